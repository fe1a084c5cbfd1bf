package logging

import android.util.Log

/**
 * Writes a warning to the platform log under the caller's tag (androidx.camera.camera2.internal.C_2.n
 * reports an unknown flash state through it).
 */
object LogWriter {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
