/*
 * Binds a timetable-corner broadcast model into an item card: image, price, start time, company,
 * live badges, sold-out icon, like and alarm buttons. A tap opens a streaming or landing URL.
 * bindData also registers the holder's single event observer on the view model's dateItems under
 * the given lifecycle owner, and onDetached removes it. Any event that reaches that observer shows
 * a login toast and opens the login screen. The holder passes itself to EventObserver as the
 * EventKeyOwner, with a random key that belongs to this instance. AlarmDialogLauncher wraps the
 * alarm layer manager so the layout can open the alarm item dialog.
 */
package app.syrotro.corner

import android.content.Context
import android.content.Intent
import com.ebay.kr.mage.common.setCustomActions
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.credentials.SafeParcelHelper
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.common.setItemButtonDescription
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import util.ViewUtils
import app.diff2.DiffableItem
import app.navigation.UrlExecutorFactory
import app.res.StringResolver
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.ui.binding.CornerItemBinding
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import app.util3.span
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.AppComponent
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.syrotro.common.AlarmLayerManager
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel as CornerBroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.PriceFormatter
import java.util.UUID
import listener.AlarmDialogListener

/**
 * 홈쇼핑 매장별 상품리스트(코너) 상품 Holder
 *
 * The row is the binding's root view ([CornerItemBinding.getRoot]); the binding's own `root` field is the item card
 * inside it.
 */
class BroadcastViewHolder private constructor(
    val binding: CornerItemBinding,
    private val viewModel: CornerTimetableViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseResultViewHolder(binding.getRoot()), EventKeyOwner {

    /**
     * Inflates the card without attaching it to the parent, which is used only for layout params.
     * The view model and lifecycle owner are kept for observing in bindData.
     */
    constructor(
        parent: ViewGroup,
        viewModel: CornerTimetableViewModel,
        lifecycleOwner: LifecycleOwner
    ) : this(
        CornerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        viewModel,
        lifecycleOwner
    )

    /**
     * Each view is looked up from itemView once, on first access, and then cached.
     */
    private val thumbnailImage by lazy { itemView.findViewById<ImageView>(R.id.image) }
    private val liveIcon by lazy { itemView.findViewById<ImageView>(R.id.liveIcon) }
    private val liveBadge by lazy { itemView.findViewById<ImageView>(R.id.liveBadge) }
    private val titleText by lazy { itemView.findViewById<TextView>(R.id.title) }
    private val priceText by lazy { itemView.findViewById<TextView>(R.id.price) }
    private val broadcastTitleText by lazy { itemView.findViewById<TextView>(R.id.broadcastTitle) }
    private val logoImage by lazy { itemView.findViewById<ImageView>(R.id.logoImage) }
    private val companyText by lazy { itemView.findViewById<TextView>(R.id.companyText) }
    private val likeButton by lazy { itemView.findViewById<ImageView>(R.id.likeButton) }
    private val alarmButton by lazy { itemView.findViewById<ImageView>(R.id.alarmButton) }
    private val liveStatusIcon by lazy { itemView.findViewById<ImageView>(R.id.liveStatusIcon) }


    /**
     * Resolved once per holder from the activity's entry point. It is null without an activity,
     * which makes eventTracker null as well.
     */
    private val alarmLayerManager: AlarmLayerManager? =
        activity?.let { (ViewUtils.getEntryPoint(it, Marker::class.java) as AppComponent).alarmLayerManager() }

    /**
     * A single instance is shared by every bind and removed in onDetached. Its callback ignores
     * the emitted value and always calls showLoginRequired.
     */
    private val eventObserver = EventObserver<Any>(this) { showLoginRequired() }

    /**
     * Generated once per holder instance, so each holder gives EventObserver its own key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey

    override fun bindData(item: DiffableItem) {
        // This is an unchecked cast, so the adapter must give this holder only BroadcastItemModel
        // items.
        val dataModel = item as CornerBroadcastItemModel

        binding.holder = this
        // Gives the binding the same lifecycle owner that is used for the dateItems observer.
        binding.lifecycleOwner = lifecycleOwner

        val context = itemView.context

        ImageLoader.displayImageUrl(context, dataModel.item?.imageUrl, thumbnailImage)

        titleText.text = dataModel.item?.name

        // When the price is null, run is skipped and the text becomes null, which clears a
        // recycled row. The span is bold at 17sp in pixels; for example, a scaledDensity of 2.0
        // gives 34 px.
        priceText.text = dataModel.item?.price?.run {
            String.format(
                StringResolver.getString(context, R.string.home_shopping_corner_sale_price_format_price),
                PriceFormatter.format(this)
            ).span(
                size = (17 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                style = Typeface.DEFAULT_BOLD,
                prefix = false
            )
        }

        // Only a non-empty startDatetime reaches formatTimeText. A null banner, null time or empty
        // string sets the text to null.
        broadcastTitleText.text =
            dataModel.banner?.startDatetime?.takeIf(String::isNotEmpty)?.let { SafeParcelHelper.formatTimeText(it) }

        // A null or empty company name clears the text, so a recycled row does not keep the previous name.
        if (dataModel.companyInfo?.company?.name.isNullOrEmpty().not()) {
            this.companyText.text = dataModel.companyInfo?.company?.name
        } else {
            this.companyText.text = null
        }
        ImageLoader.displayImageUrl(context, dataModel.companyInfo?.company?.logo2, logoImage)

        // Both live views are shown only when the banner's videoType is not NO_VIDEO and its
        // streamingUrl is non-empty. For example, NO_VIDEO with a URL, or a video with an empty
        // URL, hides both. A null banner also hides both.
        dataModel.banner?.let { banner ->
            when {
                banner.videoType != Broadcast.VideoType.NO_VIDEO && banner.streamingUrl.isNotNullOrEmpty() -> {
                    liveBadge.visibility = View.VISIBLE
                    liveIcon.visibility = View.VISIBLE
                }

                else -> {
                    liveBadge.visibility = View.GONE
                    liveIcon.visibility = View.GONE
                }
            }
        } ?: run {
            liveBadge.visibility = View.GONE
            liveIcon.visibility = View.GONE
        }

        // Visible only when isSoldOut is exactly true; null or false hides the icon.
        liveStatusIcon.isVisible = dataModel.item?.isSoldOut == true

        // The selected state and the description both come from isFavorite, so a null item reads
        // and draws as not liked.
        likeButton.isSelected = dataModel.item?.isFavorite == true
        likeButton.contentDescription = if (dataModel.item?.isFavorite == true) {
            likeButton.context.getString(R.string.ic_like_pop_on)
        } else {
            likeButton.context.getString(R.string.ic_like_pop_off)
        }
        likeButton.setItemButtonDescription(dataModel.item?.name)

        alarmButton.isSelected = dataModel.item?.isAlarmed == true
        alarmButton.contentDescription = if (dataModel.item?.isAlarmed == true) {
            alarmButton.context.getString(R.string.ic_alarm_on_new)
        } else {
            alarmButton.context.getString(R.string.ic_alarm_off_new)
        }
        alarmButton.setItemButtonDescription(dataModel.item?.name)

        // The first action stands in for a tap and goes through onBroadcastClicked with clItem as
        // the tracked view. The second action uses image5's view id as its action id and calls
        // performClick on image5, so it does whatever image5's click handler does.
        binding.clItem.setCustomActions(
            listOf(
                    CustomAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        context.getString(R.string.a11y_ic_watch),
                        { onBroadcastClicked(binding.clItem) }),
                    CustomAction(
                        binding.image5.id,
                        context.getString(R.string.a11y_notify),
                        { binding.image5.performClick() })
            )
        )

        // Runs on every bind with the same observer instance. onDetached must remove it to end the
        // registration.
        viewModel.dateItems.observe(lifecycleOwner, eventObserver)

        // Stores isNotified on the inner card's tag, so code that holds the card can read the
        // bound item's notification state.
        binding.root.tag = dataModel.isNotified
    }

    /**
     * Unhooks the shared observer so a detached row no longer reacts to dateItems with a login
     * prompt.
     */
    override fun onDetached() {
        viewModel.dateItems.removeObserver(eventObserver)
    }

    /** The view the row's dialogs take their context from (the row itself). */
    val anchorView: View
        get() = itemView

    /**
     * Opens the alarm item dialog of the schedule button (CornerItemBinding's click 6); null when
     * the holder has no alarm layer manager.
     */
    val eventTracker: AlarmDialogLauncher?
        get() = alarmLayerManager?.let { AlarmDialogLauncher(it) }

    /** Shows [manager]'s alarm item dialog for an item number. */
    class AlarmDialogLauncher(private val manager: AlarmLayerManager) {
        /**
         * Forwards the context, item number (which may be null) and listener to
         * showAlarmItemDialog unchanged.
         */
        fun show(context: Context, itemNo: String?, listener: AlarmDialogListener) {
            manager.showAlarmItemDialog(context, itemNo, listener)
        }
    }

    /**
     * Shows a short toast, then starts LoginWebViewActivity with FLAG_ACTIVITY_REORDER_TO_FRONT.
     * That flag brings an existing instance in the task to the front instead of stacking a new
     * one.
     */
    fun showLoginRequired() {
        Toast.makeText(itemView.context, "로그인이 필요합니다.", Toast.LENGTH_SHORT).show()
        val intent = Intent(itemView.context, LoginWebViewActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        itemView.context.startActivity(intent)
    }

    /**
     * The URL is resolved from the current `item` at tap time. Navigation runs first and tracking
     * second. For example, a streamingUrl of "" falls back to item.landingUrl.
     */
    fun onBroadcastClicked(view: View) {
        val context = itemView.context
        val dataModel = item as CornerBroadcastItemModel

        // The streaming URL wins whenever it is non-null and non-empty. The landing URL is used
        // when it is null or empty.
        val url = dataModel.banner?.streamingUrl?.takeIf { it.isNotEmpty() } ?: dataModel.item?.landingUrl

        UrlExecutorFactory.instance.resolveExecutorFromString(context, url, false, true)
            .execute(itemView.context)

        // The button tracking data may be null when tracking or button is absent; it is passed on
        // as it is.
        ClickTracker.track(view, dataModel.tracking?.button)
    }

    /**
     * Always opens the landing URL, even when a streaming URL exists, and tracks the item tracking
     * data after navigating.
     */
    fun onBannerClicked(view: View) {
        val context = itemView.context
        val dataModel = item as CornerBroadcastItemModel
        UrlExecutorFactory.instance.resolveExecutorFromString(
            context,
            dataModel.item?.landingUrl,
            false,
            true
        ).execute(itemView.context)
        ClickTracker.track(view, dataModel.tracking?.getItem())
    }

}
