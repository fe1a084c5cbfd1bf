package com.ebay.kr.gmarket;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ActionBarBinding;
import app.ui.binding.ActionButtonBinding;
import app.ui.binding.ActionButtonBinding3;
import app.ui.binding.ActionButtonModuleBinding;
import app.ui.binding.AddressExposeBinding;
import app.ui.binding.BannerLayoutBinding;
import app.ui.binding.BannerNoticeBinding;
import app.ui.binding.BottomButtonBarBinding;
import app.ui.binding.BottomTabBinding;
import app.ui.binding.BrandTabButtonBinding;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ButtonRowBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CartItemBinding;
import app.ui.binding.ClickableImageBinding;
import app.ui.binding.ClickableRowBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.ComponentButtonBinding;
import app.ui.binding.ComponentButtonBinding2;
import app.ui.binding.ComposeItemBinding;
import app.ui.binding.DealCardItemBindingImpl;
import app.ui.binding.DealSectionBinding;
import app.ui.binding.DealSectionItemCardBinding;
import app.ui.binding.DealTabBinding;
import app.ui.binding.DeliveryTagsBinding;
import app.ui.binding.DrawerLayoutBinding;
import app.ui.binding.FrameBinding;
import app.ui.binding.FreshSectionBinding;
import app.ui.binding.HomeSectionBinding2;
import app.ui.binding.ImageBannerBinding;
import app.ui.binding.ImageLinkItemBinding;
import app.ui.binding.ImageOverlayBinding;
import app.ui.binding.ImageRelativeTextBinding;
import app.ui.binding.ImageTextBinding2;
import binding.IncludedSectionBinding;
import app.ui.binding.ItemCardBinding11;
import app.ui.binding.ItemCardBinding14;
import app.ui.binding.ItemCardBinding16;
import app.ui.binding.ItemCardBinding21;
import app.ui.binding.ItemCardBinding3;
import app.ui.binding.ItemCardCouponBinding;
import app.ui.binding.ItemCardInfoBinding;
import app.ui.binding.ItemCardInfoBinding3;
import app.ui.binding.ItemCardSectionBinding;
import app.ui.binding.ItemCardStateBinding;
import app.ui.binding.LabelBinding;
import app.ui.binding.LinkItemBinding;
import app.ui.binding.ListItemBinding3;
import app.ui.binding.ListItemBinding4;
import app.ui.binding.LowestPriceBinding;
import app.ui.binding.MiniCardBinding;
import app.ui.binding.ModuleHeaderBinding;
import app.ui.binding.ModuleHeaderBinding2;
import app.ui.binding.ModuleHeaderRecyclerBinding;
import app.ui.binding.OptionBinding;
import app.ui.binding.OptionItemBinding4;
import app.ui.binding.OptionTextBinding;
import app.ui.binding.RatingReviewBinding;
import app.ui.binding.RecyclerListBinding5;
import app.ui.binding.RecyclerSectionBinding;
import app.ui.binding.RecyclerSectionBinding2;
import app.ui.binding.RecyclerTitleBinding;
import app.ui.binding.ReviewPagerBinding;
import app.ui.binding.SearchItemBinding2;
import app.ui.binding.SectionAddressBinding;
import app.ui.binding.SectionHeaderBinding;
import app.ui.binding.SectionHeaderBinding2;
import app.ui.binding.SectionTitleBinding;
import app.ui.binding.SelectableCardBinding;
import app.ui.binding.SequentialListBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SimpleBannerBindingImpl;
import app.ui.binding.SingleLayoutBinding;
import app.ui.binding.SnackbarTextBinding;
import app.ui.binding.SpacerImageTextBinding;
import app.ui.binding.SpannableTextBinding;
import app.ui.binding.SplitCardBindingImpl;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.TextPairBinding2;
import app.ui.binding.TextPairBinding4;
import app.ui.binding.TextRowBinding2;
import app.ui.binding.ThemeDealTagBinding3;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.TouchListBinding;
import app.ui.binding.TouchListBinding3;

import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ralmelix.gds.component.Button;
import com.ralmelix.gds.component.Label;

/**
 * Maps a layout id to a new binding for an inflated view. Each layout is known by a code from 1 to
 * 285. Codes 1 to 200 are built by the four createBindingUpTo helpers, and codes 201 to 285 are
 * built inline below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids and values are codes 1 to 285, and the initial capacity equals the
     * highest code. Every code stored here needs a matching case, either in a helper or in the
     * switch below, or the lookup ends in null.
     */
    public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(285);

    /**
     * Returns null when the id has no code or when no branch handles the code. Throws when the
     * view has no tag, or when its tag differs from the marker expected for that code.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that has no entry, so an unknown layout arrives
        // here as code 0.
        final int code = LAYOUT_CODES.get(layoutId);
        // Codes start at 1, so 0 or less means there is no binding for this layout. The view is
        // not touched in that case.
        if (code <= 0) {
            return null;
        }
        // Every root handled here must carry its layout marker as a tag. A view with no tag is
        // rejected before any case runs, with RuntimeException rather than the
        // IllegalArgumentException used for a wrong tag.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layout codes are handled in groups of 50.
        switch ((code - 1) / 50) {
            // Code 1 and code 50 both give (code - 1) / 50 = 0, code 51 gives 1, and code 200
            // gives 3. Codes 201 to 285 give 4 or 5, match nothing here, and fall through to the
            // switch below.
            case 0: return createBindingUpTo50(code, view, tag);
            case 1: return createBindingUpTo100(code, view, tag);
            case 2: return createBindingUpTo150(code, view, tag);
            case 3: return createBindingUpTo200(code, view, tag);
        }
        // Only codes above 200 reach this switch. Each case first compares the tag to one exact
        // string.
        switch (code) {
            case 201: {
                // The tag must equal the whole string, "layout/" prefix and "_0" suffix included.
                // A tag that is not a String never equals it, so it also throws.
                if (!"layout/section_banner_curation_f_child_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_banner_curation_f_child is invalid. Received: " + tag);
                }
                // The indices read below run from 0 to 7, which matches the count of 8. This
                // layout has no includes table, so null is passed for it.
                Object[] os = ViewDataBinding.mapBindings(view, 8, null, FrameBinding.viewsWithIds);
                // Each cast must match the class of the element at that index in the layout,
                // otherwise a ClassCastException is thrown here.
                FrameLayout layout = (FrameLayout) os[0];
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                AppCompatImageView view2 = (AppCompatImageView) os[3];
                AppCompatImageView view3 = (AppCompatImageView) os[1];
                RelativeLayout layout1 = (RelativeLayout) os[7];
                ConstraintLayout layout2 = (ConstraintLayout) os[4];
                TextView view4 = (TextView) os[5];
                TextView view5 = (TextView) os[6];
                FrameBinding binding = new FrameBinding(null, view, layout, view1, view2, view3, layout1, layout2, view4, view5);
                // -1L sets all 64 bits of dirtyFlags, so every flag starts out set.
                binding.dirtyFlags = -1L;
                // This clears the layout marker once the element is captured. If this element is
                // the view passed in, a second call on the same view finds no tag and throws.
                binding.frameLayout.setTag(null);
                // u(view) runs after the fields and tags are set. l() is the last step before
                // every branch returns, so keep it last.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 202: {
                // For the simpler layouts the tag check is the only step taken here. The binding's
                // constructor receives the view unchanged.
                if ("layout/section_banner_curation_g_0".equals(tag)) {
                    return new ActionBarBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_curation_g is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/section_banner_curation_horizontal_child_0".equals(tag)) {
                    return new CardItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_curation_horizontal_child is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/section_banner_curation_tabs_0".equals(tag)) {
                    return new SectionHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_curation_tabs is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/section_banner_d_0".equals(tag)) {
                    return new ClickableImageBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_d is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/section_banner_noitce_0".equals(tag)) {
                    return new LinkItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_noitce is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/section_banner_notice_b_0".equals(tag)) {
                    return new RecyclerSectionBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_notice_b is invalid. Received: " + tag);
            }
            case 208: {
                if (!"layout/section_banner_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_banner_thumbnail is invalid. Received: " + tag);
                }
                // Index 1 holds an IncludedSectionBinding rather than a view. That is why the
                // includes table is passed and why the array is typed Object[].
                Object[] os = ViewDataBinding.mapBindings(view, 5, BottomButtonBarBinding.includes, BottomButtonBarBinding.viewsWithIds);
                BottomComponentButton button = (BottomComponentButton) os[4];
                ActionComponentButton button1 = (ActionComponentButton) os[3];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                IncludedSectionBinding section = (IncludedSectionBinding) os[1];
                TouchAwareRecyclerView view1 = (TouchAwareRecyclerView) os[2];
                BottomButtonBarBinding binding = new BottomButtonBarBinding(null, view, button, button1, layout, section, view1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // The included binding can be null. Only when it is present does its i field
                // receive the outer binding.
                ViewDataBinding child = binding.includedBinding;
                if (child != null) {
                    child.i = binding;
                }
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 209: {
                if ("layout/section_bottom_btn_component_0".equals(tag)) {
                    return new ComponentButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_bottom_btn_component is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/section_brand_0".equals(tag)) {
                    return new BrandTabButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_brand is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/section_brand_a_child_0".equals(tag)) {
                    return new LabelBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_brand_a_child is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/section_brand_thumbnail_0".equals(tag)) {
                    return new ModuleHeaderRecyclerBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_brand_thumbnail is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/section_carousel_child_0".equals(tag)) {
                    return new ItemCardInfoBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_child is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/section_carousel_child_lmo_0".equals(tag)) {
                    return new ThumbnailBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_child_lmo is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/section_carousel_limited_quantity_deal_0".equals(tag)) {
                    return new DealSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_limited_quantity_deal is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/section_carousel_limited_quantity_deal_item_0".equals(tag)) {
                    return new ItemCardBinding14(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_limited_quantity_deal_item is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/section_carousel_time_deal_0".equals(tag)) {
                    return new DealTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_time_deal is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/section_carousel_time_deal_item_0".equals(tag)) {
                    return new DealSectionItemCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_time_deal_item is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/section_close_layer_0".equals(tag)) {
                    return new ButtonRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_close_layer is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/section_coupon_list_0".equals(tag)) {
                    return new ButtonBarBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_coupon_list is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/section_coupon_list_child_item_0".equals(tag)) {
                    return new ActionButtonBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_coupon_list_child_item is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/section_deal_base_0".equals(tag)) {
                    return new DealCardItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_base is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/section_deal_category_child_0".equals(tag)) {
                    return new BannerNoticeBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_category_child is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/section_deal_coupon_row_0".equals(tag)) {
                    return new SectionTitleBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_coupon_row is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/section_deal_group_row_0".equals(tag)) {
                    return new DeliveryTagsBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_group_row is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/section_deal_hsp_layer_0".equals(tag)) {
                    return new ItemCardBinding21(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_hsp_layer is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/section_deal_rental_row_0".equals(tag)) {
                    return new TextPairBinding4(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_rental_row is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/section_empty_0".equals(tag)) {
                    return new SingleLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_empty is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/section_grid_item_child_0".equals(tag)) {
                    return new ItemCardSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_grid_item_child is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/section_home_shopping_0".equals(tag)) {
                    return new BottomTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_home_shopping is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/section_home_shopping_best_cell_0".equals(tag)) {
                    return new ItemCardInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_home_shopping_best_cell is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/section_home_shopping_cell_0".equals(tag)) {
                    return new ItemCardBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_home_shopping_cell is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/section_horizontal_list_more_0".equals(tag)) {
                    return new BannerLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_horizontal_list_more is invalid. Received: " + tag);
            }
            case 234: {
                if (!"layout/section_horizontal_list_plus_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_horizontal_list_plus is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 4, which matches the count of 5.
                Object[] os = ViewDataBinding.mapBindings(view, 5, null, ImageOverlayBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) os[1];
                ConstraintLayout layout1 = (ConstraintLayout) os[0];
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                AppCompatImageView view2 = (AppCompatImageView) os[3];
                AppCompatTextView view3 = (AppCompatTextView) os[4];
                ImageOverlayBinding binding = new ImageOverlayBinding(null, view, layout1, view1, view2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 235: {
                if ("layout/section_item_carousel_0".equals(tag)) {
                    return new ModuleHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_item_carousel is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/section_item_curation_0".equals(tag)) {
                    return new TouchListBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_item_curation is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/section_item_gallery_combination_a_0".equals(tag)) {
                    return new ItemCardBinding11(view);
                }
                throw new IllegalArgumentException("The tag for section_item_gallery_combination_a is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/section_item_link_chip_0".equals(tag)) {
                    return new HomeSectionBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_item_link_chip is invalid. Received: " + tag);
            }
            case 239: {
                if (!"layout/section_item_list_grid_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_item_list_grid is invalid. Received: " + tag);
                }
                // There are 18 slots, with indices 0 to 17, and index 2 holds the included
                // binding. The includes table has to be passed for that slot to hold a binding.
                Object[] os = ViewDataBinding.mapBindings(view, 18, ActionButtonModuleBinding.includes, ActionButtonModuleBinding.viewsWithIds);
                ActionComponentButton button = (ActionComponentButton) os[11];
                ConstraintLayout layout = (ConstraintLayout) os[3];
                BottomComponentButton button1 = (BottomComponentButton) os[10];
                ConstraintLayout layout1 = (ConstraintLayout) os[12];
                ConstraintLayout layout2 = (ConstraintLayout) os[0];
                IncludedSectionBinding section = (IncludedSectionBinding) os[2];
                AppCompatImageView view1 = (AppCompatImageView) os[1];
                AppCompatImageView view2 = (AppCompatImageView) os[4];
                AppCompatTextView view3 = (AppCompatTextView) os[5];
                AppCompatImageView view4 = (AppCompatImageView) os[16];
                AppCompatImageView view5 = (AppCompatImageView) os[6];
                LinearLayout layout3 = (LinearLayout) os[14];
                RelativeLayout layout4 = (RelativeLayout) os[9];
                RecyclerView view6 = (RecyclerView) os[8];
                RecyclerView view7 = (RecyclerView) os[13];
                RecyclerView view8 = (RecyclerView) os[7];
                TextView view9 = (TextView) os[17];
                TextView view10 = (TextView) os[15];
                ActionButtonModuleBinding binding = new ActionButtonModuleBinding(null, view, button, layout, button1, layout1,
                        layout2, section, view1, view2, view3, view4, layout3, layout4, view6, view7, view8, view9, view10);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // The same null rule as case 208 applies: the outer binding is linked only when
                // the included binding exists.
                ViewDataBinding child = binding.includedBinding;
                if (child != null) {
                    child.i = binding;
                }
                // Beyond the root, imageView is the only element whose tag is cleared. This
                // happens after the included binding is linked.
                binding.imageView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 240: {
                if ("layout/section_item_lowest_price_0".equals(tag)) {
                    return new LowestPriceBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_item_lowest_price is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/section_item_mix_0".equals(tag)) {
                    return new CartItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_item_mix is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/section_keyword_0".equals(tag)) {
                    return new SearchItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_keyword is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/section_list_grid_grouping_0".equals(tag)) {
                    return new ComponentButtonBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_list_grid_grouping is invalid. Received: " + tag);
            }
            case 244: {
                if (!"layout/section_list_item_child_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_list_item_child is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 10, which matches the count of 11.
                Object[] os = ViewDataBinding.mapBindings(view, 11, null, ItemCardBinding16.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) os[0];
                CardInfoView view1 = (CardInfoView) os[10];
                CardView view2 = (CardView) os[1];
                AppCompatImageView view3 = (AppCompatImageView) os[5];
                AppCompatImageView view4 = (AppCompatImageView) os[2];
                AppCompatImageView view5 = (AppCompatImageView) os[4];
                LinearLayout layout1 = (LinearLayout) os[6];
                PriceWithCouponLayout layout2 = (PriceWithCouponLayout) os[7];
                TextView view6 = (TextView) os[8];
                TextView view7 = (TextView) os[3];
                TextView view8 = (TextView) os[9];
                ItemCardBinding16 binding = new ItemCardBinding16(null, view, layout, view1, view2, view3, view4, view5,
                        layout2, view7, view8);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 245: {
                if ("layout/section_lmo_v2_0".equals(tag)) {
                    return new SpacerImageTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_lmo_v2 is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/section_load_more_0".equals(tag)) {
                    return new ComposeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_load_more is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/section_service_fresh_a_child_multi_block_0".equals(tag)) {
                    return new SplitCardBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for section_service_fresh_a_child_multi_block is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/section_service_fresh_a_child_single_block_0".equals(tag)) {
                    return new FreshSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_fresh_a_child_single_block is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/section_service_notice_b_0".equals(tag)) {
                    return new SectionAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_notice_b is invalid. Received: " + tag);
            }
            case 250: {
                if ("layout/section_service_notice_fresh_a_0".equals(tag)) {
                    return new AddressExposeBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_notice_fresh_a is invalid. Received: " + tag);
            }
            case 251: {
                if ("layout/section_service_window_0".equals(tag)) {
                    return new ClickableRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_window is invalid. Received: " + tag);
            }
            case 252: {
                if (!"layout/section_spanned_grid_child_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_spanned_grid_child is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 5, which matches the count of 6.
                Object[] os = ViewDataBinding.mapBindings(view, 6, null, CardBinding.viewsWithIds);
                CardView view1 = (CardView) os[0];
                AppCompatImageView view2 = (AppCompatImageView) os[2];
                AppCompatImageView view3 = (AppCompatImageView) os[1];
                RelativeLayout layout = (RelativeLayout) os[5];
                RelativeLayout layout1 = (RelativeLayout) os[3];
                TextView view4 = (TextView) os[4];
                CardBinding binding = new CardBinding(null, view, view1, view2, view3, layout, layout1, view4);
                binding.dirtyFlags = -1L;
                binding.cardView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 253: {
                if (!"layout/section_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_tab is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, ImageRelativeTextBinding.viewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                RelativeLayout layout = (RelativeLayout) os[0];
                TextView view2 = (TextView) os[1];
                ImageRelativeTextBinding binding = new ImageRelativeTextBinding(null, view, view1, layout, view2);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 254: {
                if ("layout/section_thumbnail_a3_child_0".equals(tag)) {
                    return new ImageBannerBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_a3_child is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/section_thumbnail_b_child_0".equals(tag)) {
                    return new ImageLinkItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_b_child is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/section_thumbnail_c_child_0".equals(tag)) {
                    return new SelectableCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_c_child is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/section_thumbnail_child_0".equals(tag)) {
                    return new ItemCardStateBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_child is invalid. Received: " + tag);
            }
            case 258: {
                if ("layout/section_thumbnail_d_child_0".equals(tag)) {
                    return new ClickableTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_d_child is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/section_thumbnail_list_a_0".equals(tag)) {
                    return new RecyclerSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_list_a is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/section_thumbnail_list_b_0".equals(tag)) {
                    return new ActionButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_list_b is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/section_thumbnail_list_c_0".equals(tag)) {
                    return new TouchListBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_list_c is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/section_thumbnail_new_header_0".equals(tag)) {
                    return new SectionHeaderBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_new_header is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/section_title_0".equals(tag)) {
                    return new ModuleHeaderBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_title is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/settings_activity_0".equals(tag)) {
                    return new SettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
            }
            case 265: {
                if (!"layout/settings_snack_bar_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for settings_snack_bar is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 2, null, TextOnlyBinding.viewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) os[1];
                TextOnlyBinding binding = new TextOnlyBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 266: {
                if (!"layout/simple_text_banner_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for simple_text_banner_viewholder is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, ImageTextBinding2.viewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                AppCompatTextView view2 = (AppCompatTextView) os[1];
                ImageTextBinding2 binding = new ImageTextBinding2(null, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 267: {
                if ("layout/smilefresh_shop_gauge_layout_0".equals(tag)) {
                    return new SequentialListBinding(view);
                }
                throw new IllegalArgumentException("The tag for smilefresh_shop_gauge_layout is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/snackbar_text_0".equals(tag)) {
                    return new SnackbarTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for snackbar_text is invalid. Received: " + tag);
            }
            case 269: {
                if (!"layout/srp_drawer_filter_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for srp_drawer_filter_fragment is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 10, which matches the count of 11.
                Object[] os = ViewDataBinding.mapBindings(view, 11, null, DrawerLayoutBinding.viewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) os[8];
                ConstraintLayout layout = (ConstraintLayout) os[1];
                ConstraintLayout layout1 = (ConstraintLayout) os[2];
                RecyclerViewCompat compat = (RecyclerViewCompat) os[10];
                AppCompatImageView view2 = (AppCompatImageView) os[6];
                ConstraintLayout layout2 = (ConstraintLayout) os[5];
                AppCompatTextView view3 = (AppCompatTextView) os[4];
                ConstraintLayout layout3 = (ConstraintLayout) os[3];
                AppCompatTextView view4 = (AppCompatTextView) os[7];
                DrawerLayout layout4 = (DrawerLayout) os[0];
                View view5 = (View) os[9];
                DrawerLayoutBinding binding = new DrawerLayoutBinding(null, view, view1, layout, layout1, compat, layout2,
                        layout3, view4, layout4, view5);
                binding.dirtyFlags = -1L;
                binding.drawerLayout.setTag(null);
                // The binding is stored on the view under an integer key instead of through the
                // u(view) call that other branches make. Cases 272, 284 and 285 do the same.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
            case 270: {
                if ("layout/srp_epin_related_item_0".equals(tag)) {
                    return new ItemCardCouponBinding(view);
                }
                throw new IllegalArgumentException("The tag for srp_epin_related_item is invalid. Received: " + tag);
            }
            case 271: {
                if (!"layout/srp_epin_related_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for srp_epin_related_list is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 5, which matches the count of 6. Index 0 is not
                // passed to the constructor, so its tag is cleared from the array below.
                Object[] os = ViewDataBinding.mapBindings(view, 6, null, ListItemBinding3.viewsWithIds);
                Barrier barrier = (Barrier) os[4];
                RecyclerView view1 = (RecyclerView) os[5];
                AppCompatTextView view2 = (AppCompatTextView) os[1];
                AppCompatTextView view3 = (AppCompatTextView) os[3];
                AppCompatTextView view4 = (AppCompatTextView) os[2];
                ListItemBinding3 binding = new ListItemBinding3(null, view, view1, view2, view3, view4);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 272: {
                if (!"layout/srp_failure_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for srp_failure_layout is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 7, null, MiniCardBinding.viewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) os[6];
                ImageView view2 = (ImageView) os[5];
                ConstraintLayout layout = (ConstraintLayout) os[4];
                AppCompatTextView view3 = (AppCompatTextView) os[3];
                AppCompatTextView view4 = (AppCompatTextView) os[2];
                LottieAnimationViewEx ex = (LottieAnimationViewEx) os[1];
                ConstraintLayout layout1 = (ConstraintLayout) os[0];
                MiniCardBinding binding = new MiniCardBinding(null, view, view1, view2, view3, view4, layout1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // As in case 269, the binding is stored under the integer key before l() runs.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
            case 273: {
                if ("layout/theme_deal_tag_0".equals(tag)) {
                    return new ThemeDealTagBinding3(view);
                }
                throw new IllegalArgumentException("The tag for theme_deal_tag is invalid. Received: " + tag);
            }
            case 274: {
                if (!"layout/welvoria_edit_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for welvoria_edit is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 5, null, RecyclerListBinding5.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) os[1];
                RecyclerView view1 = (RecyclerView) os[4];
                RecyclerView view2 = (RecyclerView) os[2];
                AppCompatTextView view3 = (AppCompatTextView) os[3];
                RecyclerListBinding5 binding = new RecyclerListBinding5(null, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                ((NestedScrollView) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 275: {
                if ("layout/vip_holder_claim_bullet_list_0".equals(tag)) {
                    return new ListItemBinding4(view);
                }
                throw new IllegalArgumentException("The tag for vip_holder_claim_bullet_list is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/vip_holder_claim_customer_service_0".equals(tag)) {
                    return new SpannableTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for vip_holder_claim_customer_service is invalid. Received: " + tag);
            }
            case 277: {
                if (!"layout/vip_holder_claim_number_list_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_holder_claim_number_list is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 2, which matches the count of 3.
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, RecyclerTitleBinding.viewsWithIds);
                RecyclerView view1 = (RecyclerView) os[2];
                TextView view2 = (TextView) os[1];
                RecyclerTitleBinding binding = new RecyclerTitleBinding(null, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                // Beyond the root, titleView is the only element whose tag is cleared.
                binding.titleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 278: {
                if (!"layout/vip_holder_review_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_holder_review_header is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 14, which matches the count of 15.
                Object[] os = ViewDataBinding.mapBindings(view, 15, null, RatingReviewBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) os[10];
                ConstraintLayout layout1 = (ConstraintLayout) os[6];
                ConstraintLayout layout2 = (ConstraintLayout) os[4];
                ConstraintLayout layout3 = (ConstraintLayout) os[9];
                ComposeView view1 = (ComposeView) os[5];
                RatingBar bar = (RatingBar) os[1];
                TextView view2 = (TextView) os[13];
                TextView view3 = (TextView) os[11];
                AppCompatTextView view4 = (AppCompatTextView) os[2];
                AppCompatTextView view5 = (AppCompatTextView) os[3];
                TextView view6 = (TextView) os[8];
                TextView view7 = (TextView) os[7];
                View view8 = (View) os[14];
                View view9 = (View) os[12];
                RatingReviewBinding binding = new RatingReviewBinding(null, view, layout, layout3, view1, bar, view2, view3,
                        view4, view5, view6, view7, view8, view9);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                // Beyond the root, only these three elements have their tags cleared.
                binding.ratingBar.setTag(null);
                binding.firstTextView.setTag(null);
                binding.secondTextView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 279: {
                if (!"layout/vip_holder_review_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_holder_review_item is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 22, which matches the count of 23.
                Object[] os = ViewDataBinding.mapBindings(view, 23, null, ReviewPagerBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) os[6];
                ConstraintLayout layout1 = (ConstraintLayout) os[1];
                ConstraintLayout layout2 = (ConstraintLayout) os[3];
                ConstraintLayout layout3 = (ConstraintLayout) os[7];
                ConstraintLayout layout4 = (ConstraintLayout) os[17];
                RatingBar bar = (RatingBar) os[8];
                TextView view1 = (TextView) os[5];
                AppCompatTextView view2 = (AppCompatTextView) os[16];
                TextView view3 = (TextView) os[4];
                TextView view4 = (TextView) os[11];
                TextView view5 = (TextView) os[14];
                AppCompatTextView view6 = (AppCompatTextView) os[9];
                TextView view7 = (TextView) os[13];
                AppCompatTextView view8 = (AppCompatTextView) os[21];
                AppCompatTextView view9 = (AppCompatTextView) os[12];
                AppCompatTextView view10 = (AppCompatTextView) os[18];
                AppCompatTextView view11 = (AppCompatTextView) os[20];
                AppCompatTextView view12 = (AppCompatTextView) os[19];
                AppCompatTextView view13 = (AppCompatTextView) os[15];
                View view14 = (View) os[22];
                View view15 = (View) os[10];
                ViewPager pager = (ViewPager) os[2];
                ReviewPagerBinding binding = new ReviewPagerBinding(null, view, layout1, layout2, layout3, layout4, bar,
                        view1, view2, view3, view4, view5, view6, view7, view8, view9, view11, view12, view13, view14,
                        view15, pager);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 280: {
                if (!"layout/vip_item_dot_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_item_dot_text is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 4, null, TextPairBinding2.viewsWithIds);
                TextView view1 = (TextView) os[3];
                TextView view2 = (TextView) os[2];
                View view3 = (View) os[1];
                TextPairBinding2 binding = new TextPairBinding2(null, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 281: {
                if (!"layout/vip_option_api_error_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_option_api_error is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 3, which matches the count of 4. Index 3 is the
                // design-system Button, not android.widget.Button.
                Object[] os = ViewDataBinding.mapBindings(view, 4, null, OptionBinding.viewsWithIds);
                Button button = (Button) os[3];
                Space space = (Space) os[1];
                AppCompatTextView view1 = (AppCompatTextView) os[2];
                OptionBinding binding = new OptionBinding(null, view, button, space, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                // Beyond the root, space and textView have their tags cleared.
                binding.space.setTag(null);
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 282: {
                if (!"layout/vip_option_discount_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_option_discount_guide is invalid. Received: " + tag);
                }
                // The includes table and the id table are both null for this layout. Indices 0 to
                // 3 are read below.
                Object[] os = ViewDataBinding.mapBindings(view, 4, null, null);
                ConstraintLayout layout = (ConstraintLayout) os[1];
                AppCompatTextView view1 = (AppCompatTextView) os[3];
                Label label = (Label) os[2];
                OptionItemBinding4 binding = new OptionItemBinding4(null, view, layout, view1, label);
                binding.dirtyFlags = -1L;
                // This case clears four tags: guideLayout, the element at index 0, textView and
                // label.
                binding.guideLayout.setTag(null);
                ((ConstraintLayout) os[0]).setTag(null);
                binding.textView.setTag(null);
                binding.label.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 283: {
                if (!"layout/vip_option_gift_changeable_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_option_gift_changeable_guide is invalid. Received: " + tag);
                }
                // Both tables are null here, and only indices 0 and 1 are read.
                Object[] os = ViewDataBinding.mapBindings(view, 2, null, null);
                AppCompatTextView view1 = (AppCompatTextView) os[1];
                OptionTextBinding binding = new OptionTextBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 284: {
                if (!"layout/vip_option_value_common_cell_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_option_value_common_cell is invalid. Received: " + tag);
                }
                // Both tables are null here, and indices 0 to 5 are read.
                Object[] os = ViewDataBinding.mapBindings(view, 6, null, null);
                ConstraintLayout layout = (ConstraintLayout) os[0];
                AppCompatTextView view1 = (AppCompatTextView) os[4];
                AppCompatTextView view2 = (AppCompatTextView) os[3];
                AppCompatTextView view3 = (AppCompatTextView) os[2];
                AppCompatTextView view4 = (AppCompatTextView) os[5];
                AppCompatTextView view5 = (AppCompatTextView) os[1];
                TextRowBinding2 binding = new TextRowBinding2(null, view, layout, view1, view2, view3, view4, view5);
                binding.dirtyFlags = -1L;
                // Every element passed to the constructor has its tag cleared, the cell layout and
                // all five texts.
                binding.cellLayout.setTag(null);
                binding.firstText.setTag(null);
                binding.secondText.setTag(null);
                binding.thirdText.setTag(null);
                binding.fourthText.setTag(null);
                binding.fifthText.setTag(null);
                // As in case 269, the binding is stored under the integer key in place of u(view).
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
            case 285: {
                if (!"layout/web_popup_dialog_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for web_popup_dialog_fragment is invalid. Received: " + tag);
                }
                // The indices read run from 0 to 2, which matches the count of 3. Only the element
                // at index 0 is passed to the constructor.
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, SimpleBannerBindingImpl.viewsWithIds);
                CardView view1 = (CardView) os[1];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                WebViewEx ex = (WebViewEx) os[2];
                SimpleBannerBindingImpl binding = new SimpleBannerBindingImpl(null, view, layout);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) binding.rootLayout).setTag(null);
                // As in case 269, the binding is stored under the integer key before l() runs.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
        }
        // Every code from 201 to 285 has its own case above, so this line is reached only for
        // codes above 285.
        return null;
    }

    /**
     * Looks up a layout id by layout name. It returns 0 both for a null name and for a name with
     * no entry, so callers should treat 0 as not found.
     */
    @Override
    public final int getLayoutId(String layoutName) {
        if (layoutName == null) {
            return 0;
        }
        // A name with no entry gives null. That null is checked before unboxing, which avoids a
        // NullPointerException.
        Integer id = (Integer) LayoutIdMapper.layoutIds.get(layoutName);
        return id == null ? 0 : id;
    }
}
