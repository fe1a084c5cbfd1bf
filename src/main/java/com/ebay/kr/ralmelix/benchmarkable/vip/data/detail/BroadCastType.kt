/*
 * Names four broadcast states of an item, from no video to off air.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.data.detail

enum class BroadCastType {
    NO_VIDEO,
    ON_AIR,
    ALTERNATIVE_ON_AIR,
    NOT_ON_AIR,
}
