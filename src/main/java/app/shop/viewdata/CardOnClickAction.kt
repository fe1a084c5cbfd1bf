package app.shop.viewdata

import android.view.View

/**
 * An action an item card offers beside a tap, chosen by [kind]. Kind 1 is the accessibility
 * "add to cart" action of the catalog card (app.search.viewholder.ItemCardViewHolder): it taps
 * [view], the cart button, so both paths run the same click.
 */
class CardOnClickAction(private val view: View, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> view.performClick()
        else -> throw IllegalArgumentException("CardOnClickAction: unknown kind $kind")
    }
}
