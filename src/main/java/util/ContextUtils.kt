package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context lookups the screens share. */
object ContextUtils {

    /**
     * The activity a context belongs to: the context itself or the first activity among the
     * contexts it wraps; null for a null context or one outside any activity.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
