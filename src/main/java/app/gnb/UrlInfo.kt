/*
 * Gson-mapped set of login and cart URLs; each field is a mutable nullable string that stays null
 * when its JSON key is absent.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class UrlInfo(
    @SerializedName("loginUrl")
    var loginUrl: String? = null,
    @SerializedName("cartLoginUrl")
    var cartLoginUrl: String? = null,
    @SerializedName("onlyMemberLoginUrl")
    var onlyMemberLoginUrl: String? = null,
    @SerializedName("welmeTecCartUrl")
    var welmeTecCartUrl: String? = null,
    @SerializedName("lorriZaCartUrl")
    var lorriZaCartUrl: String? = null,
)
