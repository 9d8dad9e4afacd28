package com.talvazo.sheetal

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.talvazo.sheetal.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start, not a test: the stand-in server, the app pointed at it, SplashActivity launched and left to
 * route itself; then the texts of the screen it reached are printed and, where Robolectric's native graphics can be
 * had, a screenshot saved to target/screen.png.
 * Run with: mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(Launch.Host::class)
class Launch : AppTest() {
    /** Robolectric's runner, keeping the start in native graphics where its library ships for this machine, else the plain one. */
    class Host(type: Class<*>) : RobolectricTestRunner(type) {
        override fun getChildren(): MutableList<FrameworkMethod> =
            super.getChildren().filter { (it.getAnnotation(GraphicsMode::class.java) != null) == drawn }.toMutableList()

        companion object {
            /** Whether the classpath holds Robolectric's native runtime (SDK 35's libandroid_runtime) for this OS and processor. */
            val drawn: Boolean = run {
                val os = System.getProperty("os.name").lowercase()
                val dir = if (os.startsWith("mac")) "mac" else if (os.startsWith("windows")) "windows" else "linux"
                val arch = System.getProperty("os.arch").let { if (it == "amd64") "x86_64" else it }
                Host::class.java.classLoader.getResource("native/$dir/$arch/" + System.mapLibraryName("android_runtime")) != null
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startAndDraw() = start(drawn = true)

    @Test
    fun startWithoutDrawing() = start(drawn = false)

    private fun start(drawn: Boolean) {
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (hop in 0 until 5) {
            settle()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            settle()
            val intent = shadowOf(screen).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
        }
        settle()
        val root = screen.window.decorView
        println("Screen reached: ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        if (!drawn) {
            println("No screenshot: Robolectric's native graphics can't be had on this machine (${System.getProperty("os.arch")})")
            return
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }
}
