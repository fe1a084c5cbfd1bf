/*
 * Renders one search-result catalog item as a gallery card and handles that card's taps. bindItem
 * fills the data-binding layout from the item's cardData in a fixed order. Live or scheduled
 * broadcast items get the broadcast layout with the cart button and tags hidden; other items get
 * tags and a cart button instead. The holder observes TimeTickerLiveData so each tick can refresh
 * the broadcast timer, and it stops observing when the broadcast ends, when the item is not live,
 * or when the holder is recycled. Layout click expressions call the public handlers, which send
 * tracking through the view model before adding to cart, opening the same-item dialog, firing a
 * landing event or showing a popup built from the carousel_header layout.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.main.domain.search.result.viewholders.ext.setTagWithVisible
import cardinfo.ItemCardInfo
import cartbutton.CartButtonBinder
import carttracking.CartTracker
import color.ColorParser
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.ItemCardGalleryBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.common.extension.getColorCompat
import com.ebay.kr.mage.common.extension.hasText
import com.ebay.kr.mage.common.extension.nullToEmpty
import com.ebay.kr.mage.common.extension.setEvent
import com.ebay.kr.mage.common.extension.setGone
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.core.tracker.dsl.TrackerClickDsl
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.time.TimeDifference
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.data.ItemCardClickInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.SrpCatalogItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ralmelix.gds.component.common.ItemScaleType
import intent.IntentSender
import pricing.ItemPriceInfo

/**
 * The default binding inflates item_card_gallery without attaching it to parent, leaving the list
 * to attach the row. The holder implements Observer<Any> so it can be registered directly with
 * TimeTickerLiveData.
 */
public class ItemCardGalleryViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    private val childFragmentManager: FragmentManager,
    binding: ItemCardGalleryBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_card_gallery, parent, false
    )
) : SearchBaseTrackingViewHolder<SrpCatalogItem, ItemCardGalleryBinding>(binding, viewLifecycleOwner, intentSender), Observer<Any> {

    /**
     * Kept so the getIntentSender override can return the constructor argument.
     */
    private val intentSender3 : IntentSender = intentSender

    /**
     * Assigned only in createPopupWindow, which showPopup calls before the window is shown or its
     * close button can be tapped.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Inflated once, on the first popup, and then reused by every later PopupWindow this holder
     * creates.
     */
    private val contentView: View by lazy { inflatePopupView(this) }

    /**
     * Cached from the bound item so onTick refreshes the timer only for broadcast items, even
     * though every bind registers the observer.
     */
    private var syroTro = false

    init {
        // Hands this holder to the layout so its click expressions can reach the public on...Click
        // and showPopup methods.
        getBinding().setViewHolder(this)
    }

    override fun bindItem(item: SrpCatalogItem) {
        syroTro = item.cardData.isSyroTro

        val owner = viewLifecycleOwner
        TimeTickerLiveData.observe(owner, this)
        binding.setLifecycleOwner(owner)
        binding.setItem(item)

        // True only when the item is a broadcast item and is on air or scheduled; passing null to
        // the tag binders clears both tag rows for that layout.
        if (bindSyroTroLayout(syroTro, item.cardData)) {
            setGone(binding.cartButton)
            bindBlockTags(null)
            bindAttrTags(null)
        } else {
            bindBlockTags(item.cardData.blockTags)
            bindAttrTags(item.cardData.attrTags)
            binding.cartButton.visibility = if (item.cardData.showCartButton) View.VISIBLE else View.GONE
        }
        // The remaining binders run for every item whatever layout was chosen above; compare price
        // and hooking tag are rebound only when cardDetail is present.
        bindCheckedState()
        bindCouponBadge()
        bindPriceWithCoupon()
        bindCardInfo()

        item.cardData.cardDetail?.let {
            bindComparePrice(it.comparePrice)
            bindHookingTag(it.hookingTag, it.hookingTagBgColor)
        }

        CartButtonBinder.bind(itemView, getBinding().cartButton, item.cardData.showCartButton)

        // Applies pending binding expressions immediately rather than on the next frame, so the
        // recycled row shows the new item at once.
        binding.executePendingBindings()
    }

    private fun bindCheckedState() {
        // isChecked is nullable, so the checked state is set only when it is exactly true and
        // login is required; nothing here sets it back to false.
        if (item.cardData.requiresLogin && item.cardData.isChecked == true) {
            getBinding().setIsChecked(true)
        }
    }

    /**
     * Returns the show-broadcast condition and, only when it holds, shows the broadcast layout,
     * refreshes the timer once and shows the progress bar and time text only for live items.
     */
    private fun bindSyroTroLayout(isSyroTro: Boolean, data: ItemCardGeneralViewModelData) = (isSyroTro && data.isOnAirOrScheduled).also {
        visibleIf(
            getBinding().syroTroLayout, it
        ) { homeShopLayout ->
            updateTimer()
            binding.syroTroStatus.visibility = if(data.isOnAirOrScheduled) View.VISIBLE else View.GONE
            // 프로그래스바
            binding.progressBar.visibility = if(data.isLive) View.VISIBLE else View.GONE
            // 시간 텍스트
            binding.timeText.visibility = if(data.isLive) View.VISIBLE else View.GONE
            visibleIf(binding.syroTroTitle, hasText(data.syroTroTitle)) { txtTitle ->
                txtTitle.setText(data.syroTroTitle)
            }
        }
    }

    private fun addToCart() {
        // Members-only items with no member session show the login toast and build the login
        // intent, returning before any click tracking or cart call.
        if (item.cardData.requiresLogin && !LoginPreferences.isMemberSession()) {
            Toast.makeText(context, R.string.gdx_bookmark_auth, Toast.LENGTH_SHORT).show()
            LoginWebViewActivity.buildSpmIntent(context)
            return
        }

        item.cardData.trackingInfo?.let { data ->
            // send tracking
            data.trackingUrl?.let {
                // An empty tracking URL is skipped so no click is sent for it.
                if (it.isNotEmpty()) {
                    viewModel.trackClick(it)
                }
            }
        }

        val button = getBinding().cartButton

        // A non-null isAddCart selects the cart-info path, which packs tracking codes, the item
        // number, a quantity of "1" as a string and the view model's category id into CartInfo;
        // the return keeps the plain addCartItem call from also running.
        item.cardData.isAddCart?.let { isAddCart ->
            val itmsSrnmLCd = item.cardData.cardDetail?.layerUts?.trackingCode
            val itemGroupNo = item.cardData.cardDetail?.itemUts?.trackingCode
            val orgPrice = item.cardData.cardDetail?.itemUts?.trackingValue
            val itemNo = item.cardData.itemNo
            val quantity = "1"
            val categoryId = viewModel.getCategoryId()
            val cartInfo = CartInfo(
                itmsSrnmLCd,
                itemGroupNo,
                orgPrice,
                itemNo,
                quantity,
                categoryId,
                null
            )
            viewModel.addCartItemByInfo(
                cartInfo,
                button,
                item.cardData.addCartExtra,
                isAddCart,
                activity.supportFragmentManager
            )
            return
        }

        viewModel.addCartItem(item.cardData.itemNo, 1, button, item.cardData.addCartExtra)
    }

    /**
     * Nests the click tracking inside the DSL's click block, which then receives the holder's
     * context and the item's aTracking click value.
     */
    private fun trackDslBlock(clickInfo: ItemCardClickInfo, dsl: TrackerDsl) {
        dsl.click {
            trackClickEvents(clickInfo, this)
        }
    }

    private fun trackClickEvents(clickInfo: ItemCardClickInfo, event: TrackerClickDsl) {
        with(event) {
            event.context { contextOf(this@ItemCardGalleryViewHolder) }
            // The lambda yields null when the click info has no uts or aTracking data.
            event.aTrack { clickInfo.uts?.aTracking?.getClick() }
        }
    }

    private fun contextOf(holder: ItemCardGalleryViewHolder): Context {
        val context: Context = holder.context
        return context
    }

    /**
     * Builds a new window on every showPopup call around the same reused content view; focusable
     * plus outside-touchable lets a tap outside the window dismiss it.
     */
    private fun createPopupWindow() {
        popupWindow = PopupWindow(getPopupView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.run {
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
        }
    }

    private fun getPopupView(): View {
        return contentView
    }

    private fun inflatePopupView(holder: ItemCardGalleryViewHolder): View {
        return (holder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            inflate(R.layout.carousel_header, null)
        }
    }

    private fun bindCardInfo() {
        val cardInfo = ItemCardInfo.from(item.cardData, ItemScaleType.MEDIUM)
        getBinding().cardInfoView.setCardInfo(cardInfo)
    }

    private fun bindComparePrice(comparePrice: ItemCardClickInfo?) {
        getBinding().comparePriceView.setData(comparePrice)
    }

    /**
     * A date that fails to parse becomes 0L before being passed to TimeDifference with the current
     * time.
     */
    private fun updateTimer() {
        val millisecondStart =
            TimeUtils.parseDate(item.cardData.broadcastStartDate)?.time ?: 0L
        val millisecondFinish =
            TimeUtils.parseDate(item.cardData.broadcastEndDate)?.time ?: 0L

        val timeDiff = TimeDifference(
            millisecondFinish,
            millisecondStart,
            TimeUtils.now()
        )

        binding.let { binding ->
            timeDiff.let {
                // Once expired, the holder stops observing ticks, shows the ended text, fills the
                // progress bar to 100 and returns before the formatted countdown is written.
                if (it.isExpired()) {
                    // 방송 종료일 경우 타이머 종료
                    TimeTickerLiveData.removeObserver(this)
                    binding.timeText.text = context.getString(R.string.home_shopping_broadcast_ended)
                    getBinding().progressBar.setProgress(100);
                    return
                }
                binding.timeText.text = it.formattedString()
                // Only live items keep ticking with progress updates; a scheduled item shows its
                // time text once and then stops observing.
                if(item.cardData.isLive) getBinding().progressBar.setProgress(it.progressPercent());
                else TimeTickerLiveData.removeObserver(this)
            }
        }
    }

    /**
     * The tag is shown only for a non-empty list; a background colour string that fails to parse
     * falls back to primary_200, and a null string leaves the background untouched.
     */
    private fun bindHookingTag(hookingTag: List<DisplayText>?, hookingTagBgColor: String?) {
        visibleIf(
            getBinding().hookingTagText,
            hookingTag != null && hookingTag.isNotEmpty()
        ) {
            it.apply {
                hookingTagBgColor?.let { setBackgroundColor(ColorParser.parseColor(it) ?:  ContextCompat.getColor(context, R.color.gds_color_bal_primary_200_l)) }
                text = hookingTag?.let { toCharSequence(it, context, applyStyle = true) }
            }
        }
    }

    /**
     * Both branches send the same arguments; the tracking code prefers the ad data's code over the
     * layer code, and a missing seller group number is sent as an empty string.
     */
    private fun sendTracking(event: String, service: String, isCustomEvent: Boolean = false) {
        if (isCustomEvent) {
            CartTracker.logCustomEvent(
                event,
                item.cardData.adData?.uts?.trackingCode ?: item.cardData.cardDetail?.layerUts?.trackingCode,
                service,
                null,
                null,
                null,
                item.cardData.itemNo,
                item.cardData.cardDetail?.itemUts?.trackingCode,
                item.cardData.cardDetail?.sellerInfo?.sellerGroupNo.nullToEmpty(),
                null
            )
        }
        else {
            CartTracker.logEvent(
                event,
                item.cardData.adData?.uts?.trackingCode ?: item.cardData.cardDetail?.layerUts?.trackingCode,
                service,
                null,
                null,
                null,
                item.cardData.itemNo,
                item.cardData.cardDetail?.itemUts?.trackingCode,
                item.cardData.cardDetail?.sellerInfo?.sellerGroupNo.nullToEmpty(),
                null
            )
        }
    }

    private fun bindAttrTags(attrTagList: List<String>?) {

        val textList = attrTagList ?: emptyList()
        // For example, ["A", "B", "C"] becomes "A · B · C"; indexOf finds only the first
        // separator, at index 1, so only characters 1 to 3 are tinted gray.
        val sbStr = textList.joinToString(separator = " · ")

        val sb = SpannableStringBuilder(sbStr)
        val startIdx = sbStr.indexOf(" · ")
        // A single tag or an empty list has no separator, so indexOf returns -1 and no span is
        // set.
        if (startIdx != -1) {
            sb.setSpan(
                ForegroundColorSpan(getColorCompat(context, R.color.gds_color_bal_gray_500)),
                startIdx,
                startIdx + " · ".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // An empty list joins to an empty string, which hides the attribute text view.
        visibleIf(getBinding().attrTagText, sb.isNotEmpty()) {
            it.text = sb
        }
    }

    /**
     * Only the first two tags are used, one per side; a missing position passes null and any
     * further tags are ignored.
     */
    private fun bindBlockTags(blockTagList: List<BlockTag>?) {
        val leftTag = blockTagList?.getOrNull(0)
        val rightTag = blockTagList?.getOrNull(1)
        binding.let {
            setTagWithVisible(it.blockTagLeft, leftTag)
            setTagWithVisible(it.blockTagRight, rightTag)
        }
    }

    private fun bindPriceWithCoupon() {
        // When ItemPriceInfo.from returns null, the price view is not updated for this bind.
        ItemPriceInfo.from(item.cardData, scaleType = ItemScaleType.MEDIUM)?.let {
            getBinding().priceView.setPriceWithCoupon(it)
        }
    }

    private fun bindCouponBadge() {
        val binding = getBinding()
        // Only the first coupon badge is shown, and the badge view is hidden when there is none.
        val badgeData = item.cardData.couponBadges?.getOrNull(0)
        visibleIf(binding.couponBadgeText, badgeData != null) {
            binding.setCouponBadge(badgeData)
            badgeData?.backgroundColor?.let { color ->
                val states = arrayOf(intArrayOf())
                val colors = intArrayOf(ColorParser.parseColor(color) ?: ContextCompat.getColor(it.context, R.color.gds_color_bal_primary_200_l))
                it.backgroundTintList = ColorStateList(states, colors)
            }
        }
    }

    /**
     * Title and close button are bound only when the item has group info; the close listener reads
     * popupWindow when tapped, so it dismisses the window created just after this call.
     */
    private fun bindPopupContent() {
        CarouselHeaderBinding.bind(getPopupView()).run {
            item.cardData.groupInfo?.let { groupCard ->
                groupCard.title?.let {
                    textTitle.text = it
                }
                buttonClose.contentDescription = context.resources.getString(R.string.setting_item_close)
                buttonClose.setOnClickListener { popupWindow.dismiss() }
            }
        }
    }

    public fun showPopup(view: View) {
        bindPopupContent()
        createPopupWindow()
        if (this::popupWindow.isInitialized) {
            popupWindow.showAsDropDown(getBinding().popupAnchor)
        }
    }

    /**
     * Tracking runs in this order before addToCart, so it is sent even when addToCart stops at the
     * login check.
     */
    public fun onAddToCartClick(view: View) {
        viewModel.sendUTSClickPelvaTor(view, item.cardData.addCartUts)
        sendTracking("add_to_cart", CartTracker.Service.search())
        item.cardData.addCartUts?.aTracking?.getClick()?.let {
            sendATrackingClick(context, it)
        }

        addToCart()
    }

    public fun onSameItemClick(view: View) {
        // Nothing happens unless the card has compare-price info; the dialog opens only when that
        // info carries a landing URL, but tracking is sent either way.
        item.cardData.cardDetail?.let { data ->
            data.comparePrice?.let { clickInfo ->
                track {
                    trackDslBlock(clickInfo, this)
                }
                clickInfo.uts?.landingUrl?.let {
                    val sameItemLayerDialogFragment = SameItemLayerDialogFragment.newInstance(it)
                    sameItemLayerDialogFragment.show(childFragmentManager, "SameItemLayerDialogFragment")
                }

                viewModel.sendUTSClickPelvaTor(view, clickInfo.uts)
            }
        }
    }

    public fun onDetailClick(view: View) {
        // UTS, tracking URL and aTracking clicks are all sent before the landing event built from
        // the card detail and item number is fired.
        viewModel.sendUTSClickPelvaTor(view, item.cardData.cardDetail?.itemUts)
        item.cardData.trackingInfo?.let { data ->
            // send tracking
            data.trackingUrl?.let {
                if (it.isNotEmpty()) {
                    viewModel.trackClick(it)
                }
            }
        }
        item.cardData.cardDetail?.itemUts?.aTracking?.getClick()?.let {
            sendATrackingClick(context, it)
        }
        setEvent(viewModel.getLandingEvent(), createLandingData(item.cardData.cardDetail, item.cardData.itemNo))
    }

    override fun getIntentSender(): IntentSender {
        return intentSender3
    }

    override fun onChanged(value: Any) {
        // Tick values are expected to be numbers; any other value makes this cast throw.
        onTick((value as Number).toLong())
    }

    public fun onTick(tick: Long){
        if (syroTro) {
            updateTimer()
        }
    }

    /**
     * Unregistering here stops a recycled holder from reacting to ticks meant for its previous
     * item.
     */
    override fun onRecycled() {
        super.onRecycled()
        TimeTickerLiveData.removeObserver(this)
    }
}
