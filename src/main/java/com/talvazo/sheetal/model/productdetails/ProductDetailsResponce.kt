package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// Response holder for product details; every list defaults to empty.
data class ProductDetailsResponce(

    @SerializedName("ZoomImages")
    var zoomImages: ArrayList<ZoomImages> = arrayListOf(),

    @SerializedName("BindParentStyle")
    var bindParentStyle: ArrayList<BindParentStyle> = arrayListOf(),

    @SerializedName("Similer")
    var similerJewellList: ArrayList<Similer> = arrayListOf(),

    @SerializedName("MetalQly")
    var metalQlyList: ArrayList<MetalQly> = arrayListOf(),

    @SerializedName("MetalTone")
    var metalToneList: ArrayList<MetalTone> = arrayListOf(),

    @SerializedName("DiamondQly")
    var diamondQlyList: ArrayList<DiamondQly> = arrayListOf(),

    @SerializedName("DiamondTone")
    var diamondToneList: ArrayList<DiamondTone> = arrayListOf(),

    @SerializedName("Size")
    var sizeList: ArrayList<Size> = arrayListOf(),

    @SerializedName("JewelDetails")
    var jewelDetailsList: ArrayList<JewelDetails> = arrayListOf(),

    @SerializedName("DiamondDetails")
    var diamondDetailsList: ArrayList<DiamondDetails> = arrayListOf(),

    @SerializedName("StoneDetails")
    var stoneDetailsList: ArrayList<StoneDetails> = arrayListOf(),

    @SerializedName("Inward")
    var inwardList: ArrayList<Inward> = arrayListOf(),

    @SerializedName("Certification")
    var ceertificationList: ArrayList<Certification> = arrayListOf()
) : Serializable
