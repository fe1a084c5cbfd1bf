package fcm.push

import Ci.a_2
import Ci.f_2
import Ci.o_2
import Ci.t_2
import com.ebay.kr.ralmelix.fcm.repository.FcmTokenParam

/**
 * 푸시 토큰 통신을 위한 Service
 */
interface FcmTokenService {
    /**
     * 푸시 토큰 등록
     */
    @o_2(
        "token"
    )
    /**
     * Returns a nullable result, so callers must handle a null response.
     */
    suspend fun postToken(
        @a_2 param: FcmTokenParam,
    ): BaseHeaderView?

    /**
     * 푸시 토큰 상태 정보 전달
     */
    @o_2(
        "token-status"
    )
    suspend fun postTokenStatus(
        @a_2 param: FcmTokenParam,
    ): TokenStatusResult?

    /**
     * 푸시 알림 동의 여부 확인
     */
    @f_2(
        "push-agree"
    )
    /**
     * All five query values are non-null Strings, unlike the nullable fields of PushAgreeParam.
     */
    suspend fun getPushAgree(
        @t_2("pushToken") pushToken: String,
        @t_2("dguid") dguid: String,
        @t_2("oldPushToken") oldPushToken: String,
        @t_2("telecom") telecom: String,
        @t_2("phoneModel") phoneModel: String,
    ): ConversationAdapter?

    @o_2(
        "push-agree"
    )
    /**
     * callType is sent as a separate query value next to the param body.
     */
    suspend fun postPushAgree(
        @a_2 param: PushAgreeParam,
        @t_2(value = "callType") callType: String,
    ): ConversationAdapter?

    /**
     * dguid 획득를 위한 유니크값 생성 여부 확인
     */
    @f_2("dguid")
    suspend fun getDguid(
        @t_2(value = "uuid") uuid: String
    ): BuyerEnrichment?

    companion object
}
