package widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.image5.ImageData
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage

/**
 * Composables the GDS action button's content (AppUtils.ActionButton, DetailContentLambda) draws.
 */
object ComposeWidgets {

    /**
     * An action button's label: the [prefixText], when there is one, [prefixMargin] dp before the
     * [text], and the [image] (its icon or url, tint, size and spin) on the [imagePosition] side of
     * the text, [imageMargin] dp from it.
     */
    @JvmStatic
    @Composable
    fun ColumnScope.ImageTextField(
        text: AnnotatedString,
        prefixText: AnnotatedString?,
        prefixMargin: Float,
        image: ImageData,
        imageMargin: Float,
        imagePosition: ImagePosition,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (prefixText != null) {
                Text(text = prefixText, maxLines = 1)
                Spacer(modifier = Modifier.width(prefixMargin.dp))
            }
            displayAnnotatedTextWithImage(text, image.toChipIconSpec(), imageMargin.dp, imagePosition)
        }
    }

    /** The image as the GDS icon spec: the same drawable or url, tint, size, spin and description. */
    private fun ImageData.toChipIconSpec(): ChipIconSpec = ChipIconSpec(
        drawableResId = iconResource,
        imageUrl = imageUrl,
        tintColor = tint,
        width = width,
        height = height,
        isAnimating = isRotationAnimate,
        contentDescription = imageIconContentDescription,
        contentScale = contentScale,
    )
}
