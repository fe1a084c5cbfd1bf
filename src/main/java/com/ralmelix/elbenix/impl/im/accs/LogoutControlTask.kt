package com.ralmelix.elbenix.impl.im.accs

/** Runs the initializer's logout control on the dispatcher's thread. */
internal class LogoutControlTask(private val initializer: RalmelixAccsInitializer) : () -> Unit {
    override fun invoke() {
        initializer.runLogoutControl()
    }
}
