package app.cookie

import android.net.Uri
import android.util.Base64
import log.LogDispatcher
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.mage.common.util.TrimmingConcurrentHashMap
import com.ebay.kr.mage.time.TimeUtils
import org.json.JSONObject

/**
 * Holds the partnership JSON in memory and in preferences, plus the cookie map built from it.
 */
class PartnershipCookieManager {

    // 유효한 제휴 JSON 문자열. SharedPreferences 에도 같은 값을 저장한다.
    @Volatile
    var partnershipJson: String? = null

    /**
     * Created on first use; the same instance is mutated in place by every reset and update.
     */
    private val cookieMap by lazy {
        TrimmingConcurrentHashMap<String>()
    }

    /**
     * 만료되었으면 지운다.
     */
    fun clearIfInactive() {
        // Only a stored value that has expired or fails to parse is cleared; an empty value is
        // left as is.
        if (!partnershipJson.isNullOrEmpty() && !isActive()) {
            persistPartnership("")
            resetCookies()
        }
    }

    /**
     * 쿠키 맵 반환.
     */
    // Public, not internal, so the Java cookie helpers (PartnershipCookies) reach it by its plain name.
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun getCookies(): TrimmingConcurrentHashMap<String> {
        // Returns the live map, not a copy, so callers see later clears and resets.
        return cookieMap
    }

    /**
     * 만료 시간과 쿠키 맵을 반환한다.
     */
    fun getSnapshot(): PartnershipSnapshot {
        // expireTime is null when inactive or when the stored JSON has no non-empty expireTime.
        val expireTime = if (isActive()) { // 유효한 제휴 데이터가 있을 때만 만료 시간 포함
            runCatching {
                val o = JSONObject(partnershipJson ?: "")
                o.optString("expireTime")
            }.getOrNull().takeIf { !it.isNullOrEmpty() }
        } else null

        // 기존 쿠키 맵(jaehuid, jaehu%5Fgoods 등) 복사
        val map = HashMap(getCookies()).apply {
            // jaehuid 가 없을 때만 기본값 채움
            if (!containsKey("jaehuid")) {
                // Defaults go into the copy only, so the shared map is left unchanged.
                this["jaehuid"] = "200003602"
                this["jaehu%5Fgoods"] = ""
            }
        }
        return PartnershipSnapshot(expireTime = expireTime, cookies = map)
    }

    /**
     * 제휴 데이터가 유효하다면 true.
     */
    fun isActive(): Boolean = partnershipJson?.let { j ->
        !j.isBlank() && runCatching {
            // Any parse or time-check exception counts as inactive.
            val o = JSONObject(j)
            val exp = o.optString("expireTime")
            !TimeUtils.isAfterTime(exp.trim())
        }.getOrDefault(false)
    } ?: false

    /**
     * 쿠키 맵(trimming용)을 기본 상태(비제휴)로 초기화.
     */
    fun resetCookies() {
        // Afterwards the map holds only the two non-partnership defaults.
        getCookies().apply {
            clear()
            put("jaehuid", "200003602")
            put("jaehu%5Fgoods", "")
        }
    }

    /**
     * Uri 의 PARTNERSHIP 파라미터로 제휴 정보를 갱신한다.
     */
    fun updateFromUri(uri: Uri) {
        // Base64 디코딩 + JSON 파싱. 실패 시 예외 catch.
        runCatching { parsePartnership(uri) }
            .onFailure { LogDispatcher.instance.logException(it) }
            .getOrNull()?.takeIf { it.length() != 0 }?.let { tmp ->
                val exp = tmp.optString("expireTime")

                // expireTime 없으면 저장값은 지우고 쿠키만 갱신
                if (exp.isNullOrEmpty()) {
                    // Nothing is persisted here, so isActive stays false, yet the cookies are
                    // still replaced and expireTime is not filtered out.
                    persistPartnership("")
                    // 쿠키 비운 뒤 그대로 복사
                    getCookies().clear()
                    copyCookies(map = getCookies(), source = tmp, filterExpired = false)
                } else {
                    // 만료일 확인
                    val expired = TimeUtils.isAfterTime(
                        exp.trim()
                    )
                    if (!expired) {
                        // 만료 안됨 -> 저장
                        persistPartnership(tmp.toString())
                        // Cleared first so keys from an earlier partnership do not linger.
                        getCookies().clear()
                        // expireTime stays out of the cookie map on this path.
                        copyCookies(map = getCookies(), source = tmp, filterExpired = true)
                    } else {
                        // 만료됨 -> 저장 지우기 + 쿠키 초기화
                        persistPartnership("")
                        resetCookies()
                    }
                }
            }
    }

    /**
     * JSON 문자열을 공백 제거 후 SharedPreferences에 저장.
     */
    fun persistPartnership(json: String) {
        val trimmed = json.trim()
        // The in-memory value is set before the preference write, and both always hold the same
        // trimmed string.
        partnershipJson = trimmed

        val editor = PrefsStore.getPreferences().edit()
        editor.putString(
            "persistent_partnership_cookie"
            , if (trimmed.isEmpty()) "" else trimmed.trim()
        )
        // commit() writes synchronously and blocks until the value is stored.
        editor.commit()
    }

    companion object {

        /**
         * 파싱된 json 을 쿠키 맵에 복사한다.
         */
        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun copyCookies(map: TrimmingConcurrentHashMap<String>, source: JSONObject, filterExpired: Boolean) {
            // Excluded keys match ignoring case, but the expireTime filter is case-sensitive.
            val keys = source.keys()
            keys.forEach { key ->
                if (excludedKeys.any {
                        key.equals(it, true)
                    }) {
                    // skip excluded keys
                    return@forEach
                }
                if (filterExpired && key == "expireTime")
                    return@forEach
                val value = sanitizeCookieValue(key, source)
                map[key] = value
            }
        }

        /** [parsePartnership], for the item link executor, which applies the link's partnership itself. */
        @JvmStatic
        fun decodePartnership(uri: Uri): JSONObject = parsePartnership(uri)

        /**
         * base64 문자열을 JSONObject 로 파싱한다.
         */
        private fun parsePartnership(uri: Uri): JSONObject {
            // `PARTNERSHIP` 파라미터를 뽑아내서 Base64 디코딩
            val base64 = uri.getQueryParameter("PARTNERSHIP")
                ?: return JSONObject() // "PARTNERSHIP"이 아예 없으면 빈 JSON 반환

            // A missing parameter returns an empty object, which updateFromUri ignores; malformed
            // Base64 or JSON throws, which updateFromUri logs while keeping the current state.
            val decoded = Base64.decode(base64, Base64.DEFAULT)
            val jsonString = String(decoded, Charsets.UTF_8)
            return JSONObject(jsonString)
        }

        /**
         * 쿠키 value 정제. 현재는 jaehuid와 jaehu_goods만 특수 처리.
         */
        @JvmStatic
        fun sanitizeCookieValue(key: String, source: JSONObject): String = when (key) {
            "jaehu%5Fgoods" -> {
                // "%7F" 와 출력 가능한 ASCII 외 문자 제거
                source.optString(key)
                    .replace("%7F", "")
                    .replace(Regex("[^\\x20-\\x7E]"), "")
            }

            "jaehuid" -> {
                // 출력 가능한 ASCII 외 문자 제거
                source.optString(key)
                    .replace(Regex("[^\\x20-\\x7E]"), "")
            }

            else -> source.optString(key)
        }

        // 제휴 쿠키 맵으로 복사하지 않는 키
        @JvmField
        val excludedKeys = listOf("user%5Finfo", "cguid", "pguid", "sguid", "ssguid")
    }
}
