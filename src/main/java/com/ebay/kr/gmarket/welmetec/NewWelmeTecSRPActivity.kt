/*
 * Shows a search result list in a RecyclerView and rebuilds it each time a search or paging
 * request completes. Both loadingItemProcTemp overloads launch repository calls on the activity's
 * own coroutine scope through handleWelmeTecPelvaTorApis. apiOnSuccess clears mDataList, refills
 * it, hands it to the MageAdapter from createListAdapter and picks how to notify that adapter.
 * setFilterStatus adds address, filter tool and result-count rows, records positionOfFilterTool
 * for setMarginMovingLayout, and binds the same filter data to the sticky filter tool that
 * initFilterLayout inflates. The companion open overloads all end in one that builds the intent
 * from a bundle and starts the activity with an animation type.
 */
package com.ebay.kr.gmarket.welmetec

import com.ebay.kr.ralmelix.welmetec.api.*
import com.ebay.kr.ralmelix.welmetec.WelmeTecListPageInterface
import com.ebay.kr.ralmelix.welmetec.WelmeTecListDataManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.apps.AppFeatures
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity
import com.ebay.kr.gmarket.databinding.SmileDeliveryFilterToolBinding
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface
import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecPelvaTorRepository
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecAddressViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecDummyFilterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFilterInterface
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFilterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFooterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFreeBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMinishopBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMoreViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecPromotionBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecSearchResultNotiViewData
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecAddressViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecDummyFilterViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFilterToolViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFooterViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecFreeBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecGoodsItemViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMiniShopBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecMoreViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecNoSearchResultViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecPromotionBannerViewHolder
import com.ebay.kr.gmarket.welmetec.viewholders.WelmeTecSearchResultNotiViewHolder
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.arch.list.ListItem
import dispatcher.DispatcherProvider
import com.ebay.kr.montelena.MontelenaTracker
import com.ebay.kr.montelena.TrackingPropertiesProvider
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import com.ebay.kr.welmetec.search.model.WelmeTecFilterToolModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import java.util.LinkedHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class NewWelmeTecSRPActivity : Hilt_NewWelmeTecSRPActivity(), WelmeTecListPageInterface, CoroutineScope,
    WelmeTecFilterInterface {

    // 스마일배송 리스트 데이터 작업
    private val welmeTecListDataManager by lazy {
        // Lazy, so the manager is created on first use, after the activity object exists, and
        // receives this activity.
        WelmeTecListDataManager(this)
    }

    // 상단 고정 필터툴 바인딩
    private var bindingFilterTool: SmileDeliveryFilterToolBinding? = null

    // 리스트에서 필터 툴의 위치
    var positionOfFilterTool = 0

    /**
     * Injected by Hilt. Both loadingItemProcTemp overloads use it to fetch data, and every goods
     * item view holder receives it as well.
     */
    @Inject
    lateinit var welmeTecPelvaTorRepository: WelmeTecPelvaTorRepository

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the other requests
     * launched on this scope.
     */
    private val job = SupervisorJob()
    /**
     * Every launch in this activity runs on the provided dispatcher under the single job, so
     * cancelling that job stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.dispatcher() + job

    override fun onDestroy() {
        // Cancelled before super.onDestroy so pending requests stop with the activity instead of
        // delivering results to a destroyed screen.
        job.cancel()
        super.onDestroy()
    }

    /**
     * Reused for each response: apiOnSuccess clears it, refills it and passes it to the adapter.
     */
    private val mDataList = ArrayList<ListItem<*>>()

    /**
     * Loads with position -1 and the skeleton mask on. In apiOnSuccess, -1 is never treated as a
     * paging position, so any page that is not page 1 gets a full refresh.
     */
    override fun loadingItemProcTemp(welmeTecSearchParams: WelmeTecSearchParams?, resetFilterData: Boolean) {
        launch {
            handleWelmeTecPelvaTorApis(
                welmeTecSearchParams,
                resetFilterData,
                -1,
                true
            ) {
                welmeTecPelvaTorRepository.getSearchList(it)
            }
        }
    }

    /**
     * Paging variant: the caller picks the request position and whether to show the mask, and the
     * lambda pages from lastSearchResult rather than from the params.
     */
    override fun loadingItemProcTemp(
        welmeTecSearchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean,
        positionOfRequestApi: Int,
        isWithMask: Boolean,
    ) {
        launch {
            handleWelmeTecPelvaTorApis(
                welmeTecSearchParams,
                resetFilterData,
                positionOfRequestApi,
                isWithMask
            ) {
                // Paging needs the last result as a NewWelmeTecSearchResult. If it is
                // anything else, the lambda returns null and no paging request is made.
                val searchResult = lastSearchResult as? NewWelmeTecSearchResult
                    ?: return@handleWelmeTecPelvaTorApis null
                welmeTecPelvaTorRepository.getSearchListPaging(searchResult)
            }
        }
    }

    override fun apiOnError() {
        // Responses can arrive after the user leaves, so a finishing activity ignores them.
        if (isFinishing) {
            return
        }

        loadFailProc()
    }

    override fun apiOnSuccess(result: WelmeTecSearchResultInterface, positionOfRequestApi: Int) {
        if (isFinishing) {
            return
        }

        // 1.결과 호출 성공 및 메인에 RecyclerView 영역을 초기화한다.
        mDataList.clear()
        // Continues only when loadCompleteProc accepts the result. Otherwise mDataList stays
        // cleared, but the adapter is neither given the list nor notified.
        if (loadCompleteProc(result, mDataList)) {
            isFreeDelivery = welmeTecSearchParams.isFreeShipping()

            // 2.서버 응답 데이터와 화면에서 사용할 데이터를 분리한다.
            welmeTecListDataManager.makeWelmeTecCell(mDataList, lastSearchResult)

            // The footer is added when there is no next page or when this is page 1. For example,
            // page 1 with hasNext true gets a footer, but page 3 with hasNext true does not.
            if (lastSearchResult!!.hasNext == false || lastSearchResult!!.pageNo == 1) {
                // 하단 정보 메세지
                mDataList.add(WelmeTecFooterViewData())
            }

            // 스마일배송 빅스마일 하단 고정배너 노출 처리
            smileFilterViewManager.showBigSmileBanner(result.bigSmileInfo, switchOnClickListener)

            // 3.반복적인 RecyclerView 업데이트 방지를 위해 데이터 UPDATE 시점을 판단한다.
            welmeTecSearchResultListAdapter.setItems(mDataList)
            // Page 1 redraws everything and scrolls to the top. A later page with a positive
            // request position refreshes only from that position to the end, e.g. position 20 with
            // 45 rows gives notifyItemRangeChanged(20, 25). Position 0 or -1 falls back to a full
            // refresh.
            if (lastSearchResult!!.pageNo == 1) {
                welmeTecSearchResultListAdapter.notifyDataSetChanged()
                itemListView.scrollToPosition(0)
                // The sticky header margins are reset only on page 1, after the list has scrolled
                // back to its first row.
                initMarginStickyHeaderView()
            } else if (positionOfRequestApi > 0) {
                // 4.추가 리스팅을 위해 어댑터의 dataList가 append 되었기 때문에 호출한 위치 포지션에서부터 갱신한다.
                welmeTecSearchResultListAdapter.notifyItemRangeChanged(
                    positionOfRequestApi,
                    mDataList.size - positionOfRequestApi
                )
            } else {
                welmeTecSearchResultListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun hideSkeletonMask() {
        skeletonMaskLayout.visibility = View.GONE
    }

    override fun initFilterLayout() {
        val stubFilterTool = findViewById<FrameLayout>(R.id.stubSmileFilterTool)

        // attachToRoot is true, so the inflated filter tool is added straight into the stub frame.
        bindingFilterTool = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.smile_delivery_filter_tool,
            stubFilterTool,
            true
        )
        // Clicks on the sticky filter tool reach this activity through
        // WelmeTecFilterInterface.
        bindingFilterTool?.setListener(this@NewWelmeTecSRPActivity)
    }

    /**
     * Builds a tracker for the banner view under a fixed unique name. Its click handler forwards
     * to the two-argument onClickBanner with the current search params, and bind() attaches the
     * tracker to the view.
     */
    override fun onClickBanner(view: View, data: NewWelmeTecSearchResult.WelmeTecBannerInfo) {
        MontelenaTracker(view).apply {
            uniqueName {
                "200006416"
            }

            onClick {
                onClickBanner(welmeTecSearchParams, data)
            }

            bind()
        }
    }

    /**
     * Maps each view-data class to the view holder that draws it. Only goods item holders also
     * receive the repository.
     */
    override fun createListAdapter(): MageAdapter =
        MageAdapter(
            ViewHolderFactory().apply {
                map<WelmeTecAddressViewData, WelmeTecAddressViewHolder> {
                    WelmeTecAddressViewHolder(it)
                }

                map<WelmeTecFilterViewData, WelmeTecFilterToolViewHolder> {
                    WelmeTecFilterToolViewHolder(it)
                }

                map<WelmeTecSearchResultNotiViewData, WelmeTecSearchResultNotiViewHolder> {
                    WelmeTecSearchResultNotiViewHolder(it)
                }

                map<WelmeTecGoodsItemViewData, WelmeTecGoodsItemViewHolder> {
                    WelmeTecGoodsItemViewHolder(it, welmeTecPelvaTorRepository)
                }

                map<WelmeTecNoSearchResultViewData, WelmeTecNoSearchResultViewHolder> {
                    WelmeTecNoSearchResultViewHolder(it)
                }

                map<WelmeTecMoreViewData, WelmeTecMoreViewHolder> {
                    WelmeTecMoreViewHolder(it)
                }

                map<WelmeTecFooterViewData, WelmeTecFooterViewHolder> {
                    WelmeTecFooterViewHolder(it)
                }

                map<WelmeTecFreeBannerViewData, WelmeTecFreeBannerViewHolder> {
                    WelmeTecFreeBannerViewHolder(it)
                }

                map<WelmeTecPromotionBannerViewData, WelmeTecPromotionBannerViewHolder> {
                    WelmeTecPromotionBannerViewHolder(it)
                }

                map<WelmeTecMinishopBannerViewData, WelmeTecMiniShopBannerViewHolder> {
                    WelmeTecMiniShopBannerViewHolder(it)
                }

                map<WelmeTecDummyFilterViewData, WelmeTecDummyFilterViewHolder> {
                    WelmeTecDummyFilterViewHolder(it)
                }
            }
        )

    /**
     * The getter returns a reference to the showFilterView method, so the interface property and
     * the method share one name and one implementation.
     */
    override val showFilterView: (View) -> Unit
        get() = this::showFilterView

    /**
     * Same pattern as showFilterView: the property exposes the checkFreeDelivery method as a
     * function value.
     */
    override val checkFreeDelivery: (View) -> Unit
        get() = this::checkFreeDelivery

    override fun setMarginMovingLayout(moveDistance: Int, firstVisibleItem: Int) {
        // The sticky header appears only once the in-list filter row has scrolled to the top or
        // past it. For example, with an address row, positionOfFilterTool is 1, so
        // firstVisibleItem 0 keeps the header invisible, while 1 or more shows it and lets the
        // base class move its margin.
        if (firstVisibleItem >= positionOfFilterTool) {
            layoutStickyHeaderView?.visibility = View.VISIBLE
            super.setMarginMovingLayout(moveDistance, firstVisibleItem)
        } else {
            layoutStickyHeaderView?.visibility = View.INVISIBLE
        }
    }

    override fun setFilterStatus(applyFilter: Boolean, dataList: ArrayList<ListItem<*>>) {
        // Adds nothing when there is no last result or it has no total count.
        lastSearchResult?.run {
            totalResultCount?.let { totalResultCount ->
                // 주소 표출
                welmeTecSearchParams.run {
                    var isGoodsCntZero = false
                    // An address row is added only when the result has an address expose type.
                    // isGoodsCntZero is set true only in that branch and is passed as the in-list
                    // model's last argument.
                    if (lastSearchResult?.addressDisplay?.addressExposeType != null) {
                        dataList.add(WelmeTecAddressViewData(lastSearchResult?.addressDisplay))
                        isGoodsCntZero = true
                    } else {
                        // 주소 & 라이더 클릭 영역
                        layoutStickyHeaderView?.visibility = View.VISIBLE
                    }

                    // Read before the filter row is added, so it equals that row's index, e.g. 1
                    // when an address row precedes it and 0 when none does.
                    positionOfFilterTool = dataList.size
                    val filterSet = lastSearchResult?.filterSet
                    // A missing filterSet counts as no dawn delivery filter. The dawn flag sent to
                    // both models also requires AppFeatures.isDawnDeliveryEnabled().
                    val isAllMarketPlace = filterSet?.dawnDeliveryFilterAvailable ?: false

                    // 새벽배송 필터 첫 진입 여부
                    val isFirstTimeOrWelmeTec = isDawnDeliveryFirstTime(isAllMarketPlace)

                    // The 24-size dimension in pixels is handed to the filter row's view data.
                    val minDimensionPx =
                        resources.getDimensionPixelOffset(com.ebay.kr.galaxy.R.dimen.size_24)
                    val isFreeDelivery = isFreeDelivery()
                    // The model for the in-list row takes two more arguments than the sticky
                    // tool's model: the first-time dawn flag and isGoodsCntZero.
                    val filterToolModel = WelmeTecFilterToolModel(
                        totalResultCount,
                        applyFilter,
                        isFreeDelivery,
                        false,
                        isAllMarketPlace && AppFeatures.isDawnDeliveryEnabled(),
                        lastSearchResult?.welmeTecNudge,
                        categoryCode,
                        brandCodes,
                        maxPrice,
                        minPrice,
                        isFirstTimeOrWelmeTec,
                        isGoodsCntZero
                    )

                    // 리스트 내 필터툴 데이터 추가
                    dataList.add(
                        WelmeTecFilterViewData(
                            filterToolModel,
                            minDimensionPx,
                            this@NewWelmeTecSRPActivity::showFilterView,
                            this@NewWelmeTecSRPActivity::checkFreeDelivery
                        )
                    )

                    // 검색결과 개수 및 정렬 영역
                    dataList.add(
                        WelmeTecSearchResultNotiViewData(totalResultCount, this@NewWelmeTecSRPActivity::showSortOptionView)
                    )

                    // 상단 고정 필터툴 바인딩
                    bindingFilterTool?.run {
                        // The sticky filter tool shown above the list gets a matching model, so
                        // both stay in step after each response. It does nothing until
                        // initFilterLayout has created the binding.
                        val freeDelivery = isFreeDelivery()
                        val filterToolModel = WelmeTecFilterToolModel(
                            totalResultCount,
                            applyFilter,
                            freeDelivery,
                            false,
                            isAllMarketPlace && AppFeatures.isDawnDeliveryEnabled(),
                            lastSearchResult?.welmeTecNudge,
                            categoryCode,
                            brandCodes,
                            maxPrice,
                            minPrice
                        )
                        setData(filterToolModel)
                        setNudgeText(lastSearchResult?.welmeTecNudge?.welmeTecNudgeText)
                        // The ship filter count from the model sets both the shown count and the
                        // filter button's state.
                        val filterCount = filterToolModel.countShipFilter
                        setFilterCount(filterCount)
                        bindFiterBtn(filterCount, filterButton)
                    }
                }
            }
        }
    }

    /**
     * Starts the paging request first, then reports a tracking event with page set to the current
     * pageNo plus one, e.g. pageNo 2 reports 3.
     */
    override fun searchResultMore(view: View, position: Int) {
        searchResultMore(position) // call more

        // 이벤트 트래킹
        MontelenaTracker(view).apply {
            uniqueName {
                "200006414"
            }

            property(object : TrackingPropertiesProvider {
                override fun build(): Any? {
                    val properties = LinkedHashMap<String, Any>()
                    properties["page"] = welmeTecSearchParams.pageNo + 1
                    return properties
                }
            })

            report()
        }
    }


    override fun searchResultMore(position: Int) {
        // Pages only when a last result exists, says hasNext, and carries a non-empty nextUrl.
        // Otherwise the call does nothing.
        if (lastSearchResult != null && lastSearchResult!!.hasNext) {
            val nextURL = lastSearchResult!!.nextUrl
            if (!TextUtils.isEmpty(nextURL)) {
                // resetFilterData is false and no mask is shown. The position is passed through so
                // apiOnSuccess can refresh only the rows from there on.
                loadingItemProcTemp(welmeTecSearchParams, false, position, false)
                sendMoreEvent(pageType) // 더보기 공통 이벤트 적재
            }
        }
    }

    override fun showSkeletonMask() {
        skeletonMaskLayout.visibility = View.VISIBLE
        // The screen reader announces the progress text when the mask appears, because the mask
        // itself is only a visual cue.
        skeletonMaskLayout.announceForAccessibility(getString(R.string.alert_progressbar))
    }

    companion object {

        @JvmStatic
        fun open(context: Context, keyword: String?, searchActionType: String?) {
            // No category is passed, so categoryCode is null in the bundle.
            open(context, keyword, null, searchActionType)
        }

        @JvmStatic
        fun open(context: Context, keyword: String?, categoryCode: String?, searchActionType: String?) {
            // Free delivery defaults to false.
            open(context, keyword, categoryCode, searchActionType, false)
        }

        @JvmStatic
        fun open(
            context: Context,
            keyword: String?,
            categoryCode: String?,
            searchActionType: String?,
            isFreeDelivery: Boolean,
        ) {
            val bundle = Bundle()
            bundle.putString("SEARCH_KEYWORD", keyword)
            bundle.putString(WelmeTecBaseActivity.CATEGORY_CODE, categoryCode)
            bundle.putBoolean(WelmeTecBaseActivity.IS_FREE_DELIVERY, isFreeDelivery)

            var searchType: String? = null
            // A null or empty action type becomes "first". Any other value is stored unchanged.
            if (TextUtils.isEmpty(searchActionType)) {
                searchType = "first"
            } else {
                searchType = searchActionType
            }
            bundle.putString("SEARCH_ACTION_TYPE", searchType)

            open(context, bundle, "ANIM_TYPE_PUSH")
        }

        @JvmStatic
        fun open(context: Context, bundle: Bundle?, animType: String?) {
            // The bundle may be null. Whatever it holds becomes the intent's extras.
            val intent = Intent(context, NewWelmeTecSRPActivity::class.java).apply {
                putExtras(bundle)
            }
            // makeIntent builds the intent for the given animation type, and applyAnimType then
            // applies that animation on the calling context.
            context.startActivity(BaseFragmentActivity.makeIntent(intent, animType))
            BaseFragmentActivity.applyAnimType(context, animType)
        }
    }

}
