package storage

import android.content.Context

/**
 * A storage bound to the application context (the push module's lazy values build one from the
 * app's context), opened with its [mode] flags. Its companion is the class's shared part.
 */
class ContextStorage(context: Context, val mode: Int) {
    /** The application context the storage is kept under (never an activity's). */
    val context: Context = context.applicationContext ?: context

    companion object shared
}
