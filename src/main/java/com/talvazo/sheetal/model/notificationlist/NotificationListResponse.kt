/*
 * Holds one notification record as Gson reads it from JSON, with each property bound through
 * @SerializedName to a capitalized JSON key. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves that property null instead of failing the parse.
 */
package com.talvazo.sheetal.model.notificationlist

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(

    @field:SerializedName("NotificationId")
    var notificationId: Int? = null,

    @field:SerializedName("NotificationImage")
    var notificationImage: String? = null,

    @field:SerializedName("NotificationTitle")
    var notificationTitle: String? = null,

    @field:SerializedName("NotificationDescription")
    var notificationDescription: String? = null,

    @field:SerializedName("NotificationType")
    var notificationType: Int? = null,

    @field:SerializedName("CreatedDate")
    var createdDate: String? = null,


    @field:SerializedName("CustomCategoryId")
    var customCategoryId: String? = null,

    @field:SerializedName("StyleId")
    var styleId: Int? = null,

    @field:SerializedName("StyleCode")
    var styleCode: String? = null,

    @field:SerializedName("NotificationSendType")
    var notificationSendType: String? = null,

    @field:SerializedName("NotificationTo")
    var notificationTo: String? = null,

    @field:SerializedName("OrderCategoryId")
    var orderCategoryId: String? = null,

    @field:SerializedName("OrderCategoryName")
    var orderCategoryName: String? = null,

    @field:SerializedName("GrpGroupNo")
    var grpGroupNo: Int? = null,

    @field:SerializedName("GrpGroupName")
    var grpGroupName: String? = null,

    @field:SerializedName("GrpNo")
    var grpNo: Int? = null,

    @field:SerializedName("GrpName")
    var grpName: String? = null,

    @field:SerializedName("DesgNo")
    var desgNo: Int? = null,

    @field:SerializedName("DesgName")
    var desgName: String? = null,

    @field:SerializedName("DesgGroupNo")
    var desgGroupNo: Int? = null,

    @field:SerializedName("DesgGroupName")
    var desgGroupName: String? = null
)
