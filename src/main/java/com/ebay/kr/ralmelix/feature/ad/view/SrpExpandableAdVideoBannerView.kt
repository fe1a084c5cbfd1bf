/*
 * Video version of the expandable ad banner whose init block calls setIsShadowed(true), so every
 * instance is built with a shadow.
 */
package com.ebay.kr.ralmelix.feature.ad.view

import android.content.Context
import android.util.AttributeSet
import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdVideoBannerView

/**
 * 확장형 광고 비디오 배너
 *
 * 그림자를 표시함.
 */
class SrpExpandableAdVideoBannerView(
    context: Context,
    attrs: AttributeSet
) : ExpandableAdVideoBannerView(context, attrs) {
    init {
        setIsShadowed(true)
    }
}
