/*
 * Keeps the bottom sheet fully open. Whenever the user starts dragging, this callback forces the
 * dialog's behavior back to expanded; slide offsets are ignored.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetStateCallback(private val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
	override fun onSlide(bottomSheet: View, slideOffset: Float) {
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		// 드래그상태시 open 상태로 treu를 함
		if (newState == BottomSheetBehavior.STATE_DRAGGING) {
			// A drag snaps the sheet back open instead of letting it close.
			dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
		}
	}
}
