/*
 * Gives ids from the ralmelix module's R class the names the benchmarkable screens' code uses, in
 * nested objects sorted by resource type. Each member is a const val equal to its R field's int,
 * so Kotlin inlines it into callers at compile time. A change here reaches callers only when they
 * are recompiled. Colours, layouts, strings, styles and animations each have several of these
 * objects, and callers must use the object their code names. Renaming a member breaks its callers
 * but leaves the resource. Renaming a resource means changing the right-hand side here.
 */
package com.ebay.kr.gmarket.benchmarkable

import com.ebay.kr.ralmelix.R

/**
 * The resource ids of the benchmarkable screens under the names their code gives them, grouped
 * by kind.
 */
object AppResources {
    /**
     * Animation ids under their own R names: the banner's default, next and previous in and out
     * entries, plus an initial in entry that has no out partner.
     */
    object AnimIds {
        const val banner_default_in = R.anim.banner_default_in
        const val banner_default_out = R.anim.banner_default_out
        const val banner_initial_in = R.anim.banner_initial_in
        const val banner_next_in = R.anim.banner_next_in
        const val banner_next_out = R.anim.banner_next_out
        const val banner_previous_in = R.anim.banner_previous_in
        const val banner_previous_out = R.anim.banner_previous_out
    }
    /**
     * A second animation group with a single id. It gives the camel-case name itemEnter to
     * R.anim.item_enter.
     */
    object AnimationIds {
        const val itemEnter = R.anim.item_enter
    }
    /**
     * Two colour ids whose member names match their R names exactly. They are separate R.color
     * entries, not one colour listed twice.
     */
    object Color {
        const val popoverContentText = R.color.popoverContentText
        const val popoverContentTextColor = R.color.popoverContentTextColor
    }
    /**
     * Colour ids in snake case. popover_text here is R.color.popover_text, while
     * TextAppearances.popover_text is R.style.popover_text. The same member name therefore yields
     * a different resource type depending on the object.
     */
    object ColorIds {
        const val popover_text = R.color.popover_text
        const val review_divider = R.color.review_divider
        const val tag_separator = R.color.tag_separator
        const val thumbnail_overlay = R.color.thumbnail_overlay
        const val thumbnail_stroke = R.color.thumbnail_stroke
    }
    /**
     * A group holding one colour id under its R name.
     */
    object ColorResources {
        const val gray900 = R.color.gray900
    }
    /**
     * Another single-colour group. Its member name matches the R field.
     */
    object Colors {
        const val descriptionLabel = R.color.descriptionLabel
    }
    /**
     * Drawable ids, mostly under their R names. infoIcon, placeholderImage, reviewIcon and
     * thumbnailPlaceholder are camel-case names for snake-case R fields.
     */
    object DrawableResources {
        const val bg_top_tag = R.drawable.bg_top_tag
        /**
         * cartIcon here and cart_icon two lines down both hold R.drawable.cart_icon. Either name
         * draws the same image, and a change to that drawable shows under both.
         */
        const val cartIcon = R.drawable.cart_icon
        const val cart_button_background = R.drawable.cart_button_background
        const val cart_icon = R.drawable.cart_icon
        const val ic_arrow_collapse = R.drawable.ic_arrow_collapse
        const val ic_arrow_expand = R.drawable.ic_arrow_expand
        const val ic_bullet = R.drawable.ic_bullet
        /**
         * ic_collapse and ic_collapsed differ by one letter but are separate R fields, as are
         * ic_expand and ic_expanded and the two arrow entries above. Callers pick among them by
         * name alone.
         */
        const val ic_collapse = R.drawable.ic_collapse
        const val ic_collapsed = R.drawable.ic_collapsed
        const val ic_expand = R.drawable.ic_expand
        const val ic_expanded = R.drawable.ic_expanded
        const val ic_footnote_info = R.drawable.ic_footnote_info
        const val ic_guide = R.drawable.ic_guide
        const val ic_landing = R.drawable.ic_landing
        const val ic_link_arrow = R.drawable.ic_link_arrow
        const val ic_mini_shop = R.drawable.ic_mini_shop
        const val ic_mini_shop_arrow = R.drawable.ic_mini_shop_arrow
        const val ic_refresh = R.drawable.ic_refresh
        const val ic_review = R.drawable.ic_review
        const val ic_seller_auth = R.drawable.ic_seller_auth
        const val ic_seller_official = R.drawable.ic_seller_official
        const val ic_seller_oversea = R.drawable.ic_seller_oversea
        const val ic_share = R.drawable.ic_share
        const val ic_timer = R.drawable.ic_timer
        const val ic_tooltip = R.drawable.ic_tooltip
        const val infoIcon = R.drawable.info_icon
        const val placeholderImage = R.drawable.placeholder_image
        const val reviewIcon = R.drawable.review_icon
        const val thumbnailPlaceholder = R.drawable.thumbnail_placeholder
    }
    /**
     * Holds one layout: ralmelixNotice for R.layout.ralmelix_notice.
     * LayoutIds.vip_detail_ralmelix_notice_view_holder is a different layout.
     */
    object Layout {
        const val ralmelixNotice = R.layout.ralmelix_notice
    }
    /**
     * The largest group, holding view and view-holder layouts, most under their R names.
     * INFO_REVIEW_VIEW, cardInfoView, descriptionViewPreview and vipGLiveBanner are other names
     * for snake-case R fields.
     */
    object LayoutIds {
        const val INFO_REVIEW_VIEW = R.layout.info_review_view
        const val cardInfoView = R.layout.card_info_view
        const val delivery_tags_view = R.layout.delivery_tags_view
        const val descriptionViewPreview = R.layout.description_view_preview
        const val general_cart_static_module_header_viewholder = R.layout.general_cart_static_module_header_viewholder
        const val general_cart_static_module_viewholder = R.layout.general_cart_static_module_viewholder
        const val general_pick_static_module_header_viewholder = R.layout.general_pick_static_module_header_viewholder
        const val general_pick_static_module_items_viewholder = R.layout.general_pick_static_module_items_viewholder
        const val item_card_gallery_target = R.layout.item_card_gallery_target
        const val item_card_list_explore = R.layout.item_card_list_explore
        const val item_card_list_target = R.layout.item_card_list_target
        const val item_card_nudging_label = R.layout.item_card_nudging_label
        const val item_description = R.layout.item_description
        const val plcc_banner = R.layout.plcc_banner
        const val review_section = R.layout.review_section
        const val review_section_item = R.layout.review_section_item
        const val service_banner = R.layout.service_banner
        const val smile_fresh_static_module_header_viewholder = R.layout.smile_fresh_static_module_header_viewholder
        const val smile_fresh_static_module_items_viewholder = R.layout.smile_fresh_static_module_items_viewholder
        const val view_thumbnail = R.layout.view_thumbnail
        const val view_vip_epin = R.layout.view_vip_epin
        /**
         * vipGLiveBanner is R.layout.vip_glive_banner, which is a separate layout from
         * vip_holder_glive_banner further down.
         */
        const val vipGLiveBanner = R.layout.vip_glive_banner
        const val vip_ad_item_view_holder = R.layout.vip_ad_item_view_holder
        const val vip_broadcast_other_item_view_holder = R.layout.vip_broadcast_other_item_view_holder
        const val vip_broadcast_other_items_title_view_holder = R.layout.vip_broadcast_other_items_title_view_holder
        const val vip_buy_box_already_cheapest_view_holder = R.layout.vip_buy_box_already_cheapest_view_holder
        const val vip_buy_box_cheaper_item_view_holder = R.layout.vip_buy_box_cheaper_item_view_holder
        const val vip_buy_box_tag_item_view_holder = R.layout.vip_buy_box_tag_item_view_holder
        const val vip_buy_box_view_holder = R.layout.vip_buy_box_view_holder
        const val vip_detail_anna_image_object_item_view_holder = R.layout.vip_detail_anna_image_object_item_view_holder
        const val vip_detail_epin_spec_item_view_holder = R.layout.vip_detail_epin_spec_item_view_holder
        const val vip_detail_epin_view_holder = R.layout.vip_detail_epin_view_holder
        const val vip_detail_footer_view_holder = R.layout.vip_detail_footer_view_holder
        const val vip_detail_item_description_view_holder = R.layout.vip_detail_item_description_view_holder
        const val vip_detail_plcc_banner_view_holder = R.layout.vip_detail_plcc_banner_view_holder
        const val vip_detail_price_applied_discount_info_item = R.layout.vip_detail_price_applied_discount_info_item
        const val vip_detail_price_applied_discount_info_signal_item = R.layout.vip_detail_price_applied_discount_info_signal_item
        const val vip_detail_price_discount_item_detail_content_view_holder = R.layout.vip_detail_price_discount_item_detail_content_view_holder
        const val vip_detail_price_discount_item_detail_view_holder = R.layout.vip_detail_price_discount_item_detail_view_holder
        const val vip_detail_price_discount_item_view_holder = R.layout.vip_detail_price_discount_item_view_holder
        const val vip_detail_price_service_item_view_holder = R.layout.vip_detail_price_service_item_view_holder
        const val vip_detail_price_view_holder = R.layout.vip_detail_price_view_holder
        const val vip_detail_ralmelix_notice_view_holder = R.layout.vip_detail_ralmelix_notice_view_holder
        const val vip_holder_address = R.layout.vip_holder_address
        const val vip_holder_central_banner = R.layout.vip_holder_central_banner
        const val vip_holder_delivery_information = R.layout.vip_holder_delivery_information
        const val vip_holder_glive_banner = R.layout.vip_holder_glive_banner
        const val vip_holder_home_shopping_banner = R.layout.vip_holder_home_shopping_banner
        /**
         * vip_holder_item_image, its divided and general variants, and vip_item_image_general
         * further down are four distinct layouts.
         */
        const val vip_holder_item_image = R.layout.vip_holder_item_image
        const val vip_holder_item_image_divided = R.layout.vip_holder_item_image_divided
        const val vip_holder_item_image_general = R.layout.vip_holder_item_image_general
        const val vip_holder_minishop = R.layout.vip_holder_minishop
        const val vip_holder_minishop_deal_item = R.layout.vip_holder_minishop_deal_item
        const val vip_holder_minishop_tab_item = R.layout.vip_holder_minishop_tab_item
        const val vip_holder_minishop_tag_item = R.layout.vip_holder_minishop_tag_item
        const val vip_holder_service_banner = R.layout.vip_holder_service_banner
        const val vip_holder_tabs = R.layout.vip_holder_tabs
        const val vip_item_carousel_viewholder = R.layout.vip_item_carousel_viewholder
        const val vip_item_gallery_x2_viewholder = R.layout.vip_item_gallery_x2_viewholder
        const val vip_item_gallery_x3_viewholder = R.layout.vip_item_gallery_x3_viewholder
        const val vip_item_image_general = R.layout.vip_item_image_general
        const val vip_option_option_title_view_holder = R.layout.vip_option_option_title_view_holder
        const val vip_option_option_value_item_view_holder = R.layout.vip_option_option_value_item_view_holder
        const val vip_related_item_bottom_view_holder = R.layout.vip_related_item_bottom_view_holder
        const val vip_related_item_divided_view_holder = R.layout.vip_related_item_divided_view_holder
        const val vip_related_item_gallery_view_holder = R.layout.vip_related_item_gallery_view_holder
        const val vip_related_item_list_view_holder = R.layout.vip_related_item_list_view_holder
        const val vip_related_item_title_view_holder = R.layout.vip_related_item_title_view_holder
        const val vip_signal_banner_view_holder = R.layout.vip_signal_banner_view_holder
        const val vip_top_ad_view_holder = R.layout.vip_top_ad_view_holder
        const val vip_view_additional_info_item_button = R.layout.vip_view_additional_info_item_button
        const val vip_view_additional_info_item_detail_image = R.layout.vip_view_additional_info_item_detail_image
        const val vip_view_additional_info_item_detail_text = R.layout.vip_view_additional_info_item_detail_text
        const val vip_view_additional_info_item_detail_text_row = R.layout.vip_view_additional_info_item_detail_text_row
        const val vip_view_additional_info_item_info_box = R.layout.vip_view_additional_info_item_info_box
        const val vip_view_additional_info_item_info_box_row = R.layout.vip_view_additional_info_item_info_box_row
        const val vip_view_additional_info_item_more_landing = R.layout.vip_view_additional_info_item_more_landing
        const val vip_view_additional_info_item_text = R.layout.vip_view_additional_info_item_text
        const val vip_view_additional_info_item_title = R.layout.vip_view_additional_info_item_title
    }
    /**
     * Two string ids whose upper-case member names are exactly their R names.
     */
    object StringIds {
        const val DESC_TITLE_MEDIUM = R.string.DESC_TITLE_MEDIUM
        const val DESC_TITLE_SMALL = R.string.DESC_TITLE_SMALL
    }
    /**
     * String ids in mixed camel and snake case, each under its own R name. cartButtonDescription
     * and cart_button_description are two separate R.string fields, unlike the drawable cartIcon
     * pair, which shares one.
     */
    object StringResources {
        const val K = R.string.K
        const val accessibility_click_description = R.string.accessibility_click_description
        const val cartButtonDescription = R.string.cartButtonDescription
        const val cartDescription = R.string.cartDescription
        const val cart_button_description = R.string.cart_button_description
        const val cutOffTimerFormat = R.string.cutOffTimerFormat
        const val greetingAfternoon = R.string.greetingAfternoon
        const val greetingEvening = R.string.greetingEvening
        const val greetingMorning = R.string.greetingMorning
        const val greetingNight = R.string.greetingNight
        const val guide_description = R.string.guide_description
        const val onAir = R.string.onAir
        const val refresh = R.string.refresh
        const val remainTimeFormat = R.string.remainTimeFormat
        /**
         * remainingMinutesAndSeconds and remainingSecondsOnly are distinct strings. Choosing
         * between them is up to the calling code.
         */
        const val remainingMinutesAndSeconds = R.string.remainingMinutesAndSeconds
        const val remainingSecondsOnly = R.string.remainingSecondsOnly
        const val review_button_title = R.string.review_button_title
        const val review_content_description = R.string.review_content_description
        const val review_count_format = R.string.review_count_format
        const val startsAtHour = R.string.startsAtHour
        const val startsAtHourMinute = R.string.startsAtHourMinute
        const val statistics_collapse = R.string.statistics_collapse
        const val statistics_expand = R.string.statistics_expand
        const val statistics_info_accessibility = R.string.statistics_info_accessibility
        const val statistics_percent_format = R.string.statistics_percent_format
        const val timer_progress = R.string.timer_progress
        const val vip_image_page_description = R.string.vip_image_page_description
        const val vodEnded = R.string.vodEnded
    }
    /**
     * Two style ids whose R names differ only in the case of the first letter. They stay separate,
     * so picking the wrong member applies the other style without any error.
     */
    object Style {
        const val PopoverContentText = R.style.PopoverContentText
        const val popoverContentText = R.style.popoverContentText
    }
    /**
     * One style id. It shares its member name with ColorIds.popover_text but is a style, not a
     * colour.
     */
    object TextAppearances {
        const val popover_text = R.style.popover_text
    }
    /**
     * A lower-case object beside Color holding three other colour ids, so Color and color are
     * separate groups.
     */
    object color {
        const val contentText = R.color.contentText
        const val pageTotalText = R.color.pageTotalText
        const val price_border_default = R.color.price_border_default
    }
    /**
     * A lower-case layout group beside Layout and LayoutIds, holding four more layouts under their
     * R names.
     */
    object layout {
        const val popup_layer = R.layout.popup_layer
        const val price_view = R.layout.price_view
        const val text_layer_item = R.layout.text_layer_item
        const val value_layer_item = R.layout.value_layer_item
    }
    /**
     * A lower-case style group beside Style. RelatedItemText_Divided2 and RelatedItemText_Divided3
     * are separate styles.
     */
    object style {
        const val RelatedItemText_Divided2 = R.style.RelatedItemText_Divided2
        const val RelatedItemText_Divided3 = R.style.RelatedItemText_Divided3
        const val itemCardName = R.style.itemCardName
        const val popoverContent = R.style.popoverContent
    }
}
