/*
 * Provides a settings row with a toggle switch. It inflates its layout into itself and requires
 * icon, switch, description, title and divider children. The switch is kept as the binding's first
 * view, which setCheck and setEnable use. The title and description properties hide their views
 * when empty. XML attributes set the texts, the initial checked and enabled states, and divider
 * visibility. init must assign the binding before applying these attributes, because setCheck and
 * setEnable go through it.
 */
package com.ebay.kr.ralmelix.settings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.CompositeBinding
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.StyleableAttrs
import util.AppUtils

/** 설정 - 토글 스위치 레이아웃 */
class SettingsSwitchItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: CompositeBinding

    var title: String
        get() = (binding.thirdView as AppCompatTextView).text.toString()
        set(value) {
            (binding.thirdView as AppCompatTextView).text = value
            (binding.thirdView as AppCompatTextView).visibility =
                if (AppUtils.isNotNullOrEmpty(value)) View.VISIBLE else View.GONE
        }

    var description: String
        get() = (binding.secondView as AppCompatTextView).text.toString()
        set(value) {
            (binding.secondView as AppCompatTextView).text = value
            (binding.secondView as AppCompatTextView).visibility =
                if (AppUtils.isNotNullOrEmpty(value)) View.VISIBLE else View.GONE
        }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_settings_switch_item, this)

        // 필수 하위 뷰가 없으면 해당 ID 이름으로 예외 발생
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // The icon is only checked for presence; if it is missing, construction still throws with
        // its resource name.
        ViewBindings.findChildViewById(rootView, 2131362980) as AppCompatImageView? ?: throw missingView(2131362980)
        val switchView = ViewBindings.findChildViewById(rootView, 2131363905) as SwitchCompat? ?: throw missingView(2131363905)
        val descriptionView = ViewBindings.findChildViewById(rootView, 2131364110) as AppCompatTextView? ?: throw missingView(2131364110)
        val titleView = ViewBindings.findChildViewById(rootView, 2131364376) as AppCompatTextView? ?: throw missingView(2131364376)
        val lineView = ViewBindings.findChildViewById<View>(rootView, 2131364644) ?: throw missingView(2131364644)
        // The switch goes in the first slot, which setCheck and setEnable cast back to
        // SwitchCompat.
        binding = CompositeBinding(rootView as ConstraintLayout, switchView, descriptionView, titleView, lineView, 7)

        // Index 4 is the title, 1 checked (default false), 3 enabled (default true), 2 description
        // and 0 divider shown (default true).
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.gaugeAttrs, 0, 0)
        typedArray.getString(4)?.let { title = it }
        setCheck(typedArray.getBoolean(1, false))
        setEnable(typedArray.getBoolean(3, true))
        typedArray.getString(2)?.let { description = it }
        // INVISIBLE keeps the divider's space, so hiding it does not shift the row.
        lineView.visibility = if (!typedArray.getBoolean(0, true)) View.INVISIBLE else View.VISIBLE
        typedArray.recycle()
    }

    /**
     * 스위치 체크표시 설정
     * */
    fun setCheck(boolean: Boolean) {
        (binding.firstView as SwitchCompat).isChecked = boolean
    }

    /**
     * 스위치 활성화 설정
     * */
    fun setEnable(boolean: Boolean) {
        (binding.firstView as SwitchCompat).isEnabled = boolean
        // Row clickability follows the switch's enabled state, so disabling the switch also makes
        // the whole layout non-clickable.
        isClickable = boolean
    }
}
