package com.ralmelix.elbenix.impl.internal

import app.im.host.ElbeNixHostContext
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName
import components.ComponentLifecycle

/**
 * A service of the messaging runtime. The host context is set before [onInit]; each step reports
 * its outcome as a Result and succeeds unless a subclass says otherwise. As a [ComponentLifecycle]
 * it is named by its [serviceName], starts with [onStart], stops with [onStop] and is released with
 * [onRelease].
 */
abstract class BaseComponent : ComponentLifecycle {
    lateinit var hostContext: ElbeNixHostContext

    /** The host context, for subclasses that run after [onInit]. */
    protected val host: ElbeNixHostContext
        get() = hostContext

    abstract override val serviceName: ElbeNixServiceName

    /*
     * The steps return their outcome as an Any? rather than a Result, so that the Java services
     * can override them by name (a function returning a Result gets a mangled JVM name): a Java
     * service returns the Result's raw form (the value, or ResultKt.createFailure's failure), a
     * Kotlin service its Result (boxed through the override's bridge). [asResult] reads both.
     */
    open fun onInit(hostContext: ElbeNixHostContext): Any? = Result.success(Unit)

    open fun onLogin(): Any? = Result.success(Unit)

    open fun onLogout(): Any? = Result.success(Unit)

    open fun onRelease(): Any? = Result.success(Unit)

    open fun onStart(): Any? = Result.success(Unit)

    open fun onStop(): Any? = Result.success(Unit)

    override val descriptor: ElbeNixServiceName
        get() = serviceName

    override fun start(): Any? = rawOf(asResult(onStart()))

    override fun stop(): Any? = rawOf(asResult(onStop()))

    override fun awaitResult(): Any? = rawOf(asResult(onRelease()))

    /** The raw form of [result] that [ComponentLifecycle]'s members hand to their Java callers. */
    private fun rawOf(result: Result<Unit>): Any? = app.compose.jvm.resultUnbox(result)

    companion object {
        /**
         * A step's outcome as a Result: a Result as it is; the raw form of a failure (kotlin.Result's
         * Failure, which holds the exception) as that failure; any other value as success.
         */
        @JvmStatic
        fun asResult(outcome: Any?): Result<Unit> {
            if (outcome is Result<*>) {
                return outcome.fold({ Result.success(Unit) }, { Result.failure(it) })
            }
            if (outcome != null && outcome.javaClass.name == "kotlin.Result\$Failure") {
                val exception = outcome.javaClass.getDeclaredField("exception").apply { isAccessible = true }.get(outcome)
                return Result.failure(exception as Throwable)
            }
            return Result.success(Unit)
        }
    }
}
