package com.ralmelix.elbenix.impl.im.accs

/** Reads the channel user id. */
internal object RalmelixAgooDispatch3 : () -> String {
    /**
     * Returns readChannelUserId's result unchanged, with no blank check and no caching.
     */
    override fun invoke(): String = readChannelUserId()
}
