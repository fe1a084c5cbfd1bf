package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata

/**
 * A recommendation tab as the section shows it in its tab row: its position, its title (the
 * recently viewed item's name) and the item's thumbnail.
 */
data class RecommendItemSample(
    override val index: Int,
    override val title: String?,
    override val imageUrl: String?,
) : TabData {
    /** A tab made from a recently viewed item: its image, its position and its name. */
    constructor(image: String?, id: Int, name: String?) : this(index = id, title = name, imageUrl = image)
}
