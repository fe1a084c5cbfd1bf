package com.ebay.kr.ralmelix.main.repository

import app.gnb.SectionListData
import retrofit2.http.GET
import tracking.SectionEditResult

/**
 * The StarGate service of the home tabs: the section list (with each tab's sub-sections and the
 * list's last change time) that the section repository's remote data source expands into rows,
 * and the section edit screen's tracking.
 */
interface TabAdapter {

    /**
     * 섹션 리스트 데이터를 조회합니다.
     */
    @GET("/hermes/facade/v1/na/sections")
    suspend fun fetchSections(): SectionListData

    /**
     * 섹션 편집 화면의 트래킹 데이터를 조회합니다.
     */
    @GET("/hermes/facade/v1/na/section-edit/tracking")
    suspend fun fetchSectionEdit(): SectionEditResult
}
