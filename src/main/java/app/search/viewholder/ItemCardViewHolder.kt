/*
 * Binds one catalog item card in search results from the ItemCardCatalogItemData held as diffItem.
 * bindData sizes the card, then fills the nudging tags, price, card info and compare price. It
 * shows catalog details in one of two forms. A Simple catalog becomes one colored text in
 * contentLayout. A Group catalog becomes EpinData rows in the horizontal reviewList, drawn by a
 * GroupedAdapter. After a Simple or Group bind only that form's view can be visible, and any other
 * type hides both. The bind ends with accessibility actions and executePendingBindings.
 */
package app.search.viewholder

import com.ebay.kr.mage.common.setCustomActions
import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.color.colorResourceOrColor
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.item.price.PriceInfoUiData
import item.display.ItemScaleTextModel
import app.listing.EpinData
import app.listing.ItemCardCatalogItemData
import app.search.tag.bindBlockTag
import app.shop.viewdata.CardOnClickAction
import app.ui.binding.CompareItemCardBinding
import app.binding.inflateBinding
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.data.CatalogInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.CustomAction
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.isSmallScreen
import app.search.viewholder.SrpCardInfoFactory as u_2

internal class ItemCardViewHolder(
    parent: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: SrpViewModel
) : BaseViewHolder<CompareItemCardBinding>(
    parent.inflateBinding(R.layout.compare_item_card, parent, false),
    lifecycleOwner,
    viewModel
) {

    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * The ad tag's tooltip (layout 0x7f0d00f9), inflated on first use with no parent
     * (LazyViewFactory kind 7); the card's ad tag click (ItemCardActionListener) shows it in a popup.
     */
    @JvmField
    val tooltipLazy: Lazy<Any?> = lazy(LazyViewFactory(this, 7))
    /**
     * Built on first access, which happens in init when it is set on reviewList. The one registry
     * entry sends each EpinData to ItemCardSellerReviewViewHolder, and no other item kind is
     * registered.
     */
    private val adapter: GroupedAdapter by lazy {
        val registry = ItemRegistry()
        registry.add(
            CallbackPair(
                { item: Any -> item is EpinData },
                { itemParent: ViewGroup -> ItemCardSellerReviewViewHolder(itemParent, lifecycleOwner) }
            )
        )
        GroupedAdapter(registry)
    }
    
    /**
     * Created only when first read; being focusable and outside-touchable, Back or a tap outside
     * dismisses it once shown.
     */
    private val secondaryLazy: Lazy<PopupWindow> = lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            this.isFocusable = true
            this.isTouchable = true
            this.isOutsideTouchable = true
        }
    }
    
    /**
     * The layout reaches this holder through binding.viewHolder. With no item animator,
     * resubmitted epin rows swap in without change animations.
     */
    init {
        binding.viewHolder = this
        binding.reviewList.addItemDecoration(itemDecorations())
        binding.reviewList.setItemAnimator(null)
        binding.reviewList.setLayoutManager(
            LinearLayoutManager(binding.reviewList.context, RecyclerView.HORIZONTAL, false)
        )
        binding.reviewList.adapter = adapter
    }

    override fun bindData(diffItem: DiffableItem) {
        // Any other item type throws ClassCastException here; later lines cast this.diffItem from
        // the base class again.
        diffItem as ItemCardCatalogItemData
        val item = diffItem.data?.getItemCard()
        
        binding.viewModel = diffItem.data

        // Width in px from 104 dp on a small screen or 136 dp otherwise, times the system display
        // density. At density 3.0 that is 312 or 408 px, and the same value becomes the price
        // area's minimum height.
        val maxWidth = (itemView.context.run {
            if (isSmallScreen()) 104 else 136
        } * Resources.getSystem().displayMetrics.density).toInt()

        binding.cardView.layoutParams.width = maxWidth
        binding.priceContainer.minHeight = maxWidth

        binding.rootLayout.setBackgroundColor(
            (this.diffItem as ItemCardCatalogItemData).bgColor?.colorResourceOrColor
                ?: itemView.context.getColor(com.ebay.kr.base.R.color.white)
        )

        binding.dividerView.isVisible = (this.diffItem as ItemCardCatalogItemData).hasTopDivider

        // Only the first two nudging signals are shown; a shorter or null list passes null to
        // bindBlockTag for each missing slot.
        val list = item?.getNudgingSignal()
        val firstDisplayText = list?.getOrNull(0)
        val secondDisplayText = list?.getOrNull(1)

        binding.firstDisplayText.bindBlockTag(firstDisplayText)
        binding.secondDisplayText.bindBlockTag(secondDisplayText)

        applyCouponFlag()

        val a = (this.diffItem as ItemCardCatalogItemData).data?.getItemCard()

        // With no card, price binding is skipped and the view keeps what it showed before. A
        // sold-out card gets a plain MEDIUM text model instead of price info.
        val priceData = when {
            a == null -> null
            a.getSoldOut() == true -> ItemScaleTextModel(ItemScaleType.MEDIUM)
            else -> PriceInfoUiData(a, true, ItemScaleType.MEDIUM)
        }
        priceData?.run { binding.priceWithCoupon.setPriceWithCoupon(this) }

        val dd = u_2.d(
            (this.diffItem as ItemCardCatalogItemData).data?.getItemCard(),
            ItemScaleType.MEDIUM,
            false,
            44
        )
        binding.cardInfo.setCardInfo(dd)
        // Compare price is set only when present; otherwise the container keeps its earlier data.
        item
            ?.getComparePrice()
            ?.run { binding.comparePriceContainer.setData(getDisplayData()) }

        val info = diffItem.data?.getCatalogInfo()
        when (info?.getType()) {
            CatalogInfo.CatalogType.Simple.value -> {
                // Each epin entry is appended as value, a no-break space, then subValue, with a
                // gray " · " before every entry but the first. Values are black and subValues red,
                // so entries A/1 and B/2 give "A 1 · B 2".
                val virtualReviews = SpannableStringBuilder()
                info.getEpinInfoList()?.forEachIndexed { index, epinInfo ->
                    if (index != 0) {
                        val divider = SpannableString(" · ")
                        divider.setSpan(
                            ForegroundColorSpan(itemView.context.getColor(com.ebay.kr.base.R.color.catalog_gray)),
                            0,
                            divider.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        virtualReviews.append(divider)
                    }
                    val value = SpannableString(epinInfo.getValue())
                    value.setSpan(
                        ForegroundColorSpan(itemView.context.getColor(com.ebay.kr.base.R.color.catalog_black)),
                        0,
                        value.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    virtualReviews.append(value)
                    virtualReviews.append("\u00a0")
                    val subValue = SpannableString(epinInfo.getSubValue())
                    subValue.setSpan(
                        ForegroundColorSpan(itemView.context.getColor(com.ebay.kr.base.R.color.catalog_red)),
                        0,
                        subValue.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    virtualReviews.append(subValue)
                }
                binding.reviewList.gone()
                // textTwo is updated only when text was built; an empty result hides contentLayout
                // and leaves the old text in place.
                binding.contentLayout.isVisible = virtualReviews.isNotEmpty()
                if (virtualReviews.isNotEmpty()) {
                    binding.textTwo.text = virtualReviews
                }
            }

            CatalogInfo.CatalogType.Group.value -> {
                // Entries missing a name, value or subValue are dropped. Each kept one is wrapped
                // with the view model's uiState and this card's exposure key data.
                val simpleEpinItems: List<EpinData> = info
                    .getEpinInfoList()
                    ?.filter { !(it.getName() == null || it.getValue() == null || it.getSubValue() == null) }
                    ?.map {
                        EpinData(it, viewModel.uiState).apply {
                            setExposureKeyData(
                                (this@ItemCardViewHolder.diffItem as ItemCardCatalogItemData).getExposureKeyData()
                            )
                        }
                    }
                    .orEmpty()
                binding.contentLayout.gone()
                binding.reviewList.isVisible = simpleEpinItems.isNotEmpty()

                // An empty result hides the list without resubmitting, so the adapter keeps its
                // previous rows.
                if (simpleEpinItems.isNotEmpty()) {
                    adapter.submitItems(simpleEpinItems)
                }
            }

            else -> {
                binding.contentLayout.gone()
                binding.reviewList.gone()
            }
        }

        bindAccessibilityDelegate(item)
        // Applies the binding variables set above now instead of on the next frame, so views are
        // current when bindData returns.
        binding.executePendingBindings()
    }

    /**
     * Review list spacing in px from the system density: 2 dp becomes 6 px and 8 dp becomes 24 px
     * at density 3.0.
     */
    private fun itemDecorations() = GridSpacingItemDecoration(
        0,
        (Resources.getSystem().displayMetrics.density * 2f).toInt(),
        (2f * Resources.getSystem().displayMetrics.density).toInt(),
        (Resources.getSystem().displayMetrics.density * 8f).toInt(),
        (8f * Resources.getSystem().displayMetrics.density).toInt(),
        3,
        0,
        2
    )

    /**
     * The add-to-cart action, aimed at imageTwo, is offered only when the card reports the cart as
     * visible. A null card gives an empty action list, which is still applied.
     */
    private fun bindAccessibilityDelegate(cardData: ItemCardGeneralViewModelData?) {
        val context = itemView.context
        val hasCartButton = cardData?.isCartVisible() ?: false
        val actions = mutableListOf<CustomAction>().apply {
            if (hasCartButton) {
                add(
                    CustomAction(
                        binding.imageTwo.id,
                        context.getString(R.string.etc_accessibility_add_to_cart),
                        CardOnClickAction(binding.imageTwo, 1)
                    )
                )
            }
        }

        itemView.setCustomActions(actions)
    }

    /**
     * Sets hasTwoExposedCoupon to whether the card is sold out. A null card leaves it as it is.
     */
    fun applyCouponFlag() {
        val card = (diffItem as ItemCardCatalogItemData)
            .data
            ?.getItemCard()
        if (card != null) {
            binding.hasTwoExposedCoupon = card.getSoldOut() == true
        }
    }
}
