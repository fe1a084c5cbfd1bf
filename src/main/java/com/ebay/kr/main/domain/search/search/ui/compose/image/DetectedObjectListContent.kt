package com.ebay.kr.main.domain.search.search.ui.compose.image

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.search.DetectedObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The image search's row of detected objects (ImageLazyList's LazyRow content): one square card per
 * object of [objects], showing the object's region cut out of the searched picture ([image], once
 * it has loaded), the one whose id is [imageRef] framed as chosen. A tap scrolls the row to the card
 * and hands the object to [onDetectedObjectClick].
 */
class DetectedObjectListContent(
    private val objects: List<DetectedObject>?,
    private val imageRef: String?,
    private val lazyState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val onDetectedObjectClick: (DetectedObject) -> Unit,
    private val image: ImageBitmap?,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(objects.orEmpty(), key = { _, detected -> detected.id }) { index, detected ->
            val chosen = detected.id == imageRef
            val shape = RoundedCornerShape(8.dp)
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(shape)
                    .border(if (chosen) 2.dp else 1.dp, if (chosen) Color.Black else Color.LightGray, shape)
                    .semantics { contentDescription = detected.altText.orEmpty() }
                    .clickable {
                        coroutineScope.launch { lazyState.animateScrollToItem(index) }
                        onDetectedObjectClick(detected)
                    },
            ) {
                val picture = image
                if (picture != null) {
                    Canvas(modifier = Modifier.fillMaxSize()) { drawRegion(picture, detected) }
                }
            }
        }
    }
}

/**
 * Draws [detected]'s region of [picture] (its bounds are fractions of the picture's size) fitted
 * into the canvas with its aspect ratio kept, centred over a white fill.
 */
private fun DrawScope.drawRegion(picture: ImageBitmap, detected: DetectedObject) {
    val srcX = (detected.left * picture.width).toInt()
    val srcY = (detected.top * picture.height).toInt()
    val srcWidth = ((detected.right - detected.left) * picture.width).toInt()
    val srcHeight = ((detected.bottom - detected.top) * picture.height).toInt()
    drawRect(Color.White)
    if (srcWidth <= 0 || srcHeight <= 0) return
    val scale = minOf(size.width / srcWidth, size.height / srcHeight)
    val dstWidth = (srcWidth * scale).toInt()
    val dstHeight = (srcHeight * scale).toInt()
    drawImage(
        image = picture,
        srcOffset = IntOffset(srcX, srcY),
        srcSize = IntSize(srcWidth, srcHeight),
        dstOffset = IntOffset(((size.width - dstWidth) / 2).toInt(), ((size.height - dstHeight) / 2).toInt()),
        dstSize = IntSize(dstWidth, dstHeight),
    )
}
