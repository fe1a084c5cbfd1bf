/*
 * Holds one shared map from layout tag strings to integer layout ids, filled once by a static
 * initializer when the class is first used. A caller looks a layout up by its tag and gets back
 * the boxed id. For example, "layout/vip_holder_tabs_0" gives 2131559094, and a tag with no entry
 * gives null. Every key has the form "layout/" + name + "_0".
 */
package app.databinding;

import java.util.HashMap;

/**
 * Declared abstract and given only static members, so the map is reached through the class itself
 * and no instance is ever needed.
 */
public abstract class LayoutIdMap {
    /**
     * A raw HashMap whose keys are Strings and whose values are autoboxed Integers only because of
     * the puts below, so a get result must be cast. The capacity of 59 matches the entry count,
     * and HashMap rounds it up to 64 buckets. With the default 0.75 load factor, the table resizes
     * once when the 49th entry goes in. The map stays mutable, so any code can add or replace
     * entries after class initialization.
     */
    public static final HashMap layoutIds = new HashMap(59);

    static {
        // Each entry maps a layout's tag to that layout's id. Keep each id beside its own name
        // when editing. Entries run in ascending id order, which is also alphabetical by name.
        layoutIds.put("layout/general_cart_static_module_header_viewholder_0", 2131558539);
        // Ids are not contiguous. After 2131558542 the next id here is 2131558642, so an id cannot
        // be derived from its neighbour's and has to be written out for each entry.
        layoutIds.put("layout/general_cart_static_module_viewholder_0", 2131558540);
        layoutIds.put("layout/general_pick_static_module_header_viewholder_0", 2131558541);
        layoutIds.put("layout/general_pick_static_module_items_viewholder_0", 2131558542);
        layoutIds.put("layout/item_card_nudging_label_0", 2131558642);
        layoutIds.put("layout/smile_fresh_static_module_header_viewholder_0", 2131559018);
        layoutIds.put("layout/smile_fresh_static_module_items_viewholder_0", 2131559019);
        layoutIds.put("layout/vip_ad_item_view_holder_0", 2131559048);
        layoutIds.put("layout/vip_broadcast_other_item_view_holder_0", 2131559049);
        layoutIds.put("layout/vip_broadcast_other_items_title_view_holder_0", 2131559050);
        layoutIds.put("layout/vip_buy_box_already_cheapest_view_holder_0", 2131559051);
        layoutIds.put("layout/vip_buy_box_cheaper_item_view_holder_0", 2131559052);
        // 2131559053 lies between this id and the previous one but has no entry, so searching the
        // values for that id finds nothing here.
        layoutIds.put("layout/vip_buy_box_tag_item_view_holder_0", 2131559054);
        layoutIds.put("layout/vip_buy_box_view_holder_0", 2131559055);
        layoutIds.put("layout/vip_detail_anna_image_object_item_view_holder_0", 2131559058);
        layoutIds.put("layout/vip_detail_epin_spec_item_view_holder_0", 2131559059);
        layoutIds.put("layout/vip_detail_epin_view_holder_0", 2131559060);
        layoutIds.put("layout/vip_detail_footer_view_holder_0", 2131559061);
        layoutIds.put("layout/vip_detail_ralmelix_notice_view_holder_0", 2131559062);
        layoutIds.put("layout/vip_detail_item_description_view_holder_0", 2131559063);
        layoutIds.put("layout/vip_detail_price_applied_discount_info_item_0", 2131559066);
        layoutIds.put("layout/vip_detail_price_applied_discount_info_signal_item_0", 2131559067);
        layoutIds.put("layout/vip_detail_price_discount_item_detail_content_view_holder_0", 2131559068);
        layoutIds.put("layout/vip_detail_price_discount_item_detail_view_holder_0", 2131559069);
        layoutIds.put("layout/vip_detail_price_discount_item_view_holder_0", 2131559070);
        layoutIds.put("layout/vip_detail_price_service_item_view_holder_0", 2131559071);
        layoutIds.put("layout/vip_detail_price_view_holder_0", 2131559072);
        layoutIds.put("layout/vip_holder_address_0", 2131559075);
        // A put whose key is already present replaces the earlier id, so a repeated tag would keep
        // only its last value. Each tag in this block appears once.
        layoutIds.put("layout/vip_holder_central_banner_0", 2131559076);
        layoutIds.put("layout/vip_holder_glive_banner_0", 2131559080);
        layoutIds.put("layout/vip_holder_home_shopping_banner_0", 2131559081);
        layoutIds.put("layout/vip_holder_item_image_0", 2131559082);
        layoutIds.put("layout/vip_holder_item_image_divided_0", 2131559083);
        layoutIds.put("layout/vip_holder_item_image_general_0", 2131559084);
        layoutIds.put("layout/vip_holder_minishop_0", 2131559085);
        layoutIds.put("layout/vip_holder_minishop_tab_item_0", 2131559086);
        layoutIds.put("layout/vip_holder_minishop_tag_item_0", 2131559087);
        layoutIds.put("layout/vip_holder_service_banner_0", 2131559093);
        layoutIds.put("layout/vip_holder_tabs_0", 2131559094);
        layoutIds.put("layout/vip_item_carousel_viewholder_0", 2131559095);
        layoutIds.put("layout/vip_item_gallery_x2_viewholder_0", 2131559098);
        layoutIds.put("layout/vip_option_option_title_view_holder_0", 2131559109);
        layoutIds.put("layout/vip_option_option_value_item_view_holder_0", 2131559110);
        layoutIds.put("layout/vip_related_item_bottom_view_holder_0", 2131559128);
        layoutIds.put("layout/vip_related_item_divided_view_holder_0", 2131559129);
        layoutIds.put("layout/vip_related_item_gallery_view_holder_0", 2131559130);
        layoutIds.put("layout/vip_related_item_list_view_holder_0", 2131559131);
        layoutIds.put("layout/vip_related_item_title_view_holder_0", 2131559132);
        layoutIds.put("layout/vip_signal_banner_view_holder_0", 2131559136);
        layoutIds.put("layout/vip_top_ad_view_holder_0", 2131559137);
        layoutIds.put("layout/vip_view_additional_info_item_button_0", 2131559138);
        layoutIds.put("layout/vip_view_additional_info_item_detail_image_0", 2131559139);
        layoutIds.put("layout/vip_view_additional_info_item_detail_text_0", 2131559140);
        layoutIds.put("layout/vip_view_additional_info_item_detail_text_row_0", 2131559141);
        layoutIds.put("layout/vip_view_additional_info_item_info_box_0", 2131559143);
        layoutIds.put("layout/vip_view_additional_info_item_info_box_row_0", 2131559144);
        layoutIds.put("layout/vip_view_additional_info_item_more_landing_0", 2131559145);
        layoutIds.put("layout/vip_view_additional_info_item_text_0", 2131559146);
        layoutIds.put("layout/vip_view_additional_info_item_title_0", 2131559147);
    }
}
