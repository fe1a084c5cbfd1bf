package com.ebay.kr.mage.arch.viewmodel

import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory
import paging.PageOptions

/**
 * [MagePagingViewModel] in the form the item page's Q&A list writes it: typed by its request [K],
 * its response [R] and its row type [X], told how its pages are counted ([pageOptions]) and how many
 * rows a page holds ([pageSize]).
 */
abstract class KeyedPagingViewModel<K, R, X>(
    repository: CachedPagingSourceFactory<K, R>,
    val pageOptions: PageOptions,
    val pageSize: Int,
) : MagePagingViewModel(repository)
