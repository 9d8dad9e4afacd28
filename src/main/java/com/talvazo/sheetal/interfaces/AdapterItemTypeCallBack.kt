package com.talvazo.sheetal.interfaces

interface AdapterItemTypeCallBack {
    fun onMethodItemTypeCallback(position: Int, type: Int)
}
