/*
 * Gson-mapped member context covering login type, name, age, gender, adult expiry, foreign and
 * buyer flags, and customer type.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class MemberContextResult(
    @SerializedName("site") private var site: String? = null,
    @SerializedName("loginType") var loginType: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("age") private var age: Int = 0,
    @SerializedName("gender") private var gender: String? = null,
    @SerializedName("adultExpire") var adultExpire: String? = null,
    @SerializedName("foreign") private var foreign: Boolean = false,
    @SerializedName("simpleBuyer") var simpleBuyer: Boolean = true,
    @SerializedName("gmktCustType") var gmktCustType: String? = null
)
