/*
 * Binds one product card in the horizontal row: seller name, thumbnail, brand-prefixed item name,
 * promotion icon, price, delivery and customs tags, review count and star score. All values come
 * from the bound item's data. Seller clicks and card clicks are forwarded to SrpViewModel. After
 * every bind, a one-shot pre-draw listener calls updateVisibilityImmediately on the root.
 */
package app.search.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import app.customs.list.CustomsInfoListItem
import app.diff2.DiffableItem
import app.image.loadImageWithOptions
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import app.listing.ItemCardContainerListItem
import app.ui.binding.ItemCardLayoutBinding
import app.util.toSpanned
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.common.extension.updateVisibilityImmediately
import com.ralmelix.gds.component.common.ItemScaleType
import delivery.tags.DeliveryTagsData
import kotlinx.collections.immutable.toImmutableList

class ItemCardViewHolder4(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val viewModel: SrpViewModel
) : BaseViewHolder<ItemCardLayoutBinding>(
    ItemCardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    lifecycleOwner,
    viewModel
) {

    /** The search result's view model ([viewModel]) under the name the Java click listener reads it by. */
    @JvmField
    val searchViewModel: SrpViewModel = viewModel

    /**
     * The item must be an ItemCardContainerListItem, or the cast throws.
     */
    override fun bindData(item: DiffableItem) {
        (item as ItemCardContainerListItem).let { listItem ->
            requireBinding.run {
                // When data is null, nothing in the card is rebound, and the views keep whatever
                // this holder last showed.
                listItem.data?.run {
                    group.apply {
                        // The seller group starts hidden. It is shown only when the seller link
                        // exists and its text is non-empty.
                        var isVisible = false
                        seller?.seller?.let { link ->
                            val text = link.text

                            if (!text.isNullOrEmpty()) {
                                isVisible = true
                                titleText.text = text
                                titleText.contentDescription = titleText.context.getString(R.string.accessibility_shop_name, link.text)
                                titleText.setOnClickListener { viewModel.onSellerClick(link) }
                            }
                        }
                        // this.isVisible targets the group, because the local isVisible shadows
                        // the property.
                        this.isVisible = isVisible
                    }
                    // The thumbnail prefers itemName.imageUrl when it is non-blank and otherwise
                    // uses item.imageHqUrl. If the chosen URL is null, no image is loaded.
                    commonItemInfo?.let { commonItemInfo ->
                        val url = if (!commonItemInfo.itemName?.imageUrl.isNullOrBlank()) commonItemInfo.itemName?.imageUrl else commonItemInfo.item?.imageHqUrl
                        url?.let {
                            thumbnail.loadImageWithOptions(it, GlideImageOptions().apply { imageRadius = 8 })
                        }

                        val emblem = commonItemInfo.brand
                        val spannableString = SpannableStringBuilder().apply {
                            if (!emblem?.text.isNullOrEmpty()) {
                                val sb = SpannableString(emblem?.text?.toSpanned())
                                // The span covers the whole brand text, from 0 to its length.
                                sb.setSpan(
                                    ForegroundColorSpan(itemView.context.getColor(R.color.n_18)), 0, sb.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                append(sb)
                                append("\u00a0")
                            }
                            commonItemInfo.itemName?.text?.toSpanned()?.let { append(it) }
                        }
                        priceText.text = spannableString

                        // With no promotionEmblem, the icon is left untouched.
                        commonItemInfo.promotionEmblem?.let { promotion ->
                            val urlImage = promotion.imageUrl
                            icon.apply {
                                // A blank image URL hides the icon. Its contentDescription is set
                                // to altText in either case.
                                if (!urlImage.isNullOrBlank()) {
                                    isVisible = true
                                    icon.loadImageWithOptions(promotion.imageUrl)
                                } else {
                                    isVisible = false
                                }
                                this.contentDescription = promotion.altText
                            }
                        }

                        val scaleType = ItemScaleType.MEDIUM
                        // A null isSoldOut counts as not sold out. A sold-out item gets only the
                        // scale model; any other item gets the full price data.
                        val generalUiData = if (this.isSoldOut == true) ItemScaleTextModel(scaleType) else ItemCardGeneralUiData(this, false, scaleType)
                        priceWithCoupon.setPriceWithCoupon(generalUiData)
                        // DeliveryTags
                        deliveryTags.apply {
                            // The tag view is always shown, even when both the delivery tags and
                            // the customs info are null.
                            isVisible = true
                            setDeliveryTags(DeliveryTagsData(
                                commonItemInfo.deliveryTags?.toImmutableList(),
                                customsInfo?.let { customsInfo ->
                                    CustomsInfoListItem(
                                        customsInfo.displayText,
                                        customsInfo.tooltip?.title,
                                        customsInfo.tooltip?.body
                                    )
                                }
                            ))
                        }

                        reviewCountText.apply {
                            // A missing feedback count is shown as "0" inside the review string.
                            val reviewCount = commonItemInfo.score?.feedbackCount?.text ?: "0"
                            val reviewText = context.getString(R.string.common_review_with_count, reviewCount)
                            text = reviewText
                            contentDescription = reviewText
                        }
                        scoreText.apply {
                            // A missing average score is shown as "0.0".
                            val score = commonItemInfo.score?.avgStarScore ?: "0.0"
                            text = score
                            contentDescription = score
                        }
                        // Here this is the item data that run received, passed along with
                        // commonItemInfo.
                        root.setOnClickListener { viewModel.onItemClick(commonItemInfo, this) }
                    }
                }
                // This runs on every bind, even when data is null. The listener fires once, just
                // before the next draw.
                root.let { layout ->
                    androidx.core.view.OneShotPreDrawListener.add(layout) { layout.updateVisibilityImmediately() }
                }
            }
        }
    }
}
