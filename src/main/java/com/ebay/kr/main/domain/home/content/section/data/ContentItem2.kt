package com.ebay.kr.main.domain.home.content.section.data

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.ItemSizeState

/**
 * One card of a curation/grid section (ItemCurationViewHolder, GridItemChildViewHolder): the item
 * card with the section it belongs to and its position there. A timed card carries its sale
 * window in epoch millis; timerText holds the running countdown text, and null once the card has
 * ended.
 */
data class ContentItem2(
    val colorTheme: String? = null,
    val itemCard: ItemCard,
    val sectionId: String? = null,
    val position: Int = 0,
    val pageInfo: String? = null,
    val contentType: ContentType? = null,
    val sizeState: ItemSizeState? = null,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val isRounded: Boolean = false,
) : ListItem<ContentItem2> {
    val timerText: MutableLiveData<String?> = MutableLiveData()

    /** When the card's sale window closes; cards past it sort behind the others. */
    fun expiresAt(): Long = endTime
}
