/*
 * Holds one catalog record as Gson reads it from JSON, with each property bound to its JSON key
 * through the annotation on its backing field.
 */
package com.talvazo.sheetal.model.catalogmappingdata

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; dates and times stay as raw strings.
 */
data class CatalogMappingData(

	@field:SerializedName("CatalogNo")
	var catalogNo: String? = null,

	@field:SerializedName("CatalogTitle")
	var catalogTitle: String? = null,

	@field:SerializedName("CreatedDate")
	var createdDate: String? = null,

	@field:SerializedName("CreatedBy")
	var CreatedBy: Int? = null,

	@field:SerializedName("FromTime")
	var FromTime: String? = null,

	@field:SerializedName("ToTime")
	var ToTime: String? = null,

	@field:SerializedName("IsActive")
	var IsActive: Boolean? = null,

	@field:SerializedName("CatalogId")
	var CatalogId: Int? = null,

	@field:SerializedName("ImageUrl")
	var imageUrl: String? = null
)
