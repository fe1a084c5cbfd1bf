package attach

import androidx.recyclerview.widget.RecyclerView

/**
 * The sticky header's hold on a list: the list whose adapter builds the header, and the holder the
 * adapter last built for the header with its view type, so that a header of the same view type
 * reuses it.
 */
class AttachImageAdapter<VH : RecyclerView.ViewHolder>(val recyclerView: RecyclerView) {
    var viewType: Int = -1
    var holder: VH? = null
}
