/*
 * Renders one search-result item card in a list and wires its clicks to cart, detail, same-item
 * and tracking actions. bindItem fills every sub-view from item.generalData and subscribes the
 * holder to TimeTickerLiveData. Each tick then goes to one of two timers, chosen by isSyroTro, and
 * onUnbind unsubscribes. The same-item popup reuses one lazily inflated view that is detached and
 * wrapped in a new PopupWindow on each show. Click handlers send tracking first and then hand the
 * action to SrpViewModel, so analytics fire even when a later step returns early.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cardinfo.ItemCardInfo
import carttracker.CartTracker
import color.ColorParser
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.ItemCardBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.common.extension.getColorCompat
import com.ebay.kr.mage.common.extension.isLargeScreen
import com.ebay.kr.mage.common.extension.isNotBlankText
import com.ebay.kr.mage.common.extension.postLiveValue
import app.view.setVisibleIf
import com.ebay.kr.mage.common.extension.toSafeString
import app.analytics.events.TrackingEvent
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.core.tracker.dsl.TrackerEventDsl
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.time.TimeDifference
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.data.ItemCardClickInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardViewItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ralmelix.gds.component.common.ItemScaleType
import exposure.ExposureTracker
import intent.IntentSender
import priceinfo.ItemPriceInfo
import com.ebay.kr.main.domain.search.result.viewholders.ext.setTagWithVisible

/**
 * Holds the card binding, the screen's SrpViewModel and a child FragmentManager, and observes the
 * shared tick LiveData directly, so ticks are handled without a separate Observer object.
 */
class ItemCardListViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    override val intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    childFragmentManager: FragmentManager,
    binding: ItemCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_card,
        parent,
        false
    )
) : SearchBaseTrackingViewHolder<ItemCardViewItem, ItemCardBinding>(
    binding,
    viewLifecycleOwner,
    intentSender
), Observer<Any> {
    /**
     * Used only to show the same-item dialog, so that dialog is attached to the child fragment
     * manager passed in.
     */
    private val fragmentManager: FragmentManager = childFragmentManager

    /**
     * Inflated at most once per holder, on first access, and reused for every popup shown
     * afterwards.
     */
    private val popupContent: Lazy<View> = lazy { inflatePopupView(this) }
    /**
     * Nothing in this class assigns it, so updateTimeText's copy calls return null while it stays
     * null.
     */
    private var timeText: DisplayText? = null

    private val popupView: View
        get() = popupContent.value

    /**
     * Captured in bindItem and read on every tick to choose between updateTimer and
     * updateTimeText.
     */
    private var isSyroTro: Boolean = false

    /**
     * Assigned only by createPopupWindow, which is why showSameItemPopup checks isInitialized
     * before showing.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * The tick value is cast to Number, so a non-numeric emission would throw ClassCastException
     * here.
     */
    override fun onChanged(data: Any) {
        onTimeTick((data as Number).toLong())
    }

    init {
        // Lets the layout's click bindings call the public on...Click methods of this holder.
        binding.handler = this
    }

    private fun bindSelectedState() {
        // Comparing loginFlag to true makes a null flag count as unselected.
        if (item.generalData.loginRequired && item.generalData.loginFlag == true) {
            binding.selected = true
        } else {
            binding.selected = false
        }
    }

    private fun applyImageWidth() {
        // Uses system display density, so 136dp on a density-3.0 device becomes 408px, and large
        // screens get 104dp, which is 312px.
        val density = Resources.getSystem().displayMetrics.density
        val imageWidthDp = if (context.isLargeScreen()) 104 else 136
        val imageWidthPx = (imageWidthDp * density).toInt()

        binding.imageContainer.layoutParams.width = imageWidthPx
    }

    private fun handleCartAction() {
        // Login-required items stop here for guests, after the caller has already sent its click
        // tracking.
        if (item.generalData.loginRequired && !LoginPreferences.isMemberSession()) {
            Toast.makeText(context, R.string.need_login_for_cart, Toast.LENGTH_SHORT).show()
            LoginWebViewActivity.openLogin(context)
            return
        }

        // Blank or missing keys are skipped so trackClick only receives a real key.
        item.generalData.extraInfo?.key?.takeIf { it.isNotEmpty() }?.let {
            viewModel.trackClick(it)
        }

        val binding = binding
        val catalogItem = item.generalData.catalogItem

        when {
            // Catalog items need a CartInfo carrying ad codes, goods code, a quantity of "1" and
            // the category, plus the activity fragment manager. Other items go through the simpler
            // addCartItem with quantity 1.
            catalogItem != null -> {
                val cartInfo = CartInfo(
                    item.generalData.deliveryInfo?.cartAd?.code,
                    item.generalData.deliveryInfo?.adInfo?.code,
                    item.generalData.deliveryInfo?.adInfo?.itemId,
                    item.generalData.goodsCode,
                    "1",
                    viewModel.getCategoryId(),
                    null
                )
                viewModel.addCartItemByInfo(
                    cartInfo,
                    binding.cartButton,
                    item.generalData.sourceName,
                    catalogItem,
                    activity.supportFragmentManager
                )
            }

            else -> {
                viewModel.addCartItem(
                    item.generalData.goodsCode,
                    1,
                    binding.cartButton,
                    item.generalData.sourceName
                )
            }
        }
    }

    private fun createPopupWindow() {
        // The popup view is reused between shows, so it must be removed from any earlier parent
        // before a new PopupWindow can host it.
        val popupView = detachPopupContent()

        popupWindow =
            PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
                isFocusable = true
                isTouchable = true
                isOutsideTouchable = true
            }
    }

    private fun detachPopupContent(): View =
        popupView.also { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }

    private fun bindCardInfo() {
        val cardInfo = ItemCardInfo.from(item.generalData, ItemScaleType.MEDIUM)
        binding.cardInfoView.setCardInfo(cardInfo)
    }

    private fun bindComparePrice(comparePrice: ItemCardClickInfo?) {
        binding.comparePriceView.setData(comparePrice)
    }

    private fun bindSyroTro(
        syroTroFlag: Boolean,
        data: ItemCardGeneralViewModelData
    ) {
        val binding = binding
        // The layout is shown only when both the bind-time flag and the data's own flag are true,
        // and the block fills it only in that case.
        binding.syroTroLayout.setVisibleIf(
            syroTroFlag && data.syroTroVisible
        ) {
            bindSyroTroLayout(
                holder = this,
                itemBinding = binding,
                data = data,
                layout = it
            )
        }
    }

    private fun updateTimer() {
        // An unparseable or missing date becomes 0L, so the countdown is computed from the epoch
        // rather than failing.
        val startTime = TimeUtils.parseDate(item.generalData.startTime)?.time ?: 0L
        val endTime = TimeUtils.parseDate(item.generalData.endTime)?.time ?: 0L
        val timeDiff = TimeDifference(endTime, startTime, TimeUtils.currentTime())

        val binding = binding
        when {
            // Once expired, the holder stops observing ticks and pins the bar at 100 with the end
            // text.
            timeDiff.isExpired() -> {
                TimeTickerLiveData.removeObserver(this)
                binding.timerTextView.text = context.getString(R.string.timer_end)
                binding.timerProgressBar.progress = 100
            }
            else -> {
                binding.timerTextView.text = timeDiff.formattedString()
                // The progress bar is updated only while the timer is visible. Otherwise the text
                // is written once and ticks stop.
                if (item.generalData.timerVisible) {
                    binding.timerProgressBar.progress = timeDiff.progressPercent()
                    return
                } else {
                    TimeTickerLiveData.removeObserver(this)
                }
            }
        }
    }

    private fun bindHookingTag(hookingTag: List<DisplayText>?, hookingTagBgColor: String?) {
        // An empty or null tag list hides the view without binding it.
        binding.hookingTagText.setVisibleIf(!hookingTag.isNullOrEmpty()) {
            bindHookingTagView(
                hookingTagBgColor = hookingTagBgColor,
                hookingTag = hookingTag,
                view = it
            )
        }
    }

    private fun setMinHeightOnPreDraw() {
        val binding = binding
        // Runs once just before the next draw, when the image has been measured, so the text
        // column is at least as tall as the image. The listener then removes itself.
        OneShotPreDrawListener.add(binding.contentLayout) {
            binding.contentLayout.minHeight = binding.imageContainer.measuredHeight
        }
    }

    private fun sendTrackingEvent(event: String, service: String, isCustomEvent: Boolean = false) {
        // The ad code comes from cardAdInfo first and falls back to the delivery cart ad code.
        val cartAdItemCode = item.generalData.cardAdInfo?.adContent?.code ?: item.generalData.deliveryInfo?.cartAd?.code
        val goodsCode = item.generalData.goodsCode
        val catalogAdItemCode = item.generalData.deliveryInfo?.adInfo?.code
        val brandName = item.generalData.deliveryInfo?.brandInfo?.brandName

        // Both tracker calls take the same arguments, and the flag only picks custom versus
        // standard tracking.
        if (isCustomEvent) {
            CartTracker.trackCustomEvent(
                event,
                cartAdItemCode,
                service,
                null,
                null,
                null,
                goodsCode,
                catalogAdItemCode,
                brandName.toSafeString(),
                null
            )
        } else {
            CartTracker.trackEvent(
                event,
                cartAdItemCode,
                service,
                null,
                null,
                null,
                goodsCode,
                catalogAdItemCode,
                brandName.toSafeString(),
                null
            )
        }
    }

    private fun bindAttributeTags(attrTagList: List<String>?) {
        val labels = attrTagList.orEmpty()
        // For example, ["A","B","C"] becomes "A · B · C", and only the first " · ", at index 1 to
        // 4, gets the cu_level1 colour.
        val fullText = labels.joinToString(" · ")

        val spannableText = SpannableStringBuilder(fullText)
        val target = " · "
        val startIndex = fullText.indexOf(target)
        if (startIndex != -1) {
            spannableText.setSpan(
                ForegroundColorSpan(getColorCompat(context, R.color.cu_level1)),
                startIndex,
                startIndex + target.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // An empty tag list joins to "", which hides the view.
        binding.attributeTagText.setVisibleIf(fullText.isNotEmpty()) {
            bindSpannableText(
                builder = spannableText,
                view = it
            )
        }
    }

    private fun bindBlockTags(blockTagList: List<BlockTag>?) {
        // Only the first two tags are shown, and a missing position passes null so that tag view
        // hides.
        val bigTag = blockTagList?.getOrNull(0)
        val smallTag = blockTagList?.getOrNull(1)
        val binding = binding
        binding.bigTagView.setTagWithVisible(bigTag)
        binding.smallTagView.setTagWithVisible(smallTag)
    }

    private fun bindPriceWithCoupon() {
        val priceInfo = ItemPriceInfo.from(
            item.generalData,
            scale = ItemScaleType.MEDIUM
        )
        // A null price info leaves the price view as it already is.
        if (priceInfo != null) {
            binding.priceView.setPriceWithCoupon(priceInfo)
        }
    }

    private fun bindBadges() {
        val binding = binding
        // Only the first badge is shown, and the view hides when there is none.
        val badge = item.generalData.badges?.getOrNull(0)

        val target = binding.badgeText
        target.setVisibleIf(badge != null) {
            bindBadgeBackground(
                itemBinding = binding,
                badge = badge,
                view = it
            )
        }
    }

    private fun updateTimeText() {
        // Without a first block tag there is nothing to count down, so ticks are unsubscribed.
        val blockTag = item.generalData.blockTags?.getOrNull(0) ?: run {
            TimeTickerLiveData.removeObserver(this)
            return
        }

        // A start time that is present but unparseable becomes 0L, while a missing one stops the
        // ticks.
        val startMillis = blockTag.startTime?.let {
            TimeUtils.parseDate(it)?.time ?: 0L
        } ?: run {
            TimeTickerLiveData.removeObserver(this)
            return
        }

        val duration = TimeDifference(
            startMillis = startMillis
        )

        // Expiry also stops the ticks, so the end label is written only once.
        val displayText = if (duration.isExpired()) {
            TimeTickerLiveData.removeObserver(this)
            timeText?.copy(
                " ${context.getString(R.string.block_tag_end)}"
            )
        } else {
            timeText?.copy(
                " ${duration.formattedString()}"
            )
        }

        // The countdown text replaces the small tag's text, which bindBlockTags filled from the
        // second block tag.
        binding.smallTagView.setDisplayText(displayText, true)
    }

    private fun bindSameItemPopup() {
        // The popup content is detached before it is bound, so it is ready to be placed in the new
        // PopupWindow.
        val popupView = detachPopupContent()

        val binding = CarouselHeaderBinding.bind(popupView)
        binding.run {
            val description = item.generalData.description
            // Without a description, the title and close button keep whatever they held from an
            // earlier bind.
            description?.let {
                it.text?.let { text ->
                    titleText.text = text
                }
                closeButton.contentDescription = context.resources.getString(R.string.accessibility_close)
                closeButton.setOnClickListener {
                    // popupWindow is read only at click time, after showSameItemPopup has created
                    // it.
                    popupWindow.dismiss()
                }
            }
        }
    }

    override fun bindItem(item: ItemCardViewItem) {
        // Fixed for the whole bind, so a holder's tick routing changes only on rebind.
        isSyroTro = item.generalData.syroTro

        val binding = binding
        // Paired with removal in onUnbind and in the expiry paths. LiveData ignores a repeat
        // observe with the same owner but throws if the owner differs.
        TimeTickerLiveData.observe(lifecycleOwner, this)
        binding.lifecycleOwner = lifecycleOwner
        binding.item = item
        // The image width must be set before the pre-draw hook reads the image's measured height.
        applyImageWidth()
        setMinHeightOnPreDraw()
        bindBlockTags(item.generalData.blockTags)
        bindSelectedState()
        bindBadges()
        bindPriceWithCoupon()
        bindCardInfo()
        bindAttributeTags(item.generalData.attributeTags)
        bindSyroTro(
            syroTroFlag = isSyroTro,
            data = item.generalData
        )
        // Without delivery info both views are bound with nulls, so they hide or clear instead of
        // keeping a recycled item's data.
        item.generalData.deliveryInfo?.let {
            bindComparePrice(it.mainClick)
            bindHookingTag(
                hookingTag = it.tags,
                hookingTagBgColor = it.hookingTagColor
            )
        } ?: run {
            bindComparePrice(null)
            bindHookingTag(hookingTag = null, hookingTagBgColor = null)
        }
        ExposureTracker.track(itemView, binding.cartButton, item.generalData.exposureKey)
        // Forces data-binding expressions to apply now, so the recycled view does not show the
        // previous item for one frame.
        binding.executePendingBindings()
    }

    fun showSameItemPopup(it: View) {
        // Content is bound before the window is created, so the new popup shows this item's
        // description.
        bindSameItemPopup()
        createPopupWindow()
        if (::popupWindow.isInitialized) {
            popupWindow.showAsDropDown(binding.popupAnchor)
        }
    }

    fun onAddToCartClick(v: View) {
        // Tracking calls run before handleCartAction, so they fire even when a guest is sent to
        // login.
        viewModel.sendUTSClickPelvaTor(v, item.generalData.clickAd)
        sendTrackingEvent(
            event = "add_to_cart",
            service = CartTracker.CartEvents.cartCode(),
            isCustomEvent = false
        )
        item.generalData.clickAd?.tracking?.click?.let {
            trackAut(
                context,
                it
            )
        }
        handleCartAction()
    }

    fun onSameItemClick(view: View) {
        // Does nothing without a main click. The dialog opens only when a link URL exists, but
        // tracking still runs.
        item.generalData.deliveryInfo?.mainClick?.let { clickInfo ->
            trackWith {
                bindTracking(this@ItemCardListViewHolder, clickInfo, this)
            }
            clickInfo.adInfo?.linkUrl?.let { linkUrl ->
                SameItemLayerDialogFragment.newInstance(linkUrl).show(fragmentManager, "SameItemLayerDialogFragment")
            }
            viewModel.sendUTSClickPelvaTor(view, clickInfo.adInfo)
        }
    }

    fun getViewModel(): SrpViewModel = viewModel

    fun onTimeTick(time: Long) {
        if (isSyroTro) {
            updateTimer()
        } else {
            updateTimeText()
        }
    }

    override fun onUnbind() {
        super.onUnbind()
        TimeTickerLiveData.removeObserver(this)
    }

    fun onDetailClick(it: View) {
        val deliveryInfo = item.generalData.deliveryInfo

        viewModel.sendUTSClickPelvaTor(it, deliveryInfo?.adInfo)
        item.generalData.extraInfo?.key?.takeIf { key -> key.isNotEmpty() }?.let { key ->
            viewModel.trackClick(key)
        }
        // A-Track 클릭트래킹
        item.generalData.deliveryInfo?.adInfo?.tracking?.click?.let { click ->
            trackAut(
                context,
                click
            )
        }
        // The detail navigation is not started here: it is posted to the view model's LiveData for
        // the screen to act on.
        viewModel.cartLive().postLiveValue(
            openVip(
                item.generalData.deliveryInfo,
                item.generalData.goodsCode
            )
        )
    }

    companion object {
        private fun bindTracking(holder: ItemCardListViewHolder, comparePrice: ItemCardClickInfo, tracker: TrackerDsl) {
            // Builds tracker events whose context is the holder's context and whose click data is
            // the click info's ad tracking.
            tracker.trackEvents { bindTrackerEvents(holder, comparePrice) }
        }

        private fun TrackerEventDsl.bindTrackerEvents(holder: ItemCardListViewHolder, comparePrice: ItemCardClickInfo) {
            context { holder.context }
            clickData {
                comparePrice.getClickTrackingData()
            }
        }

        /**
         * Null-safe at every step, so a missing adInfo or tracking yields null click data.
         */
        private fun ItemCardClickInfo?.getClickTrackingData(): TrackingEvent? =
            this?.adInfo?.tracking?.click

        private fun inflatePopupView(holder: ItemCardListViewHolder): View {
            val inflater = holder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null root, so the view has no parent and can later be placed in a
            // PopupWindow.
            return inflater.inflate(R.layout.carousel_header, null)
        }

        private fun bindSyroTroLayout(
            holder: ItemCardListViewHolder,
            itemBinding: ItemCardBinding,
            data: ItemCardGeneralViewModelData,
            layout: ConstraintLayout
        ) {
            // Draws the timer right away instead of waiting for the first tick.
            holder.updateTimer()
            itemBinding.syroTroLabel.visibility = if (data.syroTroVisible) View.VISIBLE else View.GONE
            itemBinding.timerProgressBar.visibility = if (data.timerVisible) View.VISIBLE else View.GONE
            itemBinding.timerTextView.visibility = if (data.timerVisible) View.VISIBLE else View.GONE
            itemBinding.timerInfoText.setVisibleIf(data.timerText.isNotBlankText()) {
                bindTextView(data, it)
            }
        }

        private fun bindTextView(data: ItemCardGeneralViewModelData, view: AppCompatTextView) {
            view.text = data.timerText
        }

        private fun bindHookingTagView(hookingTagBgColor: String?, hookingTag: List<DisplayText>?, view: AppCompatTextView) {
            // With no colour string the background is left unchanged, and an unparseable colour
            // falls back to very dark gray.
            hookingTagBgColor?.let {
                view.setBackgroundColor(
                    ColorParser.parseOrNull(it) ?: ContextCompat.getColor(
                        view.context,
                        R.color.segmentation_very_dark_gray
                    )
                )
            }
            view.text = hookingTag?.toCharSequence(
                view.context,
                fallbackColor = true
            )
        }

        private fun bindSpannableText(builder: SpannableStringBuilder, view: AppCompatTextView) {
            view.text = builder
        }

        private fun bindBadgeBackground(
            itemBinding: ItemCardBinding,
            badge: ItemCardGeneralViewModelData.ItemBadgeData?,
            view: AppCompatTextView
        ) {
            itemBinding.setBadge(badge)
            badge?.color?.let {
                // A single empty state set matches every state, so one tint applies to all of
                // them.
                val colorList = ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(
                        ColorParser.parseOrNull(it) ?: ContextCompat.getColor(
                            view.context,
                            R.color.segmentation_very_dark_gray
                        )
                    )
                )
                view.backgroundTintList = colorList
            }
        }
    }
}
