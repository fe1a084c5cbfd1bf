/*
 * Binds a top-rank item card that can show either a single item or a bundle. bindItem fills tags,
 * labels, reviews, the lottie animation and price texts. It then applies the group coupon entry
 * for the item's groupKey, first from the view model's cached map and later from
 * groupCouponItemsEvent. updateCard switches between the single and group layouts depending on
 * whether the matched card carries groupInfo. updateContentDescription sets the accessibility text
 * for either the bundle or the price and purchase count. The holder is registered on the view
 * lifecycle only between attach and detach.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.item

import action.ActionRegistry
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.gmarket.databinding.CombinationATopRankBinding
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagUtils
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.infoLabels.InfoLabelsUtils
import com.ebay.kr.gmarketui.common.viewholder.BaseViewHolder
import com.ebay.kr.mage.arch.event.EventHandler
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.setVisible
import com.ebay.kr.mage.common.extension.setVisibleWith
import com.ebay.kr.mage.common.extension.show
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType
import com.ebay.kr.main.domain.home.content.section.data.RankItem
import com.ebay.kr.main.domain.home.content.section.ui.ItemPriceFormatter
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import deliverytags.DeliveryTagsData
import infolabels.InfoLabelsData
import action.ActionRegistry.createLinkAction
import review.ReviewUtils
import app.fenroria.ReviewData
import java.util.UUID

class CombinationATopRankViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    val viewLifecycleOwner: LifecycleOwner
) : BaseViewHolder<RankItem, CombinationATopRankBinding>(
    parent = parent, layoutResId = R.layout.combination_a_top_rank
), LifecycleObserver, EventHandler {

    // 뷰마다 트래킹 아이디 생성
    override val trackingUid: String = UUID.randomUUID().toString()

    /**
     * Bound lazily to the already inflated itemView; because the result is nullable, every use
     * below goes through binding?.
     */
    override val binding: CombinationATopRankBinding? by lazy {
        DataBindingUtil.bind<CombinationATopRankBinding>(itemView)
    }

    init {
        binding?.setViewHolder(this)
    }

    /**
     * Paired with onViewDetached, so the holder observes the lifecycle only while its view is
     * attached.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        with(viewLifecycleOwner) { lifecycle.addObserver(this@CombinationATopRankViewHolder) }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        with(viewLifecycleOwner) { lifecycle.removeObserver(this@CombinationATopRankViewHolder) }
    }

    /**
     * The link is launched before the UTS click is sent; a null card or linkUrl is still passed on
     * to createLinkAction.
     */
    override fun onItemClick(view: View) {
        ActionRegistry.createLinkAction(context, currentItem.itemCard?.linkUrl).launch(context)
        sendUTSClick(view, currentItem.itemCard?.utsTrackingData)
    }

    override fun onExtraLinkClick(view: View) {
        ActionRegistry.createLinkAction(context, currentItem.itemCard?.extraLink?.linkUrl).launch(context)
        sendUTSClick(view, currentItem.itemCard?.extraLink?.utsTrackingData)
    }

    /**
     * Does nothing when binding is null, and most steps also require a non-null itemCard.
     */
    override fun bindItem(item: RankItem) {
        binding?.let { binding ->
            // 기본 카드 정보 바인딩
            binding.setItemCard(item.itemCard)

            item.itemCard?.let { card ->
                bindDeliveryTags(card)
                bindInfoLabels(card)
                bindReviews(card)

                // The lottie view is shown only if the animation loads and is hidden on failure;
                // without a lottie URL, its visibility is left unchanged.
                card.lottie?.url?.let { lottieUrl ->
                    binding.lottieView.loadAnimation(lottieUrl, LottieVisibilityListener(binding))
                }

                // 가격 정보 바인딩
                val priceInfo = ItemPriceFormatter(item.itemCard)
                binding.setPurchaseCountText(priceInfo.purchaseCountText(16, 14))
                binding.setPriceText(priceInfo.priceText(11))
                binding.setPurchaseInfo(priceInfo.purchaseInfo())

                // The price view is visible only for the Normal price type; Normal uses red_200,
                // any other type uses blue_200.
                binding.priceTextView.setVisible(card.priceType == ItemPriceType.Normal)
                binding.priceTextView.setTextColor(ContextCompat.getColor(context, if (card.priceType == ItemPriceType.Normal) R.color.red_200 else R.color.blue_200))

                // 번들아이템 접근성
                item.itemCard?.let { updateContentDescription(it) }

                // Applies the cached coupon list for this groupKey right away, then rebinds
                // whenever groupCouponItemsEvent delivers a new map.
                bindMatchingCard(viewModel.groupCouponItems?.get(item.groupKey))

                // ViewModel 데이터 업데이트 관찰
                viewModel.groupCouponItemsEvent.observe(viewLifecycleOwner, EventObserver(this) { map, _ ->
                    bindMatchingCard(map?.get(item.groupKey))
                })
            }
        }
    }

    class LottieVisibilityListener(private val binding: CombinationATopRankBinding) : LottieAnimationViewEx.AnimationListener {
        override fun onSuccess() {
            binding.lottieView.show()
        }

        override fun onFailure() {
            binding.lottieView.hide()
        }
    }

    companion object {
        /**
         * Indexes the coupon items by itemNo and looks up the current card. For example, with
         * items [{itemNo 1, groupInfo g}, {itemNo 2}], card 1 is shown as a copy with groupInfo g.
         * Card 2, card 3, or a null list all fall back to the unchanged card. currentItem itself
         * is never replaced.
         */
        private fun CombinationATopRankViewHolder.bindMatchingCard(matchedCouponItems: List<CouponItem>?) {
            val matchedCardMap = matchedCouponItems?.associateBy { it.itemNo }
            matchedCardMap?.get(currentItem.itemCard?.itemNo)?.let { couponItem ->
                couponItem.groupInfo?.let { cardInfo ->
                    val updatedCard = currentItem.itemCard?.copy(groupInfo = cardInfo)
                    updateCard(updatedCard)
                } ?: updateCard(currentItem.itemCard)
            } ?: updateCard(currentItem.itemCard)
        }

        /**
         * Any non-null groupInfo counts as a bundle: the group layout is shown and the single
         * layout is hidden, otherwise the reverse.
         */
        private fun CombinationATopRankViewHolder.updateCard(card: ItemCard?) {
            binding?.let { binding ->
                binding.setItemCard(card)
                val hasBundle = card?.groupInfo != null
                binding.singleItemLayout.visibility = if (hasBundle) View.GONE else View.VISIBLE
                binding.groupItemLayout.visibility = if (hasBundle) View.VISIBLE else View.GONE

                val priceInfo = ItemPriceFormatter(card)
                // OR-ing keeps the existing paint flags and adds the strike-through.
                binding.originPriceText.apply { paint.isAntiAlias = true }.also { it.paint.flags = it.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                binding.setGroupPurchaseText(priceInfo.groupPurchaseText(16, 14))
                binding.setGroupPriceText(priceInfo.groupPriceText(11, 11))

                // 번들아이템 접근성
                card?.let { updateContentDescription(it) }
            }
        }

        /**
         * The view is hidden when the tags are empty; the tags are set through setVisibleWith's
         * block.
         */
        private fun CombinationATopRankViewHolder.bindDeliveryTags(card: ItemCard) {
            val tags = DeliveryTagsData.from(card)
            binding?.deliveryTagsView?.let { view ->
                view.setVisibleWith(!DeliveryTagUtils.isEmpty(tags)) {
                    view.setDeliveryTags(tags)
                }
            }
        }

        private fun CombinationATopRankViewHolder.bindInfoLabels(card: ItemCard) {
            // Labels are built at MEDIUM scale and limited to one line.
            val infoLabels = InfoLabelsData.from(
                card,
                ItemScaleType.MEDIUM,
                lineCount = 1
            )
            binding?.infoLabelsView?.let { view ->
                view.setVisibleWith(!InfoLabelsUtils.isEmpty(infoLabels)) {
                    view.setInfoLabels(infoLabels)
                }
            }
        }

        /**
         * The view is hidden when the review data is empty; otherwise the reviews are set through
         * setVisibleWith's block.
         */
        private fun CombinationATopRankViewHolder.bindReviews(card: ItemCard) {
            val reviews = ReviewData.from(card)
            binding?.infoReviewView?.let { view ->
                view.setVisibleWith(!ReviewUtils.isEmpty(reviews)) {
                    view.setReviewData(reviews)
                }
            }
        }

        /**
         * A bundle with a non-empty groupName sets the group description and returns, skipping the
         * price texts. A bundle whose groupName is null or empty falls through to the single-item
         * price and purchase-count descriptions.
         */
        private fun CombinationATopRankViewHolder.updateContentDescription(itemCard: ItemCard) {
            val priceInfo = ItemPriceFormatter(itemCard)
            val app = RalmelixApplication.getAppContext()

            itemCard.groupInfo?.let { bundle ->
                var storeName = bundle.groupName
                if (storeName.isNullOrEmpty()) return@let

                // A null groupSuffix falls back to a string resource that is appended directly
                // after the store name.
                val sellerName = bundle.groupSuffix ?: app.getString(R.string.text_ralmelix_short_e)
                // When purchaseInfo exists, name plus suffix goes into the purchase TTS template
                // with a trailing period; otherwise it is used as is.
                val purchaseTag = if (bundle.purchaseInfo != null) {
                    String.format(app.getString(R.string.service_tts_product_purchase), (storeName + sellerName)) + "."
                } else {
                    "$storeName$sellerName"
                }
                binding?.groupInfoLayout?.let { view ->
                    view.contentDescription = purchaseTag
                }
                return
            }

            // A null price text becomes a null string here, and isNullOrEmpty then skips it.
            priceInfo.priceText(11)?.toString().let { singlePriceInfo ->
                if (singlePriceInfo.isNullOrEmpty()) return@let

                binding?.priceTextView?.let { view ->
                    var priceInfo = if (itemCard.priceType == ItemPriceType.Normal) String.format(
                        app.getString(R.string.service_tts_product_price),
                        "$singlePriceInfo."
                    ) else "$singlePriceInfo."

                    view.contentDescription = priceInfo
                }
            }

            priceInfo.purchaseCountText(16, 14)?.toString()?.let { recentPurchaseInfo ->
                if (recentPurchaseInfo.isNullOrEmpty()) return@let

                binding?.purchaseCountLayout?.let { view ->
                    var recentPurchaseInfoText = recentPurchaseInfo
                    // The purchase-count text is wrapped in the purchase TTS template only when
                    // purchaseInfo is non-null.
                    if (priceInfo.purchaseInfo() != null) {
                        recentPurchaseInfoText = String.format(
                            app.getString(R.string.service_tts_product_purchase),
                            recentPurchaseInfoText
                        )
                    }
                    view.contentDescription = recentPurchaseInfoText
                }
            }
        }
    }
}
