package androidx.compose.material3.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The app's merged semantics block (a SemanticsPropertyReceiver.() -> Unit) that
 * app.search.card.SearchLambda kind 1 remembers for its box: kind 1 labels the node with the
 * captured text as its content description. Other kinds set nothing.
 */
class q_2(
    @JvmField val text: Any?,
    @JvmField val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            1 -> receiver.contentDescription = text as String
            else -> {}
        }
    }
}
