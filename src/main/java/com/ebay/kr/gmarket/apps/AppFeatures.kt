package com.ebay.kr.gmarket.apps

/**
 * The user state the WelmeTec (smile delivery) screens check before showing adult items or
 * member-only actions, read from [AppStateHolder]: signed in, adult verified, and whether dawn
 * delivery may be offered (no remote switch turns it off here, so it is on wherever a result
 * says its filter is available).
 */
object AppFeatures {

    /** The same state as properties, for callers that read `AppFeatures.instance.isLoggedIn`. */
    @JvmField
    val instance: State = State()

    class State {
        val isLoggedIn: Boolean
            get() = AppStateHolder.isLoggedIn()

        val isAdultVerified: Boolean
            get() = AppStateHolder.isAdultVerified()
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = AppStateHolder.isLoggedIn()

    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    @JvmStatic
    fun isAdultVerified(): Boolean = AppStateHolder.isAdultVerified()

    @JvmStatic
    fun isAdult(): Boolean = isAdultVerified()

    @JvmStatic
    fun isDawnDeliveryEnabled(): Boolean = true
}
