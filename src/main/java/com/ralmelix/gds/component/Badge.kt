/*
 * Badge is a custom view that inflates its data-bound layout into itself and drives it from a
 * BadgeViewData model. On construction it reads the Badge XML attributes into a new model and
 * applies it. After that, the setters change fields on the model already held by the binding
 * instead of creating a new one. The model comes only from attributes, so construction without an
 * AttributeSet fails.
 */
package com.ralmelix.gds.component

import base.BaseDataView
import api.BadgeApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ralmelix.gds.AppResources
import com.ralmelix.gds.component.model.BadgeViewData
import com.ralmelix.gds.databinding.BadgeBinding

/**
 * GDS AOS Badge Component
 */
class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : BaseDataView<BadgeViewData, BadgeBinding>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), BadgeApi {

    /**
     * Badge Layout 객체
     */
    override val binding: BadgeBinding by lazy {
        // Inflated on first access and attached to this view. The applyData call from the init
        // block is what first touches it.
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.badge, this, true)
    }

    init {
        initAttributes(context, attrs)
    }

    /**
     * 컴포넌트가 가진 속성 중 기본값이 바뀌었거나 커스텀한 속성들을 세팅
     */
    override fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                AppResources.styleable.Badge,
                0,
                0
            )
            val errorType = typedArray.getInt(AppResources.styleable.Badge_badgeType, 0)
            val badgeCount = typedArray.getInt(AppResources.styleable.Badge_badgeCount, 0)
            val primaryColor = typedArray.getColor(AppResources.styleable.Badge_primaryColor, 0)
            // Missing color and icon attributes fall back to 0, and those zeros are still passed
            // to the model.
            val icon = typedArray.getResourceId(AppResources.styleable.Badge_icon, 0)
            // The badgeType integer is used as an index into Type.values(), so it must be a valid
            // ordinal. 0 picks the first declared type, and a value past the last type throws
            // ArrayIndexOutOfBoundsException.
            val data = BadgeViewData(BadgeViewData.Type.values()[errorType])
            data.setBadgeCount(badgeCount)
            data.setPrimaryColor(primaryColor)
            data.setIcon(icon)
            applyData(data)

            typedArray.recycle()
        } else {
            // Construction from code with the @JvmOverloads defaults passes attrs as null and
            // always ends here.
            throw IllegalArgumentException("Must have to pass the attributes")
        }
    }

    /**
     * 필요한 데이터 객체를 받아 data binding 처리
     */
    override fun applyData(data: BadgeViewData) {
        binding.setData(data)
    }

    /**
     * Badge Item Count Change Function
     */
    override fun setBadgeCount(count: Int) {
        // Changes the count on the model already held by the binding. When the binding holds no
        // data, nothing happens; the icon and color setters below follow the same rule.
        binding.data?.setBadgeCount(count)
    }

    /**
     * Badge Item Icon Change Function (Drawable Icon)
     */
    override fun setIcon(drawableId: Int) {
        binding.data?.setIcon(drawableId)
    }

    /**
     * Badge Item Primary Color Change Function
     */
    override fun setPrimaryColor(color: Int) {
        binding.data?.setPrimaryColor(color)
    }

    /**
     * 숫자 문자열을 Badge Count 로 변환하여 세팅
     */
    override fun setTitle(title: String) {
        // The title must parse as a base-10 Int. "12" sets a count of 12, while "" or "12+" throws
        // NumberFormatException before any count changes.
        setBadgeCount(title.toInt())
    }
}
