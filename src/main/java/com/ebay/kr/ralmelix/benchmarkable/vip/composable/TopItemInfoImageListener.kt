/*
 * Turns a loaded badge image into a text-unit width and stores it in a shared snapshot map under
 * this badge's index, so that composables reading that map recompose with the new width. Only a
 * successful load does anything; start, error and cancel callbacks leave the map unchanged, so the
 * reader keeps whatever width it used before.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil3.request.ImageRequest
import coil3.request.ErrorResult
import coil3.request.SuccessResult
import coil3.asDrawable

// Stores the loaded badge's width (at 16dp height) so its inline placeholder can match it
class TopItemInfoImageListener(
    private val context: Context,
    private val density: Density,
    private val tagWidths: SnapshotStateMap<Int, TextUnit>,
    private val index: Int
) : ImageRequest.Listener {
    override fun onError(
        request: ImageRequest,
        result: ErrorResult
    ) {
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        val drawable = result.image.asDrawable(context.resources)
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // A zero or negative intrinsic size gives no usable aspect ratio, so nothing is stored and
        // the reader's width stays as it was.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return

        val finalSp: TextUnit = with(density) {
            // For example, a 48×16 image has ratio 3, giving 48dp; toSp divides by the font scale,
            // so this is 48.sp at scale 1 and about 36.9.sp at scale 1.3.
            val aspectRatio = intrinsicWidth.toFloat() / intrinsicHeight.toFloat()
            (16.dp * aspectRatio).toSp()
        }

        // 즉시 반영
        if (tagWidths[index] != finalSp) {
            // Writing only on change avoids a redundant state write when the same image loads
            // again.
            tagWidths[index] = finalSp
        }
    }

    override fun onCancel(request: ImageRequest) {
    }
}
