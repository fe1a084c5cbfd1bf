package com.ebay.kr.main.domain.search.category.viewmodel

import app.category.model.CategoryListItem
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import cppcategory.CategoryData
import kotlinx.coroutines.Job

/** One category of the CPP category list as an item of the view model's list (same when the seq is). */
data class CategoryEntryItem(val category: CategoryListItem) : ListItem<CategoryEntryItem> {
    override fun isItemsSame(target: CategoryEntryItem): Boolean = category.seq == target.category.seq
}

/** The categories of the list as list items, in the API's order; none when the list is missing. */
val CategoryData.items: List<ListItem<*>>
    get() = categoryList.orEmpty().map { CategoryEntryItem(it) }

/** The job every coroutine of the view model runs under ([MageViewModel.getJob]). */
val MageViewModel<*, *>.job: Job
    get() = getJob()
