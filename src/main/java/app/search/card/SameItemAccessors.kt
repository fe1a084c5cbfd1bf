package app.search.card

import app.diff.ContentElement
import com.ebay.kr.mage.ui.common.DisplayText

/** An option's texts ([ContentElement.content]), as the same-item group card's chips read them. */
internal fun ContentElement.getContent(): List<DisplayText>? = content
