/*
 * Renders a one-line, ellipsized text label with an optional icon before or after it, in a
 * vertically centred row. Both ImageDisplay overloads share the same layout. They draw the icon
 * only when a spec is supplied, add a spacer of the given margin between icon and text when that
 * margin is nonzero, and hand the spec to ImageWrapper. ImageWrapper prefers a local drawable,
 * otherwise loads a URL through Coil, and can spin the icon continuously. In inspection mode a URL
 * icon becomes a fixed-size placeholder box.
 */
package com.ralmelix.gds.compose.common

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ralmelix.gds.compose.common.ImagePosition.LEFT
import com.ralmelix.gds.compose.common.ImagePosition.RIGHT
import theme.AppTheme

/**
 * Variant for styled text: no style is passed to Text, so the annotated spans and the ambient text
 * style decide its look.
 */
@Composable
internal fun ImageDisplay(
    annotatedString: AnnotatedString,
    imageData: ChipIconSpec? = null,
    imageFromTextMargin: Dp = 2.dp,
    imagePosition: ImagePosition = LEFT
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DEFAULT : LEFT
        val isLeftPosition = imageData != null && imagePosition == LEFT
        // The icon is placed on the left only when a spec exists, so a null spec yields just the
        // text whatever position is asked for.
        if (isLeftPosition) {
            ImageWrapper(imageData)
            // 사용시에만 체크
            if (imageFromTextMargin != 0.dp) {
                Spacer(modifier = Modifier.width(imageFromTextMargin))
            }
        }
        // With maxLines = 1 and Ellipsis, long text is cut with an ellipsis instead of wrapping to
        // a second line.
        Text(
            text = annotatedString,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // OPTIONAL : RIGHT
        val isRightPosition = imageData != null && imagePosition == RIGHT
        if (isRightPosition) {
            // 사용시에만 체크
            if (imageFromTextMargin != 0.dp) {
                Spacer(modifier = Modifier.width(imageFromTextMargin))
            }
            ImageWrapper(imageData)
        }
    }
}

@Composable
internal fun ImageDisplay(
    text: String,
    textStyle: TextStyle? = null,
    imageData: ChipIconSpec? = null,
    imageFromTextMargin: Dp = 2.dp,
    imagePosition: ImagePosition = LEFT
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // DEFAULT : LEFT
        val isLeftPosition = imageData != null && imagePosition == LEFT
        if (isLeftPosition) {
            ImageWrapper(imageData)
            // 사용시에만 체크
            if (imageFromTextMargin != 0.dp) {
                Spacer(modifier = Modifier.width(imageFromTextMargin))
            }
        }
        // Without an explicit style, the ambient style is copied with its colour replaced by the
        // current content colour, so the text follows the surrounding content colour rather than
        // the style's own.
        val tStyle = textStyle ?: LocalTextStyle.current.copy(color = LocalContentColor.current)
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = tStyle
        )
        // OPTIONAL : RIGHT
        val isRightPosition = imageData != null && imagePosition == RIGHT
        if (isRightPosition) {
            // 사용시에만 체크
            if (imageFromTextMargin != 0.dp) {
                Spacer(modifier = Modifier.width(imageFromTextMargin))
            }
            ImageWrapper(imageData)
        }
    }
}

@Composable
internal fun ImageWrapper(imageData: ChipIconSpec) {
    // Untinted icons get Color.Unspecified, so Icon keeps the drawable's own colours. Tinted icons
    // use tintColor, falling back to the current content colour when it is null.
    val iconColor = if (!imageData.tinted) Color.Unspecified else imageData.tintColor ?: LocalContentColor.current

    // Any non-null isAnimating, even false, creates the transition. A false value still keeps the
    // angle at 0 through animTrigger below.
    val transition = if (imageData.isAnimating != null) rememberInfiniteTransition(label = "") else null
    // Turns 0 to 360 degrees over 1400 ms and restarts. Since 360 and 0 look the same, the spin
    // runs without a visible jump, one full turn every 1.4 s.
    val rotation = transition?.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1400, easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    val animTrigger: Boolean = imageData.isAnimating ?: false

    val width = imageData.width
    val height = imageData.height

    // A null width keeps the given height and lets the content choose its own width.
    val imageModifier = if (width != null) {
        Modifier.size(width, height)
    }else{
        Modifier.wrapContentWidth().height(height)
    }
    // The rotation value is read inside the graphicsLayer block, so each animation frame updates
    // the layer's rotation without recomposing this function.
    val animationModifier = Modifier.graphicsLayer {
        // 애니메이션을 상태변수(animTrigger)에따라 동작 설정
        val angle = if (animTrigger) rotation?.value ?: 0f else 0f
        rotationZ = angle
    }
    val loadModifier = imageModifier.then(animationModifier)
    // 로컬 이미지
    val drawableID = imageData.drawableResId
    // A drawable resource wins over a URL. When both are null, only the text and any spacer are
    // drawn.
    if (drawableID != null) {
        Icon(painterResource(drawableID), contentDescription = imageData.contentDescription, modifier = loadModifier, tint = iconColor)
    } else{
        // 이미지 로딩
        val imageUrl = imageData.imageUrl
        if (imageUrl != null) {
            // Preview placeholder instead of loading the remote image
            if (LocalInspectionMode.current) {
                // The preview box is always 40 by 16 dp and ignores the spec's size and rotation.
                Image(
                    painter = ColorPainter(AppTheme.placeholderColor),
                    contentDescription = "",
                    modifier = Modifier
                        .width(40.dp)
                        .height(16.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The loaded image gets the same size and rotation modifier as the local icon,
                // with scaling taken from the spec.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = imageData.contentDescription,
                    modifier = loadModifier,
                    contentScale = imageData.contentScale
                )

            }
        }
    }
}
