// Stand-in for the Airbridge attribution SDK (co.ab180.airbridge), which no registry serves:
// its tagged log, onto android.util.Log.
package co.ab180.airbridge.core.common.log

import android.util.Log

class AbTimber private constructor() {
    class Tree(private val tag: String) {
        fun v(message: String) { Log.v(tag, message) }
        fun d(message: String) { Log.d(tag, message) }
        fun i(message: String) { Log.i(tag, message) }
        fun w(message: String) { Log.w(tag, message) }
        fun w(throwable: Throwable) { Log.w(tag, throwable) }
        fun e(message: String) { Log.e(tag, message) }
        fun e(throwable: Throwable) { Log.e(tag, "", throwable) }
    }

    companion object Forest {
        private const val DEFAULT_TAG = "Airbridge"

        @JvmStatic
        fun getTree(tag: String? = DEFAULT_TAG): Tree = Tree(tag ?: DEFAULT_TAG)

        @JvmStatic
        fun wtf(throwable: Throwable, message: String) {
            Log.wtf(DEFAULT_TAG, message, throwable)
        }
    }
}
