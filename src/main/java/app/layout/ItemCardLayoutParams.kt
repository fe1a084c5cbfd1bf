package app.layout

import android.view.ViewGroup

/**
 * The layout params of an item card inside its section (app.home.section2.ItemCardHolder reads
 * them from the card view): margin params that also carry the card's accessibility description,
 * which the holder sets before it hands the params back to the card.
 */
open class ItemCardLayoutParams : ViewGroup.MarginLayoutParams {
    /** The card's description for accessibility services; none until a holder sets it. */
    var contentDescription: CharSequence? = null

    constructor(width: Int, height: Int) : super(width, height)

    constructor(source: ViewGroup.LayoutParams) : super(source)
}
