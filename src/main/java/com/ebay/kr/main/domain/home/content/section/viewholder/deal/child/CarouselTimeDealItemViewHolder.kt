/*
 * Binds one time-deal item card in a home carousel and reacts to its clicks, using the holder's
 * `item` and the data `binding` as shared state. `bindItem` fills the binding from an
 * `ItemCardContent`. For SyroTro cards it subscribes the holder to `TimeTickerLiveData`, whose
 * ticks flow through `onChanged` → `onTick` → `updateCountdown`. Every bind also observes
 * `homeViewModel.refreshEvent` to resize the card. `onAttach`/`onDetach` add and remove the holder
 * as a lifecycle observer so `onResume` sends impressions, and `onRelease` drops the ticker and
 * refresh subscriptions.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal.child

import callback.ViewHolderCallback
import cardinfo.CardInfoFactory
import action.ActionRegistry
import action.ActionRegistry.createLinkAction
import listener.CarouselDealCallback
import listener.ItemClickListener
import listener.ItemViewCallbacks
import intent.IntentSender

import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ebay.kr.common.WishSnackbar
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.gmarket.databinding.LayoutHomeSectionItemCarouselTimeDealCardBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.feature.tracking.TrackingViewHolder
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.getTimeProgress
import com.ebay.kr.mage.common.extension.setCornerRadius
import com.ebay.kr.mage.core.tracker.api.sendUTSClick
import com.ebay.kr.main.domain.home.content.section.data.ItemCardContent
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ralmelix.gds.component.common.ItemScaleType

import kotlin.math.roundToInt

/**
 * The holder itself is the `Observer<Long>` for ticks, so subscribing and unsubscribing always
 * pass `this`; the default binding inflates the layout without attaching it to `parent`.
 */
class CarouselTimeDealItemViewHolder(
    parent: ViewGroup,
    viewLifecycleOwner: LifecycleOwner,
    private val contentViewModel: ContentViewModel,
    private val homeViewModel: HomeViewModel,
    intentSender: IntentSender,
    binding: LayoutHomeSectionItemCarouselTimeDealCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_home_section_item_carousel_time_deal_card,
        parent,
        false
    )
) : TrackingViewHolder<ItemCardContent, LayoutHomeSectionItemCarouselTimeDealCardBinding>(
    binding,
    viewLifecycleOwner,
    intentSender,
), Observer<Long>,
    DefaultLifecycleObserver,
    ViewHolderCallback,
    ItemClickListener,
    ItemViewCallbacks,
    CarouselDealCallback {

    /**
     * Converts 26dp to pixels with the system display density; for example, density 3.0 gives
     * 78px.
     */
    private val cardCornerRadiusPx =
        26 * Resources.getSystem().displayMetrics.density

    init {
        // Hands this holder to the layout's `listener` variable so the layout can reach its click
        // callbacks.
        binding.listener = this
    }

    private fun updateTimeDealState() {
        // Computed only at bind time and not on ticks, so `beforeOpen` stays true until the next
        // bind even after `startTime` passes.
        val isBeforeDeal = System.currentTimeMillis() < item.startTime
        binding.beforeOpen = isBeforeDeal
    }

    private fun uncheckDeal(viewHolder: CarouselTimeDealItemViewHolder) {
        viewHolder.setCheckedState(false)
    }

    private fun showResultActionError(
        viewHolder: CarouselTimeDealItemViewHolder,
        apiResultException: ApiResultException,
    ) {
        // `landingUrl` may be null here and is passed through as is to the registry.
        ActionRegistry.createLinkAction(
            viewHolder.context,
            apiResultException.resultAction?.landingUrl,
        ).execute(viewHolder.context)
    }

    private fun disableViewOnStart(view: View) {
        view.isEnabled = false
    }

    private fun enableViewOnStart(view: View) {
        view.isEnabled = true
    }

    private fun checkDeal(viewHolder: CarouselTimeDealItemViewHolder) {
        viewHolder.setCheckedState(true)
    }

    private fun showResultActionErrorRetry(
        viewHolder: CarouselTimeDealItemViewHolder,
        apiResultException: ApiResultException,
    ) {
        ActionRegistry.createLinkAction(
            viewHolder.context,
            apiResultException.resultAction?.landingUrl,
        ).execute(viewHolder.context)
    }

    /**
     * These do the same as the OnStart pair; the add-wish path uses them and the delete path uses
     * the others.
     */
    private fun disableViewOnRetry(view: View) {
        view.isEnabled = false
    }

    private fun enableViewOnRetry(view: View) {
        view.isEnabled = true
    }

    /**
     * This limit is compared with the screen width in dp in `updateLayoutSize`.
     */
    private val maxWidthDp: Int = 320
    /**
     * Kept in a field so the same instance can be removed in `onRelease`; a fresh lambda would not
     * match the registered one.
     */
    private val refreshObserver = Observer<Unit> { handleRefresh(it) }

    /**
     * The button does nothing extra, since an AlertDialog button click already dismisses the
     * dialog.
     */
    private fun dismissDialog(di: DialogInterface, i: Int) = Unit

    private fun handleRefresh(unit: Unit?) {
        updateLayoutSize()
    }

    private fun observeRefresh() {
        // This runs on every bind. LiveData accepts the same observer and owner again without
        // adding a second registration.
        homeViewModel.refreshEvent.observe(lifecycleOwner, refreshObserver)
    }

    private fun updateCountdown(currentTime: Long) {
        val endTime = item.endTime
        if (endTime > currentTime) {
            // Integer division truncates. For example, 3,725,400 ms left gives 3725 s, so hour 1,
            // minute 2 and second 5.
            val remainTime = (endTime - currentTime) / 1000
            val hour = remainTime / 3600
            val minute = remainTime % 3600 / 60
            val second = remainTime % 60

            val cardDesc = if (item.itemCard.itemCardType == ItemCardType.SyroTro)
                String.format(context.getString(R.string.text_count_down), hour, minute, second)
            else
                String.format(context.getString(R.string.text_count_down_section), hour, minute, second)
            // The text is posted, so it arrives asynchronously, while the binding fields below are
            // set at once.
            item.countdownText.postValue(cardDesc)
            binding.progress = getTimeProgress(currentTime, item.startTime, item.endTime)
            binding.remainHour = hour.toString()
            binding.remainMinute = minute.toString()
            binding.remainSecond = second.toString()
        } else {
            item.countdownText.postValue(null)
            TimeTickerLiveData.removeObserver(this)
            binding.progress = 100
        }
    }

    private fun setCheckedState(checked: Boolean) {
        // Writing to the card keeps the state across rebinds, because `bindItem` copies
        // `card.isWish` into `showWishBadge`.
        item.itemCard.isWish = checked
        if (checked) {
            binding.hasMileage = true
            binding.showWishBadge = true
            // The snackbar shows only when a wish is added, and is skipped when there is no
            // activity window.
            activity?.window?.decorView?.let { WishSnackbar.make(it).show() }
        } else {
            binding.hasMileage = false
            binding.showWishBadge = false
        }
    }

    override fun bindItem(item: ItemCardContent) {
        binding.run {
            val card = item.itemCard
            // This reads the holder's `item` property, not the parameter, so it relies on that
            // property already holding the bound item.
            updateLayoutSize()
            data = card
            // The content's deal info replaces the card's only when it is non-null.
            item.dealInfo?.let { card.dealInfo = it }
            // Null parts become empty strings but the separators stay. For example, a hidden
            // brand, "Bag", "10,000" and a null rate give " Bag 10,000 ".
            categories = (if (card.isBrandVisible) card.brandName else "") + " " + (card.itemName ?: "") + " " +
                (card.price ?: "") + " " + (card.discountRate ?: "")
            // Mileage is reset here so a recycled holder does not show an earlier card's wish
            // state.
            mileage = ""
            hasMileage = false
            priceWithCouponView.setPriceWithCoupon(
                HomePriceWithCouponInfoSealed.from(card)
            )
            showBadge = card.isBadgeVisible
            showWishBadge = card.isWish
            showTimer = false
            showMoreDealQuantity = item.contentType
            // Only SyroTro cards tick. Other cards unregister so a recycled holder stops
            // counting down for a previous item.
            if (card.itemCardType == ItemCardType.SyroTro) {
                showTimer = true
                hour = card.dealTime
                val owner = this@CarouselTimeDealItemViewHolder.lifecycleOwner
                TimeTickerLiveData.observe(owner, this@CarouselTimeDealItemViewHolder)
                // Lets LiveData bound in the layout update with the same owner as the ticker.
                setLifecycleOwner(owner)
            } else {
                TimeTickerLiveData.removeObserver(this@CarouselTimeDealItemViewHolder)
            }

            val layoutParams = imageLayout.layoutParams as ConstraintLayout.LayoutParams
            // The image aspect ratio comes from a string resource and is reapplied on each bind.
            layoutParams.dimensionRatio = context.getString(R.string.common_ratio_item)
            imageLayout.layoutParams = layoutParams

            cardInfoView.setCardInfo(CardInfoFactory.from(item.itemCard, ItemScaleType.LARGE))

            observeRefresh()
            updateTimeDealState()

        }
    }

    fun onTick(time: Long) {
        updateCountdown(time)
    }

    override fun onAttach() {
        super.onAttach()
        // Removing first keeps a single registration. Adding to an already resumed lifecycle
        // replays `onResume`, so each attach sends an impression.
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Detach stops only the lifecycle callbacks; the ticker and refresh observers stay until
        // `onRelease`.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onRelease() {
        super.onRelease()
        homeViewModel.refreshEvent.removeObserver(refreshObserver)
        TimeTickerLiveData.removeObserver(this)
    }

    private fun updateLayoutSize() {
        binding.run {
            setCornerRadius(root, if (item.hasRoundedCorner) cardCornerRadiusPx.toInt() else 0)
            // The menu shows on square cards, or on rounded ones when the screen is wider than
            // 320dp. For example, 1080px at density 3 is 360dp, so it shows, while 900px is 300dp,
            // so it is hidden.
            showRemoteMenu = !item.hasRoundedCorner
                    || (context.getScreenWidth() / Resources.getSystem().displayMetrics.density).roundToInt() > maxWidthDp
        }
    }

    override fun isCarouselDeal(): Boolean =
        item.contentType == ContentType.ItemCarouselDealD

    override fun onClick(view: View) {
        // Tracking is sent before the toggle and whatever its outcome.
        sendUTSClick(
            view, item.itemCard.wishTracking?.uts
        )
        if (item.itemCard.isWish) {
            // The badge is hidden before the delete request. If `itemNo` is null, the method
            // returns here without sending a request.
            binding.hasMileage = false
            binding.showWishBadge = false

            homeViewModel.deleteFavoriteItem(
                item.itemCard.itemNo ?: return,
                onSuccess = { uncheckDeal(this) },
                onError = { apiException -> showResultActionError(this, apiException) },
                onStart = { disableViewOnStart(view) },
                onFinish = { enableViewOnStart(view) }
            )
        } else {
            // On this path the badge appears only on success, through `checkDeal`.
            homeViewModel.addFavoriteItem(
                item.itemCard.itemNo ?: return,
                onSuccess = { checkDeal(this) },
                onError = { apiException -> showResultActionErrorRetry(this, apiException) },
                onStart = { disableViewOnRetry(view) },
                onFinish = { enableViewOnRetry(view) }
            )
        }

    }

    override fun onChanged(value: Long) {
        onTick(value)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<TrackingViewHolder>.onResume(owner)
        // Sends an impression each time the owner resumes while this holder is registered.
        contentViewModel.sendImpressionUts(item.itemCard.impressionUts)
    }

    override fun onLinkClick(view: View) {
        // If the reference yields nothing, the click is ignored.
        val snapshot = item.itemCardRef.get() ?: return
        val cardLinkUrl = snapshot.landingUrl
        // A null or empty landing URL falls back to the default click handling.
        if (cardLinkUrl.isNullOrEmpty()) {
            onDefaultClick(view)
        } else {
            ActionRegistry.createLinkAction(
                context,
                snapshot.landingUrl,
            ).execute(context)
        }
    }

    override fun onDefaultClick(view: View) {
        sendClickTracking(context, item.itemCard.aTracking?.click)
        // Compares with `true` because the flag is nullable; null behaves like false.
        if (binding.showAlert == true) {
            AlertDialog.Builder(context).apply {
                setMessage(item.itemCard.alertMessage)
                setPositiveButton(R.string.dialog_ok) { di, i -> dismissDialog(di, i) }
            }.create()
                .show()
        } else {
            ActionRegistry.createLinkAction(
                context,
                item.itemCard.linkUrl,
            ).execute(context)
        }
        // The UTS click is sent after either the alert or the navigation has started.
        sendUTSClick(
            view,
            item.itemCard.clickUts,
        )
    }
}
