/*
 * Splits a fetched list of WelvoRia items into two state flows by display group type, one for
 * service entries and one for help entries. fetchPage turns the raw parameter into the list. After
 * the base class handles a successful fetch, onFetchDataSuccess filters that list and replaces
 * both flows' values, which observers then collect.
 */
package com.ebay.kr.main.domain.welvoria.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.main.domain.welvoria.data.network.DisplayGroupModel
import com.ebay.kr.main.domain.welvoria.repository.WelvoRiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WelvoRiaViewModel(repository: WelvoRiaRepository) :
    MageViewModel<Unit, List<WelvoRia>>(repository = repository) {

    private val _serviceThumbZones: MutableStateFlow<List<WelvoRia>> =
        MutableStateFlow(emptyList())
    val serviceThumbZonesFlow: StateFlow<List<WelvoRia>> = _serviceThumbZones.asStateFlow()

    private val _helpThumbZones: MutableStateFlow<List<WelvoRia>> =
        MutableStateFlow(emptyList())
    val helpThumbZonesFlow: StateFlow<List<WelvoRia>> = _helpThumbZones.asStateFlow()

    /**
     * A null parameter gives an empty list. The unchecked cast trusts the caller to pass a list of
     * WelvoRia.
     */
    override fun fetchPage(param: Any?): List<WelvoRia> {
        @Suppress("UNCHECKED_CAST")
        return (param as List<WelvoRia>?) ?: emptyList()
    }

    override suspend fun onFetchDataSuccess(
        param: Unit,
        data: List<WelvoRia>,
        status: MutableLiveData<FetchEvent>
    ) {
        super.onFetchDataSuccess(param, data, status)
        val content = data

        // Matching is by enum ordinal, so reordering DispGroupEnum changes which items land here.
        // Items keep their original order.
        val serviceZones = content
            .filter { it.dispGroupType == DisplayGroupModel.DispGroupEnum.Service.ordinal }
            .toMutableList()

        // 서비스 항목 수가 홀수이면 빈 항목을 채워 짝수로 맞춘다.
        if (serviceZones.size % 2 > 0) {
            // For example, 5 service items become 6. The padding item's dispGroupType of -100 can
            // never equal an ordinal, so it matches neither filter.
            serviceZones.add(WelvoRia(dispGroupType = -100))
        }

        val helpZones = content
            .filter { it.dispGroupType == DisplayGroupModel.DispGroupEnum.Help.ordinal }

        // Each success replaces both lists whole rather than merging them with earlier results.
        _serviceThumbZones.update { serviceZones }
        _helpThumbZones.update { helpZones }
    }
}
