package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.action.DaldaRiaData
import app.action.CouponState
import com.ebay.kr.ralmelix.feature.common.bottomAction.ActionButtonSize
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponUiState
import com.ebay.kr.main.domain.home.content.section.data.v2module.ActionButtonType

/**
 * 홈 섹션 액션버튼 ui data.
 *
 * @property actionButtonType 버튼타입(탭/모듈).
 * @property actionButtonData 버튼관련 정보.
 * @property actionButtonState 버튼상태 정보.
 * @property size 버튼사이즈.
 * @property padding 버튼패딩.
 */
data class ActionButtonUiData(
    val actionButtonType: ActionButtonType,
    val actionButtonData: DaldaRiaData,
    val actionButtonState: CouponState = CouponState(),
){
    @JvmField
    val size = ActionButtonSize.SMALL

    /** The button's data as the coupon button reads it (null when the data is not a coupon's). */
    @JvmField
    val title: ActionCouponUiState? = actionButtonData as? ActionCouponUiState

    /** The button's coupon state, as the Java module composables read it (actionButtonState). */
    @JvmField
    val couponState: CouponState = actionButtonState
    /**
     * Tab buttons get no horizontal padding and Module buttons 16 dp on each side. Top is always
     * 12 dp and bottom is left at 0.
     */
    @JvmField
    val padding: PaddingValues = when (actionButtonType) {
        ActionButtonType.Tab -> 0
        ActionButtonType.Module -> 16
    }.let { horizontal -> PaddingValues(start = horizontal.dp, top = 12.dp, end = horizontal.dp) }

    /**
     * padding is left out because it follows from actionButtonType. The final 1237 is the hash of
     * a false Boolean, matching useTransparentBackground=false in toString.
     */
    override fun hashCode(): Int {
        var result = actionButtonType.hashCode()
        result = 31 * result + actionButtonData.hashCode()
        result = 31 * result + actionButtonState.hashCode()
        result = 31 * result + size.hashCode()
        return 31 * result + 1237
    }

    override fun toString(): String =
        "ActionButtonUiData(actionButtonType=$actionButtonType, actionButtonData=$actionButtonData, " +
            "actionButtonState=$actionButtonState, size=$size, useTransparentBackground=false)"
}
