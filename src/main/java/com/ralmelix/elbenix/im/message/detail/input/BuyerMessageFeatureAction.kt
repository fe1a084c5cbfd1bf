package com.ralmelix.elbenix.im.message.detail.input

import androidx.annotation.StringRes
import com.ralmelix.elbenix.R

/**
 * 메시지 입력 화면의 확장 기능 Action
 * @param titleRes 문자열 ResId
 * @param actionType 액션 타입 명시
 */
internal enum class BuyerMessageFeatureAction(
    @StringRes val titleRes: Int,
    val actionType: String,
) {
    /**
     * 사진 촬영.
     */
    CAMERA(titleRes = R.string.buyerCareHome_imInput_cameraButton, actionType = "photo"),

    /**
     * 사진 선택.
     */
    ALBUM(titleRes = R.string.buyerCareHome_imInput_albumButton, actionType = "album"),
}
