// Stand-in for the app's backend REST server, cart and checkout side (api.md §4, §5): one store of cart and
// wish-list lines per user, the edit-line drop-downs, saved billing / shipping addresses, order placement
// (multipart), order history and details, and re-ordering.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopCart {
    static final String ADDED_TO_CART = "Style is added in Cart...";
    static final String ADDED_TO_WISHLIST = "Style is added in Wishlist...";

    private final Shop shop;
    private final Catalogue cat;

    ShopCart(Shop shop) {
        this.shop = shop;
        this.cat = shop.cat;
    }

    void register(Map<String, Handler> routes) {
        routes.put("App_AddToCart", this::addToCart);
        routes.put("App_GetWishListData", this::wishListData);
        routes.put("App_AddToCartFromWishlist", this::addToCartFromWishlist);
        routes.put("App_Delete_WishList", this::deleteWishList);
        routes.put("App_GetCartData", this::cartData);
        routes.put("App_DeleteCart", this::deleteCart);
        routes.put("App_CartDropDowns", this::cartDropDowns);
        routes.put("App_UpdateCart", this::updateCart);
        routes.put("App_GetAllBillingAddress", this::billingAddresses);
        routes.put("App_GetAllShippingAddress", this::shippingAddresses);
        routes.put("App_OrderPlace", this::orderPlace);
        routes.put("App_GetAllOrders", this::allOrders);
        routes.put("App_OrderDetail", this::orderDetail);
        routes.put("App_ReOrder", this::reOrder);
    }

    private static String userOf(Req r) {
        return Shop.key(r.any("UserId", "User_Id", "UserID"));
    }

    // ---- 4.1 add to cart / wish list -------------------------------------------------------------------------

    private Object addToCart(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        String type = r.str("CartType", "").trim();
        boolean toCart;
        if (type.equalsIgnoreCase("AddToCart")) toCart = true;
        else if (type.equalsIgnoreCase("wishlist")) toCart = false;
        else return Env.fail("Unknown cart type " + type);

        Shop.Watch w = shop.watches.get(r.str("OrderWatchId", "").trim());
        Catalogue.Style s = w != null ? w.style : cat.style(r.str("OrderItemUniqueId"), r.str("OrderUniqueId"));
        if (s == null) return Env.fail("Product not found");
        Shop.Line l = new Shop.Line();
        l.userId = userId;
        l.cart = toCart;
        l.style = s;
        l.metalQly = w != null ? w.metalQly : s.DefaultMetalQly;
        l.metalTone = w != null ? w.metalTone : s.DefaultMetalTone;
        l.diaQly = w != null ? w.diaQly : s.DefaultDiaQly;
        l.diaTone = w != null ? w.diaTone : s.DefaultDiaTone;
        l.orderType = w != null ? w.orderType : s.OrderTypes.get(0);
        l.sizeId = sizeOf(s, r.str("ItemSizeId", ""), r.str("Size", ""));
        int certId = r.integer("CertId", 0);
        l.certId = cat.cert(certId) != null ? certId : s.DefaultCert;
        l.qty = Math.max(1, r.integer("Qty", 1));
        l.remarks = r.str("Remarks", "").trim();
        l.stamp = r.str("LogoStamping", "").trim();
        String rh = r.str("Rhodium", "").trim();
        l.rhodium = rh.equalsIgnoreCase("false") ? "" : rh;
        l.hallmark = r.str("Hallmark", "").trim();
        l.entryDate = Shop.now();

        List<Shop.Line> mine = shop.linesOf(userId);
        if (!toCart) {
            if (shop.inWishList(userId, s)) return Env.ok("Style is already in Wishlist...");
            l.id = String.valueOf(shop.nextLineId++);
            mine.add(l);
            return Env.ok(ADDED_TO_WISHLIST);
        }
        Shop.Line same = sameCartLine(userId, l);
        if (same != null) {
            if (!r.bool("IsUpdate", false)) return Env.ok("Style is already in Cart...");
            // IsUpdate: the line already in the cart takes the new quantity and instructions.
            same.qty = l.qty;
            same.certId = l.certId;
            if (!l.remarks.isEmpty()) same.remarks = l.remarks;
            if (!l.stamp.isEmpty()) same.stamp = l.stamp;
            if (!l.rhodium.isEmpty()) same.rhodium = l.rhodium;
            if (!l.hallmark.isEmpty()) same.hallmark = l.hallmark;
            return Env.ok(ADDED_TO_CART);
        }
        l.id = String.valueOf(shop.nextLineId++);
        mine.add(l);
        return Env.ok(ADDED_TO_CART);
    }

    /** The size of ItemSizeId when it is one of the style's category, else the one named by the Size text,
     *  else the style's default size (null for categories without sizes). */
    private Integer sizeOf(Catalogue.Style s, String itemSizeId, String sizeText) {
        try {
            Catalogue.Master m = cat.size(Integer.parseInt(itemSizeId.trim()));
            if (m != null && m.GrpNo == s.GrpNo) return m.CommonMasterId;
        } catch (NumberFormatException ignored) {
            // not a number: "" or "null"
        }
        for (Catalogue.Master m : cat.sizesOf(s.GrpNo)) {
            if (m.CommonMasterName.equalsIgnoreCase(sizeText.trim())) return m.CommonMasterId;
        }
        return s.DefaultSize;
    }

    /** A cart line of the user with the same style, metal, tone, diamond quality and tone, and size. */
    private Shop.Line sameCartLine(String userId, Shop.Line l) {
        Catalogue.Variant v = shop.variant(l);
        for (Shop.Line x : shop.linesOf(userId)) {
            if (!x.cart || x == l || x.style != l.style) continue;
            Catalogue.Variant o = shop.variant(x);
            if (o.q == v.q && o.tone == v.tone && o.dq == v.dq && o.dTone == v.dTone && o.size == v.size) return x;
        }
        return null;
    }

    // ---- 4.2 – 4.4 wish list ------------------------------------------------------------------------------------

    private Object wishListData(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        JsonArray a = new JsonArray();
        for (Shop.Line l : shop.linesOf(userId)) if (!l.cart) a.add(wishRow(l, a.size() + 1));
        if (a.isEmpty()) return Env.none("Your wishlist is empty");
        return Env.ok(a);
    }

    private JsonObject wishRow(Shop.Line l, int srNo) {
        Catalogue.Variant v = shop.variant(l);
        Catalogue.Cat k = cat.category(l.style.GrpNo);
        return new Catalogue.J()
                .p("srno", srNo).p("StyleCode", v.code()).p("OrderWishlistId", l.id).p("ImageSubFolder", k.GrpName)
                .p("DmndPsc", v.diaPcs()).p("DmndWt", v.diaWt()).p("DmndAmt", v.diaAmt())
                .p("GrossWt", v.grossWt()).p("Netwt", v.netWt()).p("TotMtlAmt", v.metalAmt())
                .p("BaseMetalId", l.style.BaseMetalId).p("BaseStoneId", l.style.BaseStoneId)
                .p("MetalRawNo", v.metal.RawNo).p("DiamondRawNo", v.stone == null ? 0 : v.stone.RawNo)
                .p("StonePsc", v.csPcs()).p("StoneWt", v.csWt()).p("StoneAmt", v.csAmt())
                .p("OtherWt", 0.0).p("OtherAmt", 0.0).p("XWt", 0.0).p("XAmt", 0.0)
                .p("TotCPFAmt", v.labourAmt()).p("MRP", v.mrp())
                .p("ImageName", l.style.imageName()).p("ImageExt", l.style.imageExt())
                .p("OrderItemUniqueId", l.style.orderItemUniqueId()).p("SpecialRemarks", l.remarks)
                .p("StampInstruction", l.stamp).p("CartItemQty", l.qty).p("Total", v.mrp() * l.qty)
                .p("grpno", k.GrpNo).p("SubitmNo", String.valueOf(l.style.StyleId)).p("StyleId", l.style.StyleId)
                .p("GrpName", k.GrpName).p("GrpPrefix", k.GrpPrefix).p("dm3dimage", "").p("JewelCode", v.code())
                .p("JewelId", l.style.StyleId).p("MaterialSize", v.size == null ? "" : v.size.CommonMasterName)
                .p("CartUniqueId", "C" + l.id).p("ItemSizeId", v.size == null ? null : v.size.CommonMasterId)
                .p("MetalQly", v.q.QlyName).p("DiamondClarity", v.dq == null ? "" : v.dq.QlyName)
                .p("RawName", v.metal.RawName).p("RawNo", v.metal.RawNo).p("QlyName", v.q.QlyName)
                .p("ToneName", v.tone.ToneName).p("ToneCode", v.tone.ToneCode).p("ItemType", l.orderType)
                .p("OrderUniqueId", l.style.orderUniqueId()).p("EntryDate", l.entryDate)
                .p("LabourChartId", cat.d.rateChart.LabourChartId).p("RateChartId", cat.d.rateChart.RateChartId)
                .p("StockTypeName", l.orderType).p("MetalToneNo", v.tone.ToneNo).p("DiscountAmt", 0.0)
                .p("DiscountPer", 0).p("DiscountIsFix", false).p("HallMarkName", l.hallmark)
                .p("HallMarkId", l.hallmark.equalsIgnoreCase("Yes") ? "1" : l.hallmark.equalsIgnoreCase("No") ? "0" : "").o;
    }

    private Object addToCartFromWishlist(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        String id = r.str("OrderWishlistId", "").trim();
        List<Shop.Line> mine = shop.linesOf(userId);
        Shop.Line l = null;
        for (Shop.Line x : mine) if (x.id.equals(id)) l = x;
        if (l == null) return Env.fail("This item is no longer in your wishlist");
        if (l.cart) return Env.ok("Style is already in Cart...");
        // The line moves from the wish list to the cart.
        l.qty = Math.max(1, r.integer("Qty", l.qty));
        l.cart = true;
        Shop.Line same = sameCartLine(userId, l);
        if (same != null) {
            mine.remove(l);
            return Env.ok("Style is already in Cart...");
        }
        l.entryDate = Shop.now();
        return Env.ok(ADDED_TO_CART);
    }

    private Object deleteWishList(Req r) {
        String id = r.str("OrderWishlistId", "").trim();
        for (List<Shop.Line> list : shop.lines.values()) {
            for (Shop.Line l : list) {
                if (!l.cart && l.id.equals(id)) {
                    list.remove(l);
                    return Env.ok("Style " + shop.variant(l).code() + " removed from your wishlist");
                }
            }
        }
        return Env.fail("This item is no longer in your wishlist");
    }

    // ---- 4.5 – 4.8 cart ------------------------------------------------------------------------------------------

    private Object cartData(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        JsonArray rows = new JsonArray();
        double net = 0, gross = 0, pure = 0, mrp = 0, diaAmt = 0, metalAmt = 0, diaWt = 0, csWt = 0;
        int diaPc = 0, qty = 0;
        Map<String, Integer> perCategory = new LinkedHashMap<>();
        for (Shop.Line l : shop.linesOf(userId)) {
            if (!l.cart) continue;
            Catalogue.Variant v = shop.variant(l);
            rows.add(cartRow(l, rows.size() + 1));
            net += v.netWt() * l.qty;
            gross += v.grossWt() * l.qty;
            pure += v.pureWt() * l.qty;
            mrp += v.mrp() * l.qty;
            diaAmt += v.diaAmt() * l.qty;
            metalAmt += v.metalAmt() * l.qty;
            diaWt += v.diaWt() * l.qty;
            csWt += v.csWt() * l.qty;
            diaPc += v.diaPcs() * l.qty;
            qty += l.qty;
            perCategory.merge(cat.category(l.style.GrpNo).GrpName, l.qty, Integer::sum);
        }
        if (rows.isEmpty()) return Env.none("Your cart is empty");
        JsonObject o = new JsonObject();
        JsonArray approve = new JsonArray();
        approve.add(new Catalogue.J().p("TotalNetWt", Catalogue.round3(net)).p("TotalGrossWt", Catalogue.round3(gross))
                .p("PureWt", Catalogue.round3(pure)).p("Mrp", mrp).p("TotalDiaPc", diaPc).p("TotDiaAmt", diaAmt)
                .p("TotalMetalAmt", metalAmt).p("TotalDiaWt", Catalogue.round3(diaWt)).p("CsWt", Catalogue.round3(csWt))
                .p("CartItemQty", qty).o);
        o.add("ApproveOrder", approve);
        JsonArray summary = new JsonArray();
        for (Map.Entry<String, Integer> e : perCategory.entrySet()) {
            summary.add(new Catalogue.J().p("Product", e.getKey()).p("Pcs", e.getValue()).o);
        }
        o.add("SummaryApprove", summary);
        o.add("Cart", rows);
        return Env.ok(o);
    }

    JsonObject cartRow(Shop.Line l, int srNo) {
        Catalogue.Variant v = shop.variant(l);
        Catalogue.Cat k = cat.category(l.style.GrpNo);
        int n = l.qty;
        double tax = Math.round(v.mrp() * 0.03);
        return new Catalogue.J()
                .p("Srno", srNo).p("StyleCode", v.code()).p("OrderWishlistId", l.id)
                .p("DmndPsc", v.diaPcs()).p("DmndPscWithQty", v.diaPcs() * n)
                .p("DmndWt", v.diaWt()).p("DmndWtWithQty", Catalogue.round3(v.diaWt() * n))
                .p("DmndAmt", v.diaAmt()).p("DmndAmtWithQty", v.diaAmt() * n)
                .p("MetalGrossWt", v.grossWt()).p("MetalGrossWtWithQty", Catalogue.round3(v.grossWt() * n))
                .p("MetalNetWt", v.netWt()).p("MetalNetWtWithQty", Catalogue.round3(v.netWt() * n))
                .p("MetalPureWt", v.pureWt()).p("MetalPureWtWithQty", Catalogue.round3(v.pureWt() * n))
                .p("MetalAmt", v.metalAmt()).p("MetalAmtWithQty", v.metalAmt() * n)
                .p("MrpPlusAmt", v.mrp() + tax).p("MrpPlusAmtWithQty", (v.mrp() + tax) * n)
                .p("BaseMetalId", l.style.BaseMetalId).p("BaseStoneId", l.style.BaseStoneId)
                .p("SizeNo", v.size == null ? 0 : v.size.CommonMasterId).p("ImageSubFolder", k.GrpName)
                .p("MetalRawNo", v.metal.RawNo).p("DiamondRawNo", v.stone == null ? 0 : v.stone.RawNo)
                .p("MetalQlyNo", v.q.QlyNo).p("DiamondQlyNo", v.dq == null ? 0 : v.dq.QlyNo)
                .p("MetalToneNo", v.tone.ToneNo).p("DiamondToneNo", v.dTone == null ? "" : String.valueOf(v.dTone.ToneNo))
                .p("DiamondShapeNo", v.mainShapeNo()).p("DiamondShapeName", cat.shapeName(v.mainShapeNo()))
                .p("DiamondToneName", v.dTone == null ? "" : v.dTone.ToneName)
                .p("StonePsc", v.csPcs()).p("StonePscWithQty", v.csPcs() * n)
                .p("StoneWt", v.csWt()).p("StoneWtWithQty", Catalogue.round3(v.csWt() * n))
                .p("StoneAmt", v.csAmt()).p("StoneAmtWithQty", v.csAmt() * n)
                .p("OtherWt", 0.0).p("OtherWtWithQty", 0.0).p("OtherAmt", 0.0).p("OtherAmtWithQty", 0.0)
                .p("XWt", 0.0).p("XWtWithQty", 0.0).p("XAmt", 0.0).p("XAmtWithQty", 0.0)
                .p("TotCPFAmt", v.labourAmt()).p("TotCPFAmtWithQty", v.labourAmt() * n)
                .p("MRP", v.mrp()).p("MRPWithQty", v.mrp() * n)
                .p("ImageName", l.style.imageName()).p("ImageExt", l.style.imageExt())
                .p("OrderItemUniqueId", l.style.orderItemUniqueId())
                .p("DiscountAmt", 0.0).p("DiscountEnable", 0).p("DiscountPer", 0)
                .p("SpecialRemarks", l.remarks).p("StampInstruction", l.stamp).p("CartItemQty", n)
                .p("MetalTone", v.tone.ToneCode).p("MetalToneName", v.tone.ToneName)
                .p("DesignProductionInstruction", instructions(l)).p("Total", v.mrp() * n)
                .p("GrpNo", k.GrpNo).p("SubitmNo", String.valueOf(l.style.StyleId)).p("StyleId", l.style.StyleId)
                .p("GrpName", k.GrpName).p("GrpPrefix", k.GrpPrefix).p("dm3dimage", "").p("JewelCode", v.code())
                .p("JewelId", String.valueOf(l.style.StyleId))
                .p("MaterialSize", v.size == null ? "" : v.size.CommonMasterName)
                .p("CommonMasterId", v.size == null ? "" : String.valueOf(v.size.CommonMasterId))
                .p("Cartificate", v.cert.CommonMasterName).p("CartificateId", String.valueOf(v.cert.CommonMasterId))
                .p("CartUniqueId", "C" + l.id).p("ItemSizeId", v.size == null ? null : v.size.CommonMasterId)
                .p("MetalQly", v.q.QlyName).p("DiamondClarity", v.dq == null ? "" : v.dq.QlyName)
                .p("RawName", v.metal.RawName).p("RawNo", v.metal.RawNo).p("QlyName", v.q.QlyName)
                .p("ToneName", v.tone.ToneName).p("ItemType", l.orderType)
                .p("OrderUniqueId", l.style.orderUniqueId())
                .p("LabourChartId", cat.d.rateChart.LabourChartId).p("RateChartId", cat.d.rateChart.RateChartId)
                .p("EntryDate", l.entryDate).p("SetPriceReversePer", 0).p("TaxAmout", tax).p("TaxPlusAmt", v.mrp() + tax)
                .p("TaxAmoutWithQty", tax * n).o;
    }

    /** Rhodium and hallmark choices as one production note. */
    private static String instructions(Shop.Line l) {
        List<String> parts = new ArrayList<>();
        if (!l.rhodium.isEmpty()) parts.add("Rhodium: " + l.rhodium);
        if (!l.hallmark.isEmpty()) parts.add("Hallmark: " + l.hallmark);
        return String.join(", ", parts);
    }

    private Shop.Line cartLine(String userId, String id) {
        for (Shop.Line l : shop.linesOf(userId)) if (l.cart && l.id.equals(id.trim())) return l;
        return null;
    }

    private Object deleteCart(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        Shop.Line l = cartLine(userId, r.str("OrderWishlistId", ""));
        if (l == null) return Env.fail("This item is no longer in your cart");
        shop.linesOf(userId).remove(l);
        return Env.ok("Style " + shop.variant(l).code() + " removed from your cart");
    }

    private Object cartDropDowns(Req r) {
        int grpNo = r.integer("GrpNo", 0);
        Catalogue.Metal metal = cat.metal(r.integer("BaseMetalId", 0));
        if (metal == null) metal = cat.metalByRawNo(r.integer("MetalRawNo", 0));
        Catalogue.Stone stone = cat.stone(r.integer("BaseStoneId", 0));
        JsonObject o = new JsonObject();
        JsonArray sizes = new JsonArray();
        for (Catalogue.Master m : cat.sizesOf(grpNo)) {
            sizes.add(new Catalogue.J().p("GrpNo", m.GrpNo).p("CommonMasterId", m.CommonMasterId)
                    .p("OrderType", "Make Order").p("CommonMasterType", "Size").p("CommonMasterId1", m.CommonMasterId)
                    .p("CommonMasterName", m.CommonMasterName).p("isFixRate", false).p("isPartyCheck", false)
                    .p("CommonMasterCode", m.CommonMasterCode).p("SortOrderNo", m.SortOrderNo).p("IsShow", true)
                    .p("CM_HexColor", "").p("BagFor", 0).o);
        }
        o.add("ItemSize", sizes);
        JsonArray qlys = new JsonArray();
        JsonArray tones = new JsonArray();
        if (metal != null) {
            for (Catalogue.Qly q : metal.Qualities) {
                qlys.add(new Catalogue.J().p("QlyNo", q.QlyNo).p("QlyCode", q.QlyCode).p("isShow", true)
                        .p("QlyName", q.QlyName).p("QlyAliasName", q.QlyAliasName).p("SortOrderNo", q.SortOrderNo)
                        .p("RawNo", metal.RawNo).o);
            }
            for (Catalogue.Tone t : metal.Tones) {
                tones.add(new Catalogue.J().p("BaseTone", t == metal.Tones.get(0)).p("ToneName", t.ToneName)
                        .p("RapaportToneName", t.ToneName).p("SortOrderNo", t.SortOrderNo).p("ToneNo", t.ToneNo)
                        .p("ToneCode", t.ToneCode).p("ToneFor", metal.MetalType).p("isshow", true).o);
            }
        }
        o.add("dtMetalQuality", qlys);
        o.add("MetalToneTable", tones);
        JsonArray dq = new JsonArray();
        if (stone != null) {
            for (Catalogue.Qly q : stone.Qualities) {
                dq.add(new Catalogue.J().p("QlyNo", q.QlyNo).p("QlyCode", q.QlyCode).p("QlyName", q.QlyName)
                        .p("QlyAliasName", q.QlyAliasName).o);
            }
        }
        o.add("DiamondQualityTable", dq);
        return Env.ok(o);
    }

    private Object updateCart(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        Shop.Line l = cartLine(userId, r.str("Order_WishlistId", ""));
        if (l == null) return Env.fail("This item is no longer in your cart");
        Catalogue.Metal metal = cat.metal(l.style.BaseMetalId);
        // New choices are taken when they belong to the line's metal / stone / category; 0 (no match in the
        // dialog) keeps the current one.
        int q = r.integer("ddlMetalQlyNo", 0);
        if (Catalogue.qly(metal.Qualities, q) != null) l.metalQly = q;
        int t = r.integer("ddlMetalToneNo", 0);
        if (Catalogue.tone(metal.Tones, t) != null) l.metalTone = t;
        Catalogue.Stone stone = cat.stone(l.style.BaseStoneId);
        int d = r.integer("DiamondQlyNo", 0);
        if (stone != null && Catalogue.qly(stone.Qualities, d) != null) l.diaQly = d;
        Catalogue.Master size = cat.size(r.integer("SizeNo", 0));
        if (size != null && size.GrpNo == l.style.GrpNo) l.sizeId = size.CommonMasterId;
        int qty = r.integer("Quantity", 0);
        if (qty > 0) l.qty = qty;
        if (r.has("Remarks")) l.remarks = r.str("Remarks").trim();
        return Env.ok("Cart Updated Successfully!!!");
    }

    // ---- 5.1 / 5.2 addresses ---------------------------------------------------------------------------------------

    private Object billingAddresses(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        JsonArray a = new JsonArray();
        for (JsonObject o : shop.billing.getOrDefault(userId, List.of())) a.add(o.deepCopy());
        return Env.ok(a);
    }

    private Object shippingAddresses(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        JsonArray a = new JsonArray();
        for (JsonObject o : shop.shipping.getOrDefault(userId, List.of())) a.add(o.deepCopy());
        return Env.ok(a);
    }

    /** Country as it comes (a name typed in the form, or the id of a saved address) -> [id, name]. */
    private Object[] country(String value) {
        String v = value == null ? "" : value.trim();
        try {
            int id = Integer.parseInt(v);
            String name = shop.server.account.countryName(id);
            return new Object[]{id, name == null ? v : name};
        } catch (NumberFormatException e) {
            return new Object[]{shop.server.account.countryId(v), v};
        }
    }

    private static String text(Map<String, String> f, String k) {
        String v = f.get(k);
        return v == null ? "" : v.trim();
    }

    /** Billing and shipping address rows from the order's fields; saved for the user unless already there. */
    private JsonObject[] addresses(String userId, Map<String, String> f) {
        Object[] bc = country(f.get("Billing_Country"));
        JsonObject b = new Catalogue.J().p("OrderBillingShip_Id", 0)
                .p("Billing_FullName", text(f, "Billing_FullName")).p("Billing_Email", text(f, "Billing_Email"))
                .p("Billing_Address", text(f, "Billing_Address")).p("Billing_City", text(f, "Billing_City"))
                .p("Billing_State", text(f, "Billing_State")).p("Billing_Country", bc[0])
                .p("Billing_ZipCode", text(f, "Billing_ZipCode")).p("Billing_PANNo", "").p("Billing_TINNo", "")
                .p("Billing_AadharNo", "").p("Shipping_AadharNo", "")
                .p("Billing_ContactNo", text(f, "Billing_ContactNo")).p("Country_Name", bc[1]).o;
        Object[] sc = country(f.get("Shipping_Country"));
        JsonObject s = new Catalogue.J().p("Column1", 0)
                .p("Shipping_FullName", text(f, "Shipping_FullName")).p("Shipping_Email", text(f, "Shipping_Email"))
                .p("Shipping_Address", text(f, "Shipping_Address")).p("Shipping_City", text(f, "Shipping_City"))
                .p("Shipping_State", text(f, "Shipping_State")).p("Shipping_Country", sc[0])
                .p("Shipping_ZipCode", text(f, "Shipping_ZipCode"))
                .p("Shipping_ContactNo", text(f, "Shipping_ContactNo")).p("Country_Name", sc[1]).o;
        save(shop.billing, userId, b, "OrderBillingShip_Id", "Billing_FullName", "Billing_Address");
        save(shop.shipping, userId, s, "Column1", "Shipping_FullName", "Shipping_Address");
        return new JsonObject[]{b, s};
    }

    private void save(Map<String, List<JsonObject>> book, String userId, JsonObject a, String idKey,
                      String nameKey, String addressKey) {
        if (a.get(nameKey).getAsString().isEmpty() && a.get(addressKey).getAsString().isEmpty()) return;
        List<JsonObject> list = book.computeIfAbsent(userId, k -> new ArrayList<>());
        for (JsonObject o : list) {
            boolean same = true;
            for (String k : a.keySet()) {
                if (k.equals(idKey)) continue;
                if (!o.get(k).getAsString().equalsIgnoreCase(a.get(k).getAsString())) same = false;
            }
            if (same) {
                a.addProperty(idKey, o.get(idKey).getAsInt());
                return;
            }
        }
        a.addProperty(idKey, shop.nextAddressId++);
        list.add(a.deepCopy());
    }

    // ---- 5.3 – 5.6 orders -----------------------------------------------------------------------------------------

    private Object orderPlace(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        List<Shop.Line> cartLines = new ArrayList<>();
        for (Shop.Line l : shop.linesOf(userId)) if (l.cart) cartLines.add(l);
        if (cartLines.isEmpty()) return Env.fail("Your cart is empty");
        Shop.Order o = place(userId, r.form, cartLines, Shop.now());
        shop.linesOf(userId).removeAll(cartLines);
        shop.server.content.notify(userId, "Order " + o.orderNo + " placed",
                "We have received your order " + o.orderNo + " for " + qty(o) + " piece(s).", "Order");
        return Env.ok("Your order " + o.orderNo + " has been placed successfully");
    }

    private Shop.Order place(String userId, Map<String, String> f, List<Shop.Line> cartLines, String date) {
        Shop.Order o = new Shop.Order();
        int n = shop.nextOrderId++;
        o.uniqueId = java.util.UUID.nameUUIDFromBytes(("order-" + n).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
        o.orderNo = "SO-" + (1000 + n);
        o.date = date;
        o.userId = userId;
        o.remarks = text(f, "Remarks");
        JsonObject[] ab = addresses(userId, f);
        o.billing = ab[0];
        o.shipping = ab[1];
        o.orderType = cartLines.get(0).orderType;
        int i = 1;
        for (Shop.Line l : cartLines) {
            Shop.Line c = copy(l);
            o.lines.add(c);
            o.lineIds.add(o.uniqueId + "-" + i++);
        }
        shop.orders.add(o);
        return o;
    }

    private static Shop.Line copy(Shop.Line l) {
        Shop.Line c = new Shop.Line();
        c.id = l.id;
        c.userId = l.userId;
        c.cart = true;
        c.style = l.style;
        c.metalQly = l.metalQly;
        c.metalTone = l.metalTone;
        c.diaQly = l.diaQly;
        c.diaTone = l.diaTone;
        c.sizeId = l.sizeId;
        c.certId = l.certId;
        c.qty = l.qty;
        c.remarks = l.remarks;
        c.stamp = l.stamp;
        c.rhodium = l.rhodium;
        c.hallmark = l.hallmark;
        c.orderType = l.orderType;
        c.entryDate = l.entryDate;
        return c;
    }

    private static int qty(Shop.Order o) {
        int n = 0;
        for (Shop.Line l : o.lines) n += l.qty;
        return n;
    }

    private double total(Shop.Order o) {
        double t = 0;
        for (Shop.Line l : o.lines) t += shop.variant(l).mrp() * l.qty;
        return t;
    }

    private Object allOrders(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        JsonObject u = shop.server.account.user(userId);
        JsonArray a = new JsonArray();
        for (int i = shop.orders.size() - 1; i >= 0; i--) {
            Shop.Order o = shop.orders.get(i);
            if (!o.userId.equals(userId)) continue;
            a.add(new Catalogue.J().p("Web_UniqueOrderId", o.uniqueId).p("Web_Order_No", o.orderNo)
                    .p("Currency_Code", cat.d.rateChart.CurrencyCode).p("Currency_Rate", 1.0)
                    .p("User_FirstName", str(u, "User_FirstName")).p("User_Email", str(u, "User_Email"))
                    .p("Web_Order_Date", o.date).p("Web_OrderType", o.orderType).p("ApprovedStatus", o.approvedStatus)
                    .p("PaymentStatus", o.paymentStatus).p("QTY", qty(o)).p("TOTAL", total(o)).o);
        }
        return Env.ok(a);
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private Shop.Order order(String uniqueId) {
        for (Shop.Order o : shop.orders) if (o.uniqueId.equals(uniqueId == null ? "" : uniqueId.trim())) return o;
        return null;
    }

    private Object orderDetail(Req r) {
        Shop.Order o = order(r.str("Web_UniqueOrderId"));
        if (o == null) return Env.fail("Order not found");
        JsonObject u = shop.server.account.user(o.userId);
        JsonArray styles = new JsonArray();
        double net = 0, gross = 0, pure = 0, dia = 0, total = 0, tax = 0;
        for (int i = 0; i < o.lines.size(); i++) {
            Shop.Line l = o.lines.get(i);
            Catalogue.Variant v = shop.variant(l);
            Catalogue.Cat k = cat.category(l.style.GrpNo);
            double lineTax = Math.round(v.mrp() * 0.03) * l.qty;
            net += v.netWt() * l.qty;
            gross += v.grossWt() * l.qty;
            pure += v.pureWt() * l.qty;
            dia += v.diaWt() * l.qty;
            total += v.mrp() * l.qty;
            tax += lineTax;
            Catalogue.MakeType mk = cat.makeType(l.style.MakeTypeNo);
            styles.add(new Catalogue.J()
                    .p("SrNo", i + 1).p("WebMfgOrderItemId", o.lineIds.get(i)).p("OrderItemUniqueId", o.lineIds.get(i))
                    .p("OrderUniqueId", o.uniqueId).p("stocktypename", l.orderType)
                    .p("MakeTypeName", mk == null ? "" : mk.MakeTypeName).p("stocktypeno", 1)
                    .p("WebMfgOrderItemQty", l.qty).p("styleid", l.style.StyleId).p("RefJewelId", l.style.StyleId)
                    .p("StampInstruction", l.stamp).p("DiscountPer", 0.0).p("DiscountAmt", 0.0).p("DiscountIsFix", "false")
                    .p("StyleCode", v.code()).p("StyleImage", k.GrpName + "/" + l.style.imageName() + l.style.imageExt())
                    .p("JewelId", l.style.StyleId).p("JewelCode", v.code()).p("GrpName", k.GrpName)
                    .p("Currency_Code", cat.d.rateChart.CurrencyCode).p("User_FirstName", str(u, "User_FirstName"))
                    .p("Web_Order_No", o.orderNo).p("Currency_Rate", 1.0).p("Web_Order_Date", o.date)
                    .p("dm3dimage", "").p("dm3dlogoimage", "")
                    .p("ImageName", k.GrpName + "/" + l.style.imageName() + l.style.imageExt())
                    .p("ImageSubFolder", k.GrpName).p("ImageExt", l.style.imageExt()).p("MRP", v.mrp())
                    .p("totCPFamt", v.labourAmt()).p("DiaAmount", v.diaAmt()).p("DiaPCs", v.diaPcs())
                    .p("DiaWt", v.diaWt()).p("StoneAmt", v.csAmt()).p("StonePCs", v.csPcs()).p("StoneWt", v.csWt())
                    .p("NetWt", v.netWt()).p("PureWt", v.pureWt()).p("GrossWt", v.grossWt()).p("Total", v.mrp() * l.qty)
                    .p("Size", v.size == null ? "" : v.size.CommonMasterName).p("ApproveStatus", o.approvedStatus)
                    .p("QlyCode", v.q.QlyCode).p("QlyName", v.q.QlyName).p("QlyNo", v.q.QlyNo).p("ItemId", i + 1)
                    .p("ToneCode", v.tone.ToneCode).p("ToneName", v.tone.ToneName).p("ToneNo", v.tone.ToneNo)
                    .p("RawNo", v.metal.RawNo).p("Salesman", "").p("CustomerName", fullName(u))
                    .p("Collection", l.style.Collection).p("DmndQly", v.dq == null ? "" : v.dq.QlyName)
                    .p("DmndQlyNo", v.dq == null ? 0 : v.dq.QlyNo).p("DmndTone", v.dTone == null ? "" : v.dTone.ToneCode)
                    .p("DmndToneNo", v.dTone == null ? "" : String.valueOf(v.dTone.ToneNo))
                    .p("DmndToneName", v.dTone == null ? "" : v.dTone.ToneName)
                    .p("DesignProductionInstruction", instructions(l)).p("SpecialRemarks", l.remarks)
                    .p("GrpName1", k.GrpName).p("GrpPrefix", k.GrpPrefix)
                    .p("TaxAmout", fmt2(lineTax / l.qty)).p("TaxPlusAmt", fmt2(v.mrp() + lineTax / l.qty))
                    .p("TaxAmountWithQty", fmt2(lineTax)).p("CertificateName", v.cert.CommonMasterName)
                    .p("Currency", cat.d.rateChart.CurrencyCode).o);
        }
        JsonObject d = new JsonObject();
        d.add("Styles", styles);
        d.addProperty("SummaryGrandAmt", fmt2(total + tax));
        d.addProperty("SummaryTotal", fmt2(total));
        d.add("GoldWeight", Catalogue.num(Catalogue.round3(net)));
        d.add("GoldGrossWt", Catalogue.num(Catalogue.round3(gross)));
        d.add("GoldPureWt", Catalogue.num(Catalogue.round3(pure)));
        d.add("DiamondNetWeight", Catalogue.num(Catalogue.round3(dia)));
        JsonArray a = new JsonArray();
        a.add(d);
        return Env.ok(a);
    }

    private static String fullName(JsonObject u) {
        return (str(u, "User_FirstName") + " " + str(u, "User_LastName")).trim();
    }

    private static String fmt2(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** Adds to the cart the requested order lines not there yet. Replies one row per line of the order (in
     *  order): "Inserted" (added now), "Already Exist" (an identical line is in the cart) or "Not Selected". */
    private Object reOrder(Req r) {
        String userId = userOf(r);
        if (!shop.knownUser(userId)) return Env.fail("Please login to continue");
        // DtReOrder is the array serialized into a string.
        String dt = r.str("DtReOrder");
        JsonArray items = null;
        try {
            if (dt != null) items = JsonParser.parseString(dt).getAsJsonArray();
        } catch (RuntimeException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) return Env.fail("Please select a style to re-order");
        List<Shop.Order> touched = new ArrayList<>();
        List<String> wanted = new ArrayList<>();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) continue;
            JsonObject it = e.getAsJsonObject();
            String lineId = str(it, "OrderItemUniqueId");
            Shop.Order o = order(str(it, "OrderUniqueId"));
            if (o == null) o = orderOfLine(lineId);
            if (o == null || !o.userId.equals(userId)) continue;
            if (!touched.contains(o)) touched.add(o);
            wanted.add(lineId);
        }
        if (touched.isEmpty()) return Env.fail("Order not found");
        JsonArray out = new JsonArray();
        for (Shop.Order o : touched) {
            for (int i = 0; i < o.lines.size(); i++) {
                Shop.Line ol = o.lines.get(i);
                Shop.Line c = copy(ol);
                c.userId = userId;
                boolean exists = sameCartLine(userId, c) != null;
                String resp;
                if (!wanted.contains(o.lineIds.get(i))) {
                    resp = exists ? "Already Exist" : "Not Selected";
                } else if (exists) {
                    resp = "Already Exist";
                } else {
                    c.id = String.valueOf(shop.nextLineId++);
                    c.entryDate = Shop.now();
                    shop.linesOf(userId).add(c);
                    resp = "Inserted";
                }
                out.add(new Catalogue.J().p("Response", resp).p("StyleCode", shop.variant(ol).code())
                        .p("OrderItemUniqueId", o.lineIds.get(i)).p("OrderUniqueId", o.uniqueId).o);
            }
        }
        return Env.ok(out);
    }

    private Shop.Order orderOfLine(String lineId) {
        for (Shop.Order o : shop.orders) if (o.lineIds.contains(lineId)) return o;
        return null;
    }

    // ---- seed -----------------------------------------------------------------------------------------------

    /** Starting store from the data file's "seed": wish-list / cart lines and past orders (with their addresses). */
    void seed(JsonObject seed) {
        if (seed == null) return;
        if (seed.has("lines")) {
            for (JsonElement e : seed.getAsJsonArray("lines")) {
                JsonObject s = e.getAsJsonObject();
                Shop.Line l = seedLine(s);
                l.cart = s.get("Cart").getAsBoolean();
                l.entryDate = str(s, "EntryDate");
                l.id = String.valueOf(shop.nextLineId++);
                shop.linesOf(l.userId).add(l);
            }
        }
        if (seed.has("orders")) {
            for (JsonElement e : seed.getAsJsonArray("orders")) {
                JsonObject so = e.getAsJsonObject();
                String userId = str(so, "UserId");
                List<Shop.Line> ls = new ArrayList<>();
                for (JsonElement le : so.getAsJsonArray("Lines")) {
                    Shop.Line l = seedLine(le.getAsJsonObject());
                    l.userId = userId;
                    l.entryDate = str(so, "Date");
                    l.id = String.valueOf(shop.nextLineId++);
                    ls.add(l);
                }
                Map<String, String> f = new LinkedHashMap<>();
                for (String k : so.getAsJsonObject("Fields").keySet()) f.put(k, str(so.getAsJsonObject("Fields"), k));
                Shop.Order o = place(userId, f, ls, str(so, "Date"));
                o.approvedStatus = str(so, "ApprovedStatus");
                o.paymentStatus = str(so, "PaymentStatus");
            }
        }
    }

    private Shop.Line seedLine(JsonObject s) {
        Catalogue.Style st = null;
        for (Catalogue.Style x : cat.d.styles) if (x.StyleCode.equals(str(s, "StyleCode"))) st = x;
        if (st == null) throw new IllegalStateException("seed: unknown style " + s);
        Shop.Line l = new Shop.Line();
        l.userId = str(s, "UserId");
        l.style = st;
        l.metalQly = s.has("MetalQlyNo") ? s.get("MetalQlyNo").getAsInt() : st.DefaultMetalQly;
        l.metalTone = s.has("MetalToneNo") ? s.get("MetalToneNo").getAsInt() : st.DefaultMetalTone;
        l.diaQly = s.has("DiamondQlyNo") ? s.get("DiamondQlyNo").getAsInt() : st.DefaultDiaQly;
        l.diaTone = st.DefaultDiaTone;
        l.sizeId = s.has("ItemSizeId") ? Integer.valueOf(s.get("ItemSizeId").getAsInt()) : st.DefaultSize;
        l.certId = st.DefaultCert;
        l.qty = s.has("Qty") ? s.get("Qty").getAsInt() : 1;
        l.remarks = str(s, "Remarks");
        l.orderType = st.OrderTypes.get(0);
        return l;
    }
}
