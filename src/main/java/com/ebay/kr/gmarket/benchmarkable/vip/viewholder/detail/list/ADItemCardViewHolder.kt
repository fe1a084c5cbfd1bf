/*
 * A view holder that inflates an item card binding, fills it from a CardItem, and wires clicks for
 * the card and its cart or pick action button. bindItem pushes the item's text, name style,
 * thumbnail size and tag color into the binding. It then sets listeners and delivery tags, adds
 * accessibility actions when accessibility is on, and flushes the bindings. Clicks go to the
 * caller's lambdas when they are given; otherwise a card click sends tracking and dispatches an
 * action for the item's id. The companion estimates the tallest card height for a list of items by
 * measuring throwaway text views.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import action.ActionDispatcher
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import color.ColorHelper
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagHelper
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardBinding
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface.ActionButton
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface.ActionButtonType
import com.ebay.kr.gmarket.benchmarkable.vip.data.detail.CardItem
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.setCustomActions
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.setVisibleAndBind
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.util.sendTracking
import com.ralmelix.gds.component.model.ThumbnailViewData.Size
import delivery.DeliveryTagsDataFactory
import intent.IntentSender

/**
 * A null fixHeight keeps the inflated height. A non-null clickItem fully replaces the default card
 * click handling, including its tracking.
 */
class ADItemCardViewHolder(
    parent: ViewGroup,
    val thumbnailSize: Size,
    fixHeight: Int? = null,
    @StyleRes private val itemNameStyle: Int = R.style.ItemNameStyle,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val clickActionButton: ((View, ActionButton) -> Unit)? = null,
    private val clickItem: ((View, CardItem) -> Unit)? = null
) :
    TrackingViewHolder<CardItem, ItemCardBinding>(
        itemBinding = ItemCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        viewLifecycleOwner = viewLifecycleOwner,
        intentSender = intentSender
    ) {
    init {
        // When fixHeight is given, the root height is forced to that pixel value.
        fixHeight?.let {
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = it
            }
        }

        // Only Size.fillWidth keeps the inflated width; every other size switches the root to
        // WRAP_CONTENT.
        if (thumbnailSize != Size.fillWidth) {
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Builds at most one custom accessibility action. CART clicks cartButton and PICK clicks
     * pickButton, both under the same label. For other types or a null button, an empty list is
     * still passed to setCustomActions.
     */
    fun setCustomAction(actionButton: ActionButton? = null) {

        onBinding {
            val actions = mutableListOf<AccessibilityAction>()
            // The type is compared against each enum's value field, so it holds a raw value rather
            // than the enum itself.
            actionButton?.type?.let {
                if (it == ActionButtonType.CART.value) {
                    actions.add(
                        AccessibilityAction(
                            cartButton.id,
                            context.getString(R.string.ActionLabel)
                        ) {
                            cartButton.performClick()
                        }
                    )
                } else if (it == ActionButtonType.PICK.value) {
                    actions.add(
                        AccessibilityAction(
                            pickButton.id,
                            context.getString(R.string.ActionLabel)
                        ) {
                            pickButton.performClick()
                        }
                    )
                }
            }
            root.setCustomActions(actions)
        }

    }
    companion object {
        /**
         * Pixel sizes are computed once from the system display metrics, not from a passed
         * context. For example, 128dp at density 3.0 gives 384 px. textSizePx uses scaledDensity,
         * so it follows the font scale.
         */
        private val imageSizePx = (128 * Resources.getSystem().displayMetrics.density).toInt()
        private val gapPx = (6 * Resources.getSystem().displayMetrics.density).toInt()
        private val textSizePx = (16 * Resources.getSystem().displayMetrics.scaledDensity).toInt()
        private val spacingPx = (4 * Resources.getSystem().displayMetrics.density).toInt()
        private val tagHeightPx = (24 * Resources.getSystem().displayMetrics.density).toInt()
        private val deliveryTagHeightPx = (18 * Resources.getSystem().displayMetrics.density).toInt()
        private val extraRowHeightPx = (20 * Resources.getSystem().displayMetrics.density).toInt()
        private val paddingPx =
            (16 * Resources.getSystem().displayMetrics.density).toInt()

        // Returns the tallest measured card height among the items, plus padding
        fun measureItemHeight(context: Context, itemList: List<CardItem>): Int {
            // The width is exactly 122dp and the height is unspecified, so each text view reports
            // its natural height at that width.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                (122 * Resources.getSystem().displayMetrics.density).toInt(),
                View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            // These views use fixed styles, SampleTitleStyle and ItemNameStyle capped at two
            // lines, whatever itemNameStyle a holder was built with.
            val saleTextView = AppCompatTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    (122 * Resources.getSystem().displayMetrics.density).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                TextViewCompat.setTextAppearance(this, R.style.SampleTitleStyle)
            }
            val titleTextView = AppCompatTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    (122 * Resources.getSystem().displayMetrics.density).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                TextViewCompat.setTextAppearance(this, R.style.ItemNameStyle)
                maxLines = 2
            }

            // Example at density 2.0 and font scale 1.0: image 256, gap 12, sale 40, spacing 8 and
            // title 56 give 372. A subtitle adds 32 for 404, and then the padding adds 32. The
            // tallest item wins, and an empty list yields just the padding.
            return (itemList.maxOfOrNull { item ->
                titleTextView.text = item.name
                saleTextView.text = item.price.toCharSequence(context)

                saleTextView.measure(widthSpec, heightSpec)
                titleTextView.measure(widthSpec, heightSpec)
                imageSizePx + gapPx + saleTextView.measuredHeight + spacingPx + titleTextView.measuredHeight +
                        (if (item.subtitle != null) textSizePx else 0) +
                        (if (item.badge != null) extraRowHeightPx else 0) +
                        (if (item.tag != null) tagHeightPx else 0) +
                        (if (item.deliveryTags?.firstOrNull() != null) deliveryTagHeightPx else 0)
            } ?: 0) + paddingPx
        }
    }

    /**
     * The delivery tags view is shown and bound only when the helper reports the built tag data as
     * visible.
     */
    fun setDeliveryInfo(item: CardItem) {
        val dataFactory = DeliveryTagsDataFactory.create(item.deliveryTags)
        binding.deliveryTagsView.setVisibleAndBind(DeliveryTagHelper.isDeliveryTagsVisible(dataFactory)) {
            setDeliveryTags(dataFactory)
        }
    }

    override fun bindItem(item: CardItem) {
        onBinding {
            data = item

            title = item.title.toCharSequence(context)
            subtitle = item.subtitle.toCharSequence(context)
            price = item.price.toCharSequence(context)
            // The style is reapplied on every bind. Line height is then set to 20dp for
            // ItemNameStyle or 18dp for ItemNameSmallStyle; any other style gets no explicit line
            // height.
            TextViewCompat.setTextAppearance(itemNameView, itemNameStyle)
            if (itemNameStyle == R.style.ItemNameStyle) {
                itemNameView.setLineHeight((20 * Resources.getSystem().displayMetrics.density).toInt())
            } else if (itemNameStyle == R.style.ItemNameSmallStyle) {
                itemNameView.setLineHeight((18 * Resources.getSystem().displayMetrics.density).toInt())
            }
            thumbnailSize = this@ADItemCardViewHolder.thumbnailSize

            // The tag color is set only when a color code is present.
            item.thumbnail.leftTopTag?.colorCode?.let {
                setLeftTopTagColor(ColorHelper.parseColor(it))
            }

            root.setOnClickListener {
                // invoke returns a non-null Unit, so the run block executes only when clickItem is
                // null.
                clickItem?.invoke(it, item) ?: run {
                    // tracking
                    it.sendTracking(item.tracking?.trackingData)
                    sendAts(item.atsData?.adId)
                    sendClickTracking(context, item.aTracking?.click)

                    // action
                    ActionDispatcher.dispatch { actionHandler ->
                        actionHandler.create(context, item.itemId)
                            .execute(context)
                    }
                }
            }

            // Stamps the item's index onto the action button object that the listeners below pass
            // to clickActionButton.
            item.thumbnail.actionButton?.setIndex(item.index)

            item.thumbnail.actionButton?.let {
                // Only CART and PICK get listeners; OPTION, NONE and unknown types leave the
                // buttons untouched.
                when (it.type) {

                    ActionButtonType.CART.value -> {
                        cartButton.setOnClickListener { view ->
                            view.sendTracking(it.tracking?.trackingData)
                            sendClickTracking(context, it.aTracking?.click)

                            // action
                            clickActionButton?.invoke(view, it)
                        }
                    }

                    ActionButtonType.PICK.value -> {
                        pickButton.setOnClickListener { view ->
                            view.sendTracking(it.tracking?.trackingData)
                            sendClickTracking(context, it.aTracking?.click)

                            // Selection is toggled before the callback, so clickActionButton sees
                            // the new state.
                            view.isSelected = !view.isSelected

                            // action
                            clickActionButton?.invoke(view, it)
                        }
                    }

                    ActionButtonType.OPTION.value -> {
                        // add action if necessary
                    }

                    ActionButtonType.NONE.value -> {
                        // add action if necessary
                    }
                }
            }

            setDeliveryInfo(item)
            // Custom actions are only added while accessibility is enabled.
            if (context.isAccessibilityEnabled()) {
                setCustomAction(item.thumbnail.actionButton)
            }
            // Applies the pending data-binding changes immediately instead of waiting for the next
            // frame.
            executePendingBindings()
        }
    }
}
