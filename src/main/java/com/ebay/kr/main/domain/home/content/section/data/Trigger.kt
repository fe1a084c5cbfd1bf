/*
 * Gson model holding an optional change step, only DEAL_ENDED, and an optional changeAt string.
 */
package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

data class Trigger(
    @SerializedName("changeTo")
    val changeTo: ChangeStep? = null,
    @SerializedName("changeAt")
    val changeAt: String? = null
) {
    enum class ChangeStep {
        @SerializedName("DEAL_ENDED")
        DEAL_ENDED
    }
}
