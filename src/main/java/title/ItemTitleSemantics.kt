package title

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import util.hasText

/**
 * The semantics an item card's title is read by: one description of the brand or shop text and
 * the name, in the order they are shown. [kind] is the caller's slot; every kind reads the same.
 */
class ItemTitleSemantics(val data: ItemTitleData, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = listOf(data.brandText, data.shopText, data.nameText)
            .filter { hasText(it) }
            .joinToString(" ")
    }
}
