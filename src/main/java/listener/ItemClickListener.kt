package listener

import android.view.View

/**
 * The clicks an item card layout hands its holder (the layout's clickListener variable): the card
 * itself, its link and default areas, and the click tracking. Each holder overrides the ones its
 * layout wires; the others do nothing.
 */
interface ItemClickListener {
    fun onClick(v: View) {}

    fun onItemClick(view: View) {}

    fun onItemCardClick(v: View) {}

    fun onLinkClick(view: View) {}

    fun onDefaultClick(view: View) {}

    fun trackClick(v: View) {}
}
