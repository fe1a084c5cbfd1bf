package com.ebay.kr.ralmelix.feature.vip.composable

import adlabel.AdLabelData
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.image5.ImageData
import coil3.compose.AsyncImage
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.component.label.Label
import com.ralmelix.gds.compose.component.label.internal.ADLabel
import display.DisplayLinkInfo
import icon.IconSpec

/**
 * A text with a drawable icon on the [position] side, [spacing] dp apart; without an icon only the
 * text is shown.
 */
@Composable
fun IconText(
    text: AnnotatedString,
    icon: IconSpec?,
    spacing: Int,
    position: ImagePosition = ImagePosition.LEFT,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null && position == ImagePosition.LEFT) {
            SpecIcon(icon)
            Spacer(modifier = Modifier.width(spacing.dp))
        }
        Text(text = text)
        if (icon != null && position == ImagePosition.RIGHT) {
            Spacer(modifier = Modifier.width(spacing.dp))
            SpecIcon(icon)
        }
    }
}

/** A text led by an image (a remote one or a drawable), [spacing] dp apart. */
@Composable
fun IconText(
    text: AnnotatedString,
    image: ImageData?,
    spacing: Int,
) {
    ImageText(text, image, spacing.dp)
}

/** A text led by an image (a remote one or a drawable), [spacing] apart; without one only the text. */
@Composable
fun ImageText(
    text: AnnotatedString,
    image: ImageData?,
    spacing: Dp,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (image != null) {
            LeadingImage(image)
            Spacer(modifier = Modifier.width(spacing))
        }
        Text(text = text)
    }
}

/**
 * A text followed by the image its display link carries (at the link's width when it gives one),
 * [spacing] dp apart.
 */
@Composable
fun AndroidTextView(
    text: AnnotatedString,
    link: DisplayLinkInfo?,
    spacing: Int,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = text)
        val imageUrl = link?.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(spacing.dp))
            val width = link.width
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = if (width != null) Modifier.width(width.dp) else Modifier.height(16.dp),
            )
        }
    }
}

/** The design system's advertisement marker in the language [data] names. */
@Composable
internal fun AdLabel(
    data: AdLabelData,
    modifier: Modifier = Modifier,
) {
    ADLabel(Label.AD(data.language), modifier)
}

@Composable
private fun SpecIcon(icon: IconSpec) {
    Icon(
        painter = painterResource(icon.resId),
        contentDescription = null,
        modifier = Modifier.size(icon.width, icon.height),
        tint = icon.tint,
    )
}

@Composable
private fun LeadingImage(image: ImageData) {
    val modifier = if (image.width != null) Modifier.size(image.width, image.height) else Modifier.height(image.height)
    val resource = image.iconResource
    if (resource != null) {
        Image(
            painter = painterResource(resource),
            contentDescription = image.imageIconContentDescription,
            modifier = modifier,
            colorFilter = image.tint?.let { ColorFilter.tint(it) },
        )
    } else {
        AsyncImage(
            model = image.imageUrl,
            contentDescription = image.imageIconContentDescription,
            modifier = modifier,
            contentScale = image.contentScale,
        )
    }
}
