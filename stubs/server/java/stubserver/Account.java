// Stand-in for the app's backend REST server, start-up and account side (api.md §1, §2): version check,
// number-format settings, toolbar counts, users with OTPs, registration, profile and passwords.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Account {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final JsonArray packages;
    private final JsonObject settings;
    /** Country_Id -> country. */
    private final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    /** User_Id -> stored user (login-model keys, User_Country held as the country id). */
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** User_Id of each pending forgot-password request (cleared by the reset). */
    private final Set<Integer> resetPending = new HashSet<>();
    private int nextUserId;
    private int nextLoginLogId = 1;

    public Account(StubServer server) {
        this.server = server;
        JsonObject data = StubServer.resource("account.json").getAsJsonObject();
        packages = data.getAsJsonArray("Packages");
        settings = data.getAsJsonObject("SoftwareConfiguration");
        for (JsonElement e : data.getAsJsonArray("Countries")) {
            JsonObject c = e.getAsJsonObject();
            countries.put(c.get("Country_Id").getAsInt(), c);
        }
        for (JsonElement e : data.getAsJsonArray("Users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            users.put(u.get("User_Id").getAsInt(), u);
            nextUserId = Math.max(nextUserId, u.get("User_Id").getAsInt());
        }
        nextUserId++;
    }

    public void register(Map<String, Handler> routes) {
        routes.put("Get_PackageDetails", this::packageDetails);
        routes.put("App_SetSoftwareConfiguration", r -> Env.ok(settings.deepCopy()));
        routes.put("App_CartCount", this::cartCount);
        routes.put("App_Login", this::login);
        routes.put("App_VerifyUser", this::verifyUser);
        routes.put("App_ResendOTP", this::resendOtp);
        routes.put("App_RegisterAndProfile", this::registerAndProfile);
        routes.put("App_GetCountryData", this::countryData);
        routes.put("App_ForgetPassword", this::forgetPassword);
        routes.put("App_ResetPassword", this::resetPassword);
        routes.put("App_ChangePassword", this::changePassword);
        routes.put("App_DeleteRegistration", this::deleteRegistration);
    }

    // ---- what the other parts of the server use ----

    /** The stored user (live object, do not change it), or null if unknown or deleted. */
    public JsonObject user(String userId) {
        Integer id = parseId(userId);
        JsonObject u = id == null ? null : users.get(id);
        return u == null || u.get("User_IsDeleted").getAsBoolean() ? null : u;
    }

    public boolean exists(String userId) {
        return user(userId) != null;
    }

    /** Users that are not deleted, in id order. */
    public List<JsonObject> users() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users.values()) if (!u.get("User_IsDeleted").getAsBoolean()) out.add(u);
        return out;
    }

    /** Name of the country with this id; null when unknown. */
    public String countryName(int countryId) {
        JsonObject c = countries.get(countryId);
        return c == null ? null : c.get("Country_Name").getAsString();
    }

    /** Id of the country with this name (any case); 0 when unknown. */
    public int countryId(String countryName) {
        if (countryName == null) return 0;
        for (JsonObject c : countries.values()) {
            if (c.get("Country_Name").getAsString().equalsIgnoreCase(countryName.trim())) return c.get("Country_Id").getAsInt();
        }
        return 0;
    }

    /** The OTP last issued to the user with this e-mail or mobile (null if none), for tests. */
    public String otp(String emailOrContact) {
        JsonObject u = find(emailOrContact);
        return u == null || !u.has("User_OTP") || u.get("User_OTP").isJsonNull() ? null : u.get("User_OTP").getAsString();
    }

    /** The user's password (for tests). */
    public String password(String emailOrContact) {
        JsonObject u = find(emailOrContact);
        return u == null ? null : u.get("User_Password").getAsString();
    }

    /** The user's row shaped as the App_GetUserData model (§8.6). */
    JsonObject userDataView(JsonObject u) {
        JsonObject o = base(u);
        o.addProperty("User_Country", u.get("User_Country").getAsInt());
        o.addProperty("User_StaticIP", "");
        return o;
    }

    // ---- §1 ----

    private Object packageDetails(Req r) {
        String name = r.str("PackageName");
        for (JsonElement e : packages) {
            if (e.getAsJsonObject().get("PackageName").getAsString().equals(name)) {
                JsonArray a = new JsonArray();
                a.add(e.deepCopy());
                return Env.ok(a);
            }
        }
        return Env.fail("No package details for " + name);
    }

    private Object cartCount(Req r) {
        String userId = r.any("UserId", "User_Id", "UserID");
        boolean known = exists(userId);
        JsonObject c = new JsonObject();
        c.addProperty("CartCount", String.valueOf(known ? server.shop.cartCount(userId) : 0));
        c.addProperty("WishlistCount", String.valueOf(known ? server.shop.wishCount(userId) : 0));
        JsonArray a = new JsonArray();
        a.add(c);
        return Env.ok(a);
    }

    // ---- §2 ----

    private Object login(Req r) {
        String email = r.str("User_Email", "").trim();
        String mobile = r.str("User_ContactNo", "").trim();
        if (email.isEmpty() && mobile.isEmpty()) return Env.fail("Please enter e-mail id or mobile no.");
        JsonObject u = email.isEmpty() ? find(mobile) : find(email);
        if (u == null) return Env.fail(email.isEmpty() ? "Mobile no. is not registered" : "E-mail id is not registered");
        issueOtp(u);
        u.addProperty("User_LoginCount", u.get("User_LoginCount").getAsInt() + 1);
        u.addProperty("User_LastLoginDate", now());
        u.addProperty("LoginLogId", nextLoginLogId++);
        JsonObject o = base(u);
        o.addProperty("User_Country", u.get("User_Country").getAsString());
        o.addProperty("Country Name", countryName(u));
        o.addProperty("USER_CategoryId", u.get("USER_CategoryId").getAsString());
        o.addProperty("LoginLogId", u.get("LoginLogId").getAsInt());
        o.addProperty("IsCheckDiamondStockFilter", u.get("IsCheckDiamondStockFilter").getAsBoolean());
        return Env.ok(one(o));
    }

    private Object verifyUser(Req r) {
        JsonObject u = find(r.str("EmailOrContact", ""));
        if (u == null) return Env.none("User not found");
        // A fresh registration becomes active once its OTP is confirmed; an account an admin switched off stays off.
        if (!u.get("User_IsVerified").getAsBoolean()) {
            u.addProperty("User_IsVerified", true);
            u.addProperty("User_IsActive", true);
            u.addProperty("User_ActivationDate", now());
        }
        return Env.ok(one(registerView(u)));
    }

    private Object resendOtp(Req r) {
        JsonObject u = find(r.str("EmailOrContact", ""));
        if (u == null) return Env.none("User not found");
        issueOtp(u);
        JsonObject o = base(u);
        JsonObject c = countries.get(u.get("User_Country").getAsInt());
        o.addProperty("User_Country", u.get("User_Country").getAsInt());
        o.addProperty("Country_Id", u.get("User_Country").getAsInt());
        o.addProperty("Country_Name", countryName(u));
        o.addProperty("Country_Code1", c == null ? "" : c.get("Country_Code").getAsString());
        o.addProperty("FlagCode", c == null ? "" : c.get("FlagCode").getAsString());
        o.addProperty("Currency_Code", c == null || !c.has("Currency_Code") ? "" : c.get("Currency_Code").getAsString());
        o.addProperty("User_Id1", u.get("User_Id").getAsInt());
        o.addProperty("User_Type1", u.get("User_Type").getAsString());
        o.addProperty("UserCategoryId", u.get("USER_CategoryId").getAsString());
        o.addProperty("UserCategoryName", u.get("User_Type").getAsString());
        o.addProperty("UserVerification", u.get("User_IsVerified").getAsBoolean() ? "Verified" : "Pending");
        o.addProperty("UserActivation", u.get("User_IsActive").getAsBoolean() ? "Active" : "Inactive");
        String reg = u.get("User_RegDate").getAsString();
        o.addProperty("user_registration_date", reg.substring(0, 10));
        o.addProperty("user_registration_time", reg.substring(11));
        o.addProperty("IsCheckDiamondStockFilter", u.get("IsCheckDiamondStockFilter").getAsBoolean());
        o.addProperty("IsCheckDiamondStockFilter1", u.get("IsCheckDiamondStockFilter").getAsBoolean());
        return Env.ok(one(o));
    }

    private Object registerAndProfile(Req r) {
        int userId = r.integer("UserId", 0);
        String first = r.str("FirstName", "").trim();
        String last = r.str("LastName", "").trim();
        String email = r.str("EmailId", "").trim();
        String mobile = r.str("ContactNo", "").trim();
        if (first.isEmpty()) return Env.fail("First name is required");
        if (last.isEmpty()) return Env.fail("Last name is required");
        if (email.isEmpty()) return Env.fail("E-mail id is required");
        if (mobile.isEmpty()) return Env.fail("Contact no. is required");
        JsonObject u;
        if (userId == 0) {
            if (find(email) != null) return Env.fail("E-mail id is already registered");
            if (find(mobile) != null) return Env.fail("Contact no. is already registered");
            u = newUser(email, mobile, r.str("Password", ""));
        } else {
            u = user(String.valueOf(userId));
            if (u == null) return Env.fail("User not found");
            JsonObject other = find(email);
            if (other != null && other != u) return Env.fail("E-mail id is already registered");
            other = find(mobile);
            if (other != null && other != u) return Env.fail("Contact no. is already registered");
            u.addProperty("User_Email", email);
            u.addProperty("User_ContactNo", mobile);
        }
        u.addProperty("User_FirstName", first);
        u.addProperty("User_LastName", last);
        u.addProperty("User_Company", r.str("CompanyName", "").trim());
        u.addProperty("User_Address", r.str("Address", "").trim());
        u.addProperty("User_City", r.str("City", "").trim());
        u.addProperty("User_State", r.str("State", "").trim());
        u.addProperty("User_Country", r.integer("Country", u.get("User_Country").getAsInt()));
        u.addProperty("User_ZipCode", r.str("ZipCode", "").trim());
        u.addProperty("User_PanCardNo", r.str("PanCardNo", "").trim());
        u.addProperty("User_GSTNo", r.str("GSTNo", "").trim());
        if (userId == 0) users.put(u.get("User_Id").getAsInt(), u);
        else u.addProperty("LastOtherPropUpdate_DateTime", now());
        return Env.ok(one(registerView(u)));
    }

    private Object countryData(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : countries.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("Country_Id", c.get("Country_Id").getAsInt());
            o.addProperty("Country_Name", c.get("Country_Name").getAsString());
            o.addProperty("Country_Code", c.get("Country_Code").getAsString());
            o.addProperty("FlagCode", c.get("FlagCode").getAsString());
            a.add(o);
        }
        return a.isEmpty() ? Env.none("No countries") : Env.ok(a);
    }

    private Object forgetPassword(Req r) {
        String key = r.str("EmailOrContact", "").trim();
        if (key.isEmpty()) return Env.fail("Please enter your registered e-mail id");
        JsonObject u = find(key);
        if (u == null) return Env.fail("E-mail id is not registered");
        String otp = issueOtp(u);
        resetPending.add(u.get("User_Id").getAsInt());
        return Env.ok("OTP to reset your password has been sent to " + u.get("User_Email").getAsString() + ": " + otp);
    }

    private Object resetPassword(Req r) {
        JsonObject u = find(r.str("EmailId", "").trim());
        if (u == null) return Env.fail("E-mail id is not registered");
        String pw = r.str("Password", "");
        if (pw.isEmpty()) return Env.fail("Please enter a new password");
        if (!resetPending.remove(u.get("User_Id").getAsInt())) {
            return Env.fail("No password reset was requested for this e-mail id");
        }
        u.addProperty("User_Password", pw);
        u.addProperty("User_ResetPasswordDate", now());
        return Env.ok("Password reset successfully. Please login.");
    }

    private Object changePassword(Req r) {
        JsonObject u = find(r.str("EmailId", "").trim());
        if (u == null) return Env.fail("User not found");
        String old = r.str("OldPassword", "");
        String pw = r.str("NewPassword", "");
        if (!u.get("User_Password").getAsString().equals(old)) return Env.fail("Old password is not correct");
        if (pw.isEmpty()) return Env.fail("Please enter a new password");
        u.addProperty("User_Password", pw);
        return Env.ok("Password changed successfully");
    }

    private Object deleteRegistration(Req r) {
        JsonObject u = user(r.any("UserId", "User_Id", "UserID"));
        if (u == null) return Env.fail("User not found");
        u.addProperty("User_IsDeleted", true);
        u.addProperty("User_IsActive", false);
        u.addProperty("User_OTP", "");
        return Env.ok("Your account has been removed");
    }

    // ---- helpers ----

    /** The live (not deleted) user whose e-mail (any case) or mobile number is {@code key}. */
    private JsonObject find(String key) {
        if (key == null || key.trim().isEmpty()) return null;
        String k = key.trim();
        for (JsonObject u : users.values()) {
            if (u.get("User_IsDeleted").getAsBoolean()) continue;
            if (u.get("User_Email").getAsString().equalsIgnoreCase(k) || u.get("User_ContactNo").getAsString().equals(k)) {
                return u;
            }
        }
        return null;
    }

    private String issueOtp(JsonObject u) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        u.addProperty("User_OTP", otp);
        return otp;
    }

    private JsonObject newUser(String email, String mobile, String password) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("User_Id", id);
        u.addProperty("User_Email", email);
        u.addProperty("User_ContactNo", mobile);
        u.addProperty("User_Password", password);
        u.addProperty("User_Type", "CUSTOMER");
        u.addProperty("User_IsActive", false);
        u.addProperty("User_IsVerified", false);
        u.addProperty("User_IsDeleted", false);
        u.addProperty("User_GUID", UUID.randomUUID().toString());
        u.addProperty("User_RegDate", now());
        u.addProperty("User_Country", 106);
        u.addProperty("User_RateChartId", 1);
        u.addProperty("User_LabourChartId", 1);
        u.addProperty("User_LoginCount", 0);
        u.addProperty("LoginLogId", 0);
        u.addProperty("USER_CategoryId", "1");
        u.addProperty("IsCheckDiamondStockFilter", false);
        issueOtp(u);
        return u;
    }

    /** Keys common to every user model, as strings/ints/booleans the way the models type them. */
    private JsonObject base(JsonObject u) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("User_") || k.equals("Access_Token") || k.equals("Country_code")) o.add(k, e.getValue().deepCopy());
        }
        String[] texts = {"User_FirstName", "User_LastName", "User_Email", "User_Password", "User_Company", "User_City",
                "User_State", "User_Address", "User_ContactNo", "User_ZipCode", "User_GUID", "User_RegDate",
                "User_Shippingaddress", "User_PanCardNo", "User_PanCard", "User_LastLoginDate", "User_Designation",
                "User_BussinessType", "User_PhotoIdentityProof", "User_BussinessIdentityProof", "User_Fax",
                "User_Remark", "User_BirthDate", "User_AnniversaryDate", "User_PartyNo", "User_Type",
                "LastOtherPropUpdate_DateTime", "User_SoundName", "User_GCMID", "User_DeviceType",
                "User_BatchCounter", "LastRateReCal_DateTime", "Country_code", "User_ActivationTiming",
                "User_ResetPasswordDate", "User_OTP", "User_GSTNo", "User_ActivationDate", "User_OfficeNo",
                "User_Website", "User_ContactPerson", "Access_Token"};
        for (String k : texts) {
            if (!u.has(k) || u.get(k).isJsonNull()) o.addProperty(k, "");
            else o.addProperty(k, u.get(k).getAsString());
        }
        o.addProperty("User_Password", ""); // never sent back
        if (!u.has("Country_code")) {
            JsonObject c = countries.get(u.get("User_Country").getAsInt());
            o.addProperty("Country_code", c == null ? "" : c.get("Country_Code").getAsString());
        }
        return o;
    }

    /** The registration / verification model (§2.4): User_Country as Int, CountryName without a space. */
    private JsonObject registerView(JsonObject u) {
        JsonObject o = base(u);
        o.addProperty("User_Country", u.get("User_Country").getAsInt());
        o.addProperty("User_StaticIP", "");
        o.addProperty("CountryName", countryName(u));
        o.addProperty("USER_CategoryId", u.get("USER_CategoryId").getAsString());
        o.addProperty("LoginLogId", u.get("LoginLogId").getAsInt());
        o.addProperty("IsCheckDiamondStockFilter", u.get("IsCheckDiamondStockFilter").getAsBoolean());
        return o;
    }

    private String countryName(JsonObject u) {
        JsonObject c = countries.get(u.get("User_Country").getAsInt());
        return c == null ? "" : c.get("Country_Name").getAsString();
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static Integer parseId(String s) {
        if (s == null) return null;
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(ISO);
    }
}
