/*
 * Records what started a logout: the user, or DELETED_RT.
 */
package com.ebay.kr.ralmelix.auth.data

enum class LogoutTrigger {
    USER, DELETED_RT
}
