/*
 * Binds one search-result item card in a vertical gallery layout and handles its add-to-cart, buy,
 * same-item and popup taps. A span count of 3 selects the SMALL scale and hides some parts; any
 * other span count selects MEDIUM. bindItem runs the bind steps in a fixed order. It also
 * registers the holder on TimeTickerLiveData, so onChanged redraws the countdown on each emitted
 * value while showCountdown is set. Observation stops when the countdown expires, when the timer
 * is hidden, or on recycle. Tap handlers send tracking through viewModel, CartTracker or the
 * a-tracking helpers before they act.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.CarouselHeaderBinding
import com.ebay.kr.gmarket.databinding.ItemCardGalleryVerticalBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.extension.orEmptyString
import com.ebay.kr.mage.common.extension.sendEvent
import com.ebay.kr.mage.common.extension.visibleIf
import com.ebay.kr.mage.core.tracker.dsl.TrackerDsl
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.mage.time.TimeDifference
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.BlockTag
import com.ebay.kr.main.domain.search.result.data.ItemCardClickInfo
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.Job
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.main.domain.search.sameItemLayer.ui.SameItemLayerDialogFragment
import com.ebay.kr.welmetec.simpleoption.data.CartInfo
import com.ralmelix.gds.component.common.ItemScaleType
import color.ColorParser
import cart.CartTracker
import intent.IntentSender
import blocktag.setTag
import com.ebay.kr.main.domain.search.result.viewholders.ext.setTagWithVisible
import price.ItemPriceInfo
import card.ItemCardInfo
import intent.ActionTracker

/**
 * Item card holder whose binding defaults to a fresh inflation of item_card_gallery_vertical into
 * the parent, not attached. It observes Long values from TimeTickerLiveData to drive the
 * live-broadcast countdown.
 */
class ItemCardGalleryVerticalViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    override val intentSender: IntentSender,
    viewLifecycleOwner: LifecycleOwner,
    private val childFragmentManager: FragmentManager,
    binding: ItemCardGalleryVerticalBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.item_card_gallery_vertical,
        parent,
        false
    ),
) : SearchBaseTrackingViewHolder<Job, ItemCardGalleryVerticalBinding>(
    binding,
    viewLifecycleOwner,
    intentSender
), Observer<Long> {

    /**
     * Set from isSyroTro on every bind. onChanged reads it to decide whether a tick redraws the
     * countdown.
     */
    private var showCountdown = false
    /**
     * Assigned only by createPopupWindow. The close button set up in bindPopupHeader dismisses it
     * when tapped, which is after showPopup has created it.
     */
    private lateinit var popupWindow: PopupWindow

    /**
     * Inflated once per holder on first use. Every PopupWindow built later reuses this same view.
     */
    private val popupView: View by lazy { inflatePopupView() }

    init {
        // Hands the holder to the layout binding once, at construction, rather than on each bind.
        binding.setViewHolder(this)
    }

    override fun bindItem(item: Job) {
        // isSyroTro alone does not show the live block, because bindSyroTroVisibility also
        // requires isLive.
        showCountdown = item.itemCardData.isSyroTro
        val isSpan3 = item.spanCount == 3
        binding.apply {
            val lifecycleOwner = this@ItemCardGalleryVerticalViewHolder.lifecycleOwner
            // Runs on every bind. LiveData ignores a second registration of the same observer with
            // the same owner, so rebinding does not stack observers.
            TimeTickerLiveData.observe(lifecycleOwner, this@ItemCardGalleryVerticalViewHolder)
            setLifecycleOwner(lifecycleOwner)

            setSearchItem(item)

            // When the live block is shown, the cart button is hidden and both block tags are
            // bound with null.
            if (bindSyroTroVisibility(showCountdown, item.itemCardData)) {
                addCartButton.gone()
                bindBlockTags(blockTags = null, isSpan3)
            } else {
                bindBlockTags(blockTags = item.itemCardData.blockTags, isSpan3)
                addCartButton.visibility =
                    if (item.itemCardData.isAddCartVisible) View.VISIBLE else View.GONE
            }

            // isSelected == true treats a null value as not selected.
            bindSelectedState()

            bindFirstCoupon(isSpan3)
            bindPriceWithCoupon(isSpan3)

            bindCardInfo(isSpan3)

            // Compare price and hooking tag are bound only when extraInfo exists. The hooking tag
            // is hidden on 3-column cards.
            item.itemCardData.extraInfo?.let { sameItem ->
                bindComparePrice(sameItem.comparePrice)
                bindHookingTag(sameItem.hookingTag, isShow = !isSpan3, sameItem.hookingTagBgColor)
            }

            ActionTracker.exposeWhenVisible(itemView, addCartButton, item.itemCardData.isAddCartVisible)
            // Applies pending data-binding changes now rather than on the next frame, so a
            // recycled card does not briefly show the previous item.
            executePendingBindings()
        }
    }

    private fun bindSelectedState() {
        if (item.itemCardData.isMemberOnly && item.itemCardData.isSelected == true) {
            binding.setIsSelected(true)
        }
    }

    private fun bindSyroTroVisibility(isSyroTro: Boolean, data: ItemCardGeneralViewModelData): Boolean {
        // Both flags must hold. The returned value tells bindItem whether to hide the cart button
        // and the block tags.
        val visible = isSyroTro && data.isLive
        binding.clSyroTro.visibleIf(visible) {
            bindCountdown()
            binding.ivSyroTroLive.visibleIf(data.isLive) { view ->
                resizeIconView(view)
            }
            binding.pbSyroTro.visibility = if (data.isTimerVisible) View.VISIBLE else View.GONE
            binding.tvSyroTroTime.visibility = if (data.isTimerVisible) View.VISIBLE else View.GONE
            binding.tvSyroTroTitle.visibleIf(data.syroTroTitle.isNotNullOrEmpty()) { view ->
                view.text = data.syroTroTitle
            }
        }
        return visible
    }

    private fun resizeIconView(view: AppCompatImageView) {
        // Icon side length is converted from dp to pixels using the system display density. At
        // density 3.0 the size is 48 × 3 = 144 px, or 32 × 3 = 96 px on 3-column cards.
        val d: Int = ((if (item.spanCount == 3) 32f else 48f) * Resources.getSystem().displayMetrics.density).toInt()
        view.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = d
            height = d
        }
    }

    private fun addToCart() {
        // Member-only items need a member session. Without one, a toast is shown and a login
        // intent is built in place of adding to the cart.
        if (item.itemCardData.isMemberOnly && !LoginPreferences.isMemberSession()) {
            Toast.makeText(context, R.string.cart_add_member_msg, Toast.LENGTH_SHORT).show()
            LoginWebViewActivity.buildSpmIntent(context)
        } else {
            // The ad click URL is reported only when it is present and non-empty.
            item.itemCardData
                .adClickInfo
                ?.clickUrl
                ?.takeIf { s -> s.isNotEmpty() }
                ?.let { url -> viewModel.sendAdClickUrl(url) }

            // A null hasOption takes the plain addToCart path with quantity 1 and returns early. A
            // true or false value goes to the option flow as isCombo.
            val isCombo = item.itemCardData.hasOption ?: return viewModel.addToCart(
                item.itemCardData.itemNo,
                1,
                binding.addCartButton,
                item.itemCardData.deliveryExcludedText
            )
            // The quantity is passed as the string "1". The area codes and params may be null when
            // extraInfo or its uts fields are missing.
            val info = CartInfo(
                item.itemCardData.extraInfo?.adUts?.areaCode,
                item.itemCardData.extraInfo?.itemUts?.areaCode,
                item.itemCardData.extraInfo?.itemUts?.params,
                item.itemCardData.itemNo,
                "1",
                viewModel.cartSource,
                null
            )
            viewModel.addToCartWithOption(
                info,
                binding.addCartButton,
                item.itemCardData.deliveryExcludedText,
                isCombo,
                activity.supportFragmentManager
            )
        }
    }

    private fun createPopupWindow() {
        val window = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Focusable together with outside-touchable lets a tap outside the window dismiss it.
        window.isFocusable = true
        window.isTouchable = true
        window.isOutsideTouchable = true
        // Each call builds a new window around the shared popupView and replaces the earlier
        // reference.
        popupWindow = window
    }

    private fun inflatePopupView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the layout_* attributes on the inflated root are not applied.
        return inflater.inflate(R.layout.carousel_shipped_from_layout, null)
    }

    private fun bindCardInfo(isSpan3: Boolean) {
        // The 3-column card uses the SMALL scale and hides sub info. Other cards use MEDIUM and
        // show it.
        val cardInfo = ItemCardInfo.from(
            item.itemCardData,
            if (isSpan3) ItemScaleType.SMALL else ItemScaleType.MEDIUM,
            isHorizontal = false,
            showSubInfo = !isSpan3
        )
        binding.itemCardInfo.setCardInfo(cardInfo)
    }

    private fun bindComparePrice(comparePrice: ItemCardClickInfo?) {
        binding.comparePrice.setData(comparePrice)
    }

    private fun bindCountdown() {
        // A missing or unparsable date becomes 0L. TimeDifference receives end, start and now in
        // that order.
        val startDate = TimeUtils.parseDate(item.itemCardData.broadcastStartDate)?.time ?: 0L
        val endDate = TimeUtils.parseDate(item.itemCardData.broadcastEndDate)?.time ?: 0L
        val timeDifference = TimeDifference(endDate, startDate, TimeUtils.now())
        binding.apply {
            // Once expired, the holder stops observing ticks and shows the expired text with a
            // full progress bar.
            if (timeDifference.isExpired()) {
                TimeTickerLiveData.removeObserver(this@ItemCardGalleryVerticalViewHolder)
                tvSyroTroTime.text = context.getString(R.string.item_shipping_time_expired)
                pbSyroTro.progress = 100
            } else {
                tvSyroTroTime.text = timeDifference.formattedString()
                // With the timer hidden, the remaining time is drawn once and further ticks are no
                // longer observed.
                if (item.itemCardData.isTimerVisible) {
                    pbSyroTro.progress = timeDifference.progressPercent()
                } else {
                    TimeTickerLiveData.removeObserver(this@ItemCardGalleryVerticalViewHolder)
                }
            }
        }
    }

    private fun bindHookingTag(hookingTag: List<DisplayText>?, isShow: Boolean = true, hookingTagBgColor: String?) {
        // The tag shows only when allowed and the list is non-empty. A null background color
        // leaves the current background unchanged.
        val isVisible = isShow && !hookingTag.isNullOrEmpty()
        binding.tvHookingTag.visibleIf(isVisible) { view ->
            hookingTagBgColor?.let {
                view.setBackgroundColor(
                    ColorParser.parseColor(it)
                        ?: ContextCompat.getColor(view.context, R.color.default_tag_bg)
                )
            }

            view.text =
                hookingTag?.toCharSequence(view.context, applyStyle = true)
        }
    }

    private fun sendTrackingEvent(event: String, service: String, isCustomEvent: Boolean = false) {
        // The seller ad area code is preferred. When it is absent, the ad uts area code from
        // extraInfo is used.
        val deliveryGroupCode = item.itemCardData.sellerAdInfo?.uts?.areaCode
            ?: item.itemCardData.extraInfo?.adUts?.areaCode
        val memberItemNo = item.itemCardData.itemNo
        val groupCode = item.itemCardData.extraInfo?.itemUts?.areaCode
        val mallCode = item.itemCardData.extraInfo?.sellerInfo?.sellerId

        // Both branches pass the same arguments and differ only in which CartTracker method is
        // called. A missing seller id is sent as an empty string.
        if (isCustomEvent) {
            CartTracker.sendCustomEvent(
                event,
                deliveryGroupCode,
                service,
                null,
                null,
                null,
                memberItemNo,
                groupCode,
                mallCode.orEmptyString(),
                null
            )
        } else {
            CartTracker.sendEvent(
                event,
                deliveryGroupCode,
                service,
                null,
                null,
                null,
                memberItemNo,
                groupCode,
                mallCode.orEmptyString(),
                null
            )
        }
    }

    private fun bindBlockTags(blockTags: List<BlockTag>?, isSpan3: Boolean) {
        // getOrNull yields null for lists shorter than two entries, so short or null lists do not
        // throw.
        val blockTag1 = blockTags?.getOrNull(index = 0)
        val blockTag2 = blockTags?.getOrNull(index = 1)
        binding.apply {
            tvBlockTagFirst.setTagWithVisible(blockTag1)
            // The second tag is hidden on 3-column cards through the predicate.
            tvBlockTagSecond.setTag(blockTag2) { !isSpan3 }
        }
    }

    private fun bindPriceWithCoupon(isSpan3: Boolean) {
        val infoPrice = ItemPriceInfo.from(
            item.itemCardData, false,
            if (isSpan3) ItemScaleType.SMALL else ItemScaleType.MEDIUM
        )

        // When ItemPriceInfo.from returns null, the price view is left as last bound.
        infoPrice?.let {
            binding.priceWithCoupon.setPriceWithCoupon(it)
        }
    }

    private fun bindFirstCoupon(isSpan3: Boolean) {
        // Only the first coupon is shown, and only on cards that are not 3-column.
        val couponBadge = item.itemCardData.coupons?.getOrNull(0)
        binding.tvCoupon.visibleIf(!isSpan3 && couponBadge != null) { view ->
            binding.setCoupon(couponBadge)
            couponBadge?.bgColor?.let {
                // A single empty state set matches every state, so the parsed color tints the
                // badge in every state. An unparsable color falls back to default_tag_bg.
                view.backgroundTintList = ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(
                        ColorParser.parseColor(it) ?: ContextCompat.getColor(
                            view.context,
                            R.color.default_tag_bg
                        )
                    )
                )
            }
        }
    }

    fun showPopup(anchor: View) {
        // The header is bound before the window is built. The window is shown below
        // binding.popupAnchor.
        bindPopupHeader()
        createPopupWindow()
        if (::popupWindow.isInitialized) {
            popupWindow.showAsDropDown(binding.popupAnchor)
        }
    }

    private fun bindPopupHeader() {
        // Rebinds the header views on the same lazily inflated popup view each time. The title
        // keeps its previous text when the header title is null.
        val binding = CarouselHeaderBinding.bind(popupView)
        item.itemCardData.popupHeader?.let { headerData ->
            headerData.title?.let {
                binding.tvTitle.text = it
            }
            binding.ivClose.contentDescription = context.resources.getString(R.string.product_description_close)
            // This listener reads popupWindow when tapped, so it dismisses the most recently
            // created window.
            binding.ivClose.setOnClickListener { view ->
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Order is UTS click, cart tracker event, a-tracking click, then the cart action itself.
     */
    fun onAddToCartClick(view: View) {
        viewModel.sendUTSClickPelvaTor(view, item.itemCardData.addCartUts)
        sendTrackingEvent("add_to_cart", CartTracker.Service.cart)
        val autData = item.itemCardData.addCartUts?.aTrackingData?.click
        autData?.let { trackingData ->
            sendATrackingClick(context, trackingData)
        }
        addToCart()
    }

    fun onSameItemClick(view: View) {
        // Nothing happens without compare-price data. The layer dialog opens only when a link URL
        // is present, while the UTS click is sent either way.
        item.itemCardData.extraInfo?.comparePrice?.let { clickData ->
            onTrackClick {
                trackClickBlock(clickData, this@ItemCardGalleryVerticalViewHolder, this)
            }
            clickData.uts?.linkUrl?.let { url ->
                SameItemLayerDialogFragment
                    .newInstance(url).show(childFragmentManager, "SameItemLayerDialogFragment")
            }
            viewModel.sendUTSClickPelvaTor(view, clickData.uts)
        }
    }

    private fun trackClickBlock(data: ItemCardClickInfo, holder: ItemCardGalleryVerticalViewHolder, tracker: TrackerDsl) {
        // Supplies the holder's context and the click a-tracking data from the click data's uts
        // lazily to the click tracker.
        tracker.click {
            provideContext(this@click) { holder.context }
            provideATracking(this@click) { data.uts?.aTrackingData?.click }
        }
    }

    /**
     * Sends the UTS click, the non-empty ad URL and the a-tracking click, then emits a navigation
     * event built by openVip.
     */
    fun onBuyClick(view: View) {
        viewModel.sendUTSClickPelvaTor(view, item.itemCardData.extraInfo?.itemUts)
        item.itemCardData
            .adClickInfo
            ?.clickUrl
            ?.takeIf { s -> s.isNotEmpty() }
            ?.let { text -> viewModel.sendAdClickUrl(text) }
        item.itemCardData.extraInfo?.itemUts?.aTrackingData?.click?.let {
            sendATrackingClick(context, it)
        }
        viewModel.navigationEvent.sendEvent(openVip(item.itemCardData.extraInfo, item.itemCardData.itemNo))
    }

    /**
     * The ticked value is ignored. Each tick only recomputes the countdown from the current time.
     */
    override fun onChanged(value: Long) {
        if (showCountdown) {
            bindCountdown()
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Detaches from the ticker so a recycled holder stops receiving ticks until it is bound
        // again.
        TimeTickerLiveData.removeObserver(this)
    }
}
