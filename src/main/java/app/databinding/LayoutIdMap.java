package app.databinding;

import java.util.HashMap;

/**
 * Keys are layout names ending in "_0". The final put shows that each value is the layout's
 * integer id.
 */
public abstract class LayoutIdMap {
    /**
     * The capacity of 59 equals the number of pairs supplied: 29 calls below each pass two id/name
     * pairs, and one direct put adds the last. HashMap rounds 59 up to a table of 64.
     */
    public static final HashMap layoutIds = new HashMap(59);

    static {
        // Each call takes an id, the map, that id's name, then a second id and its name. Keep each
        // id beside its own name when editing. Pairs run in ascending id order, which is also
        // alphabetical by name.
        androidx.fragment.app.a_2.x(2131558539, layoutIds, "layout/general_cart_static_module_header_viewholder_0", 2131558540,
                "layout/general_cart_static_module_viewholder_0");
        androidx.fragment.app.a_2.x(2131558541, layoutIds, "layout/general_pick_static_module_header_viewholder_0", 2131558542,
                "layout/general_pick_static_module_items_viewholder_0");
        androidx.fragment.app.a_2.x(2131558642, layoutIds, "layout/item_card_nudging_label_0", 2131559018,
                "layout/smile_fresh_static_module_header_viewholder_0");
        androidx.fragment.app.a_2.x(2131559019, layoutIds, "layout/smile_fresh_static_module_items_viewholder_0", 2131559048,
                "layout/vip_ad_item_view_holder_0");
        androidx.fragment.app.a_2.x(2131559049, layoutIds, "layout/vip_broadcast_other_item_view_holder_0", 2131559050,
                "layout/vip_broadcast_other_items_title_view_holder_0");
        androidx.fragment.app.a_2.x(2131559051, layoutIds, "layout/vip_buy_box_already_cheapest_view_holder_0", 2131559052,
                "layout/vip_buy_box_cheaper_item_view_holder_0");
        androidx.fragment.app.a_2.x(2131559054, layoutIds, "layout/vip_buy_box_tag_item_view_holder_0", 2131559055,
                "layout/vip_buy_box_view_holder_0");
        androidx.fragment.app.a_2.x(2131559058, layoutIds, "layout/vip_detail_anna_image_object_item_view_holder_0", 2131559059,
                "layout/vip_detail_epin_spec_item_view_holder_0");
        androidx.fragment.app.a_2.x(2131559060, layoutIds, "layout/vip_detail_epin_view_holder_0", 2131559061,
                "layout/vip_detail_footer_view_holder_0");
        androidx.fragment.app.a_2.x(2131559062, layoutIds, "layout/vip_detail_ralmelix_notice_view_holder_0", 2131559063,
                "layout/vip_detail_item_description_view_holder_0");
        androidx.fragment.app.a_2.x(2131559066, layoutIds, "layout/vip_detail_price_applied_discount_info_item_0", 2131559067,
                "layout/vip_detail_price_applied_discount_info_signal_item_0");
        androidx.fragment.app.a_2.x(2131559068, layoutIds, "layout/vip_detail_price_discount_item_detail_content_view_holder_0",
                2131559069, "layout/vip_detail_price_discount_item_detail_view_holder_0");
        androidx.fragment.app.a_2.x(2131559070, layoutIds, "layout/vip_detail_price_discount_item_view_holder_0", 2131559071,
                "layout/vip_detail_price_service_item_view_holder_0");
        androidx.fragment.app.a_2.x(2131559072, layoutIds, "layout/vip_detail_price_view_holder_0", 2131559075,
                "layout/vip_holder_address_0");
        androidx.fragment.app.a_2.x(2131559076, layoutIds, "layout/vip_holder_central_banner_0", 2131559080,
                "layout/vip_holder_glive_banner_0");
        androidx.fragment.app.a_2.x(2131559081, layoutIds, "layout/vip_holder_home_shopping_banner_0", 2131559082,
                "layout/vip_holder_item_image_0");
        androidx.fragment.app.a_2.x(2131559083, layoutIds, "layout/vip_holder_item_image_divided_0", 2131559084,
                "layout/vip_holder_item_image_general_0");
        androidx.fragment.app.a_2.x(2131559085, layoutIds, "layout/vip_holder_minishop_0", 2131559086,
                "layout/vip_holder_minishop_tab_item_0");
        androidx.fragment.app.a_2.x(2131559087, layoutIds, "layout/vip_holder_minishop_tag_item_0", 2131559093,
                "layout/vip_holder_service_banner_0");
        androidx.fragment.app.a_2.x(2131559094, layoutIds, "layout/vip_holder_tabs_0", 2131559095,
                "layout/vip_item_carousel_viewholder_0");
        androidx.fragment.app.a_2.x(2131559098, layoutIds, "layout/vip_item_gallery_x2_viewholder_0", 2131559109,
                "layout/vip_option_option_title_view_holder_0");
        androidx.fragment.app.a_2.x(2131559110, layoutIds, "layout/vip_option_option_value_item_view_holder_0", 2131559128,
                "layout/vip_related_item_bottom_view_holder_0");
        androidx.fragment.app.a_2.x(2131559129, layoutIds, "layout/vip_related_item_divided_view_holder_0", 2131559130,
                "layout/vip_related_item_gallery_view_holder_0");
        androidx.fragment.app.a_2.x(2131559131, layoutIds, "layout/vip_related_item_list_view_holder_0", 2131559132,
                "layout/vip_related_item_title_view_holder_0");
        androidx.fragment.app.a_2.x(2131559136, layoutIds, "layout/vip_signal_banner_view_holder_0", 2131559137,
                "layout/vip_top_ad_view_holder_0");
        androidx.fragment.app.a_2.x(2131559138, layoutIds, "layout/vip_view_additional_info_item_button_0", 2131559139,
                "layout/vip_view_additional_info_item_detail_image_0");
        androidx.fragment.app.a_2.x(2131559140, layoutIds, "layout/vip_view_additional_info_item_detail_text_0", 2131559141,
                "layout/vip_view_additional_info_item_detail_text_row_0");
        androidx.fragment.app.a_2.x(2131559143, layoutIds, "layout/vip_view_additional_info_item_info_box_0", 2131559144,
                "layout/vip_view_additional_info_item_info_box_row_0");
        androidx.fragment.app.a_2.x(2131559145, layoutIds, "layout/vip_view_additional_info_item_more_landing_0", 2131559146,
                "layout/vip_view_additional_info_item_text_0");
        // The one pair left over after the paired calls is added directly.
        layoutIds.put("layout/vip_view_additional_info_item_title_0", 2131559147);
    }
}
