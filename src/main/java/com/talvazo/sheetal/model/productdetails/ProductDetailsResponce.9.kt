package com.talvazo.sheetal.model.productdetails

import alirezat775.lib.carouselview.CarouselModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills the annotated backing fields by JSON key. Every parameter has a default, so an absent
 * key leaves null, and each list may itself be null or hold null entries.
 */
data class ProductDetailsResponce(


	@field:SerializedName("DiamondQly")
	val diamondQly: ArrayList<DiamondQlyItem?>? = null,
	@field:SerializedName("MetalQly")
	val metalQly: ArrayList<MetalQlyItem?>? = null,

	@field:SerializedName("DiamondTone")
	val diamondTone: ArrayList<DiamondToneItem?>? = null,



    ): Serializable
{

	data  class  DiamondTone(


		@field:SerializedName("ToneNo")
		var toneNo: Int? = null,

		@field:SerializedName("ToneName")
		var toneName: String? = null
	)

	data  class  DiamondQly(



	@field:SerializedName("QlyNo")
	var qlyNo: Int? = null,

	@field:SerializedName("QlyCode")
	var qlyCode: String? = null,



	@field:SerializedName("QlyName")
	var qlyName: String? = null,

	@field:SerializedName("QlyAliasName")
	var qlyAliasName: String? = null
)
// isShow and sortOrderNo stay null when the key is missing, so callers choose the fallback.
data class MetalQly(

	@field:SerializedName("QlyNo")
	var qlyNo: Int? = null,

	@field:SerializedName("QlyCode")
	var qlyCode: String? = null,

	@field:SerializedName("isShow")
	var isShow: Boolean? = null,

	@field:SerializedName("QlyName")
	var qlyName: String? = null,

	@field:SerializedName("QlyAliasName")
	var qlyAliasName: String? = null,

	@field:SerializedName("SortOrderNo")
	var sortOrderNo: Int? = null,

	@field:SerializedName("RawNo")
	var rawNo: Int? = null

)
data class MetalTone(

	@field:SerializedName("ToneNo")
	var toneNo: Int? = null,

	@field:SerializedName("ToneName")
	var toneName: String? = null

)

// Extends CarouselModel so each zoom image can be handed to the carousel view as an item.
data class ZoomImages(

        @field:SerializedName("ImageName")
        var imageName: String? = null,

        @field:SerializedName("GrpNo")
        var grpNo: Int? = null,

        @field:SerializedName("GrpName")
        var grpName: String? = null,

        @field:SerializedName("GrpPrefix")
        var grpPrefix: String? = null,

        @field:SerializedName("ImageSubFolder")
        var imageSubFolder: String? = null

) : CarouselModel()
}
