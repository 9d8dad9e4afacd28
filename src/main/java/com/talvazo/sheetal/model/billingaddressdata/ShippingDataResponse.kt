/*
 * Gson model of one shipping address, mirroring the billing fields without the PAN, TIN and Aadhar
 * numbers; keys bind through @field:SerializedName on the backing fields.
 */
package com.talvazo.sheetal.model.billingaddressdata

import com.google.gson.annotations.SerializedName

/**
 * The record id comes from the key "Column1". The mapping follows the annotation, not the property
 * name, so renaming sippingFullName keeps the JSON binding.
 */
class ShippingDataResponse(
    @field:SerializedName("Column1") var column1: Int? = null,
    @field:SerializedName("Shipping_FullName") var sippingFullName: String? = null,
    @field:SerializedName("Shipping_Email") var shippingEmail: String? = null,
    @field:SerializedName("Shipping_Address") var shippingAddress: String? = null,
    @field:SerializedName("Shipping_City") var shippingCity: String? = null,
    @field:SerializedName("Shipping_State") var shippingState: String? = null,
    @field:SerializedName("Shipping_Country") var shippingCountry: Int? = null,
    @field:SerializedName("Shipping_ZipCode") var shippingZipCode: String? = null,
    @field:SerializedName("Shipping_ContactNo") var shippingContactNo: String? = null,
    @field:SerializedName("Country_Name") var countryName: String? = null,
    var isSelected: Boolean = false
)
