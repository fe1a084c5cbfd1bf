package com.ebay.kr.main.domain.welvoria.repository

import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.mage.time.TimeUtils
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.main.domain.welvoria.repository.source.WelvoRiaRemoteDataSource
import dagger.j_2
import inject.Inject
import kotlinx.coroutines.withContext
import dispatcher.DispatcherProvider

@j_2
class WelvoRiaRepository @Inject constructor(
    val remote: WelvoRiaRemoteDataSource
) : MageRepository<Unit, List<WelvoRia>>(
    remoteDataSource = remote,
    dataTtlMillis = TimeUtils.toMillis(1),
    cacheSize = 1
) {
    override suspend fun fetchData(
        request: Unit,
        forceRefresh: Boolean,
        forceRequestDataSource: Boolean,
        onSuccess: suspend (data: List<WelvoRia>) -> Unit
    ) {
        withContext(DispatcherProvider.dispatcher) {
            // Only a forced refresh reaches the remote source. Otherwise nothing is fetched and
            // onSuccess is never called.
            if (forceRefresh) {
                // A null result skips handleFetchSuccess, so a failed fetch leaves any cached data
                // untouched.
                remote.fetchData(request, forceRefresh)?.let {
                    handleFetchSuccess(request, it, forceRefresh, forceRequestDataSource, onSuccess)
                }
            }
        }
    }
}
