package com.ralmelix.elbenix.impl.internal

import app.im.host.ElbeNixHostContext
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName

/**
 * A service of the messaging runtime. The host context is set before [onInit]; each step reports
 * its outcome as a Result and succeeds unless a subclass says otherwise.
 */
abstract class BaseComponent {
    lateinit var hostContext: ElbeNixHostContext

    /** The host context, for subclasses that run after [onInit]. */
    protected val host: ElbeNixHostContext
        get() = hostContext

    abstract val serviceName: ElbeNixServiceName

    open fun onInit(hostContext: ElbeNixHostContext): Result<Unit> = Result.success(Unit)

    open fun onLogin(): Result<Unit> = Result.success(Unit)

    open fun onLogout(): Result<Unit> = Result.success(Unit)

    open fun onRelease(): Result<Unit> = Result.success(Unit)
}
