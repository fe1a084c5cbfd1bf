/*
 * Shows a small transparent tooltip window at given pixel offsets from the top-left corner,
 * without dimming or blocking the screen behind it. It closes on a touch outside it, on cancel, or
 * five seconds after show(), whichever comes first.
 */
package com.ebay.kr.mage.ui.welmetec

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager

import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.ui.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class WelmeTecDawnTooltip(
    context: Context,
    leftMargin: Int,
    topMargin: Int,
) : Dialog(context) {

    init {
        // Params to be used as Popup
        val params = WindowManager.LayoutParams().apply {
            // Top-left gravity makes x and y offsets from that corner.
            gravity = Gravity.TOP or Gravity.LEFT
            x = leftMargin
            y = topMargin
            // 사이즈 지정 필요
            width = ViewGroup.LayoutParams.WRAP_CONTENT // 다이얼로그 레이아웃 크기
            height = ViewGroup.LayoutParams.WRAP_CONTENT // 다이얼로그 레이아웃 크기
        }
        window?.apply {
            setAttributes(params)
            // 다이얼로그 테두리 및 dim 제거, 터치 제한
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Not touch modal, so touches outside the tooltip go to the windows behind it.
            setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            )
            // Needed for onTouchEvent to receive ACTION_OUTSIDE.
            addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        }

        setContentView(R.layout.smile_delivery_dawn_tooltip)

        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    // 바깥화면 터치시 닫힘
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> {
                dismiss()
            }
        }
        // Returns false even after dismissing, so the event is not marked as consumed.
        return false
    }

    override fun show() {
        super.show()

        CoroutineScope(AppDispatchers.defaultDispatcher).launch {
            // 다이얼로그 5초 후 자동으로 종료
            delay(5000)
            // Checks isShowing because an outside touch may already have closed it.
            if (isShowing) dismiss()
        }
    }
}
