package handler

/** A card holder that tells its list whether its card sits in a free-form item list (ItemListFree). */
interface ItemViewHandler {
    fun isItemListFree(): Boolean
}
