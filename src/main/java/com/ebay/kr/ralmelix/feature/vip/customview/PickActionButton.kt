package com.ebay.kr.ralmelix.feature.vip.customview

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton

import com.ebay.kr.ralmelix.R

class PickActionButton(context: Context, attrs: AttributeSet) : AppCompatImageButton(context, attrs, 0) {
    /**
     * Colors are resolved on first use.
     */
    private val green500Color: Int by lazy { context.getColor(R.color.green_500) }
    private val gray400Color: Int by lazy { context.getColor(R.color.gray_400) }
    init {
        // 초기 상태 설정
        setImageResource(R.drawable.ic_vip_an2_category_pick_heart_sm)
        setColorFilter(gray400Color)
        setBackground(context.getDrawable(R.drawable.shape_detail_pick_gray_400))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Button은 isChecked를 지원 하지 않으므로 setSelected로 기능 지원
        isSelected = false
    }

    override fun setSelected(isSelected: Boolean) {
        // 이미 상태와 같다면 변경하지 않음
        if (this.isSelected == isSelected) return
        // 상태 업데이트
        super.setSelected(isSelected)
        // 색상 변화 애니메이션 설정
        val startColor = if (isSelected) gray400Color else green500Color
        val endColor = if (isSelected) green500Color else gray400Color

        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            startColor,
            endColor
        )
        // 애니메이션 지속 시간 설정
        colorAnimator.duration = 200
        // 애니메이션 업데이트 리스너 설정
        colorAnimator.addUpdateListener(PickActionColorListener(this, isSelected))
        colorAnimator.start()
    }
}
