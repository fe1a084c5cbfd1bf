package content

import app.qna.data.QnaRelatedItemViewData
import com.ebay.kr.vip.presentation.qna.ui.QnaRelatedItemListDialog

/**
 * An item handler of a list screen ([owner]), its [kind] saying what a picked item does. Kind 5 is
 * the Q&A related item list's (QnaRelatedItemListDialog, handed to each RecommendationViewHolder):
 * the picked related item's questions load and the list closes. Any other kind does nothing.
 */
class ContentLambda(private val owner: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            5 -> (owner as QnaRelatedItemListDialog).selectRelatedItem(item as QnaRelatedItemViewData)
            else -> {}
        }
    }
}
