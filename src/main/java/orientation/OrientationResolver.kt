package orientation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The orientation helper of the sticky header decorations: reads the orientation and reverse flag
 * of a RecyclerView laid out by a LinearLayoutManager (any other layout manager is refused).
 */
class OrientationResolver : OrientationProvider {
    override fun getOrientation(recyclerView: RecyclerView): Int = linearLayoutManager(recyclerView).orientation

    override fun isReverseLayout(recyclerView: RecyclerView): Boolean = linearLayoutManager(recyclerView).reverseLayout

    private fun linearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager =
        recyclerView.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("StickyHeaderDecoration can only be used with a LinearLayoutManager.")
}
