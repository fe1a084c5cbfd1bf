/*
 * Draws a bottom-bar coupon button whose look comes from a shared ActionCouponState held by the
 * host. The state is seeded once from CouponData, and after that the button reads only the state
 * for status, count and whether taps are accepted. In idle, completed and error states it shows an
 * icon and label chosen by CouponData. In loading it shows a looping Lottie animation from a URL,
 * or a static drawable in preview. A tap goes through invokeAction to onAction, and this file
 * never changes the state after seeding.
 */
package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon

import action.BottomActionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ebay.kr.gmarket.feature.FeatureResources
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponState.CouponState
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.AppColors
import theme.GDSTypography
import color.ColorParser

@Composable
fun ActionCouponComposable(
    data: CouponData,
    host: CouponHost,
    modifier: Modifier = Modifier,
    onAction: (BottomActionEvent.CouponEvent, UTSTrackingDataV2) -> Unit
) {
    // couponHost에서 상태 객체를 가져옴
    val state = host.actionCouponState

    // data가 바뀌거나 최초 진입 시, 상태가 아직 없으면 data 값으로 초기화
    LaunchedEffect(data) {
        // The null check means seeding happens only once per state object. A later change to data
        // reruns the effect but does not overwrite a status already set, such as COMPLETED after
        // useCoupon. Until the first seed, the status is null.
        if (state.couponState == null) {
            state.update(
                couponState = data.couponState,
                availableCouponCount = data.availableCouponCount,
                isCouponCountExpose = data.isCouponCountExpose,
            )
        }
    }

    // 데이터 기반 테마 색상 준비
    val textColor = ColorParser.parse(data.colorCode)
    val typography = ServiceLocator.get().create(GDSTypography::class.java)
    val completedColor = AppColors.backgroundColor()

    // 완료/오류 상태에서는 투명도를 줄여 시각적으로 구분(비활성 효과)
    val baseModifier = modifier
        .alpha(if (state.isActiveState) 1f else 0.4f)
        .background(completedColor, RoundedCornerShape(8.dp))
        .border(1.dp, textColor, RoundedCornerShape(8.dp))
        .heightIn(min = 44.dp)
        .fillMaxWidth()
        .clickable(
            enabled = state.isIdleState,
            onClick = { invokeAction(onAction, data, host) }
        )

    // The outer row is clickable only in IDLE, so taps are ignored in LOADING, COMPLETED, ERROR
    // and the unseeded null state. Alpha drops to 0.4 only for COMPLETED and ERROR, so the loading
    // and unseeded states stay fully opaque.
    Row(
        modifier = baseModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row wraps its content, so the outer Center arrangement centres the icon, count
        // and label as one group.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 기본 상태(idle/completed/error)에는 상태별 아이콘 + 텍스트 표시
            if (state.couponState != CouponState.LOADING) {
                // 현재 상태에 맞는 아이콘 ID를 데이터 모델에서 가져와 출력
                val iconResId = data.getIconRes(state.couponState)
                // If getIconRes returns null, the icon, count, divider and spacer are all skipped.
                // The label then starts at the group's left edge with no 4dp gap.
                if (iconResId != null) {
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = textColor
                    )

                    // 사용 가능한 쿠폰이 1장 이상이고, 아직 사용 가능한 상태일 때만 개수 텍스트 표시
                    // isCountExposed가 true일 때만 카운트 텍스트 표시
                    if (state.availableCount > 0 && state.isCountExposed && state.couponState == CouponState.IDLE) {
                        // The count shows only when three conditions hold: the count is positive,
                        // the exposed flag is on, and the status is IDLE. For example, with 2
                        // coupons useCoupon leaves 1 and the count stays visible. At 0 the status
                        // becomes COMPLETED and exposure is turned off, so the count disappears.
                        Text(
                            text = stringResource(FeatureResources.FeatureStringIds.coupon_available_count, state.availableCount),
                            style = typography.countStyle(false).copy(color = textColor),
                        )

                        // The divider separates the count from the label and exists only while the
                        // count text is shown.
                        VerticalDivider(
                            modifier = Modifier
                                .height(16.dp)
                                .padding(start = 8.dp, end = 4.dp)
                                .background(AppColors.dividerColor()),
                        )
                    }

                    // The spacer follows the icon, or the divider when the count is shown, and
                    // leaves 4dp before the label.
                    Spacer(modifier = Modifier.width(4.dp))
                }


                // 현재 상태에 맞는 텍스트를 데이터 모델에서 가져와 출력
                val text = data.getText(state.couponState)
                // A null text draws no label. If the icon is also null, the button is empty but
                // still at least 44dp tall from heightIn.
                if (text != null) {
                    Text(
                        text = text,
                        style = typography.labelStyle(false).copy(color = textColor),
                    )
                }
            } else {
                // 미리보기 모드 처리
                if (LocalInspectionMode.current) {
                    // In preview, a static drawable replaces the URL-based Lottie animation.
                    Icon(
                        painter = painterResource(FeatureResources.FeatureDrawableIds.img_coupon_loading),
                        contentDescription = null,
                        modifier = Modifier.height(20.dp),
                        tint = textColor
                    )
                } else {
                    // 로딩 시에는 Lottie 애니메이션 출력
                    // Lottie 리소스 URL을 기반으로 composition 리소스를 구성
                    data.loadingLottieUrl?.let { composition ->
                        val lottieComposition by rememberLottieComposition(
                            LottieCompositionSpec.Url(composition)
                        )
                        // 애니메이션 progress(재생 시점)를 계산
                        val progress by animateLottieCompositionAsState(
                            composition = lottieComposition,
                            iterations = Int.MAX_VALUE
                        )
                        // If loadingLottieUrl is null, the loading state draws nothing. The
                        // composition stays null until it has loaded from the URL. Int.MAX_VALUE
                        // iterations makes the animation loop with no practical end.
                        LottieAnimation(
                            lottieComposition,
                            { progress },
                            modifier = Modifier.size(32.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The event carries the host, so the handler can reach the same host whose actionCouponState
 * drives this button. The tracking data is passed alongside the event as a separate argument.
 */
private fun invokeAction(
    onAction: (BottomActionEvent.CouponEvent, UTSTrackingDataV2) -> Unit,
    data: CouponData,
    couponHost: CouponHost,
) {
    // 쿠폰 클릭 이벤트를 트래킹 데이터와 함께 액션 핸들러로 전달
    onAction.invoke(
        BottomActionEvent.CouponEvent.Click(
            contentData = data.contentData,
            host = couponHost,
        ),
        data.trackingData
    )
}
