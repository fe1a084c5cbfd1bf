/*
 * Binds one ItemCardGroupViewModelItem as a small item card with its price area, card info, ad
 * badge, product image, promotion emblem and title. The title is built from the brand and item
 * texts. Sold-out items get a text-only price model; all others get the general model. Everything
 * that depends on commonItemInfo, including the click listener, is set only when that info is
 * present. A click goes through the private ClickDispatcher helper, which builds the header
 * ClickDispatcher with this holder and 8 and fires it on itemView.
 */
package app.search.viewholder2

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.base.BaseViewHolder
import app.databinding.DynamicFilterItemCardBinding
import app.diff2.DiffableItem
import app.header.ClickDispatcher
import app.image.ImageUtils
import app.image.loadImageWithOptions
import app.listing.ItemCardGroupViewModelItem
import util.AppUtils
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ralmelix.gds.component.common.ItemScaleType
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import item.display.toCardInfoUiModel

/**
 * ItemCardViewHolder
 *
 * 상품 카드 뷰홀더
 */
class ItemCardViewHolder(
    group: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    val srpViewModel: SrpViewModel,
) : BaseViewHolder<DynamicFilterItemCardBinding>(inflate(group), lifecycleOwner, srpViewModel) {

    /** The search result's view model ([srpViewModel]) under the name the Java click dispatcher reads it by. */
    @JvmField
    val viewModel: SrpViewModel = srpViewModel

    override fun onBindItem(data: DiffableItem) {
        val item: ItemCardGroupViewModelItem = data as ItemCardGroupViewModelItem
        // The price and card info are read from getItem(), while the image, badge, click and title
        // come from the bound parameter.
        val data: ItemCardGroupViewModelItem = getItem() as ItemCardGroupViewModelItem
        // Every part of the card uses the SMALL scale.
        val scaleType = ItemScaleType.SMALL

        // This is null when the card has no data; soldOut true picks ItemScaleTextModel, while
        // false or null picks ItemCardGeneralUiData.
        val cardGeneralUiData = data.data?.let { viewModelData ->
            if (viewModelData.soldOut == true) {
                ItemScaleTextModel(scaleType)
            } else {
                ItemCardGeneralUiData(viewModelData, true, scaleType)
            }
        }

        val viewBinding = binding as DynamicFilterItemCardBinding?
        viewBinding?.let {
            // The price binding is assigned only when a model exists.
            if(cardGeneralUiData != null) {
                it.mPriceLayout?.priceWithCoupon = cardGeneralUiData
            }
        }
        val cardInfo = data.data.toCardInfoUiModel(scaleType = scaleType)
        viewBinding?.mCardInfo?.cardInfo = cardInfo

        item.data?.let { data ->
            val title = data.adBanner?.title
            if(viewBinding != null) {
                // mImageView1 is shown only when the ad banner title is non-null and non-empty.
                if (AppUtils.isNotNullOrEmpty(title)) {
                    viewBinding.mImageView1.visibility = View.VISIBLE
                } else {
                    viewBinding.mImageView1.visibility = View.GONE
                }
                // Without commonItemInfo, the click, image, emblem and title steps are all
                // skipped.
                data.commonItemInfo?.let { commonItem ->
                    val clickListener = View.OnClickListener {
                        ClickDispatcher(
                            context = itemView.context!!,
                            commonItemInfo = commonItem,
                            viewModelItem = data
                        )
                    }
                    itemView.setOnClickListener(clickListener)

                    // A blank image URL such as "  " falls back to noImageUrl; if both are
                    // missing, no image is loaded.
                    val imageUrl = commonItem.item?.imageUrl?.takeIf {
                        it.isNotBlank()
                    } ?: commonItem.imageItem?.noImageUrl
                    imageUrl?.let { url ->
                        viewBinding.mImageView2.loadImageWithOptions(
                            url,
                            options = GlideImageOptions().apply { imageRadius = 8 },
                        )
                    }

                    // The emblem is reset before the check so that cards without an emblem hide it
                    // after recycling.
                    viewBinding.mImageView3.visibility = View.GONE
                    viewBinding.mImageView3.contentDescription = null
                    commonItem.promotionEmblem?.let { emblem ->
                        val emblemUrl = emblem.imageUrl
                        val imageView = viewBinding.mImageView3

                        if (emblemUrl.isNullOrBlank()) {
                            imageView.visibility = View.GONE
                        } else {
                            imageView.visibility = View.VISIBLE
                            ImageUtils.loadImageWithOptions(
                                viewBinding.mImageView3,
                                emblemUrl,
                            )
                        }
                        // The alt text is applied even when the emblem URL is blank.
                        imageView.contentDescription = emblem.altText
                    }

                    // The title is brand plus a space plus item text: brand "ABC" and item "Shoes"
                    // give "ABC Shoes".
                    val spannableString = SpannableStringBuilder()

                    commonItem.brand?.text
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { brandText ->
                            val space = "$brandText "
                            SpannableString(space).apply {
                                // The colour span covers only the brand characters, 0 to 3 in the
                                // example, leaving the trailing space uncoloured.
                                setSpan(
                                    ForegroundColorSpan(itemView.context.getColor(2131099775)),
                                    0, brandText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableString.append(this)
                            }
                        }

                    commonItem.item?.text
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { spannableString.append(it) }


                    // The title is set even when both parts are empty, which clears the previous
                    // card's text.
                    viewBinding.mTitleText.setText(spannableString)
                }
            }
        }
    }

    /**
     * The card's click as the bind calls it (`ClickDispatcher(context =, commonItemInfo =,
     * viewModelItem =)`): ClickDispatcher's group card click (action 8) for this holder, the card's
     * item info and the card, on the card's view (whose context the caller names).
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    private fun ClickDispatcher(context: android.content.Context, commonItemInfo: app.listing.CommonItemInfo, viewModelItem: app.listing.ItemCardGroupViewModelData) =
        app.header.ClickDispatcher(this, 8, commonItemInfo, viewModelItem).onClick(itemView)

    companion object {
        // The view is inflated with attachToRoot false so the RecyclerView can attach it.
        private fun inflate(group: ViewGroup): DynamicFilterItemCardBinding {
            val inflater = LayoutInflater.from(group.context)
            return DynamicFilterItemCardBinding.inflate(inflater, group, false)
        }
    }
}
