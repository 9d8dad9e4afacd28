// Stand-in for the app's backend REST server, catalogue side (api.md §3): home data, pop-up, categories,
// collections, filter sessions (App_Get_AllFilter), paged and sorted product lists, product details and the
// metal / diamond variant changes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiPredicate;
import java.util.function.Function;

final class ShopProducts {

    /** The criteria of App_Get_AllFilter. Numbers below 0 ("-1") and empty texts mean "no bound". */
    static final class Criteria {
        String category = "";
        String subCategory = "";
        String collection = "";
        String metalType = "";
        String makeType = "";
        String orderType = "";
        String search = "";
        double fromPrice = -1;
        double toPrice = -1;
        double diaFrom = -1;
        double diaTo = -1;
        double goldFrom = -1;
        double goldTo = -1;
        final Set<String> diaSizes = new LinkedHashSet<>();
    }

    /** A criterion left out when the choices of that same facet are counted (so other choices stay visible). */
    enum Facet { NONE, CATEGORY, SUBCATEGORY, COLLECTION, METAL, MAKE, ORDER, DIASIZE, GOLD, DIAMOND }

    private static final double EPS = 1e-6;

    private final Shop shop;
    private final Catalogue cat;
    private final LocalDate newest;

    ShopProducts(Shop shop) {
        this.shop = shop;
        this.cat = shop.cat;
        LocalDate n = LocalDate.MIN;
        for (Catalogue.Style s : cat.d.styles) {
            LocalDate a = LocalDate.parse(s.AddedOn);
            if (a.isAfter(n)) n = a;
        }
        this.newest = n;
    }

    void register(Map<String, Handler> routes) {
        routes.put("App_GetAllHomeData", this::homeData);
        routes.put("App_GetPopupData", this::popupData);
        routes.put("App_GetAllCategory", this::allCategory);
        routes.put("App_GetAllCollection", this::allCollection);
        routes.put("App_GetCollectionWiseCategory", this::collectionWiseCategory);
        routes.put("App_Get_AllFilter", this::allFilter);
        routes.put("App_ProductList", this::productList);
        routes.put("App_ProductDetails", this::productDetails);
        routes.put("App_ChangeMetal", this::changeMetal);
        routes.put("App_ChangeDiamond", this::changeDiamond);
    }

    // ---- 3.1 / 3.2 home --------------------------------------------------------------------------------------

    private Object homeData(Req r) {
        JsonObject o = new JsonObject();
        o.add("Banner", Catalogue.arr(active(cat.d.banners)));
        JsonArray hs = new JsonArray();
        for (JsonObject h : cat.d.homeSettings) hs.add(h.deepCopy());
        o.add("HomeSetting", hs);
        JsonArray cats = new JsonArray();
        for (Catalogue.Cat c : categoriesWith(null)) cats.add(catRow(c));
        o.add("Category", cats);
        JsonArray cols = new JsonArray();
        for (Catalogue.Coll c : collections()) cols.add(collRow(c));
        o.add("Collection", cols);
        o.add("PriceFilter", priceRows(true));
        return Env.ok(o);
    }

    /** Price bands with the number of products in each ("Make Order", the list's default); empty bands left out
     *  when {@code onlyFilled}. */
    private JsonArray priceRows(boolean onlyFilled) {
        JsonArray a = new JsonArray();
        for (Catalogue.PriceBand b : cat.d.priceBands) {
            Criteria c = new Criteria();
            c.orderType = "Make Order";
            c.fromPrice = b.MinRangeValue;
            c.toPrice = b.MaxRangeValue;
            int n = match(c, Facet.NONE).size();
            if (onlyFilled && n == 0) continue;
            a.add(new Catalogue.J().p("CountName", n == 0 ? "" : String.valueOf(n)).p("Value", b.Value)
                    .p("displayOrder", b.displayOrder).p("MinRangeValue", b.MinRangeValue)
                    .p("MaxRangeValue", b.MaxRangeValue).p("Id", b.Id).o);
        }
        return a;
    }

    private Object popupData(Req r) {
        List<JsonObject> list = active(cat.d.popups);
        if (list.isEmpty()) return Env.none("No advertisement at present");
        return Env.ok(Catalogue.arr(list));
    }

    /** Active entries whose FromDate..ToDate holds now, sorted by SortOrder. */
    private static List<JsonObject> active(List<JsonObject> all) {
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : all) {
            if (b.has("IsActive") && !b.get("IsActive").getAsBoolean()) continue;
            if (b.has("FromDate") && now.isBefore(LocalDateTime.parse(b.get("FromDate").getAsString()))) continue;
            if (b.has("ToDate") && now.isAfter(LocalDateTime.parse(b.get("ToDate").getAsString()))) continue;
            out.add(b.deepCopy());
        }
        out.sort(Comparator.comparingInt(b -> b.has("SortOrder") ? b.get("SortOrder").getAsInt() : 0));
        return out;
    }

    // ---- 3.3 – 3.5 categories and collections ------------------------------------------------------------------

    private Object allCategory(Req r) {
        JsonArray a = new JsonArray();
        for (Catalogue.Cat c : categoriesWith(null)) a.add(catRow(c));
        if (a.isEmpty()) return Env.none("No category found");
        return Env.ok(a);
    }

    private Object allCollection(Req r) {
        JsonArray a = new JsonArray();
        for (Catalogue.Coll c : collections()) a.add(collRow(c));
        if (a.isEmpty()) return Env.none("No collection found");
        return Env.ok(a);
    }

    private Object collectionWiseCategory(Req r) {
        String name = r.str("Collection", "").trim();
        Catalogue.Coll coll = name.isEmpty() ? null : cat.collection(name);
        if (coll == null) return Env.none("No category found for collection " + name);
        JsonArray a = new JsonArray();
        for (Catalogue.Cat c : categoriesWith(coll)) a.add(catRow(c));
        if (a.isEmpty()) return Env.none("No category found for collection " + name);
        return Env.ok(a);
    }

    /** Categories holding at least one style (of the collection, when given), by SortOrderNo. */
    private List<Catalogue.Cat> categoriesWith(Catalogue.Coll coll) {
        List<Catalogue.Cat> out = new ArrayList<>();
        for (Catalogue.Cat c : cat.d.categories) {
            for (Catalogue.Style s : cat.d.styles) {
                if (s.GrpNo == c.GrpNo && (coll == null || s.Collection.equalsIgnoreCase(coll.DesgName))) {
                    out.add(c);
                    break;
                }
            }
        }
        out.sort(Comparator.comparingInt(c -> c.SortOrderNo));
        return out;
    }

    private List<Catalogue.Coll> collections() {
        List<Catalogue.Coll> out = new ArrayList<>(cat.d.collections);
        out.sort(Comparator.comparingInt(c -> c.SortOrderNo));
        return out;
    }

    static JsonObject catRow(Catalogue.Cat c) {
        return new Catalogue.J().p("GrpName", c.GrpName).p("GrpNo", c.GrpNo).p("GrpPrefix", c.GrpPrefix)
                .p("SortOrderNo", c.SortOrderNo).p("Category_Img", c.Category_Img).p("Discription", c.Discription)
                .p("Category_BannerImage", c.Category_BannerImage).o;
    }

    static JsonObject collRow(Catalogue.Coll c) {
        return new Catalogue.J().p("DesgNo", c.DesgNo).p("DesgName", c.DesgName).p("SortOrderNo", c.SortOrderNo)
                .p("CollectionDesc", c.CollectionDesc).p("CollectionImg", c.CollectionImg)
                .p("CollectionImg1", c.CollectionImg1).p("CollectionImg2", c.CollectionImg2)
                .p("CollectionImg3", c.CollectionImg3).p("CollectionWiseBannerImage", c.CollectionWiseBannerImage)
                .p("DesgCode", c.DesgCode).o;
    }

    // ---- 3.6 filter sessions ---------------------------------------------------------------------------------

    private Object allFilter(Req r) {
        Criteria c = new Criteria();
        c.category = r.str("Category", "").trim();
        c.subCategory = r.str("SubCategory", "").trim();
        c.collection = r.str("Collection", "").trim();
        c.metalType = r.str("MetalType", "").trim();
        c.makeType = r.str("MakeType", "").trim();
        c.orderType = r.str("OrderType", "").trim();
        c.search = r.str("SearchText", "").trim();
        c.fromPrice = bound(r.str("From_Price"));
        c.toPrice = bound(r.str("To_Price"));
        c.diaFrom = bound(r.str("DiaWt_From"));
        c.diaTo = bound(r.str("DiaWt_To"));
        c.goldFrom = bound(r.str("GoldWt_Form"));
        c.goldTo = bound(r.str("GoldWt_To"));
        for (String s : r.str("DiamondSize", "").split(",")) {
            if (!s.trim().isEmpty()) c.diaSizes.add(Catalogue.sizeKey(s));
        }

        Shop.FilterSession fs = new Shop.FilterSession();
        fs.id = "BD" + String.format("%06d", shop.nextSessionId++);
        fs.criteria = c;
        fs.styles = match(c, Facet.NONE);
        shop.sessions.put(fs.id, fs);

        JsonObject o = new JsonObject();
        o.add("Categorygroup", one("CategoryGroup", List.of(cat.groupName)));
        o.add("Category", one("Category", offered(cat.d.categories, match(c, Facet.CATEGORY),
                (k, s) -> s.GrpNo == k.GrpNo, k -> k.GrpName)));
        Set<String> subs = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Catalogue.Style s : match(c, Facet.SUBCATEGORY)) subs.add(s.SubCategory);
        o.add("SubCategory", one("SubCategory", new ArrayList<>(subs)));
        o.add("Collection", one("Collection", offered(collections(), match(c, Facet.COLLECTION),
                (k, s) -> s.Collection.equalsIgnoreCase(k.DesgName), k -> k.DesgName)));
        o.add("CollectionGroup", new JsonArray());
        o.add("OrderCategory", new JsonArray());
        o.add("MetalType", one("MetalType", offered(cat.d.metals, match(c, Facet.METAL),
                (m, s) -> s.BaseMetalId == m.BaseMetalId, m -> m.MetalType)));
        Set<String> shapes = new LinkedHashSet<>();
        for (Catalogue.Style s : fs.styles) for (Catalogue.DiaRow d : s.Diamonds) shapes.add(cat.shapeName(d.ShapeNo));
        o.add("DiamondShap", one("DiamondShap", new ArrayList<>(shapes)));
        o.add("MinMaxGrossWt", minMax(match(c, Facet.GOLD), "minGoldWt", "maxGoldWt", 0));
        o.add("MinMaxNetWt", minMax(fs.styles, "minGoldWt", "maxGoldWt", 1));
        o.add("MinMaxDiamondWt", minMax(match(c, Facet.DIAMOND), "MinDiamondWt", "MaxDiamondWt", 2));
        o.add("MinMaxPrice", minMax(fs.styles, "MinPrice", "MaxPrice", 3));
        o.add("Gender", new JsonArray());
        o.add("BrandMaster", new JsonArray());
        o.add("GenderMaster", new JsonArray());
        o.add("OrderType", one("OrderType", offered(cat.d.orderTypes, match(c, Facet.ORDER),
                (t, s) -> containsIgnoreCase(s.OrderTypes, t), t -> t)));
        o.add("StaticPrice", priceRows(false));
        o.add("StaticGold", new JsonArray());
        o.add("StaticDiamond", new JsonArray());
        TreeMap<Double, String> sizes = new TreeMap<>();
        for (Catalogue.Style s : match(c, Facet.DIASIZE)) {
            for (Catalogue.DiaRow d : s.Diamonds) sizes.put(Double.parseDouble(d.Size), Catalogue.sizeKey(d.Size));
        }
        o.add("DiamondSize", one("DiamondSize", new ArrayList<>(sizes.values())));
        o.add("MakeType", one("MakeTypeName", offered(cat.d.makeTypes, match(c, Facet.MAKE),
                (m, s) -> s.MakeTypeNo == m.MakeTypeNo, m -> m.MakeTypeName)));
        JsonArray id = new JsonArray();
        id.add(new Catalogue.J().p("BaseDataUId", fs.id).o);
        o.add("BaseDataUId", id);
        return Env.ok(o);
    }

    /** The names of the options that at least one of the styles has, in the options' order. */
    private static <T> List<String> offered(Iterable<T> options, List<Catalogue.Style> styles,
            BiPredicate<T, Catalogue.Style> has, Function<T, String> name) {
        List<String> names = new ArrayList<>();
        for (T option : options) if (styles.stream().anyMatch(s -> has.test(option, s))) names.add(name.apply(option));
        return names;
    }

    /** "-1", "", text that is no number -> no bound. */
    private static double bound(String s) {
        if (s == null || s.trim().isEmpty()) return -1;
        try {
            double v = Double.parseDouble(s.trim());
            return v < 0 ? -1 : v;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonArray one(String key, List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(new Catalogue.J().p(key, v).o);
        return a;
    }

    /** [{min, max}] of gross weight (0), net weight (1), diamond weight (2) or price (3); zeros when empty. */
    private JsonArray minMax(List<Catalogue.Style> styles, String kMin, String kMax, int what) {
        double min = 0, max = 0;
        boolean first = true;
        for (Catalogue.Style s : styles) {
            Catalogue.Variant v = cat.defaults(s);
            double x = what == 0 ? v.grossWt() : what == 1 ? v.netWt() : what == 2 ? v.diaWt() : v.mrp();
            if (first || x < min) min = x;
            if (first || x > max) max = x;
            first = false;
        }
        JsonArray a = new JsonArray();
        a.add(new Catalogue.J().p(kMin, Catalogue.round3(min)).p(kMax, Catalogue.round3(max)).o);
        return a;
    }

    /** Styles matching every criterion except the one of {@code skip}, in catalogue order. */
    List<Catalogue.Style> match(Criteria c, Facet skip) {
        List<Catalogue.Style> out = new ArrayList<>();
        for (Catalogue.Style s : cat.d.styles) if (matches(s, c, skip)) out.add(s);
        return out;
    }

    private boolean matches(Catalogue.Style s, Criteria c, Facet skip) {
        Catalogue.Cat k = cat.category(s.GrpNo);
        if (skip != Facet.CATEGORY && !c.category.isEmpty() && !k.GrpName.equalsIgnoreCase(c.category)) return false;
        if (skip != Facet.SUBCATEGORY && !c.subCategory.isEmpty() && !s.SubCategory.equalsIgnoreCase(c.subCategory)) {
            return false;
        }
        if (skip != Facet.COLLECTION && !c.collection.isEmpty() && !s.Collection.equalsIgnoreCase(c.collection)) {
            return false;
        }
        // A metal / make type the shop does not know cannot restrict (after a sort change the app sends the
        // make-type choice as MetalType too).
        if (skip != Facet.METAL && !c.metalType.isEmpty()) {
            Catalogue.Metal m = cat.metalByType(c.metalType);
            if (m != null && m.BaseMetalId != s.BaseMetalId) return false;
        }
        if (skip != Facet.MAKE && !c.makeType.isEmpty()) {
            Catalogue.MakeType m = cat.makeType(c.makeType);
            if (m != null && m.MakeTypeNo != s.MakeTypeNo) return false;
        }
        if (skip != Facet.ORDER && !c.orderType.isEmpty() && !containsIgnoreCase(s.OrderTypes, c.orderType)) {
            return false;
        }
        if (skip != Facet.DIASIZE && !c.diaSizes.isEmpty()) {
            boolean any = false;
            for (Catalogue.DiaRow d : s.Diamonds) any |= c.diaSizes.contains(Catalogue.sizeKey(d.Size));
            if (!any) return false;
        }
        if (!c.search.isEmpty()) {
            String q = c.search.toLowerCase();
            if (!s.StyleCode.toLowerCase().contains(q) && !s.SubCategory.toLowerCase().contains(q)
                    && !k.GrpName.toLowerCase().contains(q)) {
                return false;
            }
        }
        Catalogue.Variant v = cat.defaults(s);
        if (skip != Facet.GOLD && !within(v.grossWt(), c.goldFrom, c.goldTo)) return false;
        if (skip != Facet.DIAMOND && !within(v.diaWt(), c.diaFrom, c.diaTo)) return false;
        return within(v.mrp(), c.fromPrice, c.toPrice);
    }

    private static boolean within(double x, double from, double to) {
        if (from >= 0 && x < from - EPS) return false;
        return !(to >= 0 && x > to + EPS);
    }

    static boolean containsIgnoreCase(List<String> list, String v) {
        for (String s : list) if (s.equalsIgnoreCase(v.trim())) return true;
        return false;
    }

    // ---- 3.7 product list --------------------------------------------------------------------------------------

    private Object productList(Req r) {
        String userId = r.any("UserId", "User_Id", "UserID");
        Shop.FilterSession fs = shop.sessions.get(r.str("BaseDataUId", "").trim());
        if (fs == null) return Env.fail("Filter session not found, please reload the list");
        if (fs.styles.isEmpty()) return Env.none("No Product Found");
        int sortBy = r.integer("SortBy", 0);
        int size = Math.max(1, r.integer("PageSize", 12));
        int page = Math.max(1, r.integer("Pageindex", 1));
        List<Catalogue.Style> sorted = new ArrayList<>(fs.styles);
        sorted.sort(order(sortBy));
        JsonArray dt = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sorted.size(), page * size); i++) {
            dt.add(listRow(sorted.get(i), i + 1, userId, fs.criteria.orderType));
        }
        JsonObject o = new JsonObject();
        JsonArray count = new JsonArray();
        count.add(new Catalogue.J().p("count", sorted.size()).o);
        o.add("Count", count);
        o.add("Dt", dt);
        return Env.ok(o);
    }

    /** SortBy as the sort sheet sends it: 0 new arrivals, 11 best seller, 3/4 gold weight up/down, 7/8 diamond
     *  weight up/down, 9 (and 1) A-Z, 2 Z-A. Ties by style code. */
    private Comparator<Catalogue.Style> order(int sortBy) {
        Comparator<Catalogue.Style> byCode = Comparator.comparing(s -> s.StyleCode);
        Comparator<Catalogue.Style> c;
        switch (sortBy) {
            case 11: c = Comparator.comparingInt((Catalogue.Style s) -> s.Sold).reversed(); break;
            case 3: c = Comparator.comparingDouble(s -> cat.defaults(s).grossWt()); break;
            case 4: c = Comparator.comparingDouble((Catalogue.Style s) -> cat.defaults(s).grossWt()).reversed(); break;
            case 7: c = Comparator.comparingDouble(s -> cat.defaults(s).diaWt()); break;
            case 8: c = Comparator.comparingDouble((Catalogue.Style s) -> cat.defaults(s).diaWt()).reversed(); break;
            case 1: case 9: return byCode;
            case 2: return byCode.reversed();
            default: c = Comparator.comparing((Catalogue.Style s) -> LocalDate.parse(s.AddedOn)).reversed(); break;
        }
        return c.thenComparing(byCode);
    }

    private JsonObject listRow(Catalogue.Style s, int rowNo, String userId, String orderType) {
        Catalogue.Variant v = cat.defaults(s);
        Catalogue.Cat k = cat.category(s.GrpNo);
        String type = orderType.isEmpty() || !containsIgnoreCase(s.OrderTypes, orderType)
                ? s.OrderTypes.get(0) : matchCase(s.OrderTypes, orderType);
        double tax = Math.round(v.mrp() * 0.03);
        return new Catalogue.J()
                .p("StyleId", s.StyleId).p("EnsembleCode", "").p("GrossWt", v.grossWt()).p("NetWt", v.netWt())
                .p("TotDiaWt", v.diaWt()).p("TotCZWt", 0.0).p("MRP", v.mrp()).p("TotDiaPc", v.diaPcs())
                .p("TotCDiaWt", 0.0).p("TotCDiaPc", 0).p("TotCZPc", 0)
                .p("grpno", k.GrpNo).p("GrpName", k.GrpName).p("GrpGroupNo", cat.groupNo)
                .p("GrpGroupName", cat.groupName).p("StyleId1", s.StyleId)
                .p("OrderUniqueId", s.orderUniqueId()).p("OrderItemUniqueId", s.orderItemUniqueId())
                .p("StyleCode", v.code()).p("JewelCode", v.code())
                .p("StyleImage", k.GrpName + "/" + s.imageName() + s.imageExt())
                .p("ImageName", s.imageName()).p("ImageExt", s.imageExt()).p("RefItemCode", "")
                .p("DiscountAmt", "0").p("DiscountEnable", 0).p("DiscountPer", 0)
                .p("ImageSubFolder", k.GrpName)
                .p("LabourChartId", cat.d.rateChart.LabourChartId).p("RateChartId", cat.d.rateChart.RateChartId)
                .p("RowNumber", rowNo).p("MakeTypeNo", s.MakeTypeNo)
                .p("IsLatest", String.valueOf(isLatest(s))).p("IsBestSaller", String.valueOf(s.Sold >= 40))
                .p("IsCart", shop.inCart(userId, s)).p("IsWishlist", String.valueOf(shop.inWishList(userId, s)))
                .p("IsCatalog", "false").p("OrderItemType", type).p("SetPriceReversePer", "0")
                .p("TaxAmout", fmt0(tax)).p("TaxPlusAmt", fmt0(v.mrp() + tax))
                .p("StockStatus", containsIgnoreCase(s.OrderTypes, "Ready Stock") ? "In Stock" : "Made to Order").o;
    }

    private boolean isLatest(Catalogue.Style s) {
        return ChronoUnit.DAYS.between(LocalDate.parse(s.AddedOn), newest) <= 120;
    }

    private static String matchCase(List<String> list, String v) {
        for (String s : list) if (s.equalsIgnoreCase(v.trim())) return s;
        return v;
    }

    private static String fmt0(double v) {
        return String.valueOf((long) Math.rint(v));
    }

    // ---- 3.8 product details -----------------------------------------------------------------------------------

    private Object productDetails(Req r) {
        String userId = r.any("UserId", "User_Id", "UserID");
        Catalogue.Style s = cat.style(r.str("OrderItemUniqueId"), r.str("OrderUniqueId"));
        if (s == null) return Env.fail("Product not found");
        Shop.Watch w = new Shop.Watch();
        w.id = "W" + String.format("%06d", shop.nextWatchId++);
        w.style = s;
        w.metalQly = s.DefaultMetalQly;
        w.metalTone = s.DefaultMetalTone;
        w.diaQly = s.DefaultDiaQly;
        w.diaTone = s.DefaultDiaTone;
        String type = r.str("Type", "").trim();
        w.orderType = type.isEmpty() || !containsIgnoreCase(s.OrderTypes, type) ? s.OrderTypes.get(0)
                : matchCase(s.OrderTypes, type);
        shop.watches.put(w.id, w);

        Catalogue.Cat k = cat.category(s.GrpNo);
        Catalogue.Variant v = watchVariant(w);
        Catalogue.Metal metal = v.metal;
        JsonObject o = new JsonObject();

        JsonObject jewel = jewelRow(w, v);
        jewel.addProperty("ColorStoneName", v.csName());
        jewel.addProperty("CertName", v.cert.CommonMasterName);
        jewel.addProperty("CertId", v.cert.CommonMasterId);
        jewel.addProperty("IsWishList", shop.inWishList(userId, s));
        JsonArray jd = new JsonArray();
        jd.add(jewel);
        o.add("JewelDetails", jd);

        JsonArray zoom = new JsonArray();
        for (String img : s.Images) {
            zoom.add(new Catalogue.J().p("ImageName", img).p("GrpNo", k.GrpNo).p("GrpName", k.GrpName)
                    .p("GrpPrefix", k.GrpPrefix).p("ImageSubFolder", k.GrpName).o);
        }
        o.add("ZoomImages", zoom);

        JsonArray mq = new JsonArray();
        for (Catalogue.Qly q : metal.Qualities) {
            if (!s.MetalQlys.contains(q.QlyNo)) continue;
            mq.add(new Catalogue.J().p("QlyNo", q.QlyNo).p("QlyCode", q.QlyCode).p("isShow", true)
                    .p("QlyName", q.QlyName).p("QlyAliasName", q.QlyAliasName).p("SortOrderNo", q.SortOrderNo)
                    .p("RawNo", metal.RawNo).o);
        }
        o.add("MetalQly", mq);
        JsonArray mt = new JsonArray();
        for (Catalogue.Tone t : metal.Tones) {
            if (s.MetalTones.contains(t.ToneNo)) mt.add(new Catalogue.J().p("ToneNo", t.ToneNo).p("ToneName", t.ToneName).o);
        }
        o.add("MetalTone", mt);
        JsonArray dq = new JsonArray();
        JsonArray dtn = new JsonArray();
        if (v.stone != null) {
            for (Catalogue.Qly q : v.stone.Qualities) {
                if (!s.DiaQlys.contains(q.QlyNo)) continue;
                dq.add(new Catalogue.J().p("QlyNo", q.QlyNo).p("QlyCode", q.QlyCode).p("QlyName", q.QlyName)
                        .p("QlyAliasName", q.QlyAliasName).o);
            }
            for (Catalogue.Tone t : v.stone.Tones) {
                if (s.DiaTones.contains(t.ToneNo)) dtn.add(new Catalogue.J().p("ToneNo", t.ToneNo).p("ToneName", t.ToneName).o);
            }
        }
        o.add("DiamondQly", dq);
        o.add("DiamondTone", dtn);

        JsonArray certs = new JsonArray();
        for (int id : s.Certs) {
            Catalogue.Master m = cat.cert(id);
            if (m == null) continue;
            certs.add(master(m, "Certificate").o);
        }
        o.add("Certification", certs);
        JsonArray sizes = new JsonArray();
        for (Catalogue.Master m : cat.sizesOf(s.GrpNo)) {
            sizes.add(master(m, "Size").p("GrpNo", m.GrpNo).p("CommonMasterId1", m.CommonMasterId).o);
        }
        o.add("Size", sizes);

        JsonArray versions = new JsonArray();
        JsonArray similar = new JsonArray();
        List<Catalogue.Style> sim = new ArrayList<>();
        for (Catalogue.Style x : cat.d.styles) {
            if (x == s) continue;
            if (x.Family != null && x.Family.equals(s.Family)) versions.add(styleRef(x));
            if (x.GrpNo == s.GrpNo) sim.add(x);
        }
        sim.sort(Comparator.comparingInt((Catalogue.Style x) -> x.SubCategory.equalsIgnoreCase(s.SubCategory) ? 0 : 1));
        for (int i = 0; i < Math.min(6, sim.size()); i++) similar.add(styleRef(sim.get(i)));
        o.add("BindParentStyle", versions);
        o.add("Similer", similar);

        JsonArray dias = new JsonArray();
        int item = 1;
        for (Catalogue.DiaRow d : s.Diamonds) {
            dias.add(new Catalogue.J().p("IRateChartId", cat.d.rateChart.RateChartId)
                    .p("LabourChartId", cat.d.rateChart.LabourChartId).p("itemid", item++)
                    .p("SizeCode", Catalogue.sizeKey(d.Size)).p("SizeName", Catalogue.sizeKey(d.Size) + " mm")
                    .p("QlyNo", v.dq == null ? 0 : v.dq.QlyNo).p("QlyName", v.dq == null ? "" : v.dq.QlyName)
                    .p("ShapeNo", d.ShapeNo).p("RawNo", v.stone == null ? 0 : v.stone.RawNo)
                    .p("Shape", cat.shapeName(d.ShapeNo)).p("GrossWt", d.Wt).p("NetWt", d.Wt).p("Pcs", d.Pcs).o);
        }
        o.add("DiamondDetails", dias);
        JsonArray stones = new JsonArray();
        for (Catalogue.StoneRow cs : s.ColorStones) {
            double rate = cat.colorStoneRate(cs.Name);
            stones.add(new Catalogue.J().p("RateChartId", cat.d.rateChart.RateChartId)
                    .p("LabourChartId", cat.d.rateChart.LabourChartId).p("itemid", item++).p("ItemName", cs.Name)
                    .p("SizeCode", Catalogue.sizeKey(cs.Size)).p("SizeName", Catalogue.sizeKey(cs.Size) + " mm")
                    .p("QlyNo", "").p("ShapeNo", String.valueOf(cs.ShapeNo)).p("RawNo", 0)
                    .p("Shape", cat.shapeName(cs.ShapeNo)).p("GrossWt", cs.Wt).p("NetWt", cs.Wt).p("Pcs", cs.Pcs)
                    .p("Rate", rate).p("Amount", (double) Math.round(rate * cs.Wt)).o);
        }
        o.add("StoneDetails", stones);
        o.add("Inward", new JsonArray());
        return Env.ok(o);
    }

    private Catalogue.J master(Catalogue.Master m, String type) {
        return new Catalogue.J().p("CommonMasterId", m.CommonMasterId).p("CommonMasterType", type)
                .p("CommonMasterCode", m.CommonMasterCode).p("BagFor", 0).p("CM_HexColor", "")
                .p("CommonMasterAliasName", m.CommonMasterName).p("CommonMasterName", m.CommonMasterName)
                .p("CountryId", "").p("isFixRate", false).p("isPartyCheck", false).p("IsShow", true)
                .p("OrderType", "Make Order").p("SortOrderNo", m.SortOrderNo);
    }

    /** A style as the versions / related strips show it (thumbnail/<ImageName><ImageExt>). */
    private JsonObject styleRef(Catalogue.Style x) {
        Catalogue.Variant v = cat.defaults(x);
        Catalogue.Cat k = cat.category(x.GrpNo);
        return new Catalogue.J().p("grpno", k.GrpNo).p("GrpName", k.GrpName).p("GrpGroupNo", cat.groupNo)
                .p("GrpGroupName", cat.groupName).p("StyleId", x.StyleId).p("OrderUniqueId", x.orderUniqueId())
                .p("OrderItemUniqueId", x.orderItemUniqueId()).p("StyleCode", v.code()).p("JewelCode", v.code())
                .p("StyleImage", k.GrpName + "/" + x.imageName() + x.imageExt())
                .p("ImageName", k.GrpName + "/" + x.imageName()).p("ImageExt", x.imageExt()).p("RefItemCode", "")
                .p("DiscountPer", 0.0).p("DiscountAmt", 0.0).p("ImageSubFolder", k.GrpName)
                .p("LabourChartId", cat.d.rateChart.LabourChartId).p("RateChartId", cat.d.rateChart.RateChartId)
                .p("DiamondWt", v.diaWt()).p("NetWt", v.netWt()).o;
    }

    Catalogue.Variant watchVariant(Shop.Watch w) {
        return cat.variant(w.style, w.metalQly, w.metalTone, w.diaQly, w.diaTone, w.style.DefaultSize,
                w.style.DefaultCert);
    }

    /** The JewelDetails keys shared with the App_ChangeMetal reply. */
    private JsonObject jewelRow(Shop.Watch w, Catalogue.Variant v) {
        Catalogue.Style s = w.style;
        Catalogue.Cat k = cat.category(s.GrpNo);
        double tax = Math.round(v.mrp() * 0.03);
        return new Catalogue.J()
                .p("StyleCode", v.code()).p("JewelCode", v.code())
                .p("OrderItemUniqueId", s.orderItemUniqueId()).p("OrderUniqueId", s.orderUniqueId())
                .p("MetalQly", v.q.QlyName).p("DmndQly", v.dq == null ? "" : v.dq.QlyName)
                .p("NetWt", v.netWt()).p("GrossWt", v.grossWt()).p("MRP", v.mrp())
                .p("DmndPcs", v.diaPcs()).p("DmndWt", v.diaWt())
                .p("ColorStonePcs", v.csPcs()).p("ColorStoneWt", v.csWt())
                .p("MRP1", v.mrp()).p("TotCPFAmt", v.labourAmt()).p("TotMtlAmt", v.metalAmt())
                .p("TotCDiaAmt", 0.0).p("TotDiaAmt", v.diaAmt()).p("TotXchgAmt", 0.0)
                .p("GrpName", k.GrpName).p("GrpNo", k.GrpNo).p("GrpGroupNo", cat.groupNo).p("GrpPrefix", k.GrpPrefix)
                .p("ImageName", s.imageName()).p("ImageExt", s.imageExt())
                .p("RateChartId", cat.d.rateChart.RateChartId).p("LabourChartId", cat.d.rateChart.LabourChartId)
                .p("BaseMetalId", s.BaseMetalId).p("BaseStoneId", s.BaseStoneId)
                .p("MetalQlyNo", v.q.QlyNo).p("DiamondQlyNo", v.dq == null ? 0 : v.dq.QlyNo)
                .p("MetalToneNo", v.tone.ToneNo).p("DiamondToneNo", v.dTone == null ? 0 : v.dTone.ToneNo)
                .p("RawNo", v.metal.RawNo)
                .p("ProductSize", v.size == null ? "" : v.size.CommonMasterName)
                .p("ItemSizeId", v.size == null ? 0 : v.size.CommonMasterId)
                .p("SpecialRemarks", s.Remarks == null ? "" : s.Remarks).p("Collection", s.Collection)
                .p("MetalToneName", v.tone.ToneName).p("MetalToneCode", v.tone.ToneCode)
                .p("DiamondToneName", v.dTone == null ? "" : v.dTone.ToneName)
                .p("DiscountAmt", 0.0).p("DiscountEnable", 0).p("DiscountPer", 0.0).p("SetPriceReversePer", 0)
                .p("TaxAmout", tax).p("TaxPlusAmt", v.mrp() + tax).p("OrderWatchId", w.id).o;
    }

    // ---- 3.9 / 3.10 variant changes ----------------------------------------------------------------------------

    /** The watch of the request, or a new one for OrderItemUniqueId when the id is unknown; null if neither. */
    private Shop.Watch watch(Req r) {
        Shop.Watch w = shop.watches.get(r.str("OrderWatchId", "").trim());
        if (w != null) return w;
        Catalogue.Style s = cat.style(r.str("OrderItemUniqueId"), r.str("OrderUniqueId"));
        if (s == null) return null;
        w = new Shop.Watch();
        w.id = "W" + String.format("%06d", shop.nextWatchId++);
        w.style = s;
        w.metalQly = s.DefaultMetalQly;
        w.metalTone = s.DefaultMetalTone;
        w.diaQly = s.DefaultDiaQly;
        w.diaTone = s.DefaultDiaTone;
        w.orderType = s.OrderTypes.get(0);
        shop.watches.put(w.id, w);
        return w;
    }

    private Object changeMetal(Req r) {
        Shop.Watch w = watch(r);
        if (w == null) return Env.fail("Product not found");
        // A number that is not one of the style's choices (0 for an untouched chip group) keeps the current one.
        int q = r.integer("ReplaceMetalQlyNo", 0);
        int t = r.integer("ReplaceMetalToneNo", 0);
        if (w.style.MetalQlys.contains(q)) w.metalQly = q;
        if (w.style.MetalTones.contains(t)) w.metalTone = t;
        return Env.ok(variantReply(w));
    }

    private Object changeDiamond(Req r) {
        Shop.Watch w = watch(r);
        if (w == null) return Env.fail("Product not found");
        if (w.style.BaseStoneId == 0) return Env.fail("This design has no diamonds");
        int q = r.integer("ReplaceDiaQlyNo", 0);
        int t = r.integer("ReplaceDiaToneNo", 0);
        if (w.style.DiaQlys.contains(q)) w.diaQly = q;
        if (w.style.DiaTones.contains(t)) w.diaTone = t;
        return Env.ok(variantReply(w));
    }

    private JsonArray variantReply(Shop.Watch w) {
        Catalogue.Variant v = watchVariant(w);
        JsonObject row = jewelRow(w, v);
        row.addProperty("MetalQly1", v.q.QlyCode);
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }
}
