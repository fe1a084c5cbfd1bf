package content

import app.item.display.TextSource

/**
 * A list with a header, such as an item card's benefit list: its entries and the header whose title
 * names it. Empty when it has neither entries nor a title (AppUiUtils.isContentEmpty).
 */
interface ListContent {
    val items: Collection<*>?

    val header: TextSource?
}
