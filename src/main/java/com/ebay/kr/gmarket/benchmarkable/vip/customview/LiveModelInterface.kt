/*
 * Describes a live broadcast item by its start and end time strings and its item type.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.customview

interface LiveModelInterface {

    enum class SyroTroItemType {
        NO_VIDEO, ON_AIR, ALTERNATIVE_ON_AIR, NOT_ON_AIR
    }

    var startTime: String?

    var endTime: String?

    /** 아이템 구분 타입 */
    var itemType: SyroTroItemType?
}
