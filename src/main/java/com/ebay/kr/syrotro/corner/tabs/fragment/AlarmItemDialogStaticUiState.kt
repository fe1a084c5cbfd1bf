package com.ebay.kr.syrotro.corner.tabs.fragment

/**
 * guide is the only field with a default, so callers may leave it out. Every other field must be
 * given and none may be null.
 */
data class AlarmItemDialogStaticUiState(
    @JvmField
    val landingUrl: String,
    @JvmField
    val isDimVisible: Boolean,
    @JvmField
    val isPlayTagVisible: Boolean,
    @JvmField
    val isProgressVisible: Boolean,
    @JvmField
    val isSoldOutVisible: Boolean,
    @JvmField
    val isProductNameVisible: Boolean,
    @JvmField
    val isPriceLabelVisible: Boolean,
    @JvmField
    val productName: String,
    @JvmField
    val productPrice: String,
    @JvmField
    val companyName: String,
    @JvmField
    val imgUrl: String,
    val alertImgUrl: String,
    @JvmField
    val companyLogoUrl: String,
    @JvmField
    val isCompanyLogoVisible: Boolean,
    @JvmField
    val desc1: String,
    @JvmField
    val desc2: String,
    val alarmTypeMessage: String,
    val broadcastStartDate: String,
    val broadcastEndDate: String,
    val guide: String = "APP에서 수신동의시 APP PUSH로 방송 알림이 발송됩니다.",
)
