package fcm.push

import Tf.b_2

/**
 * user session 전달 결과 파싱 객체
 */
data class EcmsSetResult(
        @b_2("Token") val token: String,
        @b_2("ServiceCode") val serviceCode: String,
        @b_2("MemId") val memId: String,
        @b_2("Dguid") val dguid: String,
        @b_2("LastLoginDate") val lastLoginDate: String,
        @b_2("LoginExpireDate") val loginExpireDate: String,
        @b_2("OSType") val oSType: String,
        @b_2("ProductName") val productName: String,
        @b_2("DelYn") val delYn: String,
        @b_2("InsDate") val insDate: String,
        @b_2("InsOprt") val insOprt: String,
        @b_2("UpdDate") val updDate: String,
        @b_2("UpdOprt") val updOprt: String,
        @b_2("AppVersion") val appVersion: String,
        @b_2("CacheDate") val cacheDate: String,
        @b_2("CacheOperator") val cacheOperator: String,
        @b_2("CompInfo") val compInfo: String,
)
