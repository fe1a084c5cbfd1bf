/*
 * Binds a gallery search-result card and drives its countdowns from TimeTickerLiveData ticks. bind
 * stores isPrimaryState in timerEnabled. It then either enters play mode, hiding the cart and
 * binding badges and spec text with null, or binds nudging badges through bindTags and the spec
 * line through bindSpecInfo; bindTags also sets selectedTagIndex. On each tick onChanged runs
 * updateTimer, which writes the broadcast countdown into priceText, when timerEnabled is set, and
 * otherwise updateDeadlineTag, which appends a deadline to the selected badge. Each path
 * unsubscribes when its countdown ends or lacks data; bind and onStart subscribe again, and onStop
 * unsubscribes.
 */
package app.search.viewholder

import com.ebay.kr.mage.common.setCustomActions
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.search.blocktag.BlockTagBinder
import com.ebay.kr.gmarketui.common.viewholder.GroupedBindingViewHolder as BaseViewHolder
import app.binding.inflateBinding
import app.color.toColorIntOrNull
import app.listing.ItemCardGeneralGalleryItem
import app.nudging.elapsedSince
import app.nudging.indexOfTag
import app.nudging.parseTimeOrNull
import app.timer.calculateProgress
import app.ui.binding.ItemCardBaseBinding
import com.ebay.kr.mage.common.extension.gone
import app.view.setVisibleIf
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.time.TimeRemain
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.ui.common.toSpannableListDefault
import com.ralmelix.gds.component.common.ItemScaleType
import app.search.viewholder.SrpCardInfoFactory as u_2
import item.display.ItemCardGeneralUiData
import item.display.ItemScaleTextModel
import java.util.Calendar

class ItemCardHolder(
    parent: ViewGroup,
    viewModel: SrpViewModel,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
) : BaseViewHolder<ItemCardGeneralGalleryItem, ItemCardBaseBinding>(
    binding = parent.inflateBinding(R.layout.item_card_base, parent, false),
    lifecycleOwner = lifecycleOwner,
    viewModel = viewModel,
), Observer<Long> {

    private var popupWindow: PopupWindow? = null
    private var selectedTagIndex: Int? = null
    private var timerEnabled: Boolean = false
    private val viewModel: SrpViewModel = viewModel
    private val fragmentManager: FragmentManager = fragmentManager

    init {
        // Passes the holder to the layout's sellerInfo variable so binding expressions can reach
        // it.
        binding.sellerInfo = this
    }

    private val layoutInflater by lazy { LayoutInflater.from(itemView.context) }

    override fun bind(item: ItemCardGeneralGalleryItem) {
        val data = item.data
        // Read by onChanged on every tick, so it is set before the subscription below.
        timerEnabled = data.isPrimaryState

        TimeTickerLiveData.observe(lifecycleOwner, this)

        binding.apply {
            lifecycleOwner = this@ItemCardHolder.lifecycleOwner
            viewModelHolder = item
        }

        // The coupon container acts as the play button here, shown under the same condition as the
        // play mode below; a click hands the root view and data to the view model.
        binding.couponContainer.setVisibleIf((data.isPrimaryState && data.isPlayButtonVisible)) {
            binding.couponContainer.setOnClickListener { viewModel.onPlayButtonClick(binding.root, data) }
        }

        // Play mode: with timerEnabled true every tick goes to updateTimer, so the nudging badges
        // and spec text are bound with null and the cart icon is gone.
        if (timerEnabled && data.isPlayButtonVisible) {
            binding.cartIcon.gone()
            bindTags(null)
            bindSpecInfo(null)
        } else {
            bindTags(data.nudgingSignal)
            bindSpecInfo(data.attrTagList)
            binding.cartIcon.isVisible = data.isCartVisible
        }
        if (currentItem.data.hasSoldOutLabel && currentItem.data.isSoldOut == true) {
        }
        val eventTag = currentItem.data.eventTags?.getOrNull(0)
        binding.deliveryText.setVisibleIf(eventTag != null) {
            binding.itemData = eventTag
        }

        val cardData = currentItem.data
        // Sold-out items get only a medium-scale text model; others get the full UI data with
        // extra labels.
        val priceTextModel = if (cardData.isSoldOut == true) {
            ItemScaleTextModel(ItemScaleType.MEDIUM)
        } else {
            ItemCardGeneralUiData(
                itemCardData = cardData,
                showExtraLabels = true,
                itemScaleType = ItemScaleType.MEDIUM
            )
        }
        binding.priceWithCoupon.setPriceWithCoupon(priceTextModel)
        binding.cardInfoView.setCardInfo(
            u_2.d(currentItem.data, ItemScaleType.MEDIUM, false, 60)
        )
        data.commonItemInfo?.let {
            val comparePrice = it.comparePrice
            binding.comparePriceContainer.setData(comparePrice)
            val hookingTag = it.hookingTag
            val hookingTagColor = it.hookingTagBgColor
            binding.discountText.apply {
                isVisible = !hookingTag.isNullOrEmpty()
                // Returning from apply skips color and text for an empty tag but not the rest of
                // bind.
                if (hookingTag.isNullOrEmpty()) return@apply
                // A missing color or a string that does not parse falls back to the tertiary
                // background color.
                if (hookingTagColor != null) {
                    setBackgroundColor(
                        hookingTagColor.toColorIntOrNull()
                            ?: context.getColor(R.color.tetiary_background)
                    )
                } else {
                    setBackgroundColor(context.getColor(R.color.tetiary_background))
                }
                text = hookingTag?.toSpannableListDefault(
                    context,
                )
            }
        }
        val cartIcon = binding.cartIcon
        // The accessibility action performs a click on the cart icon; an empty list is passed when
        // the cart is hidden.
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
     * Counts down to broadcastTimeEnd in priceText; a date that does not parse becomes 0. Once
     * expired it stops listening, shows the loading text and fills the bar. Otherwise it updates
     * the progress bar from start, end and now, or unsubscribes right after the text when no time
     * bar is shown.
     */
    internal fun updateTimer() {
        val data = currentItem.data
        val broadcastEND = TimeUtils.parseDate(data.broadcastTimeEnd)?.time ?: 0L
        val broadcastSTART = TimeUtils.parseDate(data.broadcastTimeStart)?.time ?: 0L
        val timeRemain =
            TimeRemain(broadcastSTART, broadcastEND, Calendar.getInstance().timeInMillis)
        if (timeRemain.isExpired) {
            TimeTickerLiveData.removeObserver(this)
            binding.priceText.text = itemView.context.getString(R.string.broadcastSTART_loadingText)
            binding.loadingBar.progress = 100
        } else {
            binding.priceText.text = timeRemain.format("%02d:%02d:%02d")
            if (data.isTimeBarVisible) {
                binding.loadingBar.progress = calculateProgress(
                    timeRemain.currentTime,
                    broadcastSTART,
                    broadcastEND
                )
            } else {
                TimeTickerLiveData.removeObserver(this@ItemCardHolder)
            }
        }
    }

    /**
     * Joins spec tags with " · " and greys just the first separator, e.g. [Free, Fast] becomes
     * "Free · Fast" with the span on indices 4 to 7, end excluded; null or empty input hides
     * reviewCountText and leaves its old text.
     */
    private fun bindSpecInfo(tags: List<String>?) = with(binding) {
        val reviewList = tags.orEmpty()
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
        reviewCountText.apply {
            isVisible = reviewText.isNotEmpty()
            if (reviewText.isNotEmpty()) {
                text = spannableString
            }
        }
    }

    /**
     * Binds the first two tags to the primary and secondary badges, picks the countdown tag with
     * indexOfTag and draws its deadline once; false keeps the subscription if that tag has no
     * countdown.
     */
    private fun bindTags(nudgingTags: List<BlockTag>?) {
        val primaryTag = nudgingTags?.getOrNull(0)
        val secondaryTag = nudgingTags?.getOrNull(1)
        selectedTagIndex = indexOfTag(nudgingTags)
        BlockTagBinder.bindBlockTag(binding.primaryBadge, primaryTag)
        BlockTagBinder.bindBlockTag(binding.secondaryBadge, secondaryTag)
        updateDeadlineTag(false)
    }

    /**
     * Reads the tag from currentItem rather than from the list bindTags got, and only indices 0
     * and 1 map to a badge. When called with true from onChanged, a missing tag, badge, end time
     * or text ends the ticks.
     */
    private fun updateDeadlineTag(shouldRemoveCountingStateOnError: Boolean) {
        val nudgingTag = selectedTagIndex?.let { index ->
            currentItem.data.nudgingSignal?.getOrNull(index)
        }
        val nudgingTagView = when (selectedTagIndex) {
            0 -> binding.primaryBadge
            1 -> binding.secondaryBadge
            else -> null
        }
        if (nudgingTag == null || nudgingTagView == null) {
            if (shouldRemoveCountingStateOnError) {
                TimeTickerLiveData.removeObserver(this@ItemCardHolder)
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

        // The first content text is copied with the formatted time as its text and appended after
        // all existing texts.
        val tagText = nudgingTag.contentList?.text?.firstOrNull()
        if (timeText != null && tagText != null) {
            nudgingTagView.setDisplayTexts(
                nudgingTag.contentList?.text.orEmpty().plus(
                    tagText.copy(text = " $timeText")
                )
            )
            val deadline = parseTimeOrNull(nudgingTag.endTime)
            // Whole seconds left, by integer division: 1500 ms gives 1 and keeps counting, while
            // 800 ms gives 0, which greys the badge and stops the ticks.
            if (deadline != null && (deadline - currentTime) / 1000 <= 0) {
                nudgingTagView.backgroundTintList =
                    ColorStateList.valueOf(itemView.context.getColor(R.color.color_f3f3f3))
                TimeTickerLiveData.removeObserver(this@ItemCardHolder)
            }
        } else if (shouldRemoveCountingStateOnError) {
            TimeTickerLiveData.removeObserver(this@ItemCardHolder)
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
