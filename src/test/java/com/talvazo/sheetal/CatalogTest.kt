/*
 * Exercises the catalogue screens. Customers open catalogues mapped to them, and salesmen list,
 * show, delete and assign their own catalogues by sending a link to chosen customers. Screens are
 * reached either by clicking through from the dashboard and taking the started activity with
 * next(), or by building them directly with a "From" extra. rows() returns only the RecyclerView
 * children currently laid out, so list checks match what is on screen. swipeAndTapButton sends
 * real touch events with redraws, because the assign action is only reachable under a swiped row.
 */
package com.talvazo.sheetal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvazo.sheetal.activity.AssignCatalogActivity
import com.talvazo.sheetal.activity.CatalogDetailsActivity
import com.talvazo.sheetal.activity.CatalogListActivity
import com.talvazo.sheetal.activity.CatalogListAssignActivity
import com.talvazo.sheetal.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J26 view catalogues, J27 a salesman's catalogue list, delete, assign and send link. */
class CatalogTest : AppTest() {

    private fun dashboard(): DashboardActivity {
        // The dashboard is built with From set to "Main", the same extra the directly built list
        // screens receive.
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Intent().putExtra("From", "Main")).setup().get()
        settle()
        return dash
    }

    /** The laid-out rows of the list [id] of [screen]. */
    private fun rows(screen: Activity, id: Int): List<View> {
        // settle() lets the screen's data arrive, and the 100 ms of main-looper time lets posted
        // layout passes attach rows. childCount counts only attached children, so an empty list
        // yields an empty result.
        settle()
        val rv = screen.findViewById<RecyclerView>(id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun customerSeesMappedCatalogueAndItsStyles() {
        signIn("1", "CUSTOMER")
        val dash = dashboard()
        dash.findViewById<View>(R.id.containerMyCatalog).performClick()
        val list = next(dash, CatalogListActivity::class.java)
        // single() also asserts that exactly one catalogue is listed.
        val row = rows(list, R.id.rvCatalogList).single()
        assertEquals(listOf("Bridal Picks"), texts(row))
        row.findViewById<View>(R.id.imgCollection).performClick()
        val details = next(list, CatalogDetailsActivity::class.java)
        assertEquals("1001", details.intent.getStringExtra("CatalogNo"))
        val styles = rows(details, R.id.rvCatalogDetailsList).map { texts(it) }
        // Weights are formatted differently here than in the cart: the same style shows "0.620 ct"
        // there but "Dia.: 0.62ct" here.
        assertEquals(listOf(listOf("RG1001", "G.: 3.324gms", "Dia.: 0.62ct"), listOf("NK4002", "G.: 22.8gms", "Dia.: 4.0ct")), styles)
    }

    /** Swipes [row] left across the list as a finger would, then taps where the underlay button shows. */
    private fun swipeAndTapButton(rv: RecyclerView, row: View) {
        // Every event uses the row's vertical centre, so the whole gesture stays on that row.
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        // Each event is followed by a draw into an offscreen canvas and 20 ms of looper time, so
        // that draw-time and posted work from the gesture runs between events as it would on a
        // device.
        val canvas = Canvas(Bitmap.createBitmap(rv.width, rv.height, Bitmap.Config.ARGB_8888))
        fun touch(action: Int, x: Float, dt: Long) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0))
            rv.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        touch(MotionEvent.ACTION_DOWN, rv.width * 0.9f, 0)
        // Ten moves go leftward in steps of 8% of the width, from 90% down to 10%, spaced 30 ms
        // apart, and the finger lifts at 330 ms.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, rv.width * (0.9f - 0.08f * i), i * 30L)
        touch(MotionEvent.ACTION_UP, rv.width * 0.1f, 330)
        // Thirty draws with 50 ms each, 1.5 s in all, let the swipe animation finish before the
        // tap.
        repeat(30) { rv.draw(canvas); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // The tap lands 10 px from the right edge, where the swiped row reveals its button, as a
        // down and up at the same point 50 ms apart.
        val x = rv.width - 10f
        val t2 = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t2, t2, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t2, t2 + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun salesmanAssignsCatalogueAndCustomerThenSeesIt() {
        signIn("2", "SALESMAN")
        val dash = dashboard()
        // For a salesman, the two dashboard tiles read as catalogue tools, and the container with
        // id containerMyLedger opens the assignable list.
        assertEquals(listOf("MY CATALOGUE", "ASSIGN CATALOG"), listOf(R.id.txtCatalogTitle, R.id.txtAssignCatalog).map { dash.findViewById<TextView>(it).text.toString() })
        dash.findViewById<View>(R.id.containerMyLedger).performClick()
        val list = next(dash, CatalogListAssignActivity::class.java)
        val row = rows(list, R.id.rvCatalogList).single()
        assertEquals(listOf("Bridal Picks", "2025-08-22T15:30:00", "1"), texts(row))
        swipeAndTapButton(list.findViewById(R.id.rvCatalogList), row)
        val assign = next(list, AssignCatalogActivity::class.java)
        assertEquals("Bridal Picks", assign.intent.getStringExtra("CatalogName"))
        val users = rows(assign, R.id.list)
        assertEquals(listOf("Priya Sharma", "priya@example.com", "9876543210"), texts(users[0]))
        val anita = users.single { "Anita Desai" in texts(it) }
        anita.findViewById<CheckBox>(R.id.chkUserList).performClick()
        assign.findViewById<View>(R.id.sendLink).performClick()
        settle()
        assertEquals("Sent catalog link Successfully", ShadowToast.getTextOfLatestToast())
        next(assign, CatalogListAssignActivity::class.java)
        assertTrue(assign.isFinishing)
        // The catalogue's SentTo ends as [1,3]: user 3, ticked here, is recorded next to user 1.
        assertEquals("[1,3]", server.catalogs.catalog("1001").get("SentTo").toString())

        // After switching to customer 3, the plain catalogue list shows the newly linked
        // catalogue.
        signIn("3", "CUSTOMER")
        val seen = Robolectric.buildActivity(CatalogListActivity::class.java).setup().get()
        assertEquals(listOf("Bridal Picks"), rows(seen, R.id.rvCatalogList).flatMap { texts(it) })
    }

    @Test
    fun salesmanSeesOwnCatalogueShowsThenDeletesIt() {
        signIn("2", "SALESMAN")
        val list = Robolectric.buildActivity(CatalogListAssignActivity::class.java, Intent().putExtra("From", "Main")).setup().get()
        rows(list, R.id.rvCatalogList).single().findViewById<View>(R.id.btnShowCatalog).performClick()
        assertEquals("1001", next(list, CatalogDetailsActivity::class.java).intent.getStringExtra("CatalogNo"))

        // The salesman's own catalogue also appears in the plain catalogue list.
        val mine = Robolectric.buildActivity(CatalogListActivity::class.java).setup().get()
        assertEquals(listOf("Bridal Picks"), rows(mine, R.id.rvCatalogList).flatMap { texts(it) })

        val again = Robolectric.buildActivity(CatalogListAssignActivity::class.java, Intent().putExtra("From", "Main")).setup().get()
        rows(again, R.id.rvCatalogList).single().findViewById<View>(R.id.btnDeleteCatalog).performClick()
        val shown = rows(again, R.id.rvCatalogList)
        // The delete toast was shown, but the latest toast is the empty-list message from
        // reloading the now-empty list.
        assertTrue(ShadowToast.showedToast("Catalogue Bridal Picks deleted"))
        assertEquals("No data found...!!", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<View>(), shown)
        assertEquals(null, server.catalogs.catalog("1001"))
    }

    @Test
    fun sendLinkGoesOnlyToUsersStillTicked() {
        signIn("2", "SALESMAN")
        val intent = Intent(app, AssignCatalogActivity::class.java).putExtra("CatalogNo", "1001").putExtra("CatalogName", "Bridal Picks")
        val assign = Robolectric.buildActivity(AssignCatalogActivity::class.java, intent).setup().get()
        // Rows are keyed by their first text. associate keeps the last row for a repeated key, so
        // the two-key check also guards against duplicates.
        val boxes = rows(assign, R.id.list).associate { texts(it)[0] to it.findViewById<CheckBox>(R.id.chkUserList) }
        assertEquals(setOf("Priya Sharma", "Anita Desai"), boxes.keys)
        // With no box ticked, sending is refused and no screen is started.
        assign.findViewById<View>(R.id.sendLink).performClick()
        settle()
        assertEquals("Invalid request...!!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(assign).nextStartedActivity)

        // One box is ticked, untouched, then unticked again, so only the other box remains ticked
        // and SentTo becomes [1].
        boxes.getValue("Anita Desai").performClick()
        boxes.getValue("Priya Sharma").performClick()
        boxes.getValue("Anita Desai").performClick()
        assign.findViewById<View>(R.id.sendLink).performClick()
        settle()
        assertEquals("Sent catalog link Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("[1]", server.catalogs.catalog("1001").get("SentTo").toString())
    }

    @Test
    fun customerDashboardHasNoCatalogueTools() {
        signIn("3", "CUSTOMER")
        val dash = dashboard()
        // A customer sees different tile labels, and the same ledger container only toasts instead
        // of starting a screen.
        assertEquals(listOf("VIEW CATALOGUE", "MY LEDGER"), listOf(R.id.txtCatalogTitle, R.id.txtAssignCatalog).map { dash.findViewById<TextView>(it).text.toString() })
        dash.findViewById<View>(R.id.containerMyLedger).performClick()
        assertEquals("ComingSoon......!!!", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(dash).nextStartedActivity)
        dash.findViewById<View>(R.id.containerMyCatalog).performClick()
        next(dash, CatalogListActivity::class.java)
        settle()
        // Customer 3 has no mapped catalogue in this test, so the list reports no data.
        assertEquals("No data found...!!", ShadowToast.getTextOfLatestToast())
    }
}
