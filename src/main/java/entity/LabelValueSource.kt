package entity

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * One row of labels and their values.
 */
interface LabelValueSource {
    val labels: List<DisplayText>?
    val values: List<DisplayText>?
}
