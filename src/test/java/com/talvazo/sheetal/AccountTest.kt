/*
 * Robolectric tests for the account screens: login with OTP, registration, profile editing,
 * password reset and change, logout and account removal. Each test drives the real screens through
 * their views against the per-test server that AppTest starts. Small helpers type into fields,
 * click views, and read the latest toast, stored DataStore values and the next started activity.
 * reach waits with idleUntil until a screen has started another, then builds that one with next,
 * so each step follows a user's move between screens. Server replies come back on Volley threads,
 * so tests idle the main looper with settle or idleUntil before asserting on toasts, stored
 * values, or the server's recorded calls and account records.
 */
package com.talvazo.sheetal

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.activity.BaseActivity
import com.talvazo.sheetal.activity.BaseActivity.Companion.myDataStore
import com.talvazo.sheetal.activity.ChangePasswordActivity
import com.talvazo.sheetal.activity.DashboardActivity
import com.talvazo.sheetal.activity.ForgotPasswordActivity
import com.talvazo.sheetal.activity.LoginActivity
import com.talvazo.sheetal.activity.MainActivity
import com.talvazo.sheetal.activity.OTPActivity
import com.talvazo.sheetal.activity.RegistrationActivity
import com.talvazo.sheetal.activity.ResetPasswordActivity
import com.talvazo.sheetal.activity.SplashActivity
import com.talvazo.sheetal.common.CommonMethodConstant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J02–J08: log in with OTP, register, profile, forgot/reset and change password, log out, remove account. */
class AccountTest : AppTest() {

    /**
     * setText fires the field's text watchers, so screens that react to typing see the change, for
     * example the login screen disabling one field when the other is filled.
     */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    /**
     * The click listener runs at once; any request it starts replies later and needs settle or
     * idleUntil.
     */
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    /**
     * Returns the most recent toast of the test, so each assertion relies on the step before it
     * having shown a new toast.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /**
     * Blocks until DataStore emits its current preferences; a key never written reads as null.
     */
    private fun stored(key: Preferences.Key<String>) = runBlocking { app.myDataStore.data.first()[key] }
    /**
     * Only peeks, leaving the intent queued for next() to consume; null when nothing has been
     * started.
     */
    private fun started(a: Activity) = shadowOf(a).peekNextStartedActivity()?.component?.className

    /** Waits for [from] to start [type] and builds it. */
    private fun <T : Activity> reach(from: Activity, type: Class<T>): T {
        // Polled because the start usually follows a server reply that is delivered through the
        // main looper.
        idleUntil { started(from) == type.name }
        // next consumes the intent that started() only peeked at and builds the activity from it.
        return next(from, type)
    }

    private fun enterOtp(otp: OTPActivity, code: String) {
        // Six single-digit boxes filled from the code in order. A shorter code leaves the rest
        // blank: "123" fills three and blanks three.
        val boxes = listOf(R.id.edtOne, R.id.edtTwo, R.id.edtThree, R.id.edtFour, R.id.edtFive, R.id.edtSix)
        boxes.forEachIndexed { i, id -> type(otp, id, code.getOrNull(i)?.toString() ?: "") }
        // Tests rely on this button checking the code on the screen first: a short or wrong code
        // gives a toast and sends no App_VerifyUser call.
        click(otp, R.id.btnVerification)
    }

    /**
     * Empty defaults leave a field untouched, so calling login() with no arguments submits an
     * empty form.
     */
    private fun login(email: String = "", mobile: String = ""): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        if (email.isNotEmpty()) type(login, R.id.edtUserName, email)
        if (mobile.isNotEmpty()) type(login, R.id.edtMobileNo, mobile)
        click(login, R.id.btnSignIn)
        return login
    }

    /** Logs in through Login and OTP as the user would; leaves the app where OTP's success leaves it. */
    private fun logIn(email: String) {
        val otp = reach(login(email), OTPActivity::class.java)
        enterOtp(otp, server.account.otp(email))
        idleUntil { started(otp) == MainActivity::class.java.name }
        // nextStartedActivity removes one queued intent per call, so the empty loop drains
        // everything the OTP screen started.
        while (shadowOf(otp).nextStartedActivity != null) Unit
    }

    /**
     * Opened with From=Main, then settled so its start-up requests have replied before the test
     * clicks anything.
     */
    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java,
        android.content.Intent(app, DashboardActivity::class.java).putExtra("From", "Main")).setup().get().also { settle() }

    /** A fresh start of the app: where does the splash go? */
    private fun restart(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // The splash decides after a delay, so two seconds of looper time pass between settles.
        // The result is where it went: MainActivity with IS_LOGIN stored as "1", LoginActivity
        // after logout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        return started(splash)
    }

    /** A finger tap on [v] (down and up at its middle), delivered from the root of its window. */
    private fun tap(v: View) {
        // Window coordinates, matching the root view the events are dispatched from.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Centre of the view: a view at (0, 300) sized 400×80 is tapped at (200, 340).
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        // Down and up share one timestamp, so the pair reads as an instant tap, not a long press.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(t, t, action, x, y, 0)
            // Dispatched from the root so the parents on the way, such as a RecyclerView, handle
            // the touch as they would a real one.
            v.rootView.dispatchTouchEvent(e)
            // MotionEvents come from a pool; recycle returns this one once it has been dispatched.
            e.recycle()
        }
        // A View posts its click on ACTION_UP, so the looper is run to perform it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---- J02 ----

    @Test
    fun logInWithEmailAndOtpOpensMainAndStaysLoggedIn() {
        val login = login(email = "priya@example.com")
        val otp = reach(login, OTPActivity::class.java)
        assertEquals("priya@example.com", otp.intent.getStringExtra("EmailValueReg"))
        // The seeded account for this email has user id 1, and login passes it to OTP in the
        // intent.
        assertEquals(1, otp.intent.getIntExtra("UserIdREg", 0))
        enterOtp(otp, server.account.otp("priya@example.com"))
        idleUntil { started(otp) == MainActivity::class.java.name }
        // Login state is stored as strings, and the user id and type are also copied into the
        // shared constants.
        assertEquals("1", stored(BaseActivity.IS_LOGIN))
        assertEquals("Priya", stored(BaseActivity.USER_FIRST_NAME))
        assertEquals("1", CommonMethodConstant.userId)
        assertEquals("CUSTOMER", CommonMethodConstant.userType)
        // Consumes the MainActivity intent without building that screen.
        shadowOf(otp).nextStartedActivity
        // A fresh start reads the stored login and skips the login screen.
        assertEquals(MainActivity::class.java.name, restart())
    }

    @Test
    fun mobileLoginResendIssuesANewOtpThatIsAccepted() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.edtMobileNo, "9123456780")
        // Typing a mobile number disables the email field, so only one way of logging in can be
        // used at a time.
        assertFalse(login.findViewById<EditText>(R.id.edtUserName).isEnabled)
        click(login, R.id.btnSignIn)
        val otp = reach(login, OTPActivity::class.java)
        val first = server.account.otp("9123456780")
        click(otp, R.id.txtResendOtp)
        settle()
        val second = server.account.otp("9123456780")
        // Resend may return the same code. Only when it changed does the test check that the first
        // code is now refused.
        if (first != second) {
            enterOtp(otp, first)
            assertEquals("Please Enter Valid OTP !!", toast())
        }
        enterOtp(otp, second)
        idleUntil { started(otp) == MainActivity::class.java.name }
        // This mobile number belongs to seeded user 2, whose type is SALESMAN.
        assertEquals("2", CommonMethodConstant.userId)
        assertEquals("SALESMAN", CommonMethodConstant.userType)
    }

    @Test
    fun loginRefusesEmptyInvalidAndUnknownInput() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.btnSignIn)
        assertEquals("Please Enter Email Id OR Mobile No....!!", toast())
        type(login, R.id.edtMobileNo, "5123456789")
        click(login, R.id.btnSignIn)
        // Refused by the screen without a server call, as the count below confirms.
        assertEquals("Mobile No is Not Correct....!!", toast())
        type(login, R.id.edtMobileNo, "")
        type(login, R.id.edtUserName, "priya@example")
        click(login, R.id.btnSignIn)
        assertEquals("Please Enter Valid Email Id...!!", toast())
        // The three refusals so far were all local; only the unknown email below reaches the
        // server, and its message comes from the reply.
        assertEquals(0, server.calls("App_Login"))
        type(login, R.id.edtUserName, "nobody@example.com")
        click(login, R.id.btnSignIn)
        settle()
        assertEquals("E-mail id is not registered", toast())
        // An unknown email starts no screen and stays on login.
        assertNull(started(login))
    }

    @Test
    fun otpScreenChecksTheCodeLocally() {
        val otp = reach(login(email = "anita@example.com"), OTPActivity::class.java)
        // Three digits leave three boxes blank, which the screen reports as an empty OTP.
        enterOtp(otp, "123")
        assertEquals("Please Enter OTP Value Is Empty!!", toast())
        val right = server.account.otp("anita@example.com")
        // Picks a six-digit code that differs from the right one, whatever the right one is.
        enterOtp(otp, if (right == "000000") "111111" else "000000")
        assertEquals("Please Enter Valid OTP !!", toast())
        settle()
        // Both checks ran on the screen: no App_VerifyUser request was sent, and no screen
        // started.
        assertEquals(0, server.calls("App_VerifyUser"))
        assertNull(started(otp))
    }

    @Test
    fun inactiveAccountIsToldToContactAdmin() {
        val otp = reach(login(email = "vikram@example.com"), OTPActivity::class.java)
        // This seeded account is inactive: the correct code is sent, and the reply gives the
        // contact-admin toast instead of opening Main.
        enterOtp(otp, server.account.otp("vikram@example.com"))
        settle()
        assertEquals("Please Contact to Admin For Activation..........!!", toast())
    }

    // ---- J03 ----

    private fun fillFirstPage(reg: Activity, email: String) {
        type(reg, R.id.edtFirstName, "Meera")
        type(reg, R.id.edtLastName, "Iyer")
        type(reg, R.id.edtEmailId, email)
        type(reg, R.id.edtMobileNo, "9000011111")
        type(reg, R.id.edtCompanyName, "Iyer Gems")
        // Next reveals the second page only when every first-page field passes the screen's
        // checks.
        click(reg, R.id.btnNext)
    }

    @Test
    fun registerPicksCountryVerifiesOtpAndLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.txtRegister)
        // Register finishes the login screen before opening registration.
        assertTrue(login.isFinishing)
        val reg = next(login, RegistrationActivity::class.java)
        settle()
        // Registration loads the country list once as it starts.
        assertEquals(1, server.calls("App_GetCountryData"))
        fillFirstPage(reg, "meera@example.com")
        assertEquals(View.VISIBLE, reg.findViewById<View>(R.id.liner_second).visibility)
        type(reg, R.id.edtAddress, "5 Lake View")
        type(reg, R.id.edtCity, "Singapore")
        type(reg, R.id.edtState, "Central")
        type(reg, R.id.edtPinCode, "018956")
        click(reg, R.id.txtCountry)
        val dialog = ShadowDialog.getLatestDialog()
        // 100 ms of looper time lets the dialog's RecyclerView lay out its rows before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val rv = dialog.findViewById<RecyclerView>(R.id.rvCountry)
        // The list opens scrolled to the default country (India); Singapore is a few rows below.
        tap((0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvCountry) }
            .first { it.text == "Singapore" })
        // Continue commits the tapped row, and the chosen name then shows on the form.
        dialog.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("Singapore", reg.findViewById<TextView>(R.id.txtCountry).text.toString())
        click(reg, R.id.btnSubmit)
        val otp = reach(reg, OTPActivity::class.java)
        assertEquals("You have Registered successfully!!!", toast())
        val user = server.account.users().first { it["User_Email"].asString == "meera@example.com" }
        // New accounts start inactive, and the country is stored by id: 196 for the row tapped
        // above.
        assertFalse(user["User_IsActive"].asBoolean)
        assertEquals(196, user["User_Country"].asInt)
        assertEquals("Singapore", user["User_City"].asString)
        enterOtp(otp, server.account.otp("meera@example.com"))
        idleUntil { started(otp) == MainActivity::class.java.name }
        // The same record is read again and is now active, so the server updated it in place when
        // the OTP was verified.
        assertTrue(user["User_IsActive"].asBoolean)
        assertEquals(user["User_Id"].asString, CommonMethodConstant.userId)
        assertEquals("1", stored(BaseActivity.IS_LOGIN))
    }

    @Test
    fun registrationChecksEachFieldAndServerRefusesKnownEmail() {
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        settle()
        click(reg, R.id.btnNext)
        assertEquals("Firstname cannot be empty", toast())
        type(reg, R.id.edtFirstName, "Meera")
        type(reg, R.id.edtLastName, "Iyer")
        click(reg, R.id.btnNext)
        assertEquals("Email address cannot be empty", toast())
        type(reg, R.id.edtEmailId, "meera.example.com")
        click(reg, R.id.btnNext)
        assertEquals("Please Enter Valid Email Id...!!", toast())
        type(reg, R.id.edtEmailId, "priya@example.com")
        click(reg, R.id.btnNext)
        assertEquals("Mobile number cannot be empty", toast())
        type(reg, R.id.edtMobileNo, "9000011111")
        click(reg, R.id.btnNext)
        assertEquals("CompanyName cannot be empty", toast())
        type(reg, R.id.edtCompanyName, "Iyer Gems")
        click(reg, R.id.btnNext)
        // With the first page valid, Next moves to the second page, where Submit's own checks
        // start.
        click(reg, R.id.btnSubmit)
        assertEquals("Address cannot be empty", toast())
        type(reg, R.id.edtAddress, "5 Lake View")
        type(reg, R.id.edtCity, "Chennai")
        click(reg, R.id.btnSubmit)
        assertEquals("State cannot be empty", toast())
        type(reg, R.id.edtState, "Tamil Nadu")
        click(reg, R.id.btnSubmit)
        assertEquals("Please Select Country", toast())
        click(reg, R.id.txtCountry)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinue).performClick()   // the preselected India
        click(reg, R.id.btnSubmit)
        assertEquals("PinCode cannot be empty", toast())
        // Every refusal so far was local: no App_RegisterAndProfile call was made.
        assertEquals(0, server.calls("App_RegisterAndProfile"))
        type(reg, R.id.edtPinCode, "600001")
        click(reg, R.id.btnSubmit)
        settle()
        // The email belongs to an existing account, so the server refuses it. A user count still
        // at 4 shows nothing was added.
        assertEquals("E-mail id is already registered", toast())
        assertNull(started(reg))
        assertEquals(4, server.account.users().size)
    }

    // ---- J04 ----

    @Test
    fun profileShowsStoredUserAndSavesChanges() {
        // Changed before login, so the profile can only show this country by taking it from the
        // server's record.
        server.account.user("1")!!.addProperty("User_Country", 153)   // Nepal
        logIn("priya@example.com")
        val dash = dashboard()
        dash.findViewById<View>(R.id.containerMyProfile).performClick()
        val profile = reach(dash, RegistrationActivity::class.java)
        assertEquals("Profile", profile.intent.getStringExtra("From"))
        // One second of looper time lets the profile screen load and fill its fields before they
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        assertEquals("Profile", profile.findViewById<TextView>(R.id.txtRegister).text.toString())
        assertEquals("Priya", profile.findViewById<EditText>(R.id.edtFirstName).text.toString())
        val email = profile.findViewById<EditText>(R.id.edtEmailId)
        assertEquals("priya@example.com", email.text.toString())
        // In profile mode the email cannot be edited.
        assertFalse(email.isEnabled)
        assertEquals("9876543210", profile.findViewById<EditText>(R.id.edtMobileNo).text.toString())
        click(profile, R.id.btnNext)
        assertEquals("Mumbai", profile.findViewById<EditText>(R.id.edtCity).text.toString())
        assertEquals("Nepal", profile.findViewById<TextView>(R.id.txtCountry).text.toString())
        type(profile, R.id.edtCity, "Pune")
        click(profile, R.id.btnSubmit)
        idleUntil { started(profile) == MainActivity::class.java.name }
        assertEquals("You have Profile Update successfully!!!", toast())
        assertEquals("Pune", server.account.user("1")!!["User_City"].asString)
        assertEquals(153, server.account.user("1")!!["User_Country"].asInt)   // the country kept
        // Saving updated the existing record; the user count stays 4.
        assertEquals(4, server.account.users().size)
        // The new city is written to DataStore as well as to the server.
        assertEquals("Pune", stored(BaseActivity.user_City))
    }

    // ---- J05 ----

    @Test
    fun forgotPasswordOtpAndResetSetsNewPassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.txtForgotPass)
        val forgot = next(login, ForgotPasswordActivity::class.java)
        click(forgot, R.id.btnSubmit)
        assertEquals("Please Enter Registered Email Address !!", toast())
        type(forgot, R.id.edtEmailId, "nobody@example.com")
        click(forgot, R.id.btnSubmit)
        settle()
        assertEquals("E-mail id is not registered", toast())
        type(forgot, R.id.edtEmailId, "priya@example.com")
        click(forgot, R.id.btnSubmit)
        val otp = reach(forgot, OTPActivity::class.java)
        // The OTP travels to the screen in the ResponseOtp extra and equals the server's current
        // code for the account.
        assertEquals(server.account.otp("priya@example.com"), otp.intent.getStringExtra("ResponseOtp"))
        enterOtp(otp, "12")
        // Two digits give this path's empty-OTP message, worded differently from the login path's.
        assertEquals("Your Enter OTP Value Is Empty!!", toast())
        enterOtp(otp, server.account.otp("priya@example.com"))
        // next is called without waiting, so a correct code on this path opens the reset screen
        // directly on the click.
        val reset = next(otp, ResetPasswordActivity::class.java)
        assertEquals("priya@example.com", reset.intent.getStringExtra("Email"))
        click(reset, R.id.btnResetPassword)
        assertEquals("Please Enter Your NewPassword .....!!!", toast())
        type(reset, R.id.edtNewPassword, "gold2024")
        click(reset, R.id.btnResetPassword)
        assertEquals("Please Enter Your ConfirmPassWord .....!!!", toast())
        type(reset, R.id.edtConfirmPassword, "gold2025")
        click(reset, R.id.btnResetPassword)
        assertEquals("Enter PassWord Is Not Same.....!!!", toast())
        type(reset, R.id.edtConfirmPassword, "gold2024")
        click(reset, R.id.btnResetPassword)
        // Login starts only after the server accepts the new password.
        reach(reset, LoginActivity::class.java)
        assertEquals("Password reset successfully. Please login.", toast())
        assertEquals("gold2024", server.account.password("priya@example.com"))
    }

    // ---- J06 ----

    @Test
    fun changePasswordChecksOldPasswordOnServer() {
        logIn("priya@example.com")
        val dash = dashboard()
        dash.findViewById<View>(R.id.containerChangePass).performClick()
        val change = reach(dash, ChangePasswordActivity::class.java)
        settle()
        click(change, R.id.btnChangePassword)
        assertEquals("Please Enter Old Password..!!", toast())
        type(change, R.id.edtOldPassword, "wrong")
        click(change, R.id.btnChangePassword)
        assertEquals("Please Enter NewPassword..!!", toast())
        type(change, R.id.edtNewPassword, "ruby77")
        click(change, R.id.btnChangePassword)
        assertEquals("Please Enter ConfirmPassword..!!", toast())
        type(change, R.id.edtConfirmPassword, "ruby78")
        click(change, R.id.btnChangePassword)
        assertEquals("Enter Password and Confirm Password Not Same..!!", toast())
        type(change, R.id.edtConfirmPassword, "ruby77")
        // The form is now valid, so the request goes out; only the server can reject the wrong old
        // password, and the stored one stays unchanged.
        click(change, R.id.btnChangePassword)
        settle()
        assertEquals("Old password is not correct", toast())
        assertEquals("priya123", server.account.password("priya@example.com"))
        type(change, R.id.edtOldPassword, "priya123")
        click(change, R.id.btnChangePassword)
        // A successful change returns to Main.
        idleUntil { started(change) == MainActivity::class.java.name }
        assertEquals("Password changed successfully", toast())
        assertEquals("ruby77", server.account.password("priya@example.com"))
    }

    // ---- J07 ----

    @Test
    fun logoutClearsStoredUserAndOpensLogin() {
        logIn("priya@example.com")
        val dash = dashboard()
        dash.findViewById<View>(R.id.containerLogout).performClick()
        reach(dash, LoginActivity::class.java)
        assertEquals("0", stored(BaseActivity.IS_LOGIN))
        // Logout writes empty strings rather than removing keys, so these read as "" and not null.
        assertEquals("", stored(BaseActivity.userId))
        assertEquals("", stored(BaseActivity.USER_FIRST_NAME))
        assertEquals("", CommonMethodConstant.userId)
        // After logout, a fresh start lands on login.
        assertEquals(LoginActivity::class.java.name, restart())
    }

    // ---- J08 ----

    @Test
    fun removeAccountAfterConfirmationForgetsUserAndLogsOut() {
        logIn("priya@example.com")
        val dash = dashboard()
        dash.findViewById<View>(R.id.btnRemoveAcount).performClick()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Are you sure want to remove your Account....?", shadowOf(dialog).message.toString())
        // Cancelling sends nothing, as the zero App_DeleteRegistration count below confirms.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals(0, server.calls("App_DeleteRegistration"))
        dash.findViewById<View>(R.id.btnRemoveAcount).performClick()
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming deletes user 1 on the server and returns to login, clearing the stored login
        // as logout does.
        reach(dash, LoginActivity::class.java)
        assertEquals("Your Account Remove Successfully.....!!", toast())
        assertNull(server.account.user("1"))
        assertEquals("0", stored(BaseActivity.IS_LOGIN))
        assertEquals("", stored(BaseActivity.userId))
    }
}
