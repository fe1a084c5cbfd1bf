package com.ralmelix.gds.compose.common

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation
import kotlinx.coroutines.delay

/**
 * An image request step (a Coil transformation, added with `transformations`) that waits
 * [delayMillis] before the loaded image is shown, then runs [suspendBlock] if one is given; the
 * image itself passes through unchanged.
 */
class DelayedSuspendBlock(
    private val delayMillis: Long = 0L,
    private val suspendBlock: (suspend () -> Unit)? = null,
) : Transformation() {
    override val cacheKey: String = "DelayedSuspendBlock(delayMillis=$delayMillis)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (delayMillis > 0L) {
            delay(delayMillis)
        }
        suspendBlock?.invoke()
        return input
    }
}
