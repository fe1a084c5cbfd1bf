/*
 * Carries a code, a message and an integer request key from JSON; a missing requestKey stays 0.
 */
package app.cart

import com.google.gson.annotations.SerializedName

data class Detail (
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("requestKey")
    var requestKey : Int = 0

)
