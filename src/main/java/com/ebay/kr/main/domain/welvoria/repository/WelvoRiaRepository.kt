package com.ebay.kr.main.domain.welvoria.repository

import com.ebay.kr.mage.arch.data.MageRepository
import app.compose.support.ComposeUtils.Companion.ofHours
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.main.domain.welvoria.data.local.WelvoRia
import com.ebay.kr.main.domain.welvoria.repository.source.WelvoRiaRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import dispatcher.DispatcherProvider

@Suppress("UNCHECKED_CAST")
@Singleton
class WelvoRiaRepository @Inject constructor(
    val remote: WelvoRiaRemoteDataSource
) : MageRepository<Unit, List<WelvoRia>>(
    // The remote source is also the repository's cache contract: an hour's cache of one entry.
    remote as CacheContract<Unit, List<WelvoRia>>,
    ofHours(1),
    1
) {
    override suspend fun fetchData(
        request: Unit,
        forceRefresh: Boolean,
        forceRequestDataSource: Boolean,
        onSuccess: suspend (data: List<WelvoRia>) -> Unit
    ) {
        // Runs the remote call on the dispatcher from DispatcherProvider and suspends the caller
        // until it finishes.
        withContext(DispatcherProvider.dispatcher) {
            // Without forceRefresh this block does nothing, so onSuccess is never called on that
            // path.
            if (forceRefresh) {
                // A null result from the remote source skips handleFetchSuccess, which leaves
                // onSuccess uncalled.
                remote.fetchData(forceRefresh)?.let {
                    // Both force flags go to the base class's handler unchanged, along with the
                    // callback.
                    handleFetchSuccess(it, forceRefresh, forceRequestDataSource, onSuccess)
                }
            }
        }
    }
}
