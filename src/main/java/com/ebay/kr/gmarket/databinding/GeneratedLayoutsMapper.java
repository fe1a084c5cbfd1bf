/*
 * Turns a layout resource id, or the tag string written on a layout's root view, into the binding
 * class for that layout. getLayoutId maps a tag of the form layout/NAME_0 to R.layout.NAME and
 * returns 0 for a null or unlisted tag. getDataBinder takes such an id and a root view and hands
 * the view to the static bind method of the matching binding class, returning null for ids it does
 * not list. The two methods share no state and can be called in any order, but a tagged root only
 * reaches its binding when both methods list its layout.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;

/**
 * Maps the layouts of the bindings in com.ebay.kr.gmarket.databinding, benchmarkable.databinding,
 * feature.databinding and databinding to those bindings, as a module's generated mapper does, so that DataBindingUtil
 * builds them from a layout id or a root tagged layout/NAME_0.
 */
public class GeneratedLayoutsMapper extends DataBinderMapper {

    /**
     * Compares layoutId with each listed layout in turn and returns at the first match. Each
     * R.layout constant names its own resource, so at most one branch can match, and the order of
     * the tests only decides how many comparisons run. The view goes as is to the binding's static
     * bind. FragmentUrgentNoticeBinding.bind, for one, returns the binding already tagged on the
     * view when it has that class and otherwise builds a new one with bindingComponent.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // These first four tests sit outside the ordered run that follows. The layout
        // a_superdealitem is bound by SuperDealItemBinding, a class name that does not spell the
        // layout name word for word, so a binding class here cannot be derived from its layout
        // name alone.
        if (layoutId == R.layout.a_superdealitem) {
            return com.ebay.kr.gmarket.databinding.SuperDealItemBinding.bind(view, bindingComponent);
        }
        // item_card_grid3x is tested here, well ahead of item_card_grid2x and item_card_info
        // further down. getLayoutId lists its tag between those two instead, and because both
        // methods match exactly, the placement changes no result.
        if (layoutId == R.layout.item_card_grid3x) {
            return com.ebay.kr.gmarket.databinding.ItemCardGrid3xBinding.bind(view, bindingComponent);
        }
        // item_grid_child is likewise tested early. Wherever a layout sits, it needs one branch in
        // this chain and one case in getLayoutId for a tagged root to reach its binding.
        if (layoutId == R.layout.item_grid_child) {
            return com.ebay.kr.gmarket.databinding.ItemGridChildBinding.bind(view, bindingComponent);
        }
        // Its tag in getLayoutId is layout/layout_home_section_item_carousel_time_deal_card_0,
        // with "layout" appearing twice because the resource name itself starts with layout_.
        if (layoutId == R.layout.layout_home_section_item_carousel_time_deal_card) {
            return com.ebay.kr.gmarket.databinding.LayoutHomeSectionItemCarouselTimeDealCardBinding.bind(view, bindingComponent);
        }
        // From here to weekly_view_holder the tests run in order of binding class name, compared
        // character by character. That is why some shorter layout names come after longer ones
        // with the same start.
        if (layoutId == R.layout.accommodation_item) {
            return com.ebay.kr.gmarket.databinding.AccommodationItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_mount_layer) {
            return com.ebay.kr.gmarket.databinding.ActivityMountLayerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.activity_smile_delivery_srp) {
            return com.ebay.kr.gmarket.databinding.ActivitySmileDeliverySrpBinding.bind(view, bindingComponent);
        }
        // ad_sponsor_link, ad_sponsor_link_item and ad_sponsor_popup are separate resources with
        // separate int ids. Because the tests compare ints, a shared name prefix never lets one
        // branch catch another layout's id.
        if (layoutId == R.layout.ad_sponsor_link) {
            return com.ebay.kr.gmarket.databinding.AdSponsorLinkBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.ad_sponsor_link_item) {
            return com.ebay.kr.gmarket.databinding.AdSponsorLinkItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.ad_sponsor_popup) {
            return com.ebay.kr.gmarket.databinding.AdSponsorPopupBinding.bind(view, bindingComponent);
        }
        // address_info_item is bound here in com.ebay.kr.gmarket.databinding, while the layout
        // named plain address is bound further down by AddressBinding in the benchmarkable
        // package.
        if (layoutId == R.layout.address_info_item) {
            return com.ebay.kr.gmarket.databinding.AddressInfoItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.air_child) {
            return com.ebay.kr.gmarket.databinding.AirChildBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.air_latest_search) {
            return com.ebay.kr.gmarket.databinding.AirLatestSearchBinding.bind(view, bindingComponent);
        }
        // Each alarm_ layout has its own binding class. For example, alarm_broadcast_container and
        // alarm_broadcast_item lead to two different classes, even though one likely shows inside
        // the other.
        if (layoutId == R.layout.alarm_broadcast_container) {
            return com.ebay.kr.gmarket.databinding.AlarmBroadcastContainerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.alarm_broadcast_item) {
            return com.ebay.kr.gmarket.databinding.AlarmBroadcastItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.alarm_broadcast_keyword_item) {
            return com.ebay.kr.gmarket.databinding.AlarmBroadcastKeywordItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.alarm_list) {
            return com.ebay.kr.gmarket.databinding.AlarmListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.alarm_management_container) {
            return com.ebay.kr.gmarket.databinding.AlarmManagementContainerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.alarm_management_item) {
            return com.ebay.kr.gmarket.databinding.AlarmManagementItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.alarm_management_keyword_item) {
            return com.ebay.kr.gmarket.databinding.AlarmManagementKeywordItemBinding.bind(view, bindingComponent);
        }
        // alarm_my_vod_tab closes the alarm_ run. Its class is AlarmMyVodTabBinding, with each
        // underscore-separated word capitalised.
        if (layoutId == R.layout.alarm_my_vod_tab) {
            return com.ebay.kr.gmarket.databinding.AlarmMyVodTabBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.api_fail_option) {
            return com.ebay.kr.gmarket.databinding.ApiFailOptionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.auto_complete_row) {
            return com.ebay.kr.gmarket.databinding.AutoCompleteRowBinding.bind(view, bindingComponent);
        }
        // banner_ad is tested before banner because BannerAdBinding sorts before BannerBinding
        // ('A' comes before 'B' after the shared "Banner"). With int ids, the order has no effect
        // on which branch matches.
        if (layoutId == R.layout.banner_ad) {
            return com.ebay.kr.gmarket.databinding.BannerAdBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.banner) {
            return com.ebay.kr.gmarket.databinding.BannerBinding.bind(view, bindingComponent);
        }
        // banner_curation_f_child becomes BannerCurationFChildBinding: the single letter f turns
        // into an upper-case F with no separator.
        if (layoutId == R.layout.banner_curation_f_child) {
            return com.ebay.kr.gmarket.databinding.BannerCurationFChildBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.banner_curation_grid) {
            return com.ebay.kr.gmarket.databinding.BannerCurationGridBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.banner_item) {
            return com.ebay.kr.gmarket.databinding.BannerItemBinding.bind(view, bindingComponent);
        }
        // banner_thumbnail and banner_thumbnail_new_header are two layouts with two bindings. The
        // tag layout/banner_thumbnail_0 matches only the first, because getLayoutId compares whole
        // strings.
        if (layoutId == R.layout.banner_thumbnail) {
            return com.ebay.kr.gmarket.databinding.BannerThumbnailBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.banner_thumbnail_new_header) {
            return com.ebay.kr.gmarket.databinding.BannerThumbnailNewHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.benefit) {
            return com.ebay.kr.gmarket.databinding.BenefitBinding.bind(view, bindingComponent);
        }
        // best is tested before best_menu_item and best_pick_list for the same class-name reason
        // as banner; its tag layout/best_0 is distinct from layout/best_menu_item_0.
        if (layoutId == R.layout.best) {
            return com.ebay.kr.gmarket.databinding.BestBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.best_menu_item) {
            return com.ebay.kr.gmarket.databinding.BestMenuItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.best_pick_list) {
            return com.ebay.kr.gmarket.databinding.BestPickListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.bottom_company_list) {
            return com.ebay.kr.gmarket.databinding.BottomCompanyListBinding.bind(view, bindingComponent);
        }
        // The lettered variants brand_thumbnail_a, _b and _c map one to one to
        // BrandThumbnailABinding, BrandThumbnailBBinding and BrandThumbnailCBinding.
        if (layoutId == R.layout.brand_thumbnail_a) {
            return com.ebay.kr.gmarket.databinding.BrandThumbnailABinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.brand_thumbnail_b) {
            return com.ebay.kr.gmarket.databinding.BrandThumbnailBBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.brand_thumbnail_c) {
            return com.ebay.kr.gmarket.databinding.BrandThumbnailCBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.bundle_product_item) {
            return com.ebay.kr.gmarket.databinding.BundleProductItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.calc_option) {
            return com.ebay.kr.gmarket.databinding.CalcOptionBinding.bind(view, bindingComponent);
        }
        // carousel_child and carousel_e_type_child are separate layouts; the second becomes
        // CarouselETypeChildBinding, with e_type written as EType.
        if (layoutId == R.layout.carousel_child) {
            return com.ebay.kr.gmarket.databinding.CarouselChildBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.carousel_e_type_child) {
            return com.ebay.kr.gmarket.databinding.CarouselETypeChildBinding.bind(view, bindingComponent);
        }
        // carousel_item_ad and carousel_snap are tested in class-name order after the carousel
        // child layouts; none of the four shares a binding class with another.
        if (layoutId == R.layout.carousel_item_ad) {
            return com.ebay.kr.gmarket.databinding.CarouselItemAdBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.carousel_snap) {
            return com.ebay.kr.gmarket.databinding.CarouselSnapBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.cart_recommender) {
            return com.ebay.kr.gmarket.databinding.CartRecommenderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.cart_success_toast) {
            return com.ebay.kr.gmarket.databinding.CartSuccessToastBinding.bind(view, bindingComponent);
        }
        // category, category_item and category_list form one more family. The tag for the first is
        // layout/category_0, and any extra word before _0 leads to a different case in
        // getLayoutId.
        if (layoutId == R.layout.category) {
            return com.ebay.kr.gmarket.databinding.CategoryBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.category_item) {
            return com.ebay.kr.gmarket.databinding.CategoryItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.category_list) {
            return com.ebay.kr.gmarket.databinding.CategoryListBinding.bind(view, bindingComponent);
        }
        // The landscape and portrait channel cells are separate resources with separate bindings.
        // A caller that inflates one orientation gets only that binding back from this chain.
        if (layoutId == R.layout.channel_item_cell_landscape) {
            return com.ebay.kr.gmarket.databinding.ChannelItemCellLandscapeBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.channel_item_cell_portrait) {
            return com.ebay.kr.gmarket.databinding.ChannelItemCellPortraitBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.check_box_tree_divider_item) {
            return com.ebay.kr.gmarket.databinding.CheckBoxTreeDividerItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.claim_list_info_item) {
            return com.ebay.kr.gmarket.databinding.ClaimListInfoItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.classified_item) {
            return com.ebay.kr.gmarket.databinding.ClassifiedItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.classified_keyword_item) {
            return com.ebay.kr.gmarket.databinding.ClassifiedKeywordItemBinding.bind(view, bindingComponent);
        }
        // combination_a_top_rank is bound in this package, while combination_banner is bound by a
        // class in the feature package near the end of the chain.
        if (layoutId == R.layout.combination_a_top_rank) {
            return com.ebay.kr.gmarket.databinding.CombinationATopRankBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.common_header) {
            return com.ebay.kr.gmarket.databinding.CommonHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.common_view) {
            return com.ebay.kr.gmarket.databinding.CommonViewBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.company_list) {
            return com.ebay.kr.gmarket.databinding.CompanyListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.content_group_item) {
            return com.ebay.kr.gmarket.databinding.ContentGroupItemBinding.bind(view, bindingComponent);
        }
        // Unlike the branches around it, this one resolves ContentTabSectionBinding in the
        // top-level databinding package, the fourth package the class comment names. Moving or
        // renaming that class means changing this reference.
        if (layoutId == R.layout.content_tab_section) {
            return databinding.ContentTabSectionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.content_title) {
            return com.ebay.kr.gmarket.databinding.ContentTitleBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.corner_best_item) {
            return com.ebay.kr.gmarket.databinding.CornerBestItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.corner_search) {
            return com.ebay.kr.gmarket.databinding.CornerSearchBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.coupon_list_child) {
            return com.ebay.kr.gmarket.databinding.CouponListChildBinding.bind(view, bindingComponent);
        }
        // cpc_banner and cpc_item sit next to each other only through class-name order; each has
        // its own binding class.
        if (layoutId == R.layout.cpc_banner) {
            return com.ebay.kr.gmarket.databinding.CpcBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.cpc_item) {
            return com.ebay.kr.gmarket.databinding.CpcItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.deal_list) {
            return com.ebay.kr.gmarket.databinding.DealListBinding.bind(view, bindingComponent);
        }
        // deal_live_a, deal_live_b_child, deal_live_b_view_holder and deal_live_item are four
        // layouts with four bindings. The letters a and b become A and B in the class names.
        if (layoutId == R.layout.deal_live_a) {
            return com.ebay.kr.gmarket.databinding.DealLiveABinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.deal_live_b_child) {
            return com.ebay.kr.gmarket.databinding.DealLiveBChildBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.deal_live_b_view_holder) {
            return com.ebay.kr.gmarket.databinding.DealLiveBViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.deal_live_item) {
            return com.ebay.kr.gmarket.databinding.DealLiveItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.delivery_hours) {
            return com.ebay.kr.gmarket.databinding.DeliveryHoursBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.dialog_web_popup) {
            return com.ebay.kr.gmarket.databinding.DialogWebPopupBinding.bind(view, bindingComponent);
        }
        // Two word orders appear here: dynamic_filter_group_* and dynamic_group_filter_*. Each
        // test names its exact resource, so the two spellings point to different layouts and
        // classes.
        if (layoutId == R.layout.dynamic_filter_group_choice) {
            return com.ebay.kr.gmarket.databinding.DynamicFilterGroupChoiceBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.dynamic_filter_group_detail) {
            return com.ebay.kr.gmarket.databinding.DynamicFilterGroupDetailBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.dynamic_filter_group_detail_list) {
            return com.ebay.kr.gmarket.databinding.DynamicFilterGroupDetailListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.dynamic_group_filter_tab_title) {
            return com.ebay.kr.gmarket.databinding.DynamicGroupFilterTabTitleBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.dynamic_group_filter_tab_title_list) {
            return com.ebay.kr.gmarket.databinding.DynamicGroupFilterTabTitleListBinding.bind(view, bindingComponent);
        }
        // Even this layout has a branch; without one, getDataBinder would fall through to null for
        // its id.
        if (layoutId == R.layout.empty_binding_view_holder) {
            return com.ebay.kr.gmarket.databinding.EmptyBindingViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.event_and_best_item) {
            return com.ebay.kr.gmarket.databinding.EventAndBestItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.event_banner) {
            return com.ebay.kr.gmarket.databinding.EventBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.event_banner_item) {
            return com.ebay.kr.gmarket.databinding.EventBannerItemBinding.bind(view, bindingComponent);
        }
        // The one-word layout event is tested after event_banner_item because EventBinding sorts
        // after EventBannerItemBinding. Its tag layout/event_0 differs from layout/event_banner_0
        // and layout/event_more_0.
        if (layoutId == R.layout.event) {
            return com.ebay.kr.gmarket.databinding.EventBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.event_menu_item) {
            return com.ebay.kr.gmarket.databinding.EventMenuItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.event_more) {
            return com.ebay.kr.gmarket.databinding.EventMoreBinding.bind(view, bindingComponent);
        }
        // express_shop_search, express_shop_search_view and express_shop_view are three layouts.
        // fragment_express_shop_search, further down, is a fourth with its own binding.
        if (layoutId == R.layout.express_shop_search) {
            return com.ebay.kr.gmarket.databinding.ExpressShopSearchBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.express_shop_search_view) {
            return com.ebay.kr.gmarket.databinding.ExpressShopSearchViewBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.express_shop_view) {
            return com.ebay.kr.gmarket.databinding.ExpressShopViewBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.extra_apply_button) {
            return com.ebay.kr.gmarket.databinding.ExtraApplyButtonBinding.bind(view, bindingComponent);
        }
        // extra_option, extra_option_guide and extra_option_value are separate layouts, as are
        // extra_text_option and the plain text_option near the end of this package's run.
        if (layoutId == R.layout.extra_option) {
            return com.ebay.kr.gmarket.databinding.ExtraOptionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.extra_option_guide) {
            return com.ebay.kr.gmarket.databinding.ExtraOptionGuideBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.extra_option_value) {
            return com.ebay.kr.gmarket.databinding.ExtraOptionValueBinding.bind(view, bindingComponent);
        }
        // extra_stock_v1 and extra_stock_v2 become ExtraStockV1Binding and ExtraStockV2Binding;
        // the version digit stays attached to the upper-case V.
        if (layoutId == R.layout.extra_stock_v1) {
            return com.ebay.kr.gmarket.databinding.ExtraStockV1Binding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.extra_stock_v2) {
            return com.ebay.kr.gmarket.databinding.ExtraStockV2Binding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.extra_text_option) {
            return com.ebay.kr.gmarket.databinding.ExtraTextOptionBinding.bind(view, bindingComponent);
        }
        // filter_color_list, filter_expandable and filter_item come before the fragment_ layouts
        // in class-name order.
        if (layoutId == R.layout.filter_color_list) {
            return com.ebay.kr.gmarket.databinding.FilterColorListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.filter_expandable) {
            return com.ebay.kr.gmarket.databinding.FilterExpandableBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.filter_item) {
            return com.ebay.kr.gmarket.databinding.FilterItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.footer) {
            return com.ebay.kr.gmarket.databinding.FooterBinding.bind(view, bindingComponent);
        }
        // The fragment_ layouts follow. For the two whose binding classes appear in this document,
        // bind fills every view field by findViewById on the given view.
        if (layoutId == R.layout.fragment_coupon_download) {
            return com.ebay.kr.gmarket.databinding.FragmentCouponDownloadBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_detail_sliding_web) {
            return com.ebay.kr.gmarket.databinding.FragmentDetailSlidingWebBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_express_shop_search) {
            return com.ebay.kr.gmarket.databinding.FragmentExpressShopSearchBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_groupdetail) {
            return com.ebay.kr.gmarket.databinding.FragmentGroupdetailBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_mount_layer) {
            return com.ebay.kr.gmarket.databinding.FragmentMountLayerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_option_value) {
            return com.ebay.kr.gmarket.databinding.FragmentOptionValueBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_qna) {
            return com.ebay.kr.gmarket.databinding.FragmentQnaBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_review) {
            return com.ebay.kr.gmarket.databinding.FragmentReviewBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_smile_best_list) {
            return com.ebay.kr.gmarket.databinding.FragmentSmileBestListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_smile_delivery_corner_home) {
            return com.ebay.kr.gmarket.databinding.FragmentSmileDeliveryCornerHomeBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.fragment_top_contents) {
            return com.ebay.kr.gmarket.databinding.FragmentTopContentsBinding.bind(view, bindingComponent);
        }
        // R.layout.fragment_urgent_notice leads to FragmentUrgentNoticeBinding.bind. That returns
        // the binding already tagged on view when it is a FragmentUrgentNoticeBinding; otherwise
        // it builds one whose nine view fields come from findViewById on view.
        if (layoutId == R.layout.fragment_urgent_notice) {
            return com.ebay.kr.gmarket.databinding.FragmentUrgentNoticeBinding.bind(view, bindingComponent);
        }
        // FrontPopupItemBinding.bind works the same way with its two image views, image and
        // imageClose. Their lookups give null when view holds no such ids.
        if (layoutId == R.layout.front_popup_item) {
            return com.ebay.kr.gmarket.databinding.FrontPopupItemBinding.bind(view, bindingComponent);
        }
        // grid_grouping and the group_ layouts follow. group_detail_thumb and fragment_groupdetail
        // differ in spelling ("group_detail" against "groupdetail") and are separate resources.
        if (layoutId == R.layout.grid_grouping) {
            return com.ebay.kr.gmarket.databinding.GridGroupingBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.group_child) {
            return com.ebay.kr.gmarket.databinding.GroupChildBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.group_detail_thumb) {
            return com.ebay.kr.gmarket.databinding.GroupDetailThumbBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.group_item_carousel_b) {
            return com.ebay.kr.gmarket.databinding.GroupItemCarouselBBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.group_item_name) {
            return com.ebay.kr.gmarket.databinding.GroupItemNameBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.group_item_select) {
            return com.ebay.kr.gmarket.databinding.GroupItemSelectBinding.bind(view, bindingComponent);
        }
        // guidance and guidance_keyword are two layouts; the tag layout/guidance_0 reaches only
        // the first.
        if (layoutId == R.layout.guidance) {
            return com.ebay.kr.gmarket.databinding.GuidanceBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.guidance_keyword) {
            return com.ebay.kr.gmarket.databinding.GuidanceKeywordBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.header_category) {
            return com.ebay.kr.gmarket.databinding.HeaderCategoryBinding.bind(view, bindingComponent);
        }
        // The three holder_claim_ info sections each have their own binding class. renewal_claim,
        // claim_list_info_item and listitem_claim_precaution are further claim layouts with their
        // own bindings.
        if (layoutId == R.layout.holder_claim_bullet_list_info_section) {
            return com.ebay.kr.gmarket.databinding.HolderClaimBulletListInfoSectionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.holder_claim_customer_service_info_section) {
            return com.ebay.kr.gmarket.databinding.HolderClaimCustomerServiceInfoSectionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.holder_claim_number_list_info_section) {
            return com.ebay.kr.gmarket.databinding.HolderClaimNumberListInfoSectionBinding.bind(view, bindingComponent);
        }
        // home_shopping_best_cell is tested before home_shopping because
        // HomeShoppingBestCellBinding sorts before HomeShoppingBinding. home_shopping_cell and
        // home_shopping_control follow home_shopping.
        if (layoutId == R.layout.home_shopping_best_cell) {
            return com.ebay.kr.gmarket.databinding.HomeShoppingBestCellBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.home_shopping) {
            return com.ebay.kr.gmarket.databinding.HomeShoppingBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.home_shopping_cell) {
            return com.ebay.kr.gmarket.databinding.HomeShoppingCellBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.home_shopping_control) {
            return com.ebay.kr.gmarket.databinding.HomeShoppingControlBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.image_dialog) {
            return com.ebay.kr.gmarket.databinding.ImageDialogBinding.bind(view, bindingComponent);
        }
        // info_label_item is bound here; info_label and info_labels_view are bound by classes in
        // the benchmarkable package further down.
        if (layoutId == R.layout.info_label_item) {
            return com.ebay.kr.gmarket.databinding.InfoLabelItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_alarm_best) {
            return com.ebay.kr.gmarket.databinding.ItemAlarmBestBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_alarm_keyword) {
            return com.ebay.kr.gmarket.databinding.ItemAlarmKeywordBinding.bind(view, bindingComponent);
        }
        // item_banner_a3, _b, _c and _d, then item_banner_thumbnail_d: each lettered layout has
        // its own binding, and a3 becomes A3.
        if (layoutId == R.layout.item_banner_a3) {
            return com.ebay.kr.gmarket.databinding.ItemBannerA3Binding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_banner_b) {
            return com.ebay.kr.gmarket.databinding.ItemBannerBBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_banner_c) {
            return com.ebay.kr.gmarket.databinding.ItemBannerCBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_banner_d) {
            return com.ebay.kr.gmarket.databinding.ItemBannerDBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_banner_thumbnail_d) {
            return com.ebay.kr.gmarket.databinding.ItemBannerThumbnailDBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_brand_a) {
            return com.ebay.kr.gmarket.databinding.ItemBrandABinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_brand_thumbnail) {
            return com.ebay.kr.gmarket.databinding.ItemBrandThumbnailBinding.bind(view, bindingComponent);
        }
        // The item_card_ layouts of this package start here. The bare item_card layout,
        // item_card_gallery_explore, item_card_nudging_label and item_card_thumbnail are bound by
        // benchmarkable classes instead.
        if (layoutId == R.layout.item_card_answer) {
            return com.ebay.kr.gmarket.databinding.ItemCardAnswerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_catalog_header) {
            return com.ebay.kr.gmarket.databinding.ItemCardCatalogHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_container) {
            return com.ebay.kr.gmarket.databinding.ItemCardContainerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_container_list_item) {
            return com.ebay.kr.gmarket.databinding.ItemCardContainerListItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_footer) {
            return com.ebay.kr.gmarket.databinding.ItemCardFooterBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_gallery) {
            return com.ebay.kr.gmarket.databinding.ItemCardGalleryBinding.bind(view, bindingComponent);
        }
        // item_card_grid2x is tested here in class-name order; its sibling item_card_grid3x was
        // tested near the top of the chain.
        if (layoutId == R.layout.item_card_grid2x) {
            return com.ebay.kr.gmarket.databinding.ItemCardGrid2xBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_info) {
            return com.ebay.kr.gmarket.databinding.ItemCardInfoBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_region) {
            return com.ebay.kr.gmarket.databinding.ItemCardRegionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_repeat_item_list) {
            return com.ebay.kr.gmarket.databinding.ItemCardRepeatItemListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_curation) {
            return com.ebay.kr.gmarket.databinding.ItemCurationBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_delivery_tag) {
            return com.ebay.kr.gmarket.databinding.ItemDeliveryTagBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_feedback_recommend) {
            return com.ebay.kr.gmarket.databinding.ItemFeedbackRecommendBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_feedback_recommend_list) {
            return com.ebay.kr.gmarket.databinding.ItemFeedbackRecommendListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_filter_info_header) {
            return com.ebay.kr.gmarket.databinding.ItemFilterInfoHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_home_grid_thumbnail_a) {
            return com.ebay.kr.gmarket.databinding.ItemHomeGridThumbnailABinding.bind(view, bindingComponent);
        }
        // item_info is bound here, and item_info_tag by a benchmarkable class. Their tags
        // layout/item_info_0 and layout/item_info_tag_0 differ, so neither case catches the other.
        if (layoutId == R.layout.item_info) {
            return com.ebay.kr.gmarket.databinding.ItemInfoBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_list_grid) {
            return com.ebay.kr.gmarket.databinding.ItemListGridBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_mix) {
            return com.ebay.kr.gmarket.databinding.ItemMixBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_onair_live) {
            return com.ebay.kr.gmarket.databinding.ItemOnairLiveBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_option) {
            return com.ebay.kr.gmarket.databinding.ItemOptionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_stock_option) {
            return com.ebay.kr.gmarket.databinding.ItemStockOptionBinding.bind(view, bindingComponent);
        }
        // keyword, keyword_cell and keyword_filter come in that order. guidance_keyword,
        // classified_keyword_item and the related_keyword layouts are separate resources elsewhere
        // in the chain.
        if (layoutId == R.layout.keyword) {
            return com.ebay.kr.gmarket.databinding.KeywordBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.keyword_cell) {
            return com.ebay.kr.gmarket.databinding.KeywordCellBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.keyword_filter) {
            return com.ebay.kr.gmarket.databinding.KeywordFilterBinding.bind(view, bindingComponent);
        }
        // Resource names starting with layout_ keep that word in the class name, as in
        // LayoutCurationTabBannerBinding.
        if (layoutId == R.layout.layout_curation_tab_banner) {
            return com.ebay.kr.gmarket.databinding.LayoutCurationTabBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.layout_holder_discount_guide) {
            return com.ebay.kr.gmarket.databinding.LayoutHolderDiscountGuideBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.layout_recent_keyword) {
            return com.ebay.kr.gmarket.databinding.LayoutRecentKeywordBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.layout_sliding_handle) {
            return com.ebay.kr.gmarket.databinding.LayoutSlidingHandleBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.layout_smile_best_header) {
            return com.ebay.kr.gmarket.databinding.LayoutSmileBestHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.link_row) {
            return com.ebay.kr.gmarket.databinding.LinkRowBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.list_banner_item) {
            return com.ebay.kr.gmarket.databinding.ListBannerItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.list_item_recent_keyword) {
            return com.ebay.kr.gmarket.databinding.ListItemRecentKeywordBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.listitem_claim_precaution) {
            return com.ebay.kr.gmarket.databinding.ListitemClaimPrecautionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.listitem_section_edit) {
            return com.ebay.kr.gmarket.databinding.ListitemSectionEditBinding.bind(view, bindingComponent);
        }
        // live_box_big, live_box_list and live_box_small_item are three layouts; the small item
        // layout has its own binding, not a shared one with live_box_list.
        if (layoutId == R.layout.live_box_big) {
            return com.ebay.kr.gmarket.databinding.LiveBoxBigBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.live_box_list) {
            return com.ebay.kr.gmarket.databinding.LiveBoxListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.live_box_small_item) {
            return com.ebay.kr.gmarket.databinding.LiveBoxSmallItemBinding.bind(view, bindingComponent);
        }
        // load_more_item comes before loading_failure_layout because LoadMore sorts before Loadi
        // (upper-case M before lower-case i).
        if (layoutId == R.layout.load_more_item) {
            return com.ebay.kr.gmarket.databinding.LoadMoreItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.loading_failure_layout) {
            return com.ebay.kr.gmarket.databinding.LoadingFailureLayoutBinding.bind(view, bindingComponent);
        }
        // lp is bound by LpBinding and lp_srp_catalog_group by LpSrpCatalogGroupBinding. The tag
        // layout/lp_0 matches only the first.
        if (layoutId == R.layout.lp) {
            return com.ebay.kr.gmarket.databinding.LpBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.lp_srp_catalog_group) {
            return com.ebay.kr.gmarket.databinding.LpSrpCatalogGroupBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.lupin_coupon) {
            return com.ebay.kr.gmarket.databinding.LupinCouponBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.middle_vt_item) {
            return com.ebay.kr.gmarket.databinding.MiddleVtItemBinding.bind(view, bindingComponent);
        }
        // The mini_filter_ layouts follow, each with its own binding.
        // mini_price_filter_range_input after them is separate from price_range_input further
        // down.
        if (layoutId == R.layout.mini_filter_button) {
            return com.ebay.kr.gmarket.databinding.MiniFilterButtonBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_color_item) {
            return com.ebay.kr.gmarket.databinding.MiniFilterColorItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_condition_header) {
            return com.ebay.kr.gmarket.databinding.MiniFilterConditionHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_condition_item) {
            return com.ebay.kr.gmarket.databinding.MiniFilterConditionItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_depth) {
            return com.ebay.kr.gmarket.databinding.MiniFilterDepthBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_depth_item) {
            return com.ebay.kr.gmarket.databinding.MiniFilterDepthItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_divider) {
            return com.ebay.kr.gmarket.databinding.MiniFilterDividerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_header) {
            return com.ebay.kr.gmarket.databinding.MiniFilterHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_list_item) {
            return com.ebay.kr.gmarket.databinding.MiniFilterListItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_filter_more_button) {
            return com.ebay.kr.gmarket.databinding.MiniFilterMoreButtonBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_price_filter_range_input) {
            return com.ebay.kr.gmarket.databinding.MiniPriceFilterRangeInputBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mobile_air_ticket_finder) {
            return com.ebay.kr.gmarket.databinding.MobileAirTicketFinderBinding.bind(view, bindingComponent);
        }
        // navigation and simple_navigation_page_item are different layouts. Only the tag
        // layout/navigation_0 maps to R.layout.navigation.
        if (layoutId == R.layout.navigation) {
            return com.ebay.kr.gmarket.databinding.NavigationBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.no_result) {
            return com.ebay.kr.gmarket.databinding.NoResultBinding.bind(view, bindingComponent);
        }
        // notice_b and notice_popup are bound here. gmarket_notice and
        // vip_detail_gmarket_notice_view_holder are bound by benchmarkable classes.
        if (layoutId == R.layout.notice_b) {
            return com.ebay.kr.gmarket.databinding.NoticeBBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.notice_popup) {
            return com.ebay.kr.gmarket.databinding.NoticePopupBinding.bind(view, bindingComponent);
        }
        // nudge_popup is bound here, while the plain nudge layout and nudging_label are bound by
        // benchmarkable classes.
        if (layoutId == R.layout.nudge_popup) {
            return com.ebay.kr.gmarket.databinding.NudgePopupBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.option_value) {
            return com.ebay.kr.gmarket.databinding.OptionValueBinding.bind(view, bindingComponent);
        }
        // p_b_brand_item becomes PBBrandItemBinding. It sorts before PaginationBinding because
        // upper-case B comes before lower-case a.
        if (layoutId == R.layout.p_b_brand_item) {
            return com.ebay.kr.gmarket.databinding.PBBrandItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.p_b_brand_list) {
            return com.ebay.kr.gmarket.databinding.PBBrandListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.pagination) {
            return com.ebay.kr.gmarket.databinding.PaginationBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.pagination_more) {
            return com.ebay.kr.gmarket.databinding.PaginationMoreBinding.bind(view, bindingComponent);
        }
        // play_info_all_button is tested before play_info because PlayInfoAllButtonBinding sorts
        // before PlayInfoBinding.
        if (layoutId == R.layout.play_info_all_button) {
            return com.ebay.kr.gmarket.databinding.PlayInfoAllButtonBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.play_info) {
            return com.ebay.kr.gmarket.databinding.PlayInfoBinding.bind(view, bindingComponent);
        }
        // popup and popup_header are bound here, and popup_layer by a benchmarkable class. The
        // tags layout/popup_0, layout/popup_header_0 and layout/popup_layer_0 each reach their own
        // case.
        if (layoutId == R.layout.popup) {
            return com.ebay.kr.gmarket.databinding.PopupBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.popup_header) {
            return com.ebay.kr.gmarket.databinding.PopupHeaderBinding.bind(view, bindingComponent);
        }
        // premium_write_guide and premium_write_guide_content are a parent-and-part pair of names
        // with separate bindings.
        if (layoutId == R.layout.premium_write_guide) {
            return com.ebay.kr.gmarket.databinding.PremiumWriteGuideBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.premium_write_guide_content) {
            return com.ebay.kr.gmarket.databinding.PremiumWriteGuideContentBinding.bind(view, bindingComponent);
        }
        // price_range_input and price_range_item follow; price_with_coupons_layout keeps the
        // trailing word layout in its class name, PriceWithCouponsLayoutBinding.
        if (layoutId == R.layout.price_range_input) {
            return com.ebay.kr.gmarket.databinding.PriceRangeInputBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.price_range_item) {
            return com.ebay.kr.gmarket.databinding.PriceRangeItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.price_with_coupons_layout) {
            return com.ebay.kr.gmarket.databinding.PriceWithCouponsLayoutBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.program_list_item) {
            return com.ebay.kr.gmarket.databinding.ProgramListItemBinding.bind(view, bindingComponent);
        }
        // The promotion_ layouts are in class-name order. promotion_banner, promotion_holder,
        // promotion_item, promotion_list and promotion_tab_keyword each have their own class.
        if (layoutId == R.layout.promotion_banner) {
            return com.ebay.kr.gmarket.databinding.PromotionBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.promotion_holder) {
            return com.ebay.kr.gmarket.databinding.PromotionHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.promotion_item) {
            return com.ebay.kr.gmarket.databinding.PromotionItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.promotion_list) {
            return com.ebay.kr.gmarket.databinding.PromotionListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.promotion_tab_keyword) {
            return com.ebay.kr.gmarket.databinding.PromotionTabKeywordBinding.bind(view, bindingComponent);
        }
        // The qna_ layouts follow, and fragment_qna is bound separately above among the fragment_
        // layouts.
        if (layoutId == R.layout.qna_bottom_sheet_dialog) {
            return com.ebay.kr.gmarket.databinding.QnaBottomSheetDialogBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.qna_empty) {
            return com.ebay.kr.gmarket.databinding.QnaEmptyBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.qna_goods_list_dialog) {
            return com.ebay.kr.gmarket.databinding.QnaGoodsListDialogBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.qna_item) {
            return com.ebay.kr.gmarket.databinding.QnaItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.qna_option_item) {
            return com.ebay.kr.gmarket.databinding.QnaOptionItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.qna_related_item) {
            return com.ebay.kr.gmarket.databinding.QnaRelatedItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.qna_top_info) {
            return com.ebay.kr.gmarket.databinding.QnaTopInfoBinding.bind(view, bindingComponent);
        }
        // r_detail_bottom_btn_layout becomes RDetailBottomBtnLayoutBinding. It sorts before
        // RankKeywordExpandItemBinding because upper-case D comes before lower-case a.
        if (layoutId == R.layout.r_detail_bottom_btn_layout) {
            return com.ebay.kr.gmarket.databinding.RDetailBottomBtnLayoutBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.rank_keyword_expand_item) {
            return com.ebay.kr.gmarket.databinding.RankKeywordExpandItemBinding.bind(view, bindingComponent);
        }
        // recent_auto_complete_row is separate from auto_complete_row near the top of the run; the
        // two tags differ, so neither case catches the other.
        if (layoutId == R.layout.recent_auto_complete_row) {
            return com.ebay.kr.gmarket.databinding.RecentAutoCompleteRowBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.recent_keyword_popup_menu) {
            return com.ebay.kr.gmarket.databinding.RecentKeywordPopupMenuBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.recent_search_keyword_v2) {
            return com.ebay.kr.gmarket.databinding.RecentSearchKeywordV2Binding.bind(view, bindingComponent);
        }
        // related_item_content and related_item_empty are bound here. The plain related_item
        // layout is bound by a benchmarkable class.
        if (layoutId == R.layout.related_item_content) {
            return com.ebay.kr.gmarket.databinding.RelatedItemContentBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.related_item_empty) {
            return com.ebay.kr.gmarket.databinding.RelatedItemEmptyBinding.bind(view, bindingComponent);
        }
        // related_keyword, related_keyword_item and related_keyword_page are bound here.
        // top_related_keyword and its item layout come later, under top_.
        if (layoutId == R.layout.related_keyword) {
            return com.ebay.kr.gmarket.databinding.RelatedKeywordBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.related_keyword_item) {
            return com.ebay.kr.gmarket.databinding.RelatedKeywordItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.related_keyword_page) {
            return com.ebay.kr.gmarket.databinding.RelatedKeywordPageBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.renewal_claim) {
            return com.ebay.kr.gmarket.databinding.RenewalClaimBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.rental_promo_child) {
            return com.ebay.kr.gmarket.databinding.RentalPromoChildBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.review_header) {
            return com.ebay.kr.gmarket.databinding.ReviewHeaderBinding.bind(view, bindingComponent);
        }
        // review_related_item is bound here; review_section and review_section_item are bound by
        // benchmarkable classes.
        if (layoutId == R.layout.review_related_item) {
            return com.ebay.kr.gmarket.databinding.ReviewRelatedItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.round_coupon_child) {
            return com.ebay.kr.gmarket.databinding.RoundCouponChildBinding.bind(view, bindingComponent);
        }
        // The four same_item_ layouts each have their own binding, from the layer item down to the
        // option preview item.
        if (layoutId == R.layout.same_item_layer_item) {
            return com.ebay.kr.gmarket.databinding.SameItemLayerItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.same_item_more_item) {
            return com.ebay.kr.gmarket.databinding.SameItemMoreItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.same_item_option_list_item) {
            return com.ebay.kr.gmarket.databinding.SameItemOptionListItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.same_item_option_preview_item) {
            return com.ebay.kr.gmarket.databinding.SameItemOptionPreviewItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.satisfaction_rating) {
            return com.ebay.kr.gmarket.databinding.SatisfactionRatingBinding.bind(view, bindingComponent);
        }
        // search_mini_shop is bound here, while mini_shop and mini_shop_goods are benchmarkable
        // and mini_shop_tag is a feature binding.
        if (layoutId == R.layout.search_mini_shop) {
            return com.ebay.kr.gmarket.databinding.SearchMiniShopBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.search_rank_keyword) {
            return com.ebay.kr.gmarket.databinding.SearchRankKeywordBinding.bind(view, bindingComponent);
        }
        // searchable is a single-word layout whose tag is layout/searchable_0.
        if (layoutId == R.layout.searchable) {
            return com.ebay.kr.gmarket.databinding.SearchableBinding.bind(view, bindingComponent);
        }
        // The section_ layouts come in class-name order; listitem_section_edit above is a
        // different resource from section_edit here.
        if (layoutId == R.layout.section_close_view_holder) {
            return com.ebay.kr.gmarket.databinding.SectionCloseViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.section_edit) {
            return com.ebay.kr.gmarket.databinding.SectionEditBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.section_switch) {
            return com.ebay.kr.gmarket.databinding.SectionSwitchBinding.bind(view, bindingComponent);
        }
        // service_chip_filter and its item are bound here; service_banner and
        // vip_holder_service_banner are bound by benchmarkable classes.
        if (layoutId == R.layout.service_chip_filter) {
            return com.ebay.kr.gmarket.databinding.ServiceChipFilterBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.service_chip_filter_item) {
            return com.ebay.kr.gmarket.databinding.ServiceChipFilterItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.service_notice_fresh_a) {
            return com.ebay.kr.gmarket.databinding.ServiceNoticeFreshABinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.service_window) {
            return com.ebay.kr.gmarket.databinding.ServiceWindowBinding.bind(view, bindingComponent);
        }
        // sf_gauge becomes SfGaugeBinding, with only the first letter of sf raised.
        if (layoutId == R.layout.sf_gauge) {
            return com.ebay.kr.gmarket.databinding.SfGaugeBinding.bind(view, bindingComponent);
        }
        // shipping_option and shipping_option_value are two layouts; option_value and
        // extra_option_value, earlier in the run, are more layouts with their own bindings.
        if (layoutId == R.layout.shipping_option) {
            return com.ebay.kr.gmarket.databinding.ShippingOptionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.shipping_option_value) {
            return com.ebay.kr.gmarket.databinding.ShippingOptionValueBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.simple_navigation_page_item) {
            return com.ebay.kr.gmarket.databinding.SimpleNavigationPageItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.slogan_view_holder) {
            return com.ebay.kr.gmarket.databinding.SloganViewHolderBinding.bind(view, bindingComponent);
        }
        // smile_delivery_address is tested before smile_delivery because
        // SmileDeliveryAddressBinding sorts before SmileDeliveryBinding; the smile_delivery_
        // layouts continue after it.
        if (layoutId == R.layout.smile_delivery_address) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryAddressBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_common) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryCommonBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_dummy_filter) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryDummyFilterBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_empty) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryEmptyBinding.bind(view, bindingComponent);
        }
        // A long layout name still needs an exact match: only
        // layout/smile_delivery_empty_space_for_small_category_0 maps to this id, and
        // layout/smile_delivery_empty_0 maps to the shorter one above.
        if (layoutId == R.layout.smile_delivery_empty_space_for_small_category) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryEmptySpaceForSmallCategoryBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_filter_tool) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryFilterToolBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_footer) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryFooterBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_free_banner) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryFreeBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_goods_item) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryGoodsItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_group_item_dialog) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryGroupItemDialogBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_group_item_inner) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryGroupItemInnerBinding.bind(view, bindingComponent);
        }
        // smile_delivery_lp_activity is bound here, apart from lp and activity_smile_delivery_srp,
        // which are separate resources.
        if (layoutId == R.layout.smile_delivery_lp_activity) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryLpActivityBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_mini_shop_banner) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryMiniShopBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_more) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryMoreBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_no_search_result) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryNoSearchResultBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_promotion_banner) {
            return com.ebay.kr.gmarket.databinding.SmileDeliveryPromotionBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_search) {
            return com.ebay.kr.gmarket.databinding.SmileDeliverySearchBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_delivery_search_result_noti) {
            return com.ebay.kr.gmarket.databinding.SmileDeliverySearchResultNotiBinding.bind(view, bindingComponent);
        }
        // smile_tier closes the smile_ layouts of this package; the smile_fresh_ layouts are bound
        // by benchmarkable classes.
        if (layoutId == R.layout.smile_tier) {
            return com.ebay.kr.gmarket.databinding.SmileTierBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.snackbar_custom) {
            return com.ebay.kr.gmarket.databinding.SnackbarCustomBinding.bind(view, bindingComponent);
        }
        // sort_title, sort_tool_tip and sort_type_item are bound here; tool_tip on its own is a
        // benchmarkable binding.
        if (layoutId == R.layout.sort_title) {
            return com.ebay.kr.gmarket.databinding.SortTitleBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.sort_tool_tip) {
            return com.ebay.kr.gmarket.databinding.SortToolTipBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.sort_type_item) {
            return com.ebay.kr.gmarket.databinding.SortTypeItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.spanned_grid_child) {
            return com.ebay.kr.gmarket.databinding.SpannedGridChildBinding.bind(view, bindingComponent);
        }
        // srp and srp_direct_banner are bound here; srp_expandable_ad_image_banner is bound by a
        // benchmarkable class.
        if (layoutId == R.layout.srp) {
            return com.ebay.kr.gmarket.databinding.SrpBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.srp_direct_banner) {
            return com.ebay.kr.gmarket.databinding.SrpDirectBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.stock_divider) {
            return com.ebay.kr.gmarket.databinding.StockDividerBinding.bind(view, bindingComponent);
        }
        // sub_section_title and the sub_sort_ layouts follow; sub_sort_column and
        // sub_sort_column_item have separate bindings.
        if (layoutId == R.layout.sub_section_title) {
            return com.ebay.kr.gmarket.databinding.SubSectionTitleBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.sub_sort_all) {
            return com.ebay.kr.gmarket.databinding.SubSortAllBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.sub_sort_column) {
            return com.ebay.kr.gmarket.databinding.SubSortColumnBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.sub_sort_column_item) {
            return com.ebay.kr.gmarket.databinding.SubSortColumnItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.sub_sort_title) {
            return com.ebay.kr.gmarket.databinding.SubSortTitleBinding.bind(view, bindingComponent);
        }
        // super_deal_ad is bound by SuperDealAdBinding, a separate class from the
        // SuperDealItemBinding that a_superdealitem maps to at the top.
        if (layoutId == R.layout.super_deal_ad) {
            return com.ebay.kr.gmarket.databinding.SuperDealAdBinding.bind(view, bindingComponent);
        }
        // tab is bound here and tabs by a benchmarkable class; the tags layout/tab_0 and
        // layout/tabs_0 differ by one letter and reach different cases.
        if (layoutId == R.layout.tab) {
            return com.ebay.kr.gmarket.databinding.TabBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.tab_item) {
            return com.ebay.kr.gmarket.databinding.TabItemBinding.bind(view, bindingComponent);
        }
        // text_banner, text_option and text_option_child are three layouts; text_option_child is
        // separate from its parent name.
        if (layoutId == R.layout.text_banner) {
            return com.ebay.kr.gmarket.databinding.TextBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.text_option) {
            return com.ebay.kr.gmarket.databinding.TextOptionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.text_option_child) {
            return com.ebay.kr.gmarket.databinding.TextOptionChildBinding.bind(view, bindingComponent);
        }
        // The thumb_zone_ layouts differ from thumbnail_b and thumbnail_c just below them and from
        // the banner and brand thumbnail layouts above.
        if (layoutId == R.layout.thumb_zone_item_help) {
            return com.ebay.kr.gmarket.databinding.ThumbZoneItemHelpBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.thumb_zone_item_service_item) {
            return com.ebay.kr.gmarket.databinding.ThumbZoneItemServiceItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.thumbnail_b) {
            return com.ebay.kr.gmarket.databinding.ThumbnailBBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.thumbnail_c) {
            return com.ebay.kr.gmarket.databinding.ThumbnailCBinding.bind(view, bindingComponent);
        }
        // timetable_live_item and timetable_vod_item are the live and VOD rows, each bound by its
        // own class.
        if (layoutId == R.layout.timetable_live_item) {
            return com.ebay.kr.gmarket.databinding.TimetableLiveItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.timetable_vod_item) {
            return com.ebay.kr.gmarket.databinding.TimetableVodItemBinding.bind(view, bindingComponent);
        }
        // tire_finder and tour_finder are unrelated finder layouts that sit apart only through
        // class-name order.
        if (layoutId == R.layout.tire_finder) {
            return com.ebay.kr.gmarket.databinding.TireFinderBinding.bind(view, bindingComponent);
        }
        // title is bound here and title_item by a feature class; layout/title_0 reaches only the
        // first.
        if (layoutId == R.layout.title) {
            return com.ebay.kr.gmarket.databinding.TitleBinding.bind(view, bindingComponent);
        }
        // top_ad is bound here and vip_top_ad_view_holder by a benchmarkable class.
        if (layoutId == R.layout.top_ad) {
            return com.ebay.kr.gmarket.databinding.TopAdBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.top_banner_view_holder) {
            return com.ebay.kr.gmarket.databinding.TopBannerViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.top_related_keyword) {
            return com.ebay.kr.gmarket.databinding.TopRelatedKeywordBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.top_related_keyword_item) {
            return com.ebay.kr.gmarket.databinding.TopRelatedKeywordItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.tour_finder) {
            return com.ebay.kr.gmarket.databinding.TourFinderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.trend_pick_list) {
            return com.ebay.kr.gmarket.databinding.TrendPickListBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.unselected) {
            return com.ebay.kr.gmarket.databinding.UnselectedBinding.bind(view, bindingComponent);
        }
        // view_home_shopping_progress is bound here, while home_shopping_progress is bound by a
        // benchmarkable class; the view_ prefix makes them separate resources.
        if (layoutId == R.layout.view_home_shopping_progress) {
            return com.ebay.kr.gmarket.databinding.ViewHomeShoppingProgressBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.viewholder_home_banner_curation) {
            return com.ebay.kr.gmarket.databinding.ViewholderHomeBannerCurationBinding.bind(view, bindingComponent);
        }
        // vip_header and vip_review_item are the vip_ layouts of this package; the many other vip_
        // layouts are bound by benchmarkable or feature classes.
        if (layoutId == R.layout.vip_header) {
            return com.ebay.kr.gmarket.databinding.VipHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_review_item) {
            return com.ebay.kr.gmarket.databinding.VipReviewItemBinding.bind(view, bindingComponent);
        }
        // The weekly_ layouts end the com.ebay.kr.gmarket.databinding run.
        if (layoutId == R.layout.weekly_item_view_holder) {
            return com.ebay.kr.gmarket.databinding.WeeklyItemViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.weekly_view_holder) {
            return com.ebay.kr.gmarket.databinding.WeeklyViewHolderBinding.bind(view, bindingComponent);
        }
        // From here the layouts belong to bindings in
        // com.ebay.kr.gmarket.benchmarkable.databinding, again in class-name order. The ids share
        // the same R.layout space as above, so the tests stay plain id comparisons.
        if (layoutId == R.layout.ad_video_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.AdVideoBannerBinding.bind(view, bindingComponent);
        }
        // additional_info_layout is bound here by AdditionalInfoLayoutBinding; additional_info is
        // bound later by a feature class. AdVideoBanner sorts before Additional because upper-case
        // V comes before lower-case d.
        if (layoutId == R.layout.additional_info_layout) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.AdditionalInfoLayoutBinding.bind(view, bindingComponent);
        }
        // address is bound here, while address_info_item and vip_holder_address are bound
        // elsewhere; layout/address_0 matches only this case.
        if (layoutId == R.layout.address) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.AddressBinding.bind(view, bindingComponent);
        }
        // broad_cast_other_item is bound here, and vip_broadcast_other_item_view_holder further
        // down; the two spell broadcast differently.
        if (layoutId == R.layout.broad_cast_other_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.BroadCastOtherItemBinding.bind(view, bindingComponent);
        }
        // buy_box_already_cheapest is tested before buy_box because BuyBoxAlreadyCheapestBinding
        // sorts before BuyBoxBinding; buy_box_cheaper_item follows.
        if (layoutId == R.layout.buy_box_already_cheapest) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.BuyBoxAlreadyCheapestBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.buy_box) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.BuyBoxBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.buy_box_cheaper_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.BuyBoxCheaperItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.card_info) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.CardInfoBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.central_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.CentralBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.customs_info) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.CustomsInfoBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.delivery_tags) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.DeliveryTagsBinding.bind(view, bindingComponent);
        }
        // description is bound here and item_description further down; layout/description_0 does
        // not match layout/item_description_0.
        if (layoutId == R.layout.description) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.DescriptionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.detail_sub_section_slot) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.DetailSubSectionSlotBinding.bind(view, bindingComponent);
        }
        // epin is bound here, while vip_detail_epin_view_holder and
        // vip_detail_epin_spec_item_view_holder are separate layouts below.
        if (layoutId == R.layout.epin) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.EpinBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.expandable_ad_image) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ExpandableAdImageBinding.bind(view, bindingComponent);
        }
        // The general_cart_static_module_ and general_pick_static_module_ layouts follow; a module
        // layout, its header view holder and its item view holder each have their own binding.
        if (layoutId == R.layout.general_cart_static_module) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GeneralCartStaticModuleBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.general_cart_static_module_header_viewholder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GeneralCartStaticModuleHeaderViewholderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.general_cart_static_module_viewholder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GeneralCartStaticModuleViewholderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.general_pick_static_module_header_viewholder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GeneralPickStaticModuleHeaderViewholderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.general_pick_static_module_items) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GeneralPickStaticModuleItemsBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.general_pick_static_module_items_viewholder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GeneralPickStaticModuleItemsViewholderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.general_section) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GeneralSectionBinding.bind(view, bindingComponent);
        }
        // gmarket_notice is bound here; vip_detail_gmarket_notice_view_holder is a different
        // layout further down.
        if (layoutId == R.layout.gmarket_notice) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.GmarketNoticeBinding.bind(view, bindingComponent);
        }
        // home_shopping_progress is bound here in the benchmarkable package;
        // view_home_shopping_progress was bound in the first package.
        if (layoutId == R.layout.home_shopping_progress) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.HomeShoppingProgressBinding.bind(view, bindingComponent);
        }
        // info_label and info_labels_view are bound here; info_label_item belongs to the first
        // package, and info_box and info_row to the feature package.
        if (layoutId == R.layout.info_label) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.InfoLabelBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.info_labels_view) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.InfoLabelsViewBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.info_review) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.InfoReviewBinding.bind(view, bindingComponent);
        }
        // item_addition_summary differs from the item_additional_info_ layouts that follow it
        // ("addition" against "additional"), so its tag matches none of theirs.
        if (layoutId == R.layout.item_addition_summary) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionSummaryBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_button) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoButtonBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_content) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoContentBinding.bind(view, bindingComponent);
        }
        // Three separate detail image layouts exist: item_additional_info_detail_image here,
        // vip_view_additional_info_item_detail_image below, and detail_image in the feature
        // package.
        if (layoutId == R.layout.item_additional_info_detail_image) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDetailImageBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_detail_text) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDetailTextBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_detail_text_row) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDetailTextRowBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_divider) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoDividerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_info_box) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoInfoBoxBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_info_box_row) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoInfoBoxRowBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_more_landing) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoMoreLandingBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_additional_info_title) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemAdditionalInfoTitleBinding.bind(view, bindingComponent);
        }
        // item_card is bound here by ItemCardBinding; the longer item_card_ names in the first
        // package each have their own class.
        if (layoutId == R.layout.item_card) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_gallery_explore) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardGalleryExploreBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_nudging_label) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardNudgingLabelBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_card_thumbnail) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardThumbnailBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_description) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemDescriptionBinding.bind(view, bindingComponent);
        }
        // item_gallery is bound here, item_vip_gallery_x2 a few lines below, and item_gallery_x2
        // in the feature package.
        if (layoutId == R.layout.item_gallery) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemGalleryBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_info_tag) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemInfoTagBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_offer_notice_and_report) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemOfferNoticeAndReportBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.item_vip_gallery_x2) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ItemVipGalleryX2Binding.bind(view, bindingComponent);
        }
        // mini_shop, mini_shop_goods and mini_shop_goods_item are bound here; mini_shop_tag is a
        // feature binding.
        if (layoutId == R.layout.mini_shop) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.MiniShopBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_shop_goods) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.MiniShopGoodsBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_shop_goods_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.MiniShopGoodsItemBinding.bind(view, bindingComponent);
        }
        // nudge and nudging_label are bound here; nudge_popup belongs to the first package.
        if (layoutId == R.layout.nudge) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.NudgeBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.nudging_label) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.NudgingLabelBinding.bind(view, bindingComponent);
        }
        // plcc_banner is bound here, and vip_detail_plcc_banner_view_holder further down in the
        // same package.
        if (layoutId == R.layout.plcc_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.PlccBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.popup_layer) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.PopupLayerBinding.bind(view, bindingComponent);
        }
        // related_item, related_item_divided and related_item_gallery are bound here;
        // vip_related_item_divided and vip_related_item_gallery are bound by feature classes.
        if (layoutId == R.layout.related_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.RelatedItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.related_item_divided) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.RelatedItemDividedBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.related_item_gallery) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.RelatedItemGalleryBinding.bind(view, bindingComponent);
        }
        // review_section and review_section_item are bound here; fragment_review and review_header
        // are first-package layouts.
        if (layoutId == R.layout.review_section) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ReviewSectionBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.review_section_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ReviewSectionItemBinding.bind(view, bindingComponent);
        }
        // service_banner and signal_banner are bound here; vip_holder_service_banner and
        // vip_signal_banner_view_holder are their own layouts further down.
        if (layoutId == R.layout.service_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ServiceBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.signal_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SignalBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.slot_text_row) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SlotTextRowBinding.bind(view, bindingComponent);
        }
        // The smile_fresh_ layouts follow; smile_fresh_detail and each static module header or
        // items layout has its own binding.
        if (layoutId == R.layout.smile_fresh_detail) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshDetailBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_fresh_static_module_header) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleHeaderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_fresh_static_module_header_viewholder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleHeaderViewholderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_fresh_static_module_items) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleItemsBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.smile_fresh_static_module_items_viewholder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleItemsViewholderBinding.bind(view, bindingComponent);
        }
        // srp_expandable_ad_image_banner is bound here; expandable_ad_image is bound above, and
        // srp in the first package.
        if (layoutId == R.layout.srp_expandable_ad_image_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.SrpExpandableAdImageBannerBinding.bind(view, bindingComponent);
        }
        // tabs is bound here by TabsBinding; tab is bound by TabBinding in the first package.
        if (layoutId == R.layout.tabs) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.TabsBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.tool_tip) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.ToolTipBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.top_item_info) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.TopItemInfoBinding.bind(view, bindingComponent);
        }
        // The vip_ view holder layouts follow in class-name order, from vip_ad_item_view_holder
        // on.
        if (layoutId == R.layout.vip_ad_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipAdItemViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_broadcast_other_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipBroadcastOtherItemViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_buy_box_already_cheapest_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipBuyBoxAlreadyCheapestViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_buy_box_cheaper_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipBuyBoxCheaperItemViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_buy_box_tag_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipBuyBoxTagItemViewHolderBinding.bind(view, bindingComponent);
        }
        // The vip_detail_ layouts come next; each keeps every word of its resource name in the
        // class name.
        if (layoutId == R.layout.vip_detail_anna_image_object_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailAnnaImageObjectItemViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_epin_spec_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailEpinSpecItemViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_epin_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailEpinViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_footer_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailFooterViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_gmarket_notice_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailGmarketNoticeViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_item_description_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailItemDescriptionViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_plcc_banner_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPlccBannerViewHolderBinding.bind(view, bindingComponent);
        }
        // The vip_detail_price_ layouts come in class-name order: the applied discount info items,
        // then the discount item detail content, detail and item view holders, then
        // vip_detail_price_view_holder.
        if (layoutId == R.layout.vip_detail_price_applied_discount_info_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceAppliedDiscountInfoItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_price_applied_discount_info_signal_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceAppliedDiscountInfoSignalItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_price_discount_item_detail_content_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceDiscountItemDetailContentViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_price_discount_item_detail_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceDiscountItemDetailViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_price_discount_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceDiscountItemViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_detail_price_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceViewHolderBinding.bind(view, bindingComponent);
        }
        // vip_g_live_banner and vip_holder_glive_banner are different resources, with g_live split
        // in one and glive joined in the other, and each is bound by its own class.
        if (layoutId == R.layout.vip_g_live_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipGLiveBannerBinding.bind(view, bindingComponent);
        }
        // The vip_holder_ layouts follow; item image, divided and general variants each have their
        // own binding.
        if (layoutId == R.layout.vip_holder_address) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderAddressBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_central_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderCentralBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_delivery_information) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderDeliveryInformationBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_glive_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderGliveBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_item_image) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderItemImageBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_item_image_divided) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderItemImageDividedBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_item_image_general) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderItemImageGeneralBinding.bind(view, bindingComponent);
        }
        // vip_holder_minishop and its deal, tab and tag item layouts are bound here; mini_shop_tag
        // in the feature package is a separate resource.
        if (layoutId == R.layout.vip_holder_minishop) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_minishop_deal_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopDealItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_minishop_tab_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopTabItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_minishop_tag_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopTagItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_holder_service_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderServiceBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_home_shopping_banner) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipHomeShoppingBannerBinding.bind(view, bindingComponent);
        }
        // vip_item_carousel and vip_item_carousel_view_holder are two layouts with two bindings.
        if (layoutId == R.layout.vip_item_carousel) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipItemCarouselBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_item_carousel_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipItemCarouselViewHolderBinding.bind(view, bindingComponent);
        }
        // vip_item_gallery_x2_view_holder and vip_item_gallery_x3_view_holder keep x2 and x3 as X2
        // and X3 in their class names.
        if (layoutId == R.layout.vip_item_gallery_x2_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipItemGalleryX2ViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_item_gallery_x3_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipItemGalleryX3ViewHolderBinding.bind(view, bindingComponent);
        }
        // vip_item_image_divided and vip_item_image_general are separate from
        // vip_holder_item_image_divided and vip_holder_item_image_general above.
        if (layoutId == R.layout.vip_item_image_divided) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipItemImageDividedBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_item_image_general) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipItemImageGeneralBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_option_option_title_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipOptionOptionTitleViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_option_option_value_item_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipOptionOptionValueItemViewHolderBinding.bind(view, bindingComponent);
        }
        // vip_related_item is bound here; vip_related_item_divided, vip_related_item_gallery and
        // vip_related_item_list are bound by feature classes at the end of the chain.
        if (layoutId == R.layout.vip_related_item) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_related_item_bottom_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemBottomViewHolderBinding.bind(view, bindingComponent);
        }
        // The _view_holder variants of the vip_related_item_ layouts are bound in this package,
        // separate from the feature layouts without that suffix.
        if (layoutId == R.layout.vip_related_item_divided_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemDividedViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_related_item_gallery_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemGalleryViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_related_item_list_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemListViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_related_item_title) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemTitleBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_related_item_title_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemTitleViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_signal_banner_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipSignalBannerViewHolderBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_top_ad_view_holder) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipTopAdViewHolderBinding.bind(view, bindingComponent);
        }
        // The vip_view_additional_info_item_ layouts end the benchmarkable run; each matches one
        // item_additional_info_ name above in shape but is its own resource.
        if (layoutId == R.layout.vip_view_additional_info_item_button) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemButtonBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_detail_image) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemDetailImageBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_detail_text) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemDetailTextBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_detail_text_row) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemDetailTextRowBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_info_box) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemInfoBoxBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_info_box_row) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemInfoBoxRowBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_more_landing) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemMoreLandingBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_text) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemTextBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_view_additional_info_item_title) {
            return com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemTitleBinding.bind(view, bindingComponent);
        }
        // From here the layouts belong to bindings in com.ebay.kr.gmarket.feature.databinding.
        // ad_item_card becomes ADItemCardBinding, and it sorts before AdditionalInfoBinding
        // because upper-case D comes before lower-case d.
        if (layoutId == R.layout.ad_item_card) {
            return com.ebay.kr.gmarket.feature.databinding.ADItemCardBinding.bind(view, bindingComponent);
        }
        // additional_info is bound here; additional_info_layout was bound in the benchmarkable
        // package.
        if (layoutId == R.layout.additional_info) {
            return com.ebay.kr.gmarket.feature.databinding.AdditionalInfoBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.button_item) {
            return com.ebay.kr.gmarket.feature.databinding.ButtonItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.combination_banner) {
            return com.ebay.kr.gmarket.feature.databinding.CombinationBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.content_item) {
            return com.ebay.kr.gmarket.feature.databinding.ContentItemBinding.bind(view, bindingComponent);
        }
        // detail_image, detail_row and detail_text are bound here; the longer additional info
        // detail layouts elsewhere have their own bindings.
        if (layoutId == R.layout.detail_image) {
            return com.ebay.kr.gmarket.feature.databinding.DetailImageBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.detail_row) {
            return com.ebay.kr.gmarket.feature.databinding.DetailRowBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.detail_text) {
            return com.ebay.kr.gmarket.feature.databinding.DetailTextBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.divider_item) {
            return com.ebay.kr.gmarket.feature.databinding.DividerItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.image_banner) {
            return com.ebay.kr.gmarket.feature.databinding.ImageBannerBinding.bind(view, bindingComponent);
        }
        // info_box and info_row are bound here; the item_additional_info_info_box_ layouts are
        // benchmarkable.
        if (layoutId == R.layout.info_box) {
            return com.ebay.kr.gmarket.feature.databinding.InfoBoxBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.info_row) {
            return com.ebay.kr.gmarket.feature.databinding.InfoRowBinding.bind(view, bindingComponent);
        }
        // item_gallery_x2 is bound here; item_gallery and item_vip_gallery_x2 are benchmarkable.
        if (layoutId == R.layout.item_gallery_x2) {
            return com.ebay.kr.gmarket.feature.databinding.ItemGalleryX2Binding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.mini_shop_tag) {
            return com.ebay.kr.gmarket.feature.databinding.MiniShopTagBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.more_landing) {
            return com.ebay.kr.gmarket.feature.databinding.MoreLandingBinding.bind(view, bindingComponent);
        }
        // single_image_banner and image_banner above are separate layouts, each with a feature
        // binding.
        if (layoutId == R.layout.single_image_banner) {
            return com.ebay.kr.gmarket.feature.databinding.SingleImageBannerBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.title_item) {
            return com.ebay.kr.gmarket.feature.databinding.TitleItemBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.video_banner) {
            return com.ebay.kr.gmarket.feature.databinding.VideoBannerBinding.bind(view, bindingComponent);
        }
        // The last three tests cover vip_related_item_divided, _gallery and _list; their
        // _view_holder forms are bound in the benchmarkable package.
        if (layoutId == R.layout.vip_related_item_divided) {
            return com.ebay.kr.gmarket.feature.databinding.VipRelatedItemDividedBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_related_item_gallery) {
            return com.ebay.kr.gmarket.feature.databinding.VipRelatedItemGalleryBinding.bind(view, bindingComponent);
        }
        if (layoutId == R.layout.vip_related_item_list) {
            return com.ebay.kr.gmarket.feature.databinding.VipRelatedItemListBinding.bind(view, bindingComponent);
        }
        // Any id not listed ends here, including 0 from getLayoutId for an unknown tag, so callers
        // get null rather than a binding of the wrong class.
        return null;
    }

    /**
     * None of these layouts has several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null whatever views holds, so a layout that inflates to several roots cannot get
        // a binding through this mapper.
        return null;
    }

    /**
     * Maps a root-view tag to its layout id by exact string comparison. layout/banner_0 gives
     * R.layout.banner and layout/banner_ad_0 gives R.layout.banner_ad, while a tag with another
     * suffix, such as layout/banner_1, falls to default and gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the switch because a switch on a null String throws NullPointerException;
        // here null simply gives 0.
        if (tag == null) {
            return 0;
        }
        // Each case follows one pattern: the tag layout/NAME_0 returns R.layout.NAME. The case
        // order mostly follows getDataBinder, but only the id matters to it.
        switch (tag) {
            // a_superdealitem is again first; its tag uses the resource name, not the
            // SuperDealItem spelling of its binding class.
            case "layout/a_superdealitem_0":
                return R.layout.a_superdealitem;
            // item_grid_child is listed early here as in getDataBinder, but item_card_grid3x and
            // layout_home_section_item_carousel_time_deal_card are listed at their places in the
            // ordered run below.
            case "layout/item_grid_child_0":
                return R.layout.item_grid_child;
            case "layout/accommodation_item_0":
                return R.layout.accommodation_item;
            case "layout/activity_mount_layer_0":
                return R.layout.activity_mount_layer;
            case "layout/activity_smile_delivery_srp_0":
                return R.layout.activity_smile_delivery_srp;
            case "layout/ad_sponsor_link_0":
                return R.layout.ad_sponsor_link;
            case "layout/ad_sponsor_link_item_0":
                return R.layout.ad_sponsor_link_item;
            case "layout/ad_sponsor_popup_0":
                return R.layout.ad_sponsor_popup;
            case "layout/address_info_item_0":
                return R.layout.address_info_item;
            case "layout/air_child_0":
                return R.layout.air_child;
            case "layout/air_latest_search_0":
                return R.layout.air_latest_search;
            case "layout/alarm_broadcast_container_0":
                return R.layout.alarm_broadcast_container;
            case "layout/alarm_broadcast_item_0":
                return R.layout.alarm_broadcast_item;
            case "layout/alarm_broadcast_keyword_item_0":
                return R.layout.alarm_broadcast_keyword_item;
            case "layout/alarm_list_0":
                return R.layout.alarm_list;
            case "layout/alarm_management_container_0":
                return R.layout.alarm_management_container;
            case "layout/alarm_management_item_0":
                return R.layout.alarm_management_item;
            case "layout/alarm_management_keyword_item_0":
                return R.layout.alarm_management_keyword_item;
            case "layout/alarm_my_vod_tab_0":
                return R.layout.alarm_my_vod_tab;
            case "layout/api_fail_option_0":
                return R.layout.api_fail_option;
            case "layout/auto_complete_row_0":
                return R.layout.auto_complete_row;
            case "layout/banner_ad_0":
                return R.layout.banner_ad;
            // layout/banner_0 comes after layout/banner_ad_0 here too; because the match is on the
            // whole string, neither position affects the result.
            case "layout/banner_0":
                return R.layout.banner;
            case "layout/banner_curation_f_child_0":
                return R.layout.banner_curation_f_child;
            case "layout/banner_curation_grid_0":
                return R.layout.banner_curation_grid;
            case "layout/banner_item_0":
                return R.layout.banner_item;
            case "layout/banner_thumbnail_0":
                return R.layout.banner_thumbnail;
            case "layout/banner_thumbnail_new_header_0":
                return R.layout.banner_thumbnail_new_header;
            case "layout/benefit_0":
                return R.layout.benefit;
            // layout/best_0 must match fully; layout/best_menu_item_0 and layout/best_pick_list_0
            // go to their own cases.
            case "layout/best_0":
                return R.layout.best;
            case "layout/best_menu_item_0":
                return R.layout.best_menu_item;
            case "layout/best_pick_list_0":
                return R.layout.best_pick_list;
            case "layout/bottom_company_list_0":
                return R.layout.bottom_company_list;
            case "layout/brand_thumbnail_a_0":
                return R.layout.brand_thumbnail_a;
            case "layout/brand_thumbnail_b_0":
                return R.layout.brand_thumbnail_b;
            case "layout/brand_thumbnail_c_0":
                return R.layout.brand_thumbnail_c;
            case "layout/bundle_product_item_0":
                return R.layout.bundle_product_item;
            case "layout/calc_option_0":
                return R.layout.calc_option;
            case "layout/carousel_child_0":
                return R.layout.carousel_child;
            case "layout/carousel_e_type_child_0":
                return R.layout.carousel_e_type_child;
            case "layout/carousel_item_ad_0":
                return R.layout.carousel_item_ad;
            case "layout/carousel_snap_0":
                return R.layout.carousel_snap;
            case "layout/cart_recommender_0":
                return R.layout.cart_recommender;
            case "layout/cart_success_toast_0":
                return R.layout.cart_success_toast;
            // layout/category_0, layout/category_item_0 and layout/category_list_0 each return
            // their own id.
            case "layout/category_0":
                return R.layout.category;
            case "layout/category_item_0":
                return R.layout.category_item;
            case "layout/category_list_0":
                return R.layout.category_list;
            case "layout/channel_item_cell_landscape_0":
                return R.layout.channel_item_cell_landscape;
            case "layout/channel_item_cell_portrait_0":
                return R.layout.channel_item_cell_portrait;
            case "layout/check_box_tree_divider_item_0":
                return R.layout.check_box_tree_divider_item;
            case "layout/claim_list_info_item_0":
                return R.layout.claim_list_info_item;
            case "layout/classified_item_0":
                return R.layout.classified_item;
            case "layout/classified_keyword_item_0":
                return R.layout.classified_keyword_item;
            case "layout/combination_a_top_rank_0":
                return R.layout.combination_a_top_rank;
            case "layout/common_header_0":
                return R.layout.common_header;
            case "layout/common_view_0":
                return R.layout.common_view;
            case "layout/company_list_0":
                return R.layout.company_list;
            case "layout/content_group_item_0":
                return R.layout.content_group_item;
            // This tag returns the id that getDataBinder sends to ContentTabSectionBinding in the
            // top-level databinding package.
            case "layout/content_tab_section_0":
                return R.layout.content_tab_section;
            case "layout/content_title_0":
                return R.layout.content_title;
            case "layout/corner_best_item_0":
                return R.layout.corner_best_item;
            case "layout/corner_search_0":
                return R.layout.corner_search;
            case "layout/coupon_list_child_0":
                return R.layout.coupon_list_child;
            case "layout/cpc_banner_0":
                return R.layout.cpc_banner;
            case "layout/cpc_item_0":
                return R.layout.cpc_item;
            case "layout/deal_list_0":
                return R.layout.deal_list;
            case "layout/deal_live_a_0":
                return R.layout.deal_live_a;
            case "layout/deal_live_b_child_0":
                return R.layout.deal_live_b_child;
            case "layout/deal_live_b_view_holder_0":
                return R.layout.deal_live_b_view_holder;
            case "layout/deal_live_item_0":
                return R.layout.deal_live_item;
            case "layout/delivery_hours_0":
                return R.layout.delivery_hours;
            case "layout/dialog_web_popup_0":
                return R.layout.dialog_web_popup;
            case "layout/dynamic_filter_group_choice_0":
                return R.layout.dynamic_filter_group_choice;
            case "layout/dynamic_filter_group_detail_0":
                return R.layout.dynamic_filter_group_detail;
            case "layout/dynamic_filter_group_detail_list_0":
                return R.layout.dynamic_filter_group_detail_list;
            case "layout/dynamic_group_filter_tab_title_0":
                return R.layout.dynamic_group_filter_tab_title;
            case "layout/dynamic_group_filter_tab_title_list_0":
                return R.layout.dynamic_group_filter_tab_title_list;
            case "layout/empty_binding_view_holder_0":
                return R.layout.empty_binding_view_holder;
            case "layout/event_and_best_item_0":
                return R.layout.event_and_best_item;
            case "layout/event_banner_0":
                return R.layout.event_banner;
            case "layout/event_banner_item_0":
                return R.layout.event_banner_item;
            // layout/event_0 comes after the event_banner tags, as EventBinding does in
            // getDataBinder.
            case "layout/event_0":
                return R.layout.event;
            case "layout/event_menu_item_0":
                return R.layout.event_menu_item;
            case "layout/event_more_0":
                return R.layout.event_more;
            case "layout/express_shop_search_0":
                return R.layout.express_shop_search;
            case "layout/express_shop_search_view_0":
                return R.layout.express_shop_search_view;
            case "layout/express_shop_view_0":
                return R.layout.express_shop_view;
            case "layout/extra_apply_button_0":
                return R.layout.extra_apply_button;
            case "layout/extra_option_0":
                return R.layout.extra_option;
            case "layout/extra_option_guide_0":
                return R.layout.extra_option_guide;
            case "layout/extra_option_value_0":
                return R.layout.extra_option_value;
            case "layout/extra_stock_v1_0":
                return R.layout.extra_stock_v1;
            case "layout/extra_stock_v2_0":
                return R.layout.extra_stock_v2;
            case "layout/extra_text_option_0":
                return R.layout.extra_text_option;
            case "layout/filter_color_list_0":
                return R.layout.filter_color_list;
            case "layout/filter_expandable_0":
                return R.layout.filter_expandable;
            case "layout/filter_item_0":
                return R.layout.filter_item;
            case "layout/footer_0":
                return R.layout.footer;
            case "layout/fragment_coupon_download_0":
                return R.layout.fragment_coupon_download;
            case "layout/fragment_detail_sliding_web_0":
                return R.layout.fragment_detail_sliding_web;
            case "layout/fragment_express_shop_search_0":
                return R.layout.fragment_express_shop_search;
            case "layout/fragment_groupdetail_0":
                return R.layout.fragment_groupdetail;
            case "layout/fragment_mount_layer_0":
                return R.layout.fragment_mount_layer;
            case "layout/fragment_option_value_0":
                return R.layout.fragment_option_value;
            case "layout/fragment_qna_0":
                return R.layout.fragment_qna;
            case "layout/fragment_review_0":
                return R.layout.fragment_review;
            case "layout/fragment_smile_best_list_0":
                return R.layout.fragment_smile_best_list;
            case "layout/fragment_smile_delivery_corner_home_0":
                return R.layout.fragment_smile_delivery_corner_home;
            case "layout/fragment_top_contents_0":
                return R.layout.fragment_top_contents;
            // layout/fragment_urgent_notice_0 gives R.layout.fragment_urgent_notice, which
            // getDataBinder turns into a FragmentUrgentNoticeBinding over the tagged view.
            case "layout/fragment_urgent_notice_0":
                return R.layout.fragment_urgent_notice;
            // layout/front_popup_item_0 gives R.layout.front_popup_item, which leads to
            // FrontPopupItemBinding.bind.
            case "layout/front_popup_item_0":
                return R.layout.front_popup_item;
            case "layout/grid_grouping_0":
                return R.layout.grid_grouping;
            case "layout/group_child_0":
                return R.layout.group_child;
            case "layout/group_detail_thumb_0":
                return R.layout.group_detail_thumb;
            case "layout/group_item_carousel_b_0":
                return R.layout.group_item_carousel_b;
            case "layout/group_item_name_0":
                return R.layout.group_item_name;
            case "layout/group_item_select_0":
                return R.layout.group_item_select;
            case "layout/guidance_0":
                return R.layout.guidance;
            case "layout/guidance_keyword_0":
                return R.layout.guidance_keyword;
            case "layout/header_category_0":
                return R.layout.header_category;
            case "layout/holder_claim_bullet_list_info_section_0":
                return R.layout.holder_claim_bullet_list_info_section;
            case "layout/holder_claim_customer_service_info_section_0":
                return R.layout.holder_claim_customer_service_info_section;
            case "layout/holder_claim_number_list_info_section_0":
                return R.layout.holder_claim_number_list_info_section;
            case "layout/home_shopping_best_cell_0":
                return R.layout.home_shopping_best_cell;
            // layout/home_shopping_0 comes after layout/home_shopping_best_cell_0, matching the
            // class-name order of the bindings.
            case "layout/home_shopping_0":
                return R.layout.home_shopping;
            case "layout/home_shopping_cell_0":
                return R.layout.home_shopping_cell;
            case "layout/home_shopping_control_0":
                return R.layout.home_shopping_control;
            case "layout/image_dialog_0":
                return R.layout.image_dialog;
            case "layout/info_label_item_0":
                return R.layout.info_label_item;
            case "layout/item_alarm_best_0":
                return R.layout.item_alarm_best;
            case "layout/item_alarm_keyword_0":
                return R.layout.item_alarm_keyword;
            case "layout/item_banner_a3_0":
                return R.layout.item_banner_a3;
            case "layout/item_banner_b_0":
                return R.layout.item_banner_b;
            case "layout/item_banner_c_0":
                return R.layout.item_banner_c;
            case "layout/item_banner_d_0":
                return R.layout.item_banner_d;
            case "layout/item_banner_thumbnail_d_0":
                return R.layout.item_banner_thumbnail_d;
            case "layout/item_brand_a_0":
                return R.layout.item_brand_a;
            case "layout/item_brand_thumbnail_0":
                return R.layout.item_brand_thumbnail;
            case "layout/item_card_answer_0":
                return R.layout.item_card_answer;
            case "layout/item_card_catalog_header_0":
                return R.layout.item_card_catalog_header;
            case "layout/item_card_container_0":
                return R.layout.item_card_container;
            case "layout/item_card_container_list_item_0":
                return R.layout.item_card_container_list_item;
            case "layout/item_card_footer_0":
                return R.layout.item_card_footer;
            case "layout/item_card_gallery_0":
                return R.layout.item_card_gallery;
            case "layout/item_card_grid2x_0":
                return R.layout.item_card_grid2x;
            // item_card_grid3x sits here between grid2x and info, unlike getDataBinder, which
            // tests it near the top.
            case "layout/item_card_grid3x_0":
                return R.layout.item_card_grid3x;
            case "layout/item_card_info_0":
                return R.layout.item_card_info;
            case "layout/item_card_region_0":
                return R.layout.item_card_region;
            case "layout/item_card_repeat_item_list_0":
                return R.layout.item_card_repeat_item_list;
            case "layout/item_curation_0":
                return R.layout.item_curation;
            case "layout/item_delivery_tag_0":
                return R.layout.item_delivery_tag;
            case "layout/item_feedback_recommend_0":
                return R.layout.item_feedback_recommend;
            case "layout/item_feedback_recommend_list_0":
                return R.layout.item_feedback_recommend_list;
            case "layout/item_filter_info_header_0":
                return R.layout.item_filter_info_header;
            case "layout/item_home_grid_thumbnail_a_0":
                return R.layout.item_home_grid_thumbnail_a;
            case "layout/item_info_0":
                return R.layout.item_info;
            case "layout/item_list_grid_0":
                return R.layout.item_list_grid;
            case "layout/item_mix_0":
                return R.layout.item_mix;
            case "layout/item_onair_live_0":
                return R.layout.item_onair_live;
            case "layout/item_option_0":
                return R.layout.item_option;
            case "layout/item_stock_option_0":
                return R.layout.item_stock_option;
            case "layout/keyword_0":
                return R.layout.keyword;
            case "layout/keyword_cell_0":
                return R.layout.keyword_cell;
            case "layout/keyword_filter_0":
                return R.layout.keyword_filter;
            case "layout/layout_curation_tab_banner_0":
                return R.layout.layout_curation_tab_banner;
            case "layout/layout_holder_discount_guide_0":
                return R.layout.layout_holder_discount_guide;
            // The layout_ prefix of the resource name is kept after the layout/ tag prefix, giving
            // layout/layout_home_..._0.
            case "layout/layout_home_section_item_carousel_time_deal_card_0":
                return R.layout.layout_home_section_item_carousel_time_deal_card;
            case "layout/layout_recent_keyword_0":
                return R.layout.layout_recent_keyword;
            case "layout/layout_sliding_handle_0":
                return R.layout.layout_sliding_handle;
            case "layout/layout_smile_best_header_0":
                return R.layout.layout_smile_best_header;
            case "layout/link_row_0":
                return R.layout.link_row;
            case "layout/list_banner_item_0":
                return R.layout.list_banner_item;
            // layout/list_item_recent_keyword_0 and layout/listitem_claim_precaution_0 differ only
            // by an underscore and return different ids.
            case "layout/list_item_recent_keyword_0":
                return R.layout.list_item_recent_keyword;
            case "layout/listitem_claim_precaution_0":
                return R.layout.listitem_claim_precaution;
            case "layout/listitem_section_edit_0":
                return R.layout.listitem_section_edit;
            case "layout/live_box_big_0":
                return R.layout.live_box_big;
            case "layout/live_box_list_0":
                return R.layout.live_box_list;
            case "layout/live_box_small_item_0":
                return R.layout.live_box_small_item;
            case "layout/load_more_item_0":
                return R.layout.load_more_item;
            case "layout/loading_failure_layout_0":
                return R.layout.loading_failure_layout;
            // layout/lp_0 returns R.layout.lp; layout/lp_srp_catalog_group_0 is a separate case.
            case "layout/lp_0":
                return R.layout.lp;
            case "layout/lp_srp_catalog_group_0":
                return R.layout.lp_srp_catalog_group;
            case "layout/lupin_coupon_0":
                return R.layout.lupin_coupon;
            case "layout/middle_vt_item_0":
                return R.layout.middle_vt_item;
            case "layout/mini_filter_button_0":
                return R.layout.mini_filter_button;
            case "layout/mini_filter_color_item_0":
                return R.layout.mini_filter_color_item;
            case "layout/mini_filter_condition_header_0":
                return R.layout.mini_filter_condition_header;
            case "layout/mini_filter_condition_item_0":
                return R.layout.mini_filter_condition_item;
            case "layout/mini_filter_depth_0":
                return R.layout.mini_filter_depth;
            case "layout/mini_filter_depth_item_0":
                return R.layout.mini_filter_depth_item;
            case "layout/mini_filter_divider_0":
                return R.layout.mini_filter_divider;
            case "layout/mini_filter_header_0":
                return R.layout.mini_filter_header;
            case "layout/mini_filter_list_item_0":
                return R.layout.mini_filter_list_item;
            case "layout/mini_filter_more_button_0":
                return R.layout.mini_filter_more_button;
            case "layout/mini_price_filter_range_input_0":
                return R.layout.mini_price_filter_range_input;
            case "layout/mobile_air_ticket_finder_0":
                return R.layout.mobile_air_ticket_finder;
            case "layout/navigation_0":
                return R.layout.navigation;
            case "layout/no_result_0":
                return R.layout.no_result;
            case "layout/notice_b_0":
                return R.layout.notice_b;
            case "layout/notice_popup_0":
                return R.layout.notice_popup;
            // layout/nudge_popup_0 maps here, and layout/nudge_0 further down maps to the
            // benchmarkable layout.
            case "layout/nudge_popup_0":
                return R.layout.nudge_popup;
            case "layout/option_value_0":
                return R.layout.option_value;
            // layout/p_b_brand_item_0 keeps the single-letter words of the resource name.
            case "layout/p_b_brand_item_0":
                return R.layout.p_b_brand_item;
            case "layout/p_b_brand_list_0":
                return R.layout.p_b_brand_list;
            case "layout/pagination_0":
                return R.layout.pagination;
            case "layout/pagination_more_0":
                return R.layout.pagination_more;
            case "layout/play_info_all_button_0":
                return R.layout.play_info_all_button;
            case "layout/play_info_0":
                return R.layout.play_info;
            // layout/popup_0, layout/popup_header_0 and layout/popup_layer_0 each reach their own
            // case.
            case "layout/popup_0":
                return R.layout.popup;
            case "layout/popup_header_0":
                return R.layout.popup_header;
            case "layout/premium_write_guide_0":
                return R.layout.premium_write_guide;
            case "layout/premium_write_guide_content_0":
                return R.layout.premium_write_guide_content;
            case "layout/price_range_input_0":
                return R.layout.price_range_input;
            case "layout/price_range_item_0":
                return R.layout.price_range_item;
            case "layout/price_with_coupons_layout_0":
                return R.layout.price_with_coupons_layout;
            case "layout/program_list_item_0":
                return R.layout.program_list_item;
            case "layout/promotion_banner_0":
                return R.layout.promotion_banner;
            case "layout/promotion_holder_0":
                return R.layout.promotion_holder;
            case "layout/promotion_item_0":
                return R.layout.promotion_item;
            case "layout/promotion_list_0":
                return R.layout.promotion_list;
            case "layout/promotion_tab_keyword_0":
                return R.layout.promotion_tab_keyword;
            case "layout/qna_bottom_sheet_dialog_0":
                return R.layout.qna_bottom_sheet_dialog;
            case "layout/qna_empty_0":
                return R.layout.qna_empty;
            case "layout/qna_goods_list_dialog_0":
                return R.layout.qna_goods_list_dialog;
            case "layout/qna_item_0":
                return R.layout.qna_item;
            case "layout/qna_option_item_0":
                return R.layout.qna_option_item;
            case "layout/qna_related_item_0":
                return R.layout.qna_related_item;
            case "layout/qna_top_info_0":
                return R.layout.qna_top_info;
            // layout/r_detail_bottom_btn_layout_0 returns the id that getDataBinder sends to
            // RDetailBottomBtnLayoutBinding.
            case "layout/r_detail_bottom_btn_layout_0":
                return R.layout.r_detail_bottom_btn_layout;
            case "layout/rank_keyword_expand_item_0":
                return R.layout.rank_keyword_expand_item;
            case "layout/recent_auto_complete_row_0":
                return R.layout.recent_auto_complete_row;
            case "layout/recent_keyword_popup_menu_0":
                return R.layout.recent_keyword_popup_menu;
            case "layout/recent_search_keyword_v2_0":
                return R.layout.recent_search_keyword_v2;
            case "layout/related_item_content_0":
                return R.layout.related_item_content;
            case "layout/related_item_empty_0":
                return R.layout.related_item_empty;
            case "layout/related_keyword_0":
                return R.layout.related_keyword;
            case "layout/related_keyword_item_0":
                return R.layout.related_keyword_item;
            case "layout/related_keyword_page_0":
                return R.layout.related_keyword_page;
            case "layout/renewal_claim_0":
                return R.layout.renewal_claim;
            case "layout/rental_promo_child_0":
                return R.layout.rental_promo_child;
            case "layout/review_header_0":
                return R.layout.review_header;
            case "layout/review_related_item_0":
                return R.layout.review_related_item;
            case "layout/round_coupon_child_0":
                return R.layout.round_coupon_child;
            case "layout/same_item_layer_item_0":
                return R.layout.same_item_layer_item;
            case "layout/same_item_more_item_0":
                return R.layout.same_item_more_item;
            case "layout/same_item_option_list_item_0":
                return R.layout.same_item_option_list_item;
            case "layout/same_item_option_preview_item_0":
                return R.layout.same_item_option_preview_item;
            case "layout/satisfaction_rating_0":
                return R.layout.satisfaction_rating;
            case "layout/search_mini_shop_0":
                return R.layout.search_mini_shop;
            case "layout/search_rank_keyword_0":
                return R.layout.search_rank_keyword;
            case "layout/searchable_0":
                return R.layout.searchable;
            case "layout/section_close_view_holder_0":
                return R.layout.section_close_view_holder;
            case "layout/section_edit_0":
                return R.layout.section_edit;
            case "layout/section_switch_0":
                return R.layout.section_switch;
            case "layout/service_chip_filter_0":
                return R.layout.service_chip_filter;
            case "layout/service_chip_filter_item_0":
                return R.layout.service_chip_filter_item;
            case "layout/service_notice_fresh_a_0":
                return R.layout.service_notice_fresh_a;
            case "layout/service_window_0":
                return R.layout.service_window;
            case "layout/sf_gauge_0":
                return R.layout.sf_gauge;
            case "layout/shipping_option_0":
                return R.layout.shipping_option;
            case "layout/shipping_option_value_0":
                return R.layout.shipping_option_value;
            case "layout/simple_navigation_page_item_0":
                return R.layout.simple_navigation_page_item;
            case "layout/slogan_view_holder_0":
                return R.layout.slogan_view_holder;
            case "layout/smile_delivery_address_0":
                return R.layout.smile_delivery_address;
            // layout/smile_delivery_0 comes after layout/smile_delivery_address_0, as in
            // getDataBinder.
            case "layout/smile_delivery_0":
                return R.layout.smile_delivery;
            case "layout/smile_delivery_common_0":
                return R.layout.smile_delivery_common;
            case "layout/smile_delivery_dummy_filter_0":
                return R.layout.smile_delivery_dummy_filter;
            case "layout/smile_delivery_empty_0":
                return R.layout.smile_delivery_empty;
            // The longest smile_delivery tag still needs every character to match, so
            // layout/smile_delivery_empty_0 goes to the shorter case above.
            case "layout/smile_delivery_empty_space_for_small_category_0":
                return R.layout.smile_delivery_empty_space_for_small_category;
            case "layout/smile_delivery_filter_tool_0":
                return R.layout.smile_delivery_filter_tool;
            case "layout/smile_delivery_footer_0":
                return R.layout.smile_delivery_footer;
            case "layout/smile_delivery_free_banner_0":
                return R.layout.smile_delivery_free_banner;
            case "layout/smile_delivery_goods_item_0":
                return R.layout.smile_delivery_goods_item;
            case "layout/smile_delivery_group_item_dialog_0":
                return R.layout.smile_delivery_group_item_dialog;
            case "layout/smile_delivery_group_item_inner_0":
                return R.layout.smile_delivery_group_item_inner;
            case "layout/smile_delivery_lp_activity_0":
                return R.layout.smile_delivery_lp_activity;
            case "layout/smile_delivery_mini_shop_banner_0":
                return R.layout.smile_delivery_mini_shop_banner;
            case "layout/smile_delivery_more_0":
                return R.layout.smile_delivery_more;
            case "layout/smile_delivery_no_search_result_0":
                return R.layout.smile_delivery_no_search_result;
            case "layout/smile_delivery_promotion_banner_0":
                return R.layout.smile_delivery_promotion_banner;
            case "layout/smile_delivery_search_0":
                return R.layout.smile_delivery_search;
            case "layout/smile_delivery_search_result_noti_0":
                return R.layout.smile_delivery_search_result_noti;
            case "layout/smile_tier_0":
                return R.layout.smile_tier;
            case "layout/snackbar_custom_0":
                return R.layout.snackbar_custom;
            case "layout/sort_title_0":
                return R.layout.sort_title;
            case "layout/sort_tool_tip_0":
                return R.layout.sort_tool_tip;
            case "layout/sort_type_item_0":
                return R.layout.sort_type_item;
            case "layout/spanned_grid_child_0":
                return R.layout.spanned_grid_child;
            // layout/srp_0 returns R.layout.srp, and layout/srp_direct_banner_0 and
            // layout/srp_expandable_ad_image_banner_0 return their own ids.
            case "layout/srp_0":
                return R.layout.srp;
            case "layout/srp_direct_banner_0":
                return R.layout.srp_direct_banner;
            case "layout/stock_divider_0":
                return R.layout.stock_divider;
            case "layout/sub_section_title_0":
                return R.layout.sub_section_title;
            case "layout/sub_sort_all_0":
                return R.layout.sub_sort_all;
            case "layout/sub_sort_column_0":
                return R.layout.sub_sort_column;
            case "layout/sub_sort_column_item_0":
                return R.layout.sub_sort_column_item;
            case "layout/sub_sort_title_0":
                return R.layout.sub_sort_title;
            case "layout/super_deal_ad_0":
                return R.layout.super_deal_ad;
            // layout/tab_0 returns R.layout.tab; layout/tabs_0 returns R.layout.tabs further down.
            case "layout/tab_0":
                return R.layout.tab;
            case "layout/tab_item_0":
                return R.layout.tab_item;
            case "layout/text_banner_0":
                return R.layout.text_banner;
            case "layout/text_option_0":
                return R.layout.text_option;
            case "layout/text_option_child_0":
                return R.layout.text_option_child;
            case "layout/thumb_zone_item_help_0":
                return R.layout.thumb_zone_item_help;
            case "layout/thumb_zone_item_service_item_0":
                return R.layout.thumb_zone_item_service_item;
            case "layout/thumbnail_b_0":
                return R.layout.thumbnail_b;
            case "layout/thumbnail_c_0":
                return R.layout.thumbnail_c;
            case "layout/timetable_live_item_0":
                return R.layout.timetable_live_item;
            case "layout/timetable_vod_item_0":
                return R.layout.timetable_vod_item;
            case "layout/tire_finder_0":
                return R.layout.tire_finder;
            // layout/title_0 returns R.layout.title; layout/title_item_0 returns the feature
            // layout.
            case "layout/title_0":
                return R.layout.title;
            case "layout/top_ad_0":
                return R.layout.top_ad;
            case "layout/top_banner_view_holder_0":
                return R.layout.top_banner_view_holder;
            case "layout/top_related_keyword_0":
                return R.layout.top_related_keyword;
            case "layout/top_related_keyword_item_0":
                return R.layout.top_related_keyword_item;
            case "layout/tour_finder_0":
                return R.layout.tour_finder;
            case "layout/trend_pick_list_0":
                return R.layout.trend_pick_list;
            case "layout/unselected_0":
                return R.layout.unselected;
            // layout/view_home_shopping_progress_0 and layout/home_shopping_progress_0 return two
            // different ids, bound in two different packages.
            case "layout/view_home_shopping_progress_0":
                return R.layout.view_home_shopping_progress;
            case "layout/viewholder_home_banner_curation_0":
                return R.layout.viewholder_home_banner_curation;
            case "layout/vip_header_0":
                return R.layout.vip_header;
            case "layout/vip_review_item_0":
                return R.layout.vip_review_item;
            case "layout/weekly_item_view_holder_0":
                return R.layout.weekly_item_view_holder;
            case "layout/weekly_view_holder_0":
                return R.layout.weekly_view_holder;
            // The benchmarkable package's tags start here, in the same class-name order as in
            // getDataBinder.
            case "layout/ad_video_banner_0":
                return R.layout.ad_video_banner;
            case "layout/additional_info_layout_0":
                return R.layout.additional_info_layout;
            // layout/address_0 matches only the bare address layout; layout/address_info_item_0
            // matched its own case above.
            case "layout/address_0":
                return R.layout.address;
            case "layout/broad_cast_other_item_0":
                return R.layout.broad_cast_other_item;
            case "layout/buy_box_already_cheapest_0":
                return R.layout.buy_box_already_cheapest;
            // layout/buy_box_0 comes after layout/buy_box_already_cheapest_0; both are exact
            // matches.
            case "layout/buy_box_0":
                return R.layout.buy_box;
            case "layout/buy_box_cheaper_item_0":
                return R.layout.buy_box_cheaper_item;
            case "layout/card_info_0":
                return R.layout.card_info;
            case "layout/central_banner_0":
                return R.layout.central_banner;
            case "layout/customs_info_0":
                return R.layout.customs_info;
            case "layout/delivery_tags_0":
                return R.layout.delivery_tags;
            // layout/description_0 returns R.layout.description, distinct from
            // layout/item_description_0.
            case "layout/description_0":
                return R.layout.description;
            case "layout/detail_sub_section_slot_0":
                return R.layout.detail_sub_section_slot;
            case "layout/epin_0":
                return R.layout.epin;
            case "layout/expandable_ad_image_0":
                return R.layout.expandable_ad_image;
            case "layout/general_cart_static_module_0":
                return R.layout.general_cart_static_module;
            case "layout/general_cart_static_module_header_viewholder_0":
                return R.layout.general_cart_static_module_header_viewholder;
            case "layout/general_cart_static_module_viewholder_0":
                return R.layout.general_cart_static_module_viewholder;
            case "layout/general_pick_static_module_header_viewholder_0":
                return R.layout.general_pick_static_module_header_viewholder;
            case "layout/general_pick_static_module_items_0":
                return R.layout.general_pick_static_module_items;
            case "layout/general_pick_static_module_items_viewholder_0":
                return R.layout.general_pick_static_module_items_viewholder;
            case "layout/general_section_0":
                return R.layout.general_section;
            case "layout/gmarket_notice_0":
                return R.layout.gmarket_notice;
            case "layout/home_shopping_progress_0":
                return R.layout.home_shopping_progress;
            // layout/info_label_0 and layout/info_labels_view_0 differ by one letter plus a word
            // and return different ids.
            case "layout/info_label_0":
                return R.layout.info_label;
            case "layout/info_labels_view_0":
                return R.layout.info_labels_view;
            case "layout/info_review_0":
                return R.layout.info_review;
            // layout/item_addition_summary_0 matches none of the item_additional_info_ tags after
            // it.
            case "layout/item_addition_summary_0":
                return R.layout.item_addition_summary;
            case "layout/item_additional_info_button_0":
                return R.layout.item_additional_info_button;
            case "layout/item_additional_info_content_0":
                return R.layout.item_additional_info_content;
            case "layout/item_additional_info_detail_image_0":
                return R.layout.item_additional_info_detail_image;
            case "layout/item_additional_info_detail_text_0":
                return R.layout.item_additional_info_detail_text;
            case "layout/item_additional_info_detail_text_row_0":
                return R.layout.item_additional_info_detail_text_row;
            case "layout/item_additional_info_divider_0":
                return R.layout.item_additional_info_divider;
            case "layout/item_additional_info_info_box_0":
                return R.layout.item_additional_info_info_box;
            case "layout/item_additional_info_info_box_row_0":
                return R.layout.item_additional_info_info_box_row;
            case "layout/item_additional_info_more_landing_0":
                return R.layout.item_additional_info_more_landing;
            case "layout/item_additional_info_title_0":
                return R.layout.item_additional_info_title;
            // layout/item_card_0 returns the benchmarkable item_card layout, not any of the longer
            // item_card_ layouts.
            case "layout/item_card_0":
                return R.layout.item_card;
            case "layout/item_card_gallery_explore_0":
                return R.layout.item_card_gallery_explore;
            case "layout/item_card_nudging_label_0":
                return R.layout.item_card_nudging_label;
            case "layout/item_card_thumbnail_0":
                return R.layout.item_card_thumbnail;
            case "layout/item_description_0":
                return R.layout.item_description;
            // layout/item_gallery_0 is distinct from layout/item_gallery_x2_0 and
            // layout/item_vip_gallery_x2_0.
            case "layout/item_gallery_0":
                return R.layout.item_gallery;
            case "layout/item_info_tag_0":
                return R.layout.item_info_tag;
            case "layout/item_offer_notice_and_report_0":
                return R.layout.item_offer_notice_and_report;
            case "layout/item_vip_gallery_x2_0":
                return R.layout.item_vip_gallery_x2;
            case "layout/mini_shop_0":
                return R.layout.mini_shop;
            case "layout/mini_shop_goods_0":
                return R.layout.mini_shop_goods;
            case "layout/mini_shop_goods_item_0":
                return R.layout.mini_shop_goods_item;
            // layout/nudge_0 returns R.layout.nudge; layout/nudging_label_0 follows.
            case "layout/nudge_0":
                return R.layout.nudge;
            case "layout/nudging_label_0":
                return R.layout.nudging_label;
            case "layout/plcc_banner_0":
                return R.layout.plcc_banner;
            case "layout/popup_layer_0":
                return R.layout.popup_layer;
            // layout/related_item_0 returns R.layout.related_item, distinct from
            // layout/vip_related_item_0 below.
            case "layout/related_item_0":
                return R.layout.related_item;
            case "layout/related_item_divided_0":
                return R.layout.related_item_divided;
            case "layout/related_item_gallery_0":
                return R.layout.related_item_gallery;
            case "layout/review_section_0":
                return R.layout.review_section;
            case "layout/review_section_item_0":
                return R.layout.review_section_item;
            case "layout/service_banner_0":
                return R.layout.service_banner;
            case "layout/signal_banner_0":
                return R.layout.signal_banner;
            case "layout/slot_text_row_0":
                return R.layout.slot_text_row;
            case "layout/smile_fresh_detail_0":
                return R.layout.smile_fresh_detail;
            case "layout/smile_fresh_static_module_header_0":
                return R.layout.smile_fresh_static_module_header;
            case "layout/smile_fresh_static_module_header_viewholder_0":
                return R.layout.smile_fresh_static_module_header_viewholder;
            case "layout/smile_fresh_static_module_items_0":
                return R.layout.smile_fresh_static_module_items;
            case "layout/smile_fresh_static_module_items_viewholder_0":
                return R.layout.smile_fresh_static_module_items_viewholder;
            case "layout/srp_expandable_ad_image_banner_0":
                return R.layout.srp_expandable_ad_image_banner;
            // layout/tabs_0 returns R.layout.tabs, which getDataBinder sends to TabsBinding.
            case "layout/tabs_0":
                return R.layout.tabs;
            case "layout/tool_tip_0":
                return R.layout.tool_tip;
            case "layout/top_item_info_0":
                return R.layout.top_item_info;
            case "layout/vip_ad_item_view_holder_0":
                return R.layout.vip_ad_item_view_holder;
            case "layout/vip_broadcast_other_item_view_holder_0":
                return R.layout.vip_broadcast_other_item_view_holder;
            case "layout/vip_buy_box_already_cheapest_view_holder_0":
                return R.layout.vip_buy_box_already_cheapest_view_holder;
            case "layout/vip_buy_box_cheaper_item_view_holder_0":
                return R.layout.vip_buy_box_cheaper_item_view_holder;
            case "layout/vip_buy_box_tag_item_view_holder_0":
                return R.layout.vip_buy_box_tag_item_view_holder;
            case "layout/vip_detail_anna_image_object_item_view_holder_0":
                return R.layout.vip_detail_anna_image_object_item_view_holder;
            case "layout/vip_detail_epin_spec_item_view_holder_0":
                return R.layout.vip_detail_epin_spec_item_view_holder;
            case "layout/vip_detail_epin_view_holder_0":
                return R.layout.vip_detail_epin_view_holder;
            case "layout/vip_detail_footer_view_holder_0":
                return R.layout.vip_detail_footer_view_holder;
            case "layout/vip_detail_gmarket_notice_view_holder_0":
                return R.layout.vip_detail_gmarket_notice_view_holder;
            case "layout/vip_detail_item_description_view_holder_0":
                return R.layout.vip_detail_item_description_view_holder;
            case "layout/vip_detail_plcc_banner_view_holder_0":
                return R.layout.vip_detail_plcc_banner_view_holder;
            case "layout/vip_detail_price_applied_discount_info_item_0":
                return R.layout.vip_detail_price_applied_discount_info_item;
            case "layout/vip_detail_price_applied_discount_info_signal_item_0":
                return R.layout.vip_detail_price_applied_discount_info_signal_item;
            case "layout/vip_detail_price_discount_item_detail_content_view_holder_0":
                return R.layout.vip_detail_price_discount_item_detail_content_view_holder;
            case "layout/vip_detail_price_discount_item_detail_view_holder_0":
                return R.layout.vip_detail_price_discount_item_detail_view_holder;
            case "layout/vip_detail_price_discount_item_view_holder_0":
                return R.layout.vip_detail_price_discount_item_view_holder;
            case "layout/vip_detail_price_view_holder_0":
                return R.layout.vip_detail_price_view_holder;
            // layout/vip_g_live_banner_0 and layout/vip_holder_glive_banner_0 are spelled
            // differently and return different ids.
            case "layout/vip_g_live_banner_0":
                return R.layout.vip_g_live_banner;
            case "layout/vip_holder_address_0":
                return R.layout.vip_holder_address;
            case "layout/vip_holder_central_banner_0":
                return R.layout.vip_holder_central_banner;
            case "layout/vip_holder_delivery_information_0":
                return R.layout.vip_holder_delivery_information;
            case "layout/vip_holder_glive_banner_0":
                return R.layout.vip_holder_glive_banner;
            case "layout/vip_holder_item_image_0":
                return R.layout.vip_holder_item_image;
            case "layout/vip_holder_item_image_divided_0":
                return R.layout.vip_holder_item_image_divided;
            case "layout/vip_holder_item_image_general_0":
                return R.layout.vip_holder_item_image_general;
            case "layout/vip_holder_minishop_0":
                return R.layout.vip_holder_minishop;
            case "layout/vip_holder_minishop_deal_item_0":
                return R.layout.vip_holder_minishop_deal_item;
            case "layout/vip_holder_minishop_tab_item_0":
                return R.layout.vip_holder_minishop_tab_item;
            case "layout/vip_holder_minishop_tag_item_0":
                return R.layout.vip_holder_minishop_tag_item;
            case "layout/vip_holder_service_banner_0":
                return R.layout.vip_holder_service_banner;
            case "layout/vip_home_shopping_banner_0":
                return R.layout.vip_home_shopping_banner;
            case "layout/vip_item_carousel_0":
                return R.layout.vip_item_carousel;
            case "layout/vip_item_carousel_view_holder_0":
                return R.layout.vip_item_carousel_view_holder;
            case "layout/vip_item_gallery_x2_view_holder_0":
                return R.layout.vip_item_gallery_x2_view_holder;
            case "layout/vip_item_gallery_x3_view_holder_0":
                return R.layout.vip_item_gallery_x3_view_holder;
            case "layout/vip_item_image_divided_0":
                return R.layout.vip_item_image_divided;
            case "layout/vip_item_image_general_0":
                return R.layout.vip_item_image_general;
            case "layout/vip_option_option_title_view_holder_0":
                return R.layout.vip_option_option_title_view_holder;
            case "layout/vip_option_option_value_item_view_holder_0":
                return R.layout.vip_option_option_value_item_view_holder;
            // layout/vip_related_item_0 returns the benchmarkable layout; its _divided, _gallery
            // and _list forms without view_holder are feature layouts at the end.
            case "layout/vip_related_item_0":
                return R.layout.vip_related_item;
            case "layout/vip_related_item_bottom_view_holder_0":
                return R.layout.vip_related_item_bottom_view_holder;
            case "layout/vip_related_item_divided_view_holder_0":
                return R.layout.vip_related_item_divided_view_holder;
            case "layout/vip_related_item_gallery_view_holder_0":
                return R.layout.vip_related_item_gallery_view_holder;
            case "layout/vip_related_item_list_view_holder_0":
                return R.layout.vip_related_item_list_view_holder;
            case "layout/vip_related_item_title_0":
                return R.layout.vip_related_item_title;
            case "layout/vip_related_item_title_view_holder_0":
                return R.layout.vip_related_item_title_view_holder;
            case "layout/vip_signal_banner_view_holder_0":
                return R.layout.vip_signal_banner_view_holder;
            case "layout/vip_top_ad_view_holder_0":
                return R.layout.vip_top_ad_view_holder;
            case "layout/vip_view_additional_info_item_button_0":
                return R.layout.vip_view_additional_info_item_button;
            case "layout/vip_view_additional_info_item_detail_image_0":
                return R.layout.vip_view_additional_info_item_detail_image;
            case "layout/vip_view_additional_info_item_detail_text_0":
                return R.layout.vip_view_additional_info_item_detail_text;
            case "layout/vip_view_additional_info_item_detail_text_row_0":
                return R.layout.vip_view_additional_info_item_detail_text_row;
            case "layout/vip_view_additional_info_item_info_box_0":
                return R.layout.vip_view_additional_info_item_info_box;
            case "layout/vip_view_additional_info_item_info_box_row_0":
                return R.layout.vip_view_additional_info_item_info_box_row;
            case "layout/vip_view_additional_info_item_more_landing_0":
                return R.layout.vip_view_additional_info_item_more_landing;
            case "layout/vip_view_additional_info_item_text_0":
                return R.layout.vip_view_additional_info_item_text;
            case "layout/vip_view_additional_info_item_title_0":
                return R.layout.vip_view_additional_info_item_title;
            // The feature package's tags start here; layout/ad_item_card_0 returns the id bound by
            // ADItemCardBinding.
            case "layout/ad_item_card_0":
                return R.layout.ad_item_card;
            // layout/additional_info_0 differs from layout/additional_info_layout_0 above.
            case "layout/additional_info_0":
                return R.layout.additional_info;
            case "layout/button_item_0":
                return R.layout.button_item;
            case "layout/combination_banner_0":
                return R.layout.combination_banner;
            case "layout/content_item_0":
                return R.layout.content_item;
            // layout/detail_image_0, layout/detail_row_0 and layout/detail_text_0 each return
            // their own feature layout.
            case "layout/detail_image_0":
                return R.layout.detail_image;
            case "layout/detail_row_0":
                return R.layout.detail_row;
            case "layout/detail_text_0":
                return R.layout.detail_text;
            case "layout/divider_item_0":
                return R.layout.divider_item;
            case "layout/image_banner_0":
                return R.layout.image_banner;
            case "layout/info_box_0":
                return R.layout.info_box;
            case "layout/info_row_0":
                return R.layout.info_row;
            // layout/item_gallery_x2_0 returns the feature layout, distinct from
            // layout/item_vip_gallery_x2_0.
            case "layout/item_gallery_x2_0":
                return R.layout.item_gallery_x2;
            case "layout/mini_shop_tag_0":
                return R.layout.mini_shop_tag;
            case "layout/more_landing_0":
                return R.layout.more_landing;
            case "layout/single_image_banner_0":
                return R.layout.single_image_banner;
            // layout/title_item_0 returns R.layout.title_item, distinct from layout/title_0.
            case "layout/title_item_0":
                return R.layout.title_item;
            case "layout/video_banner_0":
                return R.layout.video_banner;
            // The last three cases return the feature vip_related_item_ layouts; their
            // _view_holder tags were matched above.
            case "layout/vip_related_item_divided_0":
                return R.layout.vip_related_item_divided;
            case "layout/vip_related_item_gallery_0":
                return R.layout.vip_related_item_gallery;
            case "layout/vip_related_item_list_0":
                return R.layout.vip_related_item_list;
            // Any other tag gives 0. getDataBinder has no branch for 0, so such a root gets no
            // binding.
            default:
                return 0;
        }
    }
}
