package mediaview

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import itemcard.thumbnail.ThumbnailContent
import itemcard.thumbnail.ThumbnailInfo

/**
 * An item card's thumbnail ([media]) as the home item card body (ViewUtilsKt.ItemInfoSection) shows
 * it: [ThumbnailContent] in a box as wide as the card, as app.messaging.MessagingHelper's
 * ThumbnailWithLabels lays it out. The guide label (timer or hooking message) sits inside the
 * image; the corner badge and the cart button ([onClick], none without it) keep the thumbnail's
 * scale padding from the edges, raised 22 over the guide label when there is one. [playbackState]
 * is the time ticker the timer counts against, [overlay] the card's theme colour for the labels,
 * and [isCompact] draws the image translucent.
 */
@Composable
fun ItemMediaView(
    media: ThumbnailInfo,
    onClick: (() -> Unit)?,
    playbackState: State<Long>,
    overlay: String?,
    isCompact: Boolean,
    modifier: Modifier = Modifier,
) {
    val guideLabelType = media.guideLabelType
    val hasGuide = guideLabelType != null
    val edgePadding = media.scale.size
    val bottomPadding = remember(hasGuide, edgePadding) {
        if (hasGuide) edgePadding + 22f else edgePadding.toFloat()
    }
    val content = ThumbnailContent(
        media,
        false,
        hasGuide,
        isCompact,
        guideLabelType,
        media.labelContent,
        playbackState,
        media.badge,
        onClick,
        edgePadding,
        bottomPadding,
        overlay,
    )
    BoxWithConstraints(modifier) {
        content.invoke(this, currentComposer, 0)
    }
}
