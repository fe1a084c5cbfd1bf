/*
 * Maps layout resource ids and view tags to data-binding classes for 63 layouts, so the data
 * binding runtime can build the right binding object for an inflated view. A static table turns
 * each AppResources.LayoutIds value into a local number from 1 to 63. getDataBinder switches on
 * that number and checks that the root view's tag is exactly "layout/<name>_0" before constructing
 * the matching binding class. getLayoutId runs the reverse path from tag string back to resource
 * id, convertBrIdToString turns binding-variable ids 0 to 55 into names, and collectDependencies
 * lists the other mappers to consult. All tables are static and filled once during class
 * initialization, and nothing in this class writes to them afterwards.
 */
package com.ebay.kr.gmarket.benchmarkable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarket.benchmarkable.databinding.GeneralCartStaticModuleHeaderViewholderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.GeneralCartStaticModuleViewholderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.GeneralPickStaticModuleHeaderViewholderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.GeneralPickStaticModuleItemsViewholderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.ItemCardNudgingLabelBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleHeaderViewholderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.SmileFreshStaticModuleItemsViewholderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipAdItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipBroadcastOtherItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipBroadcastOtherItemsTitleViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipBuyBoxAlreadyCheapestViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipBuyBoxCheaperItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipBuyBoxTagItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipBuyBoxViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailAnnaImageObjectItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailEpinSpecItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailEpinViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailFooterViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailGmarketNoticeViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailItemDescriptionViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPlccBannerViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceAppliedDiscountInfoItemBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceAppliedDiscountInfoSignalItemBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceDiscountItemDetailContentViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceDiscountItemDetailViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceDiscountItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceServiceItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipDetailPriceViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderAddressBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderCentralBannerBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderDeliveryInformationBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderGliveBannerBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderHomeShoppingBannerBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderItemImageBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderItemImageDividedBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderItemImageGeneralBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopDealItemBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopTabItemBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderMinishopTagItemBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderServiceBannerBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipHolderTabsBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipItemCarouselViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipItemGalleryX2ViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipItemGalleryX3ViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipOptionOptionTitleViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipOptionOptionValueItemViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemBottomViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemDividedViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemGalleryViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemListViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipRelatedItemTitleViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipSignalBannerViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipTopAdViewHolderBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemButtonBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemDetailImageBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemDetailTextBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemDetailTextRowBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemInfoBoxBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemInfoBoxRowBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemMoreLandingBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemTextBinding;
import com.ebay.kr.gmarket.benchmarkable.databinding.VipViewAdditionalInfoItemTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers four kinds of query: layout id plus one root view to a binding object, layout id plus
 * several root views, tag to layout id, and variable id to variable name. It also names the other
 * mappers involved. Every lookup goes through one of three static tables. An id or tag this class
 * does not know yields null or 0 rather than an exception; only a known layout whose view has a
 * missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 63 without gaps, one per layout this mapper can bind. Zero
   * is never used because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads
   * 0 as a layout it does not handle. The numbers only need to be distinct and positive; their
   * order has no bearing on any lookup.
   */
  private static final int LAYOUT_GENERALCARTSTATICMODULEHEADERVIEWHOLDER = 1;

  private static final int LAYOUT_GENERALCARTSTATICMODULEVIEWHOLDER = 2;

  private static final int LAYOUT_GENERALPICKSTATICMODULEHEADERVIEWHOLDER = 3;

  private static final int LAYOUT_GENERALPICKSTATICMODULEITEMSVIEWHOLDER = 4;

  private static final int LAYOUT_ITEMCARDNUDGINGLABEL = 5;

  private static final int LAYOUT_SMILEFRESHSTATICMODULEHEADERVIEWHOLDER = 6;

  private static final int LAYOUT_SMILEFRESHSTATICMODULEITEMSVIEWHOLDER = 7;

  private static final int LAYOUT_VIPADITEMVIEWHOLDER = 8;

  private static final int LAYOUT_VIPBROADCASTOTHERITEMVIEWHOLDER = 9;

  private static final int LAYOUT_VIPBROADCASTOTHERITEMSTITLEVIEWHOLDER = 10;

  private static final int LAYOUT_VIPBUYBOXALREADYCHEAPESTVIEWHOLDER = 11;

  private static final int LAYOUT_VIPBUYBOXCHEAPERITEMVIEWHOLDER = 12;

  private static final int LAYOUT_VIPBUYBOXTAGITEMVIEWHOLDER = 13;

  private static final int LAYOUT_VIPBUYBOXVIEWHOLDER = 14;

  private static final int LAYOUT_VIPDETAILANNAIMAGEOBJECTITEMVIEWHOLDER = 15;

  private static final int LAYOUT_VIPDETAILEPINSPECITEMVIEWHOLDER = 16;

  private static final int LAYOUT_VIPDETAILEPINVIEWHOLDER = 17;

  private static final int LAYOUT_VIPDETAILFOOTERVIEWHOLDER = 18;

  private static final int LAYOUT_VIPDETAILGMARKETNOTICEVIEWHOLDER = 19;

  private static final int LAYOUT_VIPDETAILITEMDESCRIPTIONVIEWHOLDER = 20;

  private static final int LAYOUT_VIPDETAILPLCCBANNERVIEWHOLDER = 21;

  private static final int LAYOUT_VIPDETAILPRICEAPPLIEDDISCOUNTINFOITEM = 22;

  private static final int LAYOUT_VIPDETAILPRICEAPPLIEDDISCOUNTINFOSIGNALITEM = 23;

  private static final int LAYOUT_VIPDETAILPRICEDISCOUNTITEMDETAILCONTENTVIEWHOLDER = 24;

  private static final int LAYOUT_VIPDETAILPRICEDISCOUNTITEMDETAILVIEWHOLDER = 25;

  private static final int LAYOUT_VIPDETAILPRICEDISCOUNTITEMVIEWHOLDER = 26;

  private static final int LAYOUT_VIPDETAILPRICESERVICEITEMVIEWHOLDER = 27;

  private static final int LAYOUT_VIPDETAILPRICEVIEWHOLDER = 28;

  private static final int LAYOUT_VIPHOLDERADDRESS = 29;

  private static final int LAYOUT_VIPHOLDERCENTRALBANNER = 30;

  private static final int LAYOUT_VIPHOLDERDELIVERYINFORMATION = 31;

  private static final int LAYOUT_VIPHOLDERGLIVEBANNER = 32;

  private static final int LAYOUT_VIPHOLDERHOMESHOPPINGBANNER = 33;

  private static final int LAYOUT_VIPHOLDERITEMIMAGE = 34;

  private static final int LAYOUT_VIPHOLDERITEMIMAGEDIVIDED = 35;

  private static final int LAYOUT_VIPHOLDERITEMIMAGEGENERAL = 36;

  private static final int LAYOUT_VIPHOLDERMINISHOP = 37;

  private static final int LAYOUT_VIPHOLDERMINISHOPDEALITEM = 38;

  private static final int LAYOUT_VIPHOLDERMINISHOPTABITEM = 39;

  private static final int LAYOUT_VIPHOLDERMINISHOPTAGITEM = 40;

  private static final int LAYOUT_VIPHOLDERSERVICEBANNER = 41;

  private static final int LAYOUT_VIPHOLDERTABS = 42;

  private static final int LAYOUT_VIPITEMCAROUSELVIEWHOLDER = 43;

  private static final int LAYOUT_VIPITEMGALLERYX2VIEWHOLDER = 44;

  private static final int LAYOUT_VIPITEMGALLERYX3VIEWHOLDER = 45;

  private static final int LAYOUT_VIPOPTIONOPTIONTITLEVIEWHOLDER = 46;

  private static final int LAYOUT_VIPOPTIONOPTIONVALUEITEMVIEWHOLDER = 47;

  private static final int LAYOUT_VIPRELATEDITEMBOTTOMVIEWHOLDER = 48;

  private static final int LAYOUT_VIPRELATEDITEMDIVIDEDVIEWHOLDER = 49;

  private static final int LAYOUT_VIPRELATEDITEMGALLERYVIEWHOLDER = 50;

  private static final int LAYOUT_VIPRELATEDITEMLISTVIEWHOLDER = 51;

  private static final int LAYOUT_VIPRELATEDITEMTITLEVIEWHOLDER = 52;

  private static final int LAYOUT_VIPSIGNALBANNERVIEWHOLDER = 53;

  private static final int LAYOUT_VIPTOPADVIEWHOLDER = 54;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMBUTTON = 55;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILIMAGE = 56;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILTEXT = 57;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILTEXTROW = 58;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMINFOBOX = 59;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMINFOBOXROW = 60;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMMORELANDING = 61;

  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMTEXT = 62;

  /**
   * 63 is the highest local number and equals the entry count of viewIdToLayoutId and
   * InnerLayoutIdLookup. Adding a layout takes a new constant here, a put in the static block, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup. If any one is left out, that
   * layout returns null or 0 from one of the paths instead of failing loudly.
   */
  private static final int LAYOUT_VIPVIEWADDITIONALINFOITEMTITLE = 63;

  /**
   * Maps each layout resource id to its local number. The capacity 63 matches the number of puts
   * below, so the backing arrays are not grown while the class initializes. SparseIntArray keeps
   * its keys sorted and finds them by binary search, and its get returns 0 for any id not put
   * here.
   */
  private static final SparseIntArray viewIdToLayoutId = new SparseIntArray(63);

  static {
    // This block runs once, when DataBinderMapperImpl is initialized, before any method can read
    // the table. Keys are whatever integers AppResources.LayoutIds holds, and they must be
    // distinct: a second put with an equal key would overwrite the first and leave that layout's
    // local number unreachable.
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_cart_static_module_header_viewholder, LAYOUT_GENERALCARTSTATICMODULEHEADERVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_cart_static_module_viewholder, LAYOUT_GENERALCARTSTATICMODULEVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_pick_static_module_header_viewholder, LAYOUT_GENERALPICKSTATICMODULEHEADERVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_pick_static_module_items_viewholder, LAYOUT_GENERALPICKSTATICMODULEITEMSVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.item_card_nudging_label, LAYOUT_ITEMCARDNUDGINGLABEL);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.smile_fresh_static_module_header_viewholder, LAYOUT_SMILEFRESHSTATICMODULEHEADERVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.smile_fresh_static_module_items_viewholder, LAYOUT_SMILEFRESHSTATICMODULEITEMSVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_ad_item_view_holder, LAYOUT_VIPADITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_broadcast_other_item_view_holder, LAYOUT_VIPBROADCASTOTHERITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_broadcast_other_items_title_view_holder, LAYOUT_VIPBROADCASTOTHERITEMSTITLEVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_already_cheapest_view_holder, LAYOUT_VIPBUYBOXALREADYCHEAPESTVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_cheaper_item_view_holder, LAYOUT_VIPBUYBOXCHEAPERITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_tag_item_view_holder, LAYOUT_VIPBUYBOXTAGITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_view_holder, LAYOUT_VIPBUYBOXVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_anna_image_object_item_view_holder, LAYOUT_VIPDETAILANNAIMAGEOBJECTITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_epin_spec_item_view_holder, LAYOUT_VIPDETAILEPINSPECITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_epin_view_holder, LAYOUT_VIPDETAILEPINVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_footer_view_holder, LAYOUT_VIPDETAILFOOTERVIEWHOLDER);
    // The key here is the vip_detail_ralmelix_notice_view_holder resource, paired with local
    // number 19. The case for 19 in getDataBinder tests the tag against the same resource name. A
    // rename must therefore touch this put, that case's literal and the InnerLayoutIdLookup entry
    // together.
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_ralmelix_notice_view_holder, LAYOUT_VIPDETAILGMARKETNOTICEVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_item_description_view_holder, LAYOUT_VIPDETAILITEMDESCRIPTIONVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_plcc_banner_view_holder, LAYOUT_VIPDETAILPLCCBANNERVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_applied_discount_info_item, LAYOUT_VIPDETAILPRICEAPPLIEDDISCOUNTINFOITEM);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_applied_discount_info_signal_item, LAYOUT_VIPDETAILPRICEAPPLIEDDISCOUNTINFOSIGNALITEM);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_discount_item_detail_content_view_holder, LAYOUT_VIPDETAILPRICEDISCOUNTITEMDETAILCONTENTVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_discount_item_detail_view_holder, LAYOUT_VIPDETAILPRICEDISCOUNTITEMDETAILVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_discount_item_view_holder, LAYOUT_VIPDETAILPRICEDISCOUNTITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_service_item_view_holder, LAYOUT_VIPDETAILPRICESERVICEITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_view_holder, LAYOUT_VIPDETAILPRICEVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_address, LAYOUT_VIPHOLDERADDRESS);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_central_banner, LAYOUT_VIPHOLDERCENTRALBANNER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_delivery_information, LAYOUT_VIPHOLDERDELIVERYINFORMATION);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_glive_banner, LAYOUT_VIPHOLDERGLIVEBANNER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_home_shopping_banner, LAYOUT_VIPHOLDERHOMESHOPPINGBANNER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_item_image, LAYOUT_VIPHOLDERITEMIMAGE);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_item_image_divided, LAYOUT_VIPHOLDERITEMIMAGEDIVIDED);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_item_image_general, LAYOUT_VIPHOLDERITEMIMAGEGENERAL);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop, LAYOUT_VIPHOLDERMINISHOP);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop_deal_item, LAYOUT_VIPHOLDERMINISHOPDEALITEM);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop_tab_item, LAYOUT_VIPHOLDERMINISHOPTABITEM);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop_tag_item, LAYOUT_VIPHOLDERMINISHOPTAGITEM);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_service_banner, LAYOUT_VIPHOLDERSERVICEBANNER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_tabs, LAYOUT_VIPHOLDERTABS);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_item_carousel_viewholder, LAYOUT_VIPITEMCAROUSELVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_item_gallery_x2_viewholder, LAYOUT_VIPITEMGALLERYX2VIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_item_gallery_x3_viewholder, LAYOUT_VIPITEMGALLERYX3VIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_option_option_title_view_holder, LAYOUT_VIPOPTIONOPTIONTITLEVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_option_option_value_item_view_holder, LAYOUT_VIPOPTIONOPTIONVALUEITEMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_bottom_view_holder, LAYOUT_VIPRELATEDITEMBOTTOMVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_divided_view_holder, LAYOUT_VIPRELATEDITEMDIVIDEDVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_gallery_view_holder, LAYOUT_VIPRELATEDITEMGALLERYVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_list_view_holder, LAYOUT_VIPRELATEDITEMLISTVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_title_view_holder, LAYOUT_VIPRELATEDITEMTITLEVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_signal_banner_view_holder, LAYOUT_VIPSIGNALBANNERVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_top_ad_view_holder, LAYOUT_VIPTOPADVIEWHOLDER);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_button, LAYOUT_VIPVIEWADDITIONALINFOITEMBUTTON);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_detail_image, LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILIMAGE);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_detail_text, LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILTEXT);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_detail_text_row, LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILTEXTROW);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_info_box, LAYOUT_VIPVIEWADDITIONALINFOITEMINFOBOX);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_info_box_row, LAYOUT_VIPVIEWADDITIONALINFOITEMINFOBOXROW);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_more_landing, LAYOUT_VIPVIEWADDITIONALINFOITEMMORELANDING);
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_text, LAYOUT_VIPVIEWADDITIONALINFOITEMTEXT);
    // Last of the 63 puts; the count matches the constructor capacity above and the 63 entries of
    // InnerLayoutIdLookup.
    viewIdToLayoutId.put(com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_title, LAYOUT_VIPVIEWADDITIONALINFOITEMTITLE);
  }

  /**
   * Builds the binding object for one inflated root view. The layout id is first turned into a
   * local number, and an unknown id returns null without the view being examined. For a known id
   * the view's tag must be the exact string "layout/<resource name>_0". For example, layoutId
   * AppResources.LayoutIds.vip_holder_tabs gives 42, so the tag must equal
   * "layout/vip_holder_tabs_0", and a new VipHolderTabsBinding(component, view) is returned. The
   * view must be non-null whenever the id is known, since its tag is read without a null check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The key looked up is the layoutId argument, drawn from the same AppResources.LayoutIds
    // values put in the static block; a missing key yields 0.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    // Only positive values are local numbers. A 0 from an unknown layout skips the whole block and
    // reaches the final return null, even when the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 63 in this class, so views
      // of other layouts never reach these checks here.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException before the switch, the same way for
      // every layout. A present but wrong tag fails inside the switch with
      // IllegalArgumentException. Since IllegalArgumentException extends RuntimeException, a
      // handler catching RuntimeException sees both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 63 cases has the same shape: compare the tag to one literal, construct one
      // binding class, otherwise throw. There is no default branch, so a positive number without a
      // matching case would leave the switch and reach return null. Every number put in the static
      // block has a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_GENERALCARTSTATICMODULEHEADERVIEWHOLDER: {
          // The literal is on the left of equals. A tag that is not a String, or a String with any
          // other text, fails the comparison rather than being converted or matched loosely.
          if ("layout/general_cart_static_module_header_viewholder_0".equals(tag)) {
            // The binding receives the caller's component and the same view. The mapper stores
            // neither, so each call constructs a new binding object.
            return new GeneralCartStaticModuleHeaderViewholderBinding(component, view);
          }
          // The message is built by string concatenation, which uses the tag's toString. For a tag
          // "layout/general_cart_static_module_header_viewholder_1", the text ends with "Received:
          // layout/general_cart_static_module_header_viewholder_1", because only the _0 form is
          // accepted.
          throw new IllegalArgumentException("The tag for general_cart_static_module_header_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALCARTSTATICMODULEVIEWHOLDER: {
          if ("layout/general_cart_static_module_viewholder_0".equals(tag)) {
            return new GeneralCartStaticModuleViewholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for general_cart_static_module_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALPICKSTATICMODULEHEADERVIEWHOLDER: {
          if ("layout/general_pick_static_module_header_viewholder_0".equals(tag)) {
            return new GeneralPickStaticModuleHeaderViewholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for general_pick_static_module_header_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERALPICKSTATICMODULEITEMSVIEWHOLDER: {
          if ("layout/general_pick_static_module_items_viewholder_0".equals(tag)) {
            return new GeneralPickStaticModuleItemsViewholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for general_pick_static_module_items_viewholder is invalid. Received: " + tag);
        }
        // Cases differ only in the literal, the binding class and the message. When copying one
        // for a new layout, all three must name the same layout; otherwise a correct tag is
        // rejected, or the wrong class is built.
        case  LAYOUT_ITEMCARDNUDGINGLABEL: {
          if ("layout/item_card_nudging_label_0".equals(tag)) {
            return new ItemCardNudgingLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_nudging_label is invalid. Received: " + tag);
        }
        case  LAYOUT_SMILEFRESHSTATICMODULEHEADERVIEWHOLDER: {
          if ("layout/smile_fresh_static_module_header_viewholder_0".equals(tag)) {
            return new SmileFreshStaticModuleHeaderViewholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smile_fresh_static_module_header_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SMILEFRESHSTATICMODULEITEMSVIEWHOLDER: {
          if ("layout/smile_fresh_static_module_items_viewholder_0".equals(tag)) {
            return new SmileFreshStaticModuleItemsViewholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for smile_fresh_static_module_items_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPADITEMVIEWHOLDER: {
          if ("layout/vip_ad_item_view_holder_0".equals(tag)) {
            return new VipAdItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_ad_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBROADCASTOTHERITEMVIEWHOLDER: {
          if ("layout/vip_broadcast_other_item_view_holder_0".equals(tag)) {
            return new VipBroadcastOtherItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_broadcast_other_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBROADCASTOTHERITEMSTITLEVIEWHOLDER: {
          if ("layout/vip_broadcast_other_items_title_view_holder_0".equals(tag)) {
            return new VipBroadcastOtherItemsTitleViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_broadcast_other_items_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBUYBOXALREADYCHEAPESTVIEWHOLDER: {
          if ("layout/vip_buy_box_already_cheapest_view_holder_0".equals(tag)) {
            return new VipBuyBoxAlreadyCheapestViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_buy_box_already_cheapest_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBUYBOXCHEAPERITEMVIEWHOLDER: {
          if ("layout/vip_buy_box_cheaper_item_view_holder_0".equals(tag)) {
            return new VipBuyBoxCheaperItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_buy_box_cheaper_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBUYBOXTAGITEMVIEWHOLDER: {
          if ("layout/vip_buy_box_tag_item_view_holder_0".equals(tag)) {
            return new VipBuyBoxTagItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_buy_box_tag_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBUYBOXVIEWHOLDER: {
          if ("layout/vip_buy_box_view_holder_0".equals(tag)) {
            return new VipBuyBoxViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_buy_box_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILANNAIMAGEOBJECTITEMVIEWHOLDER: {
          if ("layout/vip_detail_anna_image_object_item_view_holder_0".equals(tag)) {
            return new VipDetailAnnaImageObjectItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_anna_image_object_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILEPINSPECITEMVIEWHOLDER: {
          if ("layout/vip_detail_epin_spec_item_view_holder_0".equals(tag)) {
            return new VipDetailEpinSpecItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_epin_spec_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILEPINVIEWHOLDER: {
          if ("layout/vip_detail_epin_view_holder_0".equals(tag)) {
            return new VipDetailEpinViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_epin_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILFOOTERVIEWHOLDER: {
          if ("layout/vip_detail_footer_view_holder_0".equals(tag)) {
            return new VipDetailFooterViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_footer_view_holder is invalid. Received: " + tag);
        }
        // Case 19 is the one whose constant and binding class do not echo the resource name. It is
        // tied to vip_detail_ralmelix_notice_view_holder only through the put in the static block
        // and the tag literal below, so search by the resource name when tracing this layout.
        case  LAYOUT_VIPDETAILGMARKETNOTICEVIEWHOLDER: {
          if ("layout/vip_detail_ralmelix_notice_view_holder_0".equals(tag)) {
            return new VipDetailGmarketNoticeViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_ralmelix_notice_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILITEMDESCRIPTIONVIEWHOLDER: {
          if ("layout/vip_detail_item_description_view_holder_0".equals(tag)) {
            return new VipDetailItemDescriptionViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_item_description_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILPLCCBANNERVIEWHOLDER: {
          if ("layout/vip_detail_plcc_banner_view_holder_0".equals(tag)) {
            return new VipDetailPlccBannerViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_plcc_banner_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILPRICEAPPLIEDDISCOUNTINFOITEM: {
          if ("layout/vip_detail_price_applied_discount_info_item_0".equals(tag)) {
            return new VipDetailPriceAppliedDiscountInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_price_applied_discount_info_item is invalid. Received: " + tag);
        }
        // The applied_discount_info_item and applied_discount_info_signal_item tags share a long
        // prefix, but equals compares whole strings, so a view tagged for one never passes the
        // other's check.
        case  LAYOUT_VIPDETAILPRICEAPPLIEDDISCOUNTINFOSIGNALITEM: {
          if ("layout/vip_detail_price_applied_discount_info_signal_item_0".equals(tag)) {
            return new VipDetailPriceAppliedDiscountInfoSignalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_price_applied_discount_info_signal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILPRICEDISCOUNTITEMDETAILCONTENTVIEWHOLDER: {
          if ("layout/vip_detail_price_discount_item_detail_content_view_holder_0".equals(tag)) {
            return new VipDetailPriceDiscountItemDetailContentViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_price_discount_item_detail_content_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILPRICEDISCOUNTITEMDETAILVIEWHOLDER: {
          if ("layout/vip_detail_price_discount_item_detail_view_holder_0".equals(tag)) {
            return new VipDetailPriceDiscountItemDetailViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_price_discount_item_detail_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILPRICEDISCOUNTITEMVIEWHOLDER: {
          if ("layout/vip_detail_price_discount_item_view_holder_0".equals(tag)) {
            return new VipDetailPriceDiscountItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_price_discount_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILPRICESERVICEITEMVIEWHOLDER: {
          if ("layout/vip_detail_price_service_item_view_holder_0".equals(tag)) {
            return new VipDetailPriceServiceItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_price_service_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILPRICEVIEWHOLDER: {
          if ("layout/vip_detail_price_view_holder_0".equals(tag)) {
            return new VipDetailPriceViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_detail_price_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERADDRESS: {
          if ("layout/vip_holder_address_0".equals(tag)) {
            return new VipHolderAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERCENTRALBANNER: {
          if ("layout/vip_holder_central_banner_0".equals(tag)) {
            return new VipHolderCentralBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_central_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERDELIVERYINFORMATION: {
          if ("layout/vip_holder_delivery_information_0".equals(tag)) {
            return new VipHolderDeliveryInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_delivery_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERGLIVEBANNER: {
          if ("layout/vip_holder_glive_banner_0".equals(tag)) {
            return new VipHolderGliveBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_glive_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERHOMESHOPPINGBANNER: {
          if ("layout/vip_holder_home_shopping_banner_0".equals(tag)) {
            return new VipHolderHomeShoppingBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_home_shopping_banner is invalid. Received: " + tag);
        }
        // Cases 34, 35 and 36 cover vip_holder_item_image and its _divided and _general variants.
        // Each accepts only its own full tag, so a view inflated from one variant throws if it is
        // passed with another variant's layout id.
        case  LAYOUT_VIPHOLDERITEMIMAGE: {
          if ("layout/vip_holder_item_image_0".equals(tag)) {
            return new VipHolderItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERITEMIMAGEDIVIDED: {
          if ("layout/vip_holder_item_image_divided_0".equals(tag)) {
            return new VipHolderItemImageDividedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_item_image_divided is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERITEMIMAGEGENERAL: {
          if ("layout/vip_holder_item_image_general_0".equals(tag)) {
            return new VipHolderItemImageGeneralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_item_image_general is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERMINISHOP: {
          if ("layout/vip_holder_minishop_0".equals(tag)) {
            return new VipHolderMinishopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_minishop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERMINISHOPDEALITEM: {
          if ("layout/vip_holder_minishop_deal_item_0".equals(tag)) {
            return new VipHolderMinishopDealItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_minishop_deal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERMINISHOPTABITEM: {
          if ("layout/vip_holder_minishop_tab_item_0".equals(tag)) {
            return new VipHolderMinishopTabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_minishop_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERMINISHOPTAGITEM: {
          if ("layout/vip_holder_minishop_tag_item_0".equals(tag)) {
            return new VipHolderMinishopTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_minishop_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERSERVICEBANNER: {
          if ("layout/vip_holder_service_banner_0".equals(tag)) {
            return new VipHolderServiceBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_service_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPHOLDERTABS: {
          if ("layout/vip_holder_tabs_0".equals(tag)) {
            return new VipHolderTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_holder_tabs is invalid. Received: " + tag);
        }
        // The resource and tag literal spell "viewholder" as one word, while the class built is
        // VipItemCarouselViewHolderBinding. The general_* cases above use "Viewholder" in their
        // class names instead, so class names cannot be rebuilt from tags by a fixed casing rule.
        case  LAYOUT_VIPITEMCAROUSELVIEWHOLDER: {
          if ("layout/vip_item_carousel_viewholder_0".equals(tag)) {
            return new VipItemCarouselViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_carousel_viewholder is invalid. Received: " + tag);
        }
        // The x2 and x3 gallery layouts are separate resources with separate local numbers, tags
        // and binding classes; neither case accepts the other's tag.
        case  LAYOUT_VIPITEMGALLERYX2VIEWHOLDER: {
          if ("layout/vip_item_gallery_x2_viewholder_0".equals(tag)) {
            return new VipItemGalleryX2ViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_gallery_x2_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMGALLERYX3VIEWHOLDER: {
          if ("layout/vip_item_gallery_x3_viewholder_0".equals(tag)) {
            return new VipItemGalleryX3ViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_item_gallery_x3_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPOPTIONOPTIONTITLEVIEWHOLDER: {
          if ("layout/vip_option_option_title_view_holder_0".equals(tag)) {
            return new VipOptionOptionTitleViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_option_option_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPOPTIONOPTIONVALUEITEMVIEWHOLDER: {
          if ("layout/vip_option_option_value_item_view_holder_0".equals(tag)) {
            return new VipOptionOptionValueItemViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_option_option_value_item_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRELATEDITEMBOTTOMVIEWHOLDER: {
          if ("layout/vip_related_item_bottom_view_holder_0".equals(tag)) {
            return new VipRelatedItemBottomViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_related_item_bottom_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRELATEDITEMDIVIDEDVIEWHOLDER: {
          if ("layout/vip_related_item_divided_view_holder_0".equals(tag)) {
            return new VipRelatedItemDividedViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_related_item_divided_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRELATEDITEMGALLERYVIEWHOLDER: {
          if ("layout/vip_related_item_gallery_view_holder_0".equals(tag)) {
            return new VipRelatedItemGalleryViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_related_item_gallery_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRELATEDITEMLISTVIEWHOLDER: {
          if ("layout/vip_related_item_list_view_holder_0".equals(tag)) {
            return new VipRelatedItemListViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_related_item_list_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRELATEDITEMTITLEVIEWHOLDER: {
          if ("layout/vip_related_item_title_view_holder_0".equals(tag)) {
            return new VipRelatedItemTitleViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_related_item_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSIGNALBANNERVIEWHOLDER: {
          if ("layout/vip_signal_banner_view_holder_0".equals(tag)) {
            return new VipSignalBannerViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_signal_banner_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPTOPADVIEWHOLDER: {
          if ("layout/vip_top_ad_view_holder_0".equals(tag)) {
            return new VipTopAdViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_top_ad_view_holder is invalid. Received: " + tag);
        }
        // Cases 55 to 63 cover the vip_view_additional_info_item_* layouts. Pairs such as
        // detail_text and detail_text_row, or info_box and info_box_row, are told apart only by
        // their full literals.
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMBUTTON: {
          if ("layout/vip_view_additional_info_item_button_0".equals(tag)) {
            return new VipViewAdditionalInfoItemButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILIMAGE: {
          if ("layout/vip_view_additional_info_item_detail_image_0".equals(tag)) {
            return new VipViewAdditionalInfoItemDetailImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILTEXT: {
          if ("layout/vip_view_additional_info_item_detail_text_0".equals(tag)) {
            return new VipViewAdditionalInfoItemDetailTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_detail_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMDETAILTEXTROW: {
          if ("layout/vip_view_additional_info_item_detail_text_row_0".equals(tag)) {
            return new VipViewAdditionalInfoItemDetailTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_detail_text_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMINFOBOX: {
          if ("layout/vip_view_additional_info_item_info_box_0".equals(tag)) {
            return new VipViewAdditionalInfoItemInfoBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_info_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMINFOBOXROW: {
          if ("layout/vip_view_additional_info_item_info_box_row_0".equals(tag)) {
            return new VipViewAdditionalInfoItemInfoBoxRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_info_box_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMMORELANDING: {
          if ("layout/vip_view_additional_info_item_more_landing_0".equals(tag)) {
            return new VipViewAdditionalInfoItemMoreLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_more_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMTEXT: {
          if ("layout/vip_view_additional_info_item_text_0".equals(tag)) {
            return new VipViewAdditionalInfoItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_text is invalid. Received: " + tag);
        }
        // Case 63, the last. After it the switch ends, and because every case returns or throws,
        // control never falls through from a known layout.
        case  LAYOUT_VIPVIEWADDITIONALINFOITEMTITLE: {
          if ("layout/vip_view_additional_info_item_title_0".equals(tag)) {
            return new VipViewAdditionalInfoItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_view_additional_info_item_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in viewIdToLayoutId; every known layout either returns a
    // binding above or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty input returns null at
   * once. For a known layout it checks only that the first view has a tag, throwing the same
   * RuntimeException as the single-view method when it is missing. It never compares the tag's
   * text and, for every layout, ends by returning null, so no binding is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first so that views[0] below is never read from a null or empty array,
    // which would throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; an unknown layout skips the tag check entirely.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of any further views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that passed the checks above, known layouts included.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/vip_holder_tabs_0" into
   * AppResources.LayoutIds.vip_holder_tabs. A null tag returns 0, as does any string not among the
   * 63 keys, including one differing only in case or suffix, such as "layout/vip_holder_tabs_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before InnerLayoutIdLookup is touched, so it does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values. The Integer is kept rather than unboxed at once, so a miss
    // (null) can be told apart and turned into 0 instead of throwing NullPointerException on
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by reading InnerBrLookup; for example 11 gives
   * "data" and 33 gives "item". There is no range check: ids outside 0 to 55, negatives included,
   * are absent and return null. The mappers from collectDependencies are not consulted here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is passed straight back. The
    // first call also triggers InnerBrLookup's initialization.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids this one does not cover. Each call builds a new
   * ArrayList holding five newly constructed mapper objects, so a caller may keep or change the
   * list without affecting later calls. Entries are added in a fixed order: the AndroidX base
   * adapters mapper first, then four mappers from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list's backing array is not grown; keep both
    // in step when a dependency is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Every dependency has the same simple class name as this class, so each is written with its
    // full package name; an import would clash with DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.ui.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
    result.add(new com.ralmelix.gds.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own nested class. Under Java class
   * initialization rules, the table is built only when sKeys is first read, which in this file
   * happens in convertBrIdToString. Loading DataBinderMapperImpl alone does not fill it.
   */
  private static class InnerBrLookup {
    /**
     * 56 entries, ids 0 to 55 with no gaps. SparseArray stores keys and values in parallel sorted
     * arrays, which suits small, dense int keys like these.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is "_all". After it, names run in ascending character order with uppercase before
      // lowercase, which is why "ImageData" is 1 while "imageData" is 25. Names are stored with
      // their case, so these are two distinct variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "ImageData");
      sKeys.put(2, "adBadgeType");
      sKeys.put(3, "alarmClickListener");
      sKeys.put(4, "badgeUrl");
      sKeys.put(5, "bigSmileDayImage");
      sKeys.put(6, "buttonText");
      sKeys.put(7, "cartVisibility");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "contentDescription");
      sKeys.put(10, "daItem");
      sKeys.put(11, "data");
      sKeys.put(12, "deliveryInfoDetail");
      sKeys.put(13, "deliveryViewData");
      sKeys.put(14, "discountRateText");
      sKeys.put(15, "displayType");
      sKeys.put(16, "expandable");
      sKeys.put(17, "finalPriceText");
      sKeys.put(18, "firstAltText");
      sKeys.put(19, "firstHeaderTitle");
      sKeys.put(20, "firstImageUrl");
      sKeys.put(21, "fold");
      sKeys.put(22, "image1");
      sKeys.put(23, "image2");
      sKeys.put(24, "image3");
      sKeys.put(25, "imageData");
      // imageUrl (26) and imageUrls (27) are separate ids, each resolving only to its own exact
      // name.
      sKeys.put(26, "imageUrl");
      sKeys.put(27, "imageUrls");
      sKeys.put(28, "indent");
      sKeys.put(29, "isContentLoadComplete");
      sKeys.put(30, "isFold");
      sKeys.put(31, "isLastOption");
      sKeys.put(32, "isVisibleFullView");
      sKeys.put(33, "item");
      sKeys.put(34, "labelBackgroundColor");
      sKeys.put(35, "labelText");
      sKeys.put(36, "module");
      sKeys.put(37, "originPriceText");
      sKeys.put(38, "pageText");
      sKeys.put(39, "pick");
      sKeys.put(40, "primaryColor");
      sKeys.put(41, "progressInitPrice");
      sKeys.put(42, "secondAltText");
      sKeys.put(43, "secondHeaderTitle");
      sKeys.put(44, "secondImageUrl");
      sKeys.put(45, "tag");
      sKeys.put(46, "tags");
      sKeys.put(47, "thumbnail");
      sKeys.put(48, "thumbnailSize");
      sKeys.put(49, "timeTableClickListener");
      sKeys.put(50, "title");
      sKeys.put(51, "urlAdultImage");
      sKeys.put(52, "urlLogo");
      sKeys.put(53, "urlMainImage");
      sKeys.put(54, "varText");
      // Last entry; 55 is the highest id, so the table holds the 56 entries its constructor was
      // sized for.
      sKeys.put(55, "vtItem");
    }
  }

  /**
   * Keeps the tag-to-layout-id table used by getLayoutId in a nested class. It is built on the
   * first getLayoutId call with a non-null tag, not when DataBinderMapperImpl loads. Its keys are
   * the same 63 tag literals that getDataBinder compares against, and its values are the same
   * resource ids used as keys in viewIdToLayoutId, so all three must stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap is used because the keys are strings, and the initial capacity 63 is only a sizing
     * hint. With the default load factor the table may grow while the 63 entries go in, which
     * changes no lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is "layout/" plus the resource name plus "_0", matching the literal tested in the
      // corresponding getDataBinder case. For example, this key resolves to the
      // general_cart_static_module_header_viewholder id, which viewIdToLayoutId turns into local
      // number 1.
      sKeys.put("layout/general_cart_static_module_header_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_cart_static_module_header_viewholder);
      sKeys.put("layout/general_cart_static_module_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_cart_static_module_viewholder);
      sKeys.put("layout/general_pick_static_module_header_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_pick_static_module_header_viewholder);
      sKeys.put("layout/general_pick_static_module_items_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.general_pick_static_module_items_viewholder);
      sKeys.put("layout/item_card_nudging_label_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.item_card_nudging_label);
      sKeys.put("layout/smile_fresh_static_module_header_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.smile_fresh_static_module_header_viewholder);
      sKeys.put("layout/smile_fresh_static_module_items_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.smile_fresh_static_module_items_viewholder);
      sKeys.put("layout/vip_ad_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_ad_item_view_holder);
      sKeys.put("layout/vip_broadcast_other_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_broadcast_other_item_view_holder);
      sKeys.put("layout/vip_broadcast_other_items_title_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_broadcast_other_items_title_view_holder);
      sKeys.put("layout/vip_buy_box_already_cheapest_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_already_cheapest_view_holder);
      sKeys.put("layout/vip_buy_box_cheaper_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_cheaper_item_view_holder);
      sKeys.put("layout/vip_buy_box_tag_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_tag_item_view_holder);
      sKeys.put("layout/vip_buy_box_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_buy_box_view_holder);
      sKeys.put("layout/vip_detail_anna_image_object_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_anna_image_object_item_view_holder);
      sKeys.put("layout/vip_detail_epin_spec_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_epin_spec_item_view_holder);
      sKeys.put("layout/vip_detail_epin_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_epin_view_holder);
      sKeys.put("layout/vip_detail_footer_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_footer_view_holder);
      // Key and value both use the vip_detail_ralmelix_notice_view_holder name. getLayoutId on
      // this tag, followed by getDataBinder with the result, therefore reaches local number 19 and
      // the case that accepts the same literal.
      sKeys.put("layout/vip_detail_ralmelix_notice_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_ralmelix_notice_view_holder);
      sKeys.put("layout/vip_detail_item_description_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_item_description_view_holder);
      sKeys.put("layout/vip_detail_plcc_banner_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_plcc_banner_view_holder);
      sKeys.put("layout/vip_detail_price_applied_discount_info_item_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_applied_discount_info_item);
      sKeys.put("layout/vip_detail_price_applied_discount_info_signal_item_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_applied_discount_info_signal_item);
      sKeys.put("layout/vip_detail_price_discount_item_detail_content_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_discount_item_detail_content_view_holder);
      sKeys.put("layout/vip_detail_price_discount_item_detail_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_discount_item_detail_view_holder);
      sKeys.put("layout/vip_detail_price_discount_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_discount_item_view_holder);
      sKeys.put("layout/vip_detail_price_service_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_service_item_view_holder);
      sKeys.put("layout/vip_detail_price_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_detail_price_view_holder);
      sKeys.put("layout/vip_holder_address_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_address);
      sKeys.put("layout/vip_holder_central_banner_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_central_banner);
      sKeys.put("layout/vip_holder_delivery_information_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_delivery_information);
      sKeys.put("layout/vip_holder_glive_banner_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_glive_banner);
      sKeys.put("layout/vip_holder_home_shopping_banner_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_home_shopping_banner);
      sKeys.put("layout/vip_holder_item_image_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_item_image);
      sKeys.put("layout/vip_holder_item_image_divided_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_item_image_divided);
      sKeys.put("layout/vip_holder_item_image_general_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_item_image_general);
      sKeys.put("layout/vip_holder_minishop_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop);
      sKeys.put("layout/vip_holder_minishop_deal_item_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop_deal_item);
      sKeys.put("layout/vip_holder_minishop_tab_item_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop_tab_item);
      sKeys.put("layout/vip_holder_minishop_tag_item_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_minishop_tag_item);
      sKeys.put("layout/vip_holder_service_banner_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_service_banner);
      sKeys.put("layout/vip_holder_tabs_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_holder_tabs);
      sKeys.put("layout/vip_item_carousel_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_item_carousel_viewholder);
      sKeys.put("layout/vip_item_gallery_x2_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_item_gallery_x2_viewholder);
      sKeys.put("layout/vip_item_gallery_x3_viewholder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_item_gallery_x3_viewholder);
      sKeys.put("layout/vip_option_option_title_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_option_option_title_view_holder);
      sKeys.put("layout/vip_option_option_value_item_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_option_option_value_item_view_holder);
      sKeys.put("layout/vip_related_item_bottom_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_bottom_view_holder);
      sKeys.put("layout/vip_related_item_divided_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_divided_view_holder);
      sKeys.put("layout/vip_related_item_gallery_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_gallery_view_holder);
      sKeys.put("layout/vip_related_item_list_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_list_view_holder);
      sKeys.put("layout/vip_related_item_title_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_related_item_title_view_holder);
      sKeys.put("layout/vip_signal_banner_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_signal_banner_view_holder);
      sKeys.put("layout/vip_top_ad_view_holder_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_top_ad_view_holder);
      sKeys.put("layout/vip_view_additional_info_item_button_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_button);
      sKeys.put("layout/vip_view_additional_info_item_detail_image_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_detail_image);
      sKeys.put("layout/vip_view_additional_info_item_detail_text_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_detail_text);
      sKeys.put("layout/vip_view_additional_info_item_detail_text_row_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_detail_text_row);
      sKeys.put("layout/vip_view_additional_info_item_info_box_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_info_box);
      sKeys.put("layout/vip_view_additional_info_item_info_box_row_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_info_box_row);
      sKeys.put("layout/vip_view_additional_info_item_more_landing_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_more_landing);
      sKeys.put("layout/vip_view_additional_info_item_text_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_text);
      // Last of the 63 entries. A tag for a layout missing here yields 0 from getLayoutId even if
      // getDataBinder could bind that layout, so new layouts need an entry on both paths.
      sKeys.put("layout/vip_view_additional_info_item_title_0", com.ebay.kr.gmarket.benchmarkable.AppResources.LayoutIds.vip_view_additional_info_item_title);
    }
  }
}
