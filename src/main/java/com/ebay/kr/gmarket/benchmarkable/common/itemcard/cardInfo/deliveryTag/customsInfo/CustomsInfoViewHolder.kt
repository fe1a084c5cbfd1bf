/*
 * Binds a CustomsInfoItem into an inflated view layout. The label goes into a text view, and a
 * ComposeView hosts the popover. Three snapshot-state fields (visibility, title, content) are
 * written by bindItem and by the row's click listener and read inside the composition, so changing
 * them recomposes the popover. The composition is installed once the view attaches. Unlike
 * CustomsInfoCompose, a tap here only opens the popover, and only dismissal closes it.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.customsInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.core.view.doOnAttach
import com.ebay.kr.gmarket.benchmarkable.databinding.CustomsInfoBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.setupComposeView
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.joinToAnnotatedString
import com.ebay.kr.mage.ui.common.toChar
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverPosition
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType

class CustomsInfoViewHolder(
    parent: ViewGroup,
    private val binding: CustomsInfoBinding = CustomsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : MageViewHolder<CustomsInfoItem>(binding.root) {
    /**
     * These are Compose state rather than plain fields, so writes from the View side trigger
     * recomposition of the setContent block.
     */
    private var popoverVisible by mutableStateOf(false)
    private var popoverTitle by mutableStateOf<List<DisplayText>?>(null)
    private var popoverContent by mutableStateOf<List<DisplayText>?>(null)

    init {
        binding.composeView.apply {
            // This keeps the composition alive through detach and reattach while the holder is
            // recycled, and disposes it only when the view-tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            doOnAttach {
                setupComposeView()
                setContent {
                    if (popoverVisible) {
                        // The popover is composed only while popoverVisible is true, so this state
                        // is created already visible each time it enters. It is discarded when the
                        // flag goes false.
                        val state = remember {
                            PopoverVisibilityState(true)
                        }
                        GDSPopover(
                            state = state,
                            type = PopoverType.WithTitle,
                            arrowOffset = DpOffset(0.dp, 4.dp),
                            title = popoverTitle.joinToAnnotatedString(),
                            position = PopoverPosition.Bottom,
                            onDismissRequest = { popoverVisible = false },
                            content = {
                                Text(popoverContent.joinToAnnotatedString(applyStyle = true))
                            }
                        )
                    }
                }
            }
        }
    }

    override fun bindItem(item: CustomsInfoItem) {
        // Reset on every bind so a recycled holder doesn't show the previous item's popover.
        popoverVisible = false
        popoverTitle = item.popoverTitle
        popoverContent = item.popoverContent

        // A null label clears the text instead of leaving the old item's text.
        binding.customsInfoText.text = item.label?.toChar(context, applyStyle = true)
        // The listener is replaced on each bind and only ever sets the flag to true, so repeated
        // taps keep the popover open.
        binding.root.setOnClickListener {
            popoverVisible = true
        }
    }
}
