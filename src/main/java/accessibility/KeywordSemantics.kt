package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.keyword.TopRelatedKeywordItemViewData

/**
 * The semantics block of a related keyword's text (AppUtils2.showSectionTitle, kind 8, the only kind
 * built): the screen reader reads the keyword's [TopRelatedKeywordItemViewData.altText].
 */
class KeywordSemantics(
    @JvmField val item: TopRelatedKeywordItemViewData,
    @JvmField val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = item.altText
    }
}
