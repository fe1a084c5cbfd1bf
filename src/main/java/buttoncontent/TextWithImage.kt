package buttoncontent

import androidx.compose.ui.text.AnnotatedString
import app.image5.ImageData
import com.ralmelix.gds.compose.common.ImagePosition

/**
 * A button's content: its text and an optional image on the [imagePosition] side of it.
 */
data class TextWithImage(
    val text: AnnotatedString,
    val imagePosition: ImagePosition,
    val image: ImageData?,
)
