package fcm.push

import Tf.b_2

/**
 * 푸시 상태 확인 결과를 매핑하는 클래스
 */
data class PushStateResult(
        @b_2("PushAgreeYn") val _pushAgreeYn: String,
        @b_2("IsChangeAgreement") val isChangeAgreement : Boolean,
)
