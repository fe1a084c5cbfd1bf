package com.ebay.kr.gmarket.fcm.repository

import json.JsonField

/**
 * Only type and agreeYn are readable outside; isChange is serialized only.
 */
data class PushAgree(
    @JsonField("type") val type: Type?,
    @JsonField("agreeYn") val agreeYn: String?,
    @JsonField("isChange") private val isChange: Boolean?,
) {
    enum class Type {
        @JsonField("Event") Event,
        @JsonField("Order") Order,
        @JsonField("Important") Important
    }
}
