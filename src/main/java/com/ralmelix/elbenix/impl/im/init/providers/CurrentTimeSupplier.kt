/*
 * Supplies the current wall-clock time in epoch milliseconds as a function.
 */
package com.ralmelix.elbenix.impl.im.init.providers

internal object CurrentTimeSupplier : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
