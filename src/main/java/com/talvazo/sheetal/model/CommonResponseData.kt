package com.talvazo.sheetal.model

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API reply: a code ("000", "111", "222" or "333"), the payload and a status.
 */
class CommonResponseData(
    @SerializedName("ResponseCode") var responseCode: String = "",
    @SerializedName("ResponseData") var responseData: Any? = null,
    @SerializedName("ResponseStatus") var responseStatus: String? = null,
)
