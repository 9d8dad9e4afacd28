/*
 * Holds one event record that Gson reads from JSON. Each property is bound to a server key through
 * its SerializedName annotation rather than through its Kotlin name.
 */
package com.talvazo.sheetal.model.eventlist

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null. The
 * event date and images arrive as raw strings that are not parsed here.
 */
data class EventListResponse(

    @SerializedName("SrNo")
    var srNo: Int? = null,

    @SerializedName("EventId")
    var eventId: Int? = null,

    @SerializedName("EventTitle")
    var eventTitle: String? = null,

    @SerializedName("EventDescription")
    var eventDescription: String? = null,

    @SerializedName("EventDate")
    var eventDate: String? = null,

    @SerializedName("Isactive")
    var isactive: Boolean? = null,

    @SerializedName("EventLocation")
    var eventLocation: String? = null,

    @SerializedName("SortOrder")
    var sortOrder: Int? = null,

    @SerializedName("Caption")
    var caption: String? = null,

    @SerializedName("VideoUrl")
    var videoUrl: String? = null,

    @SerializedName("Images")
    var images: String? = null
)
