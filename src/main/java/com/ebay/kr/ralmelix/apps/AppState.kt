package com.ebay.kr.ralmelix.apps

/**
 * App-wide state the header bars read. The cart count badge is shown only to a signed-in member
 * whose session is valid, as the other header holders check it ([LoginPreferences.isMemberSession]).
 */
object AppState {
    fun isBadgeEnabled(): Boolean = LoginPreferences.isMemberSession()
}
