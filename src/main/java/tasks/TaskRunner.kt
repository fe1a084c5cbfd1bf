package tasks

import android.os.Handler
import android.os.Looper

/** Runs UI tasks (popups, dialogs) on the main thread: at once when called there, else posted. */
object TaskRunner {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun run(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            mainHandler.post(task)
        }
    }
}
