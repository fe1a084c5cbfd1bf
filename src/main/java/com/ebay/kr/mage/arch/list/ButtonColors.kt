package com.ebay.kr.mage.arch.list

/**
 * The loading footer that [MageAdapter] appends while a [PagingHelper] loads the next page. All
 * footers are alike, so one footer replaces another without a change.
 */
class ButtonColors : ListItem<ButtonColors> {
    override fun isItemsSame(target: ButtonColors): Boolean = true

    override fun isContentsSame(target: ButtonColors): Boolean = true

    override fun equals(other: Any?): Boolean = other is ButtonColors

    override fun hashCode(): Int = ButtonColors::class.hashCode()
}
