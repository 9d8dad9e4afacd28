package com.talvazo.sheetal.volley

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

/**
 * One request queue for the application. When the Java system property `sheetal.server` is set
 * (e.g. http://127.0.0.1:40123), every request's scheme and host[:port] are replaced by it, with
 * path and query kept; unset, requests go out to the URL as given.
 */
class VolleySingleton private constructor(private val appContext: Context) {

    private val requestQueue: RequestQueue =
        Volley.newRequestQueue(appContext, HurlStack(HurlStack.UrlRewriter { rewriteUrl(it) }))

    fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue.add(req)
    }

    companion object {
        @Volatile
        private var instance: VolleySingleton? = null

        @Synchronized
        fun getInstance(context: Context): VolleySingleton {
            val appContext = context.applicationContext
            val current = instance
            if (current != null && current.appContext === appContext) return current
            // A new Application (as in each test) gets its own queue; the old one is stopped.
            current?.requestQueue?.stop()
            return VolleySingleton(appContext).also { instance = it }
        }

        private fun rewriteUrl(url: String): String {
            val server = System.getProperty("sheetal.server")
            if (server.isNullOrEmpty()) return url
            val hostStart = url.indexOf("://")
            if (hostStart < 0) return url
            var pathStart = url.length
            for (c in charArrayOf('/', '?', '#')) {
                val i = url.indexOf(c, hostStart + 3)
                if (i in 0 until pathStart) pathStart = i
            }
            return server.trimEnd('/') + url.substring(pathStart)
        }
    }
}
