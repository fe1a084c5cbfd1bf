package com.ebay.kr.mage.ui.common

/**
 * The icon of a delivery tag or label: its image and the image's description, which is also the
 * text read out for it.
 */
data class DeliveryTagInfo(
    val imageUrl: String? = null,
    val imageDescription: String? = null,
    /** An image drawn behind the icon (none when null). */
    val iconBackgroundUrl: String? = null,
) {
    /** [imageUrl] under the name the item card's info labels (InfoLabelCompose) read it by. */
    fun iconUrl(): String? = imageUrl

    /** [iconBackgroundUrl] in the accessor form InfoLabelCompose calls. */
    fun iconBackgroundUrl(): String? = iconBackgroundUrl

    /** The icon's description, as the labels' accessibility texts read it. */
    val text: String?
        get() = imageDescription

    /** The icon's description ([imageDescription]), as the nudging labels read it. */
    val contentDescription: String?
        get() = imageDescription
}

/**
 * A delivery tag or label of an item card: its texts, its icon ([tagInfo]) and the colours its
 * box is drawn in (background, text and border, as "#RRGGBB" strings; none when null).
 */
data class DeliveryTag(
    val displayTexts: List<DisplayText>? = null,
    val tagInfo: DeliveryTagInfo? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val borderColor: String? = null,
    /** Whether the label takes the row's whole width (null: as wide as its content). */
    @com.google.gson.annotations.SerializedName("isFullWidth")
    val fullWidth: Boolean? = null,
    /** The icon's width to its height (none when null); the info label sizes the icon's room by it. */
    val iconRatio: Float? = null,
) {
    // The accessor form the item card's info labels (InfoLabelViewHolder, InfoLabelCompose) call.
    fun backgroundColor(): String? = backgroundColor

    fun borderColor(): String? = borderColor

    fun textColor(): String? = textColor

    fun displayTexts(): List<DisplayText>? = displayTexts

    fun isFullWidth(): Boolean? = fullWidth

    fun iconRatio(): Float? = iconRatio

    /** [tagInfo] in the accessor form InfoLabelCompose calls. */
    fun icon(): DeliveryTagInfo? = tagInfo

    /** [displayTexts] under the name the label builders read them by. */
    val texts: List<DisplayText>?
        get() = displayTexts

    /** [tagInfo] under the name the label builders read it by. */
    val info: DeliveryTagInfo?
        get() = tagInfo

    /** [tagInfo] under the name the nudging labels read it by. */
    val icon: DeliveryTagInfo?
        get() = tagInfo
}
