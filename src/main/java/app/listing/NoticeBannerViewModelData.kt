/*
 * Holds a notice banner's background colors and nested DisplayText lists, which Gson reads into
 * private fields behind read-only getters.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

class NoticeBannerViewModelData : ModelInfo() {
    val bgColor: List<String>? get() = _bgColor


    @SerializedName("bgColor")
    private val _bgColor: List<String>? = null

    @SerializedName("text")
    private val _text: List<List<DisplayText>>? = null

    val text: List<List<DisplayText>>? get() = _text


    /**
     * Both lists compare element by element and in order, inner text lists too, so the same
     * entries in another order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoticeBannerViewModelData) return false
        if (_bgColor != other._bgColor) return false
        if (_text != other._text) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _bgColor?.hashCode() ?: 0
        result = 31 * result + (_text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NoticeBannerViewModelData(bgColor=$_bgColor, text=$_text)"
    }
}
