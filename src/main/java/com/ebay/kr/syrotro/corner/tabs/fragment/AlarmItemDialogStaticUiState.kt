package com.ebay.kr.syrotro.corner.tabs.fragment

/**
 * guide is the only field with a default, so callers may leave it out. Every other field must be
 * given and none may be null.
 */
data class AlarmItemDialogStaticUiState(
    val landingUrl: String,
    val isDimVisible: Boolean,
    val isPlayTagVisible: Boolean,
    val isProgressVisible: Boolean,
    val isSoldOutVisible: Boolean,
    val isProductNameVisible: Boolean,
    val isPriceLabelVisible: Boolean,
    val productName: String,
    val productPrice: String,
    val companyName: String,
    val imgUrl: String,
    val alertImgUrl: String,
    val companyLogoUrl: String,
    val isCompanyLogoVisible: Boolean,
    val desc1: String,
    val desc2: String,
    val alarmTypeMessage: String,
    val broadcastStartDate: String,
    val broadcastEndDate: String,
    val guide: String = "APP에서 수신동의시 APP PUSH로 방송 알림이 발송됩니다.",
)
