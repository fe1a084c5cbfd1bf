/*
 * Thrown by the paging source when a page's first module requires user action to continue paging.
 * It carries an optional message and error code.
 */
package com.ebay.kr.main.domain.home.content.section.repository

class RequireUserActionException(
    message: String? = null,
    val errorCode: Int? = null
) : Exception(message)
