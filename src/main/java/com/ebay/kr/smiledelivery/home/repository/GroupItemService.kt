package com.ebay.kr.smiledelivery.home.repository

import com.ebay.kr.smiledelivery.home.data.GroupItemContent
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The smile delivery gateway's group item route: the goods of one group (the route sits with the
 * smile delivery search and listing routes of the same facade).
 */
interface GroupItemService {
    @GET("/hermes/facade/v1/smile-delivery/group-items/{groupNo}")
    suspend fun getGroupItems(@Path("groupNo") groupNo: String): GroupItemContent?
}
