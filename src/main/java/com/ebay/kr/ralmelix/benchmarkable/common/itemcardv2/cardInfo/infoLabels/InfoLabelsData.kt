/*
 * Supplies defaults for a label group: no labels, no row limit, and spoken text derived from the
 * labels.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.infoLabels

import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.infoLabels.infoLabel.InfoLabelData
import kotlinx.collections.immutable.ImmutableList

interface InfoLabelsData {
    /**
     * label의 개수는 제한하지 않습니다.
     */
    val labels: ImmutableList<InfoLabelData>?
        get() = null

    val maxLines: Int
        get() = Int.MAX_VALUE

    /**
     * A label with tag text "A" and text "B" reads "A  B"; labels join with ", ", and a null list
     * gives an empty string.
     */
    val  description: String
        get() = labels?.joinToString(
            transform = { label ->
                val marketInfoLabel = label.tag
                (marketInfoLabel?.text ?: "") + "  " + (label.text ?: "")
            }
        ) ?: ""
}
