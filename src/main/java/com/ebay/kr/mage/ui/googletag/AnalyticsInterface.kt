/*
 * Gives JavaScript in a WebView two calls on the application's Firebase Analytics instance. One
 * logs an event whose optional JSON parameters are turned into a Bundle; the other sets a user
 * property.
 */
package com.ebay.kr.mage.ui.googletag

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/**
 * The page's bridge to Firebase Analytics ("AnalyticsWebInterface"): a web page logs events (with
 * their parameters as a JSON object) and sets user properties through it.
 */
class AnalyticsInterface {
    /**
     * Fetched through getInstance on each use rather than kept in a field.
     */
    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(RalmelixApplication.getInstance())

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        val params = Bundle()
        if (!jsonParams.isNullOrEmpty()) {
            // Malformed JSON makes the JSONObject constructor throw JSONException, which is not
            // caught here. Numbers and booleans keep their type; nested objects, arrays and JSON
            // null are stored as their text. For example, {"qty":2,"tag":{"a":1}} gives an int qty
            // and the string tag {"a":1}.
            val json = JSONObject(jsonParams)
            for (key in json.keys()) {
                when (val value = json.get(key)) {
                    is Int -> params.putInt(key, value)
                    is Long -> params.putLong(key, value)
                    is Double -> params.putDouble(key, value)
                    is Boolean -> params.putBoolean(key, value)
                    else -> params.putString(key, value.toString())
                }
            }
        }
        // A null or empty parameter string logs the event with an empty Bundle.
        analytics.logEvent(name, params)
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }
}
