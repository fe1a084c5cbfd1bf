/*
 * Live broadcast state, parsed by Gson from the one-letter codes N, P and E.
 */
package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

enum class LiveStatusType {
    @SerializedName("N")
    ON_AIR,
    @SerializedName("P")
    SCHEDULED,
    @SerializedName("E")
    END,
}
