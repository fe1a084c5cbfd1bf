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
) {
    /**
     * The popup's texts under the server field names the alarm agree dialog fills them from:
     * title1 (receive), title1_2 and title1_2_sub (night receive), titleAppPush and title2 (the app
     * push row), title3 (the status text) and message_setting (the alarm type message).
     */
    constructor(
        title1: String,
        title1_2: String,
        title1_2_sub: String,
        titleAppPush: String,
        title2: String,
        title3: String,
        imgUrl: String,
        message_setting: String,
    ) : this(
        receiveTitle = title1,
        nightReceiveTitle = title1_2,
        nightReceiveSubtitle = title1_2_sub,
        appPushTitle = titleAppPush,
        appPushDesc = title2,
        imgUrl = imgUrl,
        alarmDesc = title3,
        alarmTypeMessage = message_setting,
    )

    companion object {
        /**
         * The copy the compiled Java callbacks make (the data class's copy with defaults): the four
         * switches they pass (agree, night agree, app push enabled, agree button), each kept from
         * [state] where its bit of [mask] is set (bits 0, 1, 5 and 9, the fields' order); every
         * other field is kept.
         */
        @JvmStatic
        fun copy(
            state: AlarmAgreeDialogUiState,
            isAgreeSwitchSelected: Boolean,
            isAgreeNightSwitchSelected: Boolean,
            isAppPushEnabled: Boolean,
            isAgreeButtonSelected: Boolean,
            mask: Int,
        ): AlarmAgreeDialogUiState = state.copy(
            isAgreeSwitchSelected = if (mask and 1 != 0) state.isAgreeSwitchSelected else isAgreeSwitchSelected,
            isAgreeNightSwitchSelected = if (mask and 2 != 0) state.isAgreeNightSwitchSelected else isAgreeNightSwitchSelected,
            isAppPushEnabled = if (mask and 32 != 0) state.isAppPushEnabled else isAppPushEnabled,
            isAgreeButtonSelected = if (mask and 512 != 0) state.isAgreeButtonSelected else isAgreeButtonSelected,
        )
    }
}

/**
 * The agreed-mode copy: the app push row's visibility, and the status block (its text, alarmDesc),
 * which is emptied when it is hidden or its text is null.
 */
fun AlarmAgreeDialogUiState.copy(
    isAppPushVisible: Boolean = this.isAppPushVisible,
    isStatusVisible: Boolean,
    title3: String?,
): AlarmAgreeDialogUiState = copy(
    isAppPushVisible = isAppPushVisible,
    alarmDesc = if (isStatusVisible) title3.orEmpty() else "",
)
