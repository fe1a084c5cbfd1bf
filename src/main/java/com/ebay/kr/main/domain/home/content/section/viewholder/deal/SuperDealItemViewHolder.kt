/*
 * Binds one deal card on the home screen: the item card and its title, the price with coupon
 * applied, a horizontal row of up to three coupons with an optional trailing "more" entry, a row
 * of either a coupon promotion or three delivery lines, the favourite toggle, and a countdown for
 * SyroTro cards. bindItem runs once per item and resets the per-item state before filling it.
 * Coupon price info is cached on the list item. bindItem fills it from the content view model's
 * section items, and initNormalGoods fills it later from the coupon response that
 * onAttachedToWindow routes to it. Ticks come from TimeTickerLiveData only while a SyroTro card is
 * bound, and stop when its deal ends, a non-SyroTro item is bound or the holder is recycled.
 * Impressions are sent each time the lifecycle owner resumes while the view is attached.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import action.ActionRegistry
import android.content.res.Resources
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cardinfo.CardInfoFactory
import com.ebay.kr.common.FavoriteSnackbar
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.gmarket.databinding.SuperDealItemBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.ContextExtensions
import com.ebay.kr.mage.common.extension.RecyclerViewExtensions
import com.ebay.kr.mage.common.extension.TimeProgressUtils
import com.ebay.kr.mage.common.extension.gone
import com.ebay.kr.mage.common.extension.visible
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.CouponItem
import com.ebay.kr.main.domain.home.content.section.data.CouponMoreItem
import com.ebay.kr.main.domain.home.content.section.data.CouponPromotionItem
import com.ebay.kr.main.domain.home.content.section.data.DealCouponItem
import com.ebay.kr.main.domain.home.content.section.data.DeliveryInfoItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardGridViewModel
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.data.ItemCardViewModel
import com.ebay.kr.main.domain.home.content.section.data.SuperDealListItem
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewholder.common.CouponPromotionViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.common.ItemCardGridViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.common.ItemCardViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.DealCouponViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.DeliveryInfoViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import decoration.SpacingItemDecoration
import handler.ItemViewHandler
import intent.IntentSender
import action.ActionRegistry.createLinkAction
import listener.ItemClickListener
import logging.AppLogger

/**
 * Binds a super deal card. It ticks its countdown from TimeTickerLiveData for SyroTro cards
 * and reports impressions on lifecycle resume.
 */
class SuperDealItemViewHolder(
    parent: ViewGroup,
    private val rootViewModel: HomeViewModel,
    private val viewModel: ContentViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender,
    binding: SuperDealItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context), R.layout.a_superdealitem, parent, false),
) : TrackingViewHolder<SuperDealListItem, SuperDealItemBinding>(
    binding,
    viewLifecycleOwner,
    intentSender,
), Observer<Any?>, DefaultLifecycleObserver, ItemViewHandler, ItemClickListener {

    /**
     * The home content factory's form (lifecycle owner before the view models): the card's
     * intents go to the content view model's tracker, as the time deal cards' holders get theirs.
     */
    constructor(
        parent: ViewGroup,
        viewLifecycleOwner: LifecycleOwner,
        viewModel: ContentViewModel,
        rootViewModel: HomeViewModel,
    ) : this(
        parent,
        rootViewModel,
        viewModel,
        viewLifecycleOwner,
        com.ebay.kr.main.domain.home.content.section.viewmodels.TrackerReceiverFactory(viewModel).receiverProvider!!,
    )

    /**
     * Registry for item card rows: an ItemCardViewModel gets an ItemCardViewHolder and an
     * ItemCardGridViewModel gets an ItemCardGridViewHolder, chosen by the predicate each mapping
     * tests.
     */
    private val badgeAdapter = run {
        val registry = ViewHolderFactory()
        registry.map<ListItem<*>, ItemCardViewHolder>({ it is ItemCardViewModel }) {
            ItemCardViewHolder(it)
        }
        registry.map<ListItem<*>, ItemCardGridViewHolder>({ it is ItemCardGridViewModel }) {
            ItemCardGridViewHolder(it)
        }
        MageAdapter(registry)
    }

    /**
     * Backs deliveryInfoList (attached in setupRecyclers); bindDeliveryInfo fills it with either
     * one coupon promotion row or three delivery rows.
     */
    private val infoAdapter = run {
        val registry = ViewHolderFactory()
        registry.map<ListItem<*>, CouponPromotionViewHolder>({ it is CouponPromotionItem }) {
            CouponPromotionViewHolder(it)
        }
        registry.map<ListItem<*>, DeliveryInfoViewHolder>({ it is DeliveryInfoItem }) {
            DeliveryInfoViewHolder(it)
        }
        MageAdapter(registry)
    }

    /**
     * Backs couponList, holding DealCouponItem rows and at most one trailing CouponMoreItem, whose
     * holder also receives the content view model.
     */
    private val couponAdapter = run {
        val registry = ViewHolderFactory()
        registry.map<ListItem<*>, DealCouponViewHolder>({ it is DealCouponItem }) {
            DealCouponViewHolder(it)
        }
        registry.map<ListItem<*>, CouponMoreViewHolder>({ it is CouponMoreItem }) {
            CouponMoreViewHolder(it, viewModel)
        }
        MageAdapter(registry)
    }

    /**
     * Reset to empty on every bind, and filled only for delivery rows while accessibility is
     * enabled.
     */
    private var couponSummary: String = ""

    /**
     * The binding gets this holder and its click listener so the layout can call its public
     * handlers. The recyclers are set up once per holder rather than per bind, so their fixed
     * decoration and scroll listener are added only once.
     */
    init {
        binding.setViewHolder(this)
        binding.setItemClickListener(this)
        setupRecyclers()
    }

    /**
     * Builds the card info from the currently bound item's card at the large scale.
     */
    private fun bindCardInfo() {
        val cardInfo = CardInfoFactory.from(this.item.itemCard, ItemScaleType.LARGE)
        binding.itemCardView.setCardInfo(cardInfo)
    }

    /**
     * Splits the time left into whole hours, minutes and seconds, dropping any partial second. For
     * example, 3,723,500 ms left gives intervalSecond 3723, which is 1 hour, 2 minutes and 3
     * seconds. If endTime equals or has passed currentTime, the text is cleared, the holder stops
     * observing the ticker and the progress is pinned at 100.
     */
    private fun updateCountdown(currentTime: Long) {
        val endTime = item.endTime
        if (endTime > currentTime) {
            // Remaining time until the deal ends, split into hours, minutes and seconds
            val intervalSecond = (endTime - currentTime) / 1000
            val intervalHour = intervalSecond / 3600
            val intervalMin = intervalSecond % 3600 / 60
            val intervalSec = intervalSecond % 60
            // postValue hands the text to the LiveData asynchronously, so the layout sees it on a
            // later main-thread pass. The format string is chosen by card type.
            item.remainingTimeText.postValue(
                if (item.itemCard.itemCardType == ItemCardType.SyroTro) {
                    String.format(context.getString(R.string.time_remaining_format_buddy), intervalHour, intervalMin, intervalSec)
                } else {
                    String.format(context.getString(R.string.time_remaining_format), intervalHour, intervalMin, intervalSec)
                }
            )
            // Progress is measured from the item's start time to its end time at the tick's
            // current time.
            binding.setProgress(TimeProgressUtils.getProgress(currentTime, item.startTime, endTime))
            binding.setRemainHour(intervalHour.toString())
            binding.setRemainMinute(intervalMin.toString())
            binding.setRemainSecond(intervalSec.toString())
        } else {
            item.remainingTimeText.postValue(null)
            TimeTickerLiveData.removeObserver(this@SuperDealItemViewHolder)
            binding.setProgress(100)
        }
    }

    /**
     * Writing isFavorite into the card model makes a later rebind (setIsFavorite in bindItem) show
     * the same state. The snackbar appears only when a favourite is added, and only if the holder
     * has an activity window.
     */
    private fun applyCheckedState(checked: Boolean) {
        item.itemCard.isFavorite = checked
        if (checked) {
            binding.setShowFavoriteEffect(true)
            binding.setIsFavorite(true)
            activity?.window?.decorView?.let { FavoriteSnackbar.make(it).show() }
        } else {
            binding.setShowFavoriteEffect(false)
            binding.setIsFavorite(false)
        }
    }

    /**
     * A coupon promotion takes precedence over delivery info. When the card has neither, the
     * divider and list are hidden and the adapter receives null.
     */
    private fun bindDeliveryInfo(itemCard: ItemCard) {

        val items = when {
            itemCard.couponPromotion != null -> {
                binding.deliveryInfoDivider.gone()
                configureListLayout(true)
                listOf(CouponPromotionItem(itemCard.couponPromotion))
            }

            itemCard.deliveryInfo != null -> {
                binding.deliveryInfoDivider.visible()
                configureListLayout(false)
                val info = itemCard.deliveryInfo

                listOf(
                    DeliveryInfoItem(
                        DeliveryInfoItem.Row(
                            info.firstLabel,
                            info.firstText
                        )
                    ),
                    DeliveryInfoItem(
                        DeliveryInfoItem.Row(
                            info.secondLabel,
                            info.secondText
                        )
                    ),
                    DeliveryInfoItem(
                        DeliveryInfoItem.Row(
                            info.thirdLabel,
                            info.thirdText,
                            true
                        )
                    )
                ).also {
                    // Joins label and text per row with the default ", " separator. For example,
                    // labels A, B, C with texts 1, 2, 3 give "A1, B2, C3".
                    if (ContextExtensions.isAccessibilityEnabled(context)) {
                        couponSummary = it.joinToString(transform = { item -> "${item.data.label}${item.data.text}" })
                    }
                }
            }
            else -> {
                binding.deliveryInfoDivider.gone()
                binding.deliveryInfoList.gone()
                null
            }
        }

        infoAdapter.setItems(items)
    }

    /**
     * Runs on every bind of a reused list, so existing decorations are cleared first; otherwise
     * the spacing would build up across binds. The promotion layout frees the list's end
     * constraint and keeps it accessible. The delivery layout pins its end to endAnchorView, adds
     * spacing and, with accessibility on, hides the rows from accessibility services.
     */
    private fun configureListLayout(isCouponPromotion: Boolean) = with(binding.deliveryInfoList) {
        RecyclerViewExtensions.clearItemDecorations(this@with)
        if (isCouponPromotion) {
            visible()
            (this.layoutParams as? ConstraintLayout.LayoutParams)?.apply{ endToEnd = ConstraintLayout.LayoutParams.UNSET }
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        } else {
            visible()
            (this.layoutParams as? ConstraintLayout.LayoutParams)?.apply{ endToEnd = binding.endAnchorView.id }
            // Converts dp to px with the system display density. At density 3.0, for example, 16
            // dp becomes 48 px and 12 dp becomes 36 px.
            val mar16 = (16 * Resources.getSystem().displayMetrics.density).toInt()
            val spaceH = (12 * Resources.getSystem().displayMetrics.density).toInt()
            addItemDecoration(SpacingItemDecoration(spaceH = spaceH, marStart = mar16))
            if (ContextExtensions.isAccessibilityEnabled(this@with.context)) {
                setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
        }
    }

    /**
     * With no coupon list, the adapter is cleared and hasCoupons keeps the false that bindItem
     * set. An empty list changes nothing here.
     */
    private fun bindCouponList(item: ItemCard) {
        val coupons = item.coupons ?: run {
            couponAdapter.setItems(null)
            return
        }
        if (coupons.isNotEmpty()) {
            val items = mutableListOf<ListItem<*>>()
            // Only the first three coupons are shown. With five coupons and a visible banner that
            // has text, the adapter gets four rows.
            coupons.take(3).forEach { item ->
                items.add(DealCouponItem(item))
            }
            // The "more" entry is added only when the banner is visible and its text is non-null
            // and non-empty.
            item.couponMore?.let { banner ->
                if (banner.isVisible) {
                    banner.text.takeIf { it?.isNotEmpty() == true }?.let { content ->
                        items.add(CouponMoreItem(content, banner.linkUrl))
                    }
                }
            }
            couponAdapter.setItems(items)
            binding.setHasCoupons(true)
            // Returns a reused list to its first position, so a new item does not open at the
            // previous item's scroll offset.
            binding.couponList.scrollToPosition(0)
        }
    }

    /**
     * The prefix is coloured over its full length and joined to the item name by a non-breaking
     * space, so a line wrap never falls between them. A null card or empty parts yield empty text.
     * The text is assigned just before titleText's next draw.
     */
    private fun bindTitle(itemCard: ItemCard?) {
        SpannableStringBuilder().apply {
            itemCard?.titlePrefix?.takeIf { it.isNotEmpty() }?.let {
                val regularText = SpannableString(it).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_434343)),
                        0,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                append(regularText)
                append("\u00A0")
            }
            itemCard?.itemName?.takeIf { it.isNotEmpty() }?.let {
                append(it)
            }
        }.run {
            binding.titleText.doOnPreDraw { 
                binding.titleText.text = this
            }
        }
    }

    /**
     * The coupon row's adapter ([couponAdapter]), as the coupon list's scroll listener
     * (FragmentScrollListener case 9) counts its items.
     */
    val couponListAdapter: MageAdapter
        get() = couponAdapter

    /**
     * Shows moreIndicator until the second-to-last row is completely visible. With three coupons
     * plus the "more" entry, itemCount is 4 and lastIndex is 2, so the indicator hides once
     * position 2 fits fully. When no row fits fully, the last visible position is -1, which keeps
     * the indicator shown. The cast requires couponList to use a LinearLayoutManager.
     */
    private fun attachScrollListener() {
        binding.couponList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()
                val lastIndex = couponAdapter.itemCount - 2
                binding.moreIndicator.visibility = if (lastVisibleIndex < lastIndex) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Item animators are removed so setItems swaps rows without animation. The coupon row gets no
     * top or bottom margin and 16 dp at its start and end.
     */
    private fun setupRecyclers() {
        binding.couponList.adapter = couponAdapter
        binding.couponList.itemAnimator = null
        val top0 = (0 * Resources.getSystem().displayMetrics.density).toInt()
        val end16 = (16 * Resources.getSystem().displayMetrics.density).toInt()
        binding.couponList.addItemDecoration(
            SpacingItemDecoration(marTop = top0, marBottom = top0, marStart = end16, marEnd = end16))

        binding.deliveryInfoList.adapter = infoAdapter
        binding.deliveryInfoList.itemAnimator = null

        attachScrollListener()
    }

    /**
     * Per-item state (coupon summary, favourite effect, coupon and SyroTro flags) is reset before
     * the type-specific parts set it, because the holder is reused across items.
     */
    override fun bindItem(item: SuperDealListItem) {
        binding.setContentType(item.contentType)
        val itemCard = item.itemCard.also {
            binding.setData(it)
        }

        // Runs only when the item has no cached price info. It scans the module's coupon items for
        // this card's itemNo; the last match wins, and the cache lets later binds skip the scan.
        viewModel.sectionItems?.let { sectionItems ->
            AppLogger.d("CouponResponseLiveDataTest2 moduleKey = ${item.moduleKey}, itemNo = ${itemCard.itemNo}")
            if (item.couponPriceInfo == null) {
                sectionItems[item.moduleKey]?.forEach { couponItem ->
                    if (couponItem.itemNo == item.itemCard.itemNo) {
                        AppLogger.d("CouponResponseLiveDataTest2 [${binding::class.java.simpleName} ${couponItem.priceInfo}]")
                        item.couponPriceInfo = couponItem.priceInfo
                    }
                }
            }
        }

        item.couponPriceInfo?.let { itemCard.applyCouponPriceInfo(it) }

        // Badge text (only when the badge is visible), prefix, name and price description,
        // separated by single spaces. Missing parts become empty but their spaces stay. For
        // example, no badge, no prefix, name "X" and description "Y" give "  X Y".
        val promotionText = StringBuilder()
            .append(if (itemCard.isBadgeVisible) itemCard.badgeText else "")
            .append(" ")
            .append(itemCard.titlePrefix?: "")
            .append(" ")
            .append(itemCard.itemName?: "")
            .append(" ").apply {
                append(itemCard.priceDescription?: "")
            }
            .toString()
        binding.setAccessibilityText(promotionText)

        binding.setRemainingTimeText(item.remainingTimeText)
        binding.setLayoutOption(item.layoutOption)
        couponSummary = ""
        binding.setShowFavoriteEffect(false)
        binding.priceWithCouponView.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(itemCard))
        binding.setHasCoupons(false)
        binding.setIsSyroTro(false)
        binding.setIsFavorite(itemCard.isFavorite)
        binding.setContentType(item.contentType)

        // Only SyroTro cards receive ticks. Other cards unregister so a recycled holder does
        // not keep counting down for a previous item.
        when (itemCard.itemCardType) {
            ItemCardType.SyroTro -> {
                binding.setIsSyroTro(true)
                binding.setSyroTroInfo(itemCard.syroTroInfo)
                TimeTickerLiveData.observe(lifecycleOwner, this)
                // Giving the binding a lifecycle owner lets the layout observe remainingTimeText,
                // which updateCountdown posts to.
                binding.setLifecycleOwner(lifecycleOwner)
            }
            else -> {
                TimeTickerLiveData.removeObserver(this)
            }
        }

        // The image container's aspect ratio comes from a string resource. Assigning layoutParams
        // back applies the change.
        val params = binding.imageContainer.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = context.getString(R.string.image_ratio)
        binding.imageContainer.layoutParams = params

        // Title, coupons, delivery rows and card info are bound in that order after the shared
        // flags above.
        bindTitle(itemCard)
        bindCouponList(itemCard)
        bindDeliveryInfo(itemCard)
        bindCardInfo()

        // Flushes the pending binding variables now, so a reused view does not draw the previous
        // item's values for a frame.
        binding.executePendingBindings()
    }

    /**
     * True only for the ItemListFree content type.
     */
    override fun isItemListFree(): Boolean {
        return item.contentType == ContentType.ItemListFree
    }

    /**
     * Sends click tracking, opens the landing URL and sends the UTS click. If the card carries
     * expand info, it also asks the content view model to expand this item.
     */
    override fun onItemClick(v: View) {
        val url = item.itemCard.landingUrl
        sendClickTracking(context, item.itemCard.aTrackingData?.click)
        ActionRegistry.createLinkAction(context, url).execute(context)
        sendUTSClick(v, item.itemCard.clickUts)
        item.itemCard.expandInfo?.let {
            viewModel.expandItem(item, it)
        }
    }

    /** [onItemClick] as the deal card's binding calls it for its second card slot. */
    fun onCardClick(v: View) = onItemClick(v)

    /** The favourite request's result as the binding's callbacks report it: true once added, false once removed. */
    fun setFocused(checked: Boolean) = applyCheckedState(checked)

    /** The home view model ([rootViewModel]) whose favourite calls the binding makes. */
    @JvmField
    val mainViewModel: HomeViewModel = rootViewModel

    /**
     * Toggles the favourite through the home view model, disabling the tapped view from the
     * request's start until it finishes. Removal clears the mark at once. On error,
     * showCouponErrorOnSuccess restores the mark from the card, which is still favourite, and on
     * success uncheckCouponOnSuccess updates the card. Adding changes nothing until
     * checkCouponOnFailure marks the card and shows the snackbar. No request is made when the card
     * has no itemNo.
     */
    fun onCouponClick(v: View) {
        val order = item.itemCard.favoriteTracking
        sendUTSClick(v, order?.uts)
        if (item.itemCard.isFavorite) {
            binding.setShowFavoriteEffect(false)
            binding.setIsFavorite(false)
            item.itemCard.itemNo?.let { couponNo ->
                rootViewModel.deleteFavoriteItem(
                    couponNo,
                    onSuccess = { uncheckCouponOnSuccess(this) },
                    onError = { showCouponErrorOnSuccess(this, it) },
                    onStart = { v.disableViewOnSuccess() },
                    onFinally = { v.enableViewOnSuccess() }
                )
            }
        } else {
            item.itemCard.itemNo?.let { couponNo ->
                rootViewModel.addFavoriteItem(
                    couponNo,
                    onSuccess = { checkCouponOnFailure(this) },
                    onError = { showCouponErrorOnFailure(this, it) },
                    onStart = { v.disableViewOnFailure() },
                    onFinally = { v.enableViewOnFailure() }
                )
            }
        }
    }

    /**
     * Does nothing when the card has no info button. Otherwise it opens the button's landing URL
     * and sends its UTS click.
     */
    fun onInfoClick(v: View) {
        item.itemCard.infoButton?.let { info ->
            ActionRegistry.createLinkAction(context, info.landingUrl).execute(context)
            sendUTSClick(v, info.uts)
        }
    }

    /**
     * Called with the coupon response while the view is attached. For each entry matching this
     * card's itemNo, it overwrites the cached price info, even one set in bindItem, applies it to
     * the card and rebuilds the price view.
     */
    fun initNormalGoods(coupons: List<CouponItem>) {
        coupons.forEach {
            if (it.itemNo == item.itemCard.itemNo) {
                AppLogger.d("CouponResponseLiveDataTest2 [${this::class.java.simpleName} ${it.priceInfo}]")
                item.couponPriceInfo = it.priceInfo
                val card = item.itemCard
                item.couponPriceInfo?.let { card.applyCouponPriceInfo(it) }
                binding.priceWithCouponView.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(card))
            }
        }
    }

    /**
     * The ticker's value is treated as the current time in milliseconds.
     */
    fun onTimeTick(millis: Long) {
        updateCountdown(millis)
    }

    /**
     * While attached, the holder observes the lifecycle, so onResume sends impressions, and it
     * receives coupon responses. onDetachedFromWindow removes both, so a detached holder gets
     * neither.
     */
    @Override
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleOwner.lifecycle.addObserver(this)
        item.setOnCouponResponse(::initNormalGoods)
    }

    @Override
    override fun onDetachedFromWindow() {
        super<TrackingViewHolder>.onDetachedFromWindow()
        lifecycleOwner.lifecycle.removeObserver(this)
        item.setOnCouponResponse(null)
    }

    /**
     * Stops the countdown, so a pooled holder no longer receives ticks.
     */
    @Override
    override fun onViewRecycled() {
        super.onViewRecycled()
        TimeTickerLiveData.removeObserver(this)
    }

    /**
     * A non-empty redirect URL is opened directly, without the click tracking and expand handling
     * that onItemClick does.
     */
    @Override
    override fun onItemCardClick(v: View) {
        val itemCard = item.itemCard
        if (itemCard.redirectUrl?.isNotEmpty() == true) {
            ActionRegistry.createLinkAction(context, itemCard.redirectUrl).execute(context)
        } else {
            onItemClick(v)
        }
    }

    /**
     * Fires on every resume of the owner while attached, sending the card's impression UTS and, if
     * the item has autData, impression tracking.
     */
    @Override
    override fun onResume(owner: LifecycleOwner) {
        super<TrackingViewHolder>.onResume(owner)
        viewModel.sendImpressionUts(this.item.itemCard.impressionUts)

        this.item.autData?.let {
            sendImpressionTracking(context, it, this.item)
        }
    }

    /**
     * Ticker values must be numbers; a null or non-number value throws on the cast.
     */
    @Override
    override fun onChanged(value: Any?) {
        onTimeTick((value as Number).toLong())
    }

    /**
     * Request callbacks that take the holder as an explicit argument, plus View extensions that
     * switch isEnabled around a request.
     */
    companion object {
        /**
         * Success callback for removal: clears the favourite in the card and the layout.
         */
        private fun uncheckCouponOnSuccess(viewHolder: SuperDealItemViewHolder) {
            viewHolder.applyCheckedState(false)
        }

        /**
         * Opens the landing URL of the error's result action, if any.
         * The favourite mark that the tap cleared is first restored from the card, which still
         * holds the favourite.
         */
        private fun showCouponErrorOnSuccess(viewHolder: SuperDealItemViewHolder, it: ApiResultException) {
            viewHolder.binding.setIsFavorite(viewHolder.item.itemCard.isFavorite)
            ActionRegistry.createLinkAction(viewHolder.context, it.getResultAction()?.landingUrl).execute(viewHolder.context)
        }

        private fun View.disableViewOnSuccess() {
            this.isEnabled = false
        }

        private fun View.enableViewOnSuccess() {
            this.isEnabled = true
        }

        /**
         * Success callback for adding: marks the card as favourite and shows the snackbar.
         */
        private fun checkCouponOnFailure(viewHolder: SuperDealItemViewHolder) {
            viewHolder.applyCheckedState(true)
        }

        /**
         * Error callback for adding: opens the landing URL of the error's result action. The mark
         * was never set, so there is nothing to restore.
         */
        private fun showCouponErrorOnFailure(viewHolder: SuperDealItemViewHolder, it: ApiResultException) {
            ActionRegistry.createLinkAction(viewHolder.context, it.getResultAction()?.landingUrl).execute(viewHolder.context)
        }

        private fun View.disableViewOnFailure() {
            this.isEnabled = false
        }

        private fun View.enableViewOnFailure() {
            this.isEnabled = true
        }
    }
}
