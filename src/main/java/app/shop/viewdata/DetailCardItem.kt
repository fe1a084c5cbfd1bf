package app.shop.viewdata

/**
 * An item card of the item page; position is its place in the card list, set when the list is built.
 */
interface DetailCardItem {
    var position: Int?
}
