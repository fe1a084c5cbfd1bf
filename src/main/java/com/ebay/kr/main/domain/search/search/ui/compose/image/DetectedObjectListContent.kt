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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.search.DetectedObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The image search's row of detected objects (the LazyRow content of ImageLazyList): one thumbnail
 * per object, keyed by its id, showing the object's region of the searched picture ([image], null
 * until it has loaded); the selected object ([selectedId]) is outlined. A tap scrolls the row so
 * that the tapped thumbnail's neighbour shows ([scrollThumbnailRow]) and hands the object to
 * [onDetectedObjectClick].
 */
class DetectedObjectListContent(
    private val objects: List<DetectedObject>,
    private val selectedId: String?,
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val onDetectedObjectClick: (DetectedObject) -> Unit,
    private val image: ImageBitmap?,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.itemsIndexed(objects, key = { _, item -> item.id }) { index, item ->
            DetectedObjectThumbnail(item, item.id == selectedId, image) { onThumbnailClick(index, item) }
        }
    }

    /** Scrolls the row as the thumbnail at [index] asks (its clipped or edge neighbour), then reports the tap. */
    private fun onThumbnailClick(index: Int, item: DetectedObject) {
        val layoutInfo = listState.layoutInfo
        val firstItem = layoutInfo.visibleItemsInfo.firstOrNull()
        val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
        if (firstItem != null && lastItem != null) {
            val leftCut = firstItem.offset < layoutInfo.viewportStartOffset
            val viewportEnd = layoutInfo.viewportEndOffset
            val rightCut = lastItem.offset + lastItem.size > viewportEnd
            val nearFirst = index == firstItem.index || (leftCut && index == firstItem.index + 1)
            val nearLast = index == lastItem.index || (rightCut && index == lastItem.index - 1)
            scope.launch {
                scrollThumbnailRow(nearFirst, index, leftCut, firstItem, listState, nearLast, objects, rightCut, lastItem, viewportEnd)
            }
        }
        onDetectedObjectClick(item)
    }
}

private val ThumbnailShape = RoundedCornerShape(8.dp)

/** One detected object's thumbnail: its region of [image] fitted into a 56 dp square. */
@Composable
private fun DetectedObjectThumbnail(item: DetectedObject, selected: Boolean, image: ImageBitmap?, onClick: () -> Unit) {
    Box(
        Modifier
            .size(56.dp)
            .clip(ThumbnailShape)
            .border(if (selected) 2.dp else 1.dp, if (selected) Color.Black else Color(0x14000000), ThumbnailShape)
            .clickable(onClick = onClick)
    ) {
        if (image != null) {
            Canvas(Modifier.fillMaxSize()) { drawRegionFitted(image, item, Color.White) }
        }
    }
}

/**
 * Draws [item]'s region of [image] (its bounds are fractions of the image size) scaled to fit the
 * canvas with its aspect ratio kept and centred, over a [background] fill.
 */
private fun DrawScope.drawRegionFitted(image: ImageBitmap, item: DetectedObject, background: Color) {
    val srcX = (item.left * image.width).toInt()
    val srcY = (item.top * image.height).toInt()
    val srcWidth = ((item.right - item.left) * image.width).toInt()
    val srcHeight = ((item.bottom - item.top) * image.height).toInt()
    drawRect(background)
    if (srcWidth <= 0 || srcHeight <= 0) return
    val scale = minOf(size.width / srcWidth, size.height / srcHeight)
    val dstWidth = (srcWidth * scale).toInt()
    val dstHeight = (srcHeight * scale).toInt()
    drawImage(
        image,
        srcOffset = IntOffset(srcX, srcY),
        srcSize = IntSize(srcWidth, srcHeight),
        dstOffset = IntOffset(((size.width - dstWidth) / 2).toInt(), ((size.height - dstHeight) / 2).toInt()),
        dstSize = IntSize(dstWidth, dstHeight),
    )
}
