package com.talvazo.sheetal.interfaces

interface AdapterItemCallback {
    fun onMethodCallback(mPos: Int)
}
