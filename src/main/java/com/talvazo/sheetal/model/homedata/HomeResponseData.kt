/*
 * Holds the home-screen payload as Gson-mapped models. HomeResponseData is the root object, and
 * each of its five lists holds one of the nested data classes. Every property carries an explicit
 * @SerializedName, so Kotlin names can be changed freely, but the key strings must match the
 * server's JSON exactly, since Gson matches them case-sensitively. Every constructor parameter has
 * a default, so Kotlin emits a no-argument constructor. Gson uses that constructor, which keeps
 * the defaults when a key is absent.
 */
package com.talvazo.sheetal.model.homedata

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * A missing section key leaves its list empty rather than null. An explicit JSON null is still
 * written through by Gson, despite the non-null declared type.
 */
class HomeResponseData(
    @SerializedName("Banner") var bannerData: ArrayList<Banner> = ArrayList(),
    @SerializedName("HomeSetting") var homeSettingData: ArrayList<HomeSetting> = ArrayList(),
    @SerializedName("Category") var categoryData: ArrayList<Category> = ArrayList(),
    @SerializedName("Collection") var collectionData: ArrayList<Collection> = ArrayList(),
    @SerializedName("PriceFilter") var priceFilterData: ArrayList<PriceFilter> = ArrayList()
) {
    /**
     * All fields are nullable with null defaults, so a banner missing any key still deserializes
     * and callers must null-check each field. Date-like fields such as FromDate and ToDate stay
     * raw strings, with no parsing here. GrpGroupNo is an Int here but a String in HomeSetting, so
     * comparing the two needs a conversion.
     */
    data class Banner(
        @SerializedName("BannerId") var bannerId: Int? = null,
        @SerializedName("BannerImage") var bannerImage: String? = null,
        @SerializedName("WebsiteURL") var websiteURL: String? = null,
        @SerializedName("SortOrder") var sortOrder: Int? = null,
        @SerializedName("IsActive") var isActive: Boolean? = null,
        @SerializedName("InsDate") var insDate: String? = null,
        @SerializedName("UpdDate") var updDate: String? = null,
        @SerializedName("BannerType") var bannerType: String? = null,
        @SerializedName("FromDate") var fromDate: String? = null,
        @SerializedName("ToDate") var toDate: String? = null,
        @SerializedName("MobileBannerImage") var mobileBannerImage: String? = null,
        @SerializedName("OrderCategoryName") var orderCategoryName: String? = null,
        @SerializedName("OrderCategoryId") var orderCategoryId: String? = null,
        @SerializedName("GrpGroupName") var grpGroupName: String? = null,
        @SerializedName("GrpGroupNo") var grpGroupNo: Int? = null,
        @SerializedName("NevigationType") var nevigationType: Int? = null,
        @SerializedName("StyleCode") var styleCode: String? = null,
        @SerializedName("BannerCaption1") var bannerCaption1: String? = null,
        @SerializedName("BannerCaption2") var bannerCaption2: String? = null,
        @SerializedName("TabletBannerImage") var tabletBannerImage: String? = null,
        @SerializedName("BannerActivation") var bannerActivation: String? = null,
        @SerializedName("GrpNo") var grpNo: Int? = null,
        @SerializedName("GrpName") var grpName: String? = null,
        @SerializedName("DesignNo") var designNo: Int? = null,
        @SerializedName("DesignGroupNo") var designGroupNo: Int? = null,
        @SerializedName("DesignGroupName") var designGroupName: String? = null,
        @SerializedName("DesignName") var designName: String? = null,
    )

    /**
     * OrderCategoryId and GrpGroupNo are Strings, while NevigationType is an Int. The trailing
     * comma and blank lines after the last parameter are accepted by Kotlin and have no effect on
     * parsing.
     */
    data class HomeSetting(
        @SerializedName("Id") var id: Int? = null,
        @SerializedName("Image") var image: String? = null,
        @SerializedName("ImageLink") var imageLink: String? = null,
        @SerializedName("Title") var title: String? = null,
        @SerializedName("ImageWidth") var imageWidth: Int? = null,
        @SerializedName("ImageHeight") var imageHeight: Int? = null,
        @SerializedName("CreatedDate") var createdDate: String? = null,
        @SerializedName("CreatedBy") var createdBy: String? = null,
        @SerializedName("UpdBy") var updBy: String? = null,
        @SerializedName("Description") var description: String? = null,
        @SerializedName("OrderCategoryName") var orderCategoryName: String? = null,
        @SerializedName("GrpGroupName") var grpGroupName: String? = null,
        @SerializedName("OrderCategoryId") var orderCategoryId: String? = null,
        @SerializedName("NevigationType") var nevigationType: Int? = null,
        @SerializedName("StyleCode") var styleCode: String? = null,
        @SerializedName("GrpGroupNo") var grpGroupNo: String? = null,


        )

    /**
     * The keys Category_Img, Category_BannerImage and Discription are spelled exactly as they
     * arrive in the JSON. A corrected spelling in the annotation would leave those fields null.
     */
    data class Category(
        @SerializedName("GrpName") var grpName: String? = null,
        @SerializedName("GrpNo") var grpNo: Int? = null,
        @SerializedName("GrpPrefix") var grpPrefix: String? = null,
        @SerializedName("SortOrderNo") var sortOrderNo: Int? = null,
        @SerializedName("Category_Img") var categoryImg: String? = null,
        @SerializedName("Discription") var discription: String? = null,
        @SerializedName("Category_BannerImage") var categoryBannerImage: String? = null
    )

    /**
     * The Kotlin names add "Group" while the JSON keys do not. For example, desgGroupNo reads
     * "DesgNo" and desgGroupCode reads "DesgCode". CollectionImg through CollectionImg3 are four
     * independent optional image fields.
     */
    data class Collection(
        @SerializedName("DesgNo") var desgGroupNo: Int? = null,
        @SerializedName("DesgName") var desgGroupName: String? = null,
        @SerializedName("SortOrderNo") var sortOrderNo: Int? = null,
        @SerializedName("CollectionDesc") var collectionDesc: String? = null,
        @SerializedName("CollectionImg") var collectionImg: String? = null,
        @SerializedName("CollectionImg1") var collectionImg1: String? = null,
        @SerializedName("CollectionImg2") var collectionImg2: String? = null,
        @SerializedName("CollectionImg3") var collectionImg3: String? = null,
        @SerializedName("CollectionWiseBannerImage") var collectionWiseBannerImage: String? = null,
        @SerializedName("DesgCode") var desgGroupCode: String? = null
    )

    /**
     * "displayOrder" is the only lower-camel key in this response, so it must keep that exact
     * case. MinRangeValue and MaxRangeValue are integers, while Value stays a String.
     */
    data class PriceFilter(
        @SerializedName("CountName") var countName: String? = null,
        @SerializedName("Value") var value: String? = null,
        @SerializedName("displayOrder") var displayOrder: Int? = null,
        @SerializedName("MinRangeValue") var minRangeValue: Int? = null,
        @SerializedName("MaxRangeValue") var maxRangeValue: Int? = null,
        @SerializedName("Id") var id: Int? = null
    )
}
