// Stand-in for the app's backend REST server, inquiries and content (api.md §7): customize-jewellery inquiry,
// events, testimonials, notifications, contact details and the contact-us inquiry.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Content {
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    private final StubServer server;
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> testimonials = new ArrayList<>();
    /** Every notification; key "UserId" (text) says whose it is. */
    private final List<JsonObject> notifications = new ArrayList<>();
    private final List<JsonObject> contacts = new ArrayList<>();
    /** Inquiries received (App_CustomizeJewellery, App_ContactUsInquiry), newest last; for tests. */
    public final List<JsonObject> customizeInquiries = new ArrayList<>();
    public final List<JsonObject> contactInquiries = new ArrayList<>();
    private int nextTestimonialId;
    private int nextNotificationId;

    public Content(StubServer server) {
        this.server = server;
        JsonObject data = StubServer.resource("content.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("Events")) events.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("Testimonials")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            testimonials.add(t);
            nextTestimonialId = Math.max(nextTestimonialId, t.get("Testimonal_ID").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("Notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            notifications.add(n);
            nextNotificationId = Math.max(nextNotificationId, n.get("NotificationId").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("ContactDetails")) contacts.add(e.getAsJsonObject().deepCopy());
        nextTestimonialId++;
        nextNotificationId++;
    }

    public void register(Map<String, Handler> routes) {
        routes.put("App_CustomizeJewellery", this::customizeJewellery);
        routes.put("App_GetEventsData", this::eventsData);
        routes.put("App_GetEventDetails", this::eventDetails);
        routes.put("App_GetAllTestimonial", this::allTestimonial);
        routes.put("App_InsertTestimonial", this::insertTestimonial);
        routes.put("App_ShowNotification", this::showNotification);
        routes.put("App_DeleteNotification", this::deleteNotification);
        routes.put("App_DeleteAllNotification", this::deleteAllNotification);
        routes.put("App_GetContactDetail", this::contactDetail);
        routes.put("App_ContactUsInquiry", this::contactUsInquiry);
    }

    /** Adds a notification for the user, dated today; returns its id. */
    public int notify(String userId, String title, String description, String type) {
        JsonObject n = new JsonObject();
        int id = nextNotificationId++;
        n.addProperty("NotificationId", id);
        n.addProperty("UserId", userId);
        n.addProperty("NotificationImage", "");
        n.addProperty("NotificationTitle", title);
        n.addProperty("NotificationDescription", description);
        n.addProperty("NotificationType", 1);
        n.addProperty("NotificationSendType", type);
        n.addProperty("NotificationTo", userId);
        n.addProperty("CreatedDate", LocalDate.now().format(DMY));
        notifications.add(n);
        return id;
    }

    // ---- 7.1 ----

    private Object customizeJewellery(Req r) {
        String[] required = {"JewelleryType", "Fullname", "MobileNo", "Email", "DeliveryDate"};
        for (String k : required) {
            if (r.str(k, "").trim().isEmpty()) return Env.fail(k + " is required");
        }
        try {
            LocalDate.parse(r.str("DeliveryDate").trim());
        } catch (DateTimeParseException e) {
            return Env.fail("DeliveryDate must be yyyy-MM-dd");
        }
        JsonObject q = new JsonObject();
        int no = customizeInquiries.size() + 1;
        q.addProperty("InquiryNo", no);
        for (Map.Entry<String, String> f : r.form.entrySet()) q.addProperty(f.getKey(), f.getValue());
        JsonArray files = new JsonArray();
        for (Req.Part p : r.files.values()) {
            String path = "/CustomeImage/" + no + "_" + p.filename;
            server.files.put(path, p.bytes);
            JsonObject f = new JsonObject();
            f.addProperty("Part", p.name);
            f.addProperty("FileName", p.filename);
            f.addProperty("Path", path);
            f.addProperty("Size", p.bytes.length);
            files.add(f);
        }
        q.add("Files", files);
        q.addProperty("ReceivedDate", Account.now());
        customizeInquiries.add(q);
        return Env.ok("Thank you " + r.str("Fullname").trim() + ", your customize jewellery inquiry no. " + no
                + " with " + files.size() + " file(s) has been received.");
    }

    // ---- 7.2, 7.3 ----

    private List<JsonObject> activeEvents() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events) if (e.get("Isactive").getAsBoolean()) out.add(e);
        out.sort(Comparator.comparingInt(e -> e.get("SortOrder").getAsInt()));
        return out;
    }

    private Object eventsData(Req r) {
        JsonArray a = new JsonArray();
        int sr = 1;
        for (JsonObject e : activeEvents()) {
            JsonObject o = e.deepCopy();
            o.remove("EventsDetail");
            o.addProperty("SrNo", sr++);
            a.add(o);
        }
        return a.isEmpty() ? Env.none("No events found") : Env.ok(a);
    }

    private Object eventDetails(Req r) {
        int id = r.integer("EventId", -1);
        for (JsonObject e : activeEvents()) {
            if (e.get("EventId").getAsInt() == id) {
                JsonObject o = e.deepCopy();
                o.addProperty("SrNo", 1);
                JsonArray details = new JsonArray();
                if (e.has("EventsDetail")) {
                    for (JsonElement d : e.getAsJsonArray("EventsDetail")) {
                        JsonObject x = d.getAsJsonObject().deepCopy();
                        x.addProperty("EventId", id);
                        details.add(x);
                    }
                }
                o.add("EventsDetail", details);
                JsonArray a = new JsonArray();
                a.add(o);
                return Env.ok(a);
            }
        }
        return Env.none("Event not found");
    }

    // ---- 7.4, 7.5 ----

    private Object allTestimonial(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : testimonials) if (t.get("Is_Approve").getAsBoolean()) list.add(t);
        // Newest first.
        list.sort(Comparator.comparing((JsonObject t) -> t.get("Submit_Date").getAsString()).reversed()
                .thenComparing(t -> -t.get("Testimonal_ID").getAsInt()));
        JsonArray a = new JsonArray();
        for (JsonObject t : list) a.add(t.deepCopy());
        return a.isEmpty() ? Env.none("No testimonials yet") : Env.ok(a);
    }

    private Object insertTestimonial(Req r) {
        String name = r.str("FullName", "").trim();
        String contact = r.str("ContactNo", "").trim();
        String text = r.str("Instrucation", "").trim();
        if (name.isEmpty()) return Env.fail("Full name is required");
        if (contact.isEmpty()) return Env.fail("Contact no. is required");
        if (text.isEmpty()) return Env.fail("Testimonial text is required");
        int id = nextTestimonialId++;
        String image = "";
        Req.Part p = r.files.get("file");
        if (p == null && !r.files.isEmpty()) p = r.files.values().iterator().next();
        if (p != null && p.bytes.length > 0) {
            image = id + "_" + p.filename;
            server.files.put("/Testimonial/" + image, p.bytes);
        }
        JsonObject t = new JsonObject();
        t.addProperty("Testimonal_ID", id);
        t.addProperty("Testimonal_Content", text);
        t.addProperty("User_Id", 0);
        t.addProperty("Submit_Date", Account.now());
        t.addProperty("Is_Approve", true);
        t.addProperty("Testimonal_Image", image);
        t.addProperty("Testimonal_FName", name);
        t.addProperty("City", "");
        t.addProperty("SortOrderNo", String.valueOf(id));
        t.addProperty("Rating", 5);
        t.addProperty("Testimonial_Email", "");
        t.addProperty("Testimonial_ContactNo", contact);
        t.addProperty("User_Address", "");
        t.addProperty("User_FullName", name);
        testimonials.add(t);
        return Env.ok("Thank you " + name + ", your testimonial has been submitted.");
    }

    // ---- 7.6 – 7.8 ----

    private List<JsonObject> notificationsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        if (userId == null) return out;
        for (JsonObject n : notifications) if (n.get("UserId").getAsString().equals(userId.trim())) out.add(n);
        out.sort(Comparator.comparingInt((JsonObject n) -> n.get("NotificationId").getAsInt()).reversed());
        return out;
    }

    private Object showNotification(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject n : notificationsOf(r.any("UserId", "User_Id", "UserID"))) {
            JsonObject o = n.deepCopy();
            o.remove("UserId");
            a.add(o);
        }
        return a.isEmpty() ? Env.none("No notifications") : Env.ok(a);
    }

    private Object deleteNotification(Req r) {
        int id = r.integer("NotificationId", -1);
        for (JsonObject n : notificationsOf(r.any("UserId", "User_Id", "UserID"))) {
            if (n.get("NotificationId").getAsInt() == id) {
                notifications.remove(n);
                return Env.ok("Notification deleted");
            }
        }
        return Env.fail("Notification not found");
    }

    private Object deleteAllNotification(Req r) {
        List<JsonObject> mine = notificationsOf(r.any("UserId", "User_Id", "UserID"));
        if (mine.isEmpty()) return Env.fail("There are no notifications to delete");
        notifications.removeAll(mine);
        return Env.ok(mine.size() + " notification(s) deleted");
    }

    // ---- 7.9, 7.10 ----

    private Object contactDetail(Req r) {
        List<JsonObject> list = new ArrayList<>(contacts);
        list.sort(Comparator.comparingInt(c -> c.get("DisplayOrder").getAsInt()));
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(c.deepCopy());
        return a.isEmpty() ? Env.none("No contact details") : Env.ok(a);
    }

    private Object contactUsInquiry(Req r) {
        String name = r.str("Name", "").trim();
        String email = r.str("EmailId", "").trim();
        String phone = r.str("Contactno", "").trim();
        String message = r.str("Message", "").trim();
        if (name.isEmpty()) return Env.fail("Name is required");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Env.fail("Please enter a valid e-mail id");
        if (phone.replaceAll("\\D", "").length() < 10) return Env.fail("Please enter a valid contact no.");
        if (message.isEmpty()) return Env.fail("Message is required");
        JsonObject q = new JsonObject();
        q.addProperty("InquiryNo", contactInquiries.size() + 1);
        q.addProperty("Name", name);
        q.addProperty("EmailId", email);
        q.addProperty("Contactno", phone);
        q.addProperty("Message", message);
        q.addProperty("ReceivedDate", Account.now());
        contactInquiries.add(q);
        return Env.ok("Thank you " + name + ", we have received your inquiry and will contact you soon.");
    }
}
