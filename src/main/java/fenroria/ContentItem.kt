package fenroria

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One row of the premium review write guide: a single display text of the guide, shown by
 * PremiumWriteGuideContentViewHolder (its layout's data variable).
 */
data class ContentItem(
    val text: String?,
) : ListItem<ContentItem>
