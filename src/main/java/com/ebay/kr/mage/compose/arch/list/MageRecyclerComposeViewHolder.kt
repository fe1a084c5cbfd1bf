package com.ebay.kr.mage.compose.arch.list

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.arch.list.ListItem as TextButtonType

/**
 * List 에서 사용할 수 있는 Compose Base Holder
 */
abstract class MageRecyclerComposeViewHolder<Item : TextButtonType<*>>(parent: ViewGroup, outerView: View = ComposeView(parent.context)) :
    MageViewHolder<Item>(outerView), CardInfoData<Item> {

    /**
     * Only itemView itself and its direct children are searched. A ComposeView nested deeper is
     * not found, and the first matching child wins.
     */
    private fun findComposeView(): ComposeView? {
        // outerView 가 ComposeView 인 경우, 그대로 사용
        if (itemView is ComposeView) {
            return itemView as ComposeView
        }

        // outerView 가 ViewGroup인 경우, 자식 중 ComposeView 찾기
        if (itemView is ViewGroup) {
            val viewGroup = itemView as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is ComposeView) {
                    return child
                }
            }
        }
        return null
    }

    /**
     * If no ComposeView is found, binding silently does nothing. Otherwise each bind replaces the
     * earlier content with ItemComposable for the new item.
     */
    override fun bindItem(item: Item) {
        with(findComposeView()) {
            this?.setContent {
                ItemComposable(item = item)
            }
        }
    }
}
