package com.ebay.kr.main.domain.search.result.repository

import app.listing.SearchFetchParam
import com.ebay.kr.mage.arch.data.CacheContract
import coroutine.config.AppCoroutines
import kotlinx.coroutines.withContext
import retrofit2.await

class SRPRemoteDataSource(private val api: SrpApi) : CacheContract<Any?, Any?> {

    override suspend fun fetchData(key: Any?, refresh: Boolean): Any {
        // The key must be a SearchFetchParam; any other type, or null, makes the cast throw.
        val fetchParam = key as SearchFetchParam

        return withContext(AppCoroutines.ioDispatcher) {

            // Suggest-keyword requests send only the keyword, dropping every other field of the
            // incoming param.
            if(fetchParam.isSuggestKeyword == true){
                val newFetchParam = SearchFetchParam(searchKeyword = fetchParam.searchKeyword)
                kotlin.coroutines.coroutineContext.checkCancellationAndGet { api.browseSnowwhite(newFetchParam).await() }
            }else{
                kotlin.coroutines.coroutineContext.checkCancellationAndGet { api.browseSnowwhite(fetchParam).await() }
            }

        }
    }
}
