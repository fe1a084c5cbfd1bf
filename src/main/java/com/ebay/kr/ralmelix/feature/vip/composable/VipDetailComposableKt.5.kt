package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.media3.common.audio.b
import com.ebay.kr.vip.presentation.detail.data.DetailData.SubSection.DetailSubSectionData
import com.ebay.kr.vip.presentation.detail.data.DetailData.SubSection.DetailSubSectionItemData
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import font.TextStyleProvider
import font.TextStyleProviderImpl
import modifier.conditionalSemantics
import com.ebay.kr.gmarketui.activity.item.model.OptionModel
import radio.RadioColorSet
import radio.RadioStyle
import app.entity.DetailSectionModel

/**
 * Draws one section card. Only a highlighted section can be clicked and shows the radio indicator.
 */
@Composable
fun renderDetailSection(
    section: DetailSectionModel,
    selected: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(6.dp))
        // Clickable comes before padding, so the 16dp/12dp inset is also part of the touch target.
        // Background and border sit outside the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(2131100704), RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    if (highlighted && selected) colorResource(2131099706) else colorResource(2131099849),
                    RoundedCornerShape(8.dp)
                )
                .clickable(enabled = highlighted) { onClick() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .conditionalSemantics(highlighted) { this.selected = selected },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio indicator is only shown for selectable sections
            if (highlighted) {
                b(
                    selected,
                    RadioStyle(
                        RadioColorSet(
                            colorResource(2131099706),
                            colorResource(2131099850),
                            colorResource(2131099850),
                            colorResource(2131099850),
                            colorResource(2131100704),
                            colorResource(2131099845),
                            colorResource(2131099856),
                            colorResource(2131099850)
                        )
                    ),
                    null,
                    false,
                    null
                )
                // This gap exists only next to the indicator. Without it, the content starts right
                // at the padding edge.
                Spacer(modifier = Modifier.width(8.dp))
            }
            Column {
                (section as DetailSubSectionData).slots.forEach { RewardItemContent(it) }
            }
        }
    }
}

@Composable
fun OptionList(options: List<OptionModel>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 6.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            options.forEachIndexed { i, o ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .semantics(mergeDescendants = false) { contentDescription = o.toString() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val item = o as DetailSubSectionItemData
                    // The label is fixed at 80dp on one line and the percent text at 34dp. With
                    // these fixed widths, the weighted bar starts and ends at the same x in every
                    // row.
                    Text(
                        text = item.label,
                        modifier = Modifier.width(80.dp),
                        color = if (item.isSelected) colorResource(2131099706) else colorResource(2131099854),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = (GDSDataFactoryImpl.create(TextStyleProvider::class.java) as TextStyleProviderImpl)
                            .textStyle(true)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // percent is read on a 0–100 scale, so 35 becomes 0.35 of the bar. gapSize 0
                    // and an empty stop indicator draw the bar as a plain fill.
                    LinearProgressIndicator(
                        progress = { item.percent / 100f },
                        modifier = Modifier.height(4.dp).weight(1f),
                        color = if (item.isSelected) colorResource(2131099706) else colorResource(2131099849),
                        trackColor = colorResource(2131099846),
                        strokeCap = StrokeCap.Butt,
                        gapSize = 0.dp,
                        drawStopIndicator = {}
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Text(
                        text = stringResource(2131887191, item.percent),
                        modifier = Modifier.width(34.dp),
                        color = if (item.isSelected) colorResource(2131099706) else colorResource(2131099854),
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = (GDSDataFactoryImpl.create(TextStyleProvider::class.java) as TextStyleProviderImpl)
                            .textStyle(true)
                    )
                }
                // The spacer goes only between rows, never after the last one. A single option
                // gets no spacer, and an empty list draws nothing.
                if (i < options.size - 1) Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}
