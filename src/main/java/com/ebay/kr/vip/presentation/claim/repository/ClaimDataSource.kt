package com.ebay.kr.vip.presentation.claim.repository

import com.ebay.kr.mage.arch.data.CacheContract
import vip.claim.ClaimResponse
import app.model.ItemApi

class ClaimDataSource(val api: ItemApi) : CacheContract<String, ClaimResponse> {
    override suspend fun load(id: Any?, useChache: Boolean): Any? {
        // The cache flag is ignored, so every call goes to the API for this key.
        return api.getClaim(id as String)
    }
}
