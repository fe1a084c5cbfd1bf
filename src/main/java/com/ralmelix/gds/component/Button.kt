/*
 * A card-based button whose look is driven by a data-binding object. The constructor reads styled
 * attributes and android:text into a ButtonViewData, applies its text style to the label and hands
 * the data to the binding. Later setters only change values held in that data. Disabled buttons
 * are drawn at 40% opacity, and activating a refresh-type button rotates its left icon.
 */
package com.ralmelix.gds.component

import com.ralmelix.gds.R
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import animation.BezierInterpolator
import app.view2.BaseCardView
import com.ralmelix.gds.component.model.ButtonViewData
import com.ralmelix.elbenix.impl.im.accs.findLifecycleOwner
import app.ui.binding2.AbstractButtonBinding
import app.broadcast.ViewFactoryTask
import app.databinding2.AttrIdArrays

//------------------------------------------------------------------------------------------------------------
// 버튼 위젯
//------------------------------------------------------------------------------------------------------------
class Button(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs, 0, 0) {

    /**
     * The binding is built lazily by ViewFactoryTask on first access. The getter casts it, so a
     * binding of another type would fail with ClassCastException.
     */
    private val bindingLazy = lazy(ViewFactoryTask(context, 20, this))

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val binding: AbstractButtonBinding
        get() {
            return bindingLazy.value as AbstractButtonBinding
        }

    init {
        // The view must come from XML. Constructing it with null attrs throws at once.
        if (attrs == null) {
            throw IllegalArgumentException("Must have to pass the attributes")
        }

        val typeArray = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.ATTR_GROUP_A, 0, 0)

        // Type and size are picked by ordinal, defaulting to 1. A value outside the enum range
        // throws ArrayIndexOutOfBoundsException.
        val typeIndex = typeArray.getInt(5, 1)
        val sizeIndex = typeArray.getInt(3, 1)
        val iconString = typeArray.getString(4)
        val backgroundColor = typeArray.getColor(1, DEFAULT_FLAG)
        val startIcon = typeArray.getResourceId(0, DEFAULT_FLAG)
        val endIcon = typeArray.getResourceId(2, DEFAULT_FLAG)

        val data = ButtonViewData(ButtonViewData.Type.values()[typeIndex], ButtonViewData.Size.values()[sizeIndex])
        iconString.let { data.startIcon.value = it }
        // The title attribute above (ATTR_GROUP_A index 4) is a number of type 0x7f04, which this
        // build cannot pin as an attribute, so a layout writes a button's title as android:text.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run {
            getString(0)?.let { data.startIcon.value = it }
            recycle()
        }
        // Zero, the default for a missing attribute, leaves the data's own default in place. An
        // explicit 0 colour is therefore ignored as well.
        if (backgroundColor != 0) {
            data.backgroundColor.value = backgroundColor
        }

        if (startIcon != 0) {
            data.startIconRes.value = startIcon
        }
        if (endIcon != 0) {
            data.endIconRes.value = endIcon
        }

        // The label's text appearance is set once here rather than through the binding.
        binding.label.setTextAppearance(data.textStyle)

        binding.apply {
            viewData = data
        }

        // Recycled only after every read from the array is done.
        typeArray.recycle()

        binding.lifecycleOwner  = context.findLifecycleOwner()

    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.alpha = if (enabled) {
            1.0f
        } else {
            0.4f
        }
    }

    override fun setTitle(title: String?) {
        // The title is kept in startIcon, the same value the constructor fills from the title
        // attribute and android:text.
        binding.viewData?.startIcon?.value = title
    }

    override fun setPrimaryColor(color: Int) {
        binding.viewData?.backgroundColor?.value = color
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        // 버튼 타입에 따른 액션 구분
        when (binding.viewData?.type) {
            ButtonViewData.Type.ACTION_REFRESH -> {
                // Only the refresh action reacts here. Activating starts the rotate animation on the left
                // icon, and deactivating cancels it.
                if (activated) {
                    val view = binding.leftIcon
                    val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_button)
                    animation.interpolator = BezierInterpolator(0.25, 0.1, 0.25)
                    view.animation = animation
                } else {
                    // Nothing happens when no animation was attached.
                    binding.leftIcon.animation?.cancel()
                }
            }
            else -> {
            }
        }
    }

    // 로딩 아이콘 변경
    fun setLeftIcon(resId: Int) {
        // Does nothing if the binding holds no viewData.
        binding.viewData?.startIconRes?.value = resId
    }

    // 일반 아이콘 변경
    fun setRightIcon(resId: Int) {
        binding.viewData?.endIconRes?.value = resId
    }
}
