package com.ralmelix.elbenix.impl.graph

import com.ralmelix.elbenix.impl.login.LoginService
import com.ralmelix.elbenix.api.service.login.LoginContext2 as LoginContext

/**
 * [LoginService.getLoginContext] 的方法引用。
 */
internal class LoginContextGetter(private val receiver: LoginService) : () -> LoginContext {
    /**
     * Asks the service on every call, so each invoke sees the current context.
     */
    override fun invoke(): LoginContext = receiver.getLoginContext()
}

/**
 * The storage service's login context source, under the compiled name of the reference
 * `loginService::getLoginContext` that ServiceGraphFactory.create assigns to StorageService.cache
 * once the login service exists: asks the service on every call, as [LoginContextGetter] does.
 */
class `ElbeNixServiceGraphFactory$create$1`(receiver: LoginService) :
    () -> LoginContext by LoginContextGetter(receiver)
