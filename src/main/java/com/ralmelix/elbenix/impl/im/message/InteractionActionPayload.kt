/*
 * Pairs two nullable strings, successMessage and inquiryUrl, as one value.
 */
package com.ralmelix.elbenix.impl.im.message

data class InteractionActionPayload(
    val successMessage: String?,
    val inquiryUrl: String?,
)
