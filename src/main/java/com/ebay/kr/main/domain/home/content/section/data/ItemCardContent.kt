package com.ebay.kr.main.domain.home.content.section.data

import androidx.lifecycle.MutableLiveData
import app.home.model2.ThemeDealInfo
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import java.lang.ref.WeakReference

/**
 * One time-deal card of a deal carousel (CarouselTimeDealItemViewHolder): the item card, the
 * section's content type, the deal's sale window in epoch millis, the deal info to show on the
 * card and whether the card has rounded corners. The holder keeps the countdown text in
 * countdownText.
 */
class ItemCardContent(
    val itemCard: ItemCard,
    val contentType: ContentType,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val dealInfo: ThemeDealInfo? = null,
    val hasRoundedCorner: Boolean = false,
) : ListItem<ItemCardContent> {
    val countdownText: MutableLiveData<String?> = MutableLiveData()

    /** The card, held weakly for the link click that may run after the row was rebound. */
    val itemCardRef: WeakReference<ItemCard> = WeakReference(itemCard)

    override fun isItemsSame(target: ItemCardContent): Boolean = itemCard.itemNo == target.itemCard.itemNo

    override fun isContentsSame(target: ItemCardContent): Boolean = itemCard == target.itemCard
}
