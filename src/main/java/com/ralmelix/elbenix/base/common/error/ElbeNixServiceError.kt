/*
 * Unchecked error tagged with a service name and a recoverable flag. Its message puts the service
 * key before causeMessage, so MTOP with "timeout" gives "MTOP: timeout".
 */
package com.ralmelix.elbenix.base.common.error

import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName

class ElbeNixServiceError(
    val serviceName: ElbeNixServiceName,
    val recoverable: Boolean,
    val causeMessage: String,
    cause: Throwable? = null
) : RuntimeException("${serviceName.key}: $causeMessage", cause)
