package app.shop.viewdata

/**
 * The item page's broadcast row as the broadcast binding branch (`DetailBindingFunction` kind 18)
 * names it: the [ProductItem] that `ProductViewHolder` binds with that kind.
 */
typealias BroadcastItem = ProductItem
