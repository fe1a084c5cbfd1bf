/*
 * Serves option info as a cache data source keyed by an option string, and posts items to the
 * cart. fetchData ignores refresh, so every call goes to the options API on the IO dispatcher.
 */
package com.ebay.kr.welmetec.simpleoption.repository

import com.ebay.kr.gmarketui.activity.cart.CartService
import com.ebay.kr.mage.arch.data.CacheContract
import coroutine.config.AppCoroutines
import endpoints.ItemOptionsApi
import kotlinx.coroutines.withContext
import app.cart.CartRequest
import option.OptionInfo

class OptionInfoRemoteDataSource(
    private val remoteDataSource: ItemOptionsApi,
    private val cartDataSource: CartService
) : CacheContract<String, OptionInfo> {

    /** Puts the item in the cart (the cart service's add, read as the cart item response). */
    suspend fun postAddToCart(cartRequest: CartRequest) = cartDataSource.addCartItem(cartRequest)

    /**
     * A key that is not a String throws ClassCastException before any request.
     */
    override suspend fun fetchData(key: Any, refresh: Boolean) = (key as String).let { optionKey ->
        withContext(AppCoroutines.ioDispatcher) {
            remoteDataSource.fetchOptionInfo(optionKey)
        }
    }
}
