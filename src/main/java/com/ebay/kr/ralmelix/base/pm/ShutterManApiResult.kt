/*
 * Holds the maintenance status response as parsed by Gson and derives the link to show for it. A
 * non-empty link from the response is used as is. Otherwise a fixed notice link is built, and its
 * query carries the maintenance end time reduced to hour and minute.
 */
package com.ebay.kr.ralmelix.base.pm

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class ShutterManApiResult(
    @SerializedName("Criterion") val criterion: ShutterManType? = null,  // 상태 구분
    @SerializedName("MaintenanceBegin") val maintenanceBegin: String? = null,    // 점검 예정 시작시간
    @SerializedName("MaintenenceEnd") val maintenanceEnd: String? = null,      // 점검 예정 종료시간 (yyyy-MM-dd'T'HH:mm:ss)
    @SerializedName("SiteUrl") private val _siteUrl: String? = null      // 링크 (optional)
) {
    /**
     * Null and empty links both fall through to the built link.
     */
    val siteUrl: String get() {
        if (_siteUrl?.isNotEmpty() == true) {
            return _siteUrl
        } else {
            return "https://www.store.example/Notice-checkNotice?edt=${extractTimeFromMaintenenceEnd()}"
        }
    }

    /**
     * Reads maintenanceEnd as Seoul time and returns an unpadded hour, a colon and a two-digit
     * minute, so a time part of 09:05:00 gives 9:05. A missing or unparsable value gives the 6:30
     * default.
     */
    private fun extractTimeFromMaintenenceEnd(): String {
        val defaultHour = 6
        val defaultMinute = 30
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul") // Set source timezone explicitly

            // Parse the input string to a Date object
            val date = sdf.parse(maintenanceEnd ?: return "${defaultHour}:${String.format(Locale.ROOT, "%02d", defaultMinute)}")

            val calendar = Calendar.getInstance()
            // DateFormat.parse either returns a date or throws ParseException, so this assertion
            // is not what rejects bad input.
            calendar.time = date!!
            // Setting the calendar to the parser's zone makes HOUR_OF_DAY and MINUTE read in Seoul
            // time rather than the device zone. The instant itself stays the same.
            calendar.timeZone = sdf.timeZone

            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            "${hour}:${String.format(Locale.ROOT, "%02d", minute)}"
        } catch (e: ParseException) {
             "${defaultHour}:${String.format(Locale.ROOT, "%02d", defaultMinute)}"
        }
    }
}
