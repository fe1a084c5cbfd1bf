/*
 * Shows one delivery tag of the tag row in a list view holder backed by a Compose view. Binding
 * only stores the item in Compose state, and the content set up on attach recomposes from it. The
 * label is drawn first, then renderDeliveryTag draws the attachment. A divider follows when the
 * item has isDivider, or when it has none but isLayoutGravityEnabled is set.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.deliveryTags

import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.view.doOnAttach
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.setupComposeView
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * The holder of one delivery tag in the card info's tag row: the tag's label, then its text drawn
 * by [renderDeliveryTag] with the divider after it when another tag or the customs information
 * follows (the last tag's divider shows only before the customs information).
 */
class DeliveryTagViewHolder(
    parent: ViewGroup,
    private val composeView: ComposeView = ComposeView(parent.context),
) : MageViewHolder<DeliveryTagItem>(composeView) {
    /**
     * This is Compose state, so a later bind recomposes the existing content. While it is null,
     * nothing is drawn.
     */
    private var tag by mutableStateOf<DeliveryTagItem?>(null)

    init {
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The composition is disposed only when the view tree's lifecycle is destroyed, not when
        // the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // doOnAttach runs once, at once if the view is already attached, so the content is set a
        // single time.
        composeView.doOnAttach {
            composeView.setupComposeView()
            composeView.setContent {
                tag?.let { item ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        item.text?.let { label ->
                            Text(text = label.toAnnotatedString(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                        // For example, label "A" and attachment "B" are read out as "A B". With
                        // neither, the empty join becomes null and no description is set.
                        renderDeliveryTag(
                            contentDescription = listOfNotNull(item.text?.text, item.attachment?.text)
                                .joinToString(" ")
                                .ifEmpty { null },
                            text = item.attachment,
                            showDivider = item.isDivider,
                            isFollowedByCustomsInfo = !item.isDivider && item.isLayoutGravityEnabled,
                        )
                    }
                }
            }
        }
    }

    override fun bindItem(item: DeliveryTagItem) {
        tag = item
    }
}
