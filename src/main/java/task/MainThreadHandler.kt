package task

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A handler that runs the task a message carries (its obj, a Runnable) on [looper]; messages
 * without a Runnable are ignored. [kind] is the poster's tag (ImUtils.scheduleInit uses 8), and
 * [async] makes the messages it sends asynchronous, so they pass sync barriers.
 */
class MainThreadHandler(looper: Looper, @JvmField val kind: Int, private val async: Boolean) : Handler(looper) {

    override fun sendMessageAtTime(msg: Message, uptimeMillis: Long): Boolean {
        if (async) {
            msg.isAsynchronous = true
        }
        return super.sendMessageAtTime(msg, uptimeMillis)
    }

    override fun handleMessage(msg: Message) {
        (msg.obj as? Runnable)?.run()
    }
}
