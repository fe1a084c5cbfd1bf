/*
 * A field-less list item whose item and content comparisons both return true, so any two instances
 * always compare as equal.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.mage.arch.list.ListItem

class WelmeTecRecentKeywordToolLayoutModel : ListItem<WelmeTecRecentKeywordToolLayoutModel> {
    override fun isItemsSame(target: WelmeTecRecentKeywordToolLayoutModel) = true
    override fun isContentsSame(target: WelmeTecRecentKeywordToolLayoutModel) = true
}
