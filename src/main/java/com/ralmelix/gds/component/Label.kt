/*
 * Builds a label view that inflates a badge layout and reads its type, tint color and optional
 * icon from XML attributes into a LabelViewData. The view data is bound with a lifecycle owner so
 * that later value changes, such as the text written by setTitle, can reach the layout. Attributes
 * are required, so the view can only be built from XML or with an explicit AttributeSet.
 */
package com.ralmelix.gds.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.view2.BaseCardView
import app.ui.binding2.AbstractBadgeBinding
import com.ralmelix.gds.R
import com.ralmelix.gds.component.model.LabelViewData
import app.databinding2.AttrIdArrays
import util.ViewUtils

/**
 * [Label]는 라벨, 텍스트 등 간단한 정보들을 표현하는데 사용한다.
 */
class Label constructor(context: Context, attrs: AttributeSet?) :
    BaseCardView(context, attrs, 0, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The binding is inflated on first access and attached to this view, and the first access
     * happens inside the init block.
     */
    override val binding: AbstractBadgeBinding by lazy {
        DataBindingUtil.inflate<AbstractBadgeBinding>(LayoutInflater.from(context), R.layout.gds_badge_label, this, true)
    }

    init {
        if (attrs == null) {
            throw IllegalArgumentException("Must have to pass the attributes")
        }
        // xml 에서 지정된 어트리뷰트를 가져온다.
        val a: TypedArray = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.ATTR_GROUP_C, 0, 0)
        a.apply {
            // Index 2 is the type, used as an ordinal into LabelViewData.Type, so an out-of-range
            // value throws. Index 1 is the tint color, which falls back to a color resource. Index
            // 0 is an icon resource, where 0 means none.
            val type = getInt(2, DEFAULT_VALUE)
            val tintColor = getColor(1, context.getColor(2131099862))
            val icon = getResourceId(0, 0)

            val labelViewData = LabelViewData(
                LabelViewData.Type.values()[type],
                tintColor
            )

            // The icon is set only when one was given, so the view data keeps its own default
            // otherwise.
            if (icon != 0) {
                labelViewData.icon.setValue(icon)
            }

            // The lifecycle owner lets the binding observe the view data's values, so later
            // setValue calls update the layout.
            binding.setLifecycleOwner(ViewUtils.findLifecycleOwner(this@Label))
            binding.viewData = labelViewData
        }
        a.recycle()
    }

    override fun setTitle(title: String?) {
        // Does nothing if the view data or its text is missing.
        binding.viewData?.text?.let {
            it.setValue(title)
        }
    }
}
