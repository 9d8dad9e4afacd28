package com.talvazo.sheetal

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.talvazo.sheetal.activity.AfterSplashActivity
import com.talvazo.sheetal.activity.CustomeJewellDataActivity
import com.talvazo.sheetal.activity.CustomizeJewelleryInqActivity
import com.talvazo.sheetal.activity.DiamDetailsActivity
import com.talvazo.sheetal.activity.LoginActivity
import com.talvazo.sheetal.activity.NewShippingDetailsActivity
import com.talvazo.sheetal.databinding.ActivityAfterSplashBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screens that nothing in the app starts still open with their layouts. */
class OrphanScreensTest : AppTest() {

    @Test
    fun screensNothingStartsOpenWithTheirLayouts() {
        for (type in listOf(DiamDetailsActivity::class.java, CustomeJewellDataActivity::class.java,
                CustomizeJewelleryInqActivity::class.java, NewShippingDetailsActivity::class.java)) {
            val screen: Activity = Robolectric.buildActivity(type).setup().get()
            val content = screen.findViewById<ViewGroup>(android.R.id.content)
            assertEquals(type.simpleName, 1, content.childCount)
        }
    }

    @Test
    fun afterSplashExploreRoutesANewInstallToLogin() {
        val screen = Robolectric.buildActivity(AfterSplashActivity::class.java).setup().get()
        ActivityAfterSplashBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            .linerExplore.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
