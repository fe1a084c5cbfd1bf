package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One choice (chip) of a dynamic filter group (DynamicFilterGroupChoiceHolder): its title, whether
 * it is selected and enabled, and the picture or colour a picture chip shows.
 */
interface DynamicFilterGroupChoiceModel : ListItem<DynamicFilterGroupChoiceModel> {
    val title: String?

    val isSelected: Boolean

    val isEnabled: Boolean

    val imageUrl: String?

    val colorCode: String?

    /** A chip with a picture or a colour shows it in a circle instead of its title. */
    val isImageChoice: Boolean
        get() = imageUrl != null || colorCode != null
}
