package decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * The item page's list decoration (DetailFragment adds it when its list is ready). It takes no
 * settings and keeps RecyclerView.ItemDecoration's defaults: no offsets and no drawing.
 */
class DetailItemDecoration : RecyclerView.ItemDecoration()
