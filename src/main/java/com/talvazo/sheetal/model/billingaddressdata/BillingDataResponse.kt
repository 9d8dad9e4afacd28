/*
 * Gson model of one billing address record. Each @field:SerializedName puts the JSON key on the
 * backing field, so Gson matches keys such as "Billing_FullName" no matter what the Kotlin
 * property is called. Every property is nullable with a null default, so a key missing from the
 * JSON leaves null.
 */
package com.talvazo.sheetal.model.billingaddressdata

import com.google.gson.annotations.SerializedName

/**
 * Billing_Country is an Int code, and Country_Name carries the readable name. isSelected has no
 * annotation, so Gson matches it by its own name. Because every parameter has a default, Kotlin
 * emits a no-arg constructor, so an absent isSelected stays false.
 */
class BillingDataResponse(
    @field:SerializedName("OrderBillingShip_Id") var orderBillingShipId: Int? = null,
    @field:SerializedName("Billing_FullName") var billingFullName: String? = null,
    @field:SerializedName("Billing_Email") var billingEmail: String? = null,
    @field:SerializedName("Billing_Address") var billingAddress: String? = null,
    @field:SerializedName("Billing_City") var billingCity: String? = null,
    @field:SerializedName("Billing_State") var billingState: String? = null,
    @field:SerializedName("Billing_Country") var billingCountry: Int? = null,
    @field:SerializedName("Billing_ZipCode") var billingZipCode: String? = null,
    @field:SerializedName("Billing_PANNo") var billingPANNo: String? = null,
    @field:SerializedName("Billing_TINNo") var billingTINNo: String? = null,
    @field:SerializedName("Billing_AadharNo") var billingAadharNo: String? = null,
    @field:SerializedName("Shipping_AadharNo") var shippingAadharNo: String? = null,
    @field:SerializedName("Billing_ContactNo") var billingContactNo: String? = null,
    @field:SerializedName("Country_Name") var countryName: String? = null,
    var isSelected: Boolean = false
)
