/*
 * Holds one banner record read from or written to JSON with Gson, where each property is bound to
 * its JSON key by @SerializedName rather than by its Kotlin name. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null. Date fields such
 * as InsDate, FromDate and ToDate stay raw strings and are never parsed here.
 */
package com.talvazo.sheetal.model.popData

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson create instances with these null defaults. The properties are var, so callers
 * can change a record after parsing, and equals, hashCode and copy cover every field. The JSON
 * keys are capitalised even where the Kotlin names are not, as with bannerImage and
 * mobileBannerImage, so renaming a property leaves the wire format unchanged.
 */
data class BannerClass(
    @SerializedName("BannerId") var BannerId: Int? = null,
    @SerializedName("BannerImage") var bannerImage: String? = null,
    @SerializedName("WebsiteURL") var WebsiteURL: String? = null,
    @SerializedName("SortOrder") var SortOrder: Int? = null,
    @SerializedName("IsActive") var IsActive: Boolean? = null,
    @SerializedName("InsDate") var InsDate: String? = null,
    @SerializedName("UpdDate") var UpdDate: String? = null,
    @SerializedName("BannerType") var BannerType: String? = null,
    @SerializedName("ButtonClass") var ButtonClass: String? = null,
    @SerializedName("FromDate") var FromDate: String? = null,
    @SerializedName("ToDate") var ToDate: String? = null,
    @SerializedName("MobileBannerImage") var mobileBannerImage: String? = null,
    @SerializedName("OrderCategoryName") var OrderCategoryName: String? = null,
    @SerializedName("OrderCategoryId") var OrderCategoryId: String? = null,
    @SerializedName("GrpGroupName") var GrpGroupName: String? = null,
    @SerializedName("GrpGroupNo") var GrpGroupNo: Int? = null,
    @SerializedName("NevigationType") var NevigationType: Int? = null,
    @SerializedName("StyleCode") var StyleCode: String? = null,
    @SerializedName("BannerCaption1") var BannerCaption1: String? = null,
    @SerializedName("BannerCaption2") var BannerCaption2: String? = null,
    @SerializedName("TabletBannerImage") var TabletBannerImage: String? = null,
    @SerializedName("BannerActivation") var BannerActivation: String? = null,
    @SerializedName("GrpNo") var GrpNo: Int? = null,
    @SerializedName("GrpName") var GrpName: String? = null,
    @SerializedName("DesignNo") var DesignNo: Int? = null,
    @SerializedName("DesignGroupNo") var DesignGroupNo: Int? = null,
    @SerializedName("DesignGroupName") var DesignGroupName: String? = null,
    @SerializedName("DesignName") var DesignName: String? = null


)
