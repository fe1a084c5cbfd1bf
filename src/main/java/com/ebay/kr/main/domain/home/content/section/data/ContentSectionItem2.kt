package com.ebay.kr.main.domain.home.content.section.data

import viewdata.ViewDataBase

/**
 * A home section row whose body is a row of live-deal cards (DealLiveBComposeViewHolder): the
 * section's title area ([componentInfo], drawn as the row's heading) and its cards ([items]; null
 * when the section sent none, and then nothing is drawn).
 */
data class ContentSectionItem2(
    val componentInfo: ComponentInfo = ComponentInfo(),
    val items: List<DealLiveItem>? = null,
) : ViewDataBase<ContentSectionItem2>() {
    /** The same section: the same title area, whatever its cards now are. */
    override fun isItemsSame(target: ContentSectionItem2): Boolean = componentInfo == target.componentInfo
}
