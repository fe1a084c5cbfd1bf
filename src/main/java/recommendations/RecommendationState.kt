package recommendations

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The state of the recommendation section's tab row: its tabs and the selected index. */
class RecommendationState(@JvmField val tabs: List<RecommendationTabData>) {
    @JvmField
    val selectedIndex: MutableIntState = mutableIntStateOf(0)
}
