package com.ebay.kr.gmarket;

import app.ui.binding.TrendPickListViewholderBinding;
import app.ui.binding.PelvatorFilterMoreViewholderBinding;
import app.ui.binding.SkeletonBinding2;
import app.ui.binding.TimetableHeaderBinding2;
import app.ui.binding.ListEmptyBinding;
import app.ui.binding.ListItemSelectBinding;
import app.ui.binding.SingleItemBinding;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.SimpleVisibilityBinding;
import app.ui.binding.SyroTroItemBinding2;
import app.ui.binding.TouchListSkeletonBinding;
import app.ui.binding.HomeCornerBinding;
import app.ui.binding.ItemCardSectionBinding2;
import app.ui.binding.SyroTroProgressBinding2;
import app.ui.binding.ItemCardBinding7;
import app.ui.binding.ProductDetailBinding2;
import app.ui.binding.SyroTroNowTimeTableFixedViewholderBinding;
import app.ui.binding.CheckableItemBinding2;
import app.ui.binding.ProductListBinding;
import app.ui.binding.ImageTextListBinding;
import app.ui.binding.DealStatusBinding;
import app.ui.binding.ClickableTextBinding3;
import app.ui.binding.SelectableItemBinding2;
import app.ui.binding.ItemCardGeneralBindingImpl;
import app.ui.binding.ResultItemBinding;
import app.ui.binding.DeliveryInfoImpl;
import app.ui.binding.HeaderBinding3;
import app.ui.binding.SwitchRowBinding;
import app.ui.binding.ItemSummaryBinding;
import app.ui.binding.ThumbnailBinding2;
import app.ui.binding.LabelledRowBinding;
import app.ui.binding.ThumbnailBinding3;
import app.ui.binding.RecyclerListBinding2;
import app.ui.binding.ProductTagBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.ListItemBindingImpl;
import app.ui.binding.TabPagerBinding4;
import app.ui.binding.DeliveryCardBinding;
import app.ui.binding.SyroTroSpecialBannerViewholderBinding;
import app.ui.binding.CheckableItemBinding4;
import app.ui.binding.SrpItemBinding;
import app.ui.binding.CornerTabsBinding;
import app.ui.binding.SelectableItemBinding4;
import app.ui.binding.CornerItemBinding;
import app.ui.binding.SkeletonItemBinding;
import app.ui.binding.SyroTroCornerBinding3;
import app.ui.binding.ItemInfoBinding4;
import app.ui.binding.SimpleBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.foundation.layout.E0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout;
import com.ralmelix.gds.component.GDSSkeletonView;
import com.ralmelix.gds.component.Label;
import com.google.android.material.tabs.TabLayout;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one layout id in the range 51 to 100, after checking that the
     * supplied tag names the matching layout. The tag is compared before any view is cast, so a
     * mismatched view never reaches the constructors below. Any other id falls to the default
     * branch.
     */
    public static ViewDataBinding createBinding2(int layoutId, View view, Object tag) {
        // Each case sits in its own braces so that repeated local names such as textView,
        // recyclerView and constraintLayout get separate scopes. Without the braces those
        // declarations would clash across cases. Case labels must also stay unique, since Java
        // rejects a switch with duplicate constants.
        switch (layoutId) {
            case 51: {
                // The literal is the receiver of equals, so a null tag does not raise
                // NullPointerException here. It fails the comparison and ends in the
                // IllegalArgumentException below. The match is exact and case sensitive, including
                // the "layout/" prefix and the "_0" suffix, so renaming a layout means changing
                // this literal as well.
                if (!"layout/home_shopping_corner_timetable_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_corner_timetable_fragment is invalid. Received: "));
                }
                // In every case that collects slots, the count passed here is exactly one more
                // than the highest slot read afterwards: 6 here, with slots 0 to 5 read. Keep that
                // relation when adding a view, raising the count together with the new index.
                Object[] objArrN = ViewDataBinding.mapBindings(view, 6, null, TimetableHeaderBinding2.sViewsWithIds);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) objArrN[1];
                // Slots reach the constructor by position, not in index order (4, 5, 2, 3 here).
                // The casts and the argument order together decide which view lands in which
                // parameter. Reordering either one swaps views of the same type without any error,
                // or throws ClassCastException when the types differ.
                TimetableHeaderBinding2 timetableHeaderBinding2 = new TimetableHeaderBinding2(null, view, (AppCompatButton) objArrN[4], (AppCompatImageView) objArrN[5], (RecyclerView) objArrN[2], (SyroTroCornerTimetableHeader) objArrN[3]);
                // Assigning -1L sets all 64 bits of the flag word. This happens before any tag is
                // cleared and before invalidateAll runs, the same order every case below follows.
                timetableHeaderBinding2.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN[0]).setTag(null);
                timetableHeaderBinding2.setRootTag(view);
                // invalidateAll comes last, once the flags, the cleared tags and the root tag are
                // all in place, so it always runs on a fully built binding.
                timetableHeaderBinding2.invalidateAll();
                return timetableHeaderBinding2;
            }
            case 52: {
                if (!"layout/home_shopping_corner_timetable_tab_header_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_corner_timetable_tab_header is invalid. Received: "));
                }
                // Layouts handled this way pass only the root view to the constructor. The tag is
                // still checked first, so a view from another layout never reaches it.
                return new ListItemSelectBinding(view);
            }
            case 53: {
                if (!"layout/home_shopping_error_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_error_viewholder is invalid. Received: "));
                }
                Object[] objArrN2 = ViewDataBinding.mapBindings(view, 2, null, SingleItemBinding.viewIdMap);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN2[1];
                // Unlike most cases that collect slots, this constructor receives none of them. It
                // gets 0, the view and null, and only slot 0 is touched below.
                SingleItemBinding singleItemBinding = new SingleItemBinding(0, view, null);
                singleItemBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN2[0]).setTag(null);
                singleItemBinding.setRootTag(view);
                singleItemBinding.invalidateAll();
                return singleItemBinding;
            }
            case 54: {
                if (!"layout/home_shopping_live_box_big_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_live_box_big_viewholder is invalid. Received: "));
                }
                return new SyroTroItemBinding2(view);
            }
            case 55: {
                if (!"layout/home_shopping_live_box_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_live_box_list_viewholder is invalid. Received: "));
                }
                return new HomeCornerBinding(view);
            }
            case 56: {
                if (!"layout/home_shopping_live_box_small_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_live_box_small_viewholder is invalid. Received: "));
                }
                return new SyroTroProgressBinding2(view);
            }
            case 57: {
                if (!"layout/home_shopping_my_alarm_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_my_alarm_item_viewholder is invalid. Received: "));
                }
                return new ProductDetailBinding2(view);
            }
            case 58: {
                if (!"layout/home_shopping_now_time_table_fixed_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_now_time_table_fixed_viewholder is invalid. Received: "));
                }
                return new SyroTroNowTimeTableFixedViewholderBinding(view);
            }
            case 59: {
                if (!"layout/home_shopping_player_bundle_product_list_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_player_bundle_product_list_cell is invalid. Received: "));
                }
                Object[] objArrN3 = ViewDataBinding.mapBindings(view, 10, null, ImageTextListBinding.viewIndexById);
                TextView textView = (TextView) objArrN3[5];
                RelativeLayout relativeLayout = (RelativeLayout) objArrN3[1];
                // Worked example of the count rule: 10 slots, and every index from 0 to 9 is read
                // exactly once, either into a local, into the constructor, or for clearing the tag
                // of slot 0.
                ImageTextListBinding imageTextListBinding = new ImageTextListBinding(null, view, (ImageView) objArrN3[2], (ImageView) objArrN3[3], (RelativeLayout) objArrN3[6], (TextView) objArrN3[7], (TextView) objArrN3[8], (TextView) objArrN3[4], (View) objArrN3[9]);
                imageTextListBinding.mDirtyFlags = -1L;
                ((LinearLayout) objArrN3[0]).setTag(null);
                imageTextListBinding.setRootTag(view);
                imageTextListBinding.invalidateAll();
                return imageTextListBinding;
            }
            case 60: {
                if (!"layout/home_shopping_player_info_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_player_info_cell is invalid. Received: "));
                }
                Object[] objArrN4 = ViewDataBinding.mapBindings(view, 16, null, ResultItemBinding.sViewIds);
                RelativeLayout relativeLayout = (RelativeLayout) objArrN4[3];
                // With 16 slots, the constructor takes fourteen of them in the order 4, 5, 7, 8,
                // 2, 14, 12, 1, 9, 10, 6, 15, 13, 11. A new view needs both a new slot and a
                // parameter in the matching position.
                ResultItemBinding resultItemBinding = new ResultItemBinding(null, view, (ImageView) objArrN4[4], (ImageView) objArrN4[5], (TextView) objArrN4[7], (RelativeLayout) objArrN4[8], (RelativeLayout) objArrN4[2], (TextView) objArrN4[14], (TextView) objArrN4[12], (TextView) objArrN4[1], (TextView) objArrN4[9], (TextView) objArrN4[10], (TextView) objArrN4[6], (TextView) objArrN4[15], (TextView) objArrN4[13], (View) objArrN4[11]);
                resultItemBinding.mDirtyFlags = -1L;
                ((RelativeLayout) objArrN4[0]).setTag(null);
                resultItemBinding.setRootTag(view);
                resultItemBinding.invalidateAll();
                return resultItemBinding;
            }
            case 61: {
                if (!"layout/home_shopping_player_product_header_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_player_product_header_cell is invalid. Received: "));
                }
                Object[] objArrN5 = ViewDataBinding.mapBindings(view, 3, null, HeaderBinding3.sViewsWithIds);
                HeaderBinding3 headerBinding3 = new HeaderBinding3(null, view, (ImageView) objArrN5[2], (View) objArrN5[1]);
                headerBinding3.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN5[0]).setTag(null);
                headerBinding3.setRootTag(view);
                headerBinding3.invalidateAll();
                return headerBinding3;
            }
            case 62: {
                if (!"layout/home_shopping_program_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_program_item_viewholder is invalid. Received: "));
                }
                return new ThumbnailBinding2(view);
            }
            case 63: {
                if (!"layout/home_shopping_program_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_program_list_viewholder is invalid. Received: "));
                }
                Object[] objArrN6 = ViewDataBinding.mapBindings(view, 3, null, RecyclerListBinding2.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) objArrN6[2];
                TextView textView = (TextView) objArrN6[1];
                RecyclerListBinding2 recyclerListBinding2 = new RecyclerListBinding2(null, view, recyclerView);
                recyclerListBinding2.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN6[0]).setTag(null);
                recyclerListBinding2.setRootTag(view);
                recyclerListBinding2.invalidateAll();
                return recyclerListBinding2;
            }
            case 64: {
                if (!"layout/home_shopping_progress_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_progress_layout is invalid. Received: "));
                }
                Object[] objArrN7 = ViewDataBinding.mapBindings(view, 8, null, ProgressItemBinding.sViewsWithIds);
                ProgressItemBinding progressItemBinding = new ProgressItemBinding(null, view, (ConstraintLayout) objArrN7[3], (AppCompatImageView) objArrN7[2], (ProgressBar) objArrN7[1], (TextView) objArrN7[4], (TextView) objArrN7[7], (TextView) objArrN7[5], (TextView) objArrN7[6]);
                progressItemBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN7[0]).setTag(null);
                progressItemBinding.setRootTag(view);
                progressItemBinding.invalidateAll();
                return progressItemBinding;
            }
            case 65: {
                if (!"layout/home_shopping_promotion_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_promotion_item_viewholder is invalid. Received: "));
                }
                return new ItemCardBindingImpl(view);
            }
            case 66: {
                if (!"layout/home_shopping_promotion_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_promotion_list_viewholder is invalid. Received: "));
                }
                Object[] objArrN8 = ViewDataBinding.mapBindings(view, 3, null, TabPagerBinding4.viewIdsMap);
                TabPagerBinding4 tabPagerBinding4 = new TabPagerBinding4(null, view, (TabLayout) objArrN8[2], (ViewPager2) objArrN8[1]);
                tabPagerBinding4.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN8[0]).setTag(null);
                tabPagerBinding4.setRootTag(view);
                tabPagerBinding4.invalidateAll();
                return tabPagerBinding4;
            }
            case 67: {
                if (!"layout/home_shopping_special_banner_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_special_banner_viewholder is invalid. Received: "));
                }
                return new SyroTroSpecialBannerViewholderBinding(view);
            }
            case 68: {
                if (!"layout/home_shopping_timetable_live_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_timetable_live_cell is invalid. Received: "));
                }
                return new CornerTabsBinding(view);
            }
            case 69: {
                if (!"layout/home_shopping_timetable_vod_cell_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_timetable_vod_cell is invalid. Received: "));
                }
                return new CornerItemBinding(view);
            }
            case 70: {
                if (!"layout/home_shopping_title_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_title_viewholder is invalid. Received: "));
                }
                return new SyroTroCornerBinding3(view);
            }
            case 71: {
                if (!"layout/home_shopping_trend_pick_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_trend_pick_item_viewholder is invalid. Received: "));
                }
                return new ItemInfoBinding4(view);
            }
            case 72: {
                if (!"layout/home_shopping_trend_pick_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_trend_pick_list_viewholder is invalid. Received: "));
                }
                Object[] objArrN9 = ViewDataBinding.mapBindings(view, 3, null, TrendPickListViewholderBinding.sViewsWithIds);
                RecyclerView recyclerView = (RecyclerView) objArrN9[2];
                TextView textView = (TextView) objArrN9[1];
                TrendPickListViewholderBinding trendPickListViewholderBinding = new TrendPickListViewholderBinding(null, view, recyclerView);
                trendPickListViewholderBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN9[0]).setTag(null);
                trendPickListViewholderBinding.setRootTag(view);
                trendPickListViewholderBinding.invalidateAll();
                return trendPickListViewholderBinding;
            }
            case 73: {
                if (!"layout/home_tab_content_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_tab_content_fragment is invalid. Received: "));
                }
                Object[] objArrN10 = ViewDataBinding.mapBindings(view, 4, null, SkeletonBinding2.VIEWS_WITH_IDS);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN10[0];
                TouchAwareRecyclerView touchAwareRecyclerView = (TouchAwareRecyclerView) objArrN10[2];
                GDSSkeletonView gdsSkeletonView = (GDSSkeletonView) objArrN10[3];
                CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) objArrN10[1];
                // Slot 0 is passed into the constructor here. Its tag is then cleared through the
                // rootLayout field rather than through a fresh cast of slot 0.
                SkeletonBinding2 skeletonBinding2 = new SkeletonBinding2(null, view, constraintLayout, gdsSkeletonView);
                skeletonBinding2.mDirtyFlags = -1L;
                skeletonBinding2.rootLayout.setTag(null);
                skeletonBinding2.setRootTag(view);
                skeletonBinding2.invalidateAll();
                return skeletonBinding2;
            }
            case 74: {
                if (!"layout/item_card_info_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for item_card_info_layout is invalid. Received: "));
                }
                Object[] objArrN11 = ViewDataBinding.mapBindings(view, 6, null, ListEmptyBinding.viewIds);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN11[5];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) objArrN11[2];
                ListEmptyBinding listEmptyBinding = new ListEmptyBinding(null, view, constraintLayout2, (RecyclerView) objArrN11[1], (AppCompatTextView) objArrN11[4], (AppCompatTextView) objArrN11[3]);
                // Besides slot 0, this case clears the tags of four views reached through the
                // binding's fields. Each field cast must match the runtime type of that view, or
                // ClassCastException is thrown.
                listEmptyBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) listEmptyBinding.infoLayout).setTag(null);
                ((ConstraintLayout) objArrN11[0]).setTag(null);
                ((RecyclerView) listEmptyBinding.recyclerView).setTag(null);
                ((AppCompatTextView) listEmptyBinding.titleText).setTag(null);
                ((AppCompatTextView) listEmptyBinding.subtitleText).setTag(null);
                listEmptyBinding.setRootTag(view);
                listEmptyBinding.invalidateAll();
                return listEmptyBinding;
            }
            case 75: {
                if (!"layout/item_card_with_simple_text_banner_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for item_card_with_simple_text_banner_viewholder is invalid. Received: "));
                }
                return new ItemCardBinding2(view);
            }
            case 76: {
                if (!"layout/item_delivery_notice_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for item_delivery_notice is invalid. Received: "));
                }
                Object[] objArrN12 = ViewDataBinding.mapBindings(view, 3, null, SimpleVisibilityBinding.idToIndex);
                ImageDisplayTextView imageDisplayTextView = (ImageDisplayTextView) objArrN12[2];
                SimpleVisibilityBinding simpleVisibilityBinding = new SimpleVisibilityBinding(null, view, (View) objArrN12[1]);
                simpleVisibilityBinding.mDirtyFlags = -1L;
                ((LinearLayout) objArrN12[0]).setTag(null);
                simpleVisibilityBinding.noticeView.setTag(null);
                simpleVisibilityBinding.setRootTag(view);
                simpleVisibilityBinding.invalidateAll();
                return simpleVisibilityBinding;
            }
            case 77: {
                if (!"layout/keyword_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for keyword_fragment is invalid. Received: "));
                }
                Object[] objArrN13 = ViewDataBinding.mapBindings(view, 3, null, TouchListSkeletonBinding.sViewsWithIds);
                TouchListSkeletonBinding touchListSkeletonBinding = new TouchListSkeletonBinding(null, view, (TouchAwareRecyclerView) objArrN13[1], (GDSSkeletonView) objArrN13[2]);
                touchListSkeletonBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN13[0]).setTag(null);
                touchListSkeletonBinding.setRootTag(view);
                touchListSkeletonBinding.invalidateAll();
                return touchListSkeletonBinding;
            }
            case 78: {
                if (!"layout/layout_grid_item_2x_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for layout_grid_item_2x is invalid. Received: "));
                }
                return new ItemCardSectionBinding2(view);
            }
            case 79: {
                if (!"layout/layout_grid_item_3x_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for layout_grid_item_3x is invalid. Received: "));
                }
                return new ItemCardBinding7(view);
            }
            case 80: {
                if (!"layout/pelvator_address_info_item_view_holder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_address_info_item_view_holder is invalid. Received: "));
                }
                Object[] objArrN14 = ViewDataBinding.mapBindings(view, 13, null, CheckableItemBinding2.CHECKABLE_VIEW_IDS);
                // With 13 slots, twelve go to the constructor in the order 9, 5, 3, 11, 7, 4, 1,
                // 2, 10, 8, 6, 12. Slot 0 is handled separately below.
                CheckableItemBinding2 checkableItemBinding2 = new CheckableItemBinding2(null, view, (AppCompatCheckBox) objArrN14[9], (AppCompatImageView) objArrN14[5], (AppCompatImageView) objArrN14[3], (AppCompatImageView) objArrN14[11], (AppCompatTextView) objArrN14[7], (AppCompatTextView) objArrN14[4], (AppCompatTextView) objArrN14[1], (AppCompatImageView) objArrN14[2], (AppCompatTextView) objArrN14[10], (View) objArrN14[8], (View) objArrN14[6], (View) objArrN14[12]);
                // Tags are cleared on every view held by a field and on slot 0, all before
                // setRootTag. A view added to this binding would need its own line here.
                checkableItemBinding2.mDirtyFlags = -1L;
                checkableItemBinding2.checkBox.setTag(null);
                checkableItemBinding2.firstImage.setTag(null);
                checkableItemBinding2.secondImage.setTag(null);
                checkableItemBinding2.thirdImage.setTag(null);
                ((ConstraintLayout) objArrN14[0]).setTag(null);
                checkableItemBinding2.firstText.setTag(null);
                checkableItemBinding2.secondText.setTag(null);
                checkableItemBinding2.thirdText.setTag(null);
                checkableItemBinding2.fourthImage.setTag(null);
                checkableItemBinding2.fourthText.setTag(null);
                checkableItemBinding2.firstDivider.setTag(null);
                checkableItemBinding2.secondDivider.setTag(null);
                checkableItemBinding2.setRootTag(view);
                checkableItemBinding2.invalidateAll();
                return checkableItemBinding2;
            }
            case 81: {
                if (!"layout/pelvator_cart_recommender_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_cart_recommender_viewholder is invalid. Received: "));
                }
                Object[] objArrN15 = ViewDataBinding.mapBindings(view, 3, null, ProductListBinding.viewIndexes);
                ProductListBinding productListBinding = new ProductListBinding(null, view, (ConstraintLayout) objArrN15[0], (RecyclerView) objArrN15[2], (AppCompatTextView) objArrN15[1]);
                productListBinding.mDirtyFlags = -1L;
                productListBinding.rootLayout.setTag(null);
                productListBinding.setRootTag(view);
                productListBinding.invalidateAll();
                return productListBinding;
            }
            case 82: {
                if (!"layout/pelvator_catalog_error_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_catalog_error_viewholder is invalid. Received: "));
                }
                Object[] objArrN16 = ViewDataBinding.mapBindings(view, 7, null, DealStatusBinding.viewIdMap);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN16[3];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) objArrN16[0];
                ImageView imageView = (ImageView) objArrN16[5];
                LottieAnimationViewEx lottieAnimationViewEx = (LottieAnimationViewEx) objArrN16[4];
                AppCompatTextView appCompatTextView = (AppCompatTextView) objArrN16[6];
                DealStatusBinding dealStatusBinding = new DealStatusBinding(null, view, constraintLayout, constraintLayout2, (AppCompatTextView) objArrN16[2], (AppCompatTextView) objArrN16[1]);
                dealStatusBinding.mDirtyFlags = -1L;
                dealStatusBinding.contentLayout.setTag(null);
                dealStatusBinding.rootLayout.setTag(null);
                dealStatusBinding.messageText.setTag(null);
                dealStatusBinding.titleText.setTag(null);
                dealStatusBinding.setRootTag(view);
                dealStatusBinding.invalidateAll();
                return dealStatusBinding;
            }
            case 83: {
                if (!"layout/pelvator_cataloge_tab_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_cataloge_tab_viewholder is invalid. Received: "));
                }
                // Here, and in the next case, the table argument is null where the other cases
                // pass the binding's id table. The slots are still read by fixed index below.
                Object[] objArrN17 = ViewDataBinding.mapBindings(view, 2, null, null);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) objArrN17[0];
                // This constructor takes the root view first and null last, the reverse of the
                // null-first pattern used in most other cases. Argument lists cannot be copied
                // between the two shapes unchanged.
                ClickableTextBinding3 clickableTextBinding3 = new ClickableTextBinding3(view, (AppCompatTextView) objArrN17[1], constraintLayout3, null);
                clickableTextBinding3.mDirtyFlags = -1L;
                clickableTextBinding3.titleText.setTag(null);
                clickableTextBinding3.container.setTag(null);
                clickableTextBinding3.setRootTag(view);
                clickableTextBinding3.invalidateAll();
                return clickableTextBinding3;
            }
            case 84: {
                if (!"layout/pelvator_classified_keyword_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_classified_keyword_item_viewholder is invalid. Received: "));
                }
                Object[] objArrN18 = ViewDataBinding.mapBindings(view, 3, null, null);
                // Same view-first, null-last argument shape as case 83. The constructor receives
                // slot 2 before slot 1.
                SelectableItemBinding2 selectableItemBinding2 = new SelectableItemBinding2(view, (AppCompatTextView) objArrN18[2], (ConstraintLayout) objArrN18[1], null);
                selectableItemBinding2.mDirtyFlags = -1L;
                selectableItemBinding2.titleText.setTag(null);
                selectableItemBinding2.container.setTag(null);
                ((ConstraintLayout) objArrN18[0]).setTag(null);
                selectableItemBinding2.setRootTag(view);
                selectableItemBinding2.invalidateAll();
                return selectableItemBinding2;
            }
            case 85: {
                if (!"layout/pelvator_classified_list_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_classified_list_item_viewholder is invalid. Received: "));
                }
                Object[] objArrN19 = ViewDataBinding.mapBindings(view, 14, null, ItemCardGeneralBindingImpl.sViewsWithIds);
                CardInfoView cardInfoView = (CardInfoView) objArrN19[13];
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN19[11];
                // With 14 slots, the constructor takes them in the order 13, 12, 3, 1, 8, 6, 5, 4,
                // 10, 9, 7, 2. Slot 13 is passed through the cardInfoView local, so it comes
                // first.
                ItemCardGeneralBindingImpl itemCardGeneralBinding = new ItemCardGeneralBindingImpl(null, view, cardInfoView, (PriceWithCouponLayout) objArrN19[12], (AppCompatImageView) objArrN19[3], (AppCompatImageView) objArrN19[1], (AppCompatImageView) objArrN19[8], (AppCompatImageView) objArrN19[6], (AppCompatImageView) objArrN19[5], (LinearLayout) objArrN19[4], (AppCompatTextView) objArrN19[10], (AppCompatTextView) objArrN19[9], (AppCompatTextView) objArrN19[7], (AppCompatTextView) objArrN19[2]);
                itemCardGeneralBinding.mDirtyFlags = -1L;
                itemCardGeneralBinding.firstImage.setTag(null);
                itemCardGeneralBinding.secondImage.setTag(null);
                itemCardGeneralBinding.thirdImage.setTag(null);
                itemCardGeneralBinding.fourthImage.setTag(null);
                itemCardGeneralBinding.fifthImage.setTag(null);
                itemCardGeneralBinding.infoLayout.setTag(null);
                ((ConstraintLayout) objArrN19[0]).setTag(null);
                itemCardGeneralBinding.firstText.setTag(null);
                itemCardGeneralBinding.secondText.setTag(null);
                itemCardGeneralBinding.thirdText.setTag(null);
                itemCardGeneralBinding.fourthText.setTag(null);
                itemCardGeneralBinding.setRootTag(view);
                itemCardGeneralBinding.invalidateAll();
                return itemCardGeneralBinding;
            }
            case 86: {
                if (!"layout/pelvator_common_group_filter_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_common_group_filter_viewholder is invalid. Received: "));
                }
                return new DeliveryInfoImpl(view);
            }
            case 87: {
                if (!"layout/pelvator_common_header_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_common_header_viewholder is invalid. Received: "));
                }
                Object[] objArrN20 = ViewDataBinding.mapBindings(view, 17, null, SwitchRowBinding.sViewsWithIds);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN20[14];
                LinearLayout linearLayout = (LinearLayout) objArrN20[12];
                // With 17 slots, slot 16 is the highest index read, one below the count. It is
                // passed second to last, after slot 3.
                SwitchRowBinding switchRowBinding = new SwitchRowBinding(null, view, (ConstraintLayout) objArrN20[15], (ConstraintLayout) objArrN20[13], (AppCompatImageView) objArrN20[9], (AppCompatImageView) objArrN20[5], (LinearLayout) objArrN20[4], (SwitchCompat) objArrN20[7], (SwitchCompat) objArrN20[11], (AppCompatTextView) objArrN20[10], (AppCompatTextView) objArrN20[6], (AppCompatTextView) objArrN20[8], (AppCompatTextView) objArrN20[1], (AppCompatTextView) objArrN20[3], (View) objArrN20[16], (View) objArrN20[2]);
                switchRowBinding.mDirtyFlags = -1L;
                switchRowBinding.firstIcon.setTag(null);
                switchRowBinding.secondIcon.setTag(null);
                switchRowBinding.optionLayout.setTag(null);
                ((ConstraintLayout) objArrN20[0]).setTag(null);
                switchRowBinding.toggleSwitch.setTag(null);
                switchRowBinding.firstText.setTag(null);
                switchRowBinding.secondText.setTag(null);
                switchRowBinding.titleText.setTag(null);
                switchRowBinding.subtitleText.setTag(null);
                switchRowBinding.divider.setTag(null);
                switchRowBinding.setRootTag(view);
                switchRowBinding.invalidateAll();
                return switchRowBinding;
            }
            case 88: {
                if (!"layout/pelvator_direct_banner_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_direct_banner_viewholder is invalid. Received: "));
                }
                Object[] objArrN21 = ViewDataBinding.mapBindings(view, 7, null, ItemSummaryBinding.childIndexById);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN21[5];
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN21[1];
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArrN21[6];
                ItemSummaryBinding itemSummaryBinding = new ItemSummaryBinding(null, view, appCompatImageView, (AppCompatTextView) objArrN21[3], (AppCompatTextView) objArrN21[4], (View) objArrN21[2]);
                itemSummaryBinding.mDirtyFlags = -1L;
                itemSummaryBinding.bannerImage.setTag(null);
                ((ConstraintLayout) objArrN21[0]).setTag(null);
                itemSummaryBinding.titleText.setTag(null);
                itemSummaryBinding.subtitleText.setTag(null);
                itemSummaryBinding.overlayView.setTag(null);
                itemSummaryBinding.setRootTag(view);
                itemSummaryBinding.invalidateAll();
                return itemSummaryBinding;
            }
            case 89: {
                if (!"layout/pelvator_dynamic_filter_group_choice_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_dynamic_filter_group_choice_viewholder is invalid. Received: "));
                }
                Object[] objArrN22 = ViewDataBinding.mapBindings(view, 5, null, LabelledRowBinding.childIndexById);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN22[0];
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN22[3];
                ImageView imageView = (ImageView) objArrN22[4];
                LabelledRowBinding labelledRowBinding = new LabelledRowBinding(null, view, constraintLayout, appCompatImageView, (Label) objArrN22[2], (AppCompatTextView) objArrN22[1]);
                labelledRowBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) labelledRowBinding.rootLayout).setTag(null);
                ((AppCompatImageView) labelledRowBinding.iconImage).setTag(null);
                ((Label) labelledRowBinding.label).setTag(null);
                ((AppCompatTextView) labelledRowBinding.titleText).setTag(null);
                labelledRowBinding.setRootTag(view);
                labelledRowBinding.invalidateAll();
                return labelledRowBinding;
            }
            case 90: {
                if (!"layout/pelvator_dynamic_filter_group_detail_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_dynamic_filter_group_detail_list_viewholder is invalid. Received: "));
                }
                Object[] objArrN23 = ViewDataBinding.mapBindings(view, 7, null, ThumbnailBinding3.viewIdMap);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN23[4];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) objArrN23[0];
                Group group = (Group) objArrN23[2];
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN23[1];
                TouchAwareRecyclerView touchAwareRecyclerView = (TouchAwareRecyclerView) objArrN23[3];
                View view2 = (View) objArrN23[6];
                ConstraintLayout constraintLayout3 = (ConstraintLayout) objArrN23[5];
                ThumbnailBinding3 thumbnailBinding3 = new ThumbnailBinding3(null, view, constraintLayout2, group, appCompatImageView, view2);
                thumbnailBinding3.mDirtyFlags = -1L;
                ((ConstraintLayout) thumbnailBinding3.rootLayout).setTag(null);
                ((Group) thumbnailBinding3.group).setTag(null);
                ((AppCompatImageView) thumbnailBinding3.iconImage).setTag(null);
                thumbnailBinding3.setRootTag(view);
                thumbnailBinding3.invalidateAll();
                return thumbnailBinding3;
            }
            case 91: {
                if (!"layout/pelvator_dynamic_filter_group_detail_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_dynamic_filter_group_detail_viewholder is invalid. Received: "));
                }
                Object[] objArrN24 = ViewDataBinding.mapBindings(view, 3, null, ProductTagBinding.sViewsWithIds);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN24[0];
                RecyclerView recyclerView = (RecyclerView) objArrN24[2];
                // Uses the view-first, null-last constructor shape from cases 83 and 84, with slot
                // 0 as the container argument.
                ProductTagBinding productTagBinding = new ProductTagBinding(view, (AppCompatTextView) objArrN24[1], constraintLayout, null);
                productTagBinding.mDirtyFlags = -1L;
                productTagBinding.titleText.setTag(null);
                productTagBinding.container.setTag(null);
                productTagBinding.setRootTag(view);
                productTagBinding.invalidateAll();
                return productTagBinding;
            }
            case 92: {
                if (!"layout/pelvator_dynamic_group_filter_tab_title_item_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_dynamic_group_filter_tab_title_item is invalid. Received: "));
                }
                return new TextItemBinding(view);
            }
            case 93: {
                if (!"layout/pelvator_dynamic_group_filter_tab_title_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_dynamic_group_filter_tab_title_list_item is invalid. Received: "));
                }
                Object[] objArrN25 = ViewDataBinding.mapBindings(view, 2, null, ListItemBindingImpl.sViewIds);
                // The smallest multi-view case: 2 slots, and slot 0 goes straight into the
                // constructor. Its tag is then cleared through rootLayout.
                ListItemBindingImpl listItemBinding = new ListItemBindingImpl(null, view, (ConstraintLayout) objArrN25[0], (RecyclerViewCompat) objArrN25[1]);
                listItemBinding.mDirtyFlags = -1L;
                listItemBinding.rootLayout.setTag(null);
                listItemBinding.setRootTag(view);
                listItemBinding.invalidateAll();
                return listItemBinding;
            }
            case 94: {
                if (!"layout/pelvator_epin_group_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_epin_group_viewholder is invalid. Received: "));
                }
                return new DeliveryCardBinding(view);
            }
            case 95: {
                if (!"layout/pelvator_filter_checkbox_divider_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_filter_checkbox_divider_viewholder is invalid. Received: "));
                }
                return new CheckableItemBinding4(view);
            }
            case 96: {
                if (!"layout/pelvator_filter_color_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_filter_color_item_viewholder is invalid. Received: "));
                }
                return new SrpItemBinding(view);
            }
            case 97: {
                if (!"layout/pelvator_filter_condition_item_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_filter_condition_item is invalid. Received: "));
                }
                return new SelectableItemBinding4(view);
            }
            case 98: {
                if (!"layout/pelvator_filter_info_header_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_filter_info_header_viewholder is invalid. Received: "));
                }
                Object[] objArrN26 = ViewDataBinding.mapBindings(view, 8, null, SkeletonItemBinding.VIEW_IDS);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN26[4];
                ImageView imageView = (ImageView) objArrN26[5];
                SkeletonItemBinding skeletonItemBinding = new SkeletonItemBinding(null, view, constraintLayout, (AppCompatTextView) objArrN26[6], (AppCompatImageView) objArrN26[2], (AppCompatImageView) objArrN26[3], (AppCompatImageView) objArrN26[7], (ConstraintLayout) objArrN26[1]);
                skeletonItemBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN26[0]).setTag(null);
                skeletonItemBinding.setRootTag(view);
                skeletonItemBinding.invalidateAll();
                return skeletonItemBinding;
            }
            case 99: {
                if (!"layout/pelvator_filter_more_close_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_filter_more_close_viewholder is invalid. Received: "));
                }
                Object[] objArrN27 = ViewDataBinding.mapBindings(view, 3, null, SimpleBinding.viewIds);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN27[2];
                AppCompatTextView appCompatTextView = (AppCompatTextView) objArrN27[1];
                // As in case 53, the constructor receives 0, the view and null, and none of the
                // collected slots. Only slot 0 is touched before setRootTag.
                SimpleBinding simpleBinding = new SimpleBinding(0, view, null);
                simpleBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN27[0]).setTag(null);
                simpleBinding.setRootTag(view);
                simpleBinding.invalidateAll();
                return simpleBinding;
            }
            case 100: {
                if (!"layout/pelvator_filter_more_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException(E0_2.B(tag, "The tag for pelvator_filter_more_viewholder is invalid. Received: "));
                }
                Object[] objArrN28 = ViewDataBinding.mapBindings(view, 4, null, PelvatorFilterMoreViewholderBinding.sViewsWithIds);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN28[2];
                PelvatorFilterMoreViewholderBinding pelvatorFilterMoreViewholderBinding = new PelvatorFilterMoreViewholderBinding(null, view, (AppCompatTextView) objArrN28[1], (View) objArrN28[3]);
                pelvatorFilterMoreViewholderBinding.mDirtyFlags = -1L;
                ((ConstraintLayout) objArrN28[0]).setTag(null);
                pelvatorFilterMoreViewholderBinding.setRootTag(view);
                pelvatorFilterMoreViewholderBinding.invalidateAll();
                return pelvatorFilterMoreViewholderBinding;
            }
            // Ids outside 51 to 100 return null rather than throwing, unlike a tag mismatch inside
            // the range, which always throws. Callers must handle the null result themselves.
            default:
                return null;
        }
    }

}
