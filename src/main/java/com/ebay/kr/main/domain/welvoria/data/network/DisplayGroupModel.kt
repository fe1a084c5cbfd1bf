package com.ebay.kr.main.domain.welvoria.data.network

import json.JsonField
import app.home.model2.ThumbnailComponentModel

data class DisplayGroupModel(
    @JsonField("dispGroupType")
    val dispGroupType: Int,

    @JsonField("serviceList")
    val serviceList: List<ThumbnailComponentModel>
) {
    /**
     * The server's dispGroupType is compared against these ordinals, so reordering entries changes
     * which groups match.
     */
    enum class DispGroupEnum {
        WelvoRia,
        Service,
        Help,
    }
}
