package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.ui.common.annotatedStringOf
import com.ebay.kr.vip.presentation.detail.data.DetailBadge
import review.ReviewSummary
import theme.GDSTypography
import vipsection.SectionBlock

/**
 * An item page section block (price, seller, coupon, benefit, delivery, notice): its title in the GDS
 * title style, then each of its lines in the body style, as the guide and label sections draw theirs.
 */
@Composable
fun DetailSectionBlock(block: SectionBlock) {
    Column(modifier = Modifier.fillMaxWidth()) {
        block.title?.takeIf { it.isNotEmpty() }?.let { Text(text = annotatedStringOf(it), style = GDSTypography.titleStyle(true)) }
        block.lines.orEmpty().forEach { line ->
            Text(text = annotatedStringOf(line), modifier = Modifier.padding(top = 8.dp), style = GDSTypography.bodyText(false))
        }
    }
}

/** The review summary section: the average point out of 5, then the rating and review count texts. */
@Composable
fun ReviewSummarySection(summary: ReviewSummary) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = summary.formattedAveragePoint, style = GDSTypography.titleStyle(true))
        listOfNotNull(summary.ratingText, summary.reviewCount).forEach { text ->
            Text(text = annotatedStringOf(text), style = GDSTypography.ratingText(false))
        }
    }
}

/** A detail badge: its text in the GDS badge style, in the label colour. */
@Composable
fun BadgeSection(badge: DetailBadge.Data) {
    Text(text = badge.text.orEmpty(), color = colorResource(2131099856), style = GDSTypography.badgeStyle(true))
}

/**
 * The detail's tags as a wrapping row of chips. A [maxLines] of 0 leaves the lines unlimited, and a
 * colour of 0 (none given) leaves the chip's text in the label colour and its background plain.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagSection(
    tags: List<String>?,
    modifier: Modifier = Modifier,
    maxLines: Int = 0,
    horizontalSpacing: Float = 0f,
    verticalSpacing: Float = 0f,
    cornerRadius: Float = 0f,
    textColor: Long = 0L,
    backgroundColor: Long = 0L,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing.dp),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing.dp),
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    ) {
        tags.orEmpty().forEach { tag ->
            val chip = if (backgroundColor != 0L) Modifier.background(Color(backgroundColor.toULong()), RoundedCornerShape(cornerRadius.dp)) else Modifier
            Text(
                text = tag,
                modifier = chip.padding(horizontal = 6.dp, vertical = 2.dp),
                color = if (textColor != 0L) Color(textColor.toULong()) else colorResource(2131099856),
                style = GDSTypography.tagLabel(false),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
