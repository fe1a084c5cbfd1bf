package com.ebay.kr.main.domain.welvoria.repository.source

import com.ebay.kr.ralmelix.main.repository.MainApi
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.main.domain.welvoria.data.network.DisplayGroupModel
import com.ebay.kr.mage.arch.data.CacheContract
import app.home.model2.ThumbnailComponentModel

class WelvoRiaRemoteDataSource(
    private val service: MainApi,
) : CacheContract {
    override suspend fun load(key: Any?, append: Boolean): List<WelvoRia>? {
        return fetchData(append)
    }

    /**
     * Any failure, such as a network or parsing error, yields null instead of throwing.
     */
    suspend fun fetchData(append: Boolean): List<WelvoRia>? = runCatching {
        val res = service.getWelvoriaLayer()
        val list = mutableListOf<WelvoRia>()
        res.groupList.forEach { group ->
            val t = group.serviceList.sortedBy { it.priority }
            list += t.mapIndexed { idx, s: ThumbnailComponentModel ->
                if (group.dispGroupType == DisplayGroupModel.DispGroupEnum.WelvoRia.ordinal)
                    WelvoRia(s, group.dispGroupType, idx)
                else
                    WelvoRia(s, group.dispGroupType)
            }
        }
        list
    }.getOrNull()
}
