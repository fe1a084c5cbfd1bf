package com.ralmelix.elbenix.impl

/** Runs [action] when a handler delivers it; [kind] tells the posting sites apart. */
class ActionRunnable(private val action: () -> Any?, val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
