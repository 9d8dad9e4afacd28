/*
 * Gson maps an event's JSON object onto this model through the SerializedName keys, and the
 * event's image entries map onto the nested EventsDetail list. Both classes implement
 * Serializable, so an event and its image list can be serialized together.
 */
package com.talvazo.sheetal.model.eventdetailsdata

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can use that
 * constructor, which leaves absent keys null and eventsDetail an empty list.
 */
data class EventDetailsData(

    @SerializedName("SrNo") var srNo : Int? =  null,

    @SerializedName("EventId") var eventId : Int? =  null,

    @SerializedName("EventTitle") var eventTitle : String? =  null,
    @SerializedName("EventDescription") var eventDescription : String? =  null,
    @SerializedName("EventDate") var eventDate: String? = null,

    @SerializedName("Isactive") var isactive : Boolean? =  null,

    @SerializedName("EventLocation") var eventLocation: String? = null,
    @SerializedName("SortOrder") var sortOrder: Int? = null,
    @SerializedName("Caption") var Caption: String? = null,

    @SerializedName("VideoUrl") var VideoUrl: String? = null,

    @SerializedName("Images") var images: String? = null,

    @SerializedName("EventsDetail") var eventsDetail: ArrayList<com.talvazo.sheetal.model.eventdetailsdata.EventDetailsData.EventsDetail> = arrayListOf()

) : Serializable {
    /**
     * Must stay Serializable, because serializing the outer event also serializes each entry in
     * eventsDetail.
     */
    data class EventsDetail(

        @SerializedName("EventId") var eventId: Int? = null,
        @SerializedName("EventImage") var eventImage: String? = null,
        @SerializedName("EventDetailId") var eventDetailId: Int? = null

    ) : Serializable

}
