/*
 * Holds a chip's title, icon flag and colour state lists as LiveData, with colours filled in
 * through the ChipColorSource setters. Both setters pair stateLists with a two-entry colour array,
 * so the active colour applies when the chip is activated and the inactive colour in every other
 * state.
 */
package com.ralmelix.gds.component.model

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.ralmelix.gds.AppResources
import viewdata.ChipColorSource

data class ChipViewData(
    val type: Type = Type.FILTER_BASIC,
    val title: MutableLiveData<String> = MutableLiveData(),
    val isIcon: MutableLiveData<Boolean> = MutableLiveData(),
    var isDisable: Boolean = false
) : ChipColorSource {
    /** chip 의 아이콘 tint 설정 */
    @ColorInt
    var tint: Int = 0

    /**
     * Zero counts as unset, so a real tint value of 0 reads as no tint.
     */
    fun hasTint() = tint != 0

    @ColorInt
    var secondaryColor: Int? = 0
    var defaultColor: Int? = null

    /**
     * ColorStateList picks the first matching state set, and the empty set matches everything, so
     * it must stay last.
     */
    val stateLists = arrayOf(
        intArrayOf(android.R.attr.state_activated),
        intArrayOf()
    )

    /** 디자인 시스템의 컬러 디자인을 확인해 주세요. */
    val textColors = MutableLiveData<ColorStateList>()
    /** 디자인 시스템의 컬러 디자인을 확인해 주세요. */
    val iconColors = MutableLiveData<ColorStateList>()

    override fun setIconColors(@ColorInt inactive: Int?, @ColorInt active: Int) {
        // A null inactive colour falls back to white.
        iconColors.value = ColorStateList(stateLists, intArrayOf(active, inactive ?: Color.WHITE))
    }

    override fun setTextColors(@ColorInt inactive: Int, @ColorInt active: Int) {
        textColors.value = ColorStateList(stateLists, intArrayOf(active, inactive))
    }

    enum class Type(@DrawableRes val drawableId: Int) {
        /** [AppResources.GdsDrawableIds.chipFilterBasic] */
        FILTER_BASIC(AppResources.GdsDrawableIds.chipFilterBasic),

        /** [AppResources.GdsDrawableIds.chipFilterCuration] */
        FILTER_CURATION(AppResources.GdsDrawableIds.chipFilterCuration),

        /** [AppResources.GdsDrawableIds.chipOptionBasic] */
        OPTION_BASIC(AppResources.GdsDrawableIds.chipOptionBasic),
    }
}
