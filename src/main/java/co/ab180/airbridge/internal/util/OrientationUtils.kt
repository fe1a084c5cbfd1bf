/*
 * Maps a Configuration orientation to "portrait", and every other value, including undefined, to
 * "landscape".
 */
package co.ab180.airbridge.internal.util

import android.content.res.Configuration

internal fun orientationName(orientation: Int): String {
    return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        "portrait"
    } else {
        "landscape"
    }
}
