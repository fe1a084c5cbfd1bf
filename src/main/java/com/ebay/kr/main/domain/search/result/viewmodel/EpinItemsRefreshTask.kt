/*
 * When epinItems is present, sets dataLiveData to its own current value and switches the
 * loading-more state on.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import com.ebay.kr.mage.common.extension.set

internal class EpinItemsRefreshTask(
    private val model: SrpViewModel
) {
    suspend fun run() {
        if (model.epinItems != null) {
            model.dataLiveData.set(model.dataLiveData.value)
            model.setLoadingMore(true)
        }
    }
}
