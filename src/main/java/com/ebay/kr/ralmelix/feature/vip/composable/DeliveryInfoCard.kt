/*
 * Draws the shipping card from a DeliveryInfoCardUiState in two tiers: an outer column holding the
 * title row over an optional gradient, and an inner column of detail rows over an optional colour.
 * Each DetailRow keeps its own open or closed guide state. Both tiers use CardImage for their
 * icons and displayTexts to turn their mixed text lists into one AnnotatedString. A colour that
 * fails to parse just leaves that background out.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.entity.DeliveryInfoCardUiState
import app.model.ImageInfo
import color.ColorParser
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.annotatedStringOf
import com.ebay.kr.vip.presentation.detail.data.DetailModuleViewData
import com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse

/**
 * The item page's delivery information card (the shipping info card section, ComposeHostViewHolder):
 * its title image and text over the card's gradient, then its detail rows on the detail background.
 * A row with a guide shows a "?" that folds the guide's lines open; opening it hands the guide to
 * [onGuideOpened] (the click tracking of its fold).
 */
@Composable
fun DeliveryInfoCard(state: DeliveryInfoCardUiState, onGuideOpened: (Any?) -> Unit) {
    // The gradient needs both ends. If there is no gradient, or either colour string fails to
    // parse, the card has no background.
    val gradient = state.backgroundGradient?.let { g ->
        val start = ColorParser.toColor(g.start)
        val end = ColorParser.toColor(g.end)
        if (start != null && end != null) Brush.horizontalGradient(listOf(start, end)) else null
    }
    // The background is applied before the padding, so it also fills the 12dp inset.
    val cardModifier = Modifier.fillMaxWidth().let { m ->
        if (gradient != null) m.background(gradient, RoundedCornerShape(8.dp)) else m
    }.padding(12.dp)
    Column(modifier = cardModifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            state.titleImage?.let { image ->
                CardImage(image)
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(text = displayTexts(state.titleText), fontSize = 14.sp)
        }
        // Entries of any other type are dropped. When none are left, neither the 8dp gap nor the
        // detail column is drawn.
        val details = state.details.orEmpty().filterIsInstance<DetailModuleViewData>()
        if (details.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            // An unparsable detail colour leaves the inner column without a background but keeps
            // its 10dp padding.
            val detailBackground = ColorParser.toColor(state.detailBackgroundColor)
            val detailModifier = Modifier.fillMaxWidth().let { m ->
                if (detailBackground != null) m.background(detailBackground, RoundedCornerShape(8.dp)) else m
            }.padding(10.dp)
            Column(modifier = detailModifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                details.forEach { detail -> DetailRow(detail, onGuideOpened) }
            }
        }
    }
}

@Composable
private fun DetailRow(detail: DetailModuleViewData, onGuideOpened: (Any?) -> Unit) {
    // Keyed on the detail, so a row given new data starts closed, while recomposing with the same
    // detail keeps the fold as the user left it.
    var guideOpen by remember(detail) { mutableStateOf(false) }
    val guide: ShippingModuleResponse.GuideData? = detail.footerData
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            detail.headerData?.let { image ->
                CardImage(image)
                Spacer(modifier = Modifier.width(4.dp))
            }
            // weight with fill = false lets a long text shrink to leave room for the "?" without
            // stretching a short one.
            Text(text = displayTexts(detail.itemList), fontSize = 13.sp, modifier = Modifier.weight(1f, fill = false))
            if (guide != null) {
                Text(
                    text = "?",
                    fontSize = 12.sp,
                    modifier = Modifier.padding(start = 4.dp).clickable {
                        guideOpen = !guideOpen
                        // Only opening the guide is tracked, as its fold tracking says.
                        if (guideOpen) onGuideOpened(guide)
                    },
                )
            }
        }
        // The guide's lines show only while a guide exists and is open; a second tap on "?" folds
        // them away.
        if (guide != null && guideOpen) {
            Column(modifier = Modifier.padding(top = 4.dp)) {
                Text(text = guide.layerTitle, fontSize = 12.sp)
                guide.detailTexts.forEach { line -> Text(text = line, fontSize = 12.sp) }
            }
        }
    }
}

@Composable
private fun CardImage(image: ImageInfo) {
    coil3.compose.AsyncImage(
        model = image.getUrl(),
        contentDescription = image.getAltText(),
        modifier = Modifier.size((image.width ?: 16).dp, 16.dp),
    )
}

/** The texts of a title or detail line: display texts with their styles, anything else as its text. */
private fun displayTexts(texts: List<Any?>?): AnnotatedString {
    val items = texts.orEmpty()
    // The line is styled only when every entry is null or a DisplayText, which includes an empty
    // list. A single other entry sends the whole line to plain text: ["Free", 3] becomes "Free 3",
    // with nulls dropped.
    return if (items.all { it == null || it is DisplayText }) {
        @Suppress("UNCHECKED_CAST")
        annotatedStringOf(items as List<DisplayText?>)
    } else {
        AnnotatedString(items.filterNotNull().joinToString(" "))
    }
}
