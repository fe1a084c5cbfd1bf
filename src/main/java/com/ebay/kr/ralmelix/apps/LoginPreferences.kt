/*
 * Keeps the app's login and session state. Most values live in one private SharedPreferences file
 * reached through a lazily opened handle, while the cookie list, login type, customer type and
 * simple-buyer flag live only in memory. Setters write keys with synchronous commit calls, and the
 * query methods combine those keys: getUserType falls back to "member" when only a customer name
 * is stored, and isCookieExpired adds the stored lifetime to the stored start second.
 * isMemberSession, isAuthenticated and needsLogin build on both. setCookies is the path that
 * refreshes the cookie validity, and clearLoginInfo removes the session keys on a separate
 * coroutine context.
 */
package com.ebay.kr.ralmelix.apps

import android.content.Context
import android.content.SharedPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import app.cookie.PartnershipCookies
import coroutine.config.AppCoroutines
import app.ui3.UiHelpers
import kotlinx.coroutines.withContext

object LoginPreferences {
    /**
     * Held only in memory, so it is null after process start until setCookies runs; needsLogin
     * treats null and empty alike.
     */
    @JvmField
    var cookies: List<String>? = null

    /**
     * A Lazy, so the preferences file is opened on the first getPreferences call. It must stay
     * declared above the init block, because property initializers and init blocks run in textual
     * order and init already reads it.
     */
    @JvmField
    val preferences = lazy { RalmelixApplication.getInstance().let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) } }

    init {
        // Runs once, on the first use of the object: a non-empty saveid value is removed, so a
        // stored id never survives past that point; an empty or missing one is left alone.
        val savedId = getPreferences().getString("saveid", "")
        if (savedId != null && savedId.length != 0) {
            getPreferences().edit().remove("saveid").commit()
        }
    }

    /** The member context's login type, customer type and simple-buyer flag; held in memory only. */
    @JvmField
    var loginType: Int = 0

    /**
     * Null until set; isPcOrEcType then returns false, since the nullable equals treats null as
     * unequal to "PC" and "EC".
     */
    @JvmField
    var custType: String? = null

    @JvmField
    var simpleBuyer: Boolean = false

    @JvmStatic
    fun getRecentLoginType(): Int = loginType

    /** A simple (one-click) buyer rather than a full member. */
    @JvmStatic
    fun isOneClick(): Boolean = simpleBuyer

    /** The customer type is PC or EC. */
    @JvmStatic
    fun isPcOrEcType(): Boolean = custType.equals("PC", ignoreCase = true) || custType.equals("EC", ignoreCase = true)

    /**
     * This flag getter and the push permission getters below default to false when their key was
     * never written.
     */
    @JvmStatic
    fun isAdultUse(): Boolean = getPreferences().getBoolean("adult_use", false)

    @JvmStatic
    fun isAutoLogin(): Boolean = getPreferences().getBoolean("auto_login_permit", false)

    @JvmStatic
    fun setAutoLoginPermitted(permitted: Boolean) {
        // commit writes synchronously on the calling thread; its Boolean result is dropped here
        // and in the other setters.
        getPreferences().edit().putBoolean("auto_login_permit", permitted).commit()
    }

    @JvmStatic
    fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    @JvmStatic
    fun getUserType(): String {
        // Reads the stored user type; if none is stored but a customer name is, the user counts as
        // "member". After clearLoginInfo both keys are gone and the result is the empty string.
        var str = getPreferences().getString("saveusertype", "") ?: ""
        if (str.length == 0) {
            if ((getPreferences().getString("cust_name", "") ?: "").length != 0) {
                str = "member"
            }
        }
        return str
    }

    // cookie_validity is stored in seconds; without a stored lifetime it lasts one hour.
    @JvmStatic
    fun isCookieExpired(): Boolean {
        // With no cookie_validity stored the session never counts as expired. Example: validity
        // 1000 and no stored lifetime gives expiresAt 4600, so at 4,600,000 ms the check 4600 >=
        // 4600 is true.
        var preference = getPreferences().getLong("cookie_validity", 0L)
        if (preference == 0L) {
            return false
        }
        var preference2 = getPreferences().getLong("cookie_validity_time", 0L)
        if (preference2 == 0L) {
            preference2 = 3600L
        }
        var expiresAt = preference + preference2
        var currentTimeMillis = System.currentTimeMillis()
        return (currentTimeMillis / 1000) >= expiresAt
    }

    @JvmStatic
    fun isLoggedIn(): Boolean {
        // Depends only on the saved refresh token from AuthManager, not on the cookies or the
        // stored user type.
        return AuthManager.getSavedRefreshToken().isNotEmpty()
    }

    /**
     * [isLoggedIn] under the name the live alarm row binding (AlarmItemBinding) calls before it
     * opens the alarm layer, as the corner's other alarm rows check.
     */
    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    @JvmStatic
    suspend fun clearLoginInfo(expireSession: Boolean) {
        // Runs the removals in the AppCoroutines.config context rather than the caller's, since
        // each commit blocks until written.
        withContext(AppCoroutines.config) {
            var edit = getPreferences().edit().remove("Authorization")
            val str = "cust_name";
            // Authorization and cust_name go in one commit; the apply block then removes the
            // remaining keys, each with its own commit.
            edit.remove(str).commit().apply {
                getPreferences().edit().remove("adult_use").commit()
                getPreferences().edit().remove("cookie_validity").commit()
                getPreferences().edit().remove("cookie_validity_time").commit()
                getPreferences().edit().remove("saveid").commit()
                getPreferences().edit().remove("idsaved").commit()
                getPreferences().edit().remove(str).commit()
                getPreferences().edit().remove("auth_refresh_token").commit()
                getPreferences().edit().remove("auth_access_token").commit()
                getPreferences().edit().remove("auth_issued_at").commit()
                getPreferences().edit().remove("auth_expired_at").commit()
                getPreferences().edit().remove("saveusertype").commit()
                getPreferences().edit().remove("small_address").commit()
                getPreferences().edit().remove("big_address").commit()
                getPreferences().edit().remove("main_last_search_address").commit()
                getPreferences().edit().remove("cs_chat_id").commit()
                if (expireSession) {
                    getPreferences().edit().remove(str).commit()
                    // A validity of 1 second plus the 3600-second default lifetime (its key was
                    // removed above) gives expiresAt 3601, long past in epoch seconds, so
                    // isCookieExpired returns true rather than the false it returns with the key
                    // absent.
                    getPreferences().edit().putLong("cookie_validity", 1).commit()
                }
            }
        }
    }

    // Moves the PCID over from the default preferences, or creates one from the current time.
    @JvmStatic
    fun getPcid(): String? {
        val key = "PCID";
        // The default value serves as the not-found marker; every later branch compares against
        // it.
        var pcid = getPreferences().getString(key, "30000000000000");
        if (pcid == "30000000000000") {
            val context = RalmelixApplication.getInstance()
            // Reads the key again from the package-named preferences file and copies it into
            // getPreferences when it differs from the marker.
            val string = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString(key, "30000000000000")
            pcid = string
            if (string != "30000000000000") {
                getPreferences().edit().putString(key, string).commit()
            }
        }
        if (pcid == "30000000000000") {
            // Still at the marker, so a new id is built by UiHelpers.appendLongToString from the
            // current millisecond time and "3" and committed, so later calls return the same
            // value.
            var newPcid = UiHelpers.appendLongToString(System.currentTimeMillis(), "3");
            getPreferences().edit().putString(key, newPcid).commit();
            pcid = newPcid;
        }
        return pcid
    }

    @JvmStatic
    fun isAuthenticated(): Boolean {
        // A member or a guestmember with an unexpired cookie. As isCookieExpired is false when no
        // validity is stored, a stored "member" type with no validity is enough.
        return isMemberSession() || ("guestmember".equals(getUserType(), ignoreCase = true) && !isCookieExpired())
    }

    @JvmStatic
    fun isEventPushPermitted(): Boolean {
        return getPreferences().getBoolean("event_push_message_permit", false)
    }

    @JvmStatic
    fun isImportantPushPermitted(): Boolean {
        return getPreferences().getBoolean("important_push_message_permit", false)
    }

    @JvmStatic
    fun isMember(): Boolean {
        // Unlike isMemberSession this ignores expiry: it needs only a non-zero cookie_validity and
        // the member type, so an expired member still returns true.
        return getPreferences().getLong("cookie_validity", 0L) != 0L && "member".equals(getUserType(), ignoreCase = true) && getUserType().length != 0
    }

    @JvmStatic
    fun isMemberSession(): Boolean {
        return "member".equals(getUserType(), ignoreCase = true) && !isCookieExpired()
    }

    @JvmStatic
    fun isSystemPushPermitted(): Boolean {
        return getPreferences().getBoolean("system_push_message_permit", false)
    }

    @JvmStatic
    fun needsLogin(): Boolean {
        // When logged in, login is needed if the in-memory cookie list is null or empty or the
        // validity has expired. When not logged in, only an expired validity requires it, so with
        // no validity stored this returns false.
        return if (isLoggedIn()) {
                val list = cookies
                list == null || list.size == 0 || isCookieExpired()
            } else {
                isCookieExpired()
            }
    }

    @JvmStatic
    fun setAdultUse(enabled: Boolean) {
        var edit = getPreferences().edit()
        edit.putBoolean("adult_use", enabled).commit()
    }

    @JvmStatic
    fun setCookieValidity(validity: Long, validityTime: Long) {
        // validity arrives in milliseconds and is stored in seconds (1,234,567 ms becomes 1234);
        // validityTime is stored unchanged as seconds. A zero removes the key, which
        // isCookieExpired reads as no expiry or as the 3600-second default.
        if (validity == 0L) {
            getPreferences().edit().remove("cookie_validity").commit()
        } else {
            getPreferences().edit().putLong("cookie_validity", validity / 1000).commit()
        }
        if (validityTime == 0L) {
            getPreferences().edit().remove("cookie_validity_time").commit()
        } else {
            getPreferences().edit().putLong("cookie_validity_time", validityTime).commit()
        }
    }

    @JvmStatic
    fun setCookies(list: List<String>?) {
        var hasUserInfo = false
        if (list == null) {
            cookies = null
        } else {
            cookies = list
            // Scans every entry, case-sensitively, for the URL-encoded user info cookie; a null or
            // empty list leaves hasUserInfo false and the stored validity untouched.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as String).contains("user%5Finfo=", false)) {
                    hasUserInfo = true
                }
            }
        }
        if (hasUserInfo) {
            // Restarts the session at the current second with a one-hour lifetime.
            setCookieValidity(System.currentTimeMillis(), 3600L)
        }
        // Called on every setCookies, including one with a null list.
        PartnershipCookies.buildCookies("http://mobile.shop.example")
    }

    @JvmStatic
    fun setCustName(name: String?) {
        // Null or empty removes the key, which also drops the "member" fallback in getUserType.
        if (name == null || name.length == 0) {
            getPreferences().edit().remove("cust_name").commit()
        } else {
            getPreferences().edit().putString("cust_name", name).commit()
        }
    }

    @JvmStatic
    fun setEventPushPermitted(permitted: Boolean) {
        getPreferences().edit().putBoolean("event_push_message_permit", permitted).commit()
    }

    @JvmStatic
    fun setImportantPushPermitted(permitted: Boolean) {
        getPreferences().edit().putBoolean("important_push_message_permit", permitted).commit()
    }

    @JvmStatic
    fun setSaveUserType(userType: String?) {
        // Null or empty removes the stored type, so getUserType falls back to the customer name
        // check.
        if (userType == null || userType.length == 0) {
            getPreferences().edit().remove("saveusertype").commit()
        } else {
            getPreferences().edit().putString("saveusertype", userType).commit()
        }
    }

    @JvmStatic
    fun setSystemPushPermitted(permitted: Boolean) {
        getPreferences().edit().putBoolean("system_push_message_permit", permitted).commit()
    }
}
