package com.ebay.kr.gmarket.apps

import com.ebay.kr.ralmelix.apps.LoginPreferences

/**
 * The signed-in user as the shop screens read it: login state from [LoginPreferences], and the
 * customer number, name, login id and adult verification from the login preferences file
 * ("cust_no", "cust_name", "login_id", "adult_use"). Without a stored value a text reads "" and
 * the adult flags false.
 */
object AppStateHolder {

    @JvmField
    val instance: AppStateHolder = this

    fun isLoggedIn(): Boolean = LoginPreferences.isLoggedIn()

    fun getCustNo(): String = LoginPreferences.getPreferences().getString("cust_no", "") ?: ""

    fun getCustName(): String = LoginPreferences.getPreferences().getString("cust_name", "") ?: ""

    fun getLoginId(): String = LoginPreferences.getPreferences().getString("login_id", "") ?: ""

    fun isAdultVerified(): Boolean = LoginPreferences.getPreferences().getBoolean("adult_use", false)

    fun isAdultCertified(): Boolean = isAdultVerified()
}
