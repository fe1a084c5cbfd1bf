/*
 * Coil listener that, once a tag image loads, converts its aspect ratio into a width in sp for a
 * slot 16dp tall. It stores that width in a shared snapshot map under the image's index, so
 * composables reading the map can resize that image's inline placeholder. Start and error events
 * leave the map unchanged.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import android.content.Context

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

// Stores the placeholder width that keeps the loaded image's aspect ratio at a height of 16dp.
class TagImageListener(
    private val context: Context,
    private val density: Density,
    private val map: SnapshotStateMap<Int, TextUnit>,
    private val index: Int,
) : ImageRequest.Listener {

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(
        request: ImageRequest,
        result: SuccessResult,
    ) {
        val drawable = result.image.asDrawable(context.resources)
        val intrinsicWidth = drawable.intrinsicWidth.toFloat()
        val intrinsicHeight = drawable.intrinsicHeight.toFloat()

        // Drawables without an intrinsic size report -1, and a zero size would break the ratio;
        // either case leaves the map untouched, so readers keep their own default.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            val targetHeightDp = 16f
            val ratio = intrinsicWidth / intrinsicHeight
            // Example: a 64x32 image gives ratio 2, so 32dp, which toSp divides by fontScale: 32sp
            // at fontScale 1, about 26.7sp at 1.2.
            val width = with(density) {
                (targetHeightDp.dp * ratio).toSp()
            }
            val currentSize = map[index]
            if (currentSize == null || currentSize != width) {
                map[index] = width
            }
        }
    }

    override fun onError(
        request: ImageRequest,
        result: ErrorResult,
    ) {
    }
}
