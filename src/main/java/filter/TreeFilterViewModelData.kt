package filter

import Tf.b_2
import app.listing.TrackedLinkData

/**
 * A missing list stays null rather than empty, and defaultCount falls back to 0.
 */
data class TreeFilterViewModelData(
    @b_2("conditionList")
    val conditionList: List<TreeConditionData>? = null,
    @b_2("defaultCount")
    val defaultCount: Int = 0,
    @b_2("buttonMore")
    val buttonMore: TrackedLinkData? = null,
) : BaseHeaderView(0)
