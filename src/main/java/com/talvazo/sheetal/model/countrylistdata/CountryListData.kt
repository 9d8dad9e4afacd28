/*
 * Carries one country record that Gson fills from JSON, with each key mapped to a nullable
 * property.
 */
package com.talvazo.sheetal.model.countrylistdata

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key leaves it null.
 */
data class CountryListData(

	@field:SerializedName("Country_Id")
	var countryId: Int? = null,

	@field:SerializedName("Country_Name")
	var countryName: String? = null,

	@field:SerializedName("Country_Code")
	var countryCode: String? = null,

	@field:SerializedName("FlagCode")
	var flagCode: String? = null
)
