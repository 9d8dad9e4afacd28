package com.talvazo.sheetal.interfaces

import com.talvazo.sheetal.model.DiamondListModel

interface AdapterSelectionItem {
    fun onMethodItemTypeCallback(diamondId: Int, addToWishList: Int, diamList: DiamondListModel.DtDiamond)
}
