package fcm.push

import com.google.gson.annotations.SerializedName

/**
 * 푸시 상태 확인 결과를 매핑하는 클래스
 */
data class PushStateResult(
        @SerializedName("PushAgreeYn") val _pushAgreeYn: String,
        @SerializedName("IsChangeAgreement") val isChangeAgreement : Boolean,
)
