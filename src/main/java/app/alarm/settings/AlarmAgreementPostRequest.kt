package app.alarm.settings

import com.google.gson.annotations.SerializedName

/**
 * 동의여부 POST
 * @param broadcastReceiveYn      방송별 (Y/N)
 */
data class AlarmAgreementPostRequest(
    @SerializedName("broadcastReceiveYn")
    val broadcastReceiveYn: String? = null,

    @SerializedName("nightReceiveYn")
    val nightReceiveYn: String? = null,

    @SerializedName("alarmType")
    val alarmType: String? = null
)

/**
 * The alarm dialogs name the alarm type by the channel it goes to ("APPPUSH"): the agree dialog as
 * osType, the item dialog as pushCode.
 */
fun AlarmAgreementPostRequest(
    broadcastReceiveYn: String?,
    nightReceiveYn: String?,
    osType: String? = null,
    pushCode: String? = null,
): AlarmAgreementPostRequest =
    AlarmAgreementPostRequest(broadcastReceiveYn = broadcastReceiveYn, nightReceiveYn = nightReceiveYn, alarmType = osType ?: pushCode)
