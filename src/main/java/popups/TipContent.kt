package popups

/** What a tooltip shows: the text of a tip in the item page's data. */
interface TipContent {
    val text: CharSequence?
}
