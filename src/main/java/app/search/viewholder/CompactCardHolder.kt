/*
 * Binds a compact search-result card and keeps its countdowns running off TimeTickerLiveData
 * ticks. bind copies isPrimaryState into timerEnabled and the chosen nudging tag's position into
 * selectedTagIndex. It then fills badges, price, card info, spec line, hooking tag and the cart
 * accessibility action. Each tick reaches onChanged, which sends it to updateTimer for the
 * broadcast countdown when timerEnabled is set, and otherwise to updateDeadlineTag for the tag's
 * deadline. Either path unsubscribes once its countdown is over or lacks data; bind and onStart
 * subscribe again, and onStop unsubscribes.
 */
package app.search.viewholder

import com.ebay.kr.mage.common.setCustomActions
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.search.blocktag.BlockTagBinder
import com.ebay.kr.gmarketui.common.viewholder.GroupedBindingViewHolder as BaseViewHolder
import app.binding.inflateBinding
import app.color.toColorIntOrNull
import app.listing.ItemCardGeneralItem
import app.nudging.elapsedSince
import app.nudging.indexOfTag
import app.nudging.parseTimeOrNull
import app.timer.calculateProgress
import app.ui.binding.ItemCardGeneralBinding7 as ItemCardGeneralBinding
import app.view.setVisibleIf
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.time.TimeRemain
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.isSmallScreen
import app.search.viewholder.SrpCardInfoFactory as u_2
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import java.util.Calendar

class CompactCardHolder(
    parent: ViewGroup,
    viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
) : BaseViewHolder<ItemCardGeneralItem, ItemCardGeneralBinding>(
    binding = parent.inflateBinding(R.layout.item_card_general, parent, false),
    lifecycleOwner = lifecycleOwner,
    viewModel = viewModel,
), Observer<Long> {

    @JvmField
    var popupWindow: PopupWindow? = null
    /**
     * Position in nudgingSignal of the tag that shows a deadline countdown, taken from indexOfTag
     * in bind; only 0 and 1 have a badge view, so null or any larger value makes updateDeadlineTag
     * do nothing.
     */
    private var selectedTagIndex: Int? = null
    /**
     * Decides on every tick whether onChanged runs the broadcast timer or the deadline tag;
     * refreshed from isPrimaryState on each bind because holders are reused.
     */
    private var timerEnabled: Boolean = false
    @JvmField val viewModel: SrpViewModel = viewModel
    @JvmField val fragmentManager: FragmentManager = fragmentManager

    init {
        // Hands this holder to the layout as its listener variable, so binding expressions can
        // call back into it.
        binding.listener = this
    }

    private val layoutInflater by lazy { LayoutInflater.from(itemView.context) }

    /** The ad tooltip's layout, inflated on first use (LazyViewFactory kind 12), which the card's click listener pops up. */
    @JvmField
    val lazyDelegate: Lazy<Any?> = lazy(LazyViewFactory(this, 12))

    /**
     * Sends the card's A-tracking click to the view model, as the search rows over
     * app.base.BaseViewHolder do; nothing without data.
     */
    fun sendATrackClick(context: android.content.Context, trackingData: app.analytics.events.TrackingEvent?) {
        if (trackingData == null) return
        viewModel.initialize(
            app.analytics.events.ClickEvent(app.analytics.events.TrackingState(trackingData, null)),
            context,
        )
    }

    /**
     * The card's item click as the item page event (OPEN_VIP with the item's link, built by
     * app.ui3.UiHelpers.buildOpenVipEvent as the item description row builds it), which the card's
     * click listener posts to the view model's events; null without the item's common info.
     */
    @Suppress("UNUSED_PARAMETER")
    fun buildCommonParams(
        commonItemInfo: app.listing.CommonItemInfo?,
        goodsCode: String?,
    ): com.ebay.kr.main.domain.search.result.event.SrpEvent? = app.ui3.UiHelpers.buildOpenVipEvent(
        null, commonItemInfo, currentItem, null, bindingAdapter, itemView, bindingAdapterPosition,
    )

    override fun bind(item: ItemCardGeneralItem) {
        val data = item.data
        // Set before subscribing, since a LiveData observer can get the latest value as soon as it
        // is active, and onChanged reads this flag.
        timerEnabled = data.isPrimaryState

        // Subscribing on each bind restarts ticks for a reused holder that removed itself when an
        // earlier item's countdown ended.
        TimeTickerLiveData.observe(lifecycleOwner, this)

        binding.apply {
            lifecycleOwner = this@CompactCardHolder.lifecycleOwner
            setViewModel(item)
        }

        // Fixed width of 104dp on small screens and 136dp otherwise, scaled by the system display
        // density; at density 3.0 that is 312 or 408 px.
        binding.cardView.layoutParams.width =
            ((if (itemView.context.isSmallScreen()) 104 else 136) * Resources.getSystem().displayMetrics.density).toInt()
        binding.priceLayout.doOnPreDraw {
            binding.priceWithCouponLayout.requestLayout()
        }

        val tags = data.nudgingSignal
        val primaryTag = tags?.getOrNull(0)
        val secondaryTag = tags?.getOrNull(1)
        selectedTagIndex = indexOfTag(tags)
        BlockTagBinder.bindBlockTag(binding.primaryImageText, primaryTag)
        BlockTagBinder.bindBlockTag(binding.secondaryImageText, secondaryTag)
        // Draws the deadline text at once instead of waiting for a tick; false keeps the
        // subscription when the tag has no countdown, since the broadcast timer may still need
        // ticks.
        updateDeadlineTag(false)

        if (currentItem.data.hasSoldOutLabel && currentItem.data.isSoldOut == true) {
        }
        val eventTag = currentItem.data.eventTags?.getOrNull(0)
        binding.reviewText.setVisibleIf(eventTag != null) {
            binding.itemCardData = eventTag
        }
        // Sold-out items get only a medium-scale price text model; others get the full UI data
        // with its extra labels.
        val priceTextModel = (currentItem.data?.let {
            if (it.isSoldOut == true) {
                ItemScaleTextModel(ItemScaleType.MEDIUM)
            } else {
                ItemCardGeneralUiData(it, true, ItemScaleType.MEDIUM)
            }
        })
        if (priceTextModel != null) {
            binding.priceWithCouponLayout.setPriceWithCoupon(priceTextModel)
        }
        binding.cardInfoView.setCardInfo(
            u_2.d(currentItem.data, ItemScaleType.MEDIUM, false, 60)
        )
        // Joins the spec tags with " · " and greys only the first separator: [A, B, C] gives "A ·
        // B · C", the span covers indices 1 to 4 (end excluded), and the second separator keeps
        // the normal color.
        val reviewList = data.attrTagList.orEmpty()
        val reviewText = reviewList.joinToString(" · ")
        val spannableString = SpannableStringBuilder(reviewText)
        val dotIndex = reviewText.indexOf(" · ")
        if (dotIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(itemView.context.getColor(R.color.secondary_text)),
                dotIndex,
                dotIndex + " · ".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.ratingText.apply {
            isVisible = reviewText.isNotEmpty()
            if (reviewText.isNotEmpty()) {
                text = spannableString
            }
        }
        // The play button shows only for a primary-state card flagged to show it; a click passes
        // the root view and data to the view model.
        binding.titleLayout.setVisibleIf(timerEnabled && data.isPlayButtonVisible) {
            binding.titleLayout.setOnClickListener { viewModel.onPlayButtonClick(binding.root, data) }
        }
        data.commonItemInfo?.let {
            val comparePrice = it.comparePrice
            binding.comparePriceContainer.setData(comparePrice)
            val hookingTag = it.hookingTag
            val hookingTagColor = it.hookingTagBgColor
            binding.priceText.apply {
                isVisible = !hookingTag.isNullOrEmpty()
                if (hookingTag.isNullOrEmpty()) return@apply
                // With no color given, the background is not touched; a color string that does not
                // parse falls back to the tertiary background.
                if (hookingTagColor != null) {
                    setBackgroundColor(
                        hookingTagColor.toColorIntOrNull()
                            ?: context.getColor(R.color.tetiary_background)
                    )
                }
                text = hookingTag?.toSpannableListDefault(
                    context,
                )
            }
        }
        val cartIcon = binding.iconSecond
        // The cart action clicks the cart icon for accessibility services; when the cart is
        // hidden, an empty list is still passed.
        val accessibilityActions = ArrayList<CustomAction>()
        if (data.isCartVisible) {
            accessibilityActions.add(
                CustomAction(cartIcon.id, itemView.context.getString(R.string.cart_add_action)) {
                    cartIcon.performClick()
                }
            )
        }
        itemView.setCustomActions(accessibilityActions)
        binding.executePendingBindings()
    }


    override fun onStart() {
        super.onStart()
        TimeTickerLiveData.observe(lifecycleOwner, this)
    }

    override fun onStop() {
        TimeTickerLiveData.removeObserver(this)
    }

    /**
     * Counts down from now to broadcastTimeEnd, with broadcastTimeStart as the start for the
     * progress bar; a date that fails to parse becomes 0.
     */
    internal fun updateTimer() {
        val data = currentItem.data
        val broadcastEND = TimeUtils.parseDate(data.broadcastTimeEnd)?.time ?: 0L
        val broadcastSTART = TimeUtils.parseDate(data.broadcastTimeStart)?.time ?: 0L
        val timeRemain =
            TimeRemain(broadcastSTART, broadcastEND, Calendar.getInstance().timeInMillis)
        // Once expired, the holder stops listening, shows the loading text and fills the bar to
        // 100.
        if (timeRemain.isExpired) {
            TimeTickerLiveData.removeObserver(this)
            binding.subtitleText.text = itemView.context.getString(R.string.broadcastSTART_loadingText)
            binding.loadingBar.progress = 100
        } else {
            binding.subtitleText.text = timeRemain.format("%02d:%02d:%02d")
            if (data.isTimeBarVisible) {
                binding.loadingBar.progress = calculateProgress(
                    timeRemain.currentTime,
                    broadcastSTART,
                    broadcastEND
                )
            } else {
                // Without a time bar, the holder unsubscribes right after writing this text, so
                // later ticks no longer reach it.
                TimeTickerLiveData.removeObserver(this@CompactCardHolder)
            }
        }
    }


    /**
     * Appends a countdown to the badge of the selected nudging tag. The flag is true only from
     * onChanged; then a missing tag, view, end time or text also stops the ticks, while the call
     * from bind leaves the subscription alone.
     */
    private fun updateDeadlineTag(shouldRemoveCountingStateOnError: Boolean) {
        val nudgingTag = selectedTagIndex?.let { index ->
            currentItem.data.nudgingSignal?.getOrNull(index)
        }
        val nudgingTagView = when (selectedTagIndex) {
            0 -> binding.primaryImageText
            1 -> binding.secondaryImageText
            else -> null
        }
        if (nudgingTag == null || nudgingTagView == null) {
            if (shouldRemoveCountingStateOnError) {
                TimeTickerLiveData.removeObserver(this@CompactCardHolder)
            }
            return
        }

        val currentTime = elapsedSince(nudgingTag)
        val endTime = parseTimeOrNull(nudgingTag.endTime)
        val timeText = endTime?.let { limit ->
            val standardTime = if (currentTime > limit) {
                limit
            } else {
                currentTime
            }
            val remain = TimeRemain(standardTime, limit, standardTime)
            remain.format("%02d : %02d : %02d")
        }

        // The first content text serves as a template: the badge shows all its texts plus a copy
        // of the first one holding the formatted time.
        val tagText = nudgingTag.contentList?.text?.firstOrNull()
        if (timeText != null && tagText != null) {
            nudgingTagView.setDisplayTexts(
                nudgingTag.contentList?.text.orEmpty().plus(
                    tagText.copy(text = " $timeText")
                )
            )
            val deadline = parseTimeOrNull(nudgingTag.endTime)
            // Integer division counts whole seconds left, so 999 ms left gives 0 and already
            // counts as done: the badge is tinted grey and ticking stops.
            if (deadline != null && (deadline - currentTime) / 1000 <= 0) {
                nudgingTagView.backgroundTintList =
                    ColorStateList.valueOf(itemView.context.getColor(R.color.color_f3f3f3))
                TimeTickerLiveData.removeObserver(this@CompactCardHolder)
            }
        } else if (shouldRemoveCountingStateOnError) {
            TimeTickerLiveData.removeObserver(this@CompactCardHolder)
        }
    }

    override fun onChanged(value: Long) {
        if (timerEnabled == true) {
            updateTimer()
        } else {
            updateDeadlineTag(true)
        }
    }

}
