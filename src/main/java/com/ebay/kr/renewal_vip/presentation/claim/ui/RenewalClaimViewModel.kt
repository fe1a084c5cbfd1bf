/*
 * Turns claim params into list items through ClaimManager. The ClaimResult loaded alongside those
 * items is exposed separately through result, which the fragment observes to update its header
 * title and the area code used for back-button tracking.
 */
package com.ebay.kr.renewal_vip.presentation.claim.ui

import a1.ClaimParams
import a1.ClaimResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.viewmodel.BaseViewModel
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.renewal_vip.presentation.claim.repository.ClaimManager
import com.ebay.kr.renewal_vip.presentation.claim.repository.RenewalClaimRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import g2.a_2

@HiltViewModel
class RenewalClaimViewModel @a_2 constructor(
    renewalClaimRepository: RenewalClaimRepository,
    private val claimManager: ClaimManager,
) : BaseViewModel<String, ClaimParams>(renewalClaimRepository, TimeUtils.createTimer(1), true) {

    private val _result = MutableLiveData<ClaimResult>()
    val result: LiveData<ClaimResult> = _result

    override suspend fun createList(data: ClaimParams?): List<ListItem<*>>? {
        val claimList = claimManager.loadClaim(data)
        // postValue is used because this suspend function may run off the main thread; the result
        // is posted before the items are returned.
        _result.postValue(claimList.claimResult)
        return claimList.items
    }
}
