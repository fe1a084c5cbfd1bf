/*
 * Renders a fixed-size live-deal card whose labels follow the clock. While the deal has not ended,
 * the current time comes from a shared ticker LiveData; otherwise it is a one-time snapshot.
 * Whenever that time changes, withLiveState derives a display copy of the DealLiveItem by
 * comparing the time with startTime and endTime, which yields an ended, closing-soon, live or
 * upcoming state. For upcoming deals, formatRelativeDay picks a string resource pattern and
 * formatDate fills in timeOfDayLabel's wording before formatting the start date. The card stacks
 * images, overlays and text in one Box and reports clicks through three optional callbacks.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.benchmarkable.common.event.live.BenchMarkableTimeTickerLiveData
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.priceWithCoupon.priceWithCouponCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.priceWithCoupon.toPriceWithCouponState
import com.ebay.kr.main.domain.home.content.section.data.DealLiveItem
import com.ebay.kr.mage.common.extension.toFormattedString
import com.ebay.kr.mage.time.Duration
import com.ebay.kr.mage.time.TimeUnit
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.AppTheme
import theme.GDSTypography
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each callback is optional, and a null callback makes its click do nothing. The outer card
 * reports finalItem, the derived copy, while the alarm button and the inner product card report
 * the unmodified data.
 */
@Composable
fun DealLiveBItemCard(
    data: DealLiveItem,
    onLiveClick: ((DealLiveItem) -> Unit)? = null,
    onAlarmClick: ((DealLiveItem) -> Unit)? = null,
    onItemClick: ((DealLiveItem) -> Unit)? = null
) {
    val context = LocalContext.current
    // Keyed on data, so the check runs only when the item first composes or is replaced. For
    // example, an endTime one hour ahead gives true, and the ticker is observed.
    val isLiveNow = remember(data) { System.currentTimeMillis() <= data.endTime }

    // Only tick while the deal has not ended yet
    val timeState: State<Long> = if (isLiveNow) {
        // Until the ticker first emits, the state starts at the composition time, so the first
        // frame already has a usable time.
        BenchMarkableTimeTickerLiveData.observeAsState(System.currentTimeMillis())
    } else {
        // A fixed snapshot is enough for an ended deal, since withLiveState returns the ended
        // state for any time past endTime.
        remember { mutableLongStateOf(System.currentTimeMillis()) }
    }

    // The time value is the remember key, so the copy is rebuilt once per tick and reused by
    // recompositions between ticks. Reading the state here also makes this composable recompose
    // when it changes.
    val finalItem = remember(timeState.readOnly()) { data.withLiveState(context, timeState.readOnly()) }

    Card(
        modifier = Modifier
            .size(width = 272.dp, height = 323.dp)
            .clickable { onLiveClick?.invoke(finalItem) },
        shape = RoundedCornerShape(8.dp)
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // In a layout preview, a bundled drawable replaces the network image.
            if (LocalInspectionMode.current) {
                Image(
                    painter = painterResource(id = R.drawable.dummy_image),
                    contentDescription = "상품 이미지",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                AsyncImage(
                    model = finalItem.imageUrl,
                    contentDescription = "상품 이미지",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // A 15% black layer over the whole image keeps the white text readable on bright
            // photos.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.Black.copy(0.15f)
                    )
            )

            // With endY at infinity, the gradient spans this box's full 170dp height. It fades
            // from transparent at the top to 60% black over the lower part, behind the title and
            // the product card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(0.6f),
                                Color.Black.copy(0.6f)
                            ),
                            startY = 0f,
                            endY = Float.POSITIVE_INFINITY
                        )
                    )
            )

            // withLiveState sets this true for ended and live states and false for upcoming ones,
            // so the label appears only once the deal has started.
            if (finalItem.showLiveLabel) {
                DealLiveLabel(finalItem.isLive, finalItem.liveLabel)
            }

            // The badge typography comes from ServiceLocator and gets a faint 1px drop shadow so
            // the white text stays legible on the image.
            if (finalItem.hasLiveBadgeText) {
                Text(
                    text = finalItem.liveBadgeText,
                    modifier = Modifier.padding(14.dp),
                    color = Color.White,
                    maxLines = 1,
                    style = ServiceLocator.get().create(GDSTypography::class.java).badgeStyle(true)
                        .copy(
                            shadow = Shadow(
                                color = Color.Black.copy(alpha = 0.2f),
                                offset = Offset(0f, 1f),
                                blurRadius = 1f
                            )
                        )
                )
            }

            // Pinned to the top-right corner at 72dp; because Box draws later children on top, it
            // sits above the dark overlays.
            AsyncImage(
                model = finalItem.tagImageUrl,
                contentDescription = "빅스마일데이 태그",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(72.dp),
                contentScale = ContentScale.Crop
            )

            // The play icon is centered horizontally, 100dp below the card's top edge.
            if(finalItem.showPlay){
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 100.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.illust_live),
                        contentDescription = "재생",
                        modifier = Modifier.size(40.dp),
                        tint = Color.White.copy(alpha = 0.9f)
                    )
                }
            }

            // Anchored to the bottom of the Box, so the title row and the product card grow upward
            // from the card's bottom edge.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) gives the title whatever width the alarm button leaves. The 14dp
                    // end padding, added only when the button is shown, keeps a gap between them,
                    // and a long name is cut with an ellipsis after two lines.
                    Text(
                        text = finalItem.name,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = if (finalItem.hasAlarm) 14.dp else 0.dp),
                        color = Color.White,
                        lineHeight = 22.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                           style = ServiceLocator.get().create(GDSTypography::class.java).titleStyle(true)
                    )

                    // When alarmOn is true, the circle is filled and outlined with the theme alarm
                    // color; otherwise it is a white outline on a transparent background.
                    if(finalItem.hasAlarm) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(androidx.compose.foundation.shape.CircleShape)
                                .border(
                                    1.dp,
                                    if (finalItem.alarmOn) AppTheme.alarmColor() else Color.White,
                                    androidx.compose.foundation.shape.CircleShape
                                )
                                .background(
                                    if(finalItem.alarmOn) AppTheme.alarmColor() else Color.Transparent
                                )
                                .clickable { onAlarmClick?.invoke(data) },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.illust_alarm),
                                contentDescription = "알람",
                                modifier = Modifier.size(20.dp),
                                tint = Color.White
                            )
                        }
                    }

                }

                // The inner product card sits on a 60% black background; its click reports the
                // original data, not finalItem.
                Card(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .clickable { onItemClick?.invoke(data) },
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.Black.copy(alpha = 0.6f)
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        if(LocalInspectionMode.current){
                            Image(
                                painter = painterResource(id = R.drawable.dummy_image),
                                contentDescription = "상품 이미지",
                                modifier = Modifier
                                    .size(64.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }else {
                            AsyncImage(
                                model = finalItem.thumbnailUrl,
                                contentDescription = "상품 이미지",
                                modifier = Modifier
                                    .size(64.dp)
                                    .clip(RoundedCornerShape(4.dp)),
                                contentScale = ContentScale.Crop
                            )
                        }

                        Column(
                            modifier = Modifier.padding(start = 6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Text(
                                text = finalItem.subtitle,
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 11.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // The item's price is first converted with toPriceWithCouponState into
                            // the state the shared price composable takes.
                            priceWithCouponCompose(
                                state = finalItem.price.toPriceWithCouponState(),
                                modifier = Modifier.padding(top = 2.dp)
                            )

                            DeliveryTagsCompose(
                                finalItem.deliveryTags,
                                modifier = Modifier.padding(top = 2.dp),
                            )
                        }

                    }
                }
            }
        }
    }
}
/**
 * Returns a copy of the item for one of four states. Example with startTime 10:00 and endTime
 * 11:00: at 11:05 it is ended, at 10:55 (past 10:50) it is closing soon, at 10:30 it is live with
 * a blank label, and at 9:30 it is upcoming. A time exactly equal to startTime counts as upcoming,
 * and one exactly equal to endTime counts as closing soon.
 */
fun DealLiveItem.withLiveState(context: Context, currentTime: Long): DealLiveItem {

    // The end check comes first, so any time past endTime is ended even though it is also past
    // startTime.
    return if (currentTime > this.endTime) {
        this.copy(
            isEnded = true,
            isLive = false,
            showLiveLabel = true,
            liveLabel = context.getString(R.string.live_deal_ended),
            showAlarm = false
        )
    }else if (currentTime > this.startTime) {
        // Subtracting the ten-minute Duration in milliseconds from endTime marks the start of the
        // closing-soon window.
        if (currentTime > this.endTime - Duration(10, TimeUnit.MINUTE).toMillis()) {
            //마감 10분 전
            this.copy(
                isEnded = true,
                isLive = true,
                showLiveLabel = true,
                liveLabel = context.getString(R.string.live_deal_before_end),
                showAlarm = false
            )

        }else {
            // Live but outside the closing window: showLiveLabel stays true with an empty
            // liveLabel text.
            this.copy(
                isEnded = true,
                isLive = true,
                showLiveLabel = true,
                liveLabel = "",
                showAlarm = false
            )
        }
    }else{
        // This is the only branch that shows the alarm, and the only one that leaves isLive as it
        // came in. The alarm label text is built from startTime.
        this.copy(
            isEnded = false,
            showAlarm = true,
            alarmLabel = formatRelativeDay(context, startTime=startTime),
            showLiveLabel = false
        )
    }
}

/**
 * Compares the start's day of year with today's and tomorrow's in the default time zone, and
 * checks whether the start minute is nonzero. Each of the six combinations maps to its own
 * resource pattern. Example: a start tomorrow at 14:30 has minute 30, so the tomorrow-with-minutes
 * pattern is used; a start today at 20:00 uses the today pattern without minutes.
 */
private fun formatRelativeDay(context: Context, startTime: Long): String {
    //(오늘 or 내일) 조합

    val startCalendar = Calendar.getInstance()
    startCalendar.setTimeInMillis(startTime)
    val startDay = startCalendar.get(Calendar.DAY_OF_YEAR)
    // A fresh Calendar instance holds the current time, so this is today's day of year.
    val todayDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    val isToday = startDay == todayDay

    val tomorrowCalendar = Calendar.getInstance()
    // Calendar.add rolls over the year end, so on 31 December tomorrowDay becomes 1.
    tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1)
    val tomorrowDay = tomorrowCalendar.get(Calendar.DAY_OF_YEAR)
    val isTomorrow = startDay == tomorrowDay

    val minute = startCalendar.get(Calendar.MINUTE)
    // A start exactly on the hour (minute 0) selects the patterns that leave out minutes.
    val includeMinutes = minute > 0

    val type = when {
        !includeMinutes && isToday -> context.getString(R.string.live_deal_today)
        isToday && includeMinutes -> context.getString(R.string.live_deal_today_minute)
        !includeMinutes && isTomorrow -> context.getString(R.string.live_deal_tomorrow)
        isTomorrow && includeMinutes -> context.getString(R.string.live_deal_tomorrow_minute)
        !isToday && !isTomorrow && !includeMinutes -> context.getString(R.string.live_deal_format)
        !isToday && !isTomorrow && includeMinutes -> context.getString(R.string.live_deal_format_minute)
        else -> ""
    }

    return formatDate(context, type, startTime)
}

/**
 * Maps the hour of the given time (0–23, default time zone) to a daypart string resource.
 * Examples: hour 6 gives dawn, hour 14 gives afternoon, and 20 through 23 fall to the else branch,
 * late night.
 */
private fun timeOfDayLabel(context: Context, time: Long): String {
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(time)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)

    return when (hour) {
        in 0..6 -> context.getString(R.string.deal_time_dawn)
        in 7..8 -> context.getString(R.string.deal_time_early_morning)
        in 9..11 -> context.getString(R.string.deal_time_morning)
        in 12..16 -> context.getString(R.string.deal_time_afternoon)
        in 17..19 -> context.getString(R.string.deal_time_evening)
        else -> context.getString(R.string.deal_time_late_night)
    }
}

/**
 * First, String.format puts timeOfDayLabel's daypart text into the pattern's placeholder. The
 * result is then used as the date pattern for startTime with the Korean locale. A null from
 * toFormattedString becomes an empty string, so callers always get a non-null label.
 */
private fun formatDate(
    context: Context,
    stringFormat: String,
    startTime: Long
): String {

    val result = Date(startTime).toFormattedString(
        String.format(stringFormat, timeOfDayLabel(context, startTime)),
        Locale.KOREAN
    )

    return result ?: ""
}

/**
 * Returns the State's current value; callers read it during composition, which subscribes them to
 * its changes.
 */
private fun State<Long>.readOnly(): Long {
    return value
}
