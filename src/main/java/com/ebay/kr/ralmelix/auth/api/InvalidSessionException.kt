/*
 * Exception that is also a SessionError, carrying only an optional message.
 */
package com.ebay.kr.ralmelix.auth.api

import session.SessionError

class InvalidSessionException(
    message: String? = null
) : Exception(message), SessionError
