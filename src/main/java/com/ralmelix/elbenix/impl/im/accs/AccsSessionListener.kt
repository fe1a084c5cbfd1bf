package com.ralmelix.elbenix.impl.im.accs

/** Told by RalmelixAccsInitializer when the SDK confirmed the user's bindUser. */
internal fun interface AccsSessionListener {
    fun onUserBound(userId: String?)
}
