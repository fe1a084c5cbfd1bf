package com.ralmelix.gds.component.model

/**
 * The badge values a badge's data can be changed through: the count shown, the icon and the primary
 * colour. BadgeViewData implements it; each type decides which of them it takes.
 */
interface BadgeDataSource {
    fun setBadgeCount(count: Int)

    fun setIcon(drawableId: Int)

    fun setPrimaryColor(color: Int)
}
