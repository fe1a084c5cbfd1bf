package app.lorriza.content

/**
 * The top banner carousel's screen-reader descriptions, one slot per content of the group, all
 * empty at first; the pager adapter fills a slot the first time that page is bound, and the page
 * listener reads them out.
 */
fun createLazyValue(item: TopBannerItem): Array<StringBuilder?> = arrayOfNulls(item.groupItem.contents?.size ?: 0)
