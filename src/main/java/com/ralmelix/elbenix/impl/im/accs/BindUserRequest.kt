package com.ralmelix.elbenix.impl.im.accs

/**
 * One bindUser send as the SDK's onBindUser answer (AccsBindUserCallback) checks it: the request id
 * (RalmelixAccsInitializer.currentRequestId when it was sent), the user's number and id, and whether
 * the SDK confirmed it. A confirmed request is replaced by a copy with bindSucceeded set.
 */
internal data class BindUserRequest(
    @JvmField
    val requestId: Long,
    @JvmField
    val userNo: Long,
    @JvmField
    val userId: String?,
    @JvmField
    val bindSucceeded: Boolean,
)
