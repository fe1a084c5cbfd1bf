package com.ebay.kr.ralmelix.feature.common.bottomAction

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 하단 액션 버튼 크기 정의
 *
 */
enum class ActionButtonSize {
	LARGE,
	SMALL;

	/**
	 * LARGE is 44dp tall and SMALL is 36dp.
	 */
	val height: Dp
		inline get() = when (this) {
			LARGE -> 44.dp
			SMALL -> 36.dp
		}

	/** The height as its raw dp value, the name the Java coupon button (ActionCouponComposableKt) calls. */
	fun getHeight_D9Ej5fM(): Float = height.value
}
