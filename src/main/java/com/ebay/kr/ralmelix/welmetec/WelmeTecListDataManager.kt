/*
 * Turns one page of search results into list rows and adds them to a list the caller passes in.
 * The order is an optional spacer at the top, a banner on the first page, the goods gathered so
 * far across pages, and a "more" row. addSmallCategorySpace and removeSmallCategorySpace only set
 * a flag, which the next makeWelmeTecCell call reads. Goods are kept per page number in
 * mLastSearchItemMap, which page 1 resets, so later pages add to it.
 */
package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.ralmelix.welmetec.api.*
import android.text.TextUtils
import com.ebay.kr.ralmelix.welmetec.api.WelmeTecSearchResultInterface
import com.ebay.kr.ralmelix.welmetec.api.goodsInfo
import com.ebay.kr.ralmelix.welmetec.api.hasNext
import com.ebay.kr.ralmelix.welmetec.api.nextUrl
import com.ebay.kr.ralmelix.welmetec.api.pageNo
import com.ebay.kr.ralmelix.welmetec.api.pelvaTorBannerInfo
import com.ebay.kr.ralmelix.welmetec.api.totalResultCount
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecEmptySpaceForSmallCategoryViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecGoodsItemViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMinishopBannerViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecMoreViewData
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecPromotionBannerViewData
import com.ebay.kr.mage.arch.list.ListItem
import java.util.ArrayList
import java.util.LinkedHashMap

class WelmeTecListDataManager(private val welmeTecListPage: WelmeTecListPageInterface) {
    private var isSmallCategoryExist = false
    /**
     * Holds goods by page number as a string. It stays null until the first result that has items.
     */
    private var mLastSearchItemMap: MutableMap<String, ArrayList<WelmeTecGoodsItemViewData>>? = null

    // 대표 카테고리 남겨놓기 위한 빈 공간 추가
    fun addSmallCategorySpace() {
        // Only sets the flag; the space cell is inserted by the next makeWelmeTecCell call.
        if (isSmallCategoryExist) return
        isSmallCategoryExist = true
    }

    fun makeWelmeTecCell(
        mDataList: ArrayList<ListItem<*>>,
        mLastSearchResult: WelmeTecSearchResultInterface
    ) {
        // 대표카테고리 남겨주기 위한 빈 공간 추가
        if (isSmallCategoryExist) {
            // The spacer goes in at index 0, ahead of anything already in the list.
            mDataList.add(0, WelmeTecEmptySpaceForSmallCategoryViewData())
        }
        // 첫페이지는 딜리버리 배너 그려주기
        if (mLastSearchResult.totalResultCount != "0") {
            // Page 1, or the first call with results, starts a new map, which drops earlier pages.
            // The banner is added only here.
            if (mLastSearchResult.pageNo == 1 || mLastSearchItemMap == null) {
                mLastSearchItemMap = LinkedHashMap()
                val bannerInfo = mLastSearchResult.pelvaTorBannerInfo
                if (bannerInfo != null) {
                    // Type 1 gives a minishop banner and type 2 a promotion banner. Any other type
                    // adds no banner.
                    when (bannerInfo.bannerType) {
                        1 -> mDataList.add(
                            WelmeTecMinishopBannerViewData(
                                bannerInfo,
                                welmeTecListPage::onClickBanner
                            )
                        )
                        2 -> mDataList.add(
                            WelmeTecPromotionBannerViewData(
                                bannerInfo,
                                welmeTecListPage::onClickBanner
                            )
                        )
                    }
                }
            }
            val lastSearchItemMap = mLastSearchItemMap
            if (lastSearchItemMap != null) {
                val goodsItems = ArrayList<WelmeTecGoodsItemViewData>()
                val goodsInfo = mLastSearchResult.goodsInfo
                if (goodsInfo != null) {
                    for (item in goodsInfo) {
                        goodsItems.add(WelmeTecGoodsItemViewData(item))
                    }
                }
                // Storing the same page number again replaces that page's goods.
                lastSearchItemMap[mLastSearchResult.pageNo.toString()] = goodsItems
                if (lastSearchItemMap.isNotEmpty()) {
                    val multiPageItems = ArrayList<WelmeTecGoodsItemViewData>()
                    // Only keys "1" up to the map's size are read. Pages 1, 2 and 3 stored give
                    // their goods in that order. If only page 2 is stored (size 1), just "1" is
                    // looked up and no goods are added.
                    for (i in 1..lastSearchItemMap.size) {
                        val entry = lastSearchItemMap[i.toString()]
                        if (entry != null) {
                            multiPageItems.addAll(entry)
                        }
                    }
                    if (multiPageItems.size != 0) mDataList.addAll(multiPageItems)
                }
            }
        }

        // 자세히보기가 있을경우 자세히보기 그려주기
        if (mLastSearchResult.pageNo == 1 && mLastSearchResult.hasNext == true && !TextUtils.isEmpty(
                mLastSearchResult.nextUrl
            )
        ) {
            // The "more" row appears only on page 1 when hasNext is true and nextUrl is non-empty.
            // It gets the list size before it is appended, which is its own index.
            mDataList.add(
                WelmeTecMoreViewData(
                    welmeTecListPage::searchResultMore,
                    mDataList.size
                )
            )
        }
    }

    // 대표 카테고리 빈 공간 제거
    fun removeSmallCategorySpace() {
        // Clearing the flag only affects the next makeWelmeTecCell call; a spacer already in a
        // list stays there.
        if (!isSmallCategoryExist) return
        isSmallCategoryExist = false
    }

}
