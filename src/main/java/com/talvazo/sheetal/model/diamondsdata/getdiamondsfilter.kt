/*
 * Gathers diamond filter choices into one list per criterion, each keyed by the JSON name Gson
 * writes or reads. Text criteria such as shape, cut, colour and clarity hold strings, while carat,
 * price, depth and table hold integers.
 */
package com.talvazo.sheetal.model.diamondsdata

import com.google.gson.annotations.SerializedName

/**
 * Each list starts empty rather than null, so callers can add to it directly, and an unused
 * criterion is still serialized as an empty array.
 */
data class getdiamondsfilter(
    @SerializedName("Shape")
    var shapeArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Cut")
    var cutArraylist :  ArrayList<String> = ArrayList(),

    @SerializedName("Carat")
    var caratArraylist:  ArrayList<Int> = ArrayList(),

    @SerializedName("Color")
    var colorArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Clarity")
    var clarityArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Price")
    var priceArraylist:  ArrayList<Int> = ArrayList(),

    @SerializedName("FancyColor")
    var fancyColorArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Symmetry")
    var symmetryArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Polish")
    var polishArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Certification")
    var certificationArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Fluorescence")
    var fluorescenceArraylist:  ArrayList<String> = ArrayList(),

    @SerializedName("Depth")
    var depthArraylist:  ArrayList<Int> = ArrayList(),

    @SerializedName("Table")
    var tableArraylist:  ArrayList<Int> = ArrayList(),
)
