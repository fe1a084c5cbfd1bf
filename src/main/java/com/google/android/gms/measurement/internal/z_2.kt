package com.google.android.gms.measurement.internal

import app.home.model2.ItemComponentModelV2
import app.home.thumbnail.ItemCardThumbnailMapper
import app.item2.HomeItemCardData
import com.ebay.kr.main.domain.home.content.section.itemcardv2.CardLayoutType
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import display.HomeItemCardMapper

/**
 * The project's own class that the shrinker put under this name (play-services-measurement holds no
 * `z_2`; the callers import this one). [b] turns a home V2 item component into its item card.
 */
class z_2(
    /** The kind an instance is made with (TaggedWrapper's default tag makes kind 9); nothing reads it. */
    @JvmField val kind: Int,
) {

    companion object {

        /**
         * The item card of [item] at [scale]: the price block, description, card info, landing and
         * tracking as [HomeItemCardMapper.from] builds them, with the thumbnail of
         * [ItemCardThumbnailMapper.toThumbnailData] over the section's [themeColor] (the colour of
         * SECTION_THEME image labels), the image [ratio] (1 when null) and [isDealCard], and the
         * card's theme colour set to [themeColor].
         *
         * [layoutType] is taken but the card holds no value for it (gallery and list cards carry
         * the same data). [defaults] is the mask of arguments left to their defaults; every
         * defaulted argument is passed as its default (null or false), so the arguments are read
         * as given.
         */
        @JvmStatic
        fun b(
            item: ItemComponentModelV2,
            scale: ItemScaleType,
            themeColor: String?,
            ratio: Float?,
            layoutType: CardLayoutType?,
            isDealCard: Boolean,
            defaults: Int,
        ): HomeItemCardData = HomeItemCardMapper.from(item, scale).copy(
            thumbnailInfoData = ItemCardThumbnailMapper.toThumbnailData(item, scale, themeColor, ratio, isDealCard),
            themeColor = themeColor,
        )
    }
}
