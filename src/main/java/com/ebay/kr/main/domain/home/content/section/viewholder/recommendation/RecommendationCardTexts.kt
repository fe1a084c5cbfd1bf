package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import com.ebay.kr.mage.ui.common.DisplayText

/** The text of this display text ([DisplayText.text]), as the recommendation cards read it. */
fun DisplayText.getText(): String? = text
