/*
 * Exposes wall-clock epoch milliseconds as a no-argument Long function object.
 */
package com.ralmelix.elbenix.impl.push.notification

object CurrentTimeMillisSupplier : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
