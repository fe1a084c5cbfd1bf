package nudgingtitle

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.image5.ImageData
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage
import com.ralmelix.gds.compose.common.renderImage

/**
 * A nudging label's content, as DescriptionCompose draws it: the icon alone when there is no
 * title, else the title with the icon on its left, 2dp apart (flush for a brand label,
 * [isNudgingOption]).
 */
@Composable
fun NudgingTagContent(
    title: AnnotatedString?,
    imageData: ImageData?,
    isNudgingOption: Boolean,
) {
    val icon = imageData?.toChipIconSpec()
    if (title == null) {
        icon?.renderImage()
    } else {
        title.displayAnnotatedTextWithImage(
            icon,
            imageFromTextMargin = if (isNudgingOption) 0.dp else 2.dp,
        )
    }
}

/** The image as the GDS icon spec: the same drawable or url, tint, size, spin and description. */
internal fun ImageData.toChipIconSpec(): ChipIconSpec = ChipIconSpec(
    drawableResId = iconResource,
    imageUrl = imageUrl,
    tintColor = tint,
    width = width,
    height = height,
    isAnimating = isRotationAnimate,
    contentDescription = imageIconContentDescription,
    contentScale = contentScale,
)
