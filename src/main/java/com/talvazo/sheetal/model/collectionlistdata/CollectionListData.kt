/*
 * Gson model for one collection entry, filled from JSON whose key names are set by each
 * SerializedName annotation rather than by the Kotlin property name (for example, "DesgNo" fills
 * desgGroupNo). Every property is nullable with a null default, so a key missing from the response
 * leaves that property null.
 */
package com.talvazo.sheetal.model.collectionlistdata

import com.google.gson.annotations.SerializedName

/**
 * Because all parameters have defaults, Kotlin also generates a no-argument constructor on the
 * JVM, so instances can be built with any subset of fields set.
 */
data class CollectionListData(
    @SerializedName("DesgNo")
    var desgGroupNo: Int? = null,

    @SerializedName("DesgName")
    var desgGroupName: String? = null,

    @SerializedName("SortOrderNo")
    var sortOrderNo: Int? = null,

    @SerializedName("CollectionDesc")
    var collectionDesc: String? = null,

    @SerializedName("CollectionImg")
    var collectionImg: String? = null,

    @SerializedName("CollectionImg1")
    var collectionImg1: String? = null,

    @SerializedName("CollectionImg2")
    var collectionImg2: String? = null,

    @SerializedName("CollectionImg3")
    var collectionImg3: String? = null,

    @SerializedName("CollectionWiseBannerImage")
    var collectionWiseBannerImage: String? = null,

    @SerializedName("DesgCode")
    var desgGroupCode: String? = null
)
