/*
 * Shows a live-deal card whose status line follows a shared time ticker, with a pager of on-air
 * items below it. bindItem sets the binding data, subscribes this holder to TimeTickerLiveData,
 * fills the pager from the first tab's first item and computes the status once. Each tick then
 * re-runs updateCountdown, which drops the subscription once the deal has ended or starts an hour
 * or more ahead. Attach and detach add and remove the holder as a lifecycle observer so that
 * onResume sends the impression. The click handlers open links through LinkRouter and then send
 * click tracking.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.DealLiveItemBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.toDateString
import com.ebay.kr.mage.time.TimeSpan
import com.ebay.kr.mage.time.TimeUnit
import com.ebay.kr.main.domain.home.content.section.data.LiveDealModel
import com.ebay.kr.main.domain.home.content.section.data.OnAirLiveItemModel
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.child.OnAirLiveItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import router.LinkRouter
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DealLiveItemViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: DealLiveItemBinding = DataBindingUtil.inflate<DealLiveItemBinding>(
        LayoutInflater.from(parent.context),
        R.layout.item_card_live_deal,
        parent,
        false
    )
) : BindingViewHolder<LiveDealModel, DealLiveItemBinding>(binding.root), Observer<Long>, DefaultLifecycleObserver {

    /**
     * Only OnAirLiveItemModel entries are registered, so the pager holds just
     * OnAirLiveItemViewHolder pages.
     */
    private val pagerAdapter: MageAdapter = MageAdapter(
        viewHolderFactory = ViewHolderFactory().apply {
            register(
                Entry(
                    type = OnAirLiveItemViewHolder::class,
                    predicate = { it is OnAirLiveItemModel },
                    creator = { parent -> OnAirLiveItemViewHolder(parent) }
                )
            )
        }
    )

    /**
     * 12 dp converted to pixels with the system density, e.g. 24 px at density 2.
     */
    private val pagerPadding: Int = (12 * Resources.getSystem().displayMetrics.density).toInt()

    init {
        // The adapter is set once here, so a rebind only swaps items through applyPagerItems.
        binding.viewPager.adapter = pagerAdapter
        binding.setViewHolder(this)
    }

    /**
     * Picks one of four states from the tick time: ended (after endTime), on air (after
     * startTime), under an hour to go (a minute and second countdown), or later (a fixed start
     * message). The status badge is hidden at the top of every call, and only the first two states
     * show it again. E.g. with a start of 10:00 and an end of 11:00, a tick at 10:30 is on air
     * with null text, and 09:58:55 counts down.
     */
    private fun updateCountdown(time: Long) {
        val startTime = item.startTime()
        val endTime = item.endTime()

        val hurryUpVisibility = binding
        hurryUpVisibility.setIsStatusShown(false)
        val statusText = item.statusText()

        val status = when {
            time > endTime -> {
                hurryUpVisibility.setIsStarted(true)
                hurryUpVisibility.setIsOnAir(false)
                hurryUpVisibility.setIsStatusShown(true)
                // No later tick can change an ended deal, so the ticker subscription is dropped.
                TimeTickerLiveData.removeObserver(this)
                context.getString(R.string.live_deal_already_end_message)
            }
            time > startTime -> {
                hurryUpVisibility.setIsStarted(true)
                hurryUpVisibility.setIsOnAir(true)
                hurryUpVisibility.setIsStatusShown(true)
                null
            }
            else -> {
                // Here time is not after startTime, so the difference is zero or positive.
                val diffHour = startTime - time
                when {
                    diffHour < TimeSpan(
                        1,
                        TimeUnit.HOUR
                    ).toMillis() -> {
                        hurryUpVisibility.setIsStarted(false)
                        val diff = (startTime - time) * TimeUnit.MILLISECOND.seconds
                        // E.g. a difference of 125 seconds gives diffSeconds 5 and diffMinutes 2,
                        // which uses the with-seconds format. A difference of 45 seconds gives 0
                        // minutes and the seconds-only format.
                        val diffSeconds = (diff % TimeUnit.MINUTE.seconds).toInt()
                        val diffMinutes = (diff % TimeUnit.HOUR.seconds / TimeUnit.MINUTE.seconds).toInt()

                        if (diffMinutes > 0) {
                            String.format(
                                context.getString(R.string.live_deal_starting_soon_format_with_seconds),
                                diffMinutes,
                                diffSeconds
                            )
                        } else {
                            String.format(
                                context.getString(R.string.live_deal_starting_soon_format_without_seconds),
                                diffSeconds
                            )
                        }
                    }
                    else -> {
                        // An hour or more ahead the text does not change per tick, so ticking
                        // stops until bindItem subscribes again.
                        TimeTickerLiveData.removeObserver(this)
                        hurryUpVisibility.setIsStarted(false)

                        val calendarStartTime = Calendar.getInstance()
                        calendarStartTime.timeInMillis = startTime

                        // The check compares the day of year. The message also depends on whether
                        // the start minute is above zero: e.g. today at 14:00 uses the will-start
                        // format, and today at 14:30 uses the will-soon-start format.
                        val isToday = calendarStartTime.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                        val isOnHour = calendarStartTime.get(Calendar.MINUTE) > 0

                        when {
                            isToday && isOnHour.not() -> format(context.getString(R.string.live_deal_will_start_message_format), startTime)
                            isToday && isOnHour -> format(context.getString(R.string.live_deal_will_soon_start_message_format), startTime)
                            isToday.not() && isOnHour.not() -> format(context.getString(R.string.live_deal_will_start_tommorrow_message_format), startTime)
                            isToday.not() && isOnHour -> format(context.getString(R.string.live_deal_will_soon_start_tommorrow_message_format), startTime)
                            else -> ""
                        }
                    }
                }
            }
        }

        // Null in the on-air case clears the status text.
        statusText.value = status
    }

    private fun applyPagerItems(pagerList: List<OnAirLiveItemModel>) {

        pagerAdapter.setItems(
            models = pagerList
        )

        // The pager's first child is cast to RecyclerView. With clipToPadding off, pages can draw
        // into the padding area.
        binding.viewPager.getChildAt(0).also {
            val recyclerView = it as RecyclerView
            recyclerView.clipToPadding = false
            recyclerView.setPadding(
                pagerPadding,
                0,
                if (pagerList.size > 1) {
                    // Several pages get 30 dp of right padding. A single page gets 12 dp minus 8
                    // dp, i.e. 4 dp. At density 2 that is 60 px or 8 px.
                    val margin = (30 * Resources.getSystem().displayMetrics.density).toInt()
                    margin
                } else {
                    pagerPadding - (8 * Resources.getSystem().displayMetrics.density).toInt()
                },
                0
            )
        }
    }

    /**
     * Hours 0–11 give the morning greeting, 12–18 afternoon, 19–21 evening and 22–23 night. E.g. a
     * 20:00 start picks the evening greeting.
     */
    private fun getTimeOfDayGreeting(time: Long): String {
        return Calendar.getInstance()
            .apply { timeInMillis = time }
            .let { calendar ->
                when (calendar.get(Calendar.HOUR_OF_DAY)) {
                    in 0..11 -> context.getString(R.string.live_deal_greeting_morning)
                    in 12..18 -> context.getString(R.string.live_deal_greeting_afternoon)
                    in 19..21 -> context.getString(R.string.live_deal_greeting_evening)
                    else -> context.getString(R.string.live_deal_greeting_night)
                }
            }
    }

    /**
     * The greeting is first inserted with String.format. The result is then passed with
     * Locale.KOREAN to toDateString for startTime, and a null result becomes an empty string.
     */
    private fun format(stringFormat: String, startTime: Long): String {
        return Date(startTime).toDateString(
            String.format(stringFormat, getTimeOfDayGreeting(startTime)),
            Locale.KOREAN
        ) ?: ""
    }

    fun onTimeTick(time: Long) {
        updateCountdown(time)
    }

    override fun onAttached() {
        super.onAttached()
        // A lifecycle observer added while the owner is already resumed receives onResume at once,
        // so the impression is sent on each attach.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDetached() {
        super.onDetached()
        // Once detached, later resumes no longer send impressions for this card.
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onRecycled() {
        super.onRecycled()
        // Stops ticks from updating a holder that is about to show another item.
        TimeTickerLiveData.removeObserver(this)
    }

    /** DefaultLifecycleObserver @{*/
    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)

        // utsv2 (노출 시 전송)
        val impression = item.component().tabs()?.getOrNull(0)?.items()?.getOrNull(0)?.impressionUts()
        // The impression data is null when the first tab or its first item is missing, and it is
        // passed on as is.
        viewModel.sendImpression(
            data = impression
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }
    /**@}*/

    /** Observer @{*/
    override fun onChanged(t: Long) {
        onTimeTick(t)
    }
    /**@}*/

    override fun onItemClick(view: View) {
        // Without a first tab item, or without a link url, nothing opens and no tracking is sent.
        val item = item
            .component()
            .tabs()
            ?.getOrNull(0)
            ?.items()
            ?.getOrNull(0)
            ?: return

        val redirectUrl = item.link()?.url() ?: return
        LinkRouter
            .create(
                context = context,
                url = redirectUrl
            )
            .open(context)

        sendClickTracking(
            v = view,
            m = item.clickUts()
        )
    }

    override fun onLinkClick(view: View) {
        // Returns without navigating or tracking when the action button has no link.
        val actionButton = item
            .component()
            .actionButton()
            ?.link()
            ?: return

        LinkRouter
            .create(
                context = context,
                url = actionButton.url()
            )
            .open(context)

        sendClickTracking(
            v = view,
            m = actionButton.clickUts()
        )
    }

    override fun bindItem(item: LiveDealModel) {
        binding.apply {
            bindingViewModel = item
            bindingSection = item
                .component()
                .tabs()
                ?.getOrNull(0)
                ?.items()
                ?.getOrNull(0)
            // observe time ticker
            TimeTickerLiveData.observe(lifecycleOwner, this@DealLiveItemViewHolder)
            // Gives the binding an owner so observable data in the layout can update.
            setLifecycleOwner(lifecycleOwner)
            // apply pager items
            applyPagerItems(
                pagerList = bindingSection?.liveItems()?.map { OnAirLiveItemModel(it) } ?: emptyList()
            )
            // The accessibility text is the first present value of text, subText or altText (or
            // empty), then a space and the go-to-link string.
            titleArea.contentDescription = StringBuilder().apply {
                append(
                    item.component().titleComponent()?.text()
                        ?: item.component().titleComponent()?.subText()
                        ?: item.component().titleComponent()?.altText()
                        ?: ""
                ).append(" ")
                append(
                    context.getString(R.string.common_go_to_link)
                )
            }.toString()
        }

        // Computes the status at once so the text is right before the first tick arrives.
        updateCountdown(System.currentTimeMillis())
    }

    fun onActionButtonClick(view: View) {
        // Opens the title component's url while the tracking data comes from the action button.
        val viewModel = item

        val actionButton = viewModel
            .component()
            .actionButton()
            ?.clickUts()

        LinkRouter
            .create(
                context = context,
                url = viewModel.component().titleComponent()?.url()
            )
            .open(context)

        sendClickTracking(
            v = view,
            m = actionButton
        )
    }

    override fun getBinding(): DealLiveItemBinding {
        return binding
    }
}
