/*
 * Stateless shared listener that sends one fixed tracking area code from the button on every check
 * change, in either direction.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view

import android.widget.CompoundButton

import com.ebay.kr.common.extension.sendTracking

internal object CheckChangeTrackingListener : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		buttonView.sendTracking(areaCode = "200004125")
	}
}
