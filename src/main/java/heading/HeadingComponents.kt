/*
 * Lays out a section heading as one padded, full-width row whose parts line up along their
 * bottoms. The left column is weighted, so it takes whatever width the shortcut text leaves, and a
 * long title ellipsizes rather than pushing the shortcut off. The heading size changes only the
 * main title's font; every other text stays at 13 sp.
 */
package heading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.heading.HeadingSectionData
import color.ColorParser
import com.ralmelix.gds.compose.component.heading.data.HeadingSize

/**
 * A section heading: the main title (with its extra text) and the subtitle on the left, the
 * shortcut text on the right. Each part is clickable only when its callback is given; a missing
 * or unparsable colour keeps the default text colour.
 */
@Composable
fun HeadingComponents(
    data: HeadingSectionData,
    headingSize: HeadingSize = HeadingSize.SMALL,
    modifier: Modifier = Modifier,
    onTitleClick: (() -> Unit)? = null,
    onSubtitleClick: (() -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
) {
    // For example, HeadingSize.MEDIUM gives an 18 sp title.
    val titleSize = when (headingSize) {
        HeadingSize.LARGE -> 20.sp
        HeadingSize.MEDIUM -> 18.sp
        HeadingSize.SMALL -> 16.sp
    }
    // The title colour string is parsed once here. The subtitle reuses it, and so does the extra
    // text when it has no colour of its own; Color.Unspecified lets Text use its default colour.
    val titleColor = data.titleTextColor?.let { ColorParser.parseOrNull(it) }?.let { Color(it) } ?: Color.Unspecified
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Bottom alignment lines up the bottom of the larger title with the bottom of the 13
            // sp extra text.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = data.mainTitle.orEmpty(),
                    modifier = if (onTitleClick != null) Modifier.clickable { onTitleClick() } else Modifier,
                    color = titleColor,
                    fontSize = titleSize,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Null or empty extra text adds neither the text nor its 4 dp gap.
                if (!data.additionalText.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // The extra text's colour is used as given, without parsing.
                    Text(
                        text = data.additionalText,
                        color = data.additionalTextColor ?: titleColor,
                        fontSize = 13.sp,
                        maxLines = 1,
                    )
                }
            }
            // The subtitle sits below the title line and appears only when it is non-empty.
            if (!data.subTitle.isNullOrEmpty()) {
                Text(
                    text = data.subTitle,
                    modifier = if (onSubtitleClick != null) Modifier.clickable { onSubtitleClick() } else Modifier,
                    color = titleColor,
                    fontSize = 13.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The shortcut parses its own colour string, apart from the title's colour.
        if (!data.shortCutText.isNullOrEmpty()) {
            Text(
                text = data.shortCutText,
                modifier = if (onMoreClick != null) Modifier.clickable { onMoreClick() } else Modifier,
                color = data.shortcutTextColor?.let { ColorParser.parseOrNull(it) }?.let { Color(it) } ?: Color.Unspecified,
                fontSize = 13.sp,
                maxLines = 1,
            )
        }
    }
}
