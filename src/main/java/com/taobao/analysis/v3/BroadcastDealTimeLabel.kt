package com.taobao.analysis.v3

import android.content.Context
import app.home.model2.V2BroadcastAUiData
import com.ebay.kr.mage.time.TimeUnit
import com.ralmelix.elbenix.impl.im.accs.formatDate
import java.util.Calendar
import java.util.Date

/**
 * The live broadcast card's time label (the home's live broadcast row, DealLiveSectionKt's
 * DealLiveTrackedBanner, through b_2.v), in the three states ComposeUiUtils.updateDealTimeLabel
 * gives a live item card, with the same strings: after the end the label shows the ended text;
 * while live it shows the closing-soon text in the last ten minutes and is empty before; before the
 * start the label is hidden and the start time text shows the start day and period.
 */
object BroadcastDealTimeLabel {

    @JvmStatic
    fun update(item: V2BroadcastAUiData, context: Context, now: Long, isShortDealTimeEnabled: Boolean): V2BroadcastAUiData {
        val endTime = item.endTime
        val startTime = item.startTime
        return when {
            now > endTime -> item.copy(
                isLabelVisible = true,
                labelText = context.getString(2131887166),
                isStartTimeVisible = false,
            )

            now > startTime -> item.copy(
                isLabelVisible = true,
                labelText = if (now > endTime - TimeUnit.MINUTE.conversionRate(TimeUnit.MILLISECOND) * 10.0) {
                    context.getString(2131887167)
                } else {
                    ""
                },
                isStartTimeVisible = false,
            )

            else -> item.copy(
                isLabelVisible = false,
                isStartTimeVisible = true,
                startTimeText = upcomingText(context, startTime, isShortDealTimeEnabled),
            )
        }
    }

    /** The start day (today, tomorrow or a date), with or without minutes, and the day period. */
    private fun upcomingText(context: Context, startTime: Long, isShort: Boolean): String {
        val start = Calendar.getInstance().apply { timeInMillis = startTime }
        val isToday = start.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val isTomorrow = start.get(Calendar.DAY_OF_YEAR) ==
            Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.get(Calendar.DAY_OF_YEAR)
        val hasMinutes = start.get(Calendar.MINUTE) > 0
        val format = when {
            isToday -> if (hasMinutes) {
                if (isShort) 2131886447 else 2131886439
            } else {
                if (isShort) 2131886446 else 2131886438
            }
            isTomorrow -> if (hasMinutes) {
                if (isShort) 2131886449 else 2131886441
            } else {
                if (isShort) 2131886448 else 2131886440
            }
            else -> if (hasMinutes) {
                if (isShort) 2131886443 else 2131886437
            } else {
                if (isShort) 2131886442 else 2131886436
            }
        }
        val period = context.getString(
            when (start.get(Calendar.HOUR_OF_DAY)) {
                in 12..16 -> 2131887174
                in 9..11 -> 2131887173
                in 7..8 -> 2131887178
                in 0..6 -> 2131887177
                in 17..19 -> 2131887175
                else -> 2131887176
            },
        )
        return formatDate(String.format(context.getString(format), period), Date(startTime)) ?: ""
    }
}
