package com.talvazo.sheetal.model.productdetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills the private statusCode by reflection, but callers cannot read it. Serializable lets
 * the response go into a Bundle, though writing it fails at runtime unless Data is Serializable
 * too.
 */
data class ProductDetailsResponce(



    @SerializedName("statusCode")
    private var statusCode: String? = null,
    @SerializedName("data")
    var data: Data? = null

) : Serializable {

    /**
     * Every field is nullable and defaults to null, so any key missing from the JSON stays null.
     * Callers must null-check before doing arithmetic on weights, rates or amounts.
     */
    data class StoneDetails(

        @SerializedName("RateChartId"	 ) var rateChartId	 : Int?	 = null  ,
        @SerializedName("LabourChartId"	 ) var labourChartId	 : Int?	 = null,
        @SerializedName("itemid"			  ) var itemid			    : Int?	 = null,
        @SerializedName("ItemName"		  ) var itemName			  : String?  = null  ,
        @SerializedName("SizeCode"		  ) var sizeCode	      : String?	 = null  ,
        @SerializedName("SizeName"		  ) var sizeName		    : String?	 = null  ,
        @SerializedName("QlyNo"			    ) var qlyNo	    : String?	 = null  ,
        @SerializedName("ShapeNo"		    ) var shapeNo			: String?	 = null  ,
        @SerializedName("RawNo"				  ) var rawNo			  : Int?	 = null,
        @SerializedName("Shape"				  ) var shape				: String?	 = null  ,
        @SerializedName("GrossWt"	       ) var grossWt	    : Double?	 = null,
        @SerializedName("NetWt"	   	    ) var netWt					: Double?	 = null,
        @SerializedName("Pcs"					  ) var pcs			    : Int?	 = null,
        @SerializedName("Rate"	          ) var rate		      : Double?	 = null,
        @SerializedName("Amount"	        ) var amount				: Double?	 = null  ,


        )


}
