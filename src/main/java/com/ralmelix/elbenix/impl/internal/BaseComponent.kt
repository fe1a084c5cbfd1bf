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

    abstract val serviceName: ElbeNixServiceName

    open fun onInit(hostContext: ElbeNixHostContext): Result<Unit> = Result.success(Unit)

    open fun onLogin(): Result<Unit> = Result.success(Unit)

    open fun onLogout(): Result<Unit> = Result.success(Unit)

    open fun onRelease(): Result<Unit> = Result.success(Unit)

    open fun onStart(): Result<Unit> = Result.success(Unit)

    open fun onStop(): Result<Unit> = Result.success(Unit)

    override val descriptor: ElbeNixServiceName
        get() = serviceName

    override fun start(): Result<Unit> = onStart()

    override fun stop(): Result<Unit> = onStop()

    override fun awaitResult(): Result<Unit> = onRelease()
}
