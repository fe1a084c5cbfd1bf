package app.shop.viewdata

/** A row's button whose label comes from the server (the related items' "see all" button). */
interface ButtonTextState : RelatedItemFullViewData {
    val text: String?
}
