package com.ebay.kr.mage.arch.data

interface DataLoader {

    /**
     * Suspends until a value for id is ready; the id and the result may be null (its loaders take
     * and answer nullable values).
     */
    suspend fun load(id: Any?, useChache: Boolean): Any?
}
