package orientation

import androidx.recyclerview.widget.RecyclerView

/** Tells the sticky header code how a RecyclerView lays out its items. */
interface OrientationProvider {
    /** RecyclerView.VERTICAL (1) or RecyclerView.HORIZONTAL (0). */
    fun getOrientation(recyclerView: RecyclerView): Int

    fun isReverseLayout(recyclerView: RecyclerView): Boolean
}
