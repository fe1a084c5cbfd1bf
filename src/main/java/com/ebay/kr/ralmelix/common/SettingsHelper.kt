/*
 * Keeps the app's local settings in one private SharedPreferences file, and passes list and splash
 * data on to RalmelixPreferenceManager. Each setting pairs a key constant with a getter and a
 * setter. The getter substitutes a default when the key is absent. String setters either go
 * through putOrRemove, which deletes the key on null or empty input, or write the value directly.
 * Some writers commit synchronously with commit = true, while the rest apply in the background.
 * Because of this, callers that need the value on disk before moving on depend on which setter
 * they use.
 */
package com.ebay.kr.ralmelix.common

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.common.preferences.RalmelixPreferenceManager
import model.AppInfo
import app.gnb.HeaderTypeByUrl as StarGateItem
import app.gnb.CsInFoModel as MobileCsInfo
import app.gnb.CppCategoryView as SolidButtonType
import app.gnb.SplashInform as SplashInfo

/** 로컬 설정값 읽기/쓰기 전용 유틸리티. */
object SettingsHelper {
    /**
     * Opened on first access, so RalmelixApplication's instance must exist before any setting is
     * read or written.
     */
    private val prefs = lazy { RalmelixApplication.getInstance().getSharedPreferences(getPrefsFileName(), Context.MODE_PRIVATE) }
    private val preferences: SharedPreferences get() = prefs.value

    /**
     * putString returns the same editor, so retValue is null only when value is null or empty, and
     * then the key is removed instead. For example, setLoginUrl("") makes getLoginUrl() fall back
     * to "". commit() writes synchronously, and its success flag is discarded.
     */
    private fun putOrRemove(key: String, value: String?) {
        preferences.edit().apply {
            val retValue = if (value != null && value.isNotEmpty()) putString(key, value) else null
            if (retValue == null) {
                remove(key)
            }
        }.commit()
    }

    /**
     * These strings are the stored key names. Renaming one leaves any value already saved under
     * the old name unread.
     */
    private const val FIRST_APPLICATION_RUN_KEY = "IS_FIRST_APPLICATION_RUN"
    private const val FIRST_RUN_KEY = "IS_FIRST_RUN"
    private const val CHECK_PERMISSION_KEY = "IS_CHECK_PERMISSION"
    private const val APP_LAST_VERSION_KEY = "APP_LAST_VERSION"
    private const val REGISTER_ID_KEY = "register_id"
    private const val OLD_REGISTER_ID_KEY = "old_register_id"
    private const val DGUID_KEY = "dguid"
    private const val PREMIUM_WRITE_KEY = "premium_write"
    private const val SEARCH_KEYWORD_PREF_KEY = "checkbox_preference_searchkeyword"
    private const val USE_CACHE_PREF_KEY = "checkbox_preference_usecache"
    private const val LOGIN_URL_KEY = "login_url"
    private const val CART_LOGIN_URL_KEY = "cart_login_url"
    private const val ONLY_MEMBER_LOGIN_URL_KEY = "only_member_login_url"
    private const val WELMETEC_CART_URL_KEY = "welmetec_cart_url"
    private const val EXPRESS_SHOP_CART_URL_KEY = "express_shop_cart_url"
    private const val HOME_SHOPPING_ALARM_AGREE_KEY = "home_shopping_alarm_agree"
    private const val HOME_SHOPPING_ALARM_TYPE_KEY = "PREF_SYROTRO_ALARM_TYPE"
    private const val HOME_SHOPPING_ALARM_ON_KEY = "PREF_SYROTRO_ALARM_ON"
    private const val BIZ_INFO_URL_KEY = "BIZ_INFO_URL"
    private const val MOBILE_CS_URL_KEY = "MOBILE_CS_URL"
    private const val MOBILE_CS_PHONE_NUMBER_KEY = "MOBILE_CS_PHONE_NUMBER"
    private const val MOBILE_CS_OPEN_TIME_KEY = "MOBILE_CS_OPEN_TIME"
    private const val LOTTIE_HOME_BOTTOM_LOGO_URL_KEY = "LOTTIE_HOME_BOTTOM_LOGO_URL"
    private const val ON_AIR_PIP_URLS_KEY = "on_air_pip_urls"
    /**
     * Opens the preferences file through getPrefsFileName. Changing it makes every getter start
     * again from its default.
     */
    private const val PREFS_FILE_NAME = "MyPrefsFileTest"
    /**
     * This is the default for getOnAirPipUrls when nothing is stored. It is one comma-separated
     * string, not a list.
     */
    const val ON_AIR_PLAYER_HOSTS = "player.sauceflex,sflex,events.shop.example/LiveBroadcast/GoOnAirBoradcastGate"
    /**
     * This and the constants after it are the fallbacks returned by getBizInfoUrl,
     * getComasTrackerUrl, mobileCsOpenTime and mobileCsPhoneNumber when their keys are absent.
     */
    const val FTC_BIZ_INFO_URL = "http://www.ftc.go.kr/bizCommPop.do?wrkr_no=&apv_perm_no=0000000000000000000"
    const val COMAS_TRACKER_DEFAULT_URL = "https://app.tracker.cocas.co.kr"
    const val CS_OPEN_TIME_DEFAULT = "월~금 09:00~18:00 / 공휴일 제외"
    const val CS_PHONE_NUMBER_DEFAULT = "0000-0000"

    private val COMAS_TRACK_ON_KEY = "comas_track_on"
    private val COMAS_TRACKER_URL_KEY = "comas_tracker_url"

    private val SRP_LOADING_KEY = "srp_loading"

    private val PARTNERSHIP_COOKIE_KEY = "persistent_partnership_cookie"
    private val BRADEVAN_NAT_IP_KEY = "bradevan_nat_ip"
    private val BRADEVAN_ANDROID_ID_KEY = "bradevan_android_id"
    private val CONTACT_ACCESS_AGREE_KEY = "IS_CONTACT_ACCESS_AGREE"
    private val GALLERY_ACCESS_AGREE_KEY = "IS_GALLERY_ACCESS_AGREE"
    /**
     * The URL is rebuilt on every call, so the default of getMobileCsUrl follows whatever
     * AppLinkRoutes.getBaseUrl() returns at read time.
     */
    private fun customerCenterUrl(): String = AppLinkRoutes.getBaseUrl() + "/customercenter"

    /**
     * Assigning "" removes the key through putOrRemove, and the getter then returns "".
     */
    var onlyMemberLoginUrl: String
        get() = preferences.getString(ONLY_MEMBER_LOGIN_URL_KEY, "") ?: ""
        set(value) = putOrRemove(ONLY_MEMBER_LOGIN_URL_KEY, value)

    /**
     * This is written only by saveMobileCsInfo. It is read-only here.
     */
    val mobileCsOpenTime: String
        get() = preferences.getString(MOBILE_CS_OPEN_TIME_KEY, CS_OPEN_TIME_DEFAULT) ?: CS_OPEN_TIME_DEFAULT

    fun getPrefsFileName(): String = PREFS_FILE_NAME

    /**
     * The value is trimmed on read as well, so stored surrounding whitespace never reaches
     * callers.
     */
    fun getPartnershipCookie(): String =
        (preferences.getString(PARTNERSHIP_COOKIE_KEY, "") ?: "").trim()

    fun isPremiumWrite(): Boolean = preferences.getBoolean(PREMIUM_WRITE_KEY, false)

    fun getRegisterId(): String = preferences.getString(REGISTER_ID_KEY, "") ?: ""

    /**
     * Held in memory only and never persisted. It stays null until assigned and lives as long as
     * this singleton object.
     */
    var infoObserver: AppInfo.Observer? = null

    fun getWelmetecCartUrl(): String = preferences.getString(WELMETEC_CART_URL_KEY, "") ?: ""

    fun isSrpLoading(): Boolean = preferences.getBoolean(SRP_LOADING_KEY, false)

    fun isCheckPermission(): Boolean = preferences.getBoolean(CHECK_PERMISSION_KEY, false)

    fun isComasTrackOn(): Boolean = preferences.getBoolean(COMAS_TRACK_ON_KEY, false)

    fun isContactAccessAgree(): Boolean = preferences.getBoolean(CONTACT_ACCESS_AGREE_KEY, false)

    /**
     * Defaults to true, so a fresh install reads true until setFirstApplicationRun(false) is
     * committed.
     */
    fun isFirstApplicationRun(): Boolean = preferences.getBoolean(FIRST_APPLICATION_RUN_KEY, true)

    fun isFirstRun(): Boolean = preferences.getBoolean(FIRST_RUN_KEY, true)

    fun isGalleryAccessAgree(): Boolean = preferences.getBoolean(GALLERY_ACCESS_AGREE_KEY, false)

    /**
     * Backed by RalmelixPreferenceManager's allowed-domain entry, not by this file.
     */
    var keywords: List<String>?
        get() =
            RalmelixPreferenceManager.instance.getAllowedDomain()
        set(value) {
            // A null or empty list removes the entry rather than saving an empty list.
            RalmelixPreferenceManager.instance.run {
                value?.takeIf { it.isNotEmpty() }?.apply {
                    setAllowedDomain(this)
                } ?: removeAllowedDomain()
            }
        }

    /**
     * commit = true writes synchronously, so the version is on disk before the call returns.
     */
    fun setAppLastVersion(value: String) {
        preferences.edit(commit = true) {
            putString(APP_LAST_VERSION_KEY, value)
        }
    }

    /**
     * Without a commit flag, the KTX edit applies asynchronously. A null value removes the key, so
     * getBizInfoUrl then falls back to FTC_BIZ_INFO_URL.
     */
    fun setBizInfoUrl(value: String?) {
        preferences.edit {
            putString(BIZ_INFO_URL_KEY, value)
        }
    }

    fun setUseCache(value: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(USE_CACHE_PREF_KEY, value)
        }
    }

    var cartLoginUrl: String
        get() = preferences.getString(CART_LOGIN_URL_KEY, "") ?: ""
        set(value) = putOrRemove(CART_LOGIN_URL_KEY, value)

    fun setCheckPermission(value: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(CHECK_PERMISSION_KEY, value)
        }
    }

    fun setComasTrackOn(value: Boolean) {
        preferences.edit {
            putBoolean(COMAS_TRACK_ON_KEY, value)
        }
    }

    /**
     * Passing null removes the key, after which getComasTrackerUrl returns
     * COMAS_TRACKER_DEFAULT_URL.
     */
    fun setComasTrackerUrl(value: String?) {
        preferences.edit {
            putString(COMAS_TRACKER_URL_KEY, value)
        }
    }

    fun setContactAccessAgree(value: Boolean) {
        preferences.edit {
            putBoolean(CONTACT_ACCESS_AGREE_KEY, value)
        }
    }

    /**
     * Same rule as keywords: a null or empty list removes the manager's category list instead of
     * storing it.
     */
    fun setRecentItems(value: List<SolidButtonType>?) {
        RalmelixPreferenceManager.instance.run { value?.takeIf { it.isNotEmpty() }?.apply { setCppCategoryList(this) } ?: removeCppCategoryList() }
    }

    fun getAppLastVersion(): String = preferences.getString(APP_LAST_VERSION_KEY, "") ?: ""

    fun setDguid(value: String) {
        putOrRemove(DGUID_KEY, value)
    }

    /**
     * The return type is nullable, but the elvis fallback means the result is never null.
     */
    fun getBizInfoUrl(): String? = preferences.getString(BIZ_INFO_URL_KEY, FTC_BIZ_INFO_URL) ?: FTC_BIZ_INFO_URL

    /**
     * Stores under EXPRESS_SHOP_CART_URL_KEY. getLorriZaCartUrl reads the same key.
     */
    fun setLorriZaCartUrl(value: String) {
        putOrRemove(EXPRESS_SHOP_CART_URL_KEY, value)
    }

    fun isUseCache(): Boolean = preferences.getBoolean(USE_CACHE_PREF_KEY, false)

    fun setFirstApplicationRun(value: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(FIRST_APPLICATION_RUN_KEY, value)
        }
    }

    fun setFirstRun(value: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(FIRST_RUN_KEY, value)
        }
    }

    fun getComasTrackerUrl(): String? = preferences.getString(COMAS_TRACKER_URL_KEY, COMAS_TRACKER_DEFAULT_URL) ?: COMAS_TRACKER_DEFAULT_URL

    /**
     * Sets both flags in one synchronous commit. It returns true whatever the commit result.
     */
    fun enableDefaultCheckboxes(): Boolean {
        preferences.edit(commit = true) {
            putBoolean(SEARCH_KEYWORD_PREF_KEY, true)
            putBoolean(USE_CACHE_PREF_KEY, true)
        }

        return true
    }

    fun getRecentItems(): List<SolidButtonType>? = RalmelixPreferenceManager.instance.getCppCategoryList()

    fun setGalleryAccessAgree(value: Boolean) {
        preferences.edit {
            putBoolean(GALLERY_ACCESS_AGREE_KEY, value)
        }
    }

    val mobileCsPhoneNumber: String
        get() = preferences.getString(MOBILE_CS_PHONE_NUMBER_KEY, CS_PHONE_NUMBER_DEFAULT) ?: CS_PHONE_NUMBER_DEFAULT

    /**
     * A null or empty list clears the manager's header entry.
     */
    fun setHistoryItems(value: List<StarGateItem>?) {
        RalmelixPreferenceManager.instance.run { value?.takeIf { it.isNotEmpty() }?.apply { setHeaderInfoStarGate(this) } ?: removeHeaderInfoStarGate() }
    }

    /**
     * When the key is absent, the default is computed fresh from customerCenterUrl().
     */
    fun getMobileCsUrl(): String = preferences.getString(MOBILE_CS_URL_KEY, customerCenterUrl()) ?: customerCenterUrl()

    fun setSyroTroAlarmAgree(value: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(HOME_SHOPPING_ALARM_AGREE_KEY, value)
        }
    }

    /**
     * Passing null removes the key, so getSyroTroAlarmOn returns "N".
     */
    fun setSyroTroAlarmOn(value: String?) {
        preferences.edit(commit = true) {
            putString(HOME_SHOPPING_ALARM_ON_KEY, value)
        }
    }

    fun getDguid(): String = preferences.getString(DGUID_KEY, "") ?: ""

    /**
     * Passing null removes the key, so getSyroTroAlarmType returns "APPPUSH".
     */
    fun setSyroTroAlarmType(value: String?) {
        preferences.edit(commit = true) {
            putString(HOME_SHOPPING_ALARM_TYPE_KEY, value)
        }
    }

    fun getLorriZaCartUrl(): String = preferences.getString(EXPRESS_SHOP_CART_URL_KEY, "") ?: ""

    fun setBradevanAndroidId(value: String) {
        putOrRemove(BRADEVAN_ANDROID_ID_KEY, value)
    }

    fun getHistoryItems(): List<StarGateItem>? = RalmelixPreferenceManager.instance.getHeaderInfoStarGate()

    fun setBradevanNatIp(value: String) {
        putOrRemove(BRADEVAN_NAT_IP_KEY, value)
    }

    /**
     * Defaults to true, unlike the contact and gallery agreement flags, which default to false.
     */
    fun isSyroTroAlarmAgree(): Boolean = preferences.getBoolean(HOME_SHOPPING_ALARM_AGREE_KEY, true)

    fun setLoginUrl(value: String) {
        putOrRemove(LOGIN_URL_KEY, value)
    }

    /**
     * The default and the elvis fallback together mean the result is never null.
     */
    fun getSyroTroAlarmOn(): String? = preferences.getString(HOME_SHOPPING_ALARM_ON_KEY, "N") ?: "N"

    fun setLottieHomeBottomLogoUrl(value: String?) {
        preferences.edit {
            putString(LOTTIE_HOME_BOTTOM_LOGO_URL_KEY, value)
        }
    }

    fun getSyroTroAlarmType(): String? = preferences.getString(HOME_SHOPPING_ALARM_TYPE_KEY, "APPPUSH") ?: "APPPUSH"

    /** Empty or missing values leave the stored ones unchanged. */
    fun saveMobileCsInfo(mobileCsInfo: MobileCsInfo?) {
        if (mobileCsInfo == null) return
        // All present fields go into one editor and are applied together in the background.
        preferences.edit {
            mobileCsInfo.url?.takeIf { it.isNotEmpty() }?.also {
                putString(MOBILE_CS_URL_KEY, it)
            }
            mobileCsInfo.phoneNumber?.takeIf { it.isNotEmpty() }?.also {
                putString(MOBILE_CS_PHONE_NUMBER_KEY, it)
            }
            mobileCsInfo.openTime?.takeIf { it.isNotEmpty() }?.also {
                putString(MOBILE_CS_OPEN_TIME_KEY, it)
            }
        }
    }

    fun getBradevanAndroidId(): String = preferences.getString(BRADEVAN_ANDROID_ID_KEY, "") ?: ""

    fun setOldRegisterId(value: String) {
        putOrRemove(OLD_REGISTER_ID_KEY, value)
    }

    fun getBradevanNatIp(): String = preferences.getString(BRADEVAN_NAT_IP_KEY, "") ?: ""

    /**
     * Null or empty input removes the key through putOrRemove, and getOnAirPipUrls then returns
     * ON_AIR_PLAYER_HOSTS.
     */
    fun setOnAirPipUrls(value: String?) {
        value
            .let {
                putOrRemove(ON_AIR_PIP_URLS_KEY, it)
            }
    }

    fun getInfoIntroImagePlayTime(): Int = RalmelixPreferenceManager.instance.getInfoIntroImagePlayTime()

    /**
     * Reads the banner type that applySplashInfo stores, passing "N" to the manager's
     * getInfoBannerType.
     */
    fun getInfoIntroText(): String = RalmelixPreferenceManager.instance.getInfoBannerType("N")

    /**
     * The stored partnership payload (the JSON GmktCookieManager keeps its partnership cookies in):
     * the persistent partnership cookie, see [getPartnershipCookie].
     */
    fun getPartnershipJson(): String = getPartnershipCookie()

    /** Stores the partnership payload as the persistent partnership cookie (see [setPartnershipCookie]). */
    fun setPartnershipJson(value: String) = setPartnershipCookie(value)

    /**
     * Non-empty input is trimmed before saving. For example, " abc " is stored as "abc". Empty
     * input is stored as "" rather than removed, and the write is committed synchronously.
     */
    fun setPartnershipCookie(value: String) {
        preferences.edit(commit = true) {
            putString(PARTNERSHIP_COOKIE_KEY, value.let {
                if (it.isNotEmpty()) it.trim()
                else ""
            })
        }
    }

    fun getInfoIntroImageUrl(): String = RalmelixPreferenceManager.instance.getInfoIntroImageUrl()

    fun setPremiumWrite(value: Boolean) {
        preferences.edit(commit = true) {
            putBoolean(PREMIUM_WRITE_KEY, value)
        }
    }

    fun getInfoIntroNormalDuration(): Int = RalmelixPreferenceManager.instance.getInfoIntroNormalDuration()

    fun setRegisterId(value: String) {
        putOrRemove(REGISTER_ID_KEY, value)
    }

    fun getLoginUrl(): String = preferences.getString(LOGIN_URL_KEY, "") ?: ""

    /**
     * Returns "" when the key is absent and never returns null.
     */
    fun getLottieHomeBottomLogoUrl(): String? = preferences.getString(LOTTIE_HOME_BOTTOM_LOGO_URL_KEY, "") ?: ""

    fun setWelmetecCartUrl(value: String) {
        putOrRemove(WELMETEC_CART_URL_KEY, value)
    }

    fun getOldRegisterId(): String = preferences.getString(OLD_REGISTER_ID_KEY, "") ?: ""

    /**
     * With a non-null splashInfo, both durations are always written. The banner image type and
     * image URL are written when present and removed when null. With a null splashInfo, all four
     * manager entries are removed, so the intro getters fall back to whatever the manager returns
     * for absent values.
     */
    fun applySplashInfo(splashInfo: SplashInfo?) {
        RalmelixPreferenceManager.instance.run {
            splashInfo?.apply {
                getBannerImageType()?.apply { setInfoBannerType(this) } ?: removeInfoBannerType()
                setInfoIntroNormalDuration(androidBannerImageNormalDuration)
                setInfoIntroImagePlayTime(bannerItemDuration)
                bannerImageUrl?.apply { setInfoIntroImageUrl(this) } ?: removeInfoIntroImageUrl()
            } ?: run {
                removeInfoBannerType()
                removeInfoIntroNormalDuration()
                removeInfoIntroImagePlayTime()
                removeInfoIntroImageUrl()
            }
        }
    }

    /**
     * Returns the stored string when present and otherwise the built-in host list.
     */
    fun getOnAirPipUrls(): String? = preferences.getString(ON_AIR_PIP_URLS_KEY, ON_AIR_PLAYER_HOSTS) ?: ON_AIR_PLAYER_HOSTS

    /**
     * Applied asynchronously, so it may not be on disk yet if the process ends right after the
     * call.
     */
    fun setSrpLoading(value: Boolean) {
        preferences.edit {
            putBoolean(SRP_LOADING_KEY, value)
        }
    }

    /**
     * Declared next to its two accessors. It lives in the same file as every other key.
     */
    private const val WEB_VIEW_RELOAD_NEEDED_KEY = "web_view_reload_needed"

    /** Whether the web screens reload their page on the next resume; they clear it after reloading. */
    fun isWebViewReloadNeeded(): Boolean = preferences.getBoolean(WEB_VIEW_RELOAD_NEEDED_KEY, false)

    /**
     * SharedPreferences apply() updates the in-memory map at once, so an isWebViewReloadNeeded()
     * call made right after sees the new value even before the disk write finishes.
     */
    fun setWebViewReloadNeeded(value: Boolean) {
        preferences.edit {
            putBoolean(WEB_VIEW_RELOAD_NEEDED_KEY, value)
        }
    }
}
