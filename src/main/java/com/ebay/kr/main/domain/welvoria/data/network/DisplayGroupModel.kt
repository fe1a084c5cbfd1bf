/*
 * Gson model of one display group: its numeric type and its service list. The data source compares
 * types with DispGroupEnum ordinals, so WelvoRia is 0, Service 1 and Help 2.
 */
package com.ebay.kr.main.domain.welvoria.data.network

import com.google.gson.annotations.SerializedName
import app.home.model2.ThumbnailComponentModel

data class DisplayGroupModel(
    @SerializedName("dispGroupType")
    val dispGroupType: Int,

    @SerializedName("serviceList")
    val serviceList: List<ThumbnailComponentModel>
) {
    enum class DispGroupEnum {
        WelvoRia,
        Service,
        Help,
    }
}
