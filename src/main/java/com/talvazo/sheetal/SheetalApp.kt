/*
 * Application subclass adding only a log tag constant in its companion.
 */
package com.talvazo.sheetal

import android.app.Application

class SheetalApp : Application() {

    companion object {
        const val TAG = "SheetalApp"
    }
}
