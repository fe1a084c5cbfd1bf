/*
 * Builds a fixed lookup table from layout tag strings to integer layout resource ids. The table is
 * filled once by a static initializer and read by looking a tag up in the shared static map. The
 * class has no methods or instance state. The JVM runs the initializer once, before any code can
 * read the field, so callers need no setup call. Each key has the form "layout/<name>_0" and maps
 * to the id written beside it. A tag that is not listed yields null from get, and because the map
 * is raw, a found value comes back as an Object holding an Integer.
 */
package com.ebay.kr.ralmelix;

import java.util.HashMap;

/**
 * Declared abstract with only static members, so it is used through the class name and never
 * through an instance. The map starts with an initial capacity of 285, which matches the 285 puts
 * below. HashMap rounds this up to a table of 512 buckets with a resize threshold of 0.75 × 512 =
 * 384, so all 285 entries fit without a rehash. If more than 384 entries were ever added, the
 * table would double once during class loading, which costs time but does not change what lookups
 * return.
 */
public abstract class LayoutIdMapper {
  // Maps a layout tag ("layout/<name>_0") to its layout resource id.
  public static final HashMap layoutIds = new HashMap(285);

  static {
    // The puts run in source order inside the static initializer, but that order has no effect on
    // lookups, because HashMap does not keep insertion order. A tag must match exactly, suffix
    // included: get("layout/app_widget_configure_controller_0") yields 2131558441, while
    // "layout/app_widget_configure_controller" or a differently cased tag yields null. Each int
    // literal is autoboxed to an Integer on insert, so callers must cast the Object result to
    // Integer before unboxing. Unboxing the null returned for a missing tag throws
    // NullPointerException.
    layoutIds.put("layout/app_widget_configure_controller_0", 2131558441);
    // Ids are not consecutive: 2131558441 is followed by 2131558443, and the number between them
    // belongs to no key in this map. No id can therefore be computed from a neighbouring entry's
    // id; each one is only what is written on its line.
    layoutIds.put("layout/app_widget_quick_link_configure_activity_0", 2131558443);
    layoutIds.put("layout/app_widget_search_configure_activity_0", 2131558445);
    layoutIds.put("layout/category_fragment_0", 2131558449);
    layoutIds.put("layout/category_l_item_0", 2131558450);
    layoutIds.put("layout/category_m_item_0", 2131558451);
    layoutIds.put("layout/category_s_category_item_0", 2131558452);
    layoutIds.put("layout/category_s_label_item_0", 2131558453);
    layoutIds.put("layout/common_pip_activity_0", 2131558464);
    layoutIds.put("layout/content_group_item_0", 2131558467);
    layoutIds.put("layout/content_group_item_bottom_sheet_fragment_0", 2131558468);
    layoutIds.put("layout/content_group_item_failure_layout_0", 2131558469);
    layoutIds.put("layout/event_banner_child_0", 2131558488);
    layoutIds.put("layout/event_banner_fragment_0", 2131558489);
    // The step from 2131558489 to 2131558544 is 55. The map records only the layouts listed, so a
    // tag for any layout whose id falls in such a gap is simply absent and returns null.
    layoutIds.put("layout/group_detail_thumb_viewholder_0", 2131558544);
    layoutIds.put("layout/home_header_search_bar_0", 2131558545);
    layoutIds.put("layout/home_shopping_alarm_agree_dialog_fragment_0", 2131558546);
    layoutIds.put("layout/home_shopping_alarm_best_item_cell_0", 2131558548);
    layoutIds.put("layout/home_shopping_alarm_best_item_viewholder_0", 2131558549);
    layoutIds.put("layout/home_shopping_alarm_broadcast_date_viewholder_0", 2131558550);
    layoutIds.put("layout/home_shopping_alarm_fragment_0", 2131558551);
    layoutIds.put("layout/home_shopping_alarm_guide_0", 2131558552);
    layoutIds.put("layout/home_shopping_alarm_item_dialog_fragment_0", 2131558553);
    layoutIds.put("layout/home_shopping_alarm_keyword_0", 2131558554);
    layoutIds.put("layout/home_shopping_alarm_list_viewholder_0", 2131558555);
    layoutIds.put("layout/home_shopping_alarm_login_container_0", 2131558556);
    layoutIds.put("layout/home_shopping_alarm_myvod_broadcast_container_0", 2131558557);
    layoutIds.put("layout/home_shopping_alarm_myvod_broadcast_item_cell_0", 2131558558);
    layoutIds.put("layout/home_shopping_alarm_myvod_broadcast_keyword_item_cell_0", 2131558559);
    layoutIds.put("layout/home_shopping_alarm_myvod_header_0", 2131558560);
    layoutIds.put("layout/home_shopping_alarm_myvod_management_container_0", 2131558561);
    layoutIds.put("layout/home_shopping_alarm_myvod_management_item_cell_0", 2131558562);
    layoutIds.put("layout/home_shopping_alarm_myvod_management_keyword_item_cell_0", 2131558563);
    layoutIds.put("layout/home_shopping_alarm_myvod_tab_0", 2131558564);
    // Names in one family can still skip ids: the myvod tab key above takes 2131558564 and this
    // key takes 2131558566, while 2131558565 appears in no entry.
    layoutIds.put("layout/home_shopping_benefit_viewholder_0", 2131558566);
    layoutIds.put("layout/home_shopping_best_item_viewholder_0", 2131558567);
    layoutIds.put("layout/home_shopping_best_pick_item_viewholder_0", 2131558568);
    layoutIds.put("layout/home_shopping_best_pick_list_viewholder_0", 2131558569);
    layoutIds.put("layout/home_shopping_best_viewholder_0", 2131558570);
    layoutIds.put("layout/home_shopping_bottom_company_item_viewholder_0", 2131558571);
    layoutIds.put("layout/home_shopping_bottom_company_list_viewholder_0", 2131558572);
    layoutIds.put("layout/home_shopping_category_item_viewholder_0", 2131558573);
    layoutIds.put("layout/home_shopping_category_list_viewholder_0", 2131558574);
    layoutIds.put("layout/home_shopping_company_item_viewholder_0", 2131558575);
    layoutIds.put("layout/home_shopping_company_list_viewholder_0", 2131558576);
    layoutIds.put("layout/home_shopping_corner_best_cell_item_0", 2131558579);
    layoutIds.put("layout/home_shopping_corner_best_fragment_0", 2131558581);
    layoutIds.put("layout/home_shopping_corner_company_item_0", 2131558582);
    layoutIds.put("layout/home_shopping_corner_fragment_0", 2131558583);
    layoutIds.put("layout/home_shopping_corner_timetable_date_item_cell_0", 2131558585);
    layoutIds.put("layout/home_shopping_corner_timetable_fragment_0", 2131558586);
    layoutIds.put("layout/home_shopping_corner_timetable_tab_header_0", 2131558589);
    layoutIds.put("layout/home_shopping_error_viewholder_0", 2131558592);
    layoutIds.put("layout/home_shopping_live_box_big_viewholder_0", 2131558594);
    layoutIds.put("layout/home_shopping_live_box_list_viewholder_0", 2131558595);
    layoutIds.put("layout/home_shopping_live_box_small_viewholder_0", 2131558596);
    layoutIds.put("layout/home_shopping_my_alarm_item_viewholder_0", 2131558597);
    layoutIds.put("layout/home_shopping_now_time_table_fixed_viewholder_0", 2131558598);
    layoutIds.put("layout/home_shopping_player_bundle_product_list_cell_0", 2131558600);
    layoutIds.put("layout/home_shopping_player_info_cell_0", 2131558605);
    layoutIds.put("layout/home_shopping_player_product_header_cell_0", 2131558608);
    layoutIds.put("layout/home_shopping_program_item_viewholder_0", 2131558612);
    layoutIds.put("layout/home_shopping_program_list_viewholder_0", 2131558613);
    layoutIds.put("layout/home_shopping_progress_layout_0", 2131558614);
    layoutIds.put("layout/home_shopping_promotion_item_viewholder_0", 2131558615);
    layoutIds.put("layout/home_shopping_promotion_list_viewholder_0", 2131558616);
    layoutIds.put("layout/home_shopping_special_banner_viewholder_0", 2131558617);
    layoutIds.put("layout/home_shopping_timetable_live_cell_0", 2131558620);
    layoutIds.put("layout/home_shopping_timetable_vod_cell_0", 2131558621);
    layoutIds.put("layout/home_shopping_title_viewholder_0", 2131558622);
    layoutIds.put("layout/home_shopping_trend_pick_item_viewholder_0", 2131558623);
    layoutIds.put("layout/home_shopping_trend_pick_list_viewholder_0", 2131558624);
    layoutIds.put("layout/home_tab_content_fragment_0", 2131558625);
    layoutIds.put("layout/item_card_info_layout_0", 2131558638);
    layoutIds.put("layout/item_card_with_simple_text_banner_viewholder_0", 2131558646);
    layoutIds.put("layout/item_delivery_notice_0", 2131558647);
    layoutIds.put("layout/keyword_fragment_0", 2131558650);
    layoutIds.put("layout/layout_grid_item_2x_0", 2131558652);
    layoutIds.put("layout/layout_grid_item_3x_0", 2131558653);
    // Across the whole block, each value is larger than the value on the line before it, so no two
    // keys share an id. Placing a new entry by its id keeps that order, though placing it anywhere
    // else changes nothing at runtime.
    layoutIds.put("layout/pelvator_address_info_item_view_holder_0", 2131558662);
    layoutIds.put("layout/pelvator_cart_recommender_viewholder_0", 2131558663);
    layoutIds.put("layout/pelvator_catalog_error_viewholder_0", 2131558664);
    layoutIds.put("layout/pelvator_cataloge_tab_viewholder_0", 2131558665);
    layoutIds.put("layout/pelvator_classified_keyword_item_viewholder_0", 2131558666);
    layoutIds.put("layout/pelvator_classified_list_item_viewholder_0", 2131558667);
    layoutIds.put("layout/pelvator_common_group_filter_viewholder_0", 2131558668);
    layoutIds.put("layout/pelvator_common_header_viewholder_0", 2131558669);
    layoutIds.put("layout/pelvator_direct_banner_viewholder_0", 2131558671);
    layoutIds.put("layout/pelvator_dynamic_filter_group_choice_viewholder_0", 2131558673);
    layoutIds.put("layout/pelvator_dynamic_filter_group_detail_list_viewholder_0", 2131558674);
    layoutIds.put("layout/pelvator_dynamic_filter_group_detail_viewholder_0", 2131558675);
    layoutIds.put("layout/pelvator_dynamic_group_filter_tab_title_item_0", 2131558676);
    layoutIds.put("layout/pelvator_dynamic_group_filter_tab_title_list_item_0", 2131558677);
    layoutIds.put("layout/pelvator_epin_group_viewholder_0", 2131558678);
    layoutIds.put("layout/pelvator_filter_checkbox_divider_viewholder_0", 2131558679);
    layoutIds.put("layout/pelvator_filter_color_item_viewholder_0", 2131558680);
    layoutIds.put("layout/pelvator_filter_condition_item_0", 2131558682);
    layoutIds.put("layout/pelvator_filter_info_header_viewholder_0", 2131558684);
    layoutIds.put("layout/pelvator_filter_more_close_viewholder_0", 2131558685);
    layoutIds.put("layout/pelvator_filter_more_viewholder_0", 2131558686);
    layoutIds.put("layout/pelvator_filter_tab_checkbox_header_viewholder_0", 2131558687);
    layoutIds.put("layout/pelvator_filter_tab_checkbox_item_viewholder_0", 2131558688);
    layoutIds.put("layout/pelvator_guidance_keyword_item_viewholder_0", 2131558690);
    layoutIds.put("layout/pelvator_guidance_viewholder_0", 2131558691);
    layoutIds.put("layout/pelvator_item_card_answer_viewholder_0", 2131558692);
    layoutIds.put("layout/pelvator_item_card_container_list_item_viewholder_0", 2131558693);
    // Iterating the map, for example through entrySet or values, visits entries in hash-bucket
    // order, not in the order of these lines. Code that needs the entries in id order must sort
    // the values itself.
    layoutIds.put("layout/pelvator_item_card_container_viewholder_0", 2131558694);
    layoutIds.put("layout/pelvator_item_card_footer_0", 2131558695);
    layoutIds.put("layout/pelvator_itemcard_catalog_footer_0", 2131558696);
    layoutIds.put("layout/pelvator_itemcard_catalog_header_0", 2131558697);
    layoutIds.put("layout/pelvator_itemcard_catalog_list_item_0", 2131558698);
    layoutIds.put("layout/pelvator_itemcard_catalog_more_0", 2131558699);
    layoutIds.put("layout/pelvator_itemcard_gallery_0", 2131558700);
    layoutIds.put("layout/pelvator_itemcard_gallery_vertical_0", 2131558701);
    layoutIds.put("layout/pelvator_itemcard_hotel_btn_0", 2131558702);
    layoutIds.put("layout/pelvator_itemcard_hotel_finder_0", 2131558703);
    layoutIds.put("layout/pelvator_itemcard_hotel_finder_tab_name_0", 2131558704);
    layoutIds.put("layout/pelvator_itemcard_list_0", 2131558705);
    layoutIds.put("layout/pelvator_itemcard_mobile_airticket_finder_0", 2131558706);
    layoutIds.put("layout/pelvator_itemcard_repeat_item_0", 2131558708);
    layoutIds.put("layout/pelvator_itemcard_repeat_item_list_0", 2131558709);
    layoutIds.put("layout/pelvator_itemcard_tire_finder_0", 2131558710);
    layoutIds.put("layout/pelvator_keyword_filter_viewholder_0", 2131558711);
    layoutIds.put("layout/pelvator_lmo_viewholder_0", 2131558712);
    layoutIds.put("layout/pelvator_lp_simple_navigation_0", 2131558713);
    layoutIds.put("layout/pelvator_lp_simple_navigation_item_0", 2131558714);
    // Some names spell view_holder and others viewholder, as here and in nearby lines. Each
    // spelling is a separate key, and a tag is found only if it uses the spelling listed.
    layoutIds.put("layout/pelvator_mini_filter_color_item_view_holder_0", 2131558716);
    layoutIds.put("layout/pelvator_mini_filter_depth_item_viewholder_0", 2131558718);
    layoutIds.put("layout/pelvator_mini_filter_header_item_view_holder_0", 2131558720);
    layoutIds.put("layout/pelvator_mini_filter_header_viewholder_0", 2131558721);
    layoutIds.put("layout/pelvator_mini_filter_more_viewholder_0", 2131558722);
    layoutIds.put("layout/pelvator_pbbrand_item_view_holder_0", 2131558723);
    layoutIds.put("layout/pelvator_pbbrand_list_view_holder_0", 2131558724);
    layoutIds.put("layout/pelvator_price_filter_range_viewholder_0", 2131558725);
    layoutIds.put("layout/pelvator_promotion_banner_tab_item_viewholder_0", 2131558726);
    layoutIds.put("layout/pelvator_recommend_super_deal_gallery_0", 2131558728);
    layoutIds.put("layout/pelvator_recommend_super_deal_list_0", 2131558729);
    layoutIds.put("layout/pelvator_related_keyword_item_viewholder_0", 2131558730);
    layoutIds.put("layout/pelvator_related_keyword_page_viewholder_0", 2131558731);
    layoutIds.put("layout/pelvator_related_keyword_viewholder_0", 2131558732);
    layoutIds.put("layout/pelvator_service_chip_filter_item_viewholder_0", 2131558733);
    layoutIds.put("layout/pelvator_service_chip_filter_viewholder_0", 2131558734);
    layoutIds.put("layout/pelvator_smiletier_0", 2131558735);
    layoutIds.put("layout/pelvator_smiletier_item_0", 2131558736);
    layoutIds.put("layout/pelvator_smiletier_single_item_0", 2131558737);
    layoutIds.put("layout/pelvator_sort_item_viewholder_0", 2131558738);
    layoutIds.put("layout/pelvator_sort_tooltip_viewholder_0", 2131558740);
    layoutIds.put("layout/pelvator_star_delivery_filter_viewholder_0", 2131558741);
    layoutIds.put("layout/pelvator_sub_sort_all_viewholder_0", 2131558742);
    layoutIds.put("layout/pelvator_sub_sort_column_item_viewholder_0", 2131558743);
    layoutIds.put("layout/pelvator_sub_sort_title_viewholder_0", 2131558745);
    layoutIds.put("layout/pelvator_text_header_viewholder_0", 2131558746);
    layoutIds.put("layout/pelvator_trans_display_info_item_0", 2131558747);
    // Lines are ordered by id, not by key. The lupin keys follow the pelvator keys because their
    // ids, starting at 2131558749, come after 2131558747.
    layoutIds.put("layout/lupin_popcorn_action_btn_0", 2131558749);
    layoutIds.put("layout/lupin_popcorn_coupon_list_0", 2131558750);
    layoutIds.put("layout/lupin_popcorn_fragment_0", 2131558752);
    layoutIds.put("layout/lupin_popcorn_item_list_0", 2131558753);
    layoutIds.put("layout/lupin_popcorn_snackbar_0", 2131558754);
    // A short name takes the same prefix and suffix: the tag for main is "layout/main_0", which
    // maps to 2131558760. Neither "main" nor "layout/main" finds anything.
    layoutIds.put("layout/main_0", 2131558760);
    layoutIds.put("layout/mini_filter_condition_header_viewholder_0", 2131558781);
    layoutIds.put("layout/mini_price_filter_range_viewholder_0", 2131558783);
    layoutIds.put("layout/module_header_text_size_20_0", 2131558785);
    layoutIds.put("layout/new_home_banner_fragment_0", 2131558821);
    layoutIds.put("layout/new_home_fragment_0", 2131558822);
    layoutIds.put("layout/new_main_footer_0", 2131558823);
    layoutIds.put("layout/new_main_footer_company_info_0", 2131558824);
    layoutIds.put("layout/premium_write_activity_0", 2131558860);
    layoutIds.put("layout/premium_write_guide_content_viewholder_0", 2131558861);
    layoutIds.put("layout/premium_write_guide_viewholder_0", 2131558862);
    layoutIds.put("layout/rolling_text_view_0", 2131558867);
    layoutIds.put("layout/row_keyword_0", 2131558869);
    layoutIds.put("layout/row_thumb_zone_help_0", 2131558870);
    layoutIds.put("layout/row_thumb_zone_service_0", 2131558871);
    layoutIds.put("layout/rv_vip_buy_box_ticker_0", 2131558874);
    layoutIds.put("layout/rv_vip_item_bottom_btn_0", 2131558885);
    layoutIds.put("layout/rv_vip_option_group_item_name_value_cell_0", 2131558893);
    layoutIds.put("layout/rv_vip_option_selected_stock_cell_0", 2131558894);
    layoutIds.put("layout/same_item_layer_item_viewholder_0", 2131558897);
    layoutIds.put("layout/same_item_layer_more_viewholder_0", 2131558898);
    layoutIds.put("layout/same_item_layer_sort_item_viewholder_0", 2131558902);
    layoutIds.put("layout/search_carousel_item_ad_viewholder_0", 2131558903);
    layoutIds.put("layout/search_classified_item_viewholder_0", 2131558904);
    // All of these values lie far above the small range that Integer.valueOf caches, so boxing the
    // same number twice gives two distinct objects. Comparing a looked-up value with == against
    // another boxed Integer can be false even when the numbers match; compare with equals or unbox
    // first.
    layoutIds.put("layout/search_fragment_kot_0", 2131558905);
    layoutIds.put("layout/search_item_card_region_viewholder_0", 2131558906);
    layoutIds.put("layout/search_mini_filter_fragment_0", 2131558908);
    layoutIds.put("layout/search_promotion_banner_viewholder_0", 2131558910);
    layoutIds.put("layout/search_result_activity_kot_0", 2131558911);
    layoutIds.put("layout/search_result_fragment_kot_0", 2131558912);
    layoutIds.put("layout/search_result_lp_activity_0", 2131558913);
    layoutIds.put("layout/search_satisfaction_viewholder_0", 2131558914);
    layoutIds.put("layout/search_sort_fragment_0", 2131558915);
    layoutIds.put("layout/section_action_btn_component_0", 2131558917);
    // A name that already ends in a digit still takes the "_0" suffix. This key and the one above
    // differ only by the 2, and they map to distinct ids: 2131558918 here and 2131558917 above.
    layoutIds.put("layout/section_action_btn_component2_0", 2131558918);
    layoutIds.put("layout/section_air_latest_search_0", 2131558919);
    layoutIds.put("layout/section_air_row_0", 2131558920);
    layoutIds.put("layout/section_banner_0", 2131558921);
    layoutIds.put("layout/section_banner_b_child_0", 2131558922);
    layoutIds.put("layout/section_banner_c_0", 2131558923);
    layoutIds.put("layout/section_banner_child_0", 2131558924);
    layoutIds.put("layout/section_banner_curation_0", 2131558925);
    layoutIds.put("layout/section_banner_curation_f_child_0", 2131558926);
    layoutIds.put("layout/section_banner_curation_g_0", 2131558927);
    layoutIds.put("layout/section_banner_curation_horizontal_child_0", 2131558928);
    layoutIds.put("layout/section_banner_curation_tabs_0", 2131558929);
    layoutIds.put("layout/section_banner_d_0", 2131558930);
    layoutIds.put("layout/section_banner_noitce_0", 2131558931);
    // Keys are distinct across the block. Putting a key that is already present would silently
    // replace its id, because put returns the old value and the initializer ignores it. A new line
    // must therefore use a tag that is not already listed.
    layoutIds.put("layout/section_banner_notice_b_0", 2131558932);
    layoutIds.put("layout/section_banner_thumbnail_0", 2131558933);
    layoutIds.put("layout/section_bottom_btn_component_0", 2131558935);
    layoutIds.put("layout/section_brand_0", 2131558936);
    layoutIds.put("layout/section_brand_a_child_0", 2131558937);
    layoutIds.put("layout/section_brand_thumbnail_0", 2131558942);
    layoutIds.put("layout/section_carousel_child_0", 2131558943);
    layoutIds.put("layout/section_carousel_child_lmo_0", 2131558944);
    layoutIds.put("layout/section_carousel_limited_quantity_deal_0", 2131558945);
    layoutIds.put("layout/section_carousel_limited_quantity_deal_item_0", 2131558946);
    layoutIds.put("layout/section_carousel_time_deal_0", 2131558947);
    layoutIds.put("layout/section_carousel_time_deal_item_0", 2131558948);
    layoutIds.put("layout/section_close_layer_0", 2131558949);
    layoutIds.put("layout/section_coupon_list_0", 2131558950);
    layoutIds.put("layout/section_coupon_list_child_item_0", 2131558951);
    layoutIds.put("layout/section_deal_base_0", 2131558952);
    layoutIds.put("layout/section_deal_category_child_0", 2131558953);
    layoutIds.put("layout/section_deal_coupon_row_0", 2131558954);
    layoutIds.put("layout/section_deal_group_row_0", 2131558955);
    layoutIds.put("layout/section_deal_hsp_layer_0", 2131558956);
    layoutIds.put("layout/section_deal_rental_row_0", 2131558959);
    layoutIds.put("layout/section_empty_0", 2131558960);
    layoutIds.put("layout/section_grid_item_child_0", 2131558961);
    // Sharing a prefix groups nothing: these section_home_shopping tags and the home_shopping tags
    // earlier are unrelated keys. The map offers no prefix search short of scanning every key.
    layoutIds.put("layout/section_home_shopping_0", 2131558967);
    layoutIds.put("layout/section_home_shopping_best_cell_0", 2131558968);
    layoutIds.put("layout/section_home_shopping_cell_0", 2131558969);
    layoutIds.put("layout/section_horizontal_list_more_0", 2131558970);
    layoutIds.put("layout/section_horizontal_list_plus_0", 2131558971);
    layoutIds.put("layout/section_item_carousel_0", 2131558972);
    layoutIds.put("layout/section_item_curation_0", 2131558974);
    layoutIds.put("layout/section_item_gallery_combination_a_0", 2131558975);
    layoutIds.put("layout/section_item_link_chip_0", 2131558976);
    layoutIds.put("layout/section_item_list_grid_0", 2131558977);
    layoutIds.put("layout/section_item_lowest_price_0", 2131558978);
    layoutIds.put("layout/section_item_mix_0", 2131558979);
    layoutIds.put("layout/section_keyword_0", 2131558980);
    layoutIds.put("layout/section_list_grid_grouping_0", 2131558981);
    layoutIds.put("layout/section_list_item_child_0", 2131558982);
    layoutIds.put("layout/section_lmo_v2_0", 2131558983);
    layoutIds.put("layout/section_load_more_0", 2131558984);
    layoutIds.put("layout/section_service_fresh_a_child_multi_block_0", 2131558985);
    layoutIds.put("layout/section_service_fresh_a_child_single_block_0", 2131558986);
    layoutIds.put("layout/section_service_notice_b_0", 2131558987);
    layoutIds.put("layout/section_service_notice_fresh_a_0", 2131558988);
    layoutIds.put("layout/section_service_window_0", 2131558990);
    layoutIds.put("layout/section_spanned_grid_child_0", 2131558991);
    layoutIds.put("layout/section_tab_0", 2131558992);
    layoutIds.put("layout/section_thumbnail_a3_child_0", 2131558993);
    layoutIds.put("layout/section_thumbnail_b_child_0", 2131558994);
    layoutIds.put("layout/section_thumbnail_c_child_0", 2131558995);
    layoutIds.put("layout/section_thumbnail_child_0", 2131558996);
    layoutIds.put("layout/section_thumbnail_d_child_0", 2131558997);
    layoutIds.put("layout/section_thumbnail_list_a_0", 2131558998);
    layoutIds.put("layout/section_thumbnail_list_b_0", 2131558999);
    layoutIds.put("layout/section_thumbnail_list_c_0", 2131559000);
    layoutIds.put("layout/section_thumbnail_new_header_0", 2131559001);
    layoutIds.put("layout/section_title_0", 2131559002);
    layoutIds.put("layout/settings_activity_0", 2131559006);
    layoutIds.put("layout/settings_snack_bar_0", 2131559008);
    layoutIds.put("layout/simple_text_banner_viewholder_0", 2131559014);
    layoutIds.put("layout/smilefresh_shop_gauge_layout_0", 2131559020);
    layoutIds.put("layout/snackbar_text_0", 2131559021);
    layoutIds.put("layout/srp_drawer_filter_fragment_0", 2131559024);
    layoutIds.put("layout/srp_epin_related_item_0", 2131559026);
    layoutIds.put("layout/srp_epin_related_list_0", 2131559027);
    layoutIds.put("layout/srp_failure_layout_0", 2131559030);
    layoutIds.put("layout/theme_deal_tag_0", 2131559039);
    // As with the lupin entries, the welvoria key sits before the vip keys only because its id,
    // 2131559040, is below 2131559077.
    layoutIds.put("layout/welvoria_edit_0", 2131559040);
    layoutIds.put("layout/vip_holder_claim_bullet_list_0", 2131559077);
    layoutIds.put("layout/vip_holder_claim_customer_service_0", 2131559078);
    layoutIds.put("layout/vip_holder_claim_number_list_0", 2131559079);
    layoutIds.put("layout/vip_holder_review_header_0", 2131559090);
    layoutIds.put("layout/vip_holder_review_item_0", 2131559091);
    layoutIds.put("layout/vip_item_dot_text_0", 2131559097);
    layoutIds.put("layout/vip_option_api_error_0", 2131559099);
    layoutIds.put("layout/vip_option_discount_guide_0", 2131559102);
    layoutIds.put("layout/vip_option_gift_changeable_guide_0", 2131559105);
    // To test a tag before casting, use containsKey: for "layout/vip_option_value_common_cell_0"
    // it returns true, and get then yields 2131559121.
    layoutIds.put("layout/vip_option_value_common_cell_0", 2131559121);
    // This last put leaves the map with 285 entries, still under the threshold of 384, so the
    // table stays at 512 buckets. Code that reads the map after the class is initialized sees
    // every entry. Any put made later from outside would change the one table that every caller
    // reads.
    layoutIds.put("layout/web_popup_dialog_fragment_0", 2131559149);
  }
}
