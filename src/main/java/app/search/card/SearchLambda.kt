/*
 * The file-level suppressions and opt-in let the code call internal Compose runtime members
 * directly. One callable class serves three unrelated callers, and kind fixes how first, second
 * and the two call arguments are cast. Kind 0 records an option group's expanded state on a card
 * holder and sends tracking. Kind 1 emits a layout node through the Composer API. Any other kind
 * handles a recent keyword click. Every branch returns Unit, and a wrong argument type fails with
 * a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search.card

import androidx.compose.ui.materialize
import android.view.ViewGroup
import androidx.compose.material3.internal.q_2
import androidx.compose.runtime.Composer
import app.analytics.EcommerceEvents
import app.analytics.LabelStrings
import app.diff.ItemCardWithSameImageListItem
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData

/**
 * Shared two-argument callback; [kind] selects the option toggle of a card, the compose
 * semantics wrapper or the recent keyword click.
 */
class SearchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 expects an index and a checked flag as arguments, an ItemCardViewHolder
                // as first and a ViewGroup as second.
                val index = (p1 as Number).toInt()
                val checked = p2 as Boolean
                val holder = first as ItemCardViewHolder
                (holder.item as ItemCardWithSameImageListItem).expandedStates[index] = checked
                // Reads the card's same-item tracking data and sends it through the holder's view
                // model, together with the view group.
                val tracking = (holder.item as ItemCardWithSameImageListItem).itemCard.sameItems.tracking
                holder.viewModel.sendTracking(second as ViewGroup, tracking)
                return Unit
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                // These are the Compose change bits: anything other than 2 in the low two bits
                // means the parameters may have changed. For example, changed = 2 gives false, so
                // the node may be skipped, while changed = 0 gives true.
                val parametersChanged = (3 and changed) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // Box node whose modifier carries semantics remembered for the given text
                    val text = first as String
                    val textChanged = composerImpl.changed(text)
                    var properties = composerImpl.rememberedValue()
                    // The remembered semantics are rebuilt only when the text changed or nothing
                    // has been stored yet; otherwise the stored value is reused.
                    if (textChanged || properties === androidx.compose.runtime.Composer.Empty) {
                        properties = q_2(text, 1)
                        composerImpl.updateRememberedValue(properties)
                    }
                    val semantics = androidx.compose.ui.semantics.AppendedSemanticsElement(false, properties as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = composer.materialize(semantics)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // On first composition a new node is created with the constructor; on later
                    // passes the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written to the node only when inserting or when it differs
                    // from the stored value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    (second as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                    // Closes the node after the child content in second has been invoked with this
                    // composer.
                    composerImpl.endNode()
                } else {
                    // Nothing changed, so this node's group is skipped.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val keywordItem = p1 as KeywordItemViewData
                val position = (p2 as Number).toInt()
                val keyword = keywordItem.keyword
                // The asn value is the 1-based position, so the first keyword (position 0) is sent
                // as 1.
                val params = mapOf(
                    Pair("keyword", keyword),
                    Pair("type", "0"),
                    Pair("asn", position + 1)
                )
                (first as MutableMap<String, Any?>).putAll(params)
                (second as (KeywordItemViewData) -> Unit).invoke(keywordItem)
                // The search is logged with the recent-keyword label after the caller's callback
                // has run.
                EcommerceEvents.logSearch(keyword, LabelStrings.RECENT_KEYWORD)
                return Unit
            }
        }
    }
}
