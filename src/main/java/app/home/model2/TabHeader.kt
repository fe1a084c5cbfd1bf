/*
 * Describes one tab header parsed by Gson: its text, a normal and a selected image URL, and the
 * text color used when selected. All four are optional constructor values that default to null,
 * and the hand-written equals and hashCode compare them by value.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

/**
 * 탭의 헤더.
 */
class TabHeader(

    /**
     * 노출 텍스트
     */
    @SerializedName("text") val text: String? = null,

    /**
     * 객체의 기본 이미지 url
     */
    @SerializedName("imageUrl") val imageUrl: String? = null,

    /**
     * 객체의 선택 이미지 url
     */
    @SerializedName("selectedImageUrl") val selectedImageUrl: String? = null,

    /**
     * 선택(노출) 시 객체 텍스트의 색상
     */
    @SerializedName("selectedColorCode") val selectedColorCode: String? = null
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is TabHeader) {
            return false
        }
        val tabHeader = o
        // Each test is a null-safe inequality: when this side is null the other side must be null
        // too; otherwise the values are compared with equals.
        if (if (text != null) text != tabHeader.text else tabHeader.text != null) {
            return false
        }
        if (if (imageUrl != null) imageUrl != tabHeader.imageUrl else tabHeader.imageUrl != null) {
            return false
        }
        if (if (selectedImageUrl != null) selectedImageUrl != tabHeader.selectedImageUrl else tabHeader.selectedImageUrl != null) {
            return false
        }
        return if (selectedColorCode != null) selectedColorCode == tabHeader.selectedColorCode else tabHeader.selectedColorCode == null
    }

    override fun hashCode(): Int {
        // The !! cannot fail after the null check because these are vals; a header with only the
        // text "a" hashes to 97*31*31*31 = 2889727.
        var result = if (text != null) text!!.hashCode() else 0
        result = 31 * result + if (imageUrl != null) imageUrl!!.hashCode() else 0
        result = 31 * result + if (selectedImageUrl != null) selectedImageUrl!!.hashCode() else 0
        result = 31 * result + if (selectedColorCode != null) selectedColorCode!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "TabHeader(text=" + text + ", imageUrl=" + imageUrl + ", selectedImageUrl=" + selectedImageUrl + ", selectedColorCode=" + selectedColorCode + ")"
    }
}
