package ui.playinfo

import com.google.gson.annotations.SerializedName

data class Parameter(
    @SerializedName("goodscode")
    val goodsCode: String? = null,
    @SerializedName("seller_id")
    val sellerId: String? = null,
    @SerializedName("view_mode")
    var viewMode: String? = null
) {
    /**
     * The parameter as the player's "all" button (ViewClickDispatcher kind 2) builds it: Kotlin's
     * default mask first (4: viewMode left out), then the goods code and the seller id.
     */
    constructor(mask: Int, goodsCode: String?, sellerId: String?) : this(
        if (mask and 1 != 0) null else goodsCode,
        if (mask and 2 != 0) null else sellerId,
    )

    /**
     * Overwrites viewMode. False gives "Landscape", so it is never reset to null.
     */
    fun setPortrait(isPortrait: Boolean) {
        viewMode = if (isPortrait) "Portrait" else "Landscape"
    }

    /** Whether the view mode is portrait, as the player screen sets it (through [setPortrait]). */
    var portrait: Boolean
        @JvmName("isPortraitMode")
        get() = viewMode == "Portrait"
        @JvmName("updatePortrait")
        set(value) = setPortrait(value)
}
