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
