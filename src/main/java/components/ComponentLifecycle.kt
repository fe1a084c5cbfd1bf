package components

import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName

/**
 * A service of the IM runtime as its startup and cleanup drive it (LifecycleTask,
 * ReflectiveStartupTask, StartupServiceCatalog): [descriptor] names it; [start], [stop] and
 * [awaitResult], its release, each report their outcome as a Result.
 */
interface ComponentLifecycle {
    val descriptor: ElbeNixServiceName

    fun start(): Result<Unit>

    fun stop(): Result<Unit>

    fun awaitResult(): Result<Unit>
}
