/*
 * Thin suspend wrappers over ItemApi for the order options, the two cart requests and the
 * coupon-applied option prices, plus a CacheContract load that turns an ItemResponse into an
 * ItemInfoMapper. Results pass through unchanged, except that an empty order response becomes a
 * FetchException. ItemOptionRepository calls these methods and turns their failures into null
 * results and FAILED events.
 */
package com.ebay.kr.vip.presentation.option.repository

import vip.OptionsCouponPriceRequest
import vip.OptionsCouponPriceResponse
import app.model.ItemApi
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.vip.presentation.detail.data.ItemResponse
import app.item.detail.ItemInfoMapper
import app.option.ui.OrderOptionResponse
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartRequest
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse

class ItemOptionDataSource(private val api: ItemApi) : CacheContract<Any?, Any?> {

    /**
     * Never returns null: a null from getOrder becomes a FetchException, which
     * ItemOptionRepository.fetchOrderExtension catches and reports as FAILED.
     */
    suspend fun fetchOrder(itemNumber: String): OrderOptionResponse {
        return api.getOrder(itemNumber) ?: throw FetchException("Order Extension Empty")
    }

    suspend fun addCart(request: ANNACartRequest): ANNACartResponse = api.addCart(request)

    suspend fun addCartSimple(request: ANNACartRequest): ANNACartResponse = api.addCartSimple(request)

    /** The coupon-applied prices of the options in [request], for the item [itemNo]. */
    suspend fun fetchOptionCouponPrice(itemNo: String, request: OptionsCouponPriceRequest): OptionsCouponPriceResponse =
        api.getOptionCouponPrice(itemNo, request)

    override suspend fun load(id: Any?, useChache: Boolean): Any? {
        // load assumes id is an ItemResponse; any other type throws ClassCastException.
        val itemInfo = (id as ItemResponse)
        return ItemInfoMapper(itemInfo)
    }
}
