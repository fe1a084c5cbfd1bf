/*
 * Singleton event bus for app-wide scene events. Each SceneEvent value has its own MutableLiveData
 * in an EnumMap, which the MageEventBus base reads through getEventMap. The sendEventPreProcess
 * hook updates cookies and tracker headers for the three login and logout events and does nothing
 * for the rest.
 */
package com.ebay.kr.gmarketui.eventBus

import androidx.lifecycle.MutableLiveData

import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.cookie.CookieFacade
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.MageEventBus
import com.ebay.kr.mage.core.tracker.PDSTracker

import java.util.EnumMap

object GMMainEvent: MageEventBus<GMMainEvent.SceneEvent>() {

    @JvmField
    val eventMap: EnumMap<SceneEvent, MutableLiveData<Event<SceneEvent>>> = EnumMap(SceneEvent::class.java)

    override fun getEventMap(): EnumMap<SceneEvent, MutableLiveData<Event<SceneEvent>>> = eventMap

    enum class SceneEvent {
        GM_AUTOLOGIN_SUCCESS,
        GM_LOGIN_SUCCESS,
        GM_LOGOUT_SUCCESS,
        GM_USER_CHANGED,
        GM_CLOSE_AND_REFRESH,
        GM_EXPRESS_SHOP_CART_INFO,
        GM_EXPRESS_SHOP_REFRESH,
        GM_VIP_REFRESH,
        GM_WEB_VIEW_CART_COUNT_REFRESH
    }

    /**
     * This runs after eventMap is assigned, because initialisers and init blocks execute in
     * declaration order; once it has run, every SceneEvent has an entry.
     */
    init {
        SceneEvent.values().forEach {
            eventMap[it] = MutableLiveData()
        }
    }

    /**
     * Login writes cookies and copies LoginPreferences.cookies into the tracker headers.
     * Auto-login only refreshes the headers. Logout writes cookies and resets the tracker. A null
     * cookie list reaches setHeaders as null.
     */
    override fun sendEventPreProcess(event: SceneEvent) {
        when (event) {
            SceneEvent.GM_LOGIN_SUCCESS -> {
                CookieFacade.writeAllCookies(".shop.example")
                PDSTracker.instance.setHeaders(LoginPreferences.cookies?.toMutableList())
            }
            SceneEvent.GM_AUTOLOGIN_SUCCESS -> {
                PDSTracker.instance.setHeaders(LoginPreferences.cookies?.toMutableList())
            }
            SceneEvent.GM_LOGOUT_SUCCESS -> {
                CookieFacade.writeAllCookies(".shop.example")
                PDSTracker.instance.reset()
            }
            else -> {}
        }
    }
}
