/*
 * Wraps one LMOLabel for diffing; both identity and contents are judged by equality of that label.
 */
package app.home.model2

import app.diff2.DiffableItem
import com.ebay.kr.main.domain.home.content.section.data.LMOLabel

data class LmoChildViewData(
    val data: LMOLabel
) : DiffableItem {
    override fun isItemsSame(o: Any?) = this.data == (o as LmoChildViewData).data
    override fun isContentsSame(o: Any?) = this.data == (o as LmoChildViewData).data
}
