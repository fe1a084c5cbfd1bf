package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The section box row above a goods group's stock rows; isDtvSectionBoxVisible shows the box
 * frame (on in the selected stock list, off in the option list).
 */
data class OptionSectionItem(
    val section: OptionSectionData,
    val isDtvSectionBoxVisible: Boolean
) : ListItem<OptionSectionItem>
