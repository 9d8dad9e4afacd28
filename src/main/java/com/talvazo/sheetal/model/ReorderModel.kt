package com.talvazo.sheetal.model

import com.google.gson.annotations.SerializedName

/**
 * One row of the reorder reply: "Inserted" when the style was added to the cart.
 */
data class ReorderModel(
    @SerializedName("Response") var response: String? = null,
    @SerializedName("StyleCode") var styleCode: String? = null,
)
