/*
 * Holds a diamond listing as parsed by Gson: a count plus a list of diamond records, with each
 * property bound to its JSON key through SerializedName. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor for both classes, and Gson can use it; keys
 * missing from the payload then keep their defaults (null, an empty list, or false) rather than
 * failing. Both classes implement Serializable, so a whole listing or a single record can go
 * through Java serialization. Callers read the fields directly and must null-check almost every
 * one.
 */
package com.talvazo.sheetal.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The count is read from its own key and is never computed from dtDiamondList, so the two can
 * disagree; when the response omits the list key, the default empty ArrayList stays in place and
 * callers can iterate without a null check.
 */
class DiamondListModel(
    @SerializedName("Count")
    var count: Int? = null,

    @SerializedName("DtDiamond")
    var dtDiamondList: ArrayList<DtDiamond> = ArrayList()
) : Serializable {

    /**
     * Being a data class, equals, hashCode and copy cover every constructor property,
     * isItemSelected included, so two records with the same diamond_id but different selection
     * state compare unequal. Numeric and boolean fields are nullable wrappers, so a missing price
     * or flag is null rather than zero or false. isItemSelected has no SerializedName, so Gson
     * maps it by its property name; if the payload has no such key, it stays false.
     */
    data class DtDiamond(
        @SerializedName("diamond_id")
        var diamondId: Int? = null,

        @SerializedName("shape")
        var shape: String? = null,

        @SerializedName("size")
        var size: Double? = null,

        @SerializedName("color")
        var color: String? = null,

        @SerializedName("fancy_color_dominant_color")
        var fancyColorDominantColor: String? = null,

        @SerializedName("fancy_color_secondary_color")
        var fancyColorSecondaryColor: String? = null,

        @SerializedName("fancy_color_overtone")
        var fancyColorOvertone: String? = null,

        @SerializedName("fancy_color_intensity")
        var fancyColorIntensity: String? = null,

        @SerializedName("clarity")
        var clarity: String? = null,

        @SerializedName("cut")
        var cut: String? = null,

        @SerializedName("symmetry")
        var symmetry: String? = null,

        @SerializedName("polish")
        var polish: String? = null,

        @SerializedName("depth_percent")
        var depthPercent: Double? = null,

        @SerializedName("table_percent")
        var tablePercent: Double? = null,

        @SerializedName("meas_length")
        var measLength: Double? = null,

        @SerializedName("meas_width")
        var measWidth: Double? = null,

        @SerializedName("meas_depth")
        var measDepth: Double? = null,

        @SerializedName("girdle_min")
        var girdleMin: String? = null,

        @SerializedName("girdle_max")
        var girdleMax: String? = null,

        @SerializedName("girdle_condition")
        var girdleCondition: String? = null,

        @SerializedName("culet_size")
        var culetSize: String? = null,

        @SerializedName("culet_condition")
        var culetCondition: String? = null,

        @SerializedName("fluor_color")
        var fluorColor: String? = null,

        @SerializedName("fluor_intensity")
        var fluorIntensity: String? = null,

        @SerializedName("has_cert_file")
        var hasCertFile: Boolean? = null,

        @SerializedName("lab")
        var lab: String? = null,

        @SerializedName("currency_code")
        var currencyCode: String? = null,

        @SerializedName("currency_symbol")
        var currencySymbol: String? = null,

        @SerializedName("cert_num")
        var certNum: String? = null,

        @SerializedName("stock_num")
        var stockNum: String? = null,

        @SerializedName("video_url")
        var videoUrl: String? = null,

        @SerializedName("has_video")
        var hasVideo: Boolean? = null,

        @SerializedName("eye_clean")
        var eyeClean: String? = null,

        @SerializedName("has_image_file")
        var hasImageFile: Boolean? = null,

        @SerializedName("has_sarineloupe")
        var hasSarineloupe: Boolean? = null,

        @SerializedName("image_file")
        var imageFile: String? = null,

        @SerializedName("total_sales_price")
        var totalSalesPrice: Double? = null,

        @SerializedName("total_sales_price_in_currency")
        var totalSalesPriceInCurrency: Double? = null,

        @SerializedName("ratio")
        var ratio: Double? = null,

        @SerializedName("is_bgm")
        var isBgm: Boolean? = null,

        @SerializedName("cert_file")
        var certFile: String? = null,

        @SerializedName("shade")
        var shade: String? = null,

        @SerializedName("milky")
        var milky: String? = null,

        // Local UI selection state, not part of the server payload
        var isItemSelected: Boolean = false
    ) : Serializable
}
