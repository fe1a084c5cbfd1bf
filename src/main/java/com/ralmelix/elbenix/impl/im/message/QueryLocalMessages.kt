/*
 * Loads a conversation's stored messages for the cached access token on the IO dispatcher and
 * returns them as a Result.
 */
package com.ralmelix.elbenix.impl.im.message

import androidx.camera.core.impl.utils.n_2
import androidx.credentials.r_2
import app.im.model.IMMessage
import storage.LocalMessageStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MessageListServiceImpl.queryLocalMessages(conversationId: String): Result<List<IMMessage>> {
    // A blank id or blank token fails before any store access.
    if (conversationId.isBlank()) return Result.failure(IllegalArgumentException("conversationId must not be blank"))
    val token = cachedAccessToken
    if (token.isBlank()) return Result.failure(IllegalStateException("queryLocalMessages: not logged in"))
    return withContext(Dispatchers.IO) {
        // runCatching turns a throw from the query or conversion into a failed Result.
        runCatching {
            val rows = LocalMessageStore.query(token, conversationId)
            r_2.j(n_2.m(rows))
        }
    }
}
