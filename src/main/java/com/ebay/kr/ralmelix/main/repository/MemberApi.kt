package com.ebay.kr.ralmelix.main.repository

import retrofit2.http.GET
import app.gnb.CguidData

/**
 * Member(회원) 관련 메인 도메인 보조 API입니다.
 */
interface MemberApi {

    /**
     * This empty companion object lets extensions be declared on MemberApi.Companion.
     */
    companion object

    /**
     * CGUID 해시를 조회합니다.
     */
    @GET("/hermes/flux/v1/member/cguid-hash")
    suspend fun getCguidHash(): CguidData
}
