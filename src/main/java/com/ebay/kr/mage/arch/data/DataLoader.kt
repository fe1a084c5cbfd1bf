package com.ebay.kr.mage.arch.data

interface DataLoader {

    /**
     * Suspends until a value for id is ready. The result is never null.
     */
    suspend fun load(id: Any, useChache: Boolean): Any
}
