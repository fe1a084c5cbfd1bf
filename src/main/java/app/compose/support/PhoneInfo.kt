package app.compose.support

import android.content.Context

/**
 * The phone identifiers the device info map asks for. The app holds no phone-state permission
 * and the platform hides IMEI and IMSI from apps, so both are absent (null).
 */
object PhoneInfo {
    @JvmStatic
    fun getImei(context: Context?): String? = null

    @JvmStatic
    fun getImsi(context: Context?): String? = null
}
