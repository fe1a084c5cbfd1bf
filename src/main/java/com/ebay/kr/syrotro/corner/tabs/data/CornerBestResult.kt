/*
 * Turns the parsed best-item response into a mixed-type display list: a header row, the items with
 * their positions written into them, then an OptionDiffCallback entry at the end.
 */
package com.ebay.kr.syrotro.corner.tabs.data

import com.google.gson.annotations.SerializedName
import app.home.model.OptionDiffCallback
import app.alarm.settings.HeaderInfo

data class CornerBestResult(
    @SerializedName("headerInfo") val headerInfo: HeaderInfo? = null,
    @SerializedName("syroTroBestItemList") val syroTroBestItemList: List<CornerBestItem>? = null,
) {
    /**
     * Sets index on the parsed items themselves; three items give five entries, and a null list
     * gives just the header and the trailing entry.
     */
    fun toDisplayList(): ArrayList<Any> {
        val resultList = arrayListOf<Any>()
        resultList.add(CornerBestItem().apply {
            type = CornerBestItem.Type.Header
        })
        syroTroBestItemList?.forEachIndexed { index, item ->
            item.index = index
            resultList.add(item)
        }
        resultList.add(OptionDiffCallback())

        return resultList
    }

    override fun toString() = "CornerBestResult(headerInfo=$headerInfo, syroTroBestItemList=$syroTroBestItemList)"
}
