/*
 * A card-based chip configured from styled attributes into a ChipViewData. The constructor derives
 * the title, icon flag and enabled colours, then chooses colour lists and icon tints by chip type
 * before binding the data. When a lifecycle owner is found, the icon's tint follows the data's
 * tintState. Later calls change that same data. setEnabled mirrors the flag into isDisable and
 * fades the view. setActivated redraws the outline for OPTION_BASIC chips. setPrimaryColor stores
 * a new accent and retints the filter types.
 */
package com.ralmelix.gds.component

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.content.Context
import com.ralmelix.gds.R
import app.view2.BaseCardView
import com.ralmelix.gds.component.model.ChipViewData
import app.ui.binding2.AbstractChipBinding
import app.broadcast.ViewFactoryTask
import app.databinding2.AttrIdArrays
import util.ViewUtils

//------------------------------------------------------------------------------------------------------------
// Chip 위젯
//------------------------------------------------------------------------------------------------------------
class Chip(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs, 0, 0) {
    /**
     * Built lazily by ViewFactoryTask on first access; the getter casts the result to
     * AbstractChipBinding.
     */
    private val bindingLazy = lazy(ViewFactoryTask(context, 21, this))
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val binding: AbstractChipBinding
        get() {
            return bindingLazy.value as AbstractChipBinding
        }

    init {
        // The chip must come from XML. Null attrs throws immediately.
        if (attrs == null) {
            throw IllegalArgumentException("Must have to pass the attributes")
        }

        val typeArray = context.theme.obtainStyledAttributes(attrs, AttrIdArrays.ATTR_GROUP_B, 0, 0)
        // The type index defaults to 0, the first Type. An out-of-range value throws when indexing
        // values().
        val typeIndex = typeArray.getInt(5, DEFAULT_FLAG)
        val label = typeArray.getString(3)

        // The same attribute is read both as a single colour and as a ColorStateList.
        val enableColor = typeArray.getColor(4, DEFAULT_FLAG)
        // View에 사용할 color state list
        val enableState = typeArray.getColorStateList(4)

        val isIcon = typeArray.getBoolean(6, false)
        // Falls back to the default close icon when no icon attribute is given.
        val iconResource = typeArray.getResourceId(0, R.drawable.ic_btn_chip_close_default)
        val stateAlpha = typeArray.getColor(1, DEFAULT_FLAG)
        val stateColor = typeArray.getColor(2, DEFAULT_FLAG)
        val type = ChipViewData.Type.values()[typeIndex]

        val viewData = app.viewdata.ChipViewData(type)
        // A missing label shows the text Chip.
        viewData.title.value = label ?: "Chip"

        // A positive plain colour wins; otherwise the attribute's ColorStateList is used, if there
        // is one. For OPTION_BASIC, FILTER_BASIC and FILTER_CURATION the when block below
        // overwrites this value.
        if (enableColor > 0) {
            viewData.enabledState.value = ColorStateList.valueOf(enableColor)
        } else if (enableState != null) {
            viewData.enabledState.value = enableState
        }


        viewData.isIcon.value = isIcon
        viewData.stateAlpha = iconResource
        viewData.stateColor = stateAlpha
        binding.apply {
            isEnabled = !viewData.isDisable
            when (viewData.type) {
                ChipViewData.Type.OPTION_BASIC -> {
                    val defaultColor = context.getColor(R.color.bg_gray01)
                    val checkedColor = context.getColor(R.color.bg_gray01)
                    // The first colour pairs with the first state in viewData.stateList and the
                    // second with the second. OPTION_BASIC uses bg_gray01 for both, so its fill
                    // never changes, and setActivated marks it with a stroke instead.
                    val colors = intArrayOf(checkedColor, defaultColor)
                    viewData.enabledState.value = ColorStateList(viewData.stateList, colors)
                }
                ChipViewData.Type.FILTER_BASIC -> {
                    val defaultColor = context.getColor(R.color.bg_gray01)
                    val checkedColor = context.getColor(R.color.bg_primary50)
                    val colors = intArrayOf(checkedColor, defaultColor)
                    viewData.enabledState.value = ColorStateList(
                        viewData.stateList,
                        colors
                    )
                    // The tint falls back to bg_primary80 when stateColor is 0. FILTER_BASIC
                    // passes null as the second argument, while FILTER_CURATION below passes the
                    // same colour twice.
                    viewData.setStateTint(
                        viewData.stateColor.takeIf { it != 0 } ?: context.getColor(R.color.bg_primary80),
                        null
                    )
                }
                ChipViewData.Type.FILTER_CURATION -> {
                    val defaultColor = context.getColor(R.color.bg_primary50)
                    val checkedColor = context.getColor(R.color.bg_primary50)
                    val colors = intArrayOf(checkedColor, defaultColor)
                    viewData.enabledState.value = ColorStateList(
                        viewData.stateList,
                        colors
                    )
                    viewData.setStateTint(
                        viewData.stateColor.takeIf { it != 0 } ?: context.getColor(R.color.bg_primary80),
                        viewData.stateColor.takeIf { it != 0 } ?: context.getColor(R.color.bg_primary80),
                    )
                }

            }

            this.viewData = viewData
        }

        // Flushes pending bindings now instead of at the next frame.
        binding.executePendingBindings()

        // Without a lifecycle owner, the tint observer is never registered and tintState changes
        // never reach the icon.
        ViewUtils.findLifecycleOwner(this)?.let { owner ->
            binding.lifecycleOwner = owner
            // Each new tintState value becomes the icon's imageTintList; with no owner found, no
            // observer is registered.
            viewData.tintState.observe(owner) {
                binding.icon.imageTintList = it
            }
        }

        typeArray.recycle()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Keeps isDisable as the inverse of enabled, the field the constructor reads for the
        // initial state.
        binding.viewData?.isDisable = !enabled

        this.alpha = if (enabled) {
            1.0f
        } else {
            0.4f
        }
    }

    override fun setTitle(title: String?) {
        binding.viewData?.title?.value = title
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        when (binding.viewData?.type) {
            ChipViewData.Type.OPTION_BASIC -> {
                val background = binding.root.background
                // The shape is either layer 0 of a RippleDrawable or the background itself. Any
                // other drawable leaves gradientDrawable null, and no stroke is drawn.
                val gradientDrawable = if (background is RippleDrawable) {
                    background.getDrawable(0) as? GradientDrawable
                } else {
                    background as? GradientDrawable
                }

                // mutate() gives this drawable its own state, so the stroke change does not reach
                // other drawables sharing the same resource.
                gradientDrawable?.let { gd ->
                    gd.mutate()
                    // 1dp in pixels at system density, truncated. For example, density 2.75 gives
                    // 2.
                    val strokeWidth = (1 * Resources.getSystem().displayMetrics.density).toInt()

                    // When activated, the stroke uses stateColor, or bg_primary80 if stateColor is
                    // 0; otherwise it uses bg_gray02. With no viewData, null != 0 is true and
                    // stateColor is null, so the stroke colour falls to 0.
                    val strokeColor = if (activated) {
                        when (binding.viewData?.stateColor != 0) {
                            true -> binding.viewData?.stateColor
                            else -> context.getColor(R.color.bg_primary80)
                        }
                    } else {
                        context.getColor(R.color.bg_gray02)
                    }

                    gd.setStroke(strokeWidth, strokeColor ?: 0)
                }
            }
            else -> {

            }
        }
    }

    override fun setPrimaryColor(color: Int) {
        when (binding.viewData?.type) {
            // The colour is only stored here. It shows up the next time setActivated(true) draws
            // the stroke.
            ChipViewData.Type.OPTION_BASIC -> binding.viewData?.stateColor = color
            ChipViewData.Type.FILTER_BASIC -> {
                binding.viewData?.apply {
                    stateColor = color
                    // Filter types retint at once, using the same arguments as the constructor.
                    setStateTint(color, null)
                }
            }
            ChipViewData.Type.FILTER_CURATION -> {
                binding.viewData?.apply {
                    stateColor = color
                    setStateTint(color, color)
                }
            }
            else -> {}
        }

    }
}
