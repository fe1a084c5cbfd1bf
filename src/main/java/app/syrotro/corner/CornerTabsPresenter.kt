/*
 * Binds one broadcast row of a corner timetable list. It is a RecyclerView holder that fills the
 * logo, labels, prices, banner, bundle list and accessibility actions from a BroadcastItemModel,
 * and sends taps to landing pages, login or the player. The click handlers and updateLiveTimer
 * read the holder's current item and cast it to BroadcastItemModel, so they expect a bound row of
 * that type. For the two on-air kinds, bindData stores the broadcast's end and start times in two
 * fields, and updateLiveTimer subscribes loginListener to the shared time ticker. That ticker then
 * redraws the remaining time and progress until stopAnimation removes the listener, and events
 * from the pager view model's dateItems run updateLiveTimer again through timerListener.
 */
package app.syrotro.corner

import com.ebay.kr.mage.common.setItemButtonDescription
import android.content.Intent
import com.ebay.kr.mage.common.setCustomActions
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.decoration.GridSpacingItemDecoration
import util.ViewUtils
import app.diff2.DiffableItem
import app.diff2.GroupedAdapter
import factory.ServiceFactory
import app.navigation.UrlExecutorFactory
import app.res.StringResolver
import app.search.viewholder.BaseResultViewHolder
import app.shared.ClickTracker
import app.ui.UiHelpers
import app.ui.binding.LayoutCornerTabItemBinding
import util.AppUtils
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.syrotro.corner.tabs.data.BroadcastItemModel
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTimetableViewModel
import com.ebay.kr.syrotro.data.Broadcast
import com.ebay.kr.syrotro.player.ui.SyroTroPlayerActivity
import com.ebay.kr.mage.common.CustomAction
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.mage.time.TimeUtils
import com.ralmelix.elbenix.impl.im.accs.getScreenWidth
import com.ralmelix.elbenix.impl.im.accs.isSmallScreen
import log.LogDispatcher
import java.util.UUID

internal class CornerTabsPresenter private constructor(
    @JvmField val binding: LayoutCornerTabItemBinding,
    pagerViewModel: CornerTimetableViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseResultViewHolder(binding.root), EventKeyOwner {

    /**
     * Inflates the row's layout into the parent without attaching it, as RecyclerView expects of a
     * holder view.
     */
    constructor(parent: ViewGroup, pagerViewModel: CornerTimetableViewModel, lifecycleOwner: LifecycleOwner) : this(
        LayoutCornerTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        pagerViewModel,
        lifecycleOwner
    )

    /**
     * Holds the broadcast's end date time in ms, as parsed in bindData; it stays 0 until an on-air
     * row is bound.
     */
    var broadcastStartMillis = 0L
    /**
     * Holds the broadcast's start date time in ms, as parsed in bindData; the progress bar's max
     * is the field above minus this one.
     */
    var broadcastEndMillis = 0L
    private var pendingUpdateCount = 0
    val tickIntervalMs = 1000

    /**
     * The progress bar's position in ms while the broadcast's start is counted down (advanced by
     * one tick a second by the countdown observer).
     */
    var time: Int = 0

    /** The row's view (its itemView), whose context the countdown labels are read from. */
    val view: View
        get() = itemView
    /**
     * Each lazy below reads one view from the binding on first access and returns that same view
     * afterward; the binding already holds the views, so these only give shorter names.
     */
    private val thumbnailLazy by lazy { binding.imageThumbnail }
    private val titleLazy by lazy { binding.broadcastTitle }
    private val timeLazy by lazy { binding.broadcastTime }
    private val firstLabelLazy by lazy { binding.firstLabel }
    private val secondLabelLazy by lazy { binding.secondLabel }
    private val thirdLabelLazy by lazy { binding.thirdLabel }
    private val infoLayoutLazy by lazy { binding.infoLayout }
    private val productImageLazy by lazy { binding.productImage }
    private val badgeImageLazy by lazy { binding.broadcastBadge }
    private val liveImageLazy by lazy { binding.liveImage }
    private val likeImageLazy by lazy { binding.likeImage }
    private val progressLazy by lazy { binding.timeProgress }
    private val alarmImageLazy by lazy { binding.notiImage }
    private val shareImageLazy by lazy { binding.shareImage }
    private val descriptionLazy by lazy { binding.description }
    private val noticeLazy by lazy { binding.notice }
    private val liveBadgeLazy by lazy { binding.liveBadge }
    private val priceLazy by lazy { binding.tvPrice }
    private val discountLazy by lazy { binding.priceNext }
    private val bannerImageLazy by lazy { binding.bannerImage }
    private val bannerTextLazy by lazy { binding.bannerText }
    private val reminderLazy by lazy { binding.reminderText }
    private val bannerIconLazy by lazy { binding.bannerIcon }
    private val keywordLazy by lazy { binding.keywordText }
    private val keywordIconLazy by lazy { binding.keywordIcon }
    private val rootLayoutLazy by lazy { binding.rootLayout }
    private val itemListLazy by lazy { binding.itemList }
    private val itemDividerLazy by lazy { binding.itemDivider }
    /** The root layout, read through its lazy (the first read creates it), as the row's field supplier takes it. */
    val rootLayoutView get() = rootLayoutLazy
    /** The alarm icon, read through its lazy, as the row's field supplier takes it. */
    val alarmImageView get() = alarmImageLazy
    /**
     * The pager view model passed to the constructor; bindData observes its dateItems.
     */
    val cornerHost = pagerViewModel
    /**
     * The sign-in injector built through the activity's entry point; it is null when the holder
     * has no activity.
     */
    val session = activity?.let { ViewUtils.getEntryPoint(it, Marker::class.java).createSignInInjector() }
    /**
     * Created on first read, which the init block triggers when it attaches the adapter to the
     * item list; the cast throws ClassCastException if the factory returns another type.
     */
    private val itemAdapterLazy = lazy { ServiceFactory(3).invoke() as GroupedAdapter }
    /**
     * Bound to this holder as its EventKeyOwner; each dateItems event runs updateLiveTimer again,
     * so a live row resubscribes to the ticker.
     */
    private val timerListener = EventObserver<Any>(this) {
        updateLiveTimer()
    }

    // Refreshes the remaining on-air time on every tick
    val loginListener = Observer<Long> { currentTimeMillis ->
        val remainingMillis = broadcastStartMillis - currentTimeMillis
        // Example: start 10:00, end 11:00 and a tick at 10:15 give 2,700,000 ms remaining, shown
        // through formatDuration.
        getTimeView().text = UiHelpers.formatDuration(remainingMillis)
        // End minus start minus remaining is the elapsed time: 3,600,000 - 2,700,000 = 900,000, a
        // quarter of the max set in bindData, so the bar fills as the broadcast runs.
        getProgressBar().progress = (broadcastStartMillis - broadcastEndMillis - remainingMillis).toInt()
    }

    /**
     * Generated once per holder, so every holder instance reports its own event key.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()
    override fun getEventHandleKey(): String = eventHandleKey

    /**
     * Runs once per holder, not per bind, so the horizontal list, its spacing and the product
     * image size stay fixed across recycled rows.
     */
    init {
        binding.itemList.apply {
            adapter = itemAdapterLazy.value
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Two of the spacing values are 16dp converted to pixels with the system display
            // density; the rest are passed as plain numbers.
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    0,
                    0,
                    (Resources.getSystem().displayMetrics.density * 16f).toInt(),
                    (16f * Resources.getSystem().displayMetrics.density).toInt(),
                    15,
                    0,
                    2
                )
            )
        }

        // Screen width minus 14dp, in pixels. Example: a 1080px screen at density 3 gives 1080 -
        // 42 = 1038.
        val contentWidth = (itemView.context.getScreenWidth() - 14 * Resources.getSystem().displayMetrics.density).toInt()
        val imageLayoutParams = productImageLazy.layoutParams
        imageLayoutParams.width = contentWidth
        // Keeps a 328:188 width-to-height ratio; a 1038px width gives 1038 * 188 / 328 = 594.95,
        // truncated to 594.
        imageLayoutParams.height = (contentWidth.toFloat() * 188 / 328).toInt()

        // Starts the bar empty and hides the divider until bindData finds bundle items.
        getProgressBar().progress = 0
        itemDividerLazy.visibility = View.GONE
    }

    /**
     * Visibility is set for both the shown and the hidden case of each check, so a recycled holder
     * overwrites the previous row's state for those views; the cast throws if the item isn't a
     * BroadcastItemModel.
     */
    override fun bindData(item: DiffableItem) {
        val data = item as BroadcastItemModel
        // Lets the layout's binding expressions reach this presenter and observe LiveData with the
        // row's lifecycle owner.
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = this

        val context = itemView.context
        ImageLoader.displayImageUrl(context, data.companyInfo?.company?.logo2, thumbnailLazy)
        titleLazy.text = data.companyInfo?.company?.name
        // The badge shows only when the broadcast has a streaming URL; the ALTERNATIVE_ON_AIR
        // branch below forces it visible anyway.
        badgeImageLazy.visibility = if (AppUtils.isNotNullOrEmpty(data.broadcast?.streamingUrl)) View.VISIBLE else View.GONE
        infoLayoutLazy.visibility = View.VISIBLE

        // Each kind shows one of the three labels, and only the two on-air kinds show the
        // remaining time and the progress bar.
        when (data.broadcast?.videoType) {
            Broadcast.VideoType.ON_AIR -> {
                firstLabelLazy.visibility = View.VISIBLE
                secondLabelLazy.visibility = View.GONE
                thirdLabelLazy.visibility = View.GONE
                liveBadgeLazy.visibility = View.VISIBLE
                liveImageLazy.visibility = View.VISIBLE
                getTimeView().visibility = View.VISIBLE
                getProgressBar().visibility = View.VISIBLE
            }

            Broadcast.VideoType.ALTERNATIVE_ON_AIR -> {
                firstLabelLazy.visibility = View.GONE
                secondLabelLazy.visibility = View.VISIBLE
                thirdLabelLazy.visibility = View.GONE
                liveBadgeLazy.visibility = View.VISIBLE
                // Unlike in ON_AIR, the live image here depends on a streaming URL being present.
                liveImageLazy.visibility = if (AppUtils.isNotNullOrEmpty(data.broadcast?.streamingUrl)) View.VISIBLE else View.GONE
                getTimeView().visibility = View.VISIBLE
                getProgressBar().visibility = View.VISIBLE
                badgeImageLazy.visibility = View.VISIBLE
            }

            Broadcast.VideoType.NO_VIDEO -> {
                firstLabelLazy.visibility = View.GONE
                secondLabelLazy.visibility = View.GONE
                thirdLabelLazy.visibility = View.VISIBLE
                liveBadgeLazy.visibility = View.GONE
                liveImageLazy.visibility = View.VISIBLE
                getTimeView().visibility = View.GONE
                getProgressBar().visibility = View.GONE
            }

            else -> {
                infoLayoutLazy.visibility = View.INVISIBLE
                liveBadgeLazy.visibility = View.GONE
                liveImageLazy.visibility = View.GONE
                getTimeView().visibility = View.GONE
                getProgressBar().visibility = View.GONE
            }
        }

        val broadcastItem = data.item
        // The like image shows only for sold-out items; a null item hides it.
        likeImageLazy.visibility = if (broadcastItem?.isSoldOut == true) View.VISIBLE else View.GONE
        descriptionLazy.text = broadcastItem?.name

        val noticeText = broadcastItem?.text1
        // Empty or null notice text hides the notice; otherwise the text is rendered as HTML,
        // through the platform call below Android N and through the helper from N up.
        if (!noticeText.isNullOrEmpty()) {
            noticeLazy.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                noticeLazy.text = Html.fromHtml(noticeText)
            } else {
                noticeLazy.text = CompatUtils.fromHtmlText(noticeText)
            }
        } else {
            noticeLazy.visibility = View.GONE
        }

        // Example: price 30000 with discount 25000 shows 25000 as the main price and 30000 as the
        // second price; with no discount price, the main price is 30000 and the second one is
        // hidden.
        val activePrice = broadcastItem?.discountPrice ?: broadcastItem?.price
        // Non-null only when a discount price exists, so the second price appears only alongside a
        // discount.
        val basePrice = broadcastItem?.price.takeIf { broadcastItem?.discountPrice != null }
        ImageLoader.displayImageUrl(itemView.context, broadcastItem?.imageUrl, productImageLazy)
        // A null main price leaves the text null; otherwise the formatted amount goes into the won
        // format string and then through spanDigits with a 22sp size in pixels and bold type.
        priceLazy.text = activePrice?.let { price ->
            AppUtils.spanDigits(
                String.format(
                    StringResolver.getString(itemView.context, R.string.corner_price_won_format),
                    PriceFormatter.format(price.toInt())
                ),
                (22 * Resources.getSystem().displayMetrics.scaledDensity).toInt(),
                Typeface.DEFAULT_BOLD,
                false
            )
        }

        // Small screens never show the second price, even when there is a discount.
        if (isSmallScreen(itemView.context) || basePrice == null) {
            discountLazy.visibility = View.GONE
        } else {
            discountLazy.visibility = View.VISIBLE
            discountLazy.text = PriceFormatter.format(basePrice)
        }

        val keywordText = data.viewCount
        if (AppUtils.isNotNullOrEmpty(keywordText)) {
            // The view count is followed by a fixed suffix, and only the count itself gets colored
            // below.
            val spannable = SpannableStringBuilder(keywordText + " \uba85 \uc2dc\uccad\uc911")
            val colorResult = runCatching {
                // Normalizes the fixed color string before Color.parseColor: it strips whitespace,
                // adds a leading '#' if absent and cuts the result to at most 9 characters, the
                // length of a #AARRGGBB value.
                val buffer = StringBuffer(AppUtils.removeWhitespace("#2e8de5"))
                if (buffer.length == 0) {
                    throw IllegalArgumentException("Empty string is invalid")
                }
                if (!buffer.startsWith('#')) {
                    buffer.insert(0, '#')
                }
                if (buffer.length > 9) {
                    buffer.setLength(9)
                }
                Color.parseColor(buffer.toString())
            }
            // A parse failure is logged and the text falls back to black, so the bind does not
            // crash.
            colorResult.exceptionOrNull()?.let { LogDispatcher.instance.logException(it) }
            val color = colorResult.getOrDefault(Color.BLACK)
            // Example: a view count of "120" colors indices 0 to 3 and leaves the suffix in the
            // default color.
            spannable.setSpan(ForegroundColorSpan(color), 0, keywordText!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            keywordLazy.visibility = View.VISIBLE
            keywordLazy.text = spannable
            keywordIconLazy.visibility = View.VISIBLE
        } else {
            keywordLazy.visibility = View.GONE
            keywordIconLazy.visibility = View.GONE
        }

        // The banner image shows only with a non-empty image URL; the banner text below needs both
        // that URL and a highlight text.
        bannerImageLazy.visibility = if (AppUtils.isNotNullOrEmpty(data.smileCashbackRenewalImageUrl)) View.VISIBLE else View.GONE
        ImageLoader.displayImageUrl(itemView.context, data.smileCashbackRenewalImageUrl, bannerImageLazy)

        val bannerHighlight = data.smileCashbackRenewalHighlightText
        if (AppUtils.isNotNullOrEmpty(data.smileCashbackRenewalImageUrl) && AppUtils.isNotNullOrEmpty(bannerHighlight)) {
            val bannerText = data.smileCashbackRenewalNormalText
            val spannable = SpannableStringBuilder(bannerText)
            // Example: normal text "Get 5% back" with highlight "5%" gives index 4 and a colored
            // span from 4 to 6; a highlight that isn't found, or null text, gives -1 and the text
            // shows uncolored.
            val startIndex = bannerText?.indexOf(bannerHighlight.toString()) ?: -1
            if (startIndex != -1) {
                // Same color parsing and black fallback as for the view-count text.
                val colorResult = runCatching {
                    val buffer = StringBuffer(AppUtils.removeWhitespace("#2e8de5"))
                    if (buffer.length == 0) {
                        throw IllegalArgumentException("Empty string is invalid")
                    }
                    if (!buffer.startsWith('#')) {
                        buffer.insert(0, '#')
                    }
                    if (buffer.length > 9) {
                        buffer.setLength(9)
                    }
                    Color.parseColor(buffer.toString())
                }
                colorResult.exceptionOrNull()?.let { LogDispatcher.instance.logException(it) }
                val color = colorResult.getOrDefault(Color.BLACK)
                spannable.setSpan(ForegroundColorSpan(color), startIndex, startIndex + bannerHighlight!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            bannerTextLazy.visibility = View.VISIBLE
            bannerTextLazy.text = spannable
            bannerIconLazy.visibility = View.VISIBLE
        } else {
            bannerTextLazy.visibility = View.GONE
            bannerIconLazy.visibility = View.GONE
        }

        // The reminder line shows the free-shipping label only for free-shipping items.
        if (broadcastItem?.isFreeShipping == true) {
            reminderLazy.visibility = View.VISIBLE
            reminderLazy.text = itemView.context.getString(R.string.label_corner_free_ship)
        } else {
            reminderLazy.visibility = View.GONE
        }

        // A null or empty bundle list hides both the horizontal list and its divider; otherwise
        // the items go to the adapter built in init.
        if ((data.bundleItem?.size ?: 0) > 0) {
            itemListLazy.visibility = View.VISIBLE
            itemDividerLazy.visibility = View.VISIBLE
            itemAdapterLazy.value.submitItems(data.bundleItem)
        } else {
            itemListLazy.visibility = View.GONE
            itemDividerLazy.visibility = View.GONE
        }

        val videoType = data.broadcast?.videoType
        // Only the two on-air kinds set the countdown times and start the ticker; other kinds
        // leave both fields as they were.
        if (videoType == Broadcast.VideoType.ON_AIR || videoType == Broadcast.VideoType.ALTERNATIVE_ON_AIR) {
            // The end date goes into broadcastStartMillis and the start date into
            // broadcastEndMillis; a date that doesn't parse yields 0.
            broadcastStartMillis = TimeUtils.parseDate(data.broadcast?.endDateTime)?.time ?: 0L
            broadcastEndMillis = TimeUtils.parseDate(data.broadcast?.startDateTime)?.time ?: 0L
            // Until the first tick, the time view shows the whole broadcast length, which is also
            // spoken through the talkback format string.
            val duration = UiHelpers.formatDuration(broadcastStartMillis - broadcastEndMillis)
            getTimeView().text = duration
            getTimeView().contentDescription = String.format(itemView.context.getString(R.string.talkback_broadcast_time), duration)
            // Max is the broadcast length in ms, and loginListener sets progress to the elapsed
            // part of it.
            getProgressBar().max = (broadcastStartMillis - broadcastEndMillis).toInt()
            updateLiveTimer()
        }

        // The favorite flag drives the alarm icon's selected state and spoken state; the alarm
        // flag below drives the share icon.
        val isFavorite = broadcastItem?.isFavorite == true
        alarmImageLazy.isSelected = isFavorite
        alarmImageLazy.contentDescription = alarmImageLazy.context.getString(
            if (isFavorite) R.string.talkback_favorite_selected else R.string.talkback_favorite_unselected
        )
        alarmImageLazy.setItemButtonDescription(broadcastItem?.name)

        val isAlarmed = broadcastItem?.isAlarmed == true
        shareImageLazy.isSelected = isAlarmed
        shareImageLazy.contentDescription = shareImageLazy.context.getString(
            if (isAlarmed) R.string.talkback_alarm_selected else R.string.talkback_alarm_unselected
        )
        shareImageLazy.setItemButtonDescription(broadcastItem?.name)

        // Adds two accessibility actions to the root layout: action id 16 runs onPlayClick, and
        // the close image's id opens the company page as if that image were tapped.
        rootLayoutLazy.setCustomActions(listOf(
                    CustomAction(
                        16,
                        itemView.context.getString(R.string.talkback_corner_area_hint)
                    ) { onPlayClick() },
                    CustomAction(
                        binding.closeImage.id,
                        itemView.context.getString(R.string.talkback_live_hint)
                    ) { onCompanyClick(binding.closeImage) }
                ))

        // Observes with the same listener on each bind, so updateLiveTimer runs again whenever the
        // pager's dateItems emit.
        cornerHost.dateItems.observe(lifecycleOwner, timerListener)
    }

    /**
     * Resubscribes a live row to the ticker when the row comes into view.
     */
    override fun onShown() {
        updateLiveTimer()
    }

    /**
     * Unsubscribes the countdown so the time view stops updating; updateLiveTimer or onShown
     * subscribes it again.
     */
    override fun stopAnimation() {
        super.stopAnimation()
        TimeTickerLiveData.removeObserver(loginListener)
    }

    /**
     * Removes the dateItems listener after one more timer refresh, so a detached row no longer
     * reacts to date changes.
     */
    override fun onDetached() {
        updateLiveTimer()
        cornerHost.dateItems.removeObserver(timerListener)
    }

    fun getTimeView(): TextView = timeLazy

    fun getProgressBar(): ProgressBar = progressLazy

    /**
     * Shows a fixed short toast, then opens the login web page; REORDER_TO_FRONT brings an
     * existing login activity in the task forward instead of stacking a new one.
     */
    fun showLoginRequired() {
        Toast.makeText(itemView.context, "\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
        val loginIntent = Intent(itemView.context, LoginWebViewActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        itemView.context.startActivity(loginIntent)
    }

    /** The view the row's dialogs take their context from (the row itself). */
    val anchorView: View
        get() = itemView

    /**
     * The thumbnail's and the title's click: opens the item's landing page, then tracks the
     * broadcast, as the best-item card's item click does.
     */
    fun onItemClick(view: View) {
        UrlExecutorFactory.instance
            .resolveExecutorFromString(
                itemView.context,
                (item as BroadcastItemModel).item?.landingUrl,
                false,
                true
            )
            .execute(itemView.context)
        ClickTracker.sendClick(view, (item as BroadcastItemModel).tracking?.getBroadcast())
    }

    /**
     * Opens the company's landing page and tracks the click with the company's tracking data.
     */
    fun onCompanyClick(view: View) {
        UrlExecutorFactory.instance
            .resolveExecutorFromString(
                itemView.context,
                (item as BroadcastItemModel).companyInfo?.company?.landingUrl,
                false,
                true
            )
            .execute(itemView.context)
        ClickTracker.sendClick(view, (item as BroadcastItemModel).tracking?.getCompany())
    }

    /**
     * Opens the same item landing page as onItemClick but sends the item's tracking data instead
     * of the broadcast's.
     */
    fun onVideoClick(view: View) {
        UrlExecutorFactory.instance
            .resolveExecutorFromString(
                itemView.context,
                (item as BroadcastItemModel).item?.landingUrl,
                false,
                true
            )
            .execute(itemView.context)
        ClickTracker.sendClick(view, (item as BroadcastItemModel).tracking?.getItem())
    }

    /**
     * NO_VIDEO rows, and rows that lack a company or a streaming URL, open the item landing page;
     * all other rows start the player for the company's id.
     */
    fun onPlayClick() {
        if ((item as BroadcastItemModel).broadcast?.videoType == Broadcast.VideoType.NO_VIDEO) {
            UrlExecutorFactory.instance
                .resolveExecutorFromString(
                    itemView.context,
                    (item as BroadcastItemModel).item?.landingUrl,
                    false,
                    true
                )
                .execute(itemView.context)
            return
        }

        val companyName = (item as BroadcastItemModel).companyInfo?.company
        val streamingUrl = (item as BroadcastItemModel).broadcast
        if (companyName == null || !AppUtils.isNotNullOrEmpty(streamingUrl?.streamingUrl)) {
            UrlExecutorFactory.instance
                .resolveExecutorFromString(
                    itemView.context,
                    (item as BroadcastItemModel).item?.landingUrl,
                    false,
                    true
                )
                .execute(itemView.context)
            return
        }

        // Reached only when the company exists and the broadcast has a non-empty streaming URL.
        SyroTroPlayerActivity.start(itemView.context, (item as BroadcastItemModel).companyInfo?.company?.id, null)
    }

    /**
     * Subscribes loginListener to the time ticker for ON_AIR and ALTERNATIVE_ON_AIR rows; any
     * other kind, including a null broadcast, does nothing.
     */
    fun updateLiveTimer() {
        val broadcastType = (item as BroadcastItemModel).broadcast
        if (broadcastType?.videoType != Broadcast.VideoType.ON_AIR) {
            val broadcastType = (item as BroadcastItemModel).broadcast
            if (broadcastType?.videoType == Broadcast.VideoType.ALTERNATIVE_ON_AIR) {
                TimeTickerLiveData.observe(lifecycleOwner, loginListener)
                return
            }
        } else {
            TimeTickerLiveData.observe(lifecycleOwner, loginListener)
        }
    }
}
