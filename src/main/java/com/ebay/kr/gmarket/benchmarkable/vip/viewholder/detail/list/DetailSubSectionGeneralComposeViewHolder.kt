/*
 * Renders one SectionItem in a RecyclerView row through the Compose GeneralSection and shows a
 * cut-off countdown while the item's period is under an hour. ItemComposable keeps the countdown
 * text and a "counting" flag in remembered state. A DisposableEffect registers a TimerListener on
 * the shared TimerObservable, and each tick sends the time through formatCutOffTime into that
 * state. The listener is removed when the effect is disposed or once no countdown text remains.
 * User callbacks go out as dispatched activity actions, a VIP refresh through the handler, or a
 * tracker send on this row's view.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.list

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.vip.composable.GeneralSection
import com.ebay.kr.gmarket.benchmarkable.vip.data.ItemActionHandler
import app.listing.SectionItem
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerListener
import com.ebay.kr.gmarket.benchmarkable.vip.ext.TimerObservable
import com.ebay.kr.gmarket.benchmarkable.vip.viewholder.detail.DetailViewInfo
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingDataProvider
import com.ebay.kr.montelena.AreaCodeProvider
import action.ActionDispatcher
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DetailSubSectionGeneralComposeViewHolder(
  parent: ViewGroup,
  private val timerObservable: TimerObservable? = null,
  private val eventHandler: ItemActionHandler? = null,
  private val viewInfo: DetailViewInfo? = null,
  override val receiver: ActionTracker? = null,
) : MageRecyclerComposeViewHolder<SectionItem>(
  parent = parent,
) {

  @Composable
  override fun ItemComposable(item: SectionItem) {
    val context = LocalContext.current

    // Seeded from the current time so the first frame already shows the text, before any tick
    // arrives.
    var cutOffTimer by remember {
      mutableStateOf(
        formatCutOffTime(System.currentTimeMillis()),
      )
    }
    // Stays false until a tick yields non-empty text, so the section can tell a live countdown
    // from the initial value.
    var isTimerProgress by remember {
      mutableStateOf(false)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the item, so a new one re-registers the listener and onDispose drops
    // the old one, avoiding duplicate observers.
    DisposableEffect(lifecycleOwner, item) {
      val countDownTimer = object : TimerListener {
        override fun onChanged(currentTime: Long) {
          val result = formatCutOffTime(currentTime)
          // Only a non-empty string marks the countdown as running; null (no short period) and ""
          // (invalid period) do not.
          if (result?.isNotNullOrEmpty() == true) {
            isTimerProgress = true
          }
          cutOffTimer = result
          // Stop observing once the cut-off time is over
          if (result.isNullOrEmpty()) {
            timerObservable?.removeObserver(this)
          }
        }
      }
      // The timer is only observed when both dates are present; otherwise the countdown is
      // cleared.
      if (item.startDate.isNotNullOrEmpty() && item.endDate.isNotNullOrEmpty()) {
        isTimerProgress = false
        timerObservable?.observe(lifecycleOwner, countDownTimer)
        // Recomputed here because the seed from remember may belong to a previous item.
        cutOffTimer = formatCutOffTime(System.currentTimeMillis())
      } else {
        cutOffTimer = null
        isTimerProgress = false
      }

      onDispose {
        timerObservable?.removeObserver(countDownTimer)
      }
    }
    GeneralSection(
      data = item,
      activationTimer = cutOffTimer,
      didCountingDown = isTimerProgress,
      onStartActivity = {
        ActionDispatcher.dispatch { actionBuilder ->
          actionBuilder.create(
            context,
            it,
          ).start(context)
        }
      },
      onRefreshVip = {
        eventHandler?.handle(
          item = eventHandler.builder().refreshVip(),
        )
      },
      onTrackUtsInfo = { utsInfo ->
        AppLogger.d("[AppTracker] track UtsInfo(${utsInfo.areaCode}, ${utsInfo.origin})")
        val tracker = MontelenaTracker(itemView)
        val areaCode = utsInfo.areaCode
        if (!areaCode.isNullOrEmpty()) {
          tracker.areaCode(object : AreaCodeProvider {
            override fun build(): String = areaCode
          })
        }
        tracker.origin(object : TrackingDataProvider {
          override fun build(): Any? = utsInfo.origin
        })
        tracker.send()
      },
    )
  }

  // Formats the time left for periods shorter than an hour; "" for an invalid period, null otherwise.
  fun formatCutOffTime(countDown: Long): String? {
    // Unparsable or missing dates become 0, so a missing end date with a valid start gives a
    // negative period.
    val startDate = TimeUtils.parseDate(item.startDate)?.time ?: 0L
    val endDate = TimeUtils.parseDate(item.endDate)?.time ?: 0L
    val period = endDate - startDate
    if (period < 0) {
      return ""
    }
    // Elapsed time since viewInfo.startedAt; e.g. start 10:00, end 10:30 gives a period of
    // 1,800,000 ms, and 600,000 ms elapsed leaves 1,200,000 ms.
    val remainingTime = countDown - (viewInfo?.startedAt ?: 0L)
    val remaining = period - remainingTime

    // Periods of one hour or more, or a remaining time below zero, fall through to null and show
    // no countdown.
    if (TimeUnit.MILLISECONDS.toHours(period) == 0L && remaining >= 0) {
      val pattern = itemView.context.getString(AppResources.StringResources.cutOffTimerFormat)
      // The remaining milliseconds are formatted as a Date, so the pattern renders them as a
      // clock-style duration.
      return SimpleDateFormat(pattern, Locale.ROOT).format(Date(remaining))
    }

    return null
  }
}
