/*
 * Bundles a paging item flow with its success and failure callbacks as a view model tag, as
 * MagePagingViewModel builds from its page LiveData.
 */
package com.ebay.kr.mage.arch.viewmodel

import kotlinx.coroutines.flow.Flow

class PagingList constructor(
    val onFetchDataSuccess: suspend () -> Unit = {},
    val onFetchException: suspend (Exception) -> Unit = {},
    val items: Flow<Any>,
) : MageViewModelTag {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagingList) return false

        // All three properties must match, so tags over one flow but with different callback
        // objects are unequal.
        if (items != other.items) return false
        if (onFetchException != other.onFetchException) return false
        if (onFetchDataSuccess != other.onFetchDataSuccess) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields with the usual 31 multiplier.
        var result = items.hashCode()
        result = 31 * result + onFetchException.hashCode()
        result = 31 * result + onFetchDataSuccess.hashCode()
        return result
    }

    override fun toString(): String {
        return "PagingList(items=$items, onFetchException=$onFetchException, onFetchDataSuccess=$onFetchDataSuccess)"
    }
}
