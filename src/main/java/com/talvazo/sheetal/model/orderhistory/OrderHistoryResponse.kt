/*
 * Holds one order-history record as Gson reads it from JSON, with each property bound to its
 * server key by @SerializedName so the Kotlin names can differ from the JSON ones.
 */
package com.talvazo.sheetal.model.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null; qty, total and currencyRate need null checks before arithmetic.
 */
data class OrderHistoryResponse(
    @SerializedName("Web_UniqueOrderId")
    var webUniqueOrderId: String? = null,

    @SerializedName("Web_Order_No")
    var webOrderNo: String? = null,

    @SerializedName("Currency_Code")
    var currencyCode: String? = null,

    @SerializedName("Currency_Rate")
    var currencyRate: Double? = null,

    @SerializedName("User_FirstName")
    var userFirstName: String? = null,

    @SerializedName("User_Email")
    var userEmail: String? = null,

    @SerializedName("Web_Order_Date")
    var webOrderDate: String? = null,

    @SerializedName("Web_OrderType")
    var webOrderType: String? = null,

    @SerializedName("ApprovedStatus")
    var approvedStatus: String? = null,

    @SerializedName("PaymentStatus")
    var paymentStatus: String? = null,

    @SerializedName("QTY")
    var qty: Int? = null,

    @SerializedName("TOTAL")
    var total: Double? = null
)
