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
) {
    /**
     * The two lines the item dialog reads out for accessibility ("선택하신 상품을" / "방송전에
     * 알려드립니다."). They are not part of equals or copy: a copy starts back at these texts, the
     * ones the dialog gives.
     */
    var extraText: String = "선택하신 상품을"
    var extraBgText: String = "방송전에 알려드립니다."

    /**
     * The item dialog's form: the price row's visibility as isProductPriceVisible, the read-out
     * texts, and no broadcast dates (its progress layout takes them from desc1 and desc2).
     */
    constructor(
        landingUrl: String,
        isDimVisible: Boolean,
        isPlayTagVisible: Boolean,
        isProgressVisible: Boolean,
        isSoldOutVisible: Boolean,
        isProductNameVisible: Boolean,
        isProductPriceVisible: Boolean,
        productName: String,
        productPrice: String,
        companyName: String,
        imgUrl: String,
        companyLogoUrl: String,
        alertImgUrl: String,
        isCompanyLogoVisible: Boolean,
        extraText: String,
        extraBgText: String,
        alarmTypeMessage: String,
        desc1: String,
        desc2: String,
    ) : this(
        landingUrl = landingUrl,
        isDimVisible = isDimVisible,
        isPlayTagVisible = isPlayTagVisible,
        isProgressVisible = isProgressVisible,
        isSoldOutVisible = isSoldOutVisible,
        isProductNameVisible = isProductNameVisible,
        isPriceLabelVisible = isProductPriceVisible,
        productName = productName,
        productPrice = productPrice,
        companyName = companyName,
        imgUrl = imgUrl,
        alertImgUrl = alertImgUrl,
        companyLogoUrl = companyLogoUrl,
        isCompanyLogoVisible = isCompanyLogoVisible,
        desc1 = desc1,
        desc2 = desc2,
        alarmTypeMessage = alarmTypeMessage,
        broadcastStartDate = "",
        broadcastEndDate = "",
    ) {
        this.extraText = extraText
        this.extraBgText = extraBgText
    }
}

/** The item dialog's copy of the item's fields, with the price row as isProductPriceVisible; keeps the read-out texts. */
fun AlarmItemDialogStaticUiState.copy(
    landingUrl: String = this.landingUrl,
    isSoldOutVisible: Boolean = this.isSoldOutVisible,
    isProductNameVisible: Boolean = this.isProductNameVisible,
    isProductPriceVisible: Boolean,
    productName: String = this.productName,
    productPrice: String = this.productPrice,
    companyName: String = this.companyName,
    imgUrl: String = this.imgUrl,
    companyLogoUrl: String = this.companyLogoUrl,
    alertImgUrl: String = this.alertImgUrl,
    isCompanyLogoVisible: Boolean = this.isCompanyLogoVisible,
    alarmTypeMessage: String = this.alarmTypeMessage,
): AlarmItemDialogStaticUiState = copy(
    landingUrl = landingUrl,
    isSoldOutVisible = isSoldOutVisible,
    isProductNameVisible = isProductNameVisible,
    isPriceLabelVisible = isProductPriceVisible,
    productName = productName,
    productPrice = productPrice,
    companyName = companyName,
    imgUrl = imgUrl,
    companyLogoUrl = companyLogoUrl,
    alertImgUrl = alertImgUrl,
    isCompanyLogoVisible = isCompanyLogoVisible,
    alarmTypeMessage = alarmTypeMessage,
).also {
    it.extraText = extraText
    it.extraBgText = extraBgText
}
