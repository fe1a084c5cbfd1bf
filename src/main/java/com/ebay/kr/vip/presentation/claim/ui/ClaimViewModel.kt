/*
 * Loads the claim sections for a goods code through the MageViewModel base, passing it the
 * repository, a refresh interval from ComposeUtils.ofHours(1) and auto refresh. fetchPage reads
 * each section of a ClaimResponse, a type tag plus a JSON payload, and parses the payload with
 * Gson into a typed object. The header is handed to mutableClaimSections and the other sections go
 * into a list. Success and failure overrides run the base handling first. They then wrap any
 * result action in a OneShotEvent on resultActionLiveData.
 */
package com.ebay.kr.vip.presentation.claim.ui

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.arch.event.FetchEvent
import vip.claim.ClaimResponse
import vip.claim.CustomerServiceInfoSectionData
import vip.claim.HeaderSectionData
import vip.claim.NumberListData
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.mage.arch.viewmodel.MageViewModel
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.claim.data.BulletListData
import com.ebay.kr.vip.presentation.claim.data.BulletListUiModel
import com.ebay.kr.vip.presentation.claim.data.ItemClaimSectionType
import com.ebay.kr.vip.presentation.claim.data.MembershipBulletListData
import com.ebay.kr.vip.presentation.claim.data.PrecautionInfoSectionData
import com.ebay.kr.vip.presentation.claim.repository.ClaimRepository
import com.google.gson.Gson
import com.taobao.analysis.v3.b_2
import app.compose.support.ComposeUtils
import app.arch.event.OneShotEvent
import app.api.result.ResultAction
import kotlinx.coroutines.Job

class ClaimViewModel(repository: ClaimRepository) :
    MageViewModel<String, ClaimResponse>(
        repository = repository,
        refreshInterval = ComposeUtils.ofHours(1),
        autoRefresh = true
    ) {

    val mutableClaimSections = MutableLiveData<Any>()
    /**
     * claimSections refers to the same MutableLiveData instance rather than a read-only view. It
     * is typed Any so it can carry the header data object.
     */
    val claimSections = mutableClaimSections

    /**
     * The result actions of responses and failures, each as a OneShotEvent handled once per screen
     * (ClaimFragment hands its value to onItemUpdated). errorLiveData keeps the plain exceptions.
     */
    val resultActionLiveData = MutableLiveData<OneShotEvent<ResultAction>>()

    /** Loads the claim (return and exchange) sections of [goodsCode]; [forcefully] skips the cache. */
    fun loadData(goodsCode: String, forcefully: Boolean): Job = fetchData(goodsCode, forcefully)

    /**
     * A null param or null sections gives an empty list, and a param of another type throws
     * ClassCastException at the cast. Section order is kept, and a section whose sectionType
     * matches none of the branches is dropped without error.
     */
    override fun fetchPage(param: Any?): Any? {
        val source = param as ClaimResponse?
        return ArrayList<Any>().apply {
            // One Gson instance is created per call and reused for every section in it.
            val gson = Gson()
            source?.sections?.forEach {
                when (it.sectionType) {
                    // The header is published on its own instead of being part of the list
                    ItemClaimSectionType.Header.value -> {
                        val data =
                            gson.fromJson(it.sectionData, HeaderSectionData::class.java)
                        b_2.h(mutableClaimSections, data)
                    }

                    ItemClaimSectionType.PrecautionInfo.value -> {
                        val data = gson.fromJson(
                            it.sectionData,
                            PrecautionInfoSectionData::class.java
                        )
                        add(data)
                    }

                    // Each list branch either adds the parsed object as is or maps it to a
                    // BulletListUiModel, tagged with the section type it came from.
                    ItemClaimSectionType.BulletListInfo.value -> {
                        val data = gson.fromJson(it.sectionData, BulletListData::class.java)
                        // A missing title becomes an empty string, so the title list always holds
                        // exactly one DisplayText. This section type never carries an icon or
                        // theme color.
                        val title = data.title ?: ""
                        add(
                            BulletListUiModel(
                                title = listOf(DisplayText(text = title)),
                                icon = null,
                                themeColor = null,
                                button = data.button,
                                boxText = data.boxText,
                                bulletListInfo = data.bulletListInfo,
                                sectionType = ItemClaimSectionType.BulletListInfo
                            )
                        )
                    }

                    // Membership data already supplies a title list, icon and theme color, so they
                    // are copied straight across. Only sectionType tells it apart from a plain
                    // bullet list.
                    ItemClaimSectionType.MembershipInfo.value -> {
                        val data =
                            gson.fromJson(it.sectionData, MembershipBulletListData::class.java)
                        add(
                            BulletListUiModel(
                                title = data.title,
                                icon = data.icon,
                                themeColor = data.themeColor,
                                button = data.button,
                                boxText = data.boxText,
                                bulletListInfo = data.bulletListInfo,
                                sectionType = ItemClaimSectionType.MembershipInfo
                            )
                        )
                    }

                    ItemClaimSectionType.NumberListInfo.value -> {
                        val data = gson.fromJson(it.sectionData, NumberListData::class.java)
                        add(data)
                    }

                    ItemClaimSectionType.CustomerServiceInfo.value -> {
                        val data = gson.fromJson(
                            it.sectionData,
                            CustomerServiceInfoSectionData::class.java
                        )
                        add(data)
                    }
                }
            }
        }
    }

    override suspend fun onFetchDataSuccess(
        requestParam: String,
        source: ClaimResponse,
        liveData: MutableLiveData<FetchEvent>
    ) {
        // The base success handling runs before any result action is wrapped and handed on.
        super.onFetchDataSuccess(requestParam, source, liveData)

        // A result action in a successful response is still sent through resultActionLiveData, wrapped in
        // a OneShotEvent so it is handled once, and only after the base success handling has run.
        source.resultAction?.let { action ->
            b_2.h(
                resultActionLiveData, OneShotEvent(
                    action,
                    null
                )
            )
        }
    }

    /**
     * Every exception passes through the base handler first. Only an ApiResultException carrying a
     * non-null resultAction also yields an event on resultActionLiveData. Any other exception is
     * left to the base handling alone.
     */
    override suspend fun onFetchException(e: Exception, liveData: MutableLiveData<FetchEvent>) {
        super.onFetchException(e, liveData)

        if (e is ApiResultException) {
            (e.resultAction)?.let { action ->
                b_2.h(
                    resultActionLiveData, OneShotEvent(
                        action,
                        null
                    )
                )
            }
        }
    }
}
