package com.ebay.kr.syrotro.data

import app.alarm.settings.Tracking

import com.google.gson.annotations.SerializedName

data class Section2 (
    @SerializedName("contents")
    val contents: List<HomeDisplayView>? = null,

    @SerializedName("tracking")
    val tracking: Tracking? = null
) {
    /**
     * 부가정보의 추가 text를 따로 내려 줍니다.
     * section > contents > [contentType이 ADDITIONAL_TEXT인 Object] > text 값
     */
    fun getAdditionalText() : String? {
        // Takes the first ADDITIONAL_TEXT entry only; null when contents is null, nothing matches,
        // or that entry's text is null.
        return contents?.find { it.contentType == HomeDisplayView.ContentType.ADDITIONAL_TEXT }?.text
    }

    /** [getAdditionalText] under the property name the section holders read. */
    val additionalText: String?
        @JvmName("additionalTextValue") get() = getAdditionalText()

    /** The section's display entries ([contents]), as the corner bindings (app/ui SyroTroItemBinding, HomeCornerBinding) read them. */
    fun getDisplayViews(): List<HomeDisplayView>? = contents

    override fun toString(): String {
        return "Section(contents=$contents, tracking=$tracking)"
    }
}
