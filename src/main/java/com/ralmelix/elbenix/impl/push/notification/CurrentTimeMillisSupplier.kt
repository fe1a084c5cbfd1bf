package com.ralmelix.elbenix.impl.push.notification

private object CurrentTimeMillisSupplier : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
