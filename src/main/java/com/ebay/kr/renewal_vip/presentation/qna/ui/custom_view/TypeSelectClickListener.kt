/*
 * Sends a tracking event, then opens a list dialog of the type names; the pick goes to
 * TypeSelectedListener. Nothing opens if the fragment has no context.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view

import android.view.View

import base.common.app.ui.AlertDialogBuilder
import com.ebay.kr.common.extension.sendTracking

internal class TypeSelectClickListener(
	val dialog: QnaBottomSheetDialog,
	val items: Array<String>
) : View.OnClickListener {
	override fun onClick(v: View) {
		v.sendTracking(areaCode = "200004126")
		dialog.context?.let {
			AlertDialogBuilder(it)
				.setItems(items, TypeSelectedListener(it, this))
				.show()
		}
	}
}
