/*
 * The image banner with the shadow option switched on when the view is built.
 */
package com.ebay.kr.gmarket.benchmarkable.ad.view

import android.content.Context
import android.util.AttributeSet

class SrpExpandableAdImageBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExpandableAdImageBannerView(context, attrs) {
    init {
        setIsShadowed(true)
    }
}
