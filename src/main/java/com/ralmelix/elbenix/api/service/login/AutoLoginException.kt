/*
 * Unchecked exception that carries a message, an optional cause and a flag saying whether it is a
 * network error.
 */
package com.ralmelix.elbenix.api.service.login

class AutoLoginException(
    val isNetworkError: Boolean,
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
