package heading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.heading.HeadingSectionData
import com.ralmelix.gds.compose.component.heading.data.HeadingSize

/**
 * A section row's heading ([HeadingComponents]) at [size], where the title and the "more" shortcut
 * both lead to [onClick]; without [onClick] neither is clickable.
 */
@Composable
fun Heading(
    data: HeadingSectionData,
    size: HeadingSize = HeadingSize.SMALL,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    HeadingComponents(
        data = data,
        headingSize = size,
        modifier = modifier,
        onTitleClick = onClick,
        onMoreClick = onClick,
    )
}
