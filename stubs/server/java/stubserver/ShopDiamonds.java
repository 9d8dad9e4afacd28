// Stand-in for the app's backend REST server, loose-diamond side (api.md §6): the filter ranges computed from
// the diamond stock (un-enveloped reply), the paged diamond search, and diamond inquiries.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShopDiamonds {
    static final List<String> CUTS = List.of("EXCELLENT", "VERY GOOD", "GOOD", "FAIR");
    static final List<String> COLORS = List.of("D", "E", "F", "G", "H", "I", "J", "K", "L", "M");
    static final List<String> CLARITIES = List.of("FL", "IF", "VVS1", "VVS2", "VS1", "VS2", "SI1", "SI2", "I1", "I2", "I3");
    static final List<String> FLUORESCENCE = List.of("None", "Faint", "Medium", "Strong", "Very Strong");

    private final Shop shop;
    private final List<JsonObject> stock;

    ShopDiamonds(Shop shop) {
        this.shop = shop;
        this.stock = shop.cat.d.diamonds;
    }

    void register(Map<String, Handler> routes) {
        routes.put("App_GetAllDiamondFilter", this::allDiamondFilter);
        routes.put("App_GetDiamondList", this::diamondList);
        routes.put("App_SendDiamondInquiry", this::sendInquiry);
    }

    // ---- 6.1 filter (no envelope) ----------------------------------------------------------------------------

    private Object allDiamondFilter(Req r) {
        JsonObject o = new JsonObject();
        o.add("Shape", strings(distinct("shape", null)));
        o.add("Cut", strings(distinct("cut", CUTS)));
        o.add("Color", strings(distinct("color", COLORS)));
        o.add("Clarity", strings(distinct("clarity", CLARITIES)));
        o.add("Symmetry", strings(distinct("symmetry", CUTS)));
        o.add("Polish", strings(distinct("polish", CUTS)));
        o.add("FancyColor", strings(distinct("fancy_color_dominant_color", null)));
        o.add("Certification", strings(distinct("lab", null)));
        o.add("Fluorescence", strings(distinct("fluor_intensity", FLUORESCENCE)));
        o.add("Carat", range("size"));
        o.add("Price", range("total_sales_price"));
        o.add("Depth", range("depth_percent"));
        o.add("Table", range("table_percent"));
        return o;
    }

    /** Values of a field present in the stock: in ladder order when a ladder is given, else first-seen order. */
    private List<String> distinct(String field, List<String> ladder) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject d : stock) {
            String v = str(d, field);
            if (!v.isEmpty()) seen.add(v);
        }
        if (ladder == null) return new ArrayList<>(seen);
        List<String> out = new ArrayList<>();
        for (String g : ladder) if (seen.contains(g)) out.add(g);
        return out;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** [floor(min), ceil(max)] of a numeric field, whole numbers. */
    private JsonArray range(String field) {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (JsonObject d : stock) {
            double v = d.get(field).getAsDouble();
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        if (stock.isEmpty()) min = max = 0;
        JsonArray a = new JsonArray();
        a.add((long) Math.floor(min));
        a.add((long) Math.ceil(max));
        return a;
    }

    // ---- 6.2 search -------------------------------------------------------------------------------------------

    private Object diamondList(Req r) {
        Set<String> shapes = list(r.str("Shape", ""));
        Set<String> labs = list(r.str("DiaLab", ""));
        Set<String> fluor = list(r.str("DiaFlorcences", ""));
        Set<String> fancy = list(r.str("FancyColor", ""));
        int page = Math.max(1, r.integer("PageNo", 1));
        int size = Math.max(1, r.integer("PageSize", 12));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : stock) {
            if (!shapes.isEmpty() && !shapes.contains(str(d, "shape").toLowerCase())) continue;
            if (!labs.isEmpty() && !labs.contains(str(d, "lab").toLowerCase())) continue;
            if (!fluor.isEmpty() && !fluor.contains(str(d, "fluor_intensity").toLowerCase())) continue;
            String fc = str(d, "fancy_color_dominant_color");
            if (!fancy.isEmpty() && !fancy.contains(fc.toLowerCase())) continue;
            // Graded colours are bounded by the colour range; a fancy-coloured stone has no D-M grade.
            if (fc.isEmpty() && !grade(COLORS, str(d, "color"), r.str("ColorFrom"), r.str("ColorTo"))) continue;
            if (!grade(CLARITIES, str(d, "clarity"), r.str("ClearityFrom"), r.str("ClearityTo"))) continue;
            if (!grade(CUTS, str(d, "cut"), r.str("CutFrom"), r.str("CutTo"))) continue;
            if (!grade(CUTS, str(d, "polish"), r.str("PolishFrom"), r.str("PolishTo"))) continue;
            if (!grade(CUTS, str(d, "symmetry"), r.str("SymmetryFrom"), r.str("SymmetryTo"))) continue;
            if (!between(d, "size", r.str("FromDiaWt"), r.str("ToDiaWt"), 0.005)) continue;
            if (!between(d, "total_sales_price", r.str("FromPrice"), r.str("ToPrice"), 0.5)) continue;
            if (!between(d, "table_percent", r.str("FromTable"), r.str("ToTable"), 0.5)) continue;
            if (!between(d, "depth_percent", r.str("FromDepth"), r.str("ToDepth"), 0.5)) continue;
            found.add(d);
        }
        JsonArray page1 = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) page1.add(found.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("Count", found.size());
        o.add("DtDiamond", page1);
        return Env.ok(o);
    }

    /** ", "-joined names -> lower-case set (empty = any). */
    private static Set<String> list(String joined) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : joined.split(",")) if (!s.trim().isEmpty()) out.add(s.trim().toLowerCase());
        return out;
    }

    /** The grade lies between the two bounds on the ladder (either order); an unknown or empty bound is open. */
    private static boolean grade(List<String> ladder, String value, String from, String to) {
        int v = index(ladder, value);
        if (v < 0) return true;
        int a = index(ladder, from);
        int b = index(ladder, to);
        if (a < 0) a = 0;
        if (b < 0) b = ladder.size() - 1;
        return v >= Math.min(a, b) && v <= Math.max(a, b);
    }

    private static int index(List<String> ladder, String v) {
        if (v == null) return -1;
        for (int i = 0; i < ladder.size(); i++) if (ladder.get(i).equalsIgnoreCase(v.trim())) return i;
        return -1;
    }

    /** from <= value <= to, each bound optional (empty / not a number); slack covers the labels' rounding. */
    private static boolean between(JsonObject d, String field, String from, String to, double slack) {
        double v = d.get(field).getAsDouble();
        Double a = number(from);
        Double b = number(to);
        if (a != null && b != null && a > b) {
            Double t = a;
            a = b;
            b = t;
        }
        if (a != null && v < a - slack) return false;
        return b == null || v <= b + slack;
    }

    private static Double number(String s) {
        if (s == null) return null;
        try {
            return Double.parseDouble(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    // ---- 6.3 inquiry --------------------------------------------------------------------------------------------

    private Object sendInquiry(Req r) {
        JsonArray wanted = r.arr("DtDiamondDetail");
        if (wanted == null || wanted.isEmpty()) return Env.fail("Please select at least one diamond");
        JsonArray diamonds = new JsonArray();
        for (JsonElement e : wanted) {
            if (!e.isJsonObject()) continue;
            JsonObject w = e.getAsJsonObject();
            String id = str(w, "diamond_id");
            String cert = str(w, "cert_num");
            JsonObject hit = null;
            for (JsonObject d : stock) {
                if ((!id.isEmpty() && sameNumber(id, str(d, "diamond_id"))) || (!cert.isEmpty() && cert.equals(str(d, "cert_num")))) {
                    hit = d;
                    break;
                }
            }
            if (hit == null) return Env.fail("Diamond " + (id.isEmpty() ? cert : id) + " is no longer available");
            diamonds.add(new Catalogue.J().p("diamond_id", hit.get("diamond_id").getAsInt())
                    .p("cert_num", str(hit, "cert_num")).p("shape", str(hit, "shape")).p("size", hit.get("size")).o);
        }
        JsonObject inq = new Catalogue.J().p("InquiryId", shop.nextInquiryId++).p("FirstName", r.str("FirstName", ""))
                .p("LastName", r.str("LastName", "")).p("Contactno", r.str("Contactno", "")).p("Email", r.str("Email", ""))
                .p("Comments", r.str("Comments", "")).p("Diamonds", diamonds).p("Date", Shop.now()).o;
        shop.diamondInquiries.add(inq);
        return Env.ok("Thank you! Your inquiry for " + diamonds.size() + " diamond(s) has been sent. Inquiry no. "
                + inq.get("InquiryId").getAsInt());
    }

    private static boolean sameNumber(String a, String b) {
        try {
            return Double.parseDouble(a.trim()) == Double.parseDouble(b.trim());
        } catch (NumberFormatException e) {
            return a.trim().equals(b.trim());
        }
    }
}
