/*
 * Provides a settings row that inflates its layout into itself and requires an icon, a
 * description, a title and a divider child. It exposes title and description as properties that
 * hide their text view when empty. XML attributes fill in the texts and switch the icon and
 * divider between visible and invisible. All lookups happen in init, so a layout missing any of
 * the four children fails at construction.
 */
package com.ebay.kr.ralmelix.settings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.StyleableAttrs
import bindings.CompositeBinding
import util.AppUtils
import androidx.viewbinding.ViewBindings

/**
 * 설정 - 정보 레이아웃
 *  - 아이콘/설명 하단 라인 표시 여부 설정 가능
 * */
class SettingsCommonItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: CompositeBinding

    /**
     * An empty value, as judged by AppUtils, hides the title view with GONE so the row collapses.
     * The getter still returns whatever text the view holds.
     */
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
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_settings_common_item, this)

        // 필수 하위 뷰가 없으면 해당 ID 이름으로 예외 발생
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the missing resource, so a broken
        // layout fails here rather than at a later cast.
        val iconView = ViewBindings.findChildViewById(rootView, 2131363094) as AppCompatImageView?
            ?: throw missingView(2131363094)
        val descriptionView = ViewBindings.findChildViewById(rootView, 2131364110) as AppCompatTextView?
            ?: throw missingView(2131364110)
        val titleView = ViewBindings.findChildViewById(rootView, 2131364376) as AppCompatTextView?
            ?: throw missingView(2131364376)
        val lineView = ViewBindings.findChildViewById<View>(rootView, 2131364644)
            ?: throw missingView(2131364644)
        // The argument order decides which view each accessor returns: secondView is the
        // description and thirdView is the title, as the properties above assume.
        binding = CompositeBinding(rootView as ConstraintLayout, iconView, descriptionView, titleView, lineView, 0)

        // Index 0 is the description, 1 the title, 2 icon visibility and 3 divider visibility;
        // both visibilities default to shown.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.tabAttrs, 0, 0)

        typedArray.getString(1)?.let { title = it }
        // INVISIBLE rather than GONE keeps the icon's space, so hiding it does not shift the
        // layout.
        iconView.visibility = if (!typedArray.getBoolean(2, true)) View.INVISIBLE else View.VISIBLE

        typedArray.getString(0)?.let { description = it }
        lineView.visibility = if (!typedArray.getBoolean(3, true)) View.INVISIBLE else View.VISIBLE

        // Recycled only after every attribute has been read; the array must not be used
        // afterwards.
        typedArray.recycle()
    }
}
