package com.ebay.kr.syrotro.player.data.entity

import com.google.gson.annotations.SerializedName

/**
 * checked is declared in the body, so the generated equals, hashCode, copy and toString leave it
 * out.
 */
data class SyroTroCompanyModel(
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("cnslTel") val cnslTel: String? = null,
    @SerializedName("cnslTime") val cnslTime: String? = null,
    @SerializedName("isActive") val isActive: Boolean? = null
) {
    private var checked: Boolean = false

    /** The company's code ([companyId]), as the player's company picker reports it. */
    val companyCode: String?
        get() = companyId

    /** The company's name, as the channel cells show it. */
    val name: String?
        get() = companyName

    /** Whether this channel is the selected one (the checked flag), as the channel cells read it. */
    var isSelected: Boolean?
        get() = checked
        set(value) {
            checked = value == true
        }

    enum class CompanyModelType {
        Portrait,
        Landscape
    }
}
