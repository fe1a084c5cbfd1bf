package com.ebay.kr.ralmelix.apps

/**
 * App-wide state the header bars read. The cart count badge is shown only to a signed-in member
 * whose session is valid, as the other header holders check it ([LoginPreferences.isMemberSession]).
 */
object AppState {
    fun isBadgeEnabled(): Boolean = LoginPreferences.isMemberSession()

    /** The state under the name the older Java cells read it by (`AppState.instance`). */
    @JvmField
    val instance: AppState = this

    /** Whether the member may see adult items (the "adult_use" preference, [LoginPreferences.isAdultUse]). */
    fun isAdultVerified(): Boolean = LoginPreferences.isAdultUse()
}
