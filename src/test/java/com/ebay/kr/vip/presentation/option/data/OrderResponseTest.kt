/*
 * Checks that CouponBoxV4RequestData.buildUrl writes a group item's null thumbnail as an empty
 * parameter and form-encodes its name, turning the space into "+".
 */
package com.ebay.kr.vip.presentation.option.data

import org.junit.Assert.assertTrue
import org.junit.Test

/** The coupon box request's query string. */
class OrderResponseTest {

    @Test
    fun groupItemWithoutThumbnailIsSentEmpty() {
        val request = OrderResponse.Coupon.CouponBoxV4RequestData(
            "t", "r", "1", "100", "0", "j", "0", "1", "100", "0", emptyList(),
        )
        val query = request.buildUrl(
            "0", "2", "200", "0", arrayListOf(),
            OrderResponse.Coupon.CouponBoxV4RequestData.GroupItemInfo(null, "Mug cup", "1"),
        )
        // The query ends in "&", because each parameter is written with its own trailing
        // separator.
        assertTrue(query, query.endsWith("groupItemInfo.thumbnail=&groupItemInfo.itemName=Mug+cup&groupItemInfo.itemOrder=1&"))
    }
}
