/*
 * Shows a list page of category search results loaded through an injected repository and drawn by
 * a typed list adapter. The companion `open` functions put the category code, delivery flag and
 * price limits into a Bundle and start this activity with a push animation. Both
 * `loadingItemProcTemp` overloads launch coroutines on the activity's own scope: the first-page
 * overload fetches by params with the skeleton mask, and the paging overload fetches from the last
 * loaded result. `apiOnSuccess` rebuilds the shared `mDataList` from `lastSearchResult` and then
 * notifies the adapter. The scope's Job is cancelled in `onDestroy`, so pending loads and tracking
 * calls stop with the activity.
 */
package com.ebay.kr.ralmelix.welmetec

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.ebay.kr.common.sendTracking
import com.ebay.kr.gmarket.welmetec.WelmeTecLPActivity
import com.ebay.kr.gmarket.welmetec.hasSubCategoryBar
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.apps.AppFeatures
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity
import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface
import com.ebay.kr.ralmelix.welmetec.repository.WelmeTecPelvaTorRepository
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecAddressViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecEmptyItemViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFilterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFooterViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecSearchResultNotiViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecEmptySpaceForSmallCategoryViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecFreeBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMinishopBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMoreViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecPromotionBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecAddressViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecEmptySpaceForSmallCategoryViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecEmptyViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecFilterToolViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecFooterViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecFreeBannerViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecGoodsItemViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecMiniShopBannerViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecMoreViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecNoSearchResultViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecPromotionBannerViewHolder
import com.ebay.kr.ralmelix.welmetec.viewholders.WelmeTecSearchResultNotiViewHolder
import com.ebay.kr.mage.arch.list.ItemListAdapter
import com.ebay.kr.mage.arch.list.ListAdapterBuilder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.common.extension.toSafeDouble
import com.ebay.kr.mage.concurrent.DispatcherProvider
import com.ebay.kr.montelena.TrackingNameProvider
import com.ebay.kr.montelena.TrackingPropertiesProvider
import com.ebay.kr.welmetec.api.request.WelmeTecSearchParams
import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel
import com.ebay.kr.welmetec.search.model.WelmeTecFilterToolModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 신규 스마일배송 LP 화면
 */
@AndroidEntryPoint
class NewWelmeTecLPActivity : Hilt_NewWelmeTecLPActivity(), CoroutineScope,
    WelmeTecListPageInterface {
    /**
     * Parent of every coroutine launched here, through `coroutineContext`. Cancelling it in
     * `onDestroy` cancels in-flight fetches and tracking calls together.
     */
    private val job = Job()

    /**
     * Hilt fills this field during the generated base class's `onCreate`, so it must not be read
     * before `super.onCreate` has run.
     */
    @Inject
    lateinit var welmeTecPelvaTorRepository: WelmeTecPelvaTorRepository

    /**
     * The one list handed to the adapter's `setItems`. It is cleared at the start of each
     * successful load and refilled, and `setFilterStatus` also appends its header rows directly to
     * it.
     */
    private val mDataList: ArrayList<ListItem<*>> = ArrayList<ListItem<*>>()

    /**
     * Created lazily, so the manager is built on first use with this activity rather than during
     * construction.
     */
    private val welmeTecListDataManager: WelmeTecListDataManager by lazy {
        WelmeTecListDataManager(this)
    }

    companion object {
        @JvmStatic
        fun open(context: Context, categoryCode: String?) {
            val bundle = Bundle()
            // A null or empty category code leaves the key out of the Bundle instead of storing an
            // empty value.
            if (!categoryCode.isNullOrEmpty()) {
                bundle.putString("CATEGORY_CODE", categoryCode)
            }
            bundle.putString("MENU_NAME", "LP")

            open(context, bundle, "ANIM_TYPE_PUSH")
        }

        @JvmStatic
        fun open(
            context: Context,
            categoryCode: String?,
            isFreeDelivery: Boolean,
            maxPrice: String? = null,
            minPrice: String? = null
        ) {
            val bundle = Bundle()
            if (!categoryCode.isNullOrEmpty()) {
                bundle.putString(WelmeTecBaseActivity.CATEGORY_CODE, categoryCode)
            }
            // The free-delivery flag is always stored, even when false. The prices arrive as
            // strings and are stored as doubles after `toSafeDouble`, so readers must use
            // `getDouble`.
            bundle.putBoolean(WelmeTecBaseActivity.IS_FREE_DELIVERY, isFreeDelivery)
            bundle.putDouble(WelmeTecBaseActivity.MAX_PRICE, maxPrice.toSafeDouble())
            bundle.putDouble(WelmeTecBaseActivity.MIN_PRICE, minPrice.toSafeDouble())
            bundle.putString("MENU_NAME", "LP")

            open(context, bundle, "ANIM_TYPE_PUSH")
        }

        @JvmStatic
        private fun open(context: Context, bundle: Bundle, animType: String) {
            val intent = Intent(context, NewWelmeTecLPActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(BaseFragmentActivity.putAnimType(intent, animType))
            BaseFragmentActivity.applyTransition(context, animType)
        }
    }

    override fun hideSkeletonMask() {
        skeletonMaskLayout.visibility = View.GONE
    }

    /**
     * Besides showing the mask, it makes accessibility services read out the loading message.
     */
    override fun showSkeletonMask() {
        skeletonMaskLayout.visibility = View.VISIBLE
        skeletonMaskLayout.announceForAccessibility(
            getString(R.string.smiledeilivery_lp_loadmask)
        )
    }

    /**
     * This is the paging path. The params passed in are ignored, and fetchApi yields null when
     * lastSearchResult is not a NewWelmeTecSearchResult.
     */
    override fun loadingItemProcTemp(
        welmeTecSearchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean,
        positionOfRequestApi: Int,
        isWithMask: Boolean
    ) {
        launch {
            handleWelmeTecPelvaTorApis(
                searchParams = welmeTecSearchParams,
                resetFilterData = resetFilterData,
                positionOfRequestApi = positionOfRequestApi,
                isWithMask = isWithMask,
                // next page is requested from the last loaded result, not from the params
                fetchApi = { _ ->
                    (lastSearchResult as? NewWelmeTecSearchResult)?.let {
                        welmeTecPelvaTorRepository.getCategoryListPaging(it)
                    }
                }
            )
        }
    }

    /**
     * First-page path. It always shows the mask and passes -1 as the request position, so on a
     * later page `apiOnSuccess` falls back to a full `notifyDataSetChanged` instead of a single
     * insertion.
     */
    override fun loadingItemProcTemp(
        welmeTecSearchParams: WelmeTecSearchParams?,
        resetFilterData: Boolean
    ) {
        launch {
            handleWelmeTecPelvaTorApis(
                searchParams = welmeTecSearchParams,
                resetFilterData = resetFilterData,
                positionOfRequestApi = -1,
                isWithMask = true,
                fetchApi = { params ->
                    welmeTecPelvaTorRepository.getCategoryList(params)
                }
            )
        }
    }

    override fun addSmallCategorySpace() {
        welmeTecListDataManager.addSmallCategorySpace()
    }

    override fun removeSmallCategorySpace() {
        welmeTecListDataManager.removeSmallCategorySpace()
    }

    override fun setTextForNoSearchResult(dataList: ArrayList<ListItem<*>>) {
        // When the result has no `noResult` model, a default one is created, so a title can still
        // be set.
        val noSearchResultModel = lastSearchResult.noResult
            ?: WelmeTecNoSearchResultModel()
        // `== true` treats a null `isFilterOn` as "filter off" and picks the all-results message.
        // Both branches add exactly one no-result row.
        if (lastSearchResult.isFilterOn == true) {
            noSearchResultModel.title = getString(R.string.smiledeilivery_nosearch_txt_lp)
            dataList.add(WelmeTecNoSearchResultViewData(noSearchResultModel))
        } else {
            noSearchResultModel.title = getString(R.string.smiledeilivery_nosearch_txt_all)
            dataList.add(WelmeTecNoSearchResultViewData(noSearchResultModel))
        }
    }

    /**
     * Appends the header rows in a fixed order: an empty item, an optional address row, the filter
     * tool, then the result-count notice. Their order decides which list positions they take.
     */
    override fun setFilterStatus(
        applyFilter: Boolean,
        dataList: ArrayList<ListItem<*>>
    ) {
        mDataList.add(WelmeTecEmptyItemViewData())

        // The address row is added only when an expose type is present, and the same flag tells
        // the filter model whether an address is shown.
        val isShowAddressDisplay = if (lastSearchResult.addressDisplay?.addressExposeType != null) {
            mDataList.add(WelmeTecAddressViewData(lastSearchResult.addressDisplay))
            true
        } else {
            false
        }

        // Converts 42 dp to pixels. For example, at density 3.0 it is 42 × 3 = 126 px. It is 0
        // when there is no sub-category bar or the bar info is null.
        val categoryBarHeight =
            if (lastSearchResult.categoryBarInfo?.hasSubCategoryBar == true) (42 * Resources.getSystem().displayMetrics.density).roundToInt() else 0

        // The filter row's top margin is the bar height plus 149 dp in pixels. At density 3.0 with
        // a bar, that is 126 + 447 = 573 px.
        mDataList.add(
            WelmeTecFilterViewData(
                WelmeTecFilterToolModel(
                    lastSearchResult.totalResultCount,
                    applyFilter,
                    welmeTecSearchParams.isFreeShipping,
                    welmeTecSearchParams.isDawnShipping,
                    (lastSearchResult.filterSet?.dawnDeliveryFilterAvailable ?: false) && AppFeatures.isDawnDeliveryEnabled(),
                    lastSearchResult.welmeTecNudge,
                    null,
                    welmeTecSearchParams.brandCodes,
                    welmeTecSearchParams.maxPrice,
                    welmeTecSearchParams.minPrice,
                    false,
                    isShowAddressDisplay
                ),
                topMargin = categoryBarHeight + (149 * Resources.getSystem().displayMetrics.density).roundToInt(),
                showFilterView = ::showFilterView,
                checkFreeDelivery = ::checkFreeDelivery
            )
        )
        mDataList.add(
            WelmeTecSearchResultNotiViewData(
                lastSearchResult.totalResultCount,
                ::showSortOptionView
            )
        )
        // The count is compared as a string, so only the exact text "0" skips `setFreeDelivery`.
        // Any other value, including null, still calls it.
        if (lastSearchResult.totalResultCount != "0") {
            setFreeDelivery(welmeTecSearchParams.isFreeShipping)
        }
    }

    override fun apiOnSuccess(
        result: WelmeTecSearchResultInterface,
        positionOfRequestApi: Int
    ) {
        // Results that arrive after the activity has started finishing are dropped, so views are
        // not updated on a closing screen.
        if (isFinishing) return

        // The list is emptied first because every row is rebuilt from the new result, not appended
        // to the old list.
        mDataList.clear()

        // Nothing below runs, and the adapter is not touched, unless `loadCompleteProc` reports
        // success.
        if (loadCompleteProc(result, mDataList)) {
            initLargeCategory(lastSearchResult.allCategoriesTitle, lastSearchResult.categoryBarInfo)
            welmeTecListDataManager.makeWelmeTecCell(mDataList, lastSearchResult)
            // The footer and large-category data are added on the first page or when there is
            // definitely no next page. A null `hasNext` alone does not trigger them.
            if (lastSearchResult.hasNext == false || lastSearchResult.pageNo == 1) {
                mDataList.add(WelmeTecFooterViewData())
                setLargeCategoryData(
                    lastSearchResult.allCategoryInfos,
                    welmeTecSearchParams.categoryCode
                )
            }
            // The big-smile info comes from the raw `result` passed in, not from
            // `lastSearchResult`.
            smileFilterViewManager.bindBigSmileInfo(
                result.bigSmileInfo,
                switchOnClickListener
            )
            welmeTecSearchResultListAdapter.setItems(mDataList)
            // Page 1 gets a full refresh, a scroll back to the top and a reset of the
            // sticky-header margin. Later pages from a "more" click notify an insertion at the
            // clicked position, while a position of 0 or -1 falls back to a full refresh.
            when (lastSearchResult.pageNo) {
                1 -> {
                    welmeTecSearchResultListAdapter.notifyDataSetChanged()
                    itemListView.scrollToPosition(0)
                    initMarginStickyHeaderView()
                }

                else -> {
                    if (positionOfRequestApi > 0) {
                        welmeTecSearchResultListAdapter.notifyItemInserted(positionOfRequestApi)
                    } else {
                        welmeTecSearchResultListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun apiOnError() {
        // Same finishing guard as on success, so the failure handling never runs for a closing
        // activity.
        if (isFinishing) return
        loadFailProc()
    }

    /**
     * Each view type pairs a data class, tested with `is`, with the holder that draws it. Only the
     * goods-item holder is built with a lambda, so it can also receive the repository.
     */
    override fun createListAdapter(): ItemListAdapter = ListAdapterBuilder().apply {
        addViewType(
            ViewType(
                kClass = WelmeTecAddressViewHolder::class,
                condition = { item -> item is WelmeTecAddressViewData },
                constructor = ::WelmeTecAddressViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecFilterToolViewHolder::class,
                condition = { item -> item is WelmeTecFilterViewData },
                constructor = ::WelmeTecFilterToolViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecSearchResultNotiViewHolder::class,
                condition = { item -> item is WelmeTecSearchResultNotiViewData },
                constructor = ::WelmeTecSearchResultNotiViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecGoodsItemViewHolder::class,
                condition = { item ->
                    item is WelmeTecGoodsItemViewData
                },
                constructor = { parent ->
                    WelmeTecGoodsItemViewHolder(
                        parent,
                        welmeTecPelvaTorRepository,
                    )
                }
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecNoSearchResultViewHolder::class,
                condition = { item -> item is WelmeTecNoSearchResultViewData },
                constructor = ::WelmeTecNoSearchResultViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecMoreViewHolder::class,
                condition = { item -> item is WelmeTecMoreViewData },
                constructor = ::WelmeTecMoreViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecFooterViewHolder::class,
                condition = { item -> item is WelmeTecFooterViewData },
                constructor = ::WelmeTecFooterViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecFreeBannerViewHolder::class,
                condition = { item -> item is WelmeTecFreeBannerViewData },
                constructor = ::WelmeTecFreeBannerViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecPromotionBannerViewHolder::class,
                condition = { item -> item is WelmeTecPromotionBannerViewData },
                constructor = ::WelmeTecPromotionBannerViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecMiniShopBannerViewHolder::class,
                condition = { item -> item is WelmeTecMinishopBannerViewData },
                constructor = ::WelmeTecMiniShopBannerViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecEmptySpaceForSmallCategoryViewHolder::class,
                condition = { item -> item is WelmeTecEmptySpaceForSmallCategoryViewData },
                constructor = ::WelmeTecEmptySpaceForSmallCategoryViewHolder
            )
        )
        addViewType(
            ViewType(
                kClass = WelmeTecEmptyViewHolder::class,
                condition = { item -> item is WelmeTecEmptyItemViewData },
                constructor = ::WelmeTecEmptyViewHolder
            )
        )
    }.run {
        // The configured builder is wrapped into the adapter that
        // `welmeTecSearchResultListAdapter` is expected to hold.
        ItemListAdapter(this)
    }

    override fun onClickBanner(
        view: View,
        data: NewWelmeTecSearchResult.WelmeTecBannerInfo
    ) {
        // The inherited banner handling runs first with the current search params. Tracking is
        // then sent in a coroutine on this activity's scope.
        onClickBanner(welmeTecSearchParams, data)
        launch {
            // click tracking for the banner
            view.sendTracking {
                setUniqueName(object : TrackingNameProvider {
                    override fun build(): String = "200006388"
                })
            }
        }
    }

    /**
     * Evaluated on each `launch`, combining the provided dispatcher with `job`, so every coroutine
     * here becomes a child of `job`.
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.dispatcher() + job

    override fun onDestroy() {
        // Cancelled before `super.onDestroy()`, so no launched work keeps running while the
        // activity tears down.
        job.cancel()
        super.onDestroy()
    }

    override fun searchResultMore(position: Int) {
        // A next page is requested only when the last result says there is one and gives a
        // non-empty next URL. The request passes the clicked position and skips the mask, and
        // `sendMoreEvent` fires only when the request is made.
        if (lastSearchResult != null && lastSearchResult.hasNext && !lastSearchResult.nextUrl.isNullOrEmpty()) {
            loadingItemProcTemp(welmeTecSearchParams, false, position, false)
            sendMoreEvent(pageType)
        }
    }

    override fun searchResultMore(view: View, position: Int) {
        // The paging request is made before tracking is launched. Tracking is sent even when there
        // is no next page to load.
        searchResultMore(position)
        launch {
            // click tracking for "more", with the requested page number
            view.sendTracking {
                setUniqueName(object : TrackingNameProvider {
                    override fun build(): String = "200006386"
                })
                setOrigin(object : TrackingPropertiesProvider {
                    override fun build(): Any? {
                        // A `LinkedHashMap` keeps insertion order for the tracking properties. For
                        // example, when `pageNo` is 2, "page" is sent as 3.
                        val map = LinkedHashMap<String, Any>()
                        map["page"] = welmeTecSearchParams.pageNo + 1
                        return map
                    }
                })
            }
        }
    }
}
