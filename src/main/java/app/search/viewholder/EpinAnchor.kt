/*
 * A single related link, held as EpinInfo's optional row-end anchor.
 */
package app.search.viewholder

data class EpinAnchor(
    val relatedLink: String
)
