package com.talvazo.sheetal.model.catalogdata

import com.google.gson.annotations.SerializedName

data class CatalogData(

    @SerializedName("CatalogNo")
    var CatalogNo: String? = null,

    @SerializedName("CatalogTitle")
    var CatalogTitle: String? = null,


    @SerializedName("CreatedDate")
    var CreatedDate: String? = null
)
