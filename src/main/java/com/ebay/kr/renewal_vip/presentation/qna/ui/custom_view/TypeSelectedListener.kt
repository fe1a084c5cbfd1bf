/*
 * Applies a chosen type. The selector shows the name, keeps the matching code as its tag, turns
 * green and unselected, and the content box becomes enabled, selected and cleared.
 */
package com.ebay.kr.renewal_vip.presentation.qna.ui.custom_view

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ebay.kr.ralmelix.R

internal class TypeSelectedListener(
	private val context: Context,
	private val listener: TypeSelectClickListener
) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		listener.run {
			this.dialog.requireView().findViewById<TextView>(R.id.rv_vip_qna_type_selector).run {
				text = items[which]
				// An index with no matching qnaTypes item leaves the tag null.
				setTag(listener.dialog.qnaTypes?.getOrNull(which)?.code)
				setTextColor(ContextCompat.getColor(this@TypeSelectedListener.context, R.color.rv_vip_Green_500))
				isSelected = false
			}
			this.dialog.requireView().findViewById<EditText>(R.id.rv_vip_qna_content).run {
				isSelected = true
				isEnabled = true
				setText("")
			}
		}
	}
}
