package app.api.result

import com.ebay.kr.ralmelix.api.ApiResultType

import com.google.gson.annotations.SerializedName

/**
 * 서버에서 내리주는 액션
 */
data class ResultAction(
    @SerializedName("type")
    val actionType: ApiResultType = ApiResultType.MESSAGE,
    @SerializedName("redirectBody")
    val redirectBody: String? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName("toastMessage")
    val toastMessage: String? = null,
    @SerializedName("alertMessage")
    val alertMessage: String? = null,
    /** The header title of the page a redirect opens (none: the redirect goes to the URL's handler). */
    @SerializedName("title")
    val title: String? = null,
) {
    /** The page the action opens: its redirect URL (the name the home cards read it by). */
    val landingUrl: String? get() = redirectUrl

    /** The redirect URL, as the redirect alert's confirm (ActionInvoker kind 19) opens it. */
    val url: String? get() = redirectUrl

    /** What the action does ([actionType]: a message, a redirect, ...). */
    val type: ApiResultType get() = actionType
}
