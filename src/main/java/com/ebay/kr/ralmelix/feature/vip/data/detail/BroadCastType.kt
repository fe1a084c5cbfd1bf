/*
 * Names four broadcast states: NO_VIDEO, ON_AIR, ALTERNATIVE_ON_AIR and NOT_ON_AIR.
 */
package com.ebay.kr.ralmelix.feature.vip.data.detail

enum class BroadCastType {
    NO_VIDEO,
    ON_AIR,
    ALTERNATIVE_ON_AIR,
    NOT_ON_AIR
}
