/*
 * Maps the design system's resource ids onto shorter, component-facing names, grouped into nested
 * objects by resource kind. Each constant copies an id from the generated R class, so the groups
 * add naming only and hold no state. Several groups repeat R's own lowercase group names
 * (drawable, id, layout, styleable), so `AppResources.layout.badge` reads like `R.layout.badge`.
 * Drawables and colours are split over two groups each, and a component reads its ids from
 * whichever group names them.
 */
package com.ralmelix.gds

import com.ebay.kr.ralmelix.R

/**
 * The resource ids of the design-system components under the names their code gives them, grouped
 * by kind.
 */
object AppResources {
    /**
     * The `const` declarations here and below compile only while the R fields they copy are
     * compile-time constants.
     */
    object DrawableIds {
        const val reviewIcon = R.drawable.gds_review_icon
        const val badgeSampleIcon = R.drawable.gds_badge_sample_icon
        const val shortCutIcon = R.drawable.gds_short_cut_icon
        const val popover_icon = R.drawable.gds_popover_icon
        const val ic_check = R.drawable.gds_ic_check
        const val star = R.drawable.gds_star
        const val infoIcon = R.drawable.gds_info_icon
        const val textButtonIcon = R.drawable.gds_text_button_icon
        const val infoBoxIcon = R.drawable.gds_info_box_icon
    }
    /**
     * This second drawable group covers media, close, title, chip and badge icons.
     */
    object GdsDrawableIds {
        const val ic_play = R.drawable.gds_ic_play
        const val ic_pause = R.drawable.gds_ic_pause
        const val closeIcon = R.drawable.gds_close_icon
        const val titleIcon = R.drawable.gds_title_icon
        const val close = R.drawable.gds_close
        const val chipFilterBasic = R.drawable.gds_chip_filter_basic
        const val chipFilterCuration = R.drawable.gds_chip_filter_curation
        const val chipOptionBasic = R.drawable.gds_chip_option_basic
        const val badgeBasic = R.drawable.gds_badge_basic
        const val badgeDot = R.drawable.gds_badge_dot
    }
    /**
     * This group is lowercase so its member reads as in R.
     */
    object drawable {
        const val bg_info_box = R.drawable.gds_bg_info_box
    }
    object ColorIds {
        const val badgeSampleColor = R.color.gds_badge_sample_color
    }
    /**
     * These colour ids are for surfaces, borders, badges, the primary colour and the navigation
     * bar.
     */
    object GdsColors {
        const val surface = R.color.gds_surface
        const val border = R.color.gds_border
        const val badgeBasic = R.color.gds_badge_basic
        const val badgeDot = R.color.gds_badge_dot
        const val primary = R.color.gds_primary
        const val navigationBar = R.color.gds_navigation_bar
    }
    object Strings {
        const val closeDescription = R.string.gds_close_description
    }
    object StringRes2 {
        const val popover_icon_description = R.string.gds_popover_icon_description
        const val desc_checked = R.string.gds_desc_checked
    }
    /**
     * These are view ids for looking up children of the dialog and sheet layouts.
     */
    object id {
        const val layer_background = R.id.gds_layer_background
        const val sheetContainer = R.id.gds_sheet_container
    }
    object layout {
        const val badge = R.layout.gds_badge
        const val gdsDialog = R.layout.gds_dialog
        const val gdsSheet = R.layout.gds_sheet
    }
    object styleable {
        @JvmField val InfoBox: IntArray = R.styleable.InfoBox
        const val InfoBox_errorMessageType = R.styleable.InfoBox_errorMessageType
        const val InfoBox_infoBoxType = R.styleable.InfoBox_infoBoxType
        const val InfoBox_titleText = R.styleable.InfoBox_titleText
        const val InfoBox_bodyText = R.styleable.InfoBox_bodyText
        const val InfoBox_buttonText = R.styleable.InfoBox_buttonText
        @JvmField val Badge: IntArray = R.styleable.Badge
        const val Badge_badgeType = R.styleable.Badge_badgeType
        const val Badge_badgeCount = R.styleable.Badge_badgeCount
        const val Badge_primaryColor = R.styleable.Badge_primaryColor
        const val Badge_icon = R.styleable.Badge_icon
    }
}
