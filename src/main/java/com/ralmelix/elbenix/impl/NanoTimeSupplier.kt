/*
 * Supplies System.nanoTime readings as a plain Kotlin function value.
 */
package com.ralmelix.elbenix.impl

/**
 * [System.nanoTime] 的方法引用，供启动编排器使用。
 */
internal object NanoTimeSupplier : () -> Long {
    override fun invoke(): Long = System.nanoTime()
}
