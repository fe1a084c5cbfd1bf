/*
 * Binds one search result card that pairs an item's price, title and delivery tags with a nested
 * list of same-image option groups. Construction builds a GroupedAdapter for the inner
 * RecyclerView, and every bindData call reuses it. bindData casts the bound item to
 * ItemCardWithSameImageListItem and sizes the image. It then fills the price area and starts the
 * seller icon load, which calls buildTitle with a placeholder oval. Last it sets delivery tags and
 * the card click, then submits one option row per option group. The price visibility and label
 * read the holder's item property rather than the data argument, so that property must also hold
 * an ItemCardWithSameImageListItem when bindData runs.
 */
package app.search.card

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ViewHolderAction
import app.common.ItemTypeCheck
import app.common.ViewHolderCallback
import app.delivery.tags.DeliveryTagInfo
import delivery.tags.DeliveryTagsData
import app.diff.ItemCardWithSameImageListItem
import app.diff.SameItemLayerOptionListItem
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.annotations.ClickDispatcher as ViewHolderClickListener
import app.listing.CommonItemInfo
import com.ebay.kr.main.domain.search.result.data.ItemClickData
import app.ui.binding.CardItemCardWithSameImageBinding
import app.ui2.PaddedImageSpan
import app.util.CollectionUtils
import app.util.ItemTextUtils
import app.util.ItemViewUtils
import util.AppUtils
import app.base.BaseViewHolder
import app.viewholder.ViewHolderContext
import com.bumptech.glide.Glide
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.ui.common.leadingSizeOverride
import com.ebay.kr.mage.ui.common.toSpannable
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class ItemCardViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    val childViewPool: RecyclerView.RecycledViewPool,
    recycledViewPool: RecyclerView.RecycledViewPool,
    owner : LifecycleOwner,
    lifecycle: ViewHolderContext
) : BaseViewHolder<CardItemCardWithSameImageBinding>(
    ItemViewUtils.bind(parent, R.layout.card_item_card_with_same_image, parent, false),
    owner,
    lifecycle
) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Kept for the holder's whole life; each bindData call replaces its contents through
     * submitItems instead of creating a new adapter.
     */
    val adapter: GroupedAdapter = GroupedAdapter(
        ItemRegistry().apply {
            // Items whose type check matches 9 are built by SameItemOptionHolderFactory, which
            // receives this holder as its first argument.
            addEntry(CallbackPair(ItemTypeCheck(9), SameItemOptionHolderFactory(this@ItemCardViewHolder, 0)))
        }
    )

    init {
        binding.sameImageRecyclerView.apply {
            adapter = this@ItemCardViewHolder.adapter
            // With no item animator, groups resubmitted on every bind appear in their new state
            // directly, without change animations.
            itemAnimator = null
            // Uses the recycledViewPool argument, not childViewPool, so option rows can be reused
            // across cards that share the pool.
            setRecycledViewPool(recycledViewPool)
        }
    }


    override fun bindData(data: DiffableItem) {
        val itemCardWithSameImageContainer = data as ItemCardWithSameImageListItem

        with(binding) {

            // Hands the item card to the binding's data-binding variable before the views below
            // are set by hand.
            this.viewModel = itemCardWithSameImageContainer.itemCard
            // Adjust image height based on isVerticalImage
            imageLayout.layoutParams = imageLayout.layoutParams.apply {
                if (itemCardWithSameImageContainer.itemCard.data.isVerticalImage == true) {
                    // For example, a width of 300 px gives a height of 375 px; a null
                    // isVerticalImage falls to the square branch.
                    height = (width * 1.25).toInt()
                } else {
                    height = width
                }
            }

            // The minimum height is given in dp and converted with the system display density; at
            // density 3, 51 dp becomes 153 px and 38 dp becomes 114 px.
            infoLayout.minHeight = ( if (itemCardWithSameImageContainer.itemCard.data.isVerticalImage == true) {
                51 * Resources.getSystem().getDisplayMetrics().density
            } else {
                38 * Resources.getSystem().getDisplayMetrics().density
            }).toInt()

            val price = itemCardWithSameImageContainer.itemCard.data.commonItemInfo?.price
            // True when there is no price at all or the price has no amount.
            val noPriceAmount = price?.amount == null

            // The price layout shows only when isSoldOut is exactly false, so a null sold-out flag
            // hides it as well.
            AppUtils.showIf(
                priceLayout,
                (this@ItemCardViewHolder.item as ItemCardWithSameImageListItem).itemCard.data.isSoldOut == false,
                PriceViewBinder(price, noPriceAmount, 0)
            )

            priceLabelText.text =
                if ((this@ItemCardViewHolder.item as ItemCardWithSameImageListItem).itemCard.data.isSoldOut == true) {
                    itemView.context.getString(R.string.item_adapter_available_item)
                } else {
                    val labelText = price?.label?.text
                    if (!labelText.isNullOrEmpty() || !noPriceAmount) {
                        toSpannable(price?.label, itemView.context)
                    } else {
                        price?.labelText
                    }
                }
            // Leaves the price text null when there is no amount.
            priceText.text = price?.amount?.let { toSpannable(it, itemView.context, true) }

            // Draws an oval placeholder into the title while the seller icon loads
            val commonItemInfo = itemCardWithSameImageContainer.itemCard.data.commonItemInfo
            // Both callbacks carry kind 2 and the same container; one fires when the icon arrives,
            // the other when there is no icon to load.
            val onIconLoaded = ViewHolderCallback(this@ItemCardViewHolder, 2, itemCardWithSameImageContainer)
            val onIconMissing = ViewHolderAction(this@ItemCardViewHolder, 2, itemCardWithSameImageContainer)
            val iconUrl = commonItemInfo?.sellerOfficialTag?.icon?.imageUrl
            // There are three outcomes. A null URL or an empty URL runs onIconMissing right away.
            // A non-empty URL builds the title with a placeholder and starts a Glide load.
            // buildTitle is called here only on that last path.
            if (iconUrl != null) {
                val target: SellerIconTarget? = if (iconUrl.isEmpty()) {
                    null
                } else {
                    // 14 dp in pixels, for example 28 px at density 2, used for both the
                    // placeholder and the target.
                    val size = (14 * Resources.getSystem().getDisplayMetrics().density).toInt()
                    val drawable = ShapeDrawable(OvalShape())
                    val paint: Paint = drawable.paint
                    // Fills the oval with a color resolved from the view's context.
                    paint.color = itemView.context.getColor(2131100691)
                    drawable.intrinsicWidth = size
                    drawable.intrinsicHeight = size
                    // The title is set before the request starts, so the text already has an
                    // icon-sized slot while the image loads.
                    buildTitle(commonItemInfo, drawable)
                    val context: Context = itemView.context
                    val request = Glide.with(context).load(iconUrl)
                    // The target gets the pixel size and both callbacks, so it can report either
                    // result back to this holder.
                    val iconTarget = SellerIconTarget(size, onIconLoaded, onIconMissing)
                    request.into(iconTarget)
                    iconTarget
                }
                if (target == null) {
                    onIconMissing.invoke()
                }
            } else {
                onIconMissing.invoke()
            }

            val cardData: ItemCardGeneralViewModelData? = itemCardWithSameImageContainer.itemCard.data
            // The tags are copied into an immutable list, and the delivery type plus badge text
            // and color become a DeliveryTagInfo; either part may be null.
            val deliveryTagsData = if (cardData == null) {
                null
            } else {
                val tags = cardData.commonItemInfo?.deliveryTags?.let { CollectionUtils.toImmutable(it) }
                val deliveryInfo = cardData.deliveryInfo
                val tagInfo = if (deliveryInfo != null) {
                    DeliveryTagInfo(deliveryInfo.type, deliveryInfo.badge?.text, deliveryInfo.badge?.color)
                } else {
                    null
                }
                DeliveryTagsData(tags, tagInfo)
            }
            // A null result leaves the tag view as it was.
            if (deliveryTagsData != null) {
                deliveryTagView.setDeliveryTags(deliveryTagsData)
            }

            // The card click goes through the click dispatcher with kind 4 and the bound
            // container.
            cardLayout.setOnClickListener(
                ViewHolderClickListener(this@ItemCardViewHolder, 4, itemCardWithSameImageContainer)
            )

            // Each option group becomes a row with its index, the item number (an empty string
            // when null), its options and the expanded state stored at that index. SearchLambda
            // kind 0 writes the same entry when an option toggles, so the state survives
            // rebinding. Null optionGroups submits null.
            adapter.submitItems(
                itemCardWithSameImageContainer.itemCard.sameItems.optionGroups?.mapIndexed { index, options ->
                    SameItemLayerOptionListItem(
                        index,
                        itemCardWithSameImageContainer.itemCard.data.itemNo ?: "",
                        options,
                        itemCardWithSameImageContainer.expandedStates[index]
                    )
                }
            )
        }
    }

    /** The click data the search result's item click event carries (app.annotations.ClickDispatcher 4). */
    fun buildTrackingArgs(commonItemInfo: CommonItemInfo?, goodsCode: String?): ItemClickData =
        ItemClickData(commonItemInfo, goodsCode)

    /**
     * Builds the title in a fixed order: an optional image slot, the seller tag texts, a
     * middle-dot separator, the tags, then the subtitle. The result replaces titleText.
     */
    fun buildTitle(
        commonData: CommonItemInfo?,
        loadDrawable: Drawable?,

        ) {
        val ssbEvaluation = SpannableStringBuilder()
        val secondDrawable: Drawable? = loadDrawable

        var symbol: SpannableString? = null
        if (secondDrawable != null) {
            // An image span draws with the drawable's bounds, so these are set to its intrinsic
            // size first.
            secondDrawable.setBounds(
                0,
                0,
                secondDrawable.getIntrinsicWidth(),
                secondDrawable.getIntrinsicHeight()
            )
            // The three placeholder characters are fully covered by the image span over positions
            // 0 to 3, so the image is drawn in their place.
            symbol = SpannableString("img")
            symbol.setSpan(
                PaddedImageSpan(
                    secondDrawable,
                    14
                ),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssbEvaluation.append(symbol)
        }

        commonData?.sellerOfficialTag?.texts?.let {
            ssbEvaluation.append(
                leadingSizeOverride(
                    it,
                    itemView.context,
                )
            )
        }

        // The separator is added only when a seller tag exists and subInfo has text.
        if (commonData?.sellerOfficialTag != null) {
            if (ItemTextUtils.hasText(commonData.subInfo?.text)) {
                // The span draws it in the normal sans-serif typeface at 11 sp, scaled by the
                // system's scaledDensity.
                val separator = SpannableString(" \u00b7 ")
                separator.setSpan(
                    CustomTypefaceSizeColorSpan(
                        "sans-serif",
                        Typeface.defaultFromStyle(Typeface.NORMAL),
                        itemView.context.getColor(2131099850),
                        11 * Resources.getSystem().getDisplayMetrics().scaledDensity
                    ),
                    0,
                    separator.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssbEvaluation.append(separator)
            }
        }

        commonData?.tags?.let {
            ssbEvaluation.append(
                leadingSizeOverride(
                    it,
                    itemView.context,
                )
            )
        }

        val subtitle = commonData?.subtitle?.text
        if (!subtitle.isNullOrEmpty()) {
            // A space is added only when something already precedes the subtitle, so a subtitle on
            // its own has no leading space.
            if (ssbEvaluation.length > 0) {
                ssbEvaluation.append(" ")
            }
            ssbEvaluation.append(subtitle)
        }
        binding.titleText.text = ssbEvaluation
    }
}
