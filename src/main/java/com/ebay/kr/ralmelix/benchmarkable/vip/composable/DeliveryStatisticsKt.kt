/*
 * Renders a collapsible statistics card with a title header and, when expanded, a list of labelled
 * percentage bars plus an optional footnote. The expanded state is not stored here. The caller
 * passes `expand` and receives the requested new value through `clickToExpand`, so the card
 * changes only when the caller updates that state and recomposes.
 * DetailSubSectionStatisticsCompose decides what is visible and which shapes to use, then hands
 * the non-empty infos list to StatisticsBars. StatisticsBars draws labels and bars as two parallel
 * columns that have to stay aligned row by row.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.DetailSubSection
import com.ralmelix.gds.compose.arch.ServiceLocator
import model.StatisticInfo
import theme.AppTheme
import theme.GDSTypography

/**
 * 배송 통계 정보를 표시하는 Composable 함수입니다
 *
 * @param item DetailSubSection 정보
 * @param expand 통계 섹션이 펼쳐져 있는지 여부
 * @param clickToExpand 확장/축소 클릭 시 호출되는 콜백
 */
@Composable
internal fun DetailSubSectionStatisticsCompose(
    item: DetailSubSection,
    expand: Boolean,
    clickToExpand: (Boolean) -> Unit,
) {

    // Read from the current configuration so that the toggle label can be dropped on screens
    // narrower than 360dp, leaving only the arrow icon.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Resolved here because stringResource is a composable call and cannot be made inside the
    // non-composable semantics block below.
    val statisticsInfoAccessibility = stringResource(id = AppResources.StringResources.statistics_info_accessibility)

    // When expanded with content below, only the top corners are rounded so the header joins the
    // bars beneath it. Otherwise the header is all that shows and gets four rounded corners. Null
    // and empty infos both count as no content, so expand=true with an empty list still gives a
    // fully rounded header.
    val headerShape = if (expand && item.infos.isNullOrEmpty().not())
        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    else
        RoundedCornerShape(8.dp)

    // The outer border always uses an 8dp radius, whatever the state. The header draws its own
    // border with headerShape inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 6.dp, bottom = 8.dp)
            .background(AppTheme.cardBackground)
            .border(width = 1.dp, color = AppTheme.outline, shape = RoundedCornerShape(8.dp))
            .semantics {
                // Gives the whole card a single spoken description for screen readers.
                contentDescription = statisticsInfoAccessibility
            }
    ) {
        // 헤더 영역: 제목과 확장/축소 토글
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.headerBackground, headerShape)
                .border(width = 1.dp, color = AppTheme.outline, shape = headerShape)
                .semantics {
                    // Only the accessibility action that matches the current state is registered:
                    // collapse when expanded, expand when collapsed. Each action forwards the
                    // opposite of `expand` and returns true to report that it was handled.
                    role = Role.Button
                    if (expand)
                        collapse { clickToExpand(expand.not()); true }
                    else
                        expand { clickToExpand(expand.not()); true }
                }
                .padding(horizontal = 16.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) lets the title fill the remaining width, pushing the toggle to the end.
            // Long titles are cut with an ellipsis after two lines. The font family is looked up
            // through ServiceLocator on every composition.
            Text(
                text = item.title,
                modifier = Modifier
                    .weight(1f),
                color = AppTheme.titleText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ServiceLocator.get().create(GDSTypography::class.java).fontFamily,
                maxLines = 2,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis
            )
            // The visible toggle appears only when there is a list to show. A tap anywhere on this
            // inner row requests the opposite of the current state.
            if (item.infos.isNullOrEmpty().not()) {
                Row(
                    modifier = Modifier.clickable { clickToExpand(expand.not()) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // 화면 너비가 충분할 때만 텍스트 표시
                    if (screenWidthDp >= 360) {
                        // The label and the icon's description both pick the collapse or expand
                        // string from the same `expand` flag.
                        Text(
                            text = stringResource(id = if (expand) AppResources.StringResources.statistics_collapse else AppResources.StringResources.statistics_expand),
                            color = AppTheme.secondaryText,
                            fontSize = 12.sp,
                        )
                    }

                    Image(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(id = if (expand) AppResources.DrawableResources.ic_arrow_collapse else AppResources.DrawableResources.ic_arrow_expand),
                        contentDescription = stringResource(id = if (expand) AppResources.StringResources.statistics_collapse else AppResources.StringResources.statistics_expand),
                        colorFilter = ColorFilter.tint(AppTheme.secondaryText)
                    )
                }
            }
        }

        // 확장된 통계 정보 영역
        if (expand && item.infos.isNullOrEmpty().not()) {
            // let supplies a non-null list to StatisticsBars, since the emptiness check above is
            // made on the property itself.
            item.infos?.let {
                // 통계 바 그래프
                StatisticsBars(it)
            }

            // 하단 안내 문구
            item.footnote?.let {
                // The divider and footnote row appear only when the card is expanded, infos is
                // non-empty and footnote is non-null.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = AppTheme.divider
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, bottom = 11.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = it,
                        color = AppTheme.secondaryText,
                        fontSize = 11.sp,
                    )
                    // Keeps a 3dp gap between the footnote text and its info icon.
                    Spacer(modifier = Modifier.width(3.dp))
                    Image(
                        painter = painterResource(id = AppResources.DrawableResources.ic_footnote_info),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * 통계 정보 바 그래프를 표시하는 Composable 함수입니다
 *
 * @param infos StatisticInfo 리스트
 */
@Composable
private fun StatisticsBars(infos: List<StatisticInfo>) {
    // Labels and bars are laid out as two separate columns, not one row per info. Their alignment
    // depends on each label and each bar row sharing a 20sp single-line height and the same 2dp
    // spacers.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The width of this column comes from the widest title, capped at 100dp. Longer titles are
        // cut to one line with an ellipsis.
        Column {
            infos.forEachIndexed { index, info ->
                Text(
                    modifier = Modifier.widthIn(max = 100.dp),
                    text = info.title,
                    color = if (info.isHighlighted) AppTheme.highlight else AppTheme.primaryText,
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Spacers go only between items, so n infos get n-1 gaps. For example, 3 infos
                // give 2 gaps of 2dp each.
                if (index < infos.count() - 1) {
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }

        // Fixed 12dp gap between the label column and the bar column.
        Spacer(
            modifier = Modifier
                .width(12.dp)
        )
        // fillMaxWidth lets the bars take all the width left after the labels and the gap.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each bar row carries its own spoken description made of the title and percent. For
            // example, title "A" with percent 40 is read as "A 40%".
            infos.forEachIndexed { index, info ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = "${info.title} ${info.percent}%" },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // percent is read on a 0–100 scale and divided by 100 to give progress. For
                    // example, 40 becomes 0.4. The bar takes whatever width the percentage text
                    // leaves, so bars of equal progress can differ slightly in length when their
                    // numbers have different widths.
                    LinearProgressIndicator(
                        progress = { info.percent.toFloat() / 100 },
                        modifier = Modifier
                            .height(4.dp)
                            .weight(1f),
                        color = if (info.isHighlighted) AppTheme.highlight else AppTheme.outline,
                        trackColor = AppTheme.trackColor,
                        strokeCap = StrokeCap.Round,
                    )

                    Spacer(
                        modifier = Modifier
                            .width(16.dp)
                    )
                    // The number is formatted from a string resource with percent as its argument.
                    // Highlighted infos use the highlight colour for the label, bar and number
                    // alike.
                    Text(
                        text = stringResource(id = AppResources.StringResources.statistics_percent_format, info.percent),
                        color = if (info.isHighlighted) AppTheme.highlight else AppTheme.primaryText,
                        fontSize = 12.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                    )
                }
                // Uses the same n-1 gap rule as the label column so both columns stay row-aligned.
                if (index < infos.count() - 1) {
                    Spacer(modifier = Modifier.height(2.dp))
                }
            }
        }
    }
}
