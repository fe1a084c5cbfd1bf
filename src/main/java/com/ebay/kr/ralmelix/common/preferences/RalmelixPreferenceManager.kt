/*
 * Keeps app settings in the key-value store that BasePreferenceManager provides, each under a
 * private key constant in the companion. Scalars use the base class's typed put/get/remove calls,
 * with a default supplied by the caller where one is offered. Lists, maps and objects are written
 * with putObject and read back by parsing the stored string with Gson against a TypeToken, so a
 * missing or unparseable value turns into null or an empty collection rather than an exception.
 * The methods at the end share a date, a daily count, a cap, an interval and a last-exposure
 * timestamp to throttle how often an exposure is allowed. Every accessor reads and writes through
 * the companion's instance.
 */
package com.ebay.kr.ralmelix.common.preferences

import app.gnb.CppCategoryView as SolidButtonType
import app.gnb.HeaderTypeByUrl as StarGateItem

import android.content.Context

import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ebay.kr.mage.common.preference.BasePreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import welcome.WelcomePhraseBanner

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RalmelixPreferenceManager(context: Context) : BasePreferenceManager(context = context) {

    companion object {

        /**
         * Every accessor below goes through this shared instance rather than `this`, so any other
         * RalmelixPreferenceManager that gets constructed still reads and writes the singleton's
         * store.
         */
        val instance by lazy { RalmelixPreferenceManager(BaseApplication.getInstance().applicationContext) }

        /**
         * These strings are the keys actually saved on disk, so changing a value hides anything
         * already stored under the old string, while renaming a constant is harmless.
         */
        private const val APP_CART_SYNC_TIME_KEY = "APP_CART_SYNC_TIME"
        private const val ONLY_ONCE_KEY = "PREF_KEY_ONLY_ONCE"
        private const val ONCE_A_DAY_KEY = "PREF_KEY_ONCE_A_DAY"
        private const val BOTTOM_BTN_TOOLTIP_LAST_SHOWN_KEY = "BOTTOM_BTN_TOOLTIP_LAST_SHOWN"
        private const val BOTTOM_BTN_TOOLTIP_SHOW_COUNT_KEY = "BOTTOM_BTN_TOOLTIP_SHOW_COUNT"
        private const val APP_UPDATE_SKIP_SEQ = "app.update.skip.seq"
        private const val APP_UPDATE_SKIP_DATE = "app.update.skip.date"
        private const val GLIDE_MIGRATION_COMPLETE_KEY = "glide.migration.complete"
        private const val FRONT_POPUP_TUTORIAL_SEQ_KEY = "app.front.popup.tutorial.seq"
        private const val SPLASH_INFO_BANNER_TYPE_KEY = "splash.info_banner_type"
        private const val SPLASH_INFO_INTRO_NORMAL_DURATION_KEY = "splash.info_intro_normal_duration"
        private const val SPLASH_INFO_INTRO_IMAGE_PLAY_TIME_KEY = "splash.info_intro_image_play_time"
        private const val SPLASH_INFO_INTRO_IMAGE_URL_KEY = "splash.info_intro_image_url"
        private const val ALLOWED_DOMAIN_KEY = "allowed.domain"
        private const val ALLOWED_SCHEME_KEY = "allowed.scheme"
        private const val HEADER_INFO_STAR_GATE_KEY = "header.info_star_gate"
        private const val CPP_CATEGORY_LIST_KEY = "cpp_category_list"
        private const val LAST_PUSH_NOTICE_NO_KEY  = "last.push.notice.no"
        private const val SRP_HYBRID_KEY = "202406-SRP-Hybrid"
        private const val LAST_UPDATED_CGUID_KEY = "PREF_KEY_LAST_UPDATED_CGUID"
        private const val LUPIN_ONCE_N_DAYS_KEY = "PREF_KEY_LUPIN_ONCE_N_DAYS"
        private const val LUPIN_ONCE_VIEWED_KEY = "PREF_KEY_LUPIN_ONCE_VIEWED"
        private const val LUPIN_DATE_KEY = "PREF_KEY_LUPIN_DATE"
        private const val LUPIN_DAILY_EXPOSURES_COUNT_KEY = "PREF_KEY_LUPIN_DAILY_EXPOSURES_COUNT"
        private const val LUPIN_MAX_DAILY_EXPOSURES_KEY = "PREF_KEY_LUPIN_MAX_DAILY_EXPOSURES"
        private const val LUPIN_EXPOSURE_INTERVAL_SEC_KEY = "PREF_KEY_LUPIN_EXPOSURE_INTERVAL_SEC"
        private const val LUPIN_EXPOSURE_SEC_KEY = "PREF_KEY_LUPIN_EXPOSURE_SEC"
        private const val LUPIN_TARGET_ACTIONS_KEY = "PREF_KEY_LUPIN_TARGET_ACTIONS"
        private const val WELCOME_PHRASE_BANNER_KEY = "PREF_KEY_WELCOME_PHRASE_BANNER"
        private const val USER_GOOGLE_ADID_KEY  = "user.google.adid"
        private const val USER_GOOGLE_ADOPTOUT_KEY  = "user.google.adoptout"
    }

    @JvmOverloads
    fun getGlideMigrationComplete(defaultValue: Boolean = false): Boolean = instance.getBoolean(GLIDE_MIGRATION_COMPLETE_KEY, defaultValue)
    fun setGlideMigrationComplete(value: Boolean) = instance.putBoolean(GLIDE_MIGRATION_COMPLETE_KEY, value)

    /**
     * Falls back to a new empty HashSet, never null, both when the key is absent and when the JSON
     * fails to parse, so the result can be changed and passed straight back to setOnceViewed.
     */
    fun getOnceViewed(): HashSet<String> {
        val json = instance.getString(LUPIN_ONCE_VIEWED_KEY)
        val onceViewed = if (json.isNullOrEmpty()) null else runCatching {
            Gson().fromJson<HashSet<String>>(json, object : TypeToken<HashSet<String>>() {}.type)
        }.getOrNull()
        return onceViewed ?: hashSetOf()
    }
    fun setOnceViewed(value: HashSet<String>) = instance.putObject(LUPIN_ONCE_VIEWED_KEY, value)
    fun removeLupinOnceViewed() = instance.remove(LUPIN_ONCE_VIEWED_KEY)

    /**
     * Uses the same fallback as getOnceViewed, returning an empty map instead of null when nothing
     * readable is stored.
     */
    fun getOnceNDays(): Map<String, String> {
        val json = instance.getString(LUPIN_ONCE_N_DAYS_KEY)
        val onceNDays = if (json.isNullOrEmpty()) null else runCatching {
            Gson().fromJson<Map<String, String>>(json, object : TypeToken<Map<String, String>>() {}.type)
        }.getOrNull()
        return onceNDays ?: mutableMapOf()
    }
    fun setOnceNDays(value: Map<String, String>) = instance.putObject(LUPIN_ONCE_N_DAYS_KEY, value)
    fun removeLupinOnceNDays() = instance.remove(LUPIN_ONCE_N_DAYS_KEY)

    @JvmOverloads
    fun getBottomBtnTooltipLastShown(defaultValue: Int = 0): Int {
        return instance.getInt(BOTTOM_BTN_TOOLTIP_LAST_SHOWN_KEY, defaultValue)
    }

    fun setBottomBtnTooltipLastShown(value: Int) {
        instance.putInt(BOTTOM_BTN_TOOLTIP_LAST_SHOWN_KEY, value)
    }

    @JvmOverloads
    fun getBottomBtnTooltipShowCount(defaultValue: Int = 0): Int {
        return instance.getInt(BOTTOM_BTN_TOOLTIP_SHOW_COUNT_KEY, defaultValue)
    }

    fun setBottomBtnTooltipShowCount(value: Int) {
        instance.putInt(BOTTOM_BTN_TOOLTIP_SHOW_COUNT_KEY, value)
    }

    @JvmOverloads
    fun getAppCartSyncTime(defaultValue: Long = 0): Long {
        return instance.getLong(APP_CART_SYNC_TIME_KEY, defaultValue)
    }

    /**
     * The default is evaluated on each call, so a call with no argument records the current time
     * in milliseconds since the epoch.
     */
    fun putAppCartSyncTime(value: Long = Calendar.getInstance().timeInMillis) {
        instance.putLong(APP_CART_SYNC_TIME_KEY, value)
    }

    fun removeAppCartSyncTime() {
        instance.remove(APP_CART_SYNC_TIME_KEY)
    }

    fun setWelcomePhraseBanner(value: WelcomePhraseBanner?) {
        instance.putObject(WELCOME_PHRASE_BANNER_KEY, value)
    }

    /**
     * Returns null both when nothing is stored and when parsing throws, so a caller cannot tell a
     * missing banner from an unreadable one.
     */
    fun getWelcomePhraseBanner(): WelcomePhraseBanner? {
        val json = instance.getString(WELCOME_PHRASE_BANNER_KEY)

        return if (json.isNullOrEmpty()) {
            null
        } else {
            val type = object : TypeToken<WelcomePhraseBanner>() {}.type
            runCatching { Gson().fromJson<WelcomePhraseBanner>(json, type) }.getOrNull()
        }
    }

    fun removeOnlyOnce() {
        instance.remove(ONLY_ONCE_KEY)
    }

    /**
     * Unlike getOnceViewed and getOnceNDays, this getter and the other list getters below return
     * null rather than an empty list when the key is absent or unreadable.
     */
    fun getOnlyOnce(): List<String>? {
        val json = instance.getString(ONLY_ONCE_KEY)

        return if (json.isNullOrEmpty()) {
            null
        } else {
            val type = object : TypeToken<List<String>>() {}.type
            runCatching { Gson().fromJson<List<String>>(json, type) }.getOrNull()
        }
    }

    fun setOnlyOnce(onlyOnce: List<String>) {
        instance.putObject(ONLY_ONCE_KEY, onlyOnce)
    }

    fun removeOnceADay() {
        instance.remove(ONCE_A_DAY_KEY)
    }

    fun getOnceADay(): List<Pair<String, String>>? {
        val json = instance.getString(ONCE_A_DAY_KEY)

        return if (json.isNullOrEmpty()) {
            null
        } else {
            // The TypeToken carries the full generic type so that Gson knows each element is a
            // Pair of two strings and not a raw object.
            val type = object : TypeToken<List<Pair<String, String>>>() {}.type
            runCatching { Gson().fromJson<List<Pair<String, String>>>(json, type) }.getOrNull()
        }
    }

    fun setOnceADay(onceADay: List<Pair<String, String>>) {
        instance.putObject(ONCE_A_DAY_KEY, onceADay)
    }

    /**
     * The skip sequence and skip date live under separate keys and are never written together
     * here, so a caller that needs both must set each one.
     */
    fun setAppUpdateSkipSeq(appUpdateSkipSeq: Int) {
        instance.putInt(APP_UPDATE_SKIP_SEQ, appUpdateSkipSeq)
    }

    @JvmOverloads
    fun getAppUpdateSkipSeq(defaultValue: Int = 0): Int {
        return instance.getInt(APP_UPDATE_SKIP_SEQ, defaultValue)
    }

    fun setAppUpdateSkipDate(appUpdateSkipDate: Long) {
        instance.putLong(APP_UPDATE_SKIP_DATE, appUpdateSkipDate)
    }

    @JvmOverloads
    fun getAppUpdateSkipDate(defaultValue: Long = 0): Long {
        return instance.getLong(APP_UPDATE_SKIP_DATE, defaultValue)
    }

    fun setAppFrontPopupTutorialSeq(appFrontPopupTutorialSeq: Int) {
        instance.putInt(FRONT_POPUP_TUTORIAL_SEQ_KEY, appFrontPopupTutorialSeq)
    }

    @JvmOverloads
    fun getAppFrontPopupTutorialSeq(defaultValue: Int = 0): Int {
        return instance.getInt(FRONT_POPUP_TUTORIAL_SEQ_KEY, defaultValue)
    }

    /**
     * The four splash values each have their own remove, so clearing one leaves the other three in
     * place.
     */
    fun setInfoBannerType(value: String) {
        instance.putString(SPLASH_INFO_BANNER_TYPE_KEY, value)
    }

    @JvmOverloads
    fun getInfoBannerType(defaultValue: String = ""): String {
        return instance.getString(SPLASH_INFO_BANNER_TYPE_KEY, defaultValue)
    }

    fun removeInfoBannerType() = instance.remove(SPLASH_INFO_BANNER_TYPE_KEY)

    fun setInfoIntroNormalDuration(value: Int) {
        instance.putInt(SPLASH_INFO_INTRO_NORMAL_DURATION_KEY, value)
    }

    @JvmOverloads
    fun getInfoIntroNormalDuration(defaultValue: Int = 0): Int {
        return instance.getInt(SPLASH_INFO_INTRO_NORMAL_DURATION_KEY, defaultValue)
    }

    fun removeInfoIntroNormalDuration() = instance.remove(SPLASH_INFO_INTRO_NORMAL_DURATION_KEY)

    fun setInfoIntroImagePlayTime(value: Int) {
        instance.putInt(SPLASH_INFO_INTRO_IMAGE_PLAY_TIME_KEY, value)
    }

    @JvmOverloads
    fun getInfoIntroImagePlayTime(defaultValue: Int = 0): Int {
        return instance.getInt(SPLASH_INFO_INTRO_IMAGE_PLAY_TIME_KEY, defaultValue)
    }

    fun removeInfoIntroImagePlayTime() = instance.remove(SPLASH_INFO_INTRO_IMAGE_PLAY_TIME_KEY)

    fun setInfoIntroImageUrl(value: String) {
        instance.putString(SPLASH_INFO_INTRO_IMAGE_URL_KEY, value)
    }

    @JvmOverloads
    fun getInfoIntroImageUrl(defaultValue: String = ""): String {
        return instance.getString(SPLASH_INFO_INTRO_IMAGE_URL_KEY, defaultValue)
    }

    fun removeInfoIntroImageUrl() = instance.remove(SPLASH_INFO_INTRO_IMAGE_URL_KEY)

    /**
     * setAllowedDomain takes a non-null list while setAllowedScheme accepts null, but both getters
     * follow the same rule of returning null for a missing or unreadable value.
     */
    fun setAllowedDomain(value: List<String>) {
        instance.putObject(ALLOWED_DOMAIN_KEY, value)
    }

    fun getAllowedDomain(): List<String>? {
        val json = instance.getString(ALLOWED_DOMAIN_KEY)

        return if (json.isNullOrEmpty()) {
            null
        } else {
            val type = object : TypeToken<List<String>>() {}.type
            runCatching { Gson().fromJson<List<String>>(json, type) }.getOrNull()
        }
    }

    fun removeAllowedDomain() = instance.remove(ALLOWED_DOMAIN_KEY)

    fun setAllowedScheme(value: List<String>?) {
        instance.putObject(ALLOWED_SCHEME_KEY, value)
    }

    fun getAllowedScheme(): List<String>? {
        val json = instance.getString(ALLOWED_SCHEME_KEY)

        return if (json.isNullOrEmpty()) {
            null
        } else {
            val type = object : TypeToken<List<String>>() {}.type
            runCatching { Gson().fromJson<List<String>>(json, type) }.getOrNull()
        }
    }

    fun setHeaderInfoStarGate(value: List<StarGateItem>) {
        instance.putObject(HEADER_INFO_STAR_GATE_KEY, value)
    }

    /**
     * Follows the allowed-list pattern, and Gson builds each entry from the element type named in
     * the TypeToken.
     */
    fun getHeaderInfoStarGate(): List<StarGateItem>? {
        val json = instance.getString(HEADER_INFO_STAR_GATE_KEY)

        return if (json.isNullOrEmpty()) {
            null
        } else {
            val type = object : TypeToken<List<StarGateItem>>() {}.type
            runCatching { Gson().fromJson<List<StarGateItem>>(json, type) }.getOrNull()
        }
    }

    fun removeHeaderInfoStarGate() = instance.remove(HEADER_INFO_STAR_GATE_KEY)

    fun setCppCategoryList(value: List<SolidButtonType>) {
        instance.putObject(CPP_CATEGORY_LIST_KEY, value)
    }

    fun getCppCategoryList(): List<SolidButtonType>? {
        val json = instance.getString(CPP_CATEGORY_LIST_KEY)

        return if (json.isNullOrEmpty()) {
            null
        } else {
            val type = object : TypeToken<List<SolidButtonType>>() {}.type
            runCatching { Gson().fromJson<List<SolidButtonType>>(json, type) }.getOrNull()
        }
    }

    fun removeCppCategoryList() = instance.remove(CPP_CATEGORY_LIST_KEY)

    fun setLastPushNoticeNo(value: String) {
        instance.putString(LAST_PUSH_NOTICE_NO_KEY, value)
    }

    @JvmOverloads
    fun getLastPushNoticeNo(defaultValue: String = ""): String {
        return instance.getString(LAST_PUSH_NOTICE_NO_KEY, defaultValue)
    }

    /**
     * Clears the key written by setAllowedScheme.
     */
    fun removeAllowedScheme() = instance.remove(ALLOWED_SCHEME_KEY)

    /**
     * The key comes from the caller, so it shares one namespace with the constants above, and a
     * caller key equal to one of those strings reads that entry.
     */
    @JvmOverloads
    fun getCoachMark(key : String, defaultValue: Boolean = false): Boolean{
        return instance.getBoolean(key, defaultValue)
    }
    /**
     * Writes a boolean under a key chosen by the caller, and getCoachMark with the same key reads
     * it back.
     */
    fun setFlag(key : String, isShown: Boolean){
        instance.putBoolean(key, isShown )
    }
    /**
     * This flag is only ever set to true by setSrpHybrid and read with a false default, and
     * nothing here clears it.
     */
    fun isSrpHybridEnabled(): Boolean {
        return instance.getBoolean(SRP_HYBRID_KEY, false)
    }

    fun setSrpHybrid(){
        instance.putBoolean(SRP_HYBRID_KEY, true)
    }

    fun setLastUpdatedCguid(cguid: String) {
        instance.putString(LAST_UPDATED_CGUID_KEY, cguid)
    }

    /**
     * Returns an empty string until setLastUpdatedCguid has been called.
     */
    fun getLastUpdatedCguid(): String {
        return instance.getString(LAST_UPDATED_CGUID_KEY, "")
    }
    /**
     * Private, so within this class only resetDailyExposuresIfNewDay writes the date, and always
     * in yyyy-MM-dd form.
     */
    private fun setLupinDate(date: String) {
        instance.putString(LUPIN_DATE_KEY, date)
    }
    /**
     * The date is stored with putString but read back through Gson as a String, and any failure
     * gives null, which resetDailyExposuresIfNewDay handles the same way as a missing date.
     */
    fun getLupinDate(): String? {
        val json = instance.getString(LUPIN_DATE_KEY)
        return if (json.isNullOrEmpty()) null else runCatching {
            Gson().fromJson<String>(json, object : TypeToken<String>() {}.type)
        }.getOrNull()
    }
    fun removeLupinDate() = instance.remove(LUPIN_DATE_KEY)

    /**
     * recordExposure raises this count by one and resetDailyExposuresIfNewDay sets it back to
     * zero.
     */
    fun setLupinDailyExposuresCount(count: Int) {
        instance.putInt(LUPIN_DAILY_EXPOSURES_COUNT_KEY, count)
    }
    fun getLupinDailyExposuresCount(): Int {
        return instance.getInt(LUPIN_DAILY_EXPOSURES_COUNT_KEY)
    }
    fun removeLupinDailyExposuresCount() = instance.remove(LUPIN_DAILY_EXPOSURES_COUNT_KEY)

    /**
     * canShowExposure requires the daily count to be strictly below this cap, so a cap of 3 lets
     * counts 0, 1 and 2 pass and blocks at 3.
     */
    fun setLupinMaxDailyExposures(count: Int) {
        instance.putInt(LUPIN_MAX_DAILY_EXPOSURES_KEY, count)
    }
    fun getLupinMaxDailyExposures(): Int {
        return instance.getInt(LUPIN_MAX_DAILY_EXPOSURES_KEY)
    }
    fun removeLupinMaxDailyExposures() = instance.remove(LUPIN_MAX_DAILY_EXPOSURES_KEY)

    // the interval is stored in milliseconds
    fun setLupinExposureIntervalSec(seconds: Int) {
        // For example, 30 is stored as 30000, and the getter returns that millisecond figure
        // unchanged so canShowExposure can add it to a millisecond timestamp.
        instance.putInt(LUPIN_EXPOSURE_INTERVAL_SEC_KEY, seconds * 1000)
    }
    fun getLupinExposureIntervalSec(): Int {
        return instance.getInt(LUPIN_EXPOSURE_INTERVAL_SEC_KEY)
    }
    fun removeLupinExposureIntervalSec() = instance.remove(LUPIN_EXPOSURE_INTERVAL_SEC_KEY)

    /**
     * recordExposure passes System.currentTimeMillis(), so the stored value is in milliseconds
     * since the epoch, the same unit as the stored interval.
     */
    fun setLupinExposureSec(timestamp: Long) {
        instance.putLong(LUPIN_EXPOSURE_SEC_KEY, timestamp)
    }
    fun getLupinExposureSec(): Long {
        return instance.getLong(LUPIN_EXPOSURE_SEC_KEY)
    }
    fun removeLupinExposureSec() = instance.remove(LUPIN_EXPOSURE_SEC_KEY)

    /**
     * Accepts null as well as a list, and getLupinTargetActions returns null for a missing or
     * unreadable value.
     */
    fun setLupinTargetActions(actions: List<String>?) {
        instance.putObject(LUPIN_TARGET_ACTIONS_KEY, actions)
    }
    fun getLupinTargetActions(): List<String>? {
        val json = instance.getString(LUPIN_TARGET_ACTIONS_KEY)
        return if (json.isNullOrEmpty()) null else runCatching {
            Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        }.getOrNull()
    }
    fun removeLupinTargetActions() = instance.remove(LUPIN_TARGET_ACTIONS_KEY)

    fun setUserGoogleAdid(adid: String) {
        instance.putString(USER_GOOGLE_ADID_KEY, adid)
    }

    @JvmOverloads
    fun getUserGoogleAdid(defaultValue: String = ""): String {
        return instance.getString(USER_GOOGLE_ADID_KEY, defaultValue)
    }

    fun setUserGoogleAdoptout(adoptout: Boolean) {
        instance.putBoolean(USER_GOOGLE_ADOPTOUT_KEY, adoptout)
    }

    @JvmOverloads
    fun getUserGoogleAdoptout(defaultValue: Boolean = false): Boolean {
        return instance.getBoolean(USER_GOOGLE_ADOPTOUT_KEY, defaultValue)
    }
    /**
     * Returns false when no actions are stored, when the stored JSON fails to parse, or when the
     * action is not in the list.
     */
    fun containsTargetAction(action: String?): Boolean {
        val targetActions = getLupinTargetActions()
        return targetActions?.contains(action) ?: false
    }
    // resets the daily count when no valid date is stored or the stored date is before today
    fun resetDailyExposuresIfNewDay() {
        // Formats with Locale.KOREA and the device's default time zone, so the day changes at
        // local midnight.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
        val today = sdf.format(Date())
        // Today's date is formatted and then parsed back so that both dates become midnight values
        // with no time of day. The chain gives null when getLupinDate returns null, and the run
        // block below then handles that case.
        getLupinDate()?.let { sdf.parse(it) }?.let { lastDateTime ->
            val todayDateTime = sdf.parse(today)
            // When the stored date is today or later than today, nothing changes and the count
            // keeps growing within that day.
            if (todayDateTime != null && todayDateTime.after(lastDateTime)) {
                setLupinDate(today)
                setLupinDailyExposuresCount(0)
            }
        } ?: run {
            setLupinDate(today)
            setLupinDailyExposuresCount(0)
        }
    }

    /**
     * Stamps the current time before raising the count, and it does not call
     * resetDailyExposuresIfNewDay, so a count carried over from an earlier day is only zeroed when
     * that method runs.
     */
    fun recordExposure() {
        setLupinExposureSec(System.currentTimeMillis())
        setLupinDailyExposuresCount(getLupinDailyExposuresCount() + 1)
    }
    /**
     * Both conditions must hold. For example, with a last exposure at 1,000,000 ms and an interval
     * of 30 seconds stored as 30,000, the first condition passes only after 1,030,000 ms, and the
     * second passes only while the count is below the stored cap.
     */
    fun canShowExposure(): Boolean {
        return System.currentTimeMillis() > getLupinExposureSec() + getLupinExposureIntervalSec()
                && getLupinDailyExposuresCount() < getLupinMaxDailyExposures()
    }
}
