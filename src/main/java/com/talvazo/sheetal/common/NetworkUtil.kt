package com.talvazo.sheetal.common

import android.content.Context

// The connection check lives in CommonMethodConstant; this name forwards to it.
object NetworkUtil {
    fun isInternetAvailable(context: Context): Boolean = CommonMethodConstant.isInternetAvailable(context)
}
