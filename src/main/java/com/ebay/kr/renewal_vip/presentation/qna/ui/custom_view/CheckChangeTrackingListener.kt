package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view

import android.widget.CompoundButton

import base.common.app.ui.tracking.sendTracking

/**
 * Only sends tracking; the checked state is read at submit time.
 */
internal object CheckChangeTrackingListener : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		buttonView.sendTracking(className = "200004125")
	}
}
