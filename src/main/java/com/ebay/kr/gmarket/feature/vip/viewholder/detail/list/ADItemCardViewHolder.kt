/*
 * Fills an ad item card from an ItemViewData: its texts, the name style and line height, the
 * thumbnail size, a badge colour, delivery tags, and click handling for the card and its cart or
 * pick button. A card tap goes to the clickItem callback if one is given. Otherwise it sends
 * click, ad and a-tracking and then opens the item url through CompareRunner and ActionRegistry.
 * With accessibility on, the action button is also offered as an accessibility action on the root
 * that clicks the real button. The companion estimates one shared card height in pixels by
 * measuring off-screen text views.
 */
package com.ebay.kr.gmarket.feature.vip.viewholder.detail.list

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.FeatureResources
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagUtils
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView
import com.ebay.kr.gmarket.feature.databinding.ADItemCardBinding
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface.ActionButton
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface.ActionButtonType
import com.ebay.kr.gmarket.feature.vip.data.detail.ItemViewData
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.showIf
import com.ebay.kr.mage.common.replaceAccessibilityActions
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ralmelix.gds.component.model.ThumbnailViewData.Size
import color.ColorParser
import deliverytag.DeliveryTagList
import intent.IntentSender
import link.CompareRunner
import component.CompareScope
import action.ActionRegistry

/**
 * thumbnailSize sets the card width. fixHeight, when not null, is a pixel height. itemNameStyle
 * also picks the name line height during binding. A non-null clickItem replaces all default
 * card-click handling, including tracking.
 */
class ADItemCardViewHolder(
    parent: ViewGroup,
    private val thumbnailSize: Size,
    fixHeight: Int? = null,
    @StyleRes private val itemNameStyle: Int = FeatureResources.FeatureStyleIds.itemNameLarge,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
    private val clickActionButton: ((View, ActionButton) -> Unit)? = null,
    private val clickItem: ((View, ItemViewData) -> Unit)? = null,
) : TrackingViewHolder<ItemViewData, ADItemCardBinding>(
    ADItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    viewLifecycleOwner,
    intentSender
) {
    init {
        // The value goes straight into layoutParams.height, so it must be in pixels. Assigning
        // layoutParams back through the setter makes the view request a new layout.
        fixHeight?.let {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = it
            }
        }

        // Only fillWidth keeps the inflated width. Every other size makes the card wrap its
        // content.
        if (thumbnailSize != Size.fillWidth) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun bindItem(item: ItemViewData) {
        binding {
            bindContent(item)
        }
    }

    private fun ADItemCardBinding.bindContent(item: ItemViewData) {
        setData(item)
        setSmallText(item.smallText.toCharSequence(getContext()))
        setMainText(item.mainText.toCharSequence(getContext()))
        setSubText(item.subText.toCharSequence(getContext()))
        // The text appearance is applied first so the line height set below overrides it. For
        // density 3.0, large gives 20*3 = 60 px and small gives 18*3 = 54 px. Any other style
        // keeps the appearance's own line height. Density comes from the system metrics, not from
        // the view's context.
        TextViewCompat.setTextAppearance(name, itemNameStyle)
        when (itemNameStyle) {
            FeatureResources.FeatureStyleIds.itemNameLarge -> {
                name.lineHeight =
                    (20 * Resources.getSystem().displayMetrics.density).toInt()
            }

            FeatureResources.FeatureStyleIds.itemNameSmall -> {
                name.lineHeight =
                    (18 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
        setThumbnailSize(thumbnailSize)
        // A badge is set only when the thumbnail's left-top tag has a caption, and that caption is
        // parsed as a colour.
        item.getThumbnail().leftTopTag?.caption?.let {
            setBadge(ColorParser.parse(it))
        }
        root.setOnClickListener {
            onItemClick(item, it)
        }
        // This copies the item's actionButtonLink onto the thumbnail's action button before the
        // listeners capture it, so callbacks get a button that carries the link. It changes the
        // item's own thumbnail data.
        item.getThumbnail().actionButton?.link = item.actionButtonLink
        // Only CART and PICK get a listener here. OPTION and NONE set nothing, and a type value
        // that matches no constant falls through every branch.
        item.getThumbnail().actionButton?.let { actionButton ->
            actionButton.type?.let { type ->
                when (type) {
                    ActionButtonType.CART.value -> {
                        cartBtn.setOnClickListener { onCartButtonClick(actionButton, it) }
                    }

                    ActionButtonType.PICK.value -> {
                        pickBtn.setOnClickListener { onActionButtonClick(actionButton, it) }
                    }

                    ActionButtonType.OPTION.value -> Unit
                    ActionButtonType.NONE.value -> Unit
                }
            }
        }
        bindDeliveryTags(item)
        // Accessibility actions are rebuilt only while accessibility is enabled.
        if (getContext().isAccessibilityEnabled()) {
            bindActionButtons(item.getThumbnail().actionButton)
        }
        // Applies the data-binding variables set above right away instead of on the next frame.
        executePendingBindings()
    }

    /**
     * When clickItem exists it is the only thing that runs: no tracking is sent and no url is
     * opened.
     */
    private fun onItemClick(item: ItemViewData, view: View) {
        if (clickItem != null) {
            clickItem.invoke(view, item)
            return
        }

        TrackerDsl.track {
            click(view, item.tracking?.clickCode)
        }
        sendAdTracking(item.adInfo?.clickTrackingUrl)
        sendATracking(getContext(), item.aTracking?.click)
        // CompareRunner hands a CompareScope to the lambda. The lambda's Boolean is whatever open
        // returns for the item url.
        CompareRunner.execute { isShippable(item, it) }
    }


    private fun onActionButtonClick(actionButton: ActionButton, view: View) {
        TrackerDsl.track {
            click(view, actionButton.tracking?.clickCode)
        }
        sendATracking(getContext(), actionButton.aTracking?.click)
        // Only the pick button flips its selected state, and it does so before the callback, so
        // the callback sees the new state. The cart handler below leaves the state alone.
        view.isSelected = !view.isSelected
        clickActionButton?.invoke(view, actionButton)
    }

    private fun onCartButtonClick(actionButton: ActionButton, view: View) {
        TrackerDsl.track {
            click(view, actionButton.tracking?.clickCode)
        }
        sendATracking(getContext(), actionButton.aTracking?.click)
        clickActionButton?.invoke(view, actionButton)
    }

    private fun bindDeliveryTags(item: ItemViewData) {
        val deliveryTags = DeliveryTagList.from(item.deliveryTags)

        // The tags view is shown, and its tags set, only when DeliveryTagUtils finds the parsed
        // list non-empty.
        binding.deliveryTagsView.showIf(!DeliveryTagUtils.isEmpty(deliveryTags)) {
            setDeliveryTagsView(deliveryTags)
        }
    }

    private fun DeliveryTagsView.setDeliveryTagsView(deliveryTags: DeliveryTagList) {
        setDeliveryTags(deliveryTags)
    }

    private fun isShippable(item: ItemViewData, compareScope: CompareScope): Boolean =
        ActionRegistry.create(compareScope, getContext(), item.url)
            .open(getContext())

    private fun bindActionButtons(actionButton: ActionButton?) = binding {
        setAccessibilityActions(actionButton)
    }

    /**
     * The root's accessibility actions are replaced with this list every time. A null button, or a
     * type other than CART or PICK, gives an empty list and clears any earlier actions.
     */
    private fun ADItemCardBinding.setAccessibilityActions(actionButton: ActionButton?) {
        val actions = mutableListOf<AccessibilityAction>()
        actionButton?.type?.let { type ->
            if (type == ActionButtonType.CART.value) {
                actions.add(
                    AccessibilityAction(
                        cartBtn.id,
                        getContext().getString(FeatureResources.FeatureStringIds.actionButtonLabel)
                    ) {
                        // This performs a real click on the button, so the same tracking and
                        // callback run as for a tap.
                        clickCartButton()
                    }
                )
            } else if (type == ActionButtonType.PICK.value) {
                actions.add(
                    AccessibilityAction(
                        pickBtn.id,
                        getContext().getString(FeatureResources.FeatureStringIds.actionButtonLabel)
                    ) {
                        clickPickButton()
                    }
                )
            }
        }
        root.replaceAccessibilityActions(actions)
    }

    private fun ADItemCardBinding.clickCartButton() {
        cartBtn.performClick()
    }

    private fun ADItemCardBinding.clickPickButton() {
        pickBtn.performClick()
    }

    companion object {
        /**
         * These pixel sizes are computed once, from system density, when the companion first
         * loads. NAME_TEXT_SIZE uses scaledDensity, so it follows the font scale: 16 sp at scale
         * 1.3 and density 2 gives 41 px.
         */
        private val IMAGE_SIZE = (128 * Resources.getSystem().displayMetrics.density).toInt()

        private val TOP_GAP = (6 * Resources.getSystem().displayMetrics.density).toInt()

        private val NAME_TEXT_SIZE =
            (Resources.getSystem().displayMetrics.scaledDensity * 16).toInt()

        private val BOTTOM_GAP = (4 * Resources.getSystem().displayMetrics.density).toInt()

        private val TAG_HEIGHT = (24 * Resources.getSystem().displayMetrics.density).toInt()

        private val BADGE_HEIGHT = (18 * Resources.getSystem().displayMetrics.density).toInt()
        private val ACTION_HEIGHT = (20 * Resources.getSystem().displayMetrics.density).toInt()
        private val PADDING = (16 * Resources.getSystem().displayMetrics.density).toInt()

        // Measures every card and returns the tallest height plus padding.
        fun calculateMaxHeight(
            context: Context,
            itemList: List<ItemViewData>
        ): Int {
            // An EXACTLY spec of 122 dp fixes the text width, and the UNSPECIFIED height spec lets
            // each text view report its natural wrapped height.
            val nameMaxWidth =
                (122 * Resources.getSystem().displayMetrics.density).toInt()
            val measureSpec = View.MeasureSpec.makeMeasureSpec(
                nameMaxWidth,
                View.MeasureSpec.EXACTLY
            )
            val measuredSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            // One off-screen view for the sub text and one for the name are reused for every item,
            // so each measure overwrites the last.
            val subText = AppCompatTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    (122 * Resources.getSystem().displayMetrics.density).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                TextViewCompat.setTextAppearance(this, FeatureResources.FeatureStyleIds.itemSubText)
            }

            val name = AppCompatTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    (122 * Resources.getSystem().displayMetrics.density).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                TextViewCompat.setTextAppearance(this, FeatureResources.FeatureStyleIds.itemNameLarge)
                // The name is always measured in the large style with at most 2 lines, whatever
                // style a holder binds with.
                maxLines = 2
            }

            // For density 2 and font scale 1: 256 image + 12 + sub 32 + 8 + name 80 + mainText 32
            // + action 40 + tag 48 + badge 36 = 544, plus 32 padding gives 576 for the tallest
            // item. The main text adds a fixed size rather than being measured. An empty list
            // gives just the padding.
            return (itemList.maxOfOrNull { item ->
                name.text = item.itemName
                subText.text =
                    item.subText.toCharSequence(context)
                subText.measure(
                    measureSpec,
                    measuredSpec
                )
                name.measure(
                    measureSpec,
                    measuredSpec
                )
                IMAGE_SIZE +
                        TOP_GAP +
                        subText.measuredHeight +
                        BOTTOM_GAP +
                        name.measuredHeight +
                        (if (item.mainText != null) NAME_TEXT_SIZE else 0) +
                        (if (item.actionArea != null) ACTION_HEIGHT else 0) +
                        (if (item.tag != null) TAG_HEIGHT else 0) +
                        (if (item.deliveryTags?.firstOrNull() != null) BADGE_HEIGHT else 0)
            } ?: 0) + PADDING
        }
    }
}
