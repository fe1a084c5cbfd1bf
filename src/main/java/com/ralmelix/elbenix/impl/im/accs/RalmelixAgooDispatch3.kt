package com.ralmelix.elbenix.impl.im.accs

/** Reads the channel user id. */
internal object RalmelixAgooDispatch3 : () -> String {
    /**
     * Returns the login adapter's identifier (AccsIdentifierProvider kind 0) unchanged, with no
     * blank check and no caching; with no adapter it throws.
     */
    override fun invoke(): String = AccsIdentifierProvider(0).invoke() as String
}
