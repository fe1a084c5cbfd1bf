/*
 * Adapter that makes a short list of CurationTabItem banners look longer by repeating it, as a
 * looping banner pager needs. addBannerItems stores the real items and sets a virtual count: the
 * list size on tablets, or size times pageSize on phones. getItemCount reports that virtual count,
 * and getItemForBind folds any virtual position back onto a real item with a remainder. It also
 * stamps the real 1-based index and real list size on the item. The view holder class is chosen by
 * the item's contentType.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.banner

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.main.domain.home.content.section.data.CurationTabItem
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.isTablet
import intent.IntentSender

class BannerAdapter(
    val context: Context,
    private val intentSender: IntentSender,
    private val viewLifecycleOwner: LifecycleOwner
) : MageAdapter(createFactory(intentSender, viewLifecycleOwner)) {

    companion object {
        /**
         * The unchecked casts let each typed holder be stored as a MageViewHolder<ListItem<*>>.
         * The last mapper accepts any CurationTabItem, so it also matches BannerB and BannerA3
         * items.
         */
        private fun createFactory(
            intentSender: IntentSender,
            viewLifecycleOwner: LifecycleOwner
        ): ViewHolderFactory = ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    BannerItemBViewHolder::class,
                    { item -> item is CurationTabItem && item.contentType == ContentType.BannerB },
                    { parent ->
                        BannerItemBViewHolder(parent, viewLifecycleOwner, intentSender) as MageViewHolder<ListItem<*>>
                    }
                )
            )
            addMapper(
                Mapper(
                    BannerItemA3ViewHolder::class,
                    { item -> item is CurationTabItem && item.contentType == ContentType.BannerA3 },
                    { parent ->
                        BannerItemA3ViewHolder(parent, viewLifecycleOwner, intentSender) as MageViewHolder<ListItem<*>>
                    }
                )
            )
            addMapper(
                Mapper(
                    BannerItemViewHolder::class,
                    { it is CurationTabItem },
                    { parent ->
                        BannerItemViewHolder(parent, viewLifecycleOwner, intentSender) as MageViewHolder<ListItem<*>>
                    }
                )
            )
        }
    }

    /**
     * Virtual count handed to the RecyclerView. It is replaced, not added to, on each
     * addBannerItems call.
     */
    private var totalCount = 0

    private fun currentListSize() = currentList?.size ?: 0

    private var currentPageSize = 1

    /**
     * totalCount is set after setItems, so it always follows the latest list. For example, 3 items
     * with pageSize 4 on a phone give a count of 12; on a tablet the count stays 3.
     */
    fun addBannerItems(
        addItemList: List<CurationTabItem>,
        pageSize: Int,
    ) {

        currentPageSize = pageSize

        setItems(addItemList)
        if (context.isTablet) {
            totalCount = addItemList.size
        } else {
            totalCount = addItemList.size * pageSize
        }
    }

    override fun getItemCount(): Int {
        return totalCount
    }

    override fun getItemForBind(position: Int, isFromBind: Boolean): ListItem<*>? {
        // With no real items the remainder would divide by zero, so binding gets null instead.
        if (currentListSize() == 0) {
            return null
        }

        // Example: 3 real items, position 7 → 7 rem 3 = 1, so the second item is bound with index
        // 2 and size 3.
        val item =
            super.getItemForBind(
                position.rem(currentListSize()),
                isFromBind
            )

        (item as? CurationTabItem)?.let {
            // index는 item이 실제로 위치하는 포지션과 관련이 있으므로 currentList의 index를 따른다.
            it.index = position.rem(currentListSize()) + 1
            // size 값은 adapter에 들어있는 아이템의 개수를 나타나므로 currentList.size를 사용한다.
            it.size = currentListSize()
        }
        return item
    }
}
