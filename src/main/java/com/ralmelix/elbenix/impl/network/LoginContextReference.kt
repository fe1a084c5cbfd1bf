/*
 * Wraps a receiver as a zero-argument function reference to LoginService.getLoginContext, so each
 * invoke returns that receiver's login context.
 */
package com.ralmelix.elbenix.impl.network

import com.ralmelix.elbenix.impl.login.LoginService as LoginContextOwner
import com.ralmelix.elbenix.api.service.login.LoginContext2 as LoginContext
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoginContextReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        LoginContextOwner::class.java,
        "getLoginContext",
        "getLoginContext()Lcom/ralmelix/elbenix/api/service/login/LoginContext;",
        0
    ), () -> Any? {

    override fun invoke(): LoginContext {
        // The cast throws if the receiver is not a LoginService.
        return (receiver as LoginContextOwner).getLoginContext()
    }
}
