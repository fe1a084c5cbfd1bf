package components

import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName

/**
 * A service of the IM runtime as its startup and cleanup drive it (LifecycleTask,
 * ReflectiveStartupTask, StartupServiceCatalog): [descriptor] names it; [start], [stop] and
 * [awaitResult], its release, each report their outcome as a Result<Unit> in its raw form (Unit, or
 * the failure ResultKt.createFailure makes), which the Java callers read through ResultJvm. A
 * member returning Result itself would get a mangled JVM name (start-d1pmJ48) Java cannot call.
 */
interface ComponentLifecycle {
    val descriptor: ElbeNixServiceName

    /** The service's name as the startup tasks read it (ReflectiveStartupTask): [descriptor]. */
    val serviceName: ElbeNixServiceName
        get() = descriptor

    fun start(): Any?

    fun stop(): Any?

    fun awaitResult(): Any?
}
