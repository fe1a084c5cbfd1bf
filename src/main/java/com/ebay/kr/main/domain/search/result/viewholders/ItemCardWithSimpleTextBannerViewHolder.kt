/*
 * Binds the first product of a search result item into an item card with a simple text banner, and
 * handles that card's cart, detail and same-item clicks. bindItem stores the product in itemData,
 * and every later handler, tracker and timer update reads from that field. bindItem also starts
 * observing TimeTickerLiveData, whose ticks reach updateTimer through onChanged and onTimerTick.
 * That observation is removed when the deal has finished, when it has no timer, or on detach. The
 * same-item popup reuses one lazily inflated view, and showPopup fills it before wrapping it in a
 * new PopupWindow.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.image.loadImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.ItemCardWithSimpleTextBannerBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan
import com.ebay.kr.mage.common.extension.getColorCompat
import com.ebay.kr.mage.common.extension.isNotEmptyText
import com.ralmelix.elbenix.impl.im.accs.isSmallScreen
import com.ebay.kr.mage.common.extension.postValueSafely
import com.ebay.kr.mage.common.extension.screenWidth
import com.ebay.kr.mage.common.extension.toSafeString
import com.ebay.kr.mage.common.extension.updateVisibility
import com.ebay.kr.mage.core.tracker.TrackClick
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.time.TimeDifference
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.data.CarouselProduct
import com.ebay.kr.main.domain.search.result.data.ItemCardClickInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ralmelix.gds.component.common.ItemScaleType
import carttracker.CartTracker
import itemprice.ItemPriceInfo
import blocktag.TagBinder
import cartbutton.CartButtonVisibility
import color.ColorParser
import intent.IntentSender
import itemcard.ItemCardInfo

class ItemCardWithSimpleTextBannerViewHolder(
    parent: ViewGroup,
    private val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    private val childFragmentManager: FragmentManager,
    aTrackingIntentSender: IntentSender?,
    binding: ItemCardWithSimpleTextBannerBinding = ItemCardWithSimpleTextBannerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : SearchBaseTrackingViewHolder<SearchResultItem, ItemCardWithSimpleTextBannerBinding>(
    binding,
    viewLifecycleOwner,
    aTrackingIntentSender
), Observer<Any?> {
    /**
     * Product bound by the last bindItem call, or null when the item has no products; every
     * handler below reads it instead of the item.
     */
    private var itemData: CarouselProduct? = null
    /**
     * Starts false; bindSyroTro and onTimerTick both depend on it, so while it stays false the
     * timer section stays hidden and ticks are ignored.
     */
    private var syroTro = false
    /**
     * Read once at construction, so a holder keeps the layout choice it was created with.
     */
    private val isSmallLayout = context.isSmallScreen()
    /**
     * Converts dp to px with the system density; for example, at density 2.0 a large screen gives
     * 160 × 2 = 320 px and a small screen gives 32 px.
     */
    private val horizontalMargin =
        ((if (isSmallLayout) 16f else 160f) * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Width budget for the title; with a 1080 px screen at density 2.0 and a large layout this is
     * 1080 − 32 − 320 = 728 px.
     */
    private val maxTextWidth =
        context.screenWidth - (16 * Resources.getSystem().displayMetrics.density).toInt() - horizontalMargin
    /**
     * Assigned only by createPopupWindow, so it must not be read before showPopup has run once.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * The popup content is inflated once per holder on first use and then reused for every popup
     * this holder shows.
     */
    private val popupViewLazy = lazy { inflatePopupView(context) }

    init {
        // Sets this holder as the layout's handler variable before any bind happens.
        binding.setHandler(this)
    }

    private fun setFinderImage(imageView: AppCompatImageView) {
        imageView.loadImage("img/finder_smileee.png")
    }

    private fun showSmileBadge() {
        // The badge is only ever turned on here, never reset to false.
        if (itemData?.isWelmeTec() == true && itemData?.smileBadgeFlag == true) {
            binding.setSmileBadge(true)
        }
    }

    private fun adjustImageWidth() {
        val width = if (context.isSmallScreen()) {
            104
        } else {
            136
        }
        // The dp width is scaled by density, so 136 dp at density 3.0 becomes 408 px.
        binding.thumbnailView.layoutParams.width = (width * Resources.getSystem().displayMetrics.density).toInt()
    }

    @TrackClick
    private fun addToCart() {
        // For that item type, a non-member gets a toast and the method returns before any cart
        // call or link tracking.
        if (itemData?.isWelmeTec() == true && LoginPreferences.isMemberSession().not()) {
            Toast.makeText(context, R.string.description_not_member, Toast.LENGTH_SHORT).show()
            LoginWebViewActivity.buildSpmIntent(context)
            return
        }
        itemData?.cardExtraInfo?.linkUrl?.let {
            if (it.isNotEmpty()) {
                viewModel.trackClick(it)
            }
        }
        val priceDiscountFlag = itemData?.priceDiscountFlag
        // A non-null discount flag selects the CartInfo path, and the flag itself is passed as
        // isInsertCount; otherwise a plain add with quantity 1 is used.
        if (priceDiscountFlag != null) {
            val cartInfo: CartInfo = CartInfo(
                itemData?.delivery?.adContent?.name,
                itemData?.delivery?.secondAdContent?.name,
                itemData?.delivery?.secondAdContent?.code,
                itemData?.goodsCode,
                "1",
                viewModel.categoryId,
                null
            )

            viewModel.addCartItemByInfo(
                cartItemInfo = cartInfo,
                cartView = binding.cartButton,
                dealId = itemData?.dealId,
                isInsertCount = priceDiscountFlag,
                supportFragmentManager = activity.supportFragmentManager
            )
        } else {
            viewModel.addCartItem(
                itemNo = itemData?.goodsCode,
                cartView = binding.cartButton,
                quantity = 1,
                dealId = itemData?.dealId,
            )
        }
    }

    /**
     * Returns null when the ad content or its tracking is absent.
     */
    private fun getClickTracking(info: ItemCardClickInfo) =
        info.adContent?.tracking?.click

    private fun createPopupWindow() {
        popupWindow = PopupWindow(
            getPopupView(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    private fun getPopupView() = popupViewLazy.value
    /**
     * Inflated with a null root, so layout params from the XML root are dropped; the PopupWindow
     * constructor supplies the width and height instead.
     */
    private fun inflatePopupView(context: Context): View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.carousel_header, null)

    private fun bindCardInfo() {
        binding.cardView.setCardInfo(
            cardInfo = ItemCardInfo.from(
                data = itemData,
                scaleType = ItemScaleType.MEDIUM
            )
        )
    }

    private fun bindComparePrice(comparePrice: ItemCardClickInfo?) {
        binding.comparePriceView.setData(comparePrice)
    }

    private fun bindSyroTro(isSyroTro: Boolean, data: ItemCardGeneralViewModelData) {
        val cardView = binding.syroTroLayout
        // The section is shown only when both the holder flag and the item qualify; inside the
        // block, the item's own flags then decide the badge, progress and timer visibility.
        val needToShow = isSyroTro && data.isSyroTroItem()
        cardView.updateVisibility(needToShow) {
            // Refreshes the timer text at bind time so the section does not wait for the next tick
            // to show a value.
            updateTimer()
            binding.syroTroBadge.visibility = if (data.isSyroTroItem()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.progressView.visibility = if (data.hasTimer()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.timerText.visibility = if (data.hasTimer()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.subTextView.updateVisibility(data.subText.isNotEmptyText()) {
                text = data.subText
            }
        }
    }

    private fun updateTimer() {
        // A date that is missing or fails to parse becomes 0L.
        val startTime = TimeUtils.parseDate(itemData?.startDate)?.time ?: 0L
        val endTime = TimeUtils.parseDate(itemData?.endDate)?.time ?: 0L
        val timeDifference = TimeDifference(
            end = endTime,
            start = startTime,
            now = TimeUtils.now()
        )

        with(binding) {
            // A finished deal shows the end text with a full progress bar and stops observing
            // ticks, so later ticks do no more work.
            if (timeDifference.isFinished()) {
                TimeTickerLiveData.removeObserver(this@ItemCardWithSimpleTextBannerViewHolder)
                timerText.text = context.getString(R.string.home_shopping_end)
                progressView.progress = 100
            } else {
                timerText.text = timeDifference.formattedString()
                if (itemData?.hasTimer() == true) {
                    progressView.progress = timeDifference.progress()
                } else {
                    // A running deal without a timer needs no ticks, so observation stops after
                    // the first text update.
                    TimeTickerLiveData.removeObserver(this@ItemCardWithSimpleTextBannerViewHolder)
                }
            }
        }
    }

    private fun bindHookingTag(
        hookingTag: List<DisplayText>?,
        hookingTagBgColor: String?
    ) {
        // The tag view is shown only for a non-empty list; a color string that does not parse
        // falls back to the default label color.
        binding.hookingTagView.updateVisibility(hookingTag?.isNotEmpty() == true) {
            hookingTagBgColor?.let {
                setBackgroundColor(ColorParser.resolve(hookingTagBgColor)
                    ?: ContextCompat.getColor(context, R.color.dls_label_default))
            }
            text = hookingTag?.toCharSequence(
                requireContext = context,
                replacePointEmoji = true,
            )
        }

    }

    private fun setupMinHeight() {
        val root = binding.rootLayout
        // The listener runs once, just before the next draw, when the thumbnail has been measured,
        // and then removes itself.
        OneShotPreDrawListener.add(
            root,
            MinHeightUpdater(root, binding)
        )
    }

    private fun sendTracking(event: String, service: String, isCustomEvent: Boolean = false) {
        // The ad name from adInfo takes precedence over the one in delivery.
        val adName = itemData?.adInfo?.adContent?.name
            ?: itemData?.delivery?.adContent?.name
        val destinationId = itemData?.goodsCode
        val area = itemData?.delivery?.secondAdContent?.name
        val brand = itemData?.delivery?.brandInfo?.brandName

        // Both tracker calls get identical arguments; the flag only selects which CartTracker
        // entry point receives them.
        if (isCustomEvent) {
            CartTracker.trackCustomEvent(
                event = event,
                wizGlobal = adName,
                cartService = service,
                wizWidth = null,
                targetId = null,
                targetName = null,
                destinationId = destinationId,
                area = area,
                brand = brand.toSafeString(),
                productName = null
            )
        } else {
            CartTracker.trackEvent(
                event = event,
                wizGlobal = adName,
                cartService = service,
                wizWidth = null,
                targetId = null,
                targetName = null,
                destinationId = destinationId,
                area = area,
                brand = brand.toSafeString(),
                productName = null
            )
        }
    }


    private fun bindAttrTags(attrTagList: List<String>?) {
        // A null list becomes an empty string, which hides the view; for example, ["A","B","C"]
        // gives "A · B · C".
        val attrText = (attrTagList ?: emptyList()).joinToString(" · ")
        val spannableBuilder = SpannableStringBuilder(attrText)
        // indexOf finds only the first separator, so in "A · B · C" only the span at index 1 to 4
        // gets the border color.
        val idx = attrText.indexOf(" · ")
        if (idx != -1) {
            spannableBuilder.setSpan(
                ForegroundColorSpan(context.getColorCompat(R.color.dls_borderDefault)),
                idx, idx + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val attrTagsView = binding.attrTagsView
        attrTagsView.updateVisibility(attrText.isNotEmpty()) {
            text = spannableBuilder
        }
    }


    private fun bindBlockTags(blockTagList: List<BlockTag>?) {
        // Only the first two tags are bound; a missing tag passes null to TagBinder for that view.
        val firstBlockTag = blockTagList?.getOrNull(0)
        val secondBlockTag = blockTagList?.getOrNull(1)

        with(binding) {
            TagBinder.setTagWithVisible(firstBlockTagView, firstBlockTag)
            TagBinder.setTagWithVisible(secondBlockTagView, secondBlockTag)
        }
    }

    private fun bindPrice() {
        val priceInfo =
            ItemPriceInfo.from(
                data = itemData,
                scaleType = ItemScaleType.MEDIUM
            )
        // When no price info can be built, the price view is left unchanged.
        if (priceInfo != null) {
            binding.priceView.setPriceWithCoupon(priceInfo)
        }
    }

    private fun bindCoupon() {
        val coupon = itemData?.couponList?.getOrNull(0)
        binding.couponView.updateVisibility(coupon != null) {
            binding.setCoupon(coupon)
            coupon?.colorCode?.let {
                // A state set holding one empty state array matches every view state, so the tint
                // applies whatever the state.
                val states = arrayOf(intArrayOf())
                val colors = intArrayOf(
                    ColorParser.resolve(it)
                        ?: ContextCompat.getColor(context, R.color.dls_label_default)
                )
                this.backgroundTintList = ColorStateList(states, colors)
            }
        }
    }


    // Trims the title one character at a time until it fits together with an ellipsis.
    private fun bindTitle(spannable: SpannableStringBuilder) {
        val textPaint = TextPaint().apply { isAntiAlias = true }
        val textWidth = Layout.getDesiredWidth(spannable, textPaint)
        // A title that already fits is shown untouched, without an ellipsis.
        if (textWidth <= maxTextWidth) {
            binding.titleView.text = spannable
            return
        }
        binding.titleView.text = spannable
        runCatching {
            // Only the part before the first line break is trimmed; any text after it is kept as
            // is. The spannable is edited in place, and if trimming reaches index 0 the delete
            // throws, runCatching swallows it and titleView keeps the full text set above.
            var editableTextIndex = spannable.indexOf("\n").takeIf { it != -1 } ?: spannable.length
            // Both widths start at MAX_VALUE so the loop body runs at least once.
            var textWidth = Float.MAX_VALUE
            var ellipsisTextWidth = Float.MAX_VALUE
            while (textWidth + ellipsisTextWidth > maxTextWidth) {
                textWidth = Layout.getDesiredWidth(spannable.delete(editableTextIndex - 1, editableTextIndex), textPaint)
                editableTextIndex -= 1
                // The ellipsis takes the custom span of the last remaining character, so it
                // matches that character's typeface, size and color.
                val lastSpan = spannable
                    .getSpans(editableTextIndex - 1, editableTextIndex, CustomTypefaceSizeColorSpan::class.java)
                    .getOrNull(0)
                val ellipsisString = SpannableString("\u2026")
                ellipsisString.setSpan(lastSpan, 0, ellipsisString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                ellipsisTextWidth = Layout.getDesiredWidth(ellipsisString, textPaint)
                // The ellipsis is inserted where the last character was removed, so any text after
                // the line break stays after it.
                if (textWidth + ellipsisTextWidth <= maxTextWidth) {
                    spannable.insert(editableTextIndex, ellipsisString)
                    binding.titleView.text = spannable
                    break
                }
            }
        }
    }


    private fun bindSameItemButton() {
        // Binds the shared lazily inflated popup view, so each call overwrites the text set by the
        // previous one.
        val popupWindowView = CarouselHeaderBinding.bind(getPopupView())
        itemData?.cardDescription?.let {
            it.text?.let { description ->
                popupWindowView.descriptionText.text = description
            }
            popupWindowView.closeButton.contentDescription = context.resources.getString(R.string.close)
            // The listener reads popupWindow only on click, which comes after showPopup has
            // created it.
            popupWindowView.closeButton.setOnClickListener {
                popupWindow.dismiss()
            }
        }
    }

    override fun bindItem(item: SearchResultItem) {
        // Only the first product of the card is used; an empty or null list leaves itemData null
        // and skips the product-specific binds below.
        itemData = item.cardData.products?.getOrNull(0)

        with(binding) {
            val localLifecycle = this@ItemCardWithSimpleTextBannerViewHolder.lifecycleOwner
            // Observation is registered on every bind, so a recycled holder resumes receiving
            // ticks for its new item.
            TimeTickerLiveData.observe(localLifecycle, this@ItemCardWithSimpleTextBannerViewHolder)
            lifecycleOwner = localLifecycle
            itemData?.let {
                setItem(it)
            }
            adjustImageWidth()
            setupMinHeight()
            bindBlockTags(itemData?.getBlockTags())
            showSmileBadge()
            bindCoupon()
            bindPrice()
            bindCardInfo()
            bindAttrTags(itemData?.attrTags)
            itemData?.let {
                bindSyroTro(syroTro, it)
            }
            itemData?.delivery?.let {
                bindComparePrice(it.clickInfo)
                bindHookingTag(
                    hookingTag = it.hookingTags,
                    hookingTagBgColor = it.hookingColor
                )
            }
            itemData?.let {
                CartButtonVisibility.updateCartButton(itemView, cartButton, it.isAdItem)
            }
            (binding.titleView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = horizontalMargin
            finderImageView.updateVisibility(!isSmallLayout) {
                setFinderImage(finderImageView)
            }

            item.cardData.title?.toSpannableStringBuilder(
                requireContext = context,
                replacePointEmoji = true,
            )?.let {
                bindTitle(it)
            }
            // Flushes pending data-binding changes such as setItem and setCoupon now instead of on
            // the next frame.
            executePendingBindings()
        }
    }

    fun showPopup(view: View) {
        // The popup content must be filled before the window wraps it, and a new PopupWindow is
        // created on every call.
        bindSameItemButton()
        createPopupWindow()
        if (::popupWindow.isInitialized) {
            popupWindow.showAsDropDown(binding.popupAnchor)
        }
    }

    @TrackClick
    fun onCartClick(view: View) {
        // All three tracking calls run before addToCart, so they are sent even when a non-member
        // is stopped there.
        viewModel.sendUTSClickPelvaTor(view, itemData?.clickAdInfo)
        itemData?.clickAdInfo?.tracking?.click?.let {
            sendClickTracking(context, it)
        }
        sendTracking(
            event = "add_to_cart",
            service = CartTracker.CartService.serviceName()
        )
        addToCart()
    }

    fun onSameItemClick(view: View) {
        itemData?.delivery?.clickInfo?.let {
            trackAAL { clickTracking(it) }
            // The dialog opens only when the click info carries a link URL, but the UTS click is
            // sent either way.
            it.adContent?.linkUrl?.let { linkUrl ->
                SameItemLayerDialogFragment.newInstance(linkUrl).show(childFragmentManager, "SameItemLayerDialogFragment")
            }
            viewModel.sendUTSClickPelvaTor(view, it.adContent)
        }
    }

    private fun TrackerDsl.clickTracking(info: ItemCardClickInfo) {
        clickTracking {
            context { context }
            clickInfo { getClickTracking(info) }
        }
    }

    fun onTimerTick(t: Long) {
        // Ticks only update the timer when syroTro is set.
        if (syroTro) {
            updateTimer()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the ticks once the holder is detached, in addition to the stops inside
        // updateTimer.
        TimeTickerLiveData.removeObserver(this)
    }

    @TrackClick
    fun onDetailClick(view: View) {
        viewModel.sendUTSClickPelvaTor(view, itemData?.delivery?.secondAdContent)
        itemData?.delivery?.secondAdContent?.tracking?.click?.let {
            sendClickTracking(context, it)
        }
        itemData?.cardExtraInfo?.linkUrl?.let {
            if (it.isNotEmpty()) {
                viewModel.trackClick(it)
            }
        }
        // Posts an event built from the delivery data and goods code to the view model's
        // trackingEvents.
        viewModel.trackingEvents.postValueSafely(
            (itemData?.delivery).openVip(itemData?.goodsCode)
        )
    }

    override fun onChanged(value: Any?) {
        // Each tick value is cast to Number and passed on as a Long.
        onTimerTick((value as Number).toLong())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-reads the first product from the bound item rather than itemData, and sends its
        // exposure tracking on every resume.
        sendExposureTracking(
            context,
            item.cardData.products?.getOrNull(0)?.delivery?.secondAdContent?.tracking?.exposure,
            item
        )
    }

    // Matches the root layout's minimum height to the measured thumbnail height before drawing.
    private class MinHeightUpdater(
        private val view: View,
        private val binding: ItemCardWithSimpleTextBannerBinding
    ) : Runnable {
        override fun run() {
            binding.rootLayout.minHeight = binding.thumbnailView.measuredHeight
        }
    }
}
