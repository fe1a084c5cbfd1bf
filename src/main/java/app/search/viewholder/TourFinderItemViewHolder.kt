/*
 * Binds one product card in search results from an ItemCardGeneralGalleryVerticalItem and can
 * drive a live countdown on it. bindData sets isCountdown, subscribes this holder to
 * TimeTickerLiveData, and shows or hides the price container, wish icon, tags, review, price, card
 * info, hooking tag and the cart accessibility action. Each tick reaches onChanged, which calls
 * updateCountdown only while isCountdown is set. updateCountdown unsubscribes once the broadcast
 * has ended or the time bar is hidden, and onDetached also unsubscribes. bindData must run before
 * any tick, because updateCountdown casts the bound item.
 */
package app.search.viewholder

import com.ebay.kr.mage.common.setCustomActions
import accessibility.ViewClickAction
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.ProductItemCardBinding
import app.util.ItemTextUtils
import app.search.blocktag.BlockTagBinder
import app.search.viewholder.BlockTagStyler as TagViewBinder
import color.ColorParser
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem as DetailActionLambda
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.time.TimeRemain
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.ui.common.toSpannable
import com.ralmelix.gds.component.common.ItemScaleType
import app.search.viewholder.SrpCardInfoFactory as u_2
import app.diff2.DiffableItem
import app.base.BaseViewHolder
import app.itemcard4.ItemCardActions
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import app.listing.ItemCardGeneralGalleryVerticalItem
import common.CommonUtils
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.showIf
import java.util.Calendar

class TourFinderItemViewHolder(
    belongsTo: ViewGroup,
    val srpViewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    @JvmField
    val host: FragmentManager
) : BaseViewHolder<ProductItemCardBinding>(
    ItemTextUtils.inflateBinding(belongsTo, 2131558701, belongsTo, false) as ProductItemCardBinding,
    lifecycleOwner,
    srpViewModel,
), Observer<Long> {

    @JvmField
    var filterPopup: PopupWindow? = null
    /**
     * Set from isPrimaryState on every bind, and it alone decides whether ticks update the
     * countdown.
     */
    var isCountdown: Boolean = false

    init {
        binding.eventHandler = this@TourFinderItemViewHolder
    }

    val lazyFactory by lazy(LazyViewFactory(this, 10))

    /** The row's view model ([srpViewModel]), under the name the card's click listener reads it by. */
    @JvmField
    val viewModel: SrpViewModel = srpViewModel

    /** The ad tooltip's layout, inflated on first use (LazyViewFactory kind 10), which the click listener pops up. */
    @JvmField
    val tooltipLayout: Lazy<Any?> = lazy(LazyViewFactory(this, 10))

    override fun bindData(item: DiffableItem) {
        val data = (item as ItemCardGeneralGalleryVerticalItem)
        isCountdown = data.data.isPrimaryState
        // View type 3 selects the small card: it uses a smaller scale and drops the review, the
        // secondary badge and the hooking tag.
        val isSmall = data.viewType == 3
        // The owner is captured outside with(binding), because inside that block lifecycleOwner
        // names the binding's property.
        val owner = lifecycleOwner

        with(binding) {
            TimeTickerLiveData.observe(owner, this@TourFinderItemViewHolder)
            lifecycleOwner = owner
            // Inside with(binding), the binding is the innermost receiver, so this sets the
            // binding's variable and not the holder's viewModel field.
            viewModel = data

            // Action(Play, TimeBar, Wish)
            val isCountdown = isCountdown && data.data.isPlayButtonVisible
            priceContainer.showIf(isCountdown, DetailActionLambda(this@TourFinderItemViewHolder, 24, this, data.data))
            // In countdown layout the wish icon is removed, and updateTags gets null so both
            // badges are bound to nothing.
            if (isCountdown) {
                wishIcon.gone()
                updateTags(null, isSmall)
            } else {
                updateTags(data.data.getNudginSignal(), isSmall)
                wishIcon.isGone = !data.data.isCartVisible
            }

            if (data.data.isSecondaryState && data.data.soldOut == true) {
            }

            // 리뷰
            val firstEventTag = data.data.eventTags?.getOrNull(0)
            // The review line needs a medium card and at least one event tag, and it is built from
            // the first tag only.
            reviewText.showIf(!isSmall && firstEventTag != null, ItemCardActions(this, 5, firstEventTag))

            priceWithCoupon.setPriceWithCoupon(
                (item as ItemCardGeneralGalleryVerticalItem).let {
                    val size = if (isSmall) ItemScaleType.SMALL else ItemScaleType.MEDIUM
                    it.data.let { data ->
                        if (data.soldOut == true) ItemScaleTextModel(size) else ItemCardGeneralUiData(data, false, size)
                    }
                }
            )

            cardInfo.setCardInfo(
                (item as ItemCardGeneralGalleryVerticalItem).let {
                    val size = if (isSmall) ItemScaleType.SMALL else ItemScaleType.MEDIUM
                    u_2.d(it.data, size, !isSmall, 20)
                }
            )

            // When there is no common item info, comparePrice and priceText keep whatever an
            // earlier bind left in them.
            data.data.getCommonItemInfo()?.let { itemInfo ->
                comparePrice.setData(itemInfo.comparePrice)

                val hookingTag = itemInfo.hookingTag
                val hookingTagBgColor = itemInfo.hookingTagBgColor
                priceText.apply {
                    val visible = !isSmall && !hookingTag.isNullOrEmpty()
                    isVisible = visible
                    if (visible) {
                        // A null colour leaves the background untouched, and an unparsable colour
                        // falls back to a fixed resource colour.
                        hookingTagBgColor?.let { color ->
                            setBackgroundColor(ColorParser.parse(color) ?: context.getColor(2131099862))
                        }
                        text = hookingTag?.let { toSpannable(it, context, false, true, 10) }
                    }
                }
            }

            // 카트 버튼
            val root = itemView
            // The accessibility actions are rebuilt on each bind, and an empty list is passed when
            // the cart is hidden.
            val actions = ArrayList<CustomAction>()
            if (data.data.isCartVisible) {
                actions.add(CustomAction(wishIcon.id, root.context.getString(2131886123), ViewClickAction(wishIcon, 1)))
            }
            root.setCustomActions(actions)

            // Forces data binding to apply the new variables now, within this bind, instead of on
            // the next frame.
            executePendingBindings()
        }
    }

    override fun onDetached() {
        // Stops ticks for a detached card, and the next bindData subscribes again.
        TimeTickerLiveData.removeObserver(this@TourFinderItemViewHolder)
    }

    fun updateCountdown() {
        with((item as ItemCardGeneralGalleryVerticalItem).data) {
            // A missing or unparsable date becomes 0, which is the epoch.
            val end = TimeUtils.parseDate(broadcastTimeEnd)?.time ?: 0L
            val start = TimeUtils.parseDate(broadcastTimeStart)?.time ?: 0L
            val time = TimeRemain(start, end, Calendar.getInstance().timeInMillis)

            // Once expired, the holder stops listening, shows the fixed ended text and fills the
            // bar to 100.
            if (time.isExpired()) {
                TimeTickerLiveData.removeObserver(this@TourFinderItemViewHolder)
                with(binding) {
                    subtitleText.text = itemView.context.getString(2131886733)
                    progressBar.progress = 100
                }
            } else {
                with(binding) {
                    // The pattern prints three zero-padded two-digit fields separated by colons.
                    subtitleText.text = time.format("%02d:%02d:%02d")
                    if (isTimeBarVisible) {
                        progressBar.progress = CommonUtils.calculateProgress(time.currentTime, start, end)
                    } else {
                        // Without a time bar, the text is written on this one tick and then
                        // observing stops, so it no longer updates.
                        TimeTickerLiveData.removeObserver(this@TourFinderItemViewHolder)
                    }
                }
            }
        }
    }

    /**
     * The tick value is ignored, and updateCountdown reads the clock itself.
     */
    override fun onChanged(value: Long) {
        if (isCountdown) {
            updateCountdown()
        }
    }

    /**
     * Binds the first two tags to the primary and secondary badges. A null or shorter list binds
     * nothing to the missing badges.
     */
    fun updateTags(tags: List<BlockTag>?, isCompactFormat: Boolean) {
        val primaryTags = tags?.getOrNull(0)
        val secondaryTags = tags?.getOrNull(1)

        with(binding) {
            BlockTagBinder.bindBlockTag(primaryBadge, primaryTags)
            val content = secondaryTags?.contentList
            // The secondary badge needs non-empty content and a non-compact card.
            secondaryBadge.showIf(
                content != null && !content.isEmpty() && !isCompactFormat,
                TagViewBinder(secondaryTags, 1)
            )
        }
    }
}
