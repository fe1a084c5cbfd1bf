package com.ebay.kr.ralmelix.welmetec.viewdata

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import kotlin.Unit
import kotlin.math.roundToInt

interface WelmeTecFilterInterface {
    val showFilterView: (view: View) -> Unit
    val checkFreeDelivery: (view: View) -> Unit

    /**
     * 검색 필터 버튼 설정
     *
     * @param countShipFilter 필터 숫자. 0보다 크면 버튼 길이를 넓게 설정
     * @param btnFilter 필터
     */
    fun bindFiterBtn(countShipFilter: Int, btnFilter: ConstraintLayout) {
        // Uses the system display density, not the density of the button's own context.
        val pixel = Resources.getSystem().displayMetrics.density
        // For example, count 2 at density 3.0 gives 85 × 3.0 = 255 px. Zero or negative counts
        // keep the narrow 77 dp.
        val widthDP = if (countShipFilter > 0) 85 else 77
        val width = (widthDP * pixel).roundToInt()

        btnFilter.layoutParams.width = width
    }
}
