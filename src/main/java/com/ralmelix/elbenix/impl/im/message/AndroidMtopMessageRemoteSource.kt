package com.ralmelix.elbenix.impl.im.message

import elbenix.config.ImConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AndroidMtopMessageRemoteSource {

    suspend fun performQuickReplyAction(
        targetAccountId: String,
        actionCode: String,
        roomId: String,
        contextId: String,
    ): Result<InteractionActionPayload> = withContext(Dispatchers.IO) {
        // Failures are returned as a failed Result instead of thrown, and the call runs on the IO
        // dispatcher.
        runCatching {
            val params = linkedMapOf(
                "countryCode" to "kr",
                "lang" to "ko",
                "loginAccountType" to "1",
                "targetAccountId" to targetAccountId,
                "targetAccountType" to "2",
                "actionCode" to actionCode,
            )
            // room_id and contextId are sent only when non-blank. The other parameters are fixed.
            if (roomId.isNotBlank()) params["room_id"] = roomId
            if (contextId.isNotBlank()) params["contextId"] = contextId
            parsePayload(
                callMtop(
                    "mtop.gmkt.im.app.buyer.action",
                    params,
                    options = QUICK_REPLY_OPTIONS,
                ),
            )
        }
    }

    /**
     * A leading "session-" is stripped from the id, so "session-42" is sent as "42". Ids without
     * the prefix pass unchanged.
     */
    suspend fun switchToHuman(conversationId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            validateResponse(
                callMtop(
                    ImConfig.switchToHumanApi,
                    linkedMapOf(
                        "sessionId" to conversationId.removePrefix("session-"),
                    ),
                ),
            )
            Unit
        }
    }
}
