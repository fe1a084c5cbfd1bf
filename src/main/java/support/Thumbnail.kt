@file:JvmName("ThumbnailKt")

package support

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.CardThumbnailInfoData
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import com.ralmelix.gds.compose.component.thumbnail.data.OverlayType
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType

/**
 * An item card's thumbnail drawn from its [info]: the image at the type's aspect ratio (round for
 * the Circle type), its overlay, and its label text on the label's first background colour. The
 * thumbnail takes clicks only when [onClick] is given (a null [modifier] is the plain Modifier).
 */
@Composable
fun render(modifier: Modifier?, info: CardThumbnailInfoData, onClick: (() -> Unit)?) {
    val base = modifier ?: Modifier
    val label = info.label
    GDSThumbnail(
        modifier = if (onClick != null) base.clickable(onClick = onClick) else base,
        type = if (info.type == CardThumbnailInfoData.Type.Circle) ThumbnailType.Circle else ThumbnailType.Rectangle,
        imageUrl = info.imageUrl,
        contentDescription = info.contentDescription,
        labelText = label?.labelText ?: info.labelText,
        labelBackgroundColor = label?.labelFirstBackgroundColor,
        aspectRatio = info.type.ratio,
        overlayType = when (info.overlayType) {
            CardThumbnailInfoData.OverlayType.Default -> OverlayType.Default
            CardThumbnailInfoData.OverlayType.Border -> OverlayType.Border
            CardThumbnailInfoData.OverlayType.None -> OverlayType.None
        },
    )
}
