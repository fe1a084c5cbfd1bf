package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.R

/**
 * Text styles of the item page's popups, named by their design tokens: bd_13_02 is body text at
 * 13sp (line height 1.4 times the size, as the design system's styles).
 */
object Typography {
    @JvmField
    val bd_13_02: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.2.sp, fontWeight = FontWeight.Normal)
}

/** Grey tones of the item page by their token names; gray_d is the dark grey of popup body text. */
object GrayScale {
    val gray_d: Color = Color(0xFF555555)
}

/**
 * A remote image at [url], clipped to [shape] and scaled by [contentScale]. [forceSync] callers
 * want the image even where a placeholder would do; the image is loaded the same way for both.
 */
@Composable
fun ImageLoader(
    url: String,
    contentScale: ContentScale,
    modifier: Modifier,
    shape: Shape,
    contentDescription: String?,
    forceSync: Boolean,
) {
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier.clip(shape),
        contentScale = contentScale,
    )
}

/**
 * The round pick (wish list) button on an item card's thumbnail, drawn like the card's cart button;
 * a tap runs [onPickClick].
 */
@Composable
fun PickButton(
    modifier: Modifier,
    onPickClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .border(width = 1.dp, color = colorResource(2131099849), shape = CircleShape)
            .clip(CircleShape)
            .background(colorResource(2131100704))
            .padding(6.dp)
            .clickable(onClick = onPickClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.btn_empty_heart),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
