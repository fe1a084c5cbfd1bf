package com.ebay.kr.syrotro.player.data.entity

import json.JsonField

/**
 * checked is declared in the body, so the generated equals, hashCode, copy and toString leave it
 * out.
 */
data class SyroTroCompanyModel(
    @JsonField("companyId") val companyId: String? = null,
    @JsonField("companyName") val companyName: String? = null,
    @JsonField("cnslTel") val cnslTel: String? = null,
    @JsonField("cnslTime") val cnslTime: String? = null,
    @JsonField("isActive") val isActive: Boolean? = null
) {
    private var checked: Boolean = false

    enum class CompanyModelType {
        Portrait,
        Landscape
    }
}
