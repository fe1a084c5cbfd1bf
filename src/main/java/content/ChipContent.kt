package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import com.ralmelix.gds.compose.component.chip.BasicChipLabelContent
import com.ralmelix.gds.compose.component.chip.ChipType

/**
 * A tab chip's label as the tab composable (TabComponents) builds it: a titled chip shows [title]
 * with its optional round [image] ([BasicChipLabelContent]); a logo chip (no title) shows [logoImage],
 * or [fallbackImage] when that fails to load. [accessibilityText] is read out for either.
 * [defaults] is the compiled call's default mask; every argument is passed, so it is not read.
 */
@Stable
open class ChipContent(
    val title: String?,
    val accessibilityText: String?,
    val image: String?,
    val defaults: Int,
    val logoImage: String?,
    val fallbackImage: String?,
) : com.ralmelix.gds.compose.component.chip.ChipContent {
    override val content: @Composable (ChipType) -> Unit = { type ->
        if (title != null) {
            BasicChipLabelContent(text = title, contentDescription = accessibilityText, tabImageUrl = image).content(type)
        } else {
            coil3.compose.AsyncImage(
                model = logoImage ?: fallbackImage,
                contentDescription = accessibilityText,
                modifier = Modifier.height(20.dp),
                contentScale = ContentScale.Fit,
                error = fallbackImage?.let { coil3.compose.rememberAsyncImagePainter(it) },
            )
        }
    }
}
