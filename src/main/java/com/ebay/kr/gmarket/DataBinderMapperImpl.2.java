package com.ebay.kr.gmarket;

import binding.LpsrpLpSimpleNavigationBinding;
import binding.LpsrpFilterTabCheckboxHeaderViewholderBinding;
import binding.LpsrpLpSimpleNavigationItemBinding;
import binding.LpsrpMiniFilterColorItemViewHolderBinding;
import binding.LpsrpFilterTabCheckboxItemViewholderBinding;
import binding.LpsrpMiniFilterDepthItemViewholderBinding;
import binding.LpsrpGuidanceKeywordItemViewholderBinding;
import binding.LpsrpGuidanceViewholderBinding;
import binding.LpsrpMiniFilterHeaderItemViewHolderBinding;
import binding.LpsrpItemCardAnswerViewholderBinding;
import binding.LpsrpMiniFilterHeaderViewholderBinding;
import binding.LpsrpItemCardContainerListItemViewholderBinding;
import binding.LpsrpMiniFilterMoreViewholderBinding;
import binding.LpsrpItemCardContainerViewholderBinding;
import binding.LpsrpPbbrandItemViewHolderBinding;
import binding.LpsrpItemCardFooterBinding;
import binding.LpsrpPbbrandListViewHolderBinding;
import binding.LpsrpItemcardCatalogFooterBinding;
import binding.LpsrpPriceFilterRangeViewholderBinding;
import binding.LpsrpPromotionBannerTabItemViewholderBinding;
import binding.LpsrpItemcardCatalogHeaderBinding;
import binding.LpsrpRecommendSuperDealGalleryBinding;
import binding.LpsrpItemcardCatalogListItemBinding;
import binding.LpsrpRecommendSuperDealListBinding;
import binding.LpsrpItemcardCatalogMoreBinding;
import binding.LpsrpRelatedKeywordItemViewholderBinding;
import binding.LpsrpItemcardGalleryBinding;
import binding.LpsrpRelatedKeywordPageViewholderBinding;
import binding.LpsrpRelatedKeywordViewholderBinding;
import binding.LpsrpItemcardGalleryVerticalBinding;
import binding.LpsrpServiceChipFilterItemViewholderBinding;
import binding.LpsrpItemcardHotelBtnBinding;
import binding.LpsrpServiceChipFilterViewholderBinding;
import binding.LpsrpItemcardHotelFinderBinding;
import binding.LpsrpItemcardHotelFinderTabNameBinding;
import binding.LpsrpSmiletierBinding;
import binding.LpsrpItemcardListBinding;
import binding.LpsrpSmiletierItemBinding;
import binding.LpsrpItemcardMobileAirticketFinderBinding;
import binding.LpsrpSmiletierSingleItemBinding;
import binding.LpsrpItemcardRepeatItemBinding;
import binding.LpsrpSortItemViewholderBinding;
import binding.LpsrpItemcardRepeatItemListBinding;
import binding.LpsrpSortTooltipViewholderBinding;
import binding.LpsrpItemcardTireFinderBinding;
import binding.LpsrpMiniFilterHeaderIncludeBinding;
import binding.LpsrpStarDeliveryFilterViewholderBinding;
import binding.LpsrpKeywordFilterViewholderBinding;
import binding.LpsrpSubSortAllViewholderBinding;
import binding.LpsrpSubSortColumnItemViewholderBinding;
import binding.LpsrpLmoViewholderBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.layout.E0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;

/**
 * Part of the data binding mapper. This method handles only layout indices 101 to 150 and builds
 * one binding class for each index.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Creates the binding for the layouts with index 101 to 150 after checking the view's tag;
     * returns null for any other index.
     */
    public static androidx.databinding.ViewDataBinding createPelvatorBinding(int layoutIndex, View view, Object tag) {
        // Every case follows the same order. It checks the tag first, then reads views, then
        // builds the binding, then clears tags, and calls invalidateAll last. No view is read or
        // cast until the tag has matched.
        switch (layoutIndex) {
            case 101:
                // The tag must equal "layout/<layout name>_0" exactly. Calling equals on the
                // literal means a null tag gets no NullPointerException; it simply fails the match
                // and throws IllegalArgumentException. The same holds for every case below.
                if (!"layout/pelvator_filter_tab_checkbox_header_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag,
                            "The tag for pelvator_filter_tab_checkbox_header_viewholder is invalid. Received: ");
                    // A tag mismatch is always an exception here, never a null return. Null is
                    // returned only from the default branch.
                    throw new IllegalArgumentException(message);
                }
                // For layouts handled this way, the view lookup and all setup happen inside the
                // binding's own constructor.
                return new LpsrpFilterTabCheckboxHeaderViewholderBinding(view);
            case 102:
                if (!"layout/pelvator_filter_tab_checkbox_item_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag,
                            "The tag for pelvator_filter_tab_checkbox_item_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpFilterTabCheckboxItemViewholderBinding(view);
            case 103:
                if (!"layout/pelvator_guidance_keyword_item_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_guidance_keyword_item_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpGuidanceKeywordItemViewholderBinding(view);
            case 104:
                if (!"layout/pelvator_guidance_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_guidance_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpGuidanceViewholderBinding(view);
            case 105:
                if (!"layout/pelvator_item_card_answer_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_item_card_answer_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemCardAnswerViewholderBinding(view);
            case 106:
                {
                    if (!"layout/pelvator_item_card_container_list_item_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_item_card_container_list_item_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemCardContainerListItemViewholderBinding.viewsWithIds;
                    // The reads below use indices 0 through 19 of this array, and 20 is passed
                    // here. If views are added to or removed from the layout, the count and the
                    // indices must change together.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 20, null,
                            LpsrpItemCardContainerListItemViewholderBinding.viewsWithIds);
                    // Each cast must match the view type at that slot in the layout. A different
                    // type throws ClassCastException at this point, not later during binding.
                    ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
                    ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
                    ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                    Guideline guideline11 = (Guideline) bindings[11];
                    ImageView imageView15 = (ImageView) bindings[15];
                    ImageView imageView18 = (ImageView) bindings[18];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
                    AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
                    AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                    AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                    // The constructor receives only part of the views read above, in its own
                    // parameter order. Several slots share a type, so a swapped argument still
                    // compiles but binds the wrong view.
                    LpsrpItemCardContainerListItemViewholderBinding binding =
                            new LpsrpItemCardContainerListItemViewholderBinding(null, view, constraintLayout14,
                                    constraintLayout17, imageView15, imageView18, imageView2, imageView1, textView16,
                                    textView19, textView13, textView3, textView4, textView5, textView6, textView7,
                                    textView8, textView9);
                    // -1L has all 64 bits set, so every flag in this field starts raised before
                    // the first rebind.
                    binding.dirtyFlags = -1L;
                    // Tags are cleared only on the views the binding keeps and the root. Views
                    // read above but not listed here keep their tags.
                    binding.imageView2.setTag(null);
                    binding.imageView1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView4.setTag(null);
                    binding.textView5.setTag(null);
                    binding.textView6.setTag(null);
                    binding.textView7.setTag(null);
                    binding.textView8.setTag(null);
                    binding.textView9.setTag(null);
                    // The root tag is set after the view tags are cleared and before
                    // invalidateAll. Every case here keeps this order.
                    binding.setRootTag(view);
                    // invalidateAll comes last, after the flags, fields and tags are all in place.
                    binding.invalidateAll();
                    return binding;
                }
            case 107:
                {
                    if (!"layout/pelvator_item_card_container_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_item_card_container_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemCardContainerViewholderBinding.viewsWithIds;
                    // This layout uses slots 0 through 4, matching the count of 5 passed here.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null,
                            LpsrpItemCardContainerViewholderBinding.viewsWithIds);
                    // A plain ImageView sits in slot 3, while other layouts here use
                    // AppCompatImageView. The cast must follow each layout's own view type.
                    ImageView imageView3 = (ImageView) bindings[3];
                    RecyclerView recyclerView4 = (RecyclerView) bindings[4];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                    LpsrpItemCardContainerViewholderBinding binding =
                            new LpsrpItemCardContainerViewholderBinding(null, view, imageView3, recyclerView4, textView1);
                    binding.dirtyFlags = -1L;
                    binding.textView1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 108:
                {
                    if (!"layout/pelvator_item_card_footer_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_item_card_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemCardFooterBinding.viewsWithIds;
                    // The count is 5, and slots 0 through 4 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null,
                            LpsrpItemCardFooterBinding.viewsWithIds);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    // Slot 4 is read as a plain View, so any view type is accepted there.
                    View boundView4 = (View) bindings[4];
                    LpsrpItemCardFooterBinding binding =
                            new LpsrpItemCardFooterBinding(null, view, constraintLayout1, imageView3, textView2, boundView4);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout1.setTag(null);
                    binding.imageView3.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView2.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 109:
                {
                    if (!"layout/pelvator_itemcard_catalog_footer_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_itemcard_catalog_footer is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardCatalogFooterBinding.viewsWithIds;
                    // The count is 6, and slots 0 through 5 are read. Three of the slots are plain
                    // Views.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 6, null,
                            LpsrpItemcardCatalogFooterBinding.viewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    View boundView5 = (View) bindings[5];
                    View boundView1 = (View) bindings[1];
                    View boundView3 = (View) bindings[3];
                    LpsrpItemcardCatalogFooterBinding binding = new LpsrpItemcardCatalogFooterBinding(null, view,
                            imageView2, imageView4, boundView5, boundView1, boundView3);
                    // Only the root tag is cleared for this layout. The image views and plain
                    // views keep theirs.
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                if (!"layout/pelvator_itemcard_catalog_header_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_catalog_header is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardCatalogHeaderBinding(view);
            case 111:
                if (!"layout/pelvator_itemcard_catalog_list_item_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_catalog_list_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardCatalogListItemBinding(view);
            case 112:
                {
                    if (!"layout/pelvator_itemcard_catalog_more_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_itemcard_catalog_more is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardCatalogMoreBinding.viewsWithIds;
                    // The count is 6, and slots 0 through 5 are read, including the root at slot
                    // 0.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 6, null,
                            LpsrpItemcardCatalogMoreBinding.viewsWithIds);
                    // The root is also kept as the rootLayout field, so its tag is cleared through
                    // that field below rather than by a cast of slot 0.
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                    // Slot 3 must be a LottieAnimationViewEx. A plain Lottie or other view there
                    // fails this cast.
                    LottieAnimationViewEx lottieView3 = (LottieAnimationViewEx) bindings[3];
                    View boundView2 = (View) bindings[2];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    LpsrpItemcardCatalogMoreBinding binding = new LpsrpItemcardCatalogMoreBinding(null, view,
                            rootLayout, constraintLayout1, imageView5, lottieView3, boundView2, textView4);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.constraintLayout1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 113:
                if (!"layout/pelvator_itemcard_gallery_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_gallery is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardGalleryBinding(view);
            case 114:
                if (!"layout/pelvator_itemcard_gallery_vertical_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_gallery_vertical is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardGalleryVerticalBinding(view);
            case 115:
                if (!"layout/pelvator_itemcard_hotel_btn_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_hotel_btn is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardHotelBtnBinding(view);
            case 116:
                if (!"layout/pelvator_itemcard_hotel_finder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_hotel_finder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardHotelFinderBinding(view);
            case 117:
                if (!"layout/pelvator_itemcard_hotel_finder_tab_name_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_hotel_finder_tab_name is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardHotelFinderTabNameBinding(view);
            case 118:
                if (!"layout/pelvator_itemcard_list_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardListBinding(view);
            case 119:
                {
                    if (!"layout/pelvator_itemcard_mobile_airticket_finder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_itemcard_mobile_airticket_finder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardMobileAirticketFinderBinding.viewsWithIds;
                    // The count is 37, and the reads below use slots 0 through 36.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 37, null,
                            LpsrpItemcardMobileAirticketFinderBinding.viewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    AppCompatTextView textView24 = (AppCompatTextView) bindings[24];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
                    ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
                    ConstraintLayout constraintLayout35 = (ConstraintLayout) bindings[35];
                    // Slot 0 is taken as rootLayout and passed to the constructor, so it is
                    // cleared through the field below.
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    AppCompatCheckedTextView checkedTextView23 = (AppCompatCheckedTextView) bindings[23];
                    View boundView36 = (View) bindings[36];
                    View boundView26 = (View) bindings[26];
                    FrameLayout frameLayout21 = (FrameLayout) bindings[21];
                    Group group20 = (Group) bindings[20];
                    Group group19 = (Group) bindings[19];
                    Group group15 = (Group) bindings[15];
                    Group group14 = (Group) bindings[14];
                    AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
                    AppCompatImageView imageView27 = (AppCompatImageView) bindings[27];
                    AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                    AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
                    AppCompatTextView textView33 = (AppCompatTextView) bindings[33];
                    AppCompatTextView textView34 = (AppCompatTextView) bindings[34];
                    AppCompatTextView textView32 = (AppCompatTextView) bindings[32];
                    AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
                    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textView13 = (AppCompatTextView) bindings[13];
                    AppCompatTextView textView30 = (AppCompatTextView) bindings[30];
                    AppCompatTextView textView31 = (AppCompatTextView) bindings[31];
                    AppCompatTextView textView29 = (AppCompatTextView) bindings[29];
                    AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                    AppCompatTextView textView25 = (AppCompatTextView) bindings[25];
                    AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    // The constructor gets 29 of the views read above. Its long parameter list
                    // repeats types, so argument order must match the declaration exactly.
                    LpsrpItemcardMobileAirticketFinderBinding binding = new LpsrpItemcardMobileAirticketFinderBinding(
                            null, view, imageView2, textView5, textView4, textView3, textView24, constraintLayout9,
                            constraintLayout17, constraintLayout6, constraintLayout12, rootLayout, checkedTextView23,
                            boundView36, boundView26, frameLayout21, group20, group19, group15, group14, imageView16,
                            textView10, textView18, textView11, textView7, textView13, textView8, textView22,
                            textView1);
                    // As in every case, all 64 flag bits are raised before any tag is cleared.
                    binding.dirtyFlags = -1L;
                    binding.imageView2.setTag(null);
                    binding.textView5.setTag(null);
                    binding.textView4.setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView24.setTag(null);
                    binding.constraintLayout9.setTag(null);
                    binding.constraintLayout17.setTag(null);
                    binding.constraintLayout6.setTag(null);
                    binding.constraintLayout12.setTag(null);
                    binding.rootLayout.setTag(null);
                    // The checked text view is cleared here like the text views. It is cast from
                    // slot 23 as AppCompatCheckedTextView.
                    binding.checkedTextView23.setTag(null);
                    binding.frameLayout21.setTag(null);
                    binding.group20.setTag(null);
                    binding.group19.setTag(null);
                    binding.group15.setTag(null);
                    binding.group14.setTag(null);
                    binding.imageView16.setTag(null);
                    binding.textView10.setTag(null);
                    binding.textView18.setTag(null);
                    binding.textView11.setTag(null);
                    binding.textView7.setTag(null);
                    binding.textView13.setTag(null);
                    binding.textView22.setTag(null);
                    binding.textView8.setTag(null);
                    binding.textView1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 120:
                if (!"layout/pelvator_itemcard_repeat_item_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_itemcard_repeat_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardRepeatItemBinding(view);
            case 121:
                {
                    if (!"layout/pelvator_itemcard_repeat_item_list_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_itemcard_repeat_item_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardRepeatItemListBinding.viewsWithIds;
                    // The count is 3, and slots 0 through 2 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null,
                            LpsrpItemcardRepeatItemListBinding.viewsWithIds);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    // Slot 2 is a ViewPager2. Case 125 reads a ViewPager from a slot named the
                    // same way.
                    ViewPager2 viewPager2 = (ViewPager2) bindings[2];
                    LpsrpItemcardRepeatItemListBinding binding =
                            new LpsrpItemcardRepeatItemListBinding(null, view, textView1, viewPager2);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 122:
                {
                    if (!"layout/pelvator_itemcard_tire_finder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_itemcard_tire_finder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardTireFinderBinding.viewsWithIds;
                    // The count is 8, and slots 0 through 7 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 8, null,
                            LpsrpItemcardTireFinderBinding.viewsWithIds);
                    AppCompatEditText editText4 = (AppCompatEditText) bindings[4];
                    AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                    AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
                    ImageView imageView6 = (ImageView) bindings[6];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    AppCompatButton button5 = (AppCompatButton) bindings[5];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    // Only five of the views read above reach the constructor. The image view at
                    // slot 6 and the linear layout at slot 7 are read but not passed.
                    LpsrpItemcardTireFinderBinding binding = new LpsrpItemcardTireFinderBinding(null, view, editText4,
                            editText3, editText2, button5, textView1);
                    binding.dirtyFlags = -1L;
                    binding.editText4.setTag(null);
                    binding.editText3.setTag(null);
                    binding.editText2.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.button5.setTag(null);
                    binding.textView1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 123:
                if (!"layout/pelvator_keyword_filter_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_keyword_filter_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpKeywordFilterViewholderBinding(view);
            case 124:
                if (!"layout/pelvator_lmo_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_lmo_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpLmoViewholderBinding(view);
            case 125:
                {
                    if (!"layout/pelvator_lp_simple_navigation_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_lp_simple_navigation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpLpSimpleNavigationBinding.viewsWithIds;
                    // The count is 3, and slots 0 through 2 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null,
                            LpsrpLpSimpleNavigationBinding.viewsWithIds);
                    // This is an androidx.viewpager ViewPager, not ViewPager2. The variable name
                    // does not reflect the type.
                    ViewPager viewPager2 = (ViewPager) bindings[2];
                    ViewPagerPointView pointView1 = (ViewPagerPointView) bindings[1];
                    LpsrpLpSimpleNavigationBinding binding =
                            new LpsrpLpSimpleNavigationBinding(null, view, viewPager2, pointView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.pointView1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 126:
                if (!"layout/pelvator_lp_simple_navigation_item_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_lp_simple_navigation_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpLpSimpleNavigationItemBinding(view);
            case 127:
                if (!"layout/pelvator_mini_filter_color_item_view_holder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_mini_filter_color_item_view_holder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpMiniFilterColorItemViewHolderBinding(view);
            case 128:
                {
                    if (!"layout/pelvator_mini_filter_depth_item_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_mini_filter_depth_item_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Null is passed as the last argument, not a viewsWithIds table. Only slots 0
                    // through 2 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    LpsrpMiniFilterDepthItemViewholderBinding binding =
                            new LpsrpMiniFilterDepthItemViewholderBinding(null, view, imageView2, textView1);
                    binding.dirtyFlags = -1L;
                    binding.imageView2.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 129:
                {
                    if (!"layout/pelvator_mini_filter_header_item_view_holder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_mini_filter_header_item_view_holder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpMiniFilterHeaderItemViewHolderBinding.viewsWithIds;
                    // The count is 7, and slots 0 through 6 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 7, null,
                            LpsrpMiniFilterHeaderItemViewHolderBinding.viewsWithIds);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    // The constructor receives six views, and five of them are image views. Order
                    // alone decides which field each one lands in.
                    LpsrpMiniFilterHeaderItemViewHolderBinding binding = new LpsrpMiniFilterHeaderItemViewHolderBinding(
                            null, view, constraintLayout1, imageView5, imageView6, imageView3, imageView2, textView4);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout1.setTag(null);
                    binding.imageView5.setTag(null);
                    // The image view at slot 6 is passed to the constructor, but its tag is not
                    // cleared here.
                    binding.imageView3.setTag(null);
                    binding.imageView2.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView4.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 130:
                {
                    if (!"layout/pelvator_mini_filter_header_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_mini_filter_header_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // This is the only case in this range that passes includedLayouts. Slot 18
                    // therefore holds a binding object, not a view.
                    Object includedLayouts = LpsrpMiniFilterHeaderViewholderBinding.includedLayouts;
                    // The count is 26, and slots 0 through 25 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 26,
                            LpsrpMiniFilterHeaderViewholderBinding.includedLayouts,
                            LpsrpMiniFilterHeaderViewholderBinding.viewsWithIds);
                    ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
                    ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
                    Group group19 = (Group) bindings[19];
                    // Slot 18 is cast to the included layout's binding class, not to a View type.
                    LpsrpMiniFilterHeaderIncludeBinding includedBinding18 = (LpsrpMiniFilterHeaderIncludeBinding) bindings[18];
                    AppCompatImageView imageView17 = (AppCompatImageView) bindings[17];
                    AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageView23 = (AppCompatImageView) bindings[23];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    LinearLayout linearLayout21 = (LinearLayout) bindings[21];
                    RecyclerView recyclerView2 = (RecyclerView) bindings[2];
                    SwitchCompat switchCompat12 = (SwitchCompat) bindings[12];
                    SwitchCompat switchCompat15 = (SwitchCompat) bindings[15];
                    AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
                    AppCompatTextView textView16 = (AppCompatTextView) bindings[16];
                    AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
                    AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
                    View boundView25 = (View) bindings[25];
                    View boundView9 = (View) bindings[9];
                    View boundView7 = (View) bindings[7];
                    View boundView6 = (View) bindings[6];
                    // The constructor takes 25 views and the included binding. The slot 23 image
                    // view and slot 21 linear layout are read but not passed.
                    LpsrpMiniFilterHeaderViewholderBinding binding = new LpsrpMiniFilterHeaderViewholderBinding(null,
                            view, constraintLayout20, constraintLayout1, constraintLayout24, constraintLayout22,
                            group19, includedBinding18, imageView17, imageView13, imageView3, imageView4,
                            recyclerView2, switchCompat12, switchCompat15, textView11, textView5, textView14,
                            textView16, textView8, textView10, boundView25, boundView9, boundView7, boundView6);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout1.setTag(null);
                    // The included layout's binding is linked back to its containing binding.
                    androidx.databinding.ViewDataBinding included = binding.includedBinding18;
                    // The included binding may be null, so the link back to the container is
                    // skipped in that case instead of throwing.
                    if (included != null) {
                        // This link is made before the remaining tags are cleared and before
                        // invalidateAll runs.
                        included.mContainingBinding = binding;
                    }
                    binding.imageView17.setTag(null);
                    binding.imageView13.setTag(null);
                    binding.imageView3.setTag(null);
                    binding.imageView4.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.recyclerView2.setTag(null);
                    binding.switchCompat12.setTag(null);
                    binding.switchCompat15.setTag(null);
                    binding.textView11.setTag(null);
                    binding.textView5.setTag(null);
                    binding.textView14.setTag(null);
                    binding.textView16.setTag(null);
                    binding.textView8.setTag(null);
                    binding.textView10.setTag(null);
                    // The slot 25 View is passed to the constructor but its tag is not cleared,
                    // unlike the other three plain Views.
                    binding.boundView9.setTag(null);
                    binding.boundView7.setTag(null);
                    binding.boundView6.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 131:
                if (!"layout/pelvator_mini_filter_more_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_mini_filter_more_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpMiniFilterMoreViewholderBinding(view);
            case 132:
                if (!"layout/pelvator_pbbrand_item_view_holder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_pbbrand_item_view_holder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpPbbrandItemViewHolderBinding(view);
            case 133:
                {
                    if (!"layout/pelvator_pbbrand_list_view_holder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_pbbrand_list_view_holder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpPbbrandListViewHolderBinding.viewsWithIds;
                    // The count is 2, and slots 0 and 1 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null,
                            LpsrpPbbrandListViewHolderBinding.viewsWithIds);
                    // Slot 1 must be the TouchAwareRecyclerView subtype. A plain RecyclerView
                    // fails this cast.
                    TouchAwareRecyclerView recyclerView1 = (TouchAwareRecyclerView) bindings[1];
                    LpsrpPbbrandListViewHolderBinding binding =
                            new LpsrpPbbrandListViewHolderBinding(null, view, recyclerView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 134:
                {
                    if (!"layout/pelvator_price_filter_range_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_price_filter_range_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpPriceFilterRangeViewholderBinding.viewsWithIds;
                    // The count is 8, and slots 0 through 7 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 8, null,
                            LpsrpPriceFilterRangeViewholderBinding.viewsWithIds);
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                    AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
                    AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    // Only four views reach this constructor. Its order is the two layouts, then
                    // editText2 before editText1.
                    LpsrpPriceFilterRangeViewholderBinding binding = new LpsrpPriceFilterRangeViewholderBinding(null,
                            view, constraintLayout6, constraintLayout3, editText2, editText1);
                    binding.dirtyFlags = -1L;
                    binding.editText2.setTag(null);
                    binding.editText1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 135:
                {
                    if (!"layout/pelvator_promotion_banner_tab_item_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_promotion_banner_tab_item_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // No viewsWithIds table is passed, and only slots 0 through 2 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    LpsrpPromotionBannerTabItemViewholderBinding binding =
                            new LpsrpPromotionBannerTabItemViewholderBinding(view, textView2, constraintLayout1, null);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout1.setTag(null);
                    binding.textView2.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 136:
                {
                    if (!"layout/pelvator_recommend_super_deal_gallery_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_recommend_super_deal_gallery is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRecommendSuperDealGalleryBinding.viewsWithIds;
                    // The count is 14, and slots 0 through 13 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 14, null,
                            LpsrpRecommendSuperDealGalleryBinding.viewsWithIds);
                    // Slots 13, 11 and 5 must hold these exact custom view types, or the casts
                    // throw.
                    CardInfoView cardInfoView13 = (CardInfoView) bindings[13];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
                    ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
                    PriceWithCouponLayout priceWithCouponLayout11 = (PriceWithCouponLayout) bindings[11];
                    ThemeDealTagView themeDealTagView5 = (ThemeDealTagView) bindings[5];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
                    AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    View boundView8 = (View) bindings[8];
                    // Slot 0 is passed in as rootLayout, and its tag is cleared through that
                    // field.
                    LpsrpRecommendSuperDealGalleryBinding binding = new LpsrpRecommendSuperDealGalleryBinding(null,
                            view, cardInfoView13, rootLayout, priceWithCouponLayout11, themeDealTagView5, imageView4,
                            imageView1, imageView3, textView12, textView6, textView7, textView2, boundView8);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.themeDealTagView5.setTag(null);
                    binding.imageView4.setTag(null);
                    binding.imageView1.setTag(null);
                    binding.imageView3.setTag(null);
                    binding.textView6.setTag(null);
                    binding.textView7.setTag(null);
                    binding.textView2.setTag(null);
                    binding.boundView8.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 137:
                {
                    if (!"layout/pelvator_recommend_super_deal_list_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_recommend_super_deal_list is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRecommendSuperDealListBinding.viewsWithIds;
                    // The count is 13, one less than the gallery variant above, so every slot
                    // index here is shifted down by one.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 13, null,
                            LpsrpRecommendSuperDealListBinding.viewsWithIds);
                    CardInfoView cardInfoView12 = (CardInfoView) bindings[12];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
                    PriceWithCouponLayout priceWithCouponLayout10 = (PriceWithCouponLayout) bindings[10];
                    ThemeDealTagView themeDealTagView4 = (ThemeDealTagView) bindings[4];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    View boundView7 = (View) bindings[7];
                    // The argument order mirrors the gallery variant, but it has one image view
                    // fewer.
                    LpsrpRecommendSuperDealListBinding binding = new LpsrpRecommendSuperDealListBinding(null, view,
                            cardInfoView12, rootLayout, priceWithCouponLayout10, themeDealTagView4, imageView1,
                            imageView3, textView11, textView5, textView6, textView2, boundView7);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.themeDealTagView4.setTag(null);
                    binding.imageView1.setTag(null);
                    binding.imageView3.setTag(null);
                    binding.textView5.setTag(null);
                    binding.textView6.setTag(null);
                    binding.textView2.setTag(null);
                    binding.boundView7.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 138:
                {
                    if (!"layout/pelvator_related_keyword_item_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_related_keyword_item_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRelatedKeywordItemViewholderBinding.viewsWithIds;
                    // The count is 3, and slots 0 through 2 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null,
                            LpsrpRelatedKeywordItemViewholderBinding.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    LpsrpRelatedKeywordItemViewholderBinding binding =
                            new LpsrpRelatedKeywordItemViewholderBinding(view, textView1, rootLayout, null);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.textView1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 139:
                {
                    if (!"layout/pelvator_related_keyword_page_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_related_keyword_page_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRelatedKeywordPageViewholderBinding.viewsWithIds;
                    // The count is 2, and slots 0 and 1 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null,
                            LpsrpRelatedKeywordPageViewholderBinding.viewsWithIds);
                    RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                    LpsrpRelatedKeywordPageViewholderBinding binding =
                            new LpsrpRelatedKeywordPageViewholderBinding(null, view, recyclerView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 140:
                {
                    if (!"layout/pelvator_related_keyword_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_related_keyword_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRelatedKeywordViewholderBinding.viewsWithIds;
                    // The count is 4, and slots 0 through 3 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null,
                            LpsrpRelatedKeywordViewholderBinding.viewsWithIds);
                    // Slot 1 must be an ImageDisplayTextView. This cast is not an
                    // AppCompatTextView cast.
                    ImageDisplayTextView imageDisplayTextView1 = (ImageDisplayTextView) bindings[1];
                    // Unlike case 125, this slot holds a ViewPager2.
                    ViewPager2 viewPager2 = (ViewPager2) bindings[2];
                    ViewPagerPointView pointView3 = (ViewPagerPointView) bindings[3];
                    LpsrpRelatedKeywordViewholderBinding binding = new LpsrpRelatedKeywordViewholderBinding(null, view,
                            imageDisplayTextView1, viewPager2, pointView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 141:
                if (!"layout/pelvator_service_chip_filter_item_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag,
                            "The tag for pelvator_service_chip_filter_item_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpServiceChipFilterItemViewholderBinding(view);
            case 142:
                {
                    if (!"layout/pelvator_service_chip_filter_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_service_chip_filter_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpServiceChipFilterViewholderBinding.viewsWithIds;
                    // The count is 2, and slots 0 and 1 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null,
                            LpsrpServiceChipFilterViewholderBinding.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    // Slot 1 must be the RecyclerViewCompat subtype.
                    RecyclerViewCompat recyclerView1 = (RecyclerViewCompat) bindings[1];
                    LpsrpServiceChipFilterViewholderBinding binding =
                            new LpsrpServiceChipFilterViewholderBinding(null, view, rootLayout, recyclerView1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 143:
                {
                    if (!"layout/pelvator_smiletier_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_smiletier is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpSmiletierBinding.viewsWithIds;
                    // The count is 8, and slots 0 through 7 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 8, null,
                            LpsrpSmiletierBinding.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
                    AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    RecyclerView recyclerView6 = (RecyclerView) bindings[6];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    View boundView1 = (View) bindings[1];
                    // The slot 7 image view is read above but not passed to this constructor.
                    LpsrpSmiletierBinding binding = new LpsrpSmiletierBinding(null, view, rootLayout,
                            constraintLayout4, imageView2, recyclerView6, textView5, textView3, boundView1);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.constraintLayout4.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.textView5.setTag(null);
                    binding.textView3.setTag(null);
                    binding.boundView1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 144:
                {
                    if (!"layout/pelvator_smiletier_item_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_smiletier_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpSmiletierItemBinding.viewsWithIds;
                    // The count is 11, and slots 0 through 10 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 11, null,
                            LpsrpSmiletierItemBinding.viewsWithIds);
                    CardInfoView cardInfoView10 = (CardInfoView) bindings[10];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
                    PriceWithCouponLayout priceWithCouponLayout9 = (PriceWithCouponLayout) bindings[9];
                    CardView cardView7 = (CardView) bindings[7];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    View boundView6 = (View) bindings[6];
                    // This constructor takes the root view first and null between rootLayout and
                    // the card info view. The card view at slot 7 and the layout at slot 8 are
                    // read but not passed.
                    LpsrpSmiletierItemBinding binding = new LpsrpSmiletierItemBinding(view, boundView6, imageView4,
                            imageView1, imageView2, textView5, textView3, rootLayout, null, cardInfoView10,
                            priceWithCouponLayout9);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.imageView4.setTag(null);
                    binding.imageView1.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.textView5.setTag(null);
                    binding.textView3.setTag(null);
                    binding.boundView6.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 145:
                {
                    if (!"layout/pelvator_smiletier_single_item_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_smiletier_single_item is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpSmiletierSingleItemBinding.viewsWithIds;
                    // This case reads the same slot layout as case 144, with a count of 11 and
                    // slots 0 through 10.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 11, null,
                            LpsrpSmiletierSingleItemBinding.viewsWithIds);
                    CardInfoView cardInfoView10 = (CardInfoView) bindings[10];
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
                    PriceWithCouponLayout priceWithCouponLayout9 = (PriceWithCouponLayout) bindings[9];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    CardView cardView7 = (CardView) bindings[7];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    View boundView6 = (View) bindings[6];
                    // The argument order is the same as in case 144, including the null after
                    // rootLayout.
                    LpsrpSmiletierSingleItemBinding binding = new LpsrpSmiletierSingleItemBinding(view, boundView6,
                            imageView4, imageView1, imageView2, textView5, textView3, rootLayout, null,
                            cardInfoView10, priceWithCouponLayout9);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.imageView4.setTag(null);
                    binding.imageView1.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.textView5.setTag(null);
                    binding.textView3.setTag(null);
                    binding.boundView6.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 146:
                if (!"layout/pelvator_sort_item_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_sort_item_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpSortItemViewholderBinding(view);
            case 147:
                {
                    if (!"layout/pelvator_sort_tooltip_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_sort_tooltip_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Only slots 0 and 1 are read, and no viewsWithIds table is passed.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null, null);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    LpsrpSortTooltipViewholderBinding binding = new LpsrpSortTooltipViewholderBinding(null, view, textView1);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView1.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 148:
                {
                    if (!"layout/pelvator_star_delivery_filter_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_star_delivery_filter_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpStarDeliveryFilterViewholderBinding.viewsWithIds;
                    // The count is 6, and slots 0 through 5 are read.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 6, null,
                            LpsrpStarDeliveryFilterViewholderBinding.viewsWithIds);
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    SwitchCompat switchCompat1 = (SwitchCompat) bindings[1];
                    AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                    View boundView5 = (View) bindings[5];
                    LpsrpStarDeliveryFilterViewholderBinding binding = new LpsrpStarDeliveryFilterViewholderBinding(
                            null, view, imageView4, imageView2, switchCompat1, textView3, boundView5);
                    binding.dirtyFlags = -1L;
                    binding.imageView4.setTag(null);
                    binding.imageView2.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    // The switch at slot 1 has its tag cleared like the text and image views. The
                    // plain View at slot 5 does not.
                    binding.switchCompat1.setTag(null);
                    binding.textView3.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    if (!"layout/pelvator_sub_sort_all_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for pelvator_sub_sort_all_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Only slots 0 through 2 are read, and no viewsWithIds table is passed.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    // Case 150 builds its binding from the same slot types in the same order. Only
                    // the binding class and the expected tag differ.
                    LpsrpSubSortAllViewholderBinding binding =
                            new LpsrpSubSortAllViewholderBinding(null, view, imageView1, textView2);
                    binding.dirtyFlags = -1L;
                    binding.imageView1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView2.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 150:
                {
                    if (!"layout/pelvator_sub_sort_column_item_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for pelvator_sub_sort_column_item_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Only slots 0 through 2 are read, and no viewsWithIds table is passed.
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    LpsrpSubSortColumnItemViewholderBinding binding =
                            new LpsrpSubSortColumnItemViewholderBinding(null, view, imageView1, textView2);
                    binding.dirtyFlags = -1L;
                    binding.imageView1.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.textView2.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Any index outside 101 to 150 falls through to null with no tag check. Callers must
            // treat null as "not handled here".
            default:
                return null;
        }
    }
}
