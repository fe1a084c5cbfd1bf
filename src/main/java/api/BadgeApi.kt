package api

import com.ralmelix.gds.component.model.BadgeDataSource

/**
 * What a GDS Badge view offers its users: the count, icon and primary colour setters of its data
 * ([BadgeDataSource]) and a title given as the count's digits.
 */
interface BadgeApi : BadgeDataSource {
    /** Shows [title], a count written as a plain integer, as the badge's count. */
    fun setTitle(title: String)
}
