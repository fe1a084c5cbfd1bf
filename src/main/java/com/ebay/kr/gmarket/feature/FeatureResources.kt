/*
 * Gives the feature screens' code Kotlin aliases for resource ids from the ralmelix R class,
 * grouped into nested objects by resource kind. Each alias is a const val that copies an R field,
 * so callers write names such as FeatureResources.ColorRes.accentColor and the id is inlined at
 * compile time with no lookup at run time. Style ids are split over three groups (FeatureStyleIds,
 * TextStyle and style), and all three point into R.style.
 */
package com.ebay.kr.gmarket.feature

import com.ebay.kr.ralmelix.R

/**
 * The resource ids of the feature screens under the names their code gives them, grouped by
 * kind.
 */
object FeatureResources {
    /**
     * const val compiles only because each R field read here is a compile-time constant.
     */
    object Anim {
        const val highlight = R.anim.highlight
    }
    /**
     * These are color resource ids, not resolved color ints, so callers still resolve them against
     * a Context or Resources.
     */
    object ColorRes {
        const val accentColor = R.color.accentColor
        const val primaryTextColor = R.color.primaryTextColor
    }
    object FeatureDrawableIds {
        const val ic_auth = R.drawable.ic_auth
        const val ic_close = R.drawable.ic_close
        const val ic_mini_shop = R.drawable.ic_mini_shop
        const val ic_mini_shop_arrow = R.drawable.ic_mini_shop_arrow
        const val ic_official = R.drawable.ic_official
        const val ic_oversea = R.drawable.ic_oversea
        const val ic_review = R.drawable.ic_review
        const val tag_background = R.drawable.tag_background
        const val ic_volume_off = R.drawable.ic_volume_off
        const val ic_volume_on = R.drawable.ic_volume_on
        const val img_coupon_loading = R.drawable.img_coupon_loading
    }
    object FeatureStringIds {
        const val actionButtonLabel = R.string.actionButtonLabel
        const val close = R.string.close
        const val coupon_available_count = R.string.coupon_available_count
        const val pause_button = R.string.pause_button
        const val play_button = R.string.play_button
        const val review_count = R.string.review_count
        const val review_description = R.string.review_description
        const val player_controls_hidden = R.string.player_controls_hidden
        const val player_controls_visible = R.string.player_controls_visible
        const val volume_off = R.string.volume_off
        const val volume_on = R.string.volume_on
    }
    object FeatureStyleIds {
        const val itemNameLarge = R.style.itemNameLarge
        const val itemNameSmall = R.style.itemNameSmall
        const val itemSubText = R.style.itemSubText
    }
    object TextStyle {
        const val galleryItemStyle = R.style.galleryItemStyle
        const val titleStyle = R.style.titleStyle
    }
    /**
     * The lowercase name is used as it stands. It holds two more R.style ids alongside
     * FeatureStyleIds and TextStyle.
     */
    object style {
        const val BadgeTextDivided2 = R.style.BadgeTextDivided2
        const val BadgeTextDivided3 = R.style.BadgeTextDivided3
    }
}
