/*
 * Carries one user's id, first name, email, contact number and GUID, which Gson fills from the
 * User_-prefixed JSON keys.
 */
package com.talvazo.sheetal.model.catalogsendlink

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so missing keys give nulls.
 */
data class DtUser(

	@field:SerializedName("User_Id")
	var UserId: Int? = null,

	@field:SerializedName("User_FirstName")
	var UserFirstName: String? = null,

	@field:SerializedName("User_Email")
	var UserEmail: String? = null,

	@field:SerializedName("User_ContactNo")
	var UserContactNo: String? = null,

	@field:SerializedName("User_GUID")
	var UserGUID: String? = null

)
