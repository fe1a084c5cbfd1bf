package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.info.PlayerInfo

/*
 * The video module card's content as the item page's broadcast card draws it: the player
 * (ModuleVideo) and the text block over the card's lower edge (ModuleInfo).
 */

/** The card's player: the home module's player view for [playerInfo], playing while [isActive]. */
@Composable
fun ModuleVideo(
    pageIndex: Int,
    playerInfo: PlayerInfo,
    onPlay: (Any?) -> Any?,
    onEnd: (Any?) -> Any?,
    isActive: Boolean,
) {
    AdapterStateCollector.PlayerView(pageIndex, playerInfo, onPlay, onEnd, isActive, currentComposer, 0)
}

/**
 * The card's texts, bottom-aligned: the label ([infoText] on the first parsable colour of
 * [infoItems], a dark translucent one otherwise), the title (two lines at most) and the subtitle
 * (one line). A blank or null text is left out; [description], when not empty, is what a screen
 * reader says for the block.
 */
@Composable
fun ModuleInfo(
    title: String?,
    subtitle: String?,
    infoText: String?,
    infoItems: List<*>?,
    description: String,
) {
    val spoken = if (description.isNotEmpty()) Modifier.semantics { contentDescription = description } else Modifier
    Column(
        modifier = Modifier.fillMaxSize().padding(12.dp).then(spoken),
        verticalArrangement = Arrangement.spacedBy(4.dp, androidx.compose.ui.Alignment.Bottom),
    ) {
        if (!infoText.isNullOrBlank()) {
            val labelColor = infoItems?.firstNotNullOfOrNull { parseColorOrNull(it as? String) } ?: Color(0xE6222222)
            Box(modifier = Modifier.background(labelColor, RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp)) {
                Text(text = infoText, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            }
        }
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (!subtitle.isNullOrBlank()) {
            Text(
                text = subtitle,
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** "#RRGGBB" or "#AARRGGBB" as a colour; null for a missing or malformed value. */
private fun parseColorOrNull(value: String?): Color? =
    if (value.isNullOrBlank()) {
        null
    } else {
        try {
            Color(android.graphics.Color.parseColor(value.trim()))
        } catch (e: IllegalArgumentException) {
            null
        }
    }
