// Stand-in for the app's backend REST server, catalogues (api.md §8): a salesman makes catalogues from his cart
// and sends them to customers, who then see them in their catalogue list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Catalogs {
    private final StubServer server;
    /** CatalogNo -> catalogue: CatalogNo, CatalogTitle, CreatedDate, CreatedBy, FromTime, ToTime, IsActive,
     *  CatalogId, ImageUrl, Items (CatalogDetails rows), SentTo (user ids). */
    private final Map<String, JsonObject> catalogs = new LinkedHashMap<>();
    private int nextId;

    public Catalogs(StubServer server) {
        this.server = server;
        JsonObject data = StubServer.resource("catalogs.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("Catalogs")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!c.has("SentTo")) c.add("SentTo", new JsonArray());
            catalogs.put(c.get("CatalogNo").getAsString(), c);
            nextId = Math.max(nextId, c.get("CatalogId").getAsInt());
        }
        nextId = Math.max(nextId + 1, 1001);
    }

    public void register(Map<String, Handler> routes) {
        routes.put("App_GenerateCatalog", this::generate);
        routes.put("App_GetCatalogMappingData", this::mappingData);
        routes.put("App_GetCatalogDetailData", this::detailData);
        routes.put("App_GetCatalogData", this::catalogData);
        routes.put("App_DeleteCatalogData", this::delete);
        routes.put("App_GetUserData", this::userData);
        routes.put("App_SendCatalogLink", this::sendLink);
    }

    /** The catalogue (live object) or null; for tests. */
    public JsonObject catalog(String catalogNo) {
        return catalogNo == null ? null : catalogs.get(catalogNo.trim());
    }

    private static boolean isSalesman(JsonObject u) {
        return "SALESMAN".equalsIgnoreCase(u.get("User_Type").getAsString());
    }

    // ---- 8.1 ----

    private Object generate(Req r) {
        String userId = r.any("UserId", "User_Id", "UserID");
        String name = r.str("CatalogName", "").trim();
        JsonObject u = server.account.user(userId);
        if (u == null) return Env.fail("User not found");
        if (!isSalesman(u)) return Env.fail("Only a salesman can generate a catalogue");
        if (name.isEmpty()) return Env.fail("Please enter the catalogue name");
        for (JsonObject c : catalogs.values()) {
            if (c.get("CreatedBy").getAsInt() == u.get("User_Id").getAsInt()
                    && c.get("CatalogTitle").getAsString().equalsIgnoreCase(name)) {
                return Env.fail("A catalogue named " + name + " already exists");
            }
        }
        List<JsonObject> lines = server.shop.cartStyles(userId);
        if (lines.isEmpty()) return Env.none("Your cart is empty");
        JsonArray items = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject l : lines) {
            // One row per style: the same style twice in the cart (other size / quantity) shows once.
            String key = str(l, "OrderItemUniqueId") + "|" + str(l, "StyleCode");
            if (seen.add(key)) items.add(l.deepCopy());
        }
        int id = nextId++;
        String now = Account.now();
        JsonObject c = new JsonObject();
        c.addProperty("CatalogNo", String.valueOf(id));
        c.addProperty("CatalogTitle", name);
        c.addProperty("CreatedDate", now);
        c.addProperty("CreatedBy", u.get("User_Id").getAsInt());
        c.addProperty("FromTime", now);
        c.addProperty("ToTime", "");
        c.addProperty("IsActive", true);
        c.addProperty("CatalogId", id);
        JsonObject first = items.get(0).getAsJsonObject();
        String sub = str(first, "ImageSubFolder");
        c.addProperty("ImageUrl", (sub.isEmpty() ? "" : sub + "/") + str(first, "ImageName") + str(first, "ImageExt"));
        c.add("Items", items);
        c.add("SentTo", new JsonArray());
        catalogs.put(c.get("CatalogNo").getAsString(), c);
        return Env.ok("Catalogue " + name + " (no. " + id + ") generated with " + items.size() + " style(s)");
    }

    // ---- 8.2 – 8.5 ----

    private Object mappingData(Req r) {
        JsonObject u = server.account.user(r.any("UserId", "User_Id", "UserID"));
        if (u == null) return Env.none("User not found");
        int uid = u.get("User_Id").getAsInt();
        JsonArray a = new JsonArray();
        for (JsonObject c : catalogs.values()) {
            if (!c.get("IsActive").getAsBoolean()) continue;
            boolean mine = isSalesman(u) ? c.get("CreatedBy").getAsInt() == uid : sentTo(c, uid);
            if (!mine) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"CatalogNo", "CatalogTitle", "CreatedDate", "CreatedBy", "FromTime", "ToTime",
                    "IsActive", "CatalogId", "ImageUrl"}) {
                o.add(k, c.get(k).deepCopy());
            }
            a.add(o);
        }
        return a.isEmpty() ? Env.none("No catalogue found") : Env.ok(newestFirst(a));
    }

    private Object detailData(Req r) {
        JsonObject c = catalog(r.str("CatalogNo"));
        if (c == null) return Env.none("Catalogue not found");
        JsonArray a = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("Items")) a.add(e.deepCopy());
        return a.isEmpty() ? Env.none("No styles in this catalogue") : Env.ok(a);
    }

    private Object catalogData(Req r) {
        JsonObject u = server.account.user(r.any("UserId", "User_Id", "UserID"));
        if (u == null) return Env.none("User not found");
        int uid = u.get("User_Id").getAsInt();
        JsonArray a = new JsonArray();
        for (JsonObject c : catalogs.values()) {
            if (c.get("CreatedBy").getAsInt() != uid) continue;
            JsonObject o = new JsonObject();
            o.addProperty("CatalogNo", c.get("CatalogNo").getAsString());
            o.addProperty("CatalogTitle", c.get("CatalogTitle").getAsString());
            o.addProperty("CreatedDate", c.get("CreatedDate").getAsString());
            a.add(o);
        }
        return a.isEmpty() ? Env.none("No catalogue found") : Env.ok(newestFirst(a));
    }

    private Object delete(Req r) {
        JsonObject c = catalog(r.str("CatalogNo"));
        if (c == null) return Env.fail("Catalogue not found");
        catalogs.remove(c.get("CatalogNo").getAsString());
        return Env.ok("Catalogue " + c.get("CatalogTitle").getAsString() + " deleted");
    }

    // ---- 8.6, 8.7 ----

    private Object userData(Req r) {
        JsonObject me = server.account.user(r.any("UserId", "User_Id", "UserID"));
        if (me == null) return Env.none("User not found");
        JsonArray a = new JsonArray();
        for (JsonObject u : server.account.users()) {
            if (u == me || isSalesman(u) || !u.get("User_IsActive").getAsBoolean()) continue;
            a.add(server.account.userDataView(u));
        }
        return a.isEmpty() ? Env.none("No customers found") : Env.ok(a);
    }

    private Object sendLink(Req r) {
        JsonObject c = catalog(r.str("CatalogNo"));
        if (c == null) return Env.fail("Catalogue not found");
        JsonArray dt = r.arr("DtUser");
        if (dt == null || dt.isEmpty()) return Env.fail("Please select at least one customer");
        List<String> names = new ArrayList<>();
        JsonArray sent = c.getAsJsonArray("SentTo");
        for (JsonElement e : dt) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("User_Id")) continue;
            JsonObject u = server.account.user(e.getAsJsonObject().get("User_Id").getAsString());
            if (u == null) continue;
            int uid = u.get("User_Id").getAsInt();
            if (!sentTo(c, uid)) sent.add(uid);
            String title = c.get("CatalogTitle").getAsString();
            server.content.notify(String.valueOf(uid), "New catalogue: " + title,
                    "A catalogue \"" + title + "\" (no. " + c.get("CatalogNo").getAsString()
                            + ") has been shared with you. Open Dashboard > View Catalogue to see it.", "Catalog");
            names.add(u.get("User_FirstName").getAsString());
        }
        if (names.isEmpty()) return Env.fail("None of the selected customers was found");
        return Env.ok("Catalogue link sent to " + String.join(", ", names));
    }

    // ---- helpers ----

    private static boolean sentTo(JsonObject c, int uid) {
        for (JsonElement e : c.getAsJsonArray("SentTo")) if (e.getAsInt() == uid) return true;
        return false;
    }

    private static JsonArray newestFirst(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        l.sort((x, y) -> {
            int c = y.getAsJsonObject().get("CreatedDate").getAsString()
                    .compareTo(x.getAsJsonObject().get("CreatedDate").getAsString());
            return c != 0 ? c : Long.compare(num(y, "CatalogNo"), num(x, "CatalogNo"));
        });
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    private static long num(JsonElement o, String k) {
        try {
            return Long.parseLong(o.getAsJsonObject().get(k).getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
