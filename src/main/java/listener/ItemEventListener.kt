package listener

import android.view.View

/** The taps of a smile delivery goods item that its layout hands to the item's holder. */
interface ItemEventListener {
    fun clickItem(view: View)

    fun clickFavorite(view: View)

    fun onSelectOption(view: View)

    fun onAddCart(view: View)

    fun clickGroupItemLayer(view: View)

    fun onGoodsCntUp(view: View)

    fun onGoodsCntDown(view: View)
}
