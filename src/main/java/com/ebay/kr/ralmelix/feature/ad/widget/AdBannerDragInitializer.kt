/*
 * Works out how far a view may be dragged sideways inside its parent, then installs an
 * AdBannerDragTouchListener that holds that range. Widths are read when run() executes, so the
 * views should be laid out by then.
 */
package com.ebay.kr.ralmelix.feature.ad.widget

import android.content.res.Resources
import android.view.View
import com.ebay.kr.mage.common.AppInfo2
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import com.ralmelix.elbenix.impl.im.accs.getScreenWidthDp
import kotlin.jvm.internal.Ref

/**
 * 광고 배너 드래그를 위한 초기화 코드
 */
class AdBannerDragInitializer(
    val view: LottieAnimationViewEx,
    val banner: ExpandableAdBannerView
) : Runnable {
    override fun run() {
        // A parent that is not a View counts as width 0.
        val parentViewWidth = (view.parent as? View)?.width ?: 0
        val dragRange = Ref.IntRef().apply {
            element = parentViewWidth - view.width
            // 화면 폭이 411dp보다 넓으면 그 차이의 절반만큼 드래그 범위를 줄임
            if (AppInfo2.appContext.getScreenWidthDp() > 411) {
                // Example: a 1440 px parent at density 3 gives 411 dp = 1233 px and an edge of
                // (1440-1233)/2 = 103, so a 200 px view gets a range of 1440-200-103 = 1137.
                val edgePx = (parentViewWidth - (411 * Resources.getSystem().displayMetrics.density).toInt()) / 2
                element -= edgePx
            }
        }
        view.setOnTouchListener(
            AdBannerDragTouchListener(
                banner = banner,
                dragRange = dragRange,
            )
        )
    }
}
