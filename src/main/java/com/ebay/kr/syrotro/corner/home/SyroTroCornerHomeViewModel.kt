package com.ebay.kr.syrotro.corner.home

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.common.extension.updateValue
import app.alarm.settings.HeaderInfo
import app.home.model.SyroTroResult
import repository.HomeShoppingCornerRepository
import javax.inject.Inject

class SyroTroCornerHomeViewModel @Inject constructor(
    fetcher: HomeShoppingCornerRepository,
) : MageViewModel<Boolean, SyroTroResult>(fetcher) {

    val headerInfoData = MutableLiveData<HeaderInfo>()
    override fun fetchPage(data: SyroTroResult?): List<Any>? {
        // A null result yields an empty list, never null.
        return data?.buildDisplayList() ?: emptyList()
    }
    /**
     * Also called for cached pages.
     */
    override suspend fun onFetchDataSuccess(cache: Boolean, page: SyroTroResult, call: MutableLiveData<*>) {
        super.onFetchDataSuccess(cache, page, call)
        // With no header, headerInfoData keeps its previous value.
        page.headerInfo?.also {
            headerInfoData.updateValue(it)
        }
    }
}
