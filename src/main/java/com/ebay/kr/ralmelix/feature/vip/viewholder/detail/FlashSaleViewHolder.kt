/*
 * Binds one price-detail row: for items of type "STANDARD" it fills five nested lists, styles a
 * price-change banner and an optional gradient event box, sets cart-coupon colors and click
 * handlers, and runs a flash-sale countdown. For items of type "SERVICE" it fills only the service
 * list. The countdown state lives in saleTimer. onBind builds that timer from server time strings,
 * or reuses a cached one, and updateFlashSale subscribes the holder to a shared ticker only while
 * the sale is running. onChanged then redraws the text on each tick and unsubscribes once the sale
 * is no longer running. onShown, stopAnimation and onDetached resume or stop the ticker, and every
 * sale state comes from server time advanced by local elapsed realtime.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.player.ui.ViewClickDispatcher
import color.ColorParser
import com.ebay.kr.lorriza.corner.fragment.ItemMatcher
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData as TickerLiveData
import com.ebay.kr.ralmelix.feature.vip.data.detail.FlashSaleState
import com.ebay.kr.ralmelix.feature.vip.data.detail.PriceViewInfo.PriceAreaInfo.Reward.Popup.PopupStyle
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ralmelix.gds.component.model.PopoverViewData
import app.vip.databinding.VipDetailBaseBinding2
import app.decoration.GridSpacingItemDecoration
import app.diff2.CallbackPair
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import impression.ImpressionBinder
import app.viewdata.PopoverViewData as PopoverContent
import view.dispatch.AnchoredPopup
import app.task.DispatchTask
import app.tracking.click.ViewTracker
import app.util.ItemTextUtils
import viewdata.PriceViewInfo
import app.shop.viewdata.FlashSaleTimer
import viewdata.FlashSaleTimerCache
import viewdata.PopupPriceItem
import viewdata.RewardItemData
import viewholder.BaseTrackingViewHolder
import viewmodel.FlashSaleViewModel
import util.ViewUtils

/**
 * The holder is itself the Observer<Long> registered with the shared ticker, so add and remove
 * calls pass this. The tick value is never read; each tick only triggers a recomputation from the
 * clock.
 */
class FlashSaleViewHolder(
    group: ViewGroup,
    val owner: LifecycleOwner,
    @JvmField
    val eventListener: DetailViewModel,
    detailViewModel: DetailViewModel,
    @JvmField
    val viewModel: FlashSaleViewModel
) : BaseTrackingViewHolder<VipDetailBaseBinding2>(ItemTextUtils.inflateBinding(group, 2131559072, group, false)), Observer<Long> {
    /**
     * Shared countdown state, written by onBind, updateFlashSale and onDetached and read by every
     * timer method; null means no running sale and renders as ENDED.
     */
    var saleTimer: FlashSaleTimer? = null
    /**
     * Each nested list gets its own adapter whose registry holds exactly one matcher and factory
     * pair.
     */
    val productAdapter = GroupedAdapter(ItemRegistry().apply { addEntry(CallbackPair(ItemMatcher(14), ItemMatcher(15))) })
    val couponAdapter = GroupedAdapter(ItemRegistry().apply { addEntry(CallbackPair(ItemMatcher(9), ViewHolderFactory(this@FlashSaleViewHolder, 0))) })
    val rewardAdapter = GroupedAdapter(ItemRegistry().apply { addEntry(CallbackPair(ItemMatcher(10), ViewHolderFactory(this@FlashSaleViewHolder, 1))) })
    val serviceAdapter = GroupedAdapter(ItemRegistry().apply { addEntry(CallbackPair(ItemMatcher(12), ItemMatcher(13))) })
    val detailAdapter = GroupedAdapter(ItemRegistry().apply { addEntry(CallbackPair(ItemMatcher(11), androidx.compose.material3.internal.x_2(this@FlashSaleViewHolder, 6, detailViewModel))) })

    init {
        val hostBinding = host
        hostBinding.couponListView.adapter = productAdapter
        // Pixel sizes use the system display density, so 4 dp at density 2.75 becomes 11 px; toInt
        // truncates any fraction.
        val spacing = (4 * Resources.getSystem().displayMetrics.density).toInt()
        val gridSpacingItemDecoration = GridSpacingItemDecoration(0, 0, spacing, 0, 0, 55, 0, 2)
        hostBinding.couponListView.addItemDecoration(gridSpacingItemDecoration)
        val recyclerView = hostBinding.optionListView
        recyclerView.adapter = couponAdapter
        // Item animations are switched off on these two lists, so resubmitted content swaps in
        // place without an animated change.
        recyclerView.itemAnimator = null
        val recyclerView2 = hostBinding.thumbListView
        recyclerView2.adapter = rewardAdapter
        recyclerView2.itemAnimator = null
        hostBinding.tagListView.adapter = detailAdapter
        val recyclerView3 = hostBinding.reviewListView
        recyclerView3.adapter = serviceAdapter
        // The same conversion at 8 dp gives 22 px at density 2.75.
        val topSpacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
        recyclerView3.addItemDecoration(GridSpacingItemDecoration(0, topSpacing, 0, 0, 0, 0, 61, 3))
    }

    override fun onShown() {
        // Resumes the countdown only if a timer survived from the last bind; after onDetached the
        // timer is null, so nothing restarts.
        if (saleTimer != null) {
            updateFlashSale(true)
        }
    }

    override fun stopAnimation() {
        super.stopAnimation()
        // Stops ticks but keeps saleTimer, so a later onShown can resubscribe.
        TickerLiveData.removeObserver(this)
    }

    override fun onDetached() {
        // Dropping the timer as well makes onShown a no-op until the next bind supplies a new one.
        saleTimer = null
        TickerLiveData.removeObserver(this)
    }

    override fun onBind(binding: VipDetailBaseBinding2, item: DiffableItem) {
        val hostBinding = host
        binding.data = getItem()
        val priceItem = item as PriceViewInfoItem
        // All price, coupon, reward and timer work happens only for "STANDARD" items, while the
        // footer reset and the "SERVICE" block below run for either type.
        if (priceItem.type == "STANDARD") {
            productAdapter.submitItems(priceItem.standard?.tags)
            val tags = productAdapter.differ.currentList
            // Visibility follows the list the differ now holds, so a null or empty tag list hides
            // couponListView.
            hostBinding.couponListView.visibility = if (tags != null && !tags.isEmpty()) View.VISIBLE else View.GONE
            val priceChangeSignal = priceItem.standard?.priceChangeSignal
            if (priceChangeSignal != null) {
                ImpressionBinder.bind(hostBinding.shippingLayout, priceChangeSignal.tracking.imp_vi, MontelenaConstants.ImpressionType.IMP_VI)
                // Color parsing and drawable setup run inside runCatching: any exception is
                // swallowed and leaves the previous backgrounds and icon tint in place. The built
                // string is "#", then the two hex digits "19" (25 in base 16), then the server
                // color with its leading '#' removed.
                runCatching {
                    val backgroundColor = ColorParser.parseColor(
                        "#" + 25.toString(16).padStart(2, '0') + priceChangeSignal.backgroundColor.removePrefix("#")
                    )
                    val white = ColorParser.parseColor("#FFFFFF")
                    // Three evenly spaced stops with the first two equal give a solid left half
                    // that fades to white across the right half.
                    hostBinding.bottomDivider.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(backgroundColor, backgroundColor, white)
                    )
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(backgroundColor)
                    // GradientDrawable radii come in x,y pairs starting at top-left, so only the
                    // top-left corner is rounded, by 40 px.
                    gradientDrawable.cornerRadii = floatArrayOf(40f, 40f, 0f, 0f, 0f, 0f, 0f, 0f)
                    hostBinding.lineDivider.background = gradientDrawable
                    hostBinding.lockIconView.imageTintList = ColorStateList.valueOf(ColorParser.parseColor(priceChangeSignal.iconColor))
                }
                // Posting defers this task to a later pass of the main loop instead of running it
                // inside onBind.
                hostBinding.labelText.post(DispatchTask(hostBinding, 19, priceChangeSignal, this))
            }

            val couponItems = ArrayList<DiffableItem>()
            // Lists here hold at most one item. An empty list is still submitted when the data is
            // absent, so rows from a previously bound item are cleared.
            val paymentMethodInstantDiscount = priceItem.standard?.paymentMethodInstantDiscount?.apply { markNotInterested() }
            if (paymentMethodInstantDiscount != null) {
                couponItems.add(paymentMethodInstantDiscount)
            }
            couponAdapter.submitItems(couponItems)

            val items = ArrayList<DiffableItem>()
            val reward = priceItem.standard?.reward
            if (reward != null) {
                // Popup styles are set on the reward model itself before wrapping, so they persist
                // on that object across rebinds.
                reward.totalAmount?.popup?.popupStyle = PopupStyle.Details
                reward.detail?.totalAmount?.popup?.popupStyle = PopupStyle.TitleDetails
                val totalAmount = reward.detail?.extraRewards
                if (totalAmount != null) {
                    // The cast assumes every element of extraRewards is an ExtraRewardItem.
                    for (obj in totalAmount) {
                        (obj as PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem.ExtraRewardItem).popup?.popupStyle = PopupStyle.LabelValue
                    }
                }
                val rewardItemData = RewardItemData(reward)
                rewardItemData.exposureKeyData = priceItem.exposureKeyData
                items.add(rewardItemData)
            }
            detailAdapter.submitItems(items)

            val items2 = ArrayList<DiffableItem>()
            val interestFreeInstallment = priceItem.standard?.interestFreeInstallment?.apply { markInterested() }
            if (interestFreeInstallment != null) {
                items2.add(interestFreeInstallment)
            }
            rewardAdapter.submitItems(items2)
            // Clears any previous timer, unsubscribes and blanks benefitText first. A row with no
            // priceEventBox therefore ends with no countdown, and the event-box block below may
            // start a new one.
            updateFlashSale(false)

            val priceEventBox = priceItem.standard?.priceEventBox
            var hasGradation = false
            if (priceEventBox != null) {
                // A gradient needs both of the first two colors to parse. A single entry, a
                // missing list or a bad color string leaves hasGradation false, and the flat reset
                // below applies.
                val startColor = priceEventBox.gradationColors?.getOrNull(0)?.let { ColorParser.parseOrNull(it) }
                val endColor = priceEventBox.gradationColors?.getOrNull(1)?.let { ColorParser.parseOrNull(it) }
                if (startColor != null && endColor != null) {
                    val radius = 8 * Resources.getSystem().displayMetrics.density
                    val gradientBorderConstraintLayout = hostBinding.borderLayout
                    // With a gradient the border layout gets inner padding of 12, 10, 12 and 12 dp
                    // (left, top, right, bottom) and a 1 dp border. Its bottom corners get the 8
                    // dp radius.
                    gradientBorderConstraintLayout.setPadding(
                        (12 * Resources.getSystem().displayMetrics.density).toInt(),
                        (10 * Resources.getSystem().displayMetrics.density).toInt(),
                        (12 * Resources.getSystem().displayMetrics.density).toInt(),
                        (12 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                    // the top corner radii keep their current values
                    val topLeft = gradientBorderConstraintLayout.topLeftRadius
                    val topRight = gradientBorderConstraintLayout.topRightRadius
                    gradientBorderConstraintLayout.borderWidth = 1 * Resources.getSystem().displayMetrics.density
                    gradientBorderConstraintLayout.topLeftRadius = topLeft
                    gradientBorderConstraintLayout.topRightRadius = topRight
                    gradientBorderConstraintLayout.bottomLeftRadius = radius
                    gradientBorderConstraintLayout.bottomRightRadius = radius
                    gradientBorderConstraintLayout.startColor = startColor
                    gradientBorderConstraintLayout.endColor = endColor
                    // The flag is set before invalidate so the next draw rebuilds the border with
                    // the new colors and radii.
                    gradientBorderConstraintLayout.needsUpdate = true
                    gradientBorderConstraintLayout.invalidate()
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor))
                    // Rounds only the top-left and top-right corners of the header gradient,
                    // matching the border's bottom radii to close the box.
                    gradientDrawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                    hostBinding.topLayout.background = gradientDrawable
                    hasGradation = true
                }
                val timer = priceEventBox.timer
                var flashSaleTimer: FlashSaleTimer? = null
                if (timer != null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // Timers are cached in FlashSaleTimerCache.timers, keyed by the server timer
                    // object. A rebind with an equal key reuses the first snapshot instead of
                    // re-anchoring to a fresh elapsedRealtime.
                    val serverTime = FlashSaleTimerCache.timers
                    flashSaleTimer = serverTime[timer]
                    if (flashSaleTimer == null) {
                        // server times are parsed once and cached per timer
                        flashSaleTimer = FlashSaleTimerCache.parseTime(timer.currentServerTime)?.let { currentServerTime ->
                            FlashSaleTimerCache.parseTime(timer.startTime)?.let { startTime ->
                                FlashSaleTimerCache.parseTime(timer.endTime)?.let { endTime ->
                                    FlashSaleTimer(startTime, endTime, currentServerTime, elapsedRealtime)
                                }
                            }
                        }
                        // If any of the three times fails to parse, nothing is cached and
                        // saleTimer becomes null. updateFlashSale(true) then shows the ENDED text,
                        // because a timer field was present.
                        if (flashSaleTimer != null) {
                            serverTime[timer] = flashSaleTimer
                        }
                    }
                }
                saleTimer = flashSaleTimer
                // Passing false when the box has no timer clears the state again, just as the
                // earlier call at the top did.
                updateFlashSale(priceEventBox.timer != null)
            }
            // Resets every border property to flat, zero-width and a single color, because a
            // recycled holder may still carry a gradient from an earlier item.
            if (!hasGradation) {
                val gradientBorderConstraintLayout2 = hostBinding.borderLayout
                gradientBorderConstraintLayout2.setPadding(0, 0, 0, 0)
                val color = gradientBorderConstraintLayout2.context.resources.getColor(2131100704, null)
                gradientBorderConstraintLayout2.borderWidth = 0f
                gradientBorderConstraintLayout2.topLeftRadius = 0f
                gradientBorderConstraintLayout2.topRightRadius = 0f
                gradientBorderConstraintLayout2.bottomLeftRadius = 0f
                gradientBorderConstraintLayout2.bottomRightRadius = 0f
                gradientBorderConstraintLayout2.startColor = color
                gradientBorderConstraintLayout2.endColor = color
                gradientBorderConstraintLayout2.needsUpdate = true
                gradientBorderConstraintLayout2.invalidate()
                hostBinding.topLayout.background = null
            }
            hostBinding.spacerView.visibility = if (!hasGradation) View.VISIBLE else View.GONE
            val infoLayout = hostBinding.infoLayout
            val layoutParams = infoLayout.layoutParams as ConstraintLayout.LayoutParams
            // 0 is the ConstraintLayout parent id. Reassigning layoutParams requests a new layout
            // so the changed constraint and bias take effect.
            layoutParams.bottomToBottom = if (hasGradation) 0 else 2131362374
            infoLayout.layoutParams = layoutParams
            val couponLayout = hostBinding.couponLayout
            val layoutParams2 = couponLayout.layoutParams as ConstraintLayout.LayoutParams
            // With a gradient the coupon layout is biased to the bottom of its constraints;
            // otherwise it is biased to the top.
            layoutParams2.verticalBias = if (hasGradation) 1.0f else 0.0f
            couponLayout.layoutParams = layoutParams2
            hostBinding.priceLayout.setOnClickListener(DetailImageClickListener(this, hostBinding, 0))
            hostBinding.heartIconView.setOnClickListener(DetailImageClickListener(this, hostBinding, 1))
            val layer = priceItem.standard?.priceGuidePopup?.layer
            // The compose views are given new content only when a guide layer exists; otherwise
            // they keep whatever they showed before.
            if (layer != null) {
                hostBinding.topComposeView.setContent(
                    androidx.compose.runtime.internal.composableLambdaInstance(1511778192, true, DetailComposeLambda(layer, hostBinding, item, 0)) as @androidx.compose.runtime.Composable () -> Unit
                )
                hostBinding.bottomComposeView.setContent(
                    androidx.compose.runtime.internal.composableLambdaInstance(1791230905, true, DetailComposeLambda(layer, hostBinding, item, 1)) as @androidx.compose.runtime.Composable () -> Unit
                )
            }
            hostBinding.benefitLayout.setOnClickListener(DetailClickListener2(item, this, 0))
            val cartCouponInfo = priceItem.standard?.cartCouponInfo
            // A null cartCouponInfo counts as not applied. It is still passed to the title click
            // dispatcher as null.
            val isApplied = cartCouponInfo != null && cartCouponInfo.isApplied
            hostBinding.titleLayout.backgroundTintList = ColorStateList.valueOf(
                itemView.context.getColor(if (isApplied) 2131100635 else 2131099851)
            )
            hostBinding.dividerView.setBackgroundColor(itemView.context.getColor(if (isApplied) 2131100632 else 2131099849))
            hostBinding.checkIconView.imageTintList = ColorStateList.valueOf(
                itemView.context.getColor(if (isApplied) 2131100637 else 2131099852)
            )
            hostBinding.closeIconView.imageTintList = ColorStateList.valueOf(
                itemView.context.getColor(if (!isApplied) 2131099853 else 2131100637)
            )
            hostBinding.titleLayout.setOnClickListener(ViewClickDispatcher(cartCouponInfo, 14, this))
            hostBinding.infoLayout.setOnClickListener(DetailClickListener2(item, this, 1))
        }
        // Pending data-binding changes are flushed now so views reflect binding.data before the
        // footer is measured.
        hostBinding.executePendingBindings()
        // The footer height resets to zero on every bind, for both item types, before a pre-draw
        // listener is attached.
        ViewUtils.setHeight(hostBinding.footerLayout, 0)
        hostBinding.footerLayout.viewTreeObserver.addOnPreDrawListener(androidx.coordinatorlayout.widget.f_2(hostBinding, 1))
        // A "SERVICE" bind does not touch the five adapters filled in the "STANDARD" branch, so
        // they keep their last lists. The first service entry is marked shown before the list is
        // submitted.
        if (priceItem.type == "SERVICE") {
            val contents = priceItem.service?.contents
            if (contents != null && !contents.isEmpty()) {
                (contents[0] as PriceViewInfoItem.PriceServiceItemInfoItem).markShown()
            }
            serviceAdapter.submitItems(contents)
        }
    }

    /**
     * With false it clears the timer, stops ticks and blanks the text. With true it renders the
     * current text, then subscribes to ticks only while the sale is RUNNING, unsubscribing for
     * NOT_STARTED, ENDED or a null timer.
     */
    fun updateFlashSale(z5: Boolean) {
        if (!z5) {
            saleTimer = null
            TickerLiveData.removeObserver(this)
            host.benefitText.text = ""
            return
        }
        updateTimerText()
        val flashSaleTimer = saleTimer
        val state = if (flashSaleTimer != null) {
            // Local elapsed time since the snapshot is clamped at zero, so the estimated server
            // time never moves backwards. For example, with currentServerTime 1,000,000, the
            // snapshot taken at elapsedRealtime 50,000 and now at 58,000, server time is
            // 1,008,000. With start 1,005,000 and end 1,065,000 the state is RUNNING.
            var jElapsedRealtime = SystemClock.elapsedRealtime() - flashSaleTimer.localTimeOnServerTime
            if (jElapsedRealtime < 0L) {
                jElapsedRealtime = 0L
            }
            val currentServerTime = flashSaleTimer.currentServerTime + jElapsedRealtime
            if (currentServerTime < flashSaleTimer.startTime) {
                FlashSaleState.NOT_STARTED
            } else if (currentServerTime < flashSaleTimer.endTime) {
                FlashSaleState.RUNNING
            } else {
                FlashSaleState.ENDED
            }
        } else {
            FlashSaleState.ENDED
        }
        if (state == FlashSaleState.RUNNING) {
            TickerLiveData.observe(owner, this)
            return
        }
        TickerLiveData.removeObserver(this)
    }

    /**
     * ENDED shows a fixed string and NOT_STARTED shows empty text. RUNNING shows hours, minutes
     * and seconds left, then a space and a second string.
     */
    fun updateTimerText() {
        val textView = host.benefitText
        val context = itemView.context
        val flashSaleTimer = saleTimer
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val state = if (flashSaleTimer != null) {
            var jElapsedRealtime = elapsedRealtime - flashSaleTimer.localTimeOnServerTime
            if (jElapsedRealtime < 0L) {
                jElapsedRealtime = 0L
            }
            val currentServerTime = flashSaleTimer.currentServerTime + jElapsedRealtime
            if (currentServerTime < flashSaleTimer.startTime) {
                FlashSaleState.NOT_STARTED
            } else if (currentServerTime < flashSaleTimer.endTime) {
                FlashSaleState.RUNNING
            } else {
                FlashSaleState.ENDED
            }
        } else {
            FlashSaleState.ENDED
        }
        val text: CharSequence = when (state) {
            FlashSaleState.ENDED -> context.getString(2131887460)
            FlashSaleState.NOT_STARTED -> ""
            FlashSaleState.RUNNING -> {
                var remaining = 0L
                if (flashSaleTimer != null) {
                    var jElapsedRealtime = elapsedRealtime - flashSaleTimer.localTimeOnServerTime
                    if (jElapsedRealtime < 0L) {
                        jElapsedRealtime = 0L
                    }
                    val currentServerTime = flashSaleTimer.currentServerTime + jElapsedRealtime
                    // Remaining time is clamped at zero, so an overshoot between ticks never shows
                    // a negative count. In the example above it is 57,000 ms, or 57 seconds.
                    remaining = flashSaleTimer.endTime - currentServerTime
                    if (remaining < 0L) {
                        remaining = 0L
                    }
                }
                var seconds = remaining / 1000L
                if (seconds < 0L) {
                    seconds = 0L
                }
                // Hours are not wrapped at 24: 90,061 seconds format as 25 hours, 1 minute and 1
                // second.
                val hour = seconds / 3600L
                val minute = seconds % 3600L / 60L
                val second = seconds % 60L
                val string2 = context.getString(2131887263, hour, minute, second)
                val string3 = context.getString(2131886641)
                val spannableStringBuilder = SpannableStringBuilder(string2 + " " + string3)
                // enlarge the ':' separators of the remaining time
                for (index in string2.indices) {
                    if (string2[index] == ':') {
                        spannableStringBuilder.setSpan(RelativeSizeSpan(1.0909091f), index, index + 1, 33)
                    }
                }
                spannableStringBuilder
            }
        }
        textView.text = text
    }

    /** A price icon was tapped (DetailImageClickListener): the price popover opens under [anchor]. */
    fun onImageClicked(target: View, anchor: View) = showPopover(target, anchor)

    /**
     * Does nothing unless the bound item has both a standard section and popup2. The popover rows
     * are, in order: the highlighted original price, every discount with the last one highlighted,
     * the final price if present, and the signal text if it is not empty.
     */
    fun showPopover(target: View, anchor: View) {
        val standard = (getItem() as PriceViewInfoItem).standard
        if (standard != null) {
            val popup2 = standard.popup2
            if (popup2 != null) {
                val context = itemView.context
                val popoverContent = PopoverContent(PopoverViewData.Type.WithTitle, popup2.layer.title, 10)
                val popupView = LayoutInflater.from(itemView.context).inflate(2131559065, null, false)
                // Throws if the inflated popup layout lacks the list view, naming the missing
                // resource in the message.
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(popupView, 2131363725)
                    ?: throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(2131363725))
                val constraintLayout = popupView as ConstraintLayout
                val list = ArrayList<Any>()
                val origin = popup2.layer.origin
                origin.isHighlighted = true
                list.add(origin)
                val discounts = popup2.layer.discounts
                if (discounts != null) {
                    if (discounts.isNotEmpty()) {
                        (discounts.last() as PopupPriceItem).isHighlighted = true
                    }
                    list.addAll(discounts)
                }
                val finalPrice = popup2.layer.finalPrice
                if (finalPrice != null) {
                    list.add(finalPrice)
                }
                val signalText = popup2.layer.signalText
                if (signalText != null && signalText.length != 0) {
                    list.add(DetailItem(signalText))
                }
                recyclerView.adapter = DetailAdapter(list)
                // The popover drops down from anchor with an offset of 8. The click tracking fires
                // on target afterwards, even when the tracking data is null.
                AnchoredPopup(context, popoverContent, constraintLayout, null, 48).showDropDownWithOffset(anchor, 8)
                val click = popup2.tracking?.open?.click
                ViewTracker().trackView(target, click)
                return
            }
        }
    }

    /**
     * Runs on each tick. It redraws the text first so the final ENDED string is shown, then
     * unsubscribes once the recomputed state is no longer RUNNING, which stops further ticks.
     */
    override fun onChanged(value: Long) {
        updateTimerText()
        val flashSaleTimer = saleTimer
        val flashSaleState = if (flashSaleTimer != null) {
            var jElapsedRealtime = SystemClock.elapsedRealtime() - flashSaleTimer.localTimeOnServerTime
            if (jElapsedRealtime < 0L) {
                jElapsedRealtime = 0L
            }
            val currentServerTime = flashSaleTimer.currentServerTime + jElapsedRealtime
            if (currentServerTime < flashSaleTimer.startTime) {
                FlashSaleState.NOT_STARTED
            } else if (currentServerTime < flashSaleTimer.endTime) {
                FlashSaleState.RUNNING
            } else {
                FlashSaleState.ENDED
            }
        } else {
            FlashSaleState.ENDED
        }
        if (flashSaleState != FlashSaleState.RUNNING) {
            TickerLiveData.removeObserver(this)
        }
    }
}
