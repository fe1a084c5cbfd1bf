package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One group of a dynamic filter (DynamicFilterGroupDetailHolder): its title, the title used when
 * that is blank, and its choices.
 */
interface DynamicFilterGroupDetailModel : ListItem<DynamicFilterGroupDetailModel> {
    val title: String

    val defaultTitle: String

    val choices: List<DynamicFilterGroupChoiceModel>
}
