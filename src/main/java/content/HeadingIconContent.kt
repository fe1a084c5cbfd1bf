package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ebay.kr.ralmelix.feature.common.event.live.LiveStates
import mediaview.ItemMediaView
import ui.heading.ModuleTitleHeaderData

/**
 * The end content of a module heading with a title icon (AppUtils2.ImageHeading, the compiled
 * lambda of kind [kind]): the heading's thumbnail ([ModuleTitleHeaderData.titleIcon]) at the
 * heading's thumbnail size, drawn as the item cards draw theirs ([ItemMediaView], against the shared
 * time ticker), and tapping it runs [onClick] when there is one. Without a title icon it draws
 * nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun HeadingIconContent(
    moduleTitle: ModuleTitleHeaderData,
    kind: Int,
    onClick: (() -> Unit)?,
): @Composable () -> Unit = {
    val icon = moduleTitle.titleIcon
    if (icon != null) {
        ItemMediaView(
            media = icon,
            onClick = null,
            playbackState = LiveStates.rememberPlaybackState(),
            overlay = null,
            isCompact = false,
            modifier = Modifier.size(moduleTitle.headingThumbnailSize)
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        )
    }
}

/**
 * A heading thumbnail on its own, in [modifier] (the Java heading icon lambda sizes it and makes it
 * clickable): drawn as [HeadingIconContent] draws the title icon ([ItemMediaView] against the
 * shared time ticker); nothing when there is no thumbnail.
 */
@Composable
fun HeadingThumbnail(modifier: Modifier, thumbnail: itemcard.thumbnail.ThumbnailInfo?) {
    if (thumbnail != null) {
        ItemMediaView(
            media = thumbnail,
            onClick = null,
            playbackState = LiveStates.rememberPlaybackState(),
            overlay = null,
            isCompact = false,
            modifier = modifier,
        )
    }
}
