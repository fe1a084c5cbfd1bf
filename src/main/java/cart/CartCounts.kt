@file:JvmName("CartCounts")

package cart

import app.cart.CartCount
import app.cart.CartCountSource
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse.CartType

/**
 * The cart counts of an add-to-cart answer, read from its summary: the summary's total, and the
 * count of the cart the item went into (its domain, the summary's first entry that is not the
 * total; GENERAL when there is none).
 */

fun cartTypeOf(response: BaseCartResponse<*>): CartType =
    response.summary?.summaryDetails?.firstOrNull { it.type != null && it.type != CartType.TOTAL }?.type ?: CartType.GENERAL

fun cartCountOf(response: BaseCartResponse<*>): CartCount {
    val type = cartTypeOf(response)
    val domainCount = response.summary?.summaryDetails?.firstOrNull { it.type == type }?.totalCount ?: 0
    return CartCount(response.summary?.totalCount ?: 0, domainCount, type)
}

fun cartTypeOf(source: CartCountSource): CartType =
    source.items?.summaryDetails?.firstOrNull { it.type != null && it.type != CartType.TOTAL }?.type ?: CartType.GENERAL

/** The counts of a cart answer that carries app.cart's summary. */
val CartCountSource.cartCount: CartCount
    get() {
        val type = cartTypeOf(this)
        val domainCount = items?.summaryDetails?.firstOrNull { it.type == type }?.totalCount ?: 0
        return CartCount(items?.totalCount ?: 0, domainCount, type)
    }
