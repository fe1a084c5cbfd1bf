/*
 * Parses a colored info tag, made of display text and a background color string, and exposes its
 * text as the tag's content; two tags are equal when both fields match.
 */
package app.listing

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

class ExtraInfoTag {
    @SerializedName("name")
    val name: DisplayText? = null

    @SerializedName("bgColor")
    val bgColor: String? = null

    /** The tag's text ([name]), as the epin row's badge shows it. */
    fun getContent(): DisplayText? = name

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExtraInfoTag) {
            return false
        }

        val infoTag: ExtraInfoTag = other
        return this.name == infoTag.name && this.bgColor == infoTag.bgColor
    }

    override fun hashCode(): Int {
        // The hashCode calls on these nullable fields use Kotlin's nullable extension, so a null
        // field contributes 0 instead of throwing.
        return ((0 + name.hashCode()) * 31) + bgColor.hashCode()
    }

    override fun toString(): String {
        return "ExtraInfoTag(name=$name, bgColor=$bgColor)"
    }
}
