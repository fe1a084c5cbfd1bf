package fcm.push

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.ebay.kr.ralmelix.fcm.repository.FcmTokenParam

/**
 * 푸시 토큰 통신을 위한 Service
 */
interface FcmTokenService {
    /**
     * 푸시 토큰 등록
     */
    @POST(
        "token"
    )
    /**
     * Returns a nullable result, so callers must handle a null response.
     */
    suspend fun postToken(
        @Body param: FcmTokenParam,
    ): PushTokenResult?

    /**
     * 푸시 토큰 상태 정보 전달
     */
    @POST(
        "token-status"
    )
    suspend fun postTokenStatus(
        @Body param: FcmTokenParam,
    ): TokenStatusResult?

    /**
     * 푸시 알림 동의 여부 확인
     */
    @GET(
        "push-agree"
    )
    /**
     * All five query values are non-null Strings, unlike the nullable fields of PushAgreeParam.
     */
    suspend fun getPushAgree(
        @Query("pushToken") pushToken: String,
        @Query("dguid") dguid: String,
        @Query("oldPushToken") oldPushToken: String,
        @Query("telecom") telecom: String,
        @Query("phoneModel") phoneModel: String,
    ): PushAgreeResult?

    @POST(
        "push-agree"
    )
    /**
     * callType is sent as a separate query value next to the param body; a null one is left out.
     */
    suspend fun postPushAgree(
        @Body param: PushAgreeParam,
        @Query(value = "callType") callType: String?,
    ): PushAgreeResult?

    /**
     * dguid 획득를 위한 유니크값 생성 여부 확인
     */
    @GET("dguid")
    suspend fun getDguid(
        @Query(value = "uuid") uuid: String
    ): DguidResult?

    companion object
}
