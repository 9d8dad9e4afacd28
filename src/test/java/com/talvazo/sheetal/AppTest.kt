package com.talvazo.sheetal

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import com.talvazo.sheetal.activity.BaseActivity
import com.talvazo.sheetal.activity.BaseActivity.Companion.myDataStore
import com.talvazo.sheetal.common.CommonMethodConstant
import com.talvazo.sheetal.volley.VolleySingleton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.net.HttpURLConnection
import java.net.URL

/** Posts [body] to the stand-in server's endpoint [name] as another client would; returns the reply body. */
fun AppTest.post(name: String, body: String): String {
    val c = URL(server.url() + "/api/AppRestApi/" + name).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write(body.toByteArray()) }
    return c.inputStream.use { it.readBytes().decodeToString() }
}

/** Puts a style into the user's cart on the stand-in server, as Add to cart on the product screen does. */
fun AppTest.addToCart(userId: String, styleId: Int, sizeId: String = "") = org.junit.Assert.assertTrue(post("App_AddToCart",
    "{\"UserId\":\"$userId\",\"OrderUniqueId\":\"STY-$styleId\",\"OrderItemUniqueId\":\"ITM-$styleId\"," +
        "\"CartType\":\"AddToCart\",\"ItemSizeId\":\"$sizeId\",\"IsUpdate\":true,\"Qty\":1}").contains("Style is added in Cart..."))

/** Base of the app's tests: a fresh stand-in server per test, the app pointed at it, the network connected. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val app get() = RuntimeEnvironment.getApplication()

    companion object {
        /** CommonMethodConstant's mutable fields as a fresh process has them (taken before any screen runs). */
        private val freshConstants: Map<Field, Any?> by lazy {
            CommonMethodConstant::class.java.declaredFields
                .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
                .onEach { it.isAccessible = true }
                .associateWith { copy(it.get(null)) }
        }

        private fun copy(v: Any?): Any? = when (v) {
            is ArrayList<*> -> ArrayList(v)
            is MutableList<*> -> v.toMutableList()
            is MutableSet<*> -> v.toMutableSet()
            is MutableMap<*, *> -> v.toMutableMap()
            else -> v
        }
    }

    /**
     * Each test starts as a fresh install would: the app's shared constants (userId, filters, counts...) as at start and
     * nothing stored (a write the previous test left in flight may have landed after its clean-up).
     */
    @Before
    fun freshProcessState() {
        freshConstants.forEach { (field, value) -> field.set(null, copy(value)) }
        runBlocking { app.myDataStore.edit { it.clear() } }
    }

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("sheetal.server", server.url())
        connectNetwork()
    }

    @After
    fun stopServer() {
        runBlocking { app.myDataStore.edit { it.clear() } }
        server.stop()
    }

    /** A user signed in as the app leaves one after login and OTP: the stored state and the shared constants. */
    fun signIn(userId: String = "1", type: String = "CUSTOMER") {
        runBlocking {
            app.myDataStore.edit {
                it[BaseActivity.IS_LOGIN] = "1"
                it[BaseActivity.userId] = userId
                it[BaseActivity.user_Type] = type
            }
        }
        CommonMethodConstant.userId = userId
        CommonMethodConstant.userType = type
        CommonMethodConstant.isLogin = true
    }

    fun connectNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Runs the main looper until [done] holds (Volley replies come from its own threads). */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /**
     * Lets the calls in flight finish: idles until every request the app queued has had its reply delivered (Volley
     * marks it finished after its listener ran) and the server has been quiet for a while.
     */
    fun settle(quietMs: Long = 300) {
        var last = server.log.size
        var since = System.currentTimeMillis()
        val deadline = since + 30_000
        while ((System.currentTimeMillis() - since < quietMs || requestsInFlight() > 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            if (server.log.size != last) { last = server.log.size; since = System.currentTimeMillis() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Requests queued in the app's Volley queue whose replies have not yet been delivered. */
    private fun requestsInFlight(): Int {
        val queue = VolleySingleton::class.java.getDeclaredField("requestQueue").apply { isAccessible = true }
            .get(VolleySingleton.getInstance(app))
        val current = com.android.volley.RequestQueue::class.java.getDeclaredField("mCurrentRequests")
            .apply { isAccessible = true }.get(queue) as Set<*>
        return synchronized(current) { current.size }
    }

    /** The activity that [from] started last, created and resumed as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
