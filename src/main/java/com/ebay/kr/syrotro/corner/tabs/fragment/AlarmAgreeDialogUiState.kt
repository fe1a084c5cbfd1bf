package com.ebay.kr.syrotro.corner.tabs.fragment

/**
 * By default both consent switches are off, push is visible but disabled, and the agree button is
 * selected. The night window is 21:00 to 08:00 the next day.
 */
data class AlarmAgreeDialogUiState(
    @JvmField
    val isAgreeSwitchSelected: Boolean = false,
    @JvmField
    val isAgreeNightSwitchSelected: Boolean = false,
    @JvmField
    val receiveTitle: String = "방송알림 수신 동의",
    @JvmField
    val nightReceiveTitle: String = "심야 방송알림 수신 동의",
    @JvmField
    val nightReceiveSubtitle: String = "심야(21시~익일8시)에도 알림 수신을 허용합니다",
    @JvmField
    val isAppPushEnabled: Boolean = false,
    @JvmField
    val isAppPushVisible: Boolean = true,
    @JvmField
    val appPushTitle: String = "APP PUSH",
    @JvmField
    val appPushDesc: String = "APP설정에서 예시앱 > 알림허용이 되어야 수신 가능합니다.",
    @JvmField
    val isAgreeButtonSelected: Boolean = true,
    @JvmField
    val buttonText: String = "알림 받기",
    val imgUrl: String = "",
    @JvmField
    val alarmDesc: String = "고객님께서 설정하신\n홈쇼핑 방송알림 수신 동의 현황입니다.",
    @JvmField
    val alarmTypeMessage: String = "",      // 알림 타입 메시지
)
