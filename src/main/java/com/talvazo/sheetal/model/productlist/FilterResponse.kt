/*
 * Holds the filter options a server sends as one JSON object, which Gson reads field by field
 * through the @SerializedName keys. Each top-level key maps to a list: most lists hold one-field
 * wrapper objects, three hold bare strings, and the range lists hold min/max pairs. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson can
 * use it, and a key absent from the JSON leaves its list empty. Every nested type implements
 * Serializable so the whole object graph can be written with Java serialization.
 */
package com.talvazo.sheetal.model.productlist

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A key sent as JSON null is still assigned by Gson's reflection, so a property declared as a
 * non-null ArrayList can then hold null; only an absent key keeps the empty default.
 */
class FilterResponse(
        @SerializedName("Categorygroup")
        var categorygroup: ArrayList<Categorygroup> = arrayListOf(),
        @SerializedName("Category")
        var category: ArrayList<Category> = arrayListOf(),
        @SerializedName("SubCategory")
        var subCategory: ArrayList<SubCategory> = arrayListOf(),
        @SerializedName("Collection")
        var collection: ArrayList<Collection> = arrayListOf(),
        @SerializedName("CollectionGroup")
        var collectionGroup: ArrayList<CollectionGroup> = arrayListOf(),
        @SerializedName("OrderCategory")
        var orderCategory: ArrayList<String> = arrayListOf(),
        @SerializedName("MetalType")
        var metalType: ArrayList<MetalType> = arrayListOf(),
        @SerializedName("DiamondShap")
        var diamondShap: ArrayList<DiamondShap> = arrayListOf(),
        @SerializedName("MinMaxGrossWt")
        var minMaxGrossWt: ArrayList<MinMaxGrossWt> = arrayListOf(),
        @SerializedName("MinMaxNetWt")
        var minMaxNetWt: ArrayList<MinMaxNetWt> = arrayListOf(),
        @SerializedName("MinMaxDiamondWt")
        var minMaxDiamondWt: ArrayList<MinMaxDiamondWt> = arrayListOf(),
        @SerializedName("MinMaxPrice")
        var minMaxPrice: ArrayList<MinMaxPrice> = arrayListOf(),
        @SerializedName("Gender")
        var gender: ArrayList<Gender> = arrayListOf(),
        @SerializedName("BrandMaster")
        var brandMaster: ArrayList<BrandMaster> = arrayListOf(),
        @SerializedName("GenderMaster")
        var genderMaster: ArrayList<GenderMaster> = arrayListOf(),
        @SerializedName("OrderType")
        var orderType: ArrayList<OrderType> = arrayListOf(),
        @SerializedName("StaticPrice")
        var staticPrice: ArrayList<StaticPrice> = arrayListOf(),
        @SerializedName("StaticGold")
        var staticGold: ArrayList<String> = arrayListOf(),
        @SerializedName("StaticDiamond")
        var staticDiamond: ArrayList<String> = arrayListOf(),
        @SerializedName("DiamondSize")
        var diamondSize: ArrayList<DiamondSize> = arrayListOf(),
        @SerializedName("MakeType")
        var makeType: ArrayList<MakeType> = arrayListOf(),
        @SerializedName("BaseDataUId")
        var baseDataUId: ArrayList<BaseDataUId> = arrayListOf()



) : Serializable {

        // The inner key repeats the outer one, so the JSON looks like
        // {"BaseDataUId":[{"BaseDataUId":"…"}]}.
        data class BaseDataUId (

                @SerializedName("BaseDataUId"     ) var baseDataUId     : String? = null

        ) : Serializable
        data class DiamondSize (

                @SerializedName("DiamondSize") var diamondSize: String? = null

        ) : Serializable
// Inside FilterResponse this name shadows kotlin.collections.Collection, so ArrayList<Collection>
// above means this wrapper; code outside must write FilterResponse.Collection.
data class Collection (

        @SerializedName("Collection") var collection: String? = null

) : Serializable
data class CollectionGroup (

        @SerializedName("CollectionGroup") var collectionGroup: String? = null

) : Serializable
        // Gson matches keys case-sensitively, so "displayOrder" must arrive in lowercase; the Int?
        // fields need whole JSON numbers, and a value such as 1.5 makes Gson throw a syntax
        // exception.
        data class StaticPrice (

                @SerializedName("CountName"       ) var countName       : String? = null,
                @SerializedName("Value"           ) var value           : String? = null,
                @SerializedName("displayOrder"    ) var displayOrder    : Int?    = null,
                @SerializedName("MinRangeValue"   ) var minRangeValue   : Int?    = null,
                @SerializedName("MaxRangeValue"   ) var maxRangeValue   : Int?    = null,
                @SerializedName("Id"              ) var id              : Int?    = null

        ) : Serializable
        data class OrderType (

                @SerializedName("OrderType") var orderType: String? = null

        ) : Serializable
        // Either bound stays null when its key is absent, so a reader must handle a pair with one
        // side missing.
        data class MinMaxPrice (

                @SerializedName("MinPrice" ) var minPrice : Double? = null,
                @SerializedName("MaxPrice" ) var maxPrice : Double? = null

        ) : Serializable

        data class MinMaxDiamondWt (

                @SerializedName("MinDiamondWt" ) var minDiamondWt : Double? = null,
                @SerializedName("MaxDiamondWt" ) var maxDiamondWt : Double? = null

        ) : Serializable

        // The keys are the same as in MinMaxGrossWt, so only the outer key chooses the list:
        // {"MinMaxNetWt":[{"minGoldWt":1.2,"maxGoldWt":8.5}]} fills minMaxNetWt.
        data class MinMaxNetWt (

                @SerializedName("minGoldWt"  ) var minGoldWt  : Double? = null,
                @SerializedName("maxGoldWt"  ) var maxGoldWt  : Double? = null

        ) : Serializable
        // It has the same shape as MinMaxNetWt but is a separate type, so a list of one cannot be
        // assigned to the other's property.
        data class MinMaxGrossWt (

                @SerializedName("minGoldWt" ) var minGoldWt : Double? = null,
                @SerializedName("maxGoldWt" ) var maxGoldWt : Double? = null

        ) : Serializable
        data class DiamondShap(
                @SerializedName("DiamondShap") var diamondShap: String? = null
        ) : Serializable
        data class MetalType(
                @SerializedName("MetalType") var metalType: String? = null
        ) : Serializable

        data class SubCategory(
                @SerializedName("SubCategory") var subCategory: String? = null
        ) : Serializable
        data class Category(
                @SerializedName("Category") var category: String? = null
        ) : Serializable
        // The inner key is "CategoryGroup" with a capital G, while the outer list key is
        // "Categorygroup"; each spelling must match the JSON exactly.
        data class Categorygroup(
                @SerializedName("CategoryGroup") var categoryGroup: String? = null
        ) : Serializable

        // The element key is "MakeTypeName", so an element such as {"MakeType":"x"} leaves
        // makeTypeName null.
        data class MakeType(
                @SerializedName("MakeTypeName") var makeTypeName: String? = null
        ) : Serializable
        data class GenderMaster(
                @SerializedName("GenderMaster") var genderMaster: String? = null
        ) : Serializable
        // Gender and GenderMaster arrive under separate keys and fill separate lists; nothing here
        // links or merges them.
        data class Gender(
                @SerializedName("Gender") var gender: String? = null
        ) : Serializable
        data class BrandMaster(
                @SerializedName("BrandMaster") var brandMaster: String? = null
        ) : Serializable


}
