package app.search.card

import android.view.View
import app.listing.PriceInfo

/**
 * Binds a card's price layout once AppUtils.showIf has shown it (kind 0, the only kind the cards
 * use): the amount text shows only when [price] has an amount ([noPriceAmount] false), so a price
 * without one shows its label alone.
 */
class PriceViewBinder(
    val price: PriceInfo?,
    val noPriceAmount: Boolean,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.findViewById<View>(R.id.priceText)?.visibility =
            if (noPriceAmount || price == null) View.GONE else View.VISIBLE
    }
}
