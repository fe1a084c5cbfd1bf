package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import android.view.View
import androidx.fragment.app.FragmentManager
import app.listing.SrpGroupingItem
import plugin.ComponentAction

/**
 * 장바구니 클릭
 * @property state 상품 데이터
 * @property view 장바구니 버튼 뷰
 * @property data 장바구니 클릭 추가 데이터
 * @property fragmentManager 프래그먼트 매니저
 */
internal data class ClickCart(
    public val state: SrpGroupingItem,
    @JvmField
    public val view: View,
    @JvmField
    public val data: GroupingItemItemCardViewData,
    @JvmField
    public val fragmentManager: FragmentManager
) : ComponentAction
