package support

import android.content.Context

/**
 * The device's screen as the device info reports it: width and height in pixels and the density,
 * read from the context's resources by [load].
 */
object DeviceProfile {
    @JvmStatic
    @Volatile
    var widthPixels: Int = 0

    @JvmStatic
    @Volatile
    var heightPixels: Int = 0

    @JvmStatic
    @Volatile
    var density: Float = 0f

    @JvmStatic
    fun load(context: Context) {
        val metrics = context.resources.displayMetrics
        widthPixels = metrics.widthPixels
        heightPixels = metrics.heightPixels
        density = metrics.density
    }
}
