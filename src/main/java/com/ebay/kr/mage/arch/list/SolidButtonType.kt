/*
 * Maps list items to view types and holders for the adapter. A footer item gets the reserved type,
 * and every other item gets the index the factory finds for it. That index comes back through
 * createHolder to build the matching holder, and getHolderClass answers the same lookup with a
 * class.
 */
package com.ebay.kr.mage.arch.list

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.reflect.KClass

/**
 * The view-holder side of [MageAdapter]: item types come from the [ViewHolderFactory]; the
 * loading footer ([ButtonColors]) gets its own type, drawn with the active [PagingHelper]'s
 * loading layout.
 */
class SolidButtonType(
    private val viewHolderFactory: ViewHolderFactory,
    private val pagingHelpers: List<PagingHelper>,
) {
    fun getViewType(item: ListItem<*>?): Int =
        if (item is ButtonColors) FOOTER_VIEW_TYPE else viewHolderFactory.findMapperIndex(item)

    @Suppress("UNCHECKED_CAST")
    fun createHolder(parent: ViewGroup, viewType: Int): MageViewHolder<ListItem<*>> {
        if (viewType == FOOTER_VIEW_TYPE) {
            // Prefers the loading layout of an active paging helper, then falls back to the first
            // helper that has any layout; first throws when no helper has one.
            val layout = pagingHelpers.firstOrNull { it.isActive() && it.loadingLayout != null }?.loadingLayout
                ?: pagingHelpers.first { it.loadingLayout != null }.loadingLayout!!
            return FooterViewHolder(parent, layout) as MageViewHolder<ListItem<*>>
        }
        return viewHolderFactory.createViewHolder(viewType, parent)
    }

    fun bindHolder(holder: MageViewHolder<ListItem<*>>, item: ListItem<*>?) {
        holder.bindItemNullable(item)
    }

    fun getHolderClass(item: ListItem<*>?): KClass<out MageViewHolder<*>> =
        if (item is ButtonColors) FooterViewHolder::class
        else viewHolderFactory.getViewHolderClass(viewHolderFactory.findMapperIndex(item))

    class FooterViewHolder(parent: ViewGroup, layout: Int) :
        MageViewHolder<ButtonColors>(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {
        override fun bindItem(item: ButtonColors) {}
    }

    companion object {
        /**
         * Reserved type that getViewType and createHolder both compare against, so footers skip
         * the factory.
         */
        const val FOOTER_VIEW_TYPE = Int.MAX_VALUE
    }
}
