package ui.playinfo

import serialization.JsonField

data class Parameter(
    @JsonField("goodscode")
    val goodsCode: String? = null,
    @JsonField("seller_id")
    val sellerId: String? = null,
    @JsonField("view_mode")
    var viewMode: String? = null
) {
    /**
     * Overwrites viewMode. False gives "Landscape", so it is never reset to null.
     */
    fun setPortrait(isPortrait: Boolean) {
        viewMode = if (isPortrait) "Portrait" else "Landscape"
    }
}
