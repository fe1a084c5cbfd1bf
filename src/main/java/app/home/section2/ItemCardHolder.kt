/*
 * Binds a home section item card into a list row and keeps it current. bindData fills the card
 * binding from the SectionContentItem. For TimeDeal cards it also subscribes the holder to
 * TimeTickerLiveData, whose ticks arrive in onChanged and drive the countdown text, progress rank
 * and the item's liveData until the start time passes. While shown, the holder joins the owner's
 * lifecycle so that onResume posts impression tracking, and it watches the home view model's error
 * stream from bind until onDetached. Clicks go through onViewClicked, which prefers a broadcast
 * landing URL and otherwise falls back to handleCardClick. Every method casts item to
 * SectionContentItem, so any other item type throws ClassCastException.
 */
package app.home.section2

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.broadcast.DispatchingObserver
import app.tracking.view.TrackingViewHolder
import app.util.ItemTextUtils
import app.view.listener.ViewClickListener
import app.ui.binding.DealSectionItemCardBinding
import app.shared.ClickTracker
import app.navigation.UrlExecutorFactory
import common.CommonUtils
import app.syrotro.corner.DialogClickHandler
import app.ui.UiHelpers
import app.numbers.NumberUtils
import app.layout.ItemCardLayoutParams
import com.ebay.kr.common.SnackbarMaker
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.data.SectionContentItem
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ralmelix.gds.component.common.ItemScaleType
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import cardinfo.CardInfoFactory
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import app.diff2.DiffableItem
import androidx.appcompat.app.AlertDialog

class ItemCardHolder(
    parent: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val sectionViewModel: ContentViewModel,
    @JvmField val mainViewModel: HomeViewModel,
) : TrackingViewHolder<DealSectionItemCardBinding>(
    ItemTextUtils.inflateBinding(parent, R.layout.deal_section_item_card, parent, false),
    lifecycleOwner,
    sectionViewModel
),
    Observer<Any>,
    ViewClickListener {

    /**
     * This is twenty-six density-independent pixels converted to pixels, for example 78 px at
     * density 3. updateSpacing uses it as the top margin of enabled sections. It is read from the
     * system resources, so it follows the device density rather than the view's context.
     */
    private val cornerRadius = Resources.getSystem().displayMetrics.density * 26f
    /**
     * One instance is kept per holder, so the same observer object registered in bindData is the
     * one removed in onDetached.
     */
    private val clickListener = DispatchingObserver(this, 4)

    init {
        // Exposes this holder to the card layout as couponModel, so the binding can reach the
        // holder and its contentItem.
        binding.couponModel = this
    }

    /** The bound item (a SectionContentItem), under the name the card binding's clicks read it by. */
    val contentItem: DiffableItem
        get() = item

    /**
     * Runs on every bind of a recycled holder, so each step resets state a previous item may have
     * left behind: spacing, rating and delivery visibility, and the ticker subscription chosen by
     * card type.
     */
    override fun bindData(item: DiffableItem) {
        item as SectionContentItem
        val itemCard = item.card

        binding.run {
            updateSpacing()
            this.itemCard = itemCard
            // When the item has a listener, it replaces the card's normalGoods; a null listener
            // leaves the card's existing value.
            item.listener?.let { itemCard.normalGoods = it }
            // Joins the tag alt text (big smile items only), brand, name and image alt text with
            // single spaces. Missing parts become empty, so brand A, no name and alt B give " A
            // B".
            val imageAltText = (if (itemCard.isBigSmileItem()) itemCard.tagImageAltText ?: ""
                else "") + " " + (itemCard.brandName ?: "") + " " + (itemCard.itemName
                ?: "") + " " + (itemCard.imageAltText ?: "")
            binding.setImageUrl(imageAltText)
            binding.setShowRating(false)

            priceView.setPriceWithCoupon(HomePriceWithCouponInfoSealed.from(itemCard))
            itemCard.isDiscountedPrice
            // Coupon visibility follows the favourite flag that setHighlighted writes onto the
            // card, so a highlight survives rebinding; rating always starts hidden here.
            binding.setShowCoupon(itemCard.isFavoriteItem)
            binding.setShowDelivery(false)

            // Only TimeDeal cards subscribe to ticks. Any other type unsubscribes, so a recycled
            // holder stops counting down for its previous item. LiveData accepts repeat observe
            // calls with the same owner, so rebinding does not duplicate the subscription.
            when (itemCard.itemCardType) {
                ItemCardType.TimeDeal -> {
                    binding.setShowDelivery(true)
                    binding.setPriceText(itemCard.broadcastTagText)
                    TimeTickerLiveData.observe(lifecycleOwner, this@ItemCardHolder)
                    // Gives the binding a lifecycle owner so that LiveData used in its expressions
                    // updates the views on its own.
                    binding.setLifecycleOwner(lifecycleOwner)
                }

                else -> {
                    TimeTickerLiveData.removeObserver(this@ItemCardHolder)
                }
            }

            val layoutParams = binding.cardView.layoutParams as ItemCardLayoutParams
            layoutParams.apply {
                contentDescription = itemView.context.getString(R.string.blank_description)
            }

            binding.cardView.layoutParams = layoutParams
            binding.cardInfoView.setCardInfo(
                CardInfoFactory.from(
                    item.card,
                    ItemScaleType.LARGE
                )
            )
            // Registered on each bind with the same owner and observer, which LiveData keeps as a
            // single subscription; onDetached removes it.
            mainViewModel.error.observe(lifecycleOwner, clickListener)
            updateSaleState()
        }
    }

    override fun onShown() {
        super.onShown()
        // Removing and then adding makes the lifecycle registry bring the observer up to the
        // current state again. As a result, onResume posts impression tracking each time the card
        // is shown while the owner is resumed.
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun stopAnimation() {
        super.stopAnimation()
        // After this call, later resumes no longer post this card's impression.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Undoes the two LiveData subscriptions made in bindData; stopAnimation removes the lifecycle
     * observer instead.
     */
    override fun onDetached() {
        mainViewModel.error.removeObserver(clickListener)
        TimeTickerLiveData.removeObserver(this)
    }

    /**
     * beforeOpen is true while now is earlier than the item's endMillis; for example, now 1,000
     * and endMillis 5,000 give true. handleCardClick reads it to choose between the guide alert
     * and opening the item. In this class it is recomputed only from bindData, not on each tick.
     */
    fun updateSaleState() {
        val item = item as SectionContentItem
        val currentTime = System.currentTimeMillis()
        val finishTime = item.endMillis
        binding.beforeOpen = currentTime < finishTime
    }

    fun handleCardClick(view: View) {
        val context = itemView.context
        val itemCard = (item as SectionContentItem).card

        // Click tracking is sent first, so it goes out for both the alert branch and the
        // navigation branch.
        this.sendATrackClick(context, itemCard.aTracking?.click)
        // Before opening, a guide alert is shown instead of the item page
        if (binding.beforeOpen == true) {
            val builder = AlertDialog.Builder(itemView.context)
            builder.setMessage(itemCard.openGuideAlertText)
            builder.setPositiveButton(R.string.alert_confirm, DialogClickHandler(8))
            builder.create().show()
        } else {
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, itemCard.itemUrl, false, true).execute(itemView.context)
        }
        ClickTracker.trackClick(view, itemCard.uts)
    }

    /**
     * Writes the flag onto the card itself, so bindData shows the coupon again after rebinding.
     * Turning the flag on also shows rating and coupon and a snackbar on the activity's decor
     * view; the snackbar is skipped when no activity or window is found.
     */
    fun setHighlighted(highlighted: Boolean) {
        val itemCard = (item as SectionContentItem).card
        itemCard.isFavoriteItem = highlighted
        if (highlighted) {
            binding.setShowRating(true)
            binding.setShowCoupon(true)
            getActivity()?.window?.decorView?.let { decorView ->
                SnackbarMaker.make(decorView).show()
            }
        } else {
            binding.setShowRating(false)
            binding.setShowCoupon(false)
        }
    }

    /**
     * Enabled sections get a top margin of cornerRadius pixels, and others get zero. bindData
     * calls this first, so a recycled row drops the previous item's margin.
     */
    fun updateSpacing() {
        val section = item as SectionContentItem
        UiHelpers.setTopMargin(
            binding.root, if (section.enabled) {
                cornerRadius.toInt()
            } else {
                0
            }
        )
        if (section.enabled) {
            val screenWidthPx = getScreenWidth(
                itemView.context
            ).toFloat()
            val screenWidthDp = screenWidthPx / Resources.getSystem().displayMetrics.density
            NumberUtils.roundFloatToInt(screenWidthDp)
        }
    }

    override fun onViewClicked(view: View) {
        // When cardWrapper gives null, the click is ignored. A non-empty broadcast landing URL
        // opens directly, without the click tracking that handleCardClick sends.
        val card = (item as SectionContentItem).cardWrapper.get() ?: return
        if (card.broadcastLandingUrl?.isNotEmpty() == true) {
            UrlExecutorFactory.instance.resolveExecutorFromString(itemView.context, card.broadcastLandingUrl, false, true)
                .execute(itemView.context)
        } else {
            handleCardClick(view)
        }
    }

    /**
     * Each TimeTickerLiveData value is read as milliseconds and compared with startMillis. With
     * 3,725,000 ms remaining there are 3,725 s, giving hour 1, minute 2 and second 5. Integer
     * division drops the remainder, so the last 999 ms read as zero.
     */
    override fun onChanged(t: Any) {
        val value = (t as Number).toLong()
        val item = item as SectionContentItem
        if (item.startMillis > value) {
            // Remaining time split into hours, minutes and seconds
            val seconds = (item.startMillis - value) / 1000

            val hour = seconds / 3600

            val minute = (seconds % 3600) / 60
            val second = seconds % 60

            // SyroTro cards use the on-screen countdown string, and other types use the content
            // description string; both are formatted with the same three numbers.
            val text = item.card.itemCardType.let {
                when (it) {
                    ItemCardType.SyroTro -> {
                        String.format(
                            itemView.context.getString(R.string.item_text_count_down),
                            hour,
                            minute,
                            second
                        )
                    }

                    else -> {
                        String.format(
                            itemView.context.getString(R.string.countdown_content_description),
                            hour,
                            minute,
                            second
                        )
                    }
                }
            }
            // The formatted text goes to the item's own liveData, and each unit is also written
            // separately into the binding's subtitle, coupon and badge text.
            item.liveData.value = text
            val progress =
                CommonUtils.calculateProgress(value, item.endMillis, item.startMillis)
            binding.setRank(progress)
            binding.setSubtitleText(hour.toString())
            binding.setCouponText(minute.toString())
            binding.setBadgeText(second.toString())
        } else {
            // Once the start time is reached, the text is cleared, the holder stops taking ticks
            // and the rank is pinned at 100. A later bind of a TimeDeal card subscribes again.
            item.liveData.value = null
            TimeTickerLiveData.removeObserver(this)
            binding.setRank(100)
        }
    }

    /**
     * Posts the card's impression tracking through the section view model whenever the lifecycle
     * reaches resumed with this holder registered.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        (item as SectionContentItem).let {
            sectionViewModel.postUtsTracking(it.card.impressionUts)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
