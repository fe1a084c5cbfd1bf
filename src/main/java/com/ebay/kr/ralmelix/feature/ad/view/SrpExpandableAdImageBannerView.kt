/*
 * Image version of the expandable ad banner that turns its shadow on once, at construction,
 * through setIsShadowed(true).
 */
package com.ebay.kr.ralmelix.feature.ad.view

import android.content.Context
import android.util.AttributeSet
import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdImageBannerView

/**
 * 확장형 광고 이미지 배너
 *
 * 그림자를 표시함.
 */
class SrpExpandableAdImageBannerView(
    context: Context,
    attrs: AttributeSet
) : ExpandableAdImageBannerView(context, attrs) {

    init {
        setIsShadowed(true)
    }
}
