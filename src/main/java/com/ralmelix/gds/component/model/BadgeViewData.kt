/*
 * Holds a badge's observable state as LiveData for a view to bind, and the Type fixed at
 * construction decides which setters take effect. BASIC accepts counts and colours, DOT only
 * colours, and CUSTOMIZED only icons.
 */
package com.ralmelix.gds.component.model

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.ralmelix.apps.BaseApplication
import com.ralmelix.gds.AppResources

data class BadgeViewData(
    val type: Type = Type.BASIC
) : BadgeDataSource {
    val countText = MutableLiveData<String>()
    val iconId = MutableLiveData<Int>(NO_ICON)
    /**
     * The start colour is read through the application instance, so it must exist before
     * construction; CUSTOMIZED starts at NO_COLOR.
     */
    val primaryColor = MutableLiveData<Int>(
        when (type) {
            Type.BASIC -> ContextCompat.getColor(BaseApplication.getInstance(), AppResources.GdsColors.badgeBasic)
            Type.DOT -> ContextCompat.getColor(BaseApplication.getInstance(), AppResources.GdsColors.badgeDot)
            else -> NO_COLOR
        }
    )
    val visible = MutableLiveData<Boolean>(true)

    override fun setBadgeCount(count: Int) {
        if (type == Type.BASIC) {
            // Counts above COUNT_MAX collapse to the capped text, e.g. 150 shows "99+" and 7 shows
            // "7"; zero or less hides the badge.
            countText.value = if (count > COUNT_MAX) COUNT_MAX_TEXT else count.toString()
            visible.value = count >= 1
        }
    }

    override fun setIcon(drawableId: Int) {
        if (type == Type.CUSTOMIZED) iconId.value = drawableId
    }

    override fun setPrimaryColor(color: Int) {
        // NO_COLOR is skipped, so passing 0 keeps the current colour.
        if (type != Type.CUSTOMIZED && color != NO_COLOR) {
            primaryColor.value = color
        }
    }

    enum class Type(@DrawableRes val drawableId: Int) {
        BASIC(AppResources.GdsDrawableIds.badgeBasic),
        CUSTOMIZED(NO_ICON),
        DOT(AppResources.GdsDrawableIds.badgeDot),
        ;
    }

    companion object {
        const val NO_ICON = 0
        const val NO_COLOR = 0
        const val COUNT_MAX = 99
        const val COUNT_MAX_TEXT = "99+"
    }
}
