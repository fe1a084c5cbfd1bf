package helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets up the group detail's lists. */
object RecyclerViewHelper {
    /**
     * Lays [recyclerView] out as a horizontal strip (the group detail's thumbnail list, whose
     * spacing decoration adds side and edge gaps).
     */
    @JvmStatic
    fun setUp(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }
}
