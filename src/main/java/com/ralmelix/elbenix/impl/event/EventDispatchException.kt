package com.ralmelix.elbenix.impl.event

/**
 * ElbeNix 事件分发异常。
 *
 * 将一个或多个 listener 抛出的异常整体包装：第一个作为 cause，其余作为 suppressed。
 *
 * @property causes 所有 listener 抛出的原始异常
 */
class EventDispatchException private constructor(
    val causes: List<Throwable>,
    // 仅用于区分私有构造函数的签名
    snapshotMarker: Unit
) : RuntimeException(
    "${causes.size} event listener(s) failed",
    causes.first()
) {
    /**
     * causes[0] is the cause; every later one is attached as suppressed.
     */
    init {
        for (cause in causes.drop(1)) {
            addSuppressed(cause)
        }
    }

    /**
     * Copies the list so later caller changes don't alter causes; empty lists fail here with a
     * clear message.
     */
    constructor(causes: List<Throwable>) : this(
        causes.toList().also { require(it.isNotEmpty()) { "causes must not be empty" } },
        Unit
    )
}
