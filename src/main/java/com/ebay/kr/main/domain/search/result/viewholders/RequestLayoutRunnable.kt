package com.ebay.kr.main.domain.search.result.viewholders

import android.view.View

internal class RequestLayoutRunnable(private val view: View) : Runnable {
    override fun run() {
        // 측정된 높이가 부족한 상태이면 레이아웃을 다시 요청
        if ((view.measuredHeightAndState and View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL) {
            view.requestLayout()
        }
    }
}
