package fcm.push

import com.google.gson.annotations.SerializedName

/**
 * user session 전달 결과 파싱 객체
 */
data class EcmsSetResult(
        @SerializedName("Token") val token: String,
        @SerializedName("ServiceCode") val serviceCode: String,
        @SerializedName("MemId") val memId: String,
        @SerializedName("Dguid") val dguid: String,
        @SerializedName("LastLoginDate") val lastLoginDate: String,
        @SerializedName("LoginExpireDate") val loginExpireDate: String,
        @SerializedName("OSType") val oSType: String,
        @SerializedName("ProductName") val productName: String,
        @SerializedName("DelYn") val delYn: String,
        @SerializedName("InsDate") val insDate: String,
        @SerializedName("InsOprt") val insOprt: String,
        @SerializedName("UpdDate") val updDate: String,
        @SerializedName("UpdOprt") val updOprt: String,
        @SerializedName("AppVersion") val appVersion: String,
        @SerializedName("CacheDate") val cacheDate: String,
        @SerializedName("CacheOperator") val cacheOperator: String,
        @SerializedName("CompInfo") val compInfo: String,
)
