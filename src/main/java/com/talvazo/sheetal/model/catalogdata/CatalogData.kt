/*
 * Gson maps one catalog's JSON keys onto nullable strings, which stay null when a key is absent.
 */
package com.talvazo.sheetal.model.catalogdata

import com.google.gson.annotations.SerializedName

data class CatalogData(

    @SerializedName("CatalogNo")
    var catalogNo: String? = null,

    @SerializedName("CatalogTitle")
    var catalogTitle: String? = null,


    @SerializedName("CreatedDate")
    var createdDate: String? = null
)
