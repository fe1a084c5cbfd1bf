/*
 * Adapts FcmRegister.reportToken to a plain (Context, String?) -> Result function and passes both
 * arguments through, including a null token.
 */
package com.ralmelix.elbenix.impl.push.fcm

import android.content.Context

internal class FcmTokenRegistrationAdapter(
    private val delegate: FcmRegister,
) : (Context, String?) -> Result<*> {
    override fun invoke(
        context: Context,
        token: String?,
    ): Result<*> = delegate.reportToken(context, token)
}
