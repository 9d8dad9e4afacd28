/*
 * Describes one category group from a list response, and Gson fills each property from the JSON
 * key named in its annotation.
 */
package com.talvazo.sheetal.model.categorylistdata

import com.google.gson.annotations.SerializedName

/**
 * Numbers come in as nullable Int and images as plain strings, and every property stays null when
 * its key is absent.
 */
data class CategoryListResponseData(

	@field:SerializedName("GrpName")
	var grpName: String? = null,

	@field:SerializedName("GrpNo")
	var grpNo: Int? = null,

	@field:SerializedName("GrpPrefix")
	var grpPrefix: String? = null,

	@field:SerializedName("SortOrderNo")
	var sortOrderNo: Int? = null,

	@field:SerializedName("Category_Img")
	var categoryImg: String? = null,

	@field:SerializedName("Discription")
	var discription: String? = null,

	@field:SerializedName("Category_BannerImage")
	var categoryBannerImage: String? = null


)
