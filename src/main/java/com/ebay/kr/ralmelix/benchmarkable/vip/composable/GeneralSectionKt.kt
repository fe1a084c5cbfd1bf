/*
 * Renders one section row as a composable: an optional leading icon, a timer icon, a main text, a
 * refresh button, an image, a guide icon with a popover, and divided sub-text. The caller owns the
 * timer state. `cutOffTimer` and `isTimerProgress` decide which main text and colour appear and
 * whether the refresh button shows. Every click goes out through the three callbacks, with
 * tracking data sent before the action where both exist. The only state kept locally is the
 * popover's visibility.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.vip.data.SectionItem
import com.ebay.kr.mage.common.extension.clickableSingle
import com.ebay.kr.mage.common.extension.hasText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.common.displayStyledTextWithImage
import com.ralmelix.gds.compose.component.popover.GDSPopover
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState
import com.ralmelix.gds.compose.component.popover.PopoverType
import dimens.dpToSp
import theme.AppTheme
import theme.GDSTypography
import tracking.UtsInfo2

/**
 * The caller must recompose with fresh `cutOffTimer` and `isTimerProgress` values, because this
 * function never changes them itself and only reports refresh clicks upward.
 */
@Composable
fun GeneralSection(
    item: SectionItem,
    cutOffTimer: String?,
    isTimerProgress: Boolean,
    onClickLanding: (url: String) -> Unit,
    onClickRefresh: () -> Unit,
    onClickTracking: (UtsInfo2) -> Unit,
) {
    // The 24dp end padding always applies. The 4dp vertical padding applies only when
    // `hasVerticalPadding()` is true, and the same flag picks an 18sp line height instead of 24sp
    // for the main text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 24.dp)
            .then(if (item.hasVerticalPadding()) Modifier.padding(vertical = 4.dp) else Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when its url has text, so a null icon or a null url leaves no gap
        // before the timer icon.
        if (item.icon?.url.hasText()) {
            AsyncImage(
                model = item.icon?.url,
                contentDescription = "",
                modifier = Modifier
                    .width(12.dp)
                    .height(20.dp),
            )
        }

        // The timer icon depends only on the timer inputs. It can show even when `texts()` is
        // empty and no main text follows it.
        if (cutOffTimer.hasText() || isTimerProgress) {
            Image(
                painterResource(AppResources.DrawableResources.ic_timer),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(AppTheme.timerDefaultColor())
            )
            Spacer(modifier = Modifier.width(2.dp))
        }

        // The main text is drawn only when `texts()` is non-null and non-empty. With empty texts,
        // a running timer string is not shown at all, even though it would override the texts.
        item.texts()?.takeIf { it.isNotEmpty() }?.let {

            // Precedence is: a non-empty `cutOffTimer`, then the progress label, then the item's
            // texts. For example, with `cutOffTimer` "10:00" and `isTimerProgress` true, "10:00"
            // is shown.
            val text = when {
                !cutOffTimer.isNullOrEmpty() -> AnnotatedString(cutOffTimer)
                isTimerProgress -> AnnotatedString(stringResource(AppResources.StringResources.timer_progress))
                else -> item.texts().toAnnotatedString()
            }
            // The highlight colour needs timer text and no progress. In the example above, "10:00"
            // therefore gets the default colour, because progress is true.
            val color = when {
                cutOffTimer.hasText() && !isTimerProgress -> AppTheme.timerHighlightColor()
                else -> AppTheme.timerDefaultColor()
            }

            // The minimum height of 24dp keeps the row height steady when the line height drops to
            // 18sp.
            Text(
                modifier = Modifier.heightIn(min = 24.dp),
                text = text,
                color = color,
                fontSize = 13.sp,
                lineHeight = if (item.hasVerticalPadding()) 18.sp else 24.sp
            )
        }
        // This spacer is added unconditionally, so it appears even when nothing sits before or
        // after it.
        Spacer(modifier = Modifier.width(2.dp))
        // Timer refresh button
        if (cutOffTimer == null && isTimerProgress) {
            // The refresh button needs `cutOffTimer` to be exactly null. An empty string hides the
            // button, while the text branch above still shows the progress label for it.
            Box(
                modifier = Modifier.clickableSingle {
                    // Tracking is sent first and skipped when `refreshButton` or its tracking is
                    // null. The refresh callback runs either way.
                    item.refreshButton?.tracking?.utsData()?.let { onClickTracking.invoke(it) }
                    onClickRefresh.invoke()
                },
                contentAlignment = Alignment.TopStart
            ) {

                val string = stringResource(AppResources.StringResources.refresh)

                // The typography is looked up through `ServiceLocator` on each recomposition. Its
                // button style is copied with the refresh colour so the text matches the icon
                // tint.
                val typography = ServiceLocator.get().create(GDSTypography::class.java)
                val baseStyle = typography.buttonStyle(false)
                val modifiedStyle = baseStyle.copy(color = AppTheme.refreshColor())

                displayStyledTextWithImage(
                    text = string,
                    textStyle = modifiedStyle,
                    imageData = ChipIconSpec(
                        drawableResId = AppResources.DrawableResources.ic_refresh,
                        tintColor = AppTheme.refreshColor(),
                        width = 20.dp,
                        height = 20.dp
                    ),
                    imageFromTextMargin = 0.dp
                )
            }
        }

        // Only the height is fixed here. The image is skipped entirely when its url has no text.
        if (item.image?.url.hasText()) {
            AsyncImage(
                model = item.image?.url,
                contentDescription = "",
                modifier = Modifier.height(24.dp),
            )
        }

        // The guide adds an info icon and a popover. `remember` keeps the popover's visibility
        // across recompositions while this block stays in composition.
        item.guide?.let { guide ->

            val state = remember { PopoverVisibilityState(false) }

            Image(
                painter = painterResource(AppResources.DrawableResources.ic_guide),
                contentDescription = stringResource(AppResources.StringResources.guide_description),
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        // The popover is opened before tracking is sent. Tracking is read from
                        // `item.guide` again, not from the captured `guide`.
                        state.setVisible(true)
                        item.guide?.tracking?.utsData()?.let { onClickTracking(it) }
                    },
                colorFilter = ColorFilter.tint(AppTheme.guideIconColor())
            )

            // The popover hides only through `onDismiss`, which resets the same remembered state
            // the icon set.
            GDSPopover(
                state = state,
                type = PopoverType.WithTitle,
                title = guide.title(),
                onDismiss = { state.setVisible(false) }
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each description gets an 8dp top gap and a 2dp round bullet. The bullet is
                    // pushed 8dp down, so its centre sits at 9dp, near the middle of the first
                    // line of the 20-unit line height.
                    guide.descriptions().forEach { txt ->
                        Spacer(modifier = Modifier.height(8.dp))     // 위 gap

                        Row(verticalAlignment = Alignment.Top) {
                            Box(
                                modifier = Modifier
                                    .size(2.dp)
                                    .offset(y = 8.dp)                // 둥근 bullet
                                    .background(AppTheme.guideIconColor(), CircleShape)
                            )
                            Spacer(modifier = Modifier.width(8.dp))  // bullet 뒤 gap
                            Text(
                                text = txt,
                                color = AppTheme.guideTextColor(),
                                fontSize = dpToSp(14),
                                lineHeight = dpToSp(20)
                            )
                        }
                    }

                    val landing = guide.landing
                    Box(
                        modifier = Modifier.clickable(enabled = landing?.linkUrl() != null) {
                            guide.landing?.linkUrl()?.let(onClickLanding)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // When `landing` or its text is null, an empty string is used, so the
                        // landing icon is drawn with no label beside it.
                        val text = guide.landing?.text ?: ""
                        val textStyle = TextStyle.Default.copy(
                            color = AppTheme.guideTextColor(),
                            fontSize = 14.sp,
                        )

                        displayStyledTextWithImage(
                            text = text,
                            textStyle = textStyle,
                            imageData = ChipIconSpec(
                                drawableResId = AppResources.DrawableResources.ic_landing,
                                width = 16.dp,
                                height = 16.dp
                            ),
                            imageFromTextMargin = 0.dp,
                            imagePosition = ImagePosition.RIGHT
                        )
                    }
                }
            }
        }

        // Sub-texts come after a 12dp divider and are capped at two lines with an ellipsis. No
        // colour is set, so the text uses the default colour rather than the timer colours.
        item.subTexts()?.takeIf { it.isNotEmpty() }?.let {
            VerticalDivider(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(12.dp),
                color = AppTheme.dividerColor(),
            )
            Text(
                modifier = Modifier.heightIn(min = 24.dp),
                text = item.subTexts().toAnnotatedString(),
                fontSize = 13.sp,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
