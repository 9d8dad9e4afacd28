/*
 * Starts SplashActivity with different stored login states and installed versions, then checks
 * which screen it launches and what CommonMethodConstant holds afterwards. The login state is
 * written to the DataStore with runBlocking before the activity is built. Each run settles,
 * advances the main looper by two seconds and settles again, so startup requests and delayed work
 * have run before anything is checked.
 */
package com.talvazo.sheetal

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import com.talvazo.sheetal.activity.BaseActivity
import com.talvazo.sheetal.activity.BaseActivity.Companion.myDataStore
import com.talvazo.sheetal.activity.LoginActivity
import com.talvazo.sheetal.activity.MainActivity
import com.talvazo.sheetal.activity.SplashActivity
import com.talvazo.sheetal.common.CommonMethodConstant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J01: the splash fetches the decimal settings, checks the version and routes by the stored login state. */
class SplashTest : AppTest() {

    private fun splash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        // Moving the main looper's clock on by two seconds runs anything the splash posted with a
        // delay of up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        return splash
    }

    /**
     * Null when no activity was started, as while the update dialog is showing.
     */
    private fun started(splash: SplashActivity) = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun newInstallFetchesSettingsAndOpensLogin() {
        val splash = splash()
        assertEquals(LoginActivity::class.java.name, started(splash))
        assertTrue(splash.isFinishing)
        // Each startup endpoint is called exactly once.
        assertEquals(1, server.calls("App_SetSoftwareConfiguration"))
        assertEquals(1, server.calls("Get_PackageDetails"))
        // The decimal places for metal and diamond weights end up in the shared constants.
        assertEquals("3", CommonMethodConstant.DecimalForMetalWt)
        assertEquals("2", CommonMethodConstant.DecimalForDiamondWt)
    }

    @Test
    fun loggedInUserOpensMain() {
        // IS_LOGIN "1" with a user id is the signed-in case; the guest test below stores "2" with
        // no user.
        runBlocking { app.myDataStore.edit { it[BaseActivity.IS_LOGIN] = "1"; it[BaseActivity.userId] = "1" } }
        val splash = splash()
        assertEquals(MainActivity::class.java.name, started(splash))
        assertEquals("1", CommonMethodConstant.userId)
        assertTrue(CommonMethodConstant.isLogin)
    }

    @Test
    fun guestOpensMainWithoutUser() {
        runBlocking { app.myDataStore.edit { it[BaseActivity.IS_LOGIN] = "2" } }
        val splash = splash()
        assertEquals(MainActivity::class.java.name, started(splash))
        assertEquals("", CommonMethodConstant.userId)
        assertFalse(CommonMethodConstant.isLogin)
    }

    @Test
    fun otherVersionAsksForUpdateWhoseButtonsClose() {
        // Setting the installed versionName to "0.9" makes the version check show the update
        // dialog.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        // Each button gets a new splash, because a click finishes the activity.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            val splash = splash()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(null, started(splash))
            dialog.getButton(button).performClick()
            // idle() runs the work the click posted before finishing is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(splash.isFinishing)
            val store = shadowOf(splash).nextStartedActivity
            if (button == DialogInterface.BUTTON_POSITIVE) {
                // The positive button starts a VIEW intent whose id query parameter is the app's
                // package name, while the negative button starts nothing.
                assertEquals(Intent.ACTION_VIEW, store.action)
                assertEquals("com.talvazo.sheetal", store.data?.getQueryParameter("id"))
            } else assertEquals(null, store)
        }
    }
}
