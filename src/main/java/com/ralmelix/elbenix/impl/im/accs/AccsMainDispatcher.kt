package com.ralmelix.elbenix.impl.im.accs

import android.os.Handler
import android.os.Looper

/**
 * The ACCS initializer's dispatcher: the bind, register
 * and logout tasks that the ACCS callbacks hand it run one after another on the main thread. [b]
 * is its main-looper Handler, which the alias sync also posts its timeout to; [k] posts a task.
 */
class AccsMainDispatcher {
    @JvmField
    val b: Handler = Handler(Looper.getMainLooper())

    fun k(task: Function0<*>) {
        b.post { task.invoke() }
    }
}
