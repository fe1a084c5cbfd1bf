package com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.nudgingLabel

import android.widget.TextView
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.setContent
import com.ebay.kr.mage.ui.common.DeliveryTag

/**
 * Shows a nudging label's delivery tag in its text view: the tag's texts on one line with its icon
 * before them, as an info label shows a tag (one text line high); with [isBindMargin] the label
 * keeps [startMargin] before the icon and [endMargin] after the text.
 */
fun TextView.bindDeliveryTag(item: DeliveryTag, isBindMargin: Boolean, endMargin: Int, startMargin: Int) {
    setContent(item, true, 0, lineHeight)
    if (isBindMargin) {
        setPaddingRelative(startMargin, paddingTop, endMargin, paddingBottom)
    }
}
