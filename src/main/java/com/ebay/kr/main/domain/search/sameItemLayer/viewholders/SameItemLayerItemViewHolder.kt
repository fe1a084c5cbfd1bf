/*
 * Binds one SameItemLayerEntry into a result card: thumbnail size, minimum height, price, a title
 * with an optional badge icon, delivery tags, click tracking and a nested list of options. The
 * constructor builds a MageAdapter that maps SameItemChoice rows to SameItemChoiceViewHolder and
 * attaches it to binding.optionList. bindItem rebuilds the option rows on every bind, taking each
 * checked state from item.optionSelections. OptionCheckListener writes taps back into that same
 * list, so the checked state lives on the entry and not on the recycled views. When a badge icon
 * URL exists, the title is set twice: first with a grey oval placeholder, then again once Glide
 * loads the icon or fails.
 */
package com.ebay.kr.main.domain.search.sameItemLayer.viewholders

import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import intent.IntentSender
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SameItemLayerItemBinding
import com.ebay.kr.mage.arch.list.AdapterPlugin
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.publish
import com.ebay.kr.mage.common.extension.setOnClickIfEnabled
import com.ebay.kr.mage.core.tracker.TrackClick
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.widget.DrawableSpanWithOffset
import com.ebay.kr.main.domain.search.result.data.ItemCardBrandInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardDeliveryInfo
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import deliverytag.DeliveryTagFactory
import sameitemlayer.SameItemChoice
import sameitemlayer.SameItemLayerEntry

class SameItemLayerItemViewHolder(
    private val parent: ViewGroup,
    private val srpViewModel: SrpViewModel,
    private val optionsViewPool: RecyclerView.RecycledViewPool,
    private val optionListViewPool: RecyclerView.RecycledViewPool,
    private val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context),
    viewLifecycleOwner: LifecycleOwner,
    aTrackingIntentSender: IntentSender?,
    binding: SameItemLayerItemBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.same_item_layer_item,
            parent,
            false
        )
) : SearchBaseTrackingViewHolder<SameItemLayerEntry, SameItemLayerItemBinding>(
    binding,
    viewLifecycleOwner,
    aTrackingIntentSender
) {
    /**
     * RATIO_HEIGHT scales the thumbnail width, so a 100px-wide thumb becomes 125px tall. The dp
     * heights are turned into pixels with the system density in bindItem.
     */
    companion object {
        /** 썸네일 높이 비율 (가로 대비 세로) */
        const val RATIO_HEIGHT = 1.25

        /** 아이템 카드 최소 높이 (dp) */
        const val COLLAPSED_HEIGHT_DP = 38

        /** 아이템 카드 최소 높이 (dp), 세로로 긴 썸네일일 때 */
        const val EXPANDED_HEIGHT_DP = 51
    }

    /**
     * Given to every SameItemChoiceViewHolder. It reads holder.item when a tap happens, so it
     * writes into whichever entry is bound at that moment, not the one bound when the listener was
     * created.
     */
    class OptionCheckListener(
        private val holder: SameItemLayerItemViewHolder,
        private val group: ViewGroup
    ) : (Int, Boolean) -> Unit {
        override fun invoke(index: Int, checked: Boolean) {
            // The index is the option's position from bindItem's forEachIndexed, so
            // optionSelections needs a slot for each option.
            holder.item.optionSelections[index] = checked

            holder.srpViewModel.sendUTSClickPelvaTor(
                group,
                holder.item.layerData.optionInfo.trackingData,
            )
        }
    }


    /**
     * Glide target with a square request size. It passes the loaded drawable to onDrawable and
     * runs onFallback when loading fails.
     */
    class DrawableTarget(
        size: Int,
        private val onDrawable: (Drawable) -> Unit,
        private val onFallback: () -> Unit
    ) : CustomTarget<Drawable>(size, size) {

        /**
         * The title keeps whatever span it already shows; there is nothing here to release.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            onDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            onFallback()
        }
    }

    private val adapter: MageAdapter

    init {
        val typeRegistry = ViewHolderFactory().apply {
            // Any list item that is a SameItemChoice gets a SameItemChoiceViewHolder, which shares
            // optionsViewPool and gets a new OptionCheckListener bound to this holder.
            map<ListItem<*>, SameItemChoiceViewHolder>(
                    { it is SameItemChoice },
                    { group: ViewGroup ->
                        SameItemChoiceViewHolder(
                            group,
                            optionsViewPool,
                            OptionCheckListener(this@SameItemLayerItemViewHolder, group)
                        )
                    }
                )
        }

        val plugins = arrayOf<AdapterPlugin<*>>()
        adapter = MageAdapter(typeRegistry, plugins)

        binding.optionList.apply {
            adapter = this@SameItemLayerItemViewHolder.adapter
            // With no animator, replacing the rows through setItems on each bind runs no item
            // animations.
            itemAnimator = null
            // A shared pool lets the option lists of different cards reuse each other's row views.
            setRecycledViewPool(optionListViewPool)
        }
    }

    /**
     * The title is built in a fixed order: image span, badge texts, separator, title texts, then
     * the item tracking label. Parts whose data is null are skipped, so a null item gives an empty
     * title.
     */
    private fun bindTitleText(item: ItemCardDeliveryInfo?, image: Drawable?) {
        val spannable = SpannableStringBuilder()

        image?.let {
            // The drawable span takes its size from these bounds; without bounds the drawable
            // would have no size to draw at.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val span = DrawableSpanWithOffset(it)
            // The three characters only hold a place; the span covers exactly 0..3 and draws the
            // drawable over them.
            val imageSpannableString = SpannableString("img")
            imageSpannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.append(imageSpannableString)
        }

        item?.badge?.texts?.let {
            val converted = it.toCharSequence(context)
            spannable.append(converted)
        }

        // The separator needs both a badge and a non-empty seller tracking label.
        if (item?.badge != null &&
            item.sellerTracking?.label.isNotNullOrEmpty()
        ) {
            val separatorSpannable = SpannableString(" · ")
            // 11 sp in pixels at the system font scale; at a scaledDensity of 3 this is 33px.
            val textSizePx = 11 * Resources.getSystem().displayMetrics.scaledDensity

            separatorSpannable.setSpan(
                CustomTypefaceSizeColorSpan(
                    "sans-serif",
                    Typeface.defaultFromStyle(Typeface.NORMAL),
                    ContextCompat.getColor(context, R.color.black_900),
                    textSizePx
                ),
                0,
                separatorSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.append(separatorSpannable)
        }

        item?.titleTexts?.let {
            spannable.append(
                it.toCharSequence(context)
            )
        }

        // A single space goes before the label only when something is already in the title.
        item?.itemTracking?.label?.takeIf { it.isNotEmpty() }?.let {
            if (spannable.isNotEmpty()) {
                spannable.append(" ")
            }
            spannable.append(it)
        }

        val title = binding.title
        title.text = spannable
    }

    /**
     * With a non-empty icon URL, a placeholder title is shown at once and Glide then calls
     * bindItemWithDrawable or, on failure, bindItem. With no URL, bindItem runs right away and
     * gives a text-only title.
     */
    private fun loadBadgeImage(
        item: ItemCardDeliveryInfo?,
        bindItemWithDrawable: (Drawable) -> Unit,
        bindItem: () -> Unit
    ) {
        item?.badge?.icon?.url?.takeIf(String::isNotEmpty)
            ?.let { url ->
                val size = (14 * Resources.getSystem().displayMetrics.density).toInt()
                val drawable = ShapeDrawable(OvalShape()).apply {
                    paint.color = ContextCompat.getColor(context, R.color.black_100)
                    intrinsicWidth = size
                    intrinsicHeight = size
                }
                // 이미지 로딩 전까지 원형 placeholder 로 먼저 표시
                bindTitleText(
                    item = item,
                    image = drawable
                )
                Glide.with(context)
                    .load(url)
                    .into(
                        DrawableTarget(
                            size = size,
                            onDrawable = bindItemWithDrawable,
                            onFallback = bindItem
                        )
                    )
            } ?: bindItem()
    }

    /**
     * An entry with no subPriceText counts as an auction. The price shows, in this order: the
     * sold-out string, then emptyPriceText for an auction whose priceText is empty, then
     * priceText.
     */
    private fun bindPrice( itemPrice: ItemCardBrandInfo?) {
        binding.apply {
            val isAuction = itemPrice?.subPriceText==null
            // Only an explicit false turns the tap on, so a null sold-out flag leaves price info
            // disabled, while the price text treats null as not sold out.
            val showPriceInfo = item.layerData.itemInfo.isSoldOut == false

             priceInfo.setOnClickIfEnabled(showPriceInfo) { priceFrame ->
                    bindPriceText(itemPrice, isAuction, priceFrame)
                }

            price.text =
                if (item.layerData.itemInfo.isSoldOut ?: false) {
                    context.getString(R.string.sold_out)
                } else if (itemPrice?.priceText?.text.isNullOrEmpty() && isAuction) {
                    itemPrice?.emptyPriceText
                } else {
                    itemPrice?.priceText.toChar(context)
                }

            // Without subPriceText the label is set to null and shows nothing.
            priceLabel.text = itemPrice?.subPriceText
                ?.let { it -> it.toChar(context, addPrefix = true) }
        }
    }

    @TrackClick
    override fun bindItem(item: SameItemLayerEntry) {
        val holder = this

        binding.apply {
            setData(item.layerData)

            thumb.apply {
                val layoutParams = this.layoutParams
                // Tall images get height = width × 1.25; all others get a square thumb.
                layoutParams.height = if (item.layerData.itemInfo.isTallImage ?: false) {
                    (layoutParams.width * RATIO_HEIGHT).toInt()
                } else {
                    layoutParams.width
                }
                this.layoutParams = layoutParams
            }

            // At a density of 3, the minimum height is 153px for tall images and 114px otherwise.
            container.minHeight =
                if (item.layerData.itemInfo.isTallImage ?: false) {
                    (EXPANDED_HEIGHT_DP * Resources.getSystem().displayMetrics.density).toInt()
                } else {
                    (COLLAPSED_HEIGHT_DP * Resources.getSystem().displayMetrics.density).toInt()
                }

            bindPrice( item.layerData.itemInfo.itemCard?.price)

            // Both callbacks rebuild the title from the same itemCard and differ only in whether
            // the icon drawable is included.
            loadBadgeImage(
                item.layerData.itemInfo.itemCard,
                { drawable -> holder.bindDrawableToTitle(holder, item, drawable) },
                { holder.bindFallbackTitle(holder, item) }
            )

            // Tags are applied only when the factory returns a non-null result.
            val deliveryTags = DeliveryTagFactory.from(item.layerData.itemInfo)
            deliveryTags?.let { safeTags->
                badgeFrame.setDeliveryTags(safeTags)
            }
            root.setOnClickListener { view ->
                handleItemClick(holder, item, view)
            }


            // A null options list passes null to setItems. A missing anchorId becomes an empty
            // string for each choice.
            val options = item.layerData.optionInfo.options?.let { options ->
                mutableListOf<SameItemChoice>().apply {
                    options.forEachIndexed { index,option ->
                        add(
                            SameItemChoice(
                                option,
                                item.layerData.itemInfo.anchorId ?: "",
                                index,
                                item.optionSelections[index]
                            )
                        )
                    }
                }
            }
            adapter.setItems(options)
        }
    }

    private fun bindDrawableToTitle(holder: SameItemLayerItemViewHolder, item: SameItemLayerEntry, drawable: Drawable) {
        holder.bindTitleText(
            item = item.layerData.itemInfo.itemCard,
            image = drawable
        )
    }

    private fun bindFallbackTitle(holder: SameItemLayerItemViewHolder, item: SameItemLayerEntry) {
        holder.bindTitleText(
            item = item.layerData.itemInfo.itemCard,
            image = null
        )
    }

    /**
     * The steps run in this order: click tracking with the item tracking, aut click if that data
     * exists, trackClick if trackingId is non-empty, then the result of openVip is published
     * through globalCartManager.
     */
    private fun handleItemClick(holder: SameItemLayerItemViewHolder, item: SameItemLayerEntry, view: View) {
        holder.srpViewModel.sendUTSClickPelvaTor(
            view,
            item.layerData.itemInfo.itemCard?.itemTracking,
        )

        item.layerData.itemInfo.itemCard?.itemTracking?.aTrackingData?.click?.let { autData ->
            holder.sendAutClick(
                holder.context,
                autData
            )
        }

        item.layerData.itemInfo.trackingId?.takeIf { data -> data.isNotEmpty() }
            ?.let { trackIds -> holder.srpViewModel.trackClick(trackIds) }

        val vipData = holder.openVip(item.layerData.itemInfo.itemCard)
        holder.srpViewModel.globalCartManager.publish(vipData)
    }

    /**
     * The text comes from extraPriceText when its text is non-empty, or from extraPriceFallback
     * for an auction with price data. Otherwise it is null, which clears the text.
     */
    private fun bindPriceText(itemPrice: ItemCardBrandInfo?, isAuction: Boolean, priceFrame: AppCompatTextView) {
        priceFrame.text = if (itemPrice?.extraPriceText?.text.isNullOrEmpty().not()) {
            itemPrice?.extraPriceText?.let {
                it.toChar(priceFrame.context)
            }
        } else if (isAuction && itemPrice != null) {
            itemPrice.extraPriceFallback
        } else {
            null
        }
    }

}
