package com.ebay.kr.gmarketui.common.header

import android.app.Activity
import color.ColorHelper
import com.ebay.kr.mage.common.extension.setStatusBarColor
import app.ui.theme.ThemeColors

/**
 * 상태 바, 하단 바 등 전체 화이트 베이스에 색상 들어갈 때 관리용 데이터 클래스 입니다.
 *
 * @property forceShowBottomBar 하단 바 강제 노출 여부
 * @property statusBarColor 앱 동작 중에 상태 바에 적용시킬 배경색상
 * @property isLightStatusBar 상태 바 텍스트 색상
 */
data class StatusAndBottomData(
    var forceShowBottomBar: Boolean = false,
    var statusBarColor: String? = null,
    var isLightStatusBar: Boolean = true
) {
    /**
     * 앱 상태 바로 설정
     */
    fun coloredStatusBarMode(activity: Activity) {
        // A null or empty color falls back to a white bar with light-mode icons, ignoring
        // isLightStatusBar.
        when {
            this.statusBarColor.isNullOrEmpty() -> {
                // 적용된 상태바 색상은 없고 기본 화이트 베이스 상태바 아이콘 설정으로
                activity.setStatusBarColor(ThemeColors.white, true)
            }
            else -> {
                // 상태 바 백그라운드 칼러와 텍스트 색을 입력 값에 따라 설정
                statusBarColor?.let { color ->
                    ColorHelper.parseColor(color, { statusBarColor ->
                        activity.setStatusBarColor(statusBarColor, isLightStatusBar) // 상태 바 전체 설정
                    }) {
                        // If the color string cannot be parsed, the same white fallback is applied
                        // instead of the requested color.
                        activity.setStatusBarColor(ThemeColors.white, true)
                    }
                }
            }
        }
    }
}
