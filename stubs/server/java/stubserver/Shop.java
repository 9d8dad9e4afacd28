// Stand-in for the app's backend REST server, shop side (api.md §3–§6): catalogue browsing, filter sessions,
// product details, cart and wish list, addresses and orders, loose diamonds. Holds the shop's in-memory store;
// the endpoints live in ShopProducts, ShopCart and ShopDiamonds.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Shop {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** One cart or wish-list line (both kinds share the OrderWishlistId numbering). */
    static final class Line {
        String id;
        String userId;
        boolean cart;
        Catalogue.Style style;
        int metalQly;
        int metalTone;
        int diaQly;
        int diaTone;
        Integer sizeId;
        int certId;
        int qty = 1;
        String remarks = "";
        String stamp = "";
        String rhodium = "";
        String hallmark = "";
        String orderType;
        String entryDate;
    }

    /** A product-details view (OrderWatchId): the variant the user is looking at, changed by the chips. */
    static final class Watch {
        String id;
        Catalogue.Style style;
        int metalQly;
        int metalTone;
        int diaQly;
        int diaTone;
        String orderType;
    }

    /** A filter session (BaseDataUId): the criteria and the styles that matched them. */
    static final class FilterSession {
        String id;
        ShopProducts.Criteria criteria;
        List<Catalogue.Style> styles;
    }

    /** A placed order: a snapshot of the cart lines with their figures, plus the addresses. */
    static final class Order {
        String uniqueId;
        String orderNo;
        String date;
        String userId;
        String remarks;
        String orderType;
        String approvedStatus = "Pending";
        String paymentStatus = "Pending";
        JsonObject billing;
        JsonObject shipping;
        final List<Line> lines = new ArrayList<>();
        /** OrderItemUniqueId of each line, same order as {@link #lines}. */
        final List<String> lineIds = new ArrayList<>();
    }

    final StubServer server;
    final Catalogue cat;
    final ShopProducts products;
    final ShopCart cart;
    final ShopDiamonds diamonds;

    /** userId -> cart and wish-list lines, in the order added. */
    final Map<String, List<Line>> lines = new LinkedHashMap<>();
    final Map<String, Watch> watches = new LinkedHashMap<>();
    final Map<String, FilterSession> sessions = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    /** userId -> saved billing / shipping addresses (api §5.1 / §5.2 rows). */
    final Map<String, List<JsonObject>> billing = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> shipping = new LinkedHashMap<>();
    /** Diamond inquiries received (App_SendDiamondInquiry), newest last. */
    public final List<JsonObject> diamondInquiries = new ArrayList<>();

    int nextLineId = 5001;
    int nextWatchId = 1;
    int nextSessionId = 1;
    int nextOrderId = 1;
    int nextAddressId = 1;
    int nextInquiryId = 1;

    public Shop(StubServer server) {
        this.server = server;
        JsonElement data = StubServer.resource("catalogue.json");
        this.cat = new Catalogue(data);
        this.products = new ShopProducts(this);
        this.cart = new ShopCart(this);
        this.diamonds = new ShopDiamonds(this);
        cart.seed(data.getAsJsonObject().getAsJsonObject("seed"));
    }

    public void register(Map<String, Handler> routes) {
        products.register(routes);
        cart.register(routes);
        diamonds.register(routes);
    }

    /** Number of cart lines of the user (App_CartCount). */
    public int cartCount(String userId) {
        int n = 0;
        for (Line l : linesOf(userId)) if (l.cart) n++;
        return n;
    }

    /** Number of wish-list lines of the user (App_CartCount). */
    public int wishCount(String userId) {
        int n = 0;
        for (Line l : linesOf(userId)) if (!l.cart) n++;
        return n;
    }

    /** The user's cart lines as catalogue rows (App_GenerateCatalog), keys of api.md §8.3 CatalogDetails. */
    public List<JsonObject> cartStyles(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (Line l : linesOf(userId)) {
            if (!l.cart) continue;
            Catalogue.Variant v = variant(l);
            Catalogue.Cat c = cat.category(l.style.GrpNo);
            out.add(new Catalogue.J()
                    .p("StyleCode", v.code())
                    .p("OrderUniqueId", l.style.orderUniqueId())
                    .p("OrderItemUniqueId", l.style.orderItemUniqueId())
                    .p("OrderItemType", l.orderType)
                    .p("DmndWt", v.diaWt())
                    .p("DmndWtwithUnit", String.format(java.util.Locale.ROOT, "%.3f cts", v.diaWt()))
                    .p("MetalGrossWt", v.grossWt())
                    .p("MetalGrossWtwithUnit", String.format(java.util.Locale.ROOT, "%.3f gms", v.grossWt()))
                    .p("MRP", v.mrp())
                    .p("ImageName", l.style.imageName())
                    .p("ImageExt", l.style.imageExt())
                    .p("ImageSubFolder", c.GrpName)
                    .p("GrpName", c.GrpName)
                    .p("GrpPrefix", c.GrpPrefix)
                    .p("grpno", c.GrpNo)
                    .p("SubitmNo", l.style.StyleId)
                    .p("JewelCode", v.code())
                    .p("QlyName", v.q.QlyName)
                    .p("dm3dimage", "")
                    .p("dm3dlogoimage", "").o);
        }
        return out;
    }

    /** Cart lines of the user (for tests). */
    public List<JsonObject> cartRows(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (Line l : linesOf(userId)) if (l.cart) out.add(cart.cartRow(l, out.size() + 1));
        return out;
    }

    /** The placed order numbered orderNo as stored: Remarks, Billing and Shipping rows, Qty (for tests); null if none. */
    public JsonObject order(String orderNo) {
        for (Order o : orders) {
            if (!o.orderNo.equals(orderNo)) continue;
            JsonObject j = new JsonObject();
            j.addProperty("Remarks", o.remarks);
            j.add("Billing", o.billing.deepCopy());
            j.add("Shipping", o.shipping.deepCopy());
            j.addProperty("Qty", o.lines.stream().mapToInt(l -> l.qty).sum());
            return j;
        }
        return null;
    }

    // ---- shared helpers ----

    List<Line> linesOf(String userId) {
        return lines.computeIfAbsent(key(userId), k -> new ArrayList<>());
    }

    static String key(String userId) {
        return userId == null ? "" : userId.trim();
    }

    boolean knownUser(String userId) {
        return userId != null && server.account.exists(userId.trim());
    }

    Catalogue.Variant variant(Line l) {
        return cat.variant(l.style, l.metalQly, l.metalTone, l.diaQly, l.diaTone, l.sizeId, l.certId);
    }

    boolean inCart(String userId, Catalogue.Style s) {
        for (Line l : linesOf(userId)) if (l.cart && l.style == s) return true;
        return false;
    }

    boolean inWishList(String userId, Catalogue.Style s) {
        for (Line l : linesOf(userId)) if (!l.cart && l.style == s) return true;
        return false;
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(ISO);
    }
}
