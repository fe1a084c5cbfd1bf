/*
 * Binds one live-deal card in the home feed and keeps its broadcast state current as time passes.
 * bindItem fills the data binding from the item, subscribes the holder to TimeTickerLiveData and
 * evaluates the state once with the current clock. Each later tick arrives in onChanged and goes
 * through updateTime to updateLiveState, which drops the subscription in the ended and not-started
 * phases, so ticks keep coming only while the show is on air. The alarm button goes through a
 * login check and then toggleAlarm, which picks deletion, adding through HomeViewModel or a
 * notification-settings prompt. Price updates are wired only while the view is attached.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import logging.AppLogger
import action.ActionRegistry
import intent.IntentSender
import listener.ItemClickListener

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ebay.kr.common.SnackbarUtils
import com.ebay.kr.common.TrackingHelper
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.benchmarkable.tracking.TrackingViewHolder
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ebay.kr.gmarket.databinding.DealLiveBChildBinding
import com.ebay.kr.gmarket.databinding.SnackbarCustomBinding
import com.ebay.kr.ralmelix.event.live.TimeTickerLiveData
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity
import com.ebay.kr.mage.common.extension.formatDate
import com.ebay.kr.mage.common.extension.isAccessibilityEnabled
import com.ebay.kr.mage.common.extension.setVisibleAndBind
import com.ebay.kr.mage.common.setAsToggleButton
import com.ebay.kr.mage.time.Duration
import com.ebay.kr.mage.time.TimeUnit
import com.ebay.kr.main.domain.home.content.section.data.DealLiveItemBViewData
import com.ebay.kr.main.domain.home.content.section.itemCard.priceWithCoupon.HomePriceWithCouponInfoSealed
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import com.ralmelix.gds.component.common.ItemScaleType

import cardinfo.CardInfoData

import java.util.Calendar
import java.util.Date
import java.util.Locale

@Deprecated("use DealLiveBComposeViewHolder")
class DealLiveBChildViewHolder(
    parent: ViewGroup,
    private val rootViewModel: HomeViewModel,
    viewLifecycleOwner: LifecycleOwner,
    intentSender: IntentSender? = null,
) :
    TrackingViewHolder<DealLiveItemBViewData, DealLiveBChildBinding>(
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.deal_live_b_child,
            parent,
            false,
        ),
        viewLifecycleOwner = viewLifecycleOwner,
        intentSender = intentSender,
    ),
    Observer<Any>,
    ItemClickListener {

    init {
        // Hands this holder to the layout binding so layout expressions can reach its public
        // methods.
        binding.setViewHolder(this)
    }

    /**
     * Reads the app-level notification switch; toggleAlarm uses it to choose between adding an
     * alarm and sending the user to settings.
     */
    private fun notificationsEnabled() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * The time-of-day label is substituted into the format first, then the date is formatted with
     * the Korean locale; a null result becomes an empty string.
     */
    private fun formatDateLabel(stringFormat: String, startTime: Long) =
        (Date(startTime).formatDate(String.format(stringFormat, startTime.timeOfDayLabel()), Locale.KOREAN) ?: "")

    /**
     * Called on every bindItem; the removals in updateLiveState and onViewRecycled are its
     * counterpart.
     */
    private fun observeTimeTicker() = TimeTickerLiveData.observe(viewLifecycleOwnerFromBinding, this)

    // Three phases: ended, on air, not started yet.
    private fun updateLiveState(currentTime: Long) {
        // Comparisons below are strict, so a time exactly equal to endTime still counts as on air
        // and one exactly equal to startTime still counts as not started.
        val liveStart = data.startTime
        val liveEnd = data.endTime
        with(binding) {
            // Reset first so only the ended and on-air branches turn the live badge back on.
            setIsLiveVisible(false)
            when {
                currentTime > liveEnd -> {
                    // Nothing changes after the end, so ticks are no longer needed.
                    TimeTickerLiveData.removeObserver(this@DealLiveBChildViewHolder)
                    setIsStarted(true)
                    setIsOnAir(false)
                    setIsStatusVisible(true)
                    setIsLiveVisible(true)

                    binding.liveStatusText.text = context.getString(R.string.deal_live_b_end)
                }

                currentTime > liveStart -> {
                    setIsStarted(true)
                    setIsOnAir(true)
                    setIsLiveVisible(true)
                    binding.liveTimeText.text = null

                    binding.liveStatusText.text = when {
                        // Marks the last ten minutes: with the end at 20:00, the finishing label
                        // appears from just after 19:50.
                        currentTime > liveEnd - Duration(10, TimeUnit.MINUTE).millis -> {
                            setIsStatusVisible(true)
                            context.getString(R.string.deal_live_b_finish)
                        }

                        else -> {
                            setIsStatusVisible(false)
                            null
                        }
                    }
                }

                else -> {
                    // The ticker is also dropped before the start, so this label stays until the
                    // holder is bound again.
                    TimeTickerLiveData.removeObserver(this@DealLiveBChildViewHolder)
                    setIsStarted(false)

                    liveTimeText.text = formatLiveTimeLabel()
                    liveStatusText.text = null
                    // The alarm is offered only with more than 30 minutes to go: start 15:00, now
                    // 14:29 gives true, now 14:31 gives false.
                    setIsAlarmAvailable(currentTime < liveStart - Duration(30, TimeUnit.MINUTE).millis)
                }
            }
        }
    }

    private fun showDeleteAlarmDialog() {
        // The snackbar and the alarm flag change only inside the view model callback, not when the
        // button is pressed.
        AlertDialog.Builder(context)
            .setMessage(R.string.deal_live_b_alarm_delete)
            .setPositiveButton(R.string.delete) { _, _ ->
                rootViewModel.deleteLiveAlarm(
                    alarmId = data.liveItem.liveAlarm?.alarmId.toString(),
                    callback = {
                        showSnackbar(context.getString(R.string.deal_live_b_alarm_deleted))
                        binding.setIsAlarmOn(false)
                    }
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    fun showSnackbar(message: String) {
        // Anchors the snackbar to a view found in the activity's decor view; if the activity,
        // window or view is missing, nothing is shown.
        activity?.window?.decorView?.findViewById<View>(2131362085)?.let { view ->
            SnackbarUtils.makeBottomCustomView(
                parent = view,
                customView = createSnackbarView(message)
            )
        }?.show()
    }

    private fun showConfirmDialog(onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(R.string.deal_live_b_alarm_dialog_message)
            .setPositiveButton(R.string.alarm_setting) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * Callback cases: permission and active means success; active without permission opens the
     * deletion dialog; neither opens the app settings screen after confirmation; permission
     * without active matches no branch and does nothing.
     */
    private fun addLiveAlarm() {
        rootViewModel.addLiveAlarm(
            alarmId = data.liveItem.liveAlarm?.alarmId.toString(),
            callback = { isActive, isPermission ->
                when {
                    isPermission && isActive -> {
                        showSnackbar(context.getString(R.string.deal_live_b_alarm_setting))
                        binding.setIsAlarmOn(true)
                    }

                    !isPermission && isActive -> showDeleteAlarmDialog()
                    !isPermission && !isActive -> showConfirmDialog { SettingsActivity.start(context) }
                }
            }
        )
    }

    /**
     * Used both from bindItem and as the price-changed listener, so later price changes redraw
     * only this view.
     */
    fun bindItemPrice(data: DealLiveItemBViewData) {
        binding.priceWithCouponView.setPriceWithCoupon(
            HomePriceWithCouponInfoSealed.of(
                data.liveItem,
                ItemScaleType.SMALL,
                HomePriceWithCouponInfoSealed.Theme.DARK
            )
        )
    }

    private fun formatLiveTimeLabel(): String {
        val calendar = Calendar
            .getInstance()
            .apply { setTimeInMillis(data.startTime) }
        // Only the day of year is compared with today and with tomorrow to pick the label family.
        val isDayToday = calendar[Calendar.DAY_OF_YEAR] == Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        val isDayTomorrow = calendar[Calendar.DAY_OF_YEAR] ==
            (Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) })[Calendar.DAY_OF_YEAR]
        // Any nonzero minute selects the hour-and-minute variant: a 14:00 start uses the hour-only
        // format, 14:30 the other.
        val isMinute = calendar[Calendar.MINUTE] > 0

        return formatDateLabel(
            stringFormat = when {
                isDayToday && !isMinute -> context.getString(R.string.date_today_h)
                isDayToday && isMinute -> context.getString(R.string.date_today_hm)

                isDayTomorrow && !isMinute -> context.getString(R.string.date_tomorrow_h)
                isDayTomorrow && isMinute -> context.getString(R.string.date_tomorrow_hm)

                !isDayToday && !isDayTomorrow && !isMinute -> context.getString(
                    R.string.date_yearandmonthanddayandhour_h,
                )

                !isDayToday && !isDayTomorrow && isMinute -> context.getString(
                    R.string.date_yearandmonthanddayandhour_hm,
                )

                else -> ""
            },
            startTime = data.startTime,
        )
    }

    private fun createSnackbarView(text: String): View {
        val binding =
            DataBindingUtil.inflate<SnackbarCustomBinding>(
                LayoutInflater.from(context),
                R.layout.snackbar_custom,
                null,
                false,
            )
        // Elevation of 1 dp and corner radius of 12 dp, converted with the system display density.
        binding.root.elevation = 1 * Resources.getSystem().displayMetrics.density
        binding.setMessage(text)
        binding.setIsRounded(true)
        binding.setCornerRadius(12 * Resources.getSystem().displayMetrics.density)
        return binding.root
    }

    private fun Long.timeOfDayLabel(): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = this@timeOfDayLabel }
        // Hours 0–6, 7–8, 9–11, 12–16 and 17–19 each get their own label; 20–23 fall to the last
        // one.
        return when (calendar[Calendar.HOUR_OF_DAY]) {
            in 0 until 7 -> context.getString(R.string.date_daybreak)
            in 7 until 9 -> context.getString(R.string.date_morning)
            in 9 until 12 -> context.getString(R.string.date_forenoon)
            in 12 until 17 -> context.getString(R.string.date_afternoon)
            in 17 until 20 -> context.getString(R.string.date_evening)
            else -> context.getString(R.string.date_night)
        }
    }

    private fun goToDeviceAlarmSettings() {
        showConfirmDialog {
            val intent = Intent().apply {
                when {
                    // Both branches use the same action; API 26 and later pass the package in the
                    // platform extra, older versions pass package and uid under plain string keys.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                        setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        }

                    else ->
                        setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            putExtra("app_package", context.packageName)
                            putExtra("app_uid", context.applicationInfo.uid)
                        }
                }
                // Needed because the context used to start the activity is not guaranteed to be an
                // activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A missing or failing settings screen is logged instead of crashing the click.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    private fun openLoginScreen() {
        LoginWebViewActivity.buildSpmIntent(context)
        // The toast tells the user that login is required before an alarm can be set.
        Toast.makeText(context, R.string.movelogin, Toast.LENGTH_SHORT).show()
    }

    /**
     * Order matters: an alarm already on goes to deletion before notifications are checked at all.
     */
    private fun toggleAlarm() =
        if (binding.getIsAlarmOn() == true) showDeleteAlarmDialog()
        else if (notificationsEnabled()) addLiveAlarm()
        else goToDeviceAlarmSettings()

    fun updateTime(t: Long) = updateLiveState(t)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the detach below so price changes never reach a view that is off screen.
        data.setPriceChangedListener(::bindItemPrice)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        data.setPriceChangedListener(null)
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // A recycled holder must stop receiving ticks meant for its previous item.
        TimeTickerLiveData.removeObserver(this)
    }

    /**
     * The tick value is treated as epoch milliseconds; a value that is not a Number throws
     * ClassCastException.
     */
    override fun onChanged(value: Any) = updateTime((value as Number).toLong())

    override fun onItemClick(view: View) {
        // With no landing URL the click does nothing, including tracking.
        data.liveItem.landingUrl?.let { action ->
            context.also { context -> sendClickTracking(context, data.liveItem.aTrackingData?.click) }
            ActionRegistry.create(context, action).launch(context)

            TrackingHelper.sendClick(view, data.liveItem.itemTracking)
        }
    }

    fun bindItem(item: DealLiveItemBViewData) {
        with(binding) {
            setItem(item.liveItem)
            setDeal(item.liveItem.dealInfo)
            setIsAlarmAvailable(item.liveItem.liveAlarm?.isAlarmAvailable)
            setIsAlarmOn(item.liveItem.liveAlarm?.isAlarmOn)
            if (context.isAccessibilityEnabled()) {
                // Announces the current alarm state to accessibility services as a toggle.
                alarmButton.setAsToggleButton(getIsAlarmOn() == true)
            }
            bindItemPrice(item)

            deliveryTagsView.setVisibleAndBind(!item.liveItem.deliveryTags.isNullOrEmpty()) {
                setDeliveryTags(CardInfoData.toDeliveryTags(item.liveItem.deliveryTags))
            }
            // Subscribe before the first evaluation, because updateLiveState may drop the
            // subscription at once when the show is not on air.
            observeTimeTicker()
            // Sets the correct phase immediately instead of waiting for the first tick.
            updateLiveState(System.currentTimeMillis())
        }
    }

    fun onAlarmClick(view: View) {
        TrackingHelper.sendClick(view, data.liveItem.liveAlarm?.alarmTracking)
        // Announces the state the toggle is moving to, before the login check, so it changes even
        // when login is still required.
        if (context.isAccessibilityEnabled()) binding.alarmButton.setAsToggleButton(binding.getIsAlarmOn() == false)
        if (!LoginPreferences.isLoggedIn()) openLoginScreen()
        else toggleAlarm()
    }

    fun onDetailClick(view: View) {
        // Both the deal info and its landing URL must be present for anything to happen.
        data.liveItem.dealInfo?.let { deal ->
            deal.landingUrl?.let remind@{ action ->
                ActionRegistry.create(context, action).launch(context)
                TrackingHelper.sendClick(view, deal.dealTracking)
            }
        }
    }
}
