package cardtitleui

import com.ebay.kr.mage.ui.common.DisplayText
import tracker.Tracker

/** True when the card's delivery line shows nothing: no line, or no text, image or suffix text. */
fun isEmptyTitle(title: Tracker?): Boolean {
    if (title == null) return true
    val hasText = title.text?.any { it is DisplayText && !it.text.isNullOrBlank() } == true
    val hasSuffix = title.suffixText?.any { it is DisplayText && !it.text.isNullOrBlank() } == true
    return !hasText && !hasSuffix && title.image?.imageUrl.isNullOrEmpty()
}
