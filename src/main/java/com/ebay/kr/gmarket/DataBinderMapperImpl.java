/*
 * Turns an inflated root view and its layout id into the matching data-binding object, or null
 * when the id is unknown. getDataBinder reads the id's code from the shared LAYOUT_CODES table,
 * requires the view to carry a tag, and passes the code to createBinding2, to
 * createPelvatorBinding or to its own switch. Each branch compares the tag with one exact string
 * and throws IllegalArgumentException on a mismatch. It then builds the binding, either through a
 * one-argument constructor or by collecting child views with mapBindings, marking every flag
 * dirty, clearing view tags, attaching the binding to the root and calling invalidateAll.
 * getLayoutId maps a layout name to its id.
 */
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
import app.ui.binding.ItemCardInfoBinding2;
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
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.main.common.widget.ActionComponentButton;
import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ralmelix.gds.component.Button;
import com.ralmelix.gds.component.Label;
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
import databinding.ItemCardMediumBindingImpl;
import app.ui.binding.SyroTroProgressBinding2;
import databinding.ItemCardSmallBindingImpl;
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
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.syrotro.corner.tabs.widget.SyroTroCornerTimetableHeader;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout;
import com.ralmelix.gds.component.GDSSkeletonView;
import com.google.android.material.tabs.TabLayout;
import app.ui.binding.LpSimpleNavigationBinding;
import binding.LpsrpFilterTabCheckboxHeaderViewholderBinding;
import app.ui.binding.TitleBinding;
import binding.LpsrpMiniFilterColorItemViewHolderBinding;
import binding.LpsrpFilterTabCheckboxItemViewholderBinding;
import binding.LpsrpMiniFilterDepthItemViewholderBinding;
import app.ui.binding.ItemLabelBinding;
import binding.LpsrpGuidanceViewholderBinding;
import binding.LpsrpMiniFilterHeaderItemViewHolderBinding;
import binding.LpsrpItemCardAnswerViewholderBinding;
import binding.LpsrpMiniFilterHeaderViewholderBinding;
import binding.LpsrpItemCardContainerListItemViewholderBinding;
import binding.LpsrpMiniFilterMoreViewholderBinding;
import binding.LpsrpItemCardContainerViewholderBinding;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.FooterBinding;
import binding.LpsrpPbbrandListViewHolderBinding;
import binding.LpsrpItemcardCatalogFooterBinding;
import binding.LpsrpPriceFilterRangeViewholderBinding;
import app.ui.binding.SelectableTextBinding2;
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
import app.ui.binding.PanelBindingImpl;
import binding.LpsrpItemcardHotelFinderTabNameBinding;
import binding.LpsrpSmiletierBinding;
import binding.LpsrpItemcardListBinding;
import binding.LpsrpSmiletierItemBinding;
import app.ui.binding.ItemCardOptionBinding2;
import binding.LpsrpSmiletierSingleItemBinding;
import binding.LpsrpItemcardRepeatItemBinding;
import binding.LpsrpSortItemViewholderBinding;
import binding.LpsrpItemcardRepeatItemListBinding;
import binding.LpsrpSortTooltipViewholderBinding;
import app.ui.binding.AddressFormBinding;
import binding.LpsrpMiniFilterHeaderIncludeBinding;
import binding.LpsrpStarDeliveryFilterViewholderBinding;
import binding.LpsrpKeywordFilterViewholderBinding;
import binding.LpsrpSubSortAllViewholderBinding;
import binding.LpsrpSubSortColumnItemViewholderBinding;
import binding.LpsrpLmoViewholderBinding;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import com.ebay.kr.mage.ui.widget.ViewPagerPointView;
import com.ebay.kr.main.domain.search.result.viewholders.deal.ThemeDealTagView;
import com.ebay.kr.ralmelix.LayoutIdMapper;
import app.ui.binding.SelectableItemBinding3;
import app.ui.binding.CheckBoxItemBinding;
import app.ui.binding.ClickableTextBinding4;
import app.ui.binding.LabelBinding3;
import app.ui.binding.ClickableLayoutBinding;
import app.ui.binding.StatusIconBinding;

/**
 * Maps a layout id to a new binding for an inflated view. Each layout is known by a code from 1 to
 * 285. Codes 51 to 100 are built by createBinding2, codes 101 to 150 by createPelvatorBinding, and
 * codes 201 to 285 inline below; the sources hold no builder for codes 1 to 50 and 151 to 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout ids and values are codes 1 to 285: the table of com.ebay.kr.ralmelix's
     * DataBinderMapperImpl, which builds codes 1 to 50 and 151 to 200 itself. Every code stored here needs a matching case, either in a helper or in the
     * switch below, or the lookup ends in null.
     */
    public static final SparseIntArray LAYOUT_CODES = com.ebay.kr.ralmelix.DataBinderMapperImpl.LAYOUT_ID_LOOKUP;

    /**
     * Resolves a binding in three steps: table lookup, tag presence, then dispatch by code. The
     * result is null for an id the table lacks, for codes 1 to 50 and 151 to 200, and for any code
     * with no case. A null tag throws RuntimeException, and a tag that does not match its layout
     * throws IllegalArgumentException to the caller. No branch reads bindingComponent.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so an id absent from
        // LAYOUT_CODES gives code 0 rather than an exception.
        final int code = LAYOUT_CODES.get(layoutId);
        // Real codes start at 1, so 0 and any negative entry end the call with null before the
        // view is inspected. An unknown id therefore never throws, even when the view has no tag.
        if (code <= 0) {
            return null;
        }
        // The root's tag names the layout file the view was inflated from. It is read once here
        // and handed, unchanged, to whichever builder handles the code.
        final Object tag = view.getTag();
        // This check comes before dispatch, so a null tag throws RuntimeException for every known
        // code, even one for which no branch would build anything.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layout codes are handled in groups of 50.
        switch ((code - 1) / 50) {
            // Code 51 and code 100 both give (code - 1) / 50 = 1, code 101 gives 2. Other codes
            // match nothing here and fall through to the switch below.
            case 1: return createBinding2(code, view, tag);
            // (101 - 1) / 50 and (150 - 1) / 50 both equal 2 in integer division, while 151 gives
            // 3. createPelvatorBinding therefore receives exactly codes 101 to 150. Both helper
            // calls return their result directly, so a null from a helper is not retried in the
            // switch below.
            case 2: return createPelvatorBinding(code, view, tag);
        }
        // Only codes outside 51 to 150 reach this switch. Each case first compares the tag to one exact
        // string.
        switch (code) {
            // Code 201 gives (201 - 1) / 50 = 4, which matched no group above. Here the check is
            // negated and throws first, so the mapping below runs only for the exact tag
            // layout/section_banner_curation_f_child_0.
            case 201: {
                // A non-String tag also fails equals, and string concatenation prints it in the
                // message, so the exception shows what the view actually carried.
                if (!"layout/section_banner_curation_f_child_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_banner_curation_f_child is invalid. Received: " + tag);
                }
                // Collects the layout's views into an array of 8 slots, and the casts below read
                // indices 0 to 7. The includes argument is null here, unlike case 208.
                // FrameBinding.viewsWithIds supplies the id table for this layout.
                Object[] os = ViewDataBinding.mapBindings(view, 8, null, FrameBinding.viewsWithIds);
                FrameLayout layout = (FrameLayout) os[0];
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                AppCompatImageView view2 = (AppCompatImageView) os[3];
                AppCompatImageView view3 = (AppCompatImageView) os[1];
                RelativeLayout layout1 = (RelativeLayout) os[7];
                ConstraintLayout layout2 = (ConstraintLayout) os[4];
                TextView view4 = (TextView) os[5];
                TextView view5 = (TextView) os[6];
                // Views go to the constructor in its parameter order, not slot order. The three
                // image views come from slots 2, 3 and 1, and the RelativeLayout from slot 7
                // precedes the ConstraintLayout from slot 4.
                FrameBinding binding = new FrameBinding(null, view, layout, view1, view2, view3, layout1, layout2, view4, view5);
                // -1L has all 64 bits set, so every flag reads as dirty and the first evaluation
                // pass updates every bound expression instead of only the changed ones.
                binding.dirtyFlags = -1L;
                // Clears the tag that mapBindings has already read from this view, so the marker
                // used for mapping does not stay on the live view.
                binding.frameLayout.setTag(null);
                // Registers the binding on the root view so that the binding can later be looked
                // up from the view alone.
                binding.setRootTag(view);
                // Runs last, once every field and flag is set, to schedule the first full rebind
                // of the layout.
                binding.invalidateAll();
                return binding;
            }
            case 202: {
                // Code 202 gives (202 - 1) / 50 = 4 and lands here. This is a one-argument case:
                // the binding is created from the root view alone, with no mapping in this method.
                // The positive check returns on a match, so any other tag reaches the throw below.
                if ("layout/section_banner_curation_g_0".equals(tag)) {
                    return new ActionBarBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_curation_g is invalid. Received: " + tag);
            }
            case 203: {
                // Same pattern as 202, for layout/section_banner_curation_horizontal_child_0. Each
                // case accepts exactly one string, so a tag that names another layout this switch
                // knows is still rejected here.
                if ("layout/section_banner_curation_horizontal_child_0".equals(tag)) {
                    return new CardItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_curation_horizontal_child is invalid. Received: " + tag);
            }
            case 204: {
                // Builds a SectionHeaderBinding once the tag equals
                // layout/section_banner_curation_tabs_0. A tag that differs only in its trailing
                // index, such as one ending in _1, still fails.
                if ("layout/section_banner_curation_tabs_0".equals(tag)) {
                    return new SectionHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_curation_tabs is invalid. Received: " + tag);
            }
            case 205: {
                // Code 205 accepts only layout/section_banner_d_0. equals compares the full text,
                // so case, prefix and suffix must all match.
                if ("layout/section_banner_d_0".equals(tag)) {
                    return new ClickableImageBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_d is invalid. Received: " + tag);
            }
            case 206: {
                // The expected string is compared with the tag letter for letter, so the layout
                // name must be spelled exactly as written here for code 206 to produce a
                // LinkItemBinding.
                if ("layout/section_banner_noitce_0".equals(tag)) {
                    return new LinkItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_noitce is invalid. Received: " + tag);
            }
            case 207: {
                // Builds a RecyclerSectionBinding2 for layout/section_banner_notice_b_0. On
                // failure, the message names the layout and includes the received tag.
                if ("layout/section_banner_notice_b_0".equals(tag)) {
                    return new RecyclerSectionBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_banner_notice_b is invalid. Received: " + tag);
            }
            case 208: {
                // A mapped case with an included layout. The includes table is passed to
                // mapBindings, so one slot comes back holding a child binding rather than a view.
                if (!"layout/section_banner_thumbnail_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_banner_thumbnail is invalid. Received: " + tag);
                }
                // Five slots, indices 0 to 4. Passing BottomButtonBarBinding.includes lets slot 1
                // hold the included layout's binding, which is cast to ItemCardInfoBinding2 below.
                Object[] os = ViewDataBinding.mapBindings(view, 5, BottomButtonBarBinding.includes, BottomButtonBarBinding.viewsWithIds);
                BottomComponentButton button = (BottomComponentButton) os[4];
                ActionComponentButton button1 = (ActionComponentButton) os[3];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                // Slot 1 holds a binding object, not a View, because it stands for an included
                // layout. Casting it to a view type would throw ClassCastException.
                ItemCardInfoBinding2 section = (ItemCardInfoBinding2) os[1];
                TouchAwareRecyclerView view1 = (TouchAwareRecyclerView) os[2];
                BottomButtonBarBinding binding = new BottomButtonBarBinding(null, view, button, button1, layout, section, view1);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // Links the included binding back to its parent through mContainingBinding. The
                // null check skips the link when includedBinding holds nothing; without it, the
                // assignment would throw NullPointerException.
                ViewDataBinding child = binding.includedBinding;
                if (child != null) {
                    child.mContainingBinding = binding;
                }
                // The binding is attached to the root only after the child link is made, so it is
                // fully wired before it becomes reachable from the view.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 209: {
                // Returns a ComponentButtonBinding for layout/section_bottom_btn_component_0. In
                // one-argument cases like this one, this method touches no flags and no tags
                // itself.
                if ("layout/section_bottom_btn_component_0".equals(tag)) {
                    return new ComponentButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_bottom_btn_component is invalid. Received: " + tag);
            }
            case 210: {
                // Code 210 maps layout/section_brand_0 to BrandTabButtonBinding. The tag check
                // runs before construction, so a wrong tag never creates a binding.
                if ("layout/section_brand_0".equals(tag)) {
                    return new BrandTabButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_brand is invalid. Received: " + tag);
            }
            case 211: {
                // Accepts layout/section_brand_a_child_0 and builds a LabelBinding. Any other tag
                // throws; null cannot arrive here, because getDataBinder has already refused it.
                if ("layout/section_brand_a_child_0".equals(tag)) {
                    return new LabelBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_brand_a_child is invalid. Received: " + tag);
            }
            case 212: {
                // Builds a ModuleHeaderRecyclerBinding for layout/section_brand_thumbnail_0. Its
                // tag shares the section_brand prefix with 210 and 211, but each code accepts only
                // its own full string.
                if ("layout/section_brand_thumbnail_0".equals(tag)) {
                    return new ModuleHeaderRecyclerBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_brand_thumbnail is invalid. Received: " + tag);
            }
            case 213: {
                // Code 213 requires the tag layout/section_carousel_child_0 exactly. Otherwise the
                // IllegalArgumentException carries the received tag for diagnosis.
                if ("layout/section_carousel_child_0".equals(tag)) {
                    return new ItemCardInfoBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_child is invalid. Received: " + tag);
            }
            case 214: {
                // Separate from 213 although the names share a prefix:
                // layout/section_carousel_child_0 is not accepted here, only the tag ending in
                // _lmo_0.
                if ("layout/section_carousel_child_lmo_0".equals(tag)) {
                    return new ThumbnailBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_child_lmo is invalid. Received: " + tag);
            }
            case 215: {
                // Builds a DealSectionBinding. The item layout of the same section has its own tag
                // and code, 216, so its tag fails here.
                if ("layout/section_carousel_limited_quantity_deal_0".equals(tag)) {
                    return new DealSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_limited_quantity_deal is invalid. Received: " + tag);
            }
            case 216: {
                // Accepts only layout/section_carousel_limited_quantity_deal_item_0, the _item
                // counterpart of 215, and builds an ItemCardBinding14.
                if ("layout/section_carousel_limited_quantity_deal_item_0".equals(tag)) {
                    return new ItemCardBinding14(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_limited_quantity_deal_item is invalid. Received: " + tag);
            }
            case 217: {
                // Code 217 pairs with 218 as 215 pairs with 216: the layout without _item is
                // handled here and the _item layout in the next case.
                if ("layout/section_carousel_time_deal_0".equals(tag)) {
                    return new DealTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_time_deal is invalid. Received: " + tag);
            }
            case 218: {
                // Builds a DealSectionItemCardBinding for layout/section_carousel_time_deal_item_0
                // from the root view.
                if ("layout/section_carousel_time_deal_item_0".equals(tag)) {
                    return new DealSectionItemCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_carousel_time_deal_item is invalid. Received: " + tag);
            }
            case 219: {
                // Builds a ButtonRowBinding for layout/section_close_layer_0. As in the other
                // positive-check cases, the throw directly after the if runs only on a mismatch.
                if ("layout/section_close_layer_0".equals(tag)) {
                    return new ButtonRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_close_layer is invalid. Received: " + tag);
            }
            case 220: {
                // Code 220 builds a ButtonBarBinding for layout/section_coupon_list_0. Its child
                // item layout has a different tag and is code 221.
                if ("layout/section_coupon_list_0".equals(tag)) {
                    return new ButtonBarBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_coupon_list is invalid. Received: " + tag);
            }
            case 221: {
                // Accepts layout/section_coupon_list_child_item_0 and returns an
                // ActionButtonBinding3 built from the root view.
                if ("layout/section_coupon_list_child_item_0".equals(tag)) {
                    return new ActionButtonBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_coupon_list_child_item is invalid. Received: " + tag);
            }
            case 222: {
                // Constructs DealCardItemBindingImpl directly from the root. As in every
                // one-argument case of this switch, the result is returned without invalidateAll
                // or setRootTag being called in this method.
                if ("layout/section_deal_base_0".equals(tag)) {
                    return new DealCardItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_base is invalid. Received: " + tag);
            }
            case 223: {
                // Code 223: layout/section_deal_category_child_0 produces a BannerNoticeBinding.
                if ("layout/section_deal_category_child_0".equals(tag)) {
                    return new BannerNoticeBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_category_child is invalid. Received: " + tag);
            }
            case 224: {
                // Accepts layout/section_deal_coupon_row_0 and builds a SectionTitleBinding. Codes
                // 225 and 227 handle the other _row layouts of this section.
                if ("layout/section_deal_coupon_row_0".equals(tag)) {
                    return new SectionTitleBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_coupon_row is invalid. Received: " + tag);
            }
            case 225: {
                // Builds a DeliveryTagsBinding for layout/section_deal_group_row_0.
                if ("layout/section_deal_group_row_0".equals(tag)) {
                    return new DeliveryTagsBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_group_row is invalid. Received: " + tag);
            }
            case 226: {
                // Builds an ItemCardBinding21 for layout/section_deal_hsp_layer_0.
                if ("layout/section_deal_hsp_layer_0".equals(tag)) {
                    return new ItemCardBinding21(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_hsp_layer is invalid. Received: " + tag);
            }
            case 227: {
                // Builds a TextPairBinding4 for layout/section_deal_rental_row_0.
                if ("layout/section_deal_rental_row_0".equals(tag)) {
                    return new TextPairBinding4(view);
                }
                throw new IllegalArgumentException("The tag for section_deal_rental_row is invalid. Received: " + tag);
            }
            case 228: {
                // Even the layout named section_empty gets a binding object. Its tag must still be
                // exactly layout/section_empty_0.
                if ("layout/section_empty_0".equals(tag)) {
                    return new SingleLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_empty is invalid. Received: " + tag);
            }
            case 229: {
                // Builds an ItemCardSectionBinding for layout/section_grid_item_child_0.
                if ("layout/section_grid_item_child_0".equals(tag)) {
                    return new ItemCardSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_grid_item_child is invalid. Received: " + tag);
            }
            case 230: {
                // Code 230 starts three related layouts: 230 for section_home_shopping itself,
                // then 231 and 232 for its two cell layouts.
                if ("layout/section_home_shopping_0".equals(tag)) {
                    return new BottomTabBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_home_shopping is invalid. Received: " + tag);
            }
            case 231: {
                // Builds an ItemCardInfoBinding for layout/section_home_shopping_best_cell_0.
                if ("layout/section_home_shopping_best_cell_0".equals(tag)) {
                    return new ItemCardInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_home_shopping_best_cell is invalid. Received: " + tag);
            }
            case 232: {
                // Builds an ItemCardBinding3 for layout/section_home_shopping_cell_0. The
                // best_cell tag of 231 does not match here.
                if ("layout/section_home_shopping_cell_0".equals(tag)) {
                    return new ItemCardBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_home_shopping_cell is invalid. Received: " + tag);
            }
            case 233: {
                // Builds a BannerLayoutBinding for layout/section_horizontal_list_more_0. The
                // _plus variant is the mapped case 234.
                if ("layout/section_horizontal_list_more_0".equals(tag)) {
                    return new BannerLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_horizontal_list_more is invalid. Received: " + tag);
            }
            case 234: {
                // A mapped case with five slots and no includes. The binding receives the root
                // from slot 0 and two image views from slots 2 and 3.
                if (!"layout/section_horizontal_list_plus_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_horizontal_list_plus is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 5, null, ImageOverlayBinding.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) os[1];
                ConstraintLayout layout1 = (ConstraintLayout) os[0];
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                AppCompatImageView view2 = (AppCompatImageView) os[3];
                AppCompatTextView view3 = (AppCompatTextView) os[4];
                ImageOverlayBinding binding = new ImageOverlayBinding(null, view, layout1, view1, view2);
                // All flags are marked dirty, as in 201.
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // setRootTag follows the clearing of rootLayout's tag, so the view's mapping
                // marker is gone before the binding is attached.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 235: {
                // Builds a ModuleHeaderBinding for layout/section_item_carousel_0.
                if ("layout/section_item_carousel_0".equals(tag)) {
                    return new ModuleHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_item_carousel is invalid. Received: " + tag);
            }
            case 236: {
                // Builds a TouchListBinding3 for layout/section_item_curation_0.
                if ("layout/section_item_curation_0".equals(tag)) {
                    return new TouchListBinding3(view);
                }
                throw new IllegalArgumentException("The tag for section_item_curation is invalid. Received: " + tag);
            }
            case 237: {
                // Builds an ItemCardBinding11 for layout/section_item_gallery_combination_a_0.
                if ("layout/section_item_gallery_combination_a_0".equals(tag)) {
                    return new ItemCardBinding11(view);
                }
                throw new IllegalArgumentException("The tag for section_item_gallery_combination_a is invalid. Received: " + tag);
            }
            case 238: {
                // Builds a HomeSectionBinding2 for layout/section_item_link_chip_0.
                if ("layout/section_item_link_chip_0".equals(tag)) {
                    return new HomeSectionBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_item_link_chip is invalid. Received: " + tag);
            }
            case 239: {
                // The largest mapped case in this switch by included content: 18 slots, indices 0
                // to 17, with an includes table so that slot 2 returns the included
                // ItemCardInfoBinding2.
                if (!"layout/section_item_list_grid_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_item_list_grid is invalid. Received: " + tag);
                }
                // ActionButtonModuleBinding.includes and viewsWithIds determine which slot holds
                // which object. If a slot holds a type other than the one its cast names, the cast
                // throws ClassCastException, so these indices and types are tied to this layout.
                Object[] os = ViewDataBinding.mapBindings(view, 18, ActionButtonModuleBinding.includes, ActionButtonModuleBinding.viewsWithIds);
                ActionComponentButton button = (ActionComponentButton) os[11];
                ConstraintLayout layout = (ConstraintLayout) os[3];
                BottomComponentButton button1 = (BottomComponentButton) os[10];
                ConstraintLayout layout1 = (ConstraintLayout) os[12];
                ConstraintLayout layout2 = (ConstraintLayout) os[0];
                // Slot 2 is the included layout's binding, placed there because an includes table
                // was passed above.
                ItemCardInfoBinding2 section = (ItemCardInfoBinding2) os[2];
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
                // The constructor takes the views in its own order. Slot 0 (layout2) arrives
                // fifth, after the two buttons and the layouts from slots 3 and 12.
                ActionButtonModuleBinding binding = new ActionButtonModuleBinding(null, view, button, layout, button1, layout1,
                        layout2, section, view1, view2, view3, view4, layout3, layout4, view6, view7, view8, view9, view10);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // The same parent link as in 208, guarded against a null included binding.
                ViewDataBinding child = binding.includedBinding;
                if (child != null) {
                    child.mContainingBinding = binding;
                }
                // Besides the root, imageView is the only view whose tag this case clears.
                binding.imageView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 240: {
                // Builds a LowestPriceBinding for layout/section_item_lowest_price_0.
                if ("layout/section_item_lowest_price_0".equals(tag)) {
                    return new LowestPriceBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_item_lowest_price is invalid. Received: " + tag);
            }
            case 241: {
                // Builds a CartItemBinding for layout/section_item_mix_0.
                if ("layout/section_item_mix_0".equals(tag)) {
                    return new CartItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_item_mix is invalid. Received: " + tag);
            }
            case 242: {
                // Builds a SearchItemBinding2 for layout/section_keyword_0.
                if ("layout/section_keyword_0".equals(tag)) {
                    return new SearchItemBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_keyword is invalid. Received: " + tag);
            }
            case 243: {
                // Builds a ComponentButtonBinding2 for layout/section_list_grid_grouping_0.
                if ("layout/section_list_grid_grouping_0".equals(tag)) {
                    return new ComponentButtonBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_list_grid_grouping is invalid. Received: " + tag);
            }
            case 244: {
                // Mapped with 11 slots, indices 0 to 10, and no includes. Slot 10 must be a
                // CardInfoView and slot 7 a PriceWithCouponLayout, or the casts throw.
                if (!"layout/section_list_item_child_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_list_item_child is invalid. Received: " + tag);
                }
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
                // Constructor order again differs from slot order: the CardInfoView from slot 10
                // comes second, right after the root from slot 0.
                ItemCardBinding16 binding = new ItemCardBinding16(null, view, layout, view1, view2, view3, view4, view5,
                        layout2, view7, view8);
                binding.dirtyFlags = -1L;
                // In this case only the root's tag is cleared before the binding is attached.
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 245: {
                // Builds a SpacerImageTextBinding for layout/section_lmo_v2_0.
                if ("layout/section_lmo_v2_0".equals(tag)) {
                    return new SpacerImageTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_lmo_v2 is invalid. Received: " + tag);
            }
            case 246: {
                // Builds a ComposeItemBinding for layout/section_load_more_0.
                if ("layout/section_load_more_0".equals(tag)) {
                    return new ComposeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_load_more is invalid. Received: " + tag);
            }
            case 247: {
                // Builds a SplitCardBindingImpl for the multi_block child layout. The single_block
                // variant is code 248 and has a different tag.
                if ("layout/section_service_fresh_a_child_multi_block_0".equals(tag)) {
                    return new SplitCardBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for section_service_fresh_a_child_multi_block is invalid. Received: " + tag);
            }
            case 248: {
                // Builds a FreshSectionBinding for
                // layout/section_service_fresh_a_child_single_block_0.
                if ("layout/section_service_fresh_a_child_single_block_0".equals(tag)) {
                    return new FreshSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_fresh_a_child_single_block is invalid. Received: " + tag);
            }
            case 249: {
                // Builds a SectionAddressBinding for layout/section_service_notice_b_0.
                if ("layout/section_service_notice_b_0".equals(tag)) {
                    return new SectionAddressBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_notice_b is invalid. Received: " + tag);
            }
            case 250: {
                // Code 250 is the last code with (code - 1) / 50 = 4. It builds an
                // AddressExposeBinding.
                if ("layout/section_service_notice_fresh_a_0".equals(tag)) {
                    return new AddressExposeBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_notice_fresh_a is invalid. Received: " + tag);
            }
            case 251: {
                // (251 - 1) / 50 = 5, the group that runs to 285. Builds a ClickableRowBinding for
                // layout/section_service_window_0.
                if ("layout/section_service_window_0".equals(tag)) {
                    return new ClickableRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_service_window is invalid. Received: " + tag);
            }
            case 252: {
                // Mapped with 6 slots. Slot 0 is cast to CardView, so this layout's root must be a
                // card view for the cast to succeed.
                if (!"layout/section_spanned_grid_child_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_spanned_grid_child is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 6, null, CardBinding.viewsWithIds);
                CardView view1 = (CardView) os[0];
                AppCompatImageView view2 = (AppCompatImageView) os[2];
                AppCompatImageView view3 = (AppCompatImageView) os[1];
                RelativeLayout layout = (RelativeLayout) os[5];
                RelativeLayout layout1 = (RelativeLayout) os[3];
                TextView view4 = (TextView) os[4];
                CardBinding binding = new CardBinding(null, view, view1, view2, view3, layout, layout1, view4);
                // This binding keeps its flags in pendingFlags. -1L sets all bits there, with the
                // same effect as dirtyFlags in the other cases.
                binding.pendingFlags = -1L;
                binding.cardView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 253: {
                // Three slots: an image view at 2, the RelativeLayout root at 0 and a text view at
                // 1.
                if (!"layout/section_tab_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for section_tab is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, ImageRelativeTextBinding.viewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                RelativeLayout layout = (RelativeLayout) os[0];
                TextView view2 = (TextView) os[1];
                ImageRelativeTextBinding binding = new ImageRelativeTextBinding(null, view, view1, layout, view2);
                // Uses the same pendingFlags field as 252.
                binding.pendingFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 254: {
                if ("layout/section_thumbnail_a3_child_0".equals(tag)) {
                    // Builds an ImageBannerBinding for layout/section_thumbnail_a3_child_0.
                    return new ImageBannerBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_a3_child is invalid. Received: " + tag);
            }
            case 255: {
                if ("layout/section_thumbnail_b_child_0".equals(tag)) {
                    // Builds an ImageLinkItemBinding for layout/section_thumbnail_b_child_0.
                    return new ImageLinkItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_b_child is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/section_thumbnail_c_child_0".equals(tag)) {
                    // Builds a SelectableCardBinding for layout/section_thumbnail_c_child_0.
                    return new SelectableCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_c_child is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/section_thumbnail_child_0".equals(tag)) {
                    // Builds an ItemCardStateBinding for layout/section_thumbnail_child_0. The a3,
                    // b, c and d child layouts are separate codes with their own tags.
                    return new ItemCardStateBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_child is invalid. Received: " + tag);
            }
            case 258: {
                if ("layout/section_thumbnail_d_child_0".equals(tag)) {
                    // Builds a ClickableTextBinding for layout/section_thumbnail_d_child_0.
                    return new ClickableTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_d_child is invalid. Received: " + tag);
            }
            case 259: {
                if ("layout/section_thumbnail_list_a_0".equals(tag)) {
                    // Codes 259 to 261 handle the list layouts a, b and c in that order. This one
                    // builds a RecyclerSectionBinding.
                    return new RecyclerSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_list_a is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/section_thumbnail_list_b_0".equals(tag)) {
                    // Builds an ActionButtonBinding for layout/section_thumbnail_list_b_0.
                    return new ActionButtonBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_list_b is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/section_thumbnail_list_c_0".equals(tag)) {
                    // Builds a TouchListBinding for layout/section_thumbnail_list_c_0.
                    return new TouchListBinding(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_list_c is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/section_thumbnail_new_header_0".equals(tag)) {
                    // Builds a SectionHeaderBinding2 for layout/section_thumbnail_new_header_0.
                    return new SectionHeaderBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_thumbnail_new_header is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/section_title_0".equals(tag)) {
                    // Builds a ModuleHeaderBinding2 for layout/section_title_0.
                    return new ModuleHeaderBinding2(view);
                }
                throw new IllegalArgumentException("The tag for section_title is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/settings_activity_0".equals(tag)) {
                    // Builds a SettingsBinding for layout/settings_activity_0.
                    return new SettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
            }
            case 265: {
                if (!"layout/settings_snack_bar_0".equals(tag)) {
                    // Two slots: the root at 0 and one text view at 1. Besides the root view, the
                    // constructor receives only that text view.
                    throw new IllegalArgumentException("The tag for settings_snack_bar is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 2, null, TextOnlyBinding.viewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) os[1];
                TextOnlyBinding binding = new TextOnlyBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                // The root's tag was cleared above through slot 0 rather than through a binding
                // field.
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 266: {
                if (!"layout/simple_text_banner_viewholder_0".equals(tag)) {
                    // Three slots. The root is cleared through slot 0, and the image view and text
                    // view go to the constructor.
                    throw new IllegalArgumentException("The tag for simple_text_banner_viewholder is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, ImageTextBinding2.viewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) os[2];
                AppCompatTextView view2 = (AppCompatTextView) os[1];
                ImageTextBinding2 binding = new ImageTextBinding2(null, view, view1, view2);
                // mDirtyFlags is this binding's flag field, and -1L again marks everything dirty.
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 267: {
                if ("layout/smilefresh_shop_gauge_layout_0".equals(tag)) {
                    // Builds a SequentialListBinding for layout/smilefresh_shop_gauge_layout_0.
                    return new SequentialListBinding(view);
                }
                throw new IllegalArgumentException("The tag for smilefresh_shop_gauge_layout is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/snackbar_text_0".equals(tag)) {
                    // Builds a SnackbarTextBinding for layout/snackbar_text_0. Code 265 handles
                    // the separate settings_snack_bar layout.
                    return new SnackbarTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for snackbar_text is invalid. Received: " + tag);
            }
            case 269: {
                if (!"layout/srp_drawer_filter_fragment_0".equals(tag)) {
                    // Eleven slots, with a DrawerLayout at 0 and a RecyclerViewCompat at 10.
                    throw new IllegalArgumentException("The tag for srp_drawer_filter_fragment is invalid. Received: " + tag);
                }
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
                // Unlike most cases, the binding is attached with View.setTag(int, Object) under
                // the integer key 2131362451 instead of setRootTag. Code that reads the binding
                // back from this view has to use the same key.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
            case 270: {
                if ("layout/srp_epin_related_item_0".equals(tag)) {
                    // Builds an ItemCardCouponBinding for layout/srp_epin_related_item_0. The list
                    // layout that goes with it is code 271.
                    return new ItemCardCouponBinding(view);
                }
                throw new IllegalArgumentException("The tag for srp_epin_related_item is invalid. Received: " + tag);
            }
            case 271: {
                if (!"layout/srp_epin_related_list_0".equals(tag)) {
                    // Six slots, including a Barrier at 4. The constructor takes the RecyclerView
                    // from slot 5 and three text views.
                    throw new IllegalArgumentException("The tag for srp_epin_related_list is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 6, null, ListItemBinding3.viewsWithIds);
                Barrier barrier = (Barrier) os[4];
                RecyclerView view1 = (RecyclerView) os[5];
                AppCompatTextView view2 = (AppCompatTextView) os[1];
                AppCompatTextView view3 = (AppCompatTextView) os[3];
                AppCompatTextView view4 = (AppCompatTextView) os[2];
                ListItemBinding3 binding = new ListItemBinding3(null, view, view1, view2, view3, view4);
                binding.mDirtyFlags = -1L;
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
                // Seven slots. Slot 1 must be a LottieAnimationViewEx for its cast to succeed.
                AppCompatTextView view1 = (AppCompatTextView) os[6];
                ImageView view2 = (ImageView) os[5];
                ConstraintLayout layout = (ConstraintLayout) os[4];
                AppCompatTextView view3 = (AppCompatTextView) os[3];
                AppCompatTextView view4 = (AppCompatTextView) os[2];
                LottieAnimationViewEx ex = (LottieAnimationViewEx) os[1];
                ConstraintLayout layout1 = (ConstraintLayout) os[0];
                MiniCardBinding binding = new MiniCardBinding(null, view, view1, view2, view3, view4, layout1);
                binding.mDirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // The same keyed setTag as in 269, used here in place of setRootTag.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
            case 273: {
                if ("layout/theme_deal_tag_0".equals(tag)) {
                    // Builds a ThemeDealTagBinding3 for layout/theme_deal_tag_0.
                    return new ThemeDealTagBinding3(view);
                }
                throw new IllegalArgumentException("The tag for theme_deal_tag is invalid. Received: " + tag);
            }
            case 274: {
                if (!"layout/welvoria_edit_0".equals(tag)) {
                    // Five slots. Slot 0 is cast to NestedScrollView, and slot 1 is placed on the
                    // binding after construction.
                    throw new IllegalArgumentException("The tag for welvoria_edit is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 5, null, RecyclerListBinding5.viewsWithIds);
                ConstraintLayout layout = (ConstraintLayout) os[1];
                RecyclerView view1 = (RecyclerView) os[4];
                RecyclerView view2 = (RecyclerView) os[2];
                AppCompatTextView view3 = (AppCompatTextView) os[3];
                RecyclerListBinding5 binding = new RecyclerListBinding5(null, view, view1, view2, view3);
                // overlayLayout is not a constructor parameter. It is assigned from slot 1 here,
                // before invalidateAll, so the first rebind already sees it.
                binding.overlayLayout = layout;
                binding.mDirtyFlags = -1L;
                ((NestedScrollView) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 275: {
                if ("layout/vip_holder_claim_bullet_list_0".equals(tag)) {
                    // Builds a ListItemBinding4 for layout/vip_holder_claim_bullet_list_0. The
                    // number_list layout is code 277.
                    return new ListItemBinding4(view);
                }
                throw new IllegalArgumentException("The tag for vip_holder_claim_bullet_list is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/vip_holder_claim_customer_service_0".equals(tag)) {
                    // Builds a SpannableTextBinding for
                    // layout/vip_holder_claim_customer_service_0.
                    return new SpannableTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for vip_holder_claim_customer_service is invalid. Received: " + tag);
            }
            case 277: {
                if (!"layout/vip_holder_claim_number_list_0".equals(tag)) {
                    // Three slots: the root at 0, a text view at 1 and a RecyclerView at 2.
                    throw new IllegalArgumentException("The tag for vip_holder_claim_number_list is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, RecyclerTitleBinding.viewsWithIds);
                RecyclerView view1 = (RecyclerView) os[2];
                TextView view2 = (TextView) os[1];
                RecyclerTitleBinding binding = new RecyclerTitleBinding(null, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                // The title text view's tag is cleared as well as the root's.
                binding.titleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 278: {
                if (!"layout/vip_holder_review_header_0".equals(tag)) {
                    // Fifteen slots, indices 0 to 14. Slot 5 is a ComposeView and slot 1 a
                    // RatingBar.
                    throw new IllegalArgumentException("The tag for vip_holder_review_header is invalid. Received: " + tag);
                }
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
                // Besides the root, this case clears the tags of the rating bar and two text
                // views.
                binding.ratingBar.setTag(null);
                binding.firstTextView.setTag(null);
                binding.secondTextView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 279: {
                if (!"layout/vip_holder_review_item_0".equals(tag)) {
                    // Twenty-three slots, indices 0 to 22, with a ViewPager at slot 2. That is the
                    // highest slot count in this switch.
                    throw new IllegalArgumentException("The tag for vip_holder_review_item is invalid. Received: " + tag);
                }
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
                // Views are passed in constructor order: the layout from slot 1 is the first
                // argument after the root view, and the ViewPager from slot 2 is the last.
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
                    // Four slots: the root, a plain View at 1 and two text views at 2 and 3.
                    throw new IllegalArgumentException("The tag for vip_item_dot_text is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 4, null, TextPairBinding2.viewsWithIds);
                TextView view1 = (TextView) os[3];
                TextView view2 = (TextView) os[2];
                View view3 = (View) os[1];
                TextPairBinding2 binding = new TextPairBinding2(null, view, view1, view2, view3);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 281: {
                if (!"layout/vip_option_api_error_0".equals(tag)) {
                    // Four slots, with a design-system Button at 3 and a Space at 1.
                    throw new IllegalArgumentException("The tag for vip_option_api_error is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 4, null, OptionBinding.viewsWithIds);
                Button button = (Button) os[3];
                Space space = (Space) os[1];
                AppCompatTextView view1 = (AppCompatTextView) os[2];
                OptionBinding binding = new OptionBinding(null, view, button, space, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                // The Space and the text view have their tags cleared as well as the root.
                binding.space.setTag(null);
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 282: {
                // mapBindings gets null for both the includes argument and the id table. The four
                // slots are still read by index below.
                if (!"layout/vip_option_discount_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_option_discount_guide is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 4, null, null);
                ConstraintLayout layout = (ConstraintLayout) os[1];
                AppCompatTextView view1 = (AppCompatTextView) os[3];
                Label label = (Label) os[2];
                OptionItemBinding4 binding = new OptionItemBinding4(null, view, layout, view1, label);
                binding.dirtyFlags = -1L;
                // guideLayout is cleared first, then the root through slot 0, then the text view
                // and the label.
                binding.guideLayout.setTag(null);
                ((ConstraintLayout) os[0]).setTag(null);
                binding.textView.setTag(null);
                binding.label.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 283: {
                // Two slots and no tables. Besides the view, the binding receives only the text
                // view from slot 1.
                if (!"layout/vip_option_gift_changeable_guide_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_option_gift_changeable_guide is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 2, null, null);
                AppCompatTextView view1 = (AppCompatTextView) os[1];
                OptionTextBinding binding = new OptionTextBinding(null, view, view1);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                binding.textView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 284: {
                // Six slots and no tables. Six binding fields have their tags cleared before the
                // binding is stored with the keyed setTag.
                if (!"layout/vip_option_value_common_cell_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for vip_option_value_common_cell is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 6, null, null);
                ConstraintLayout layout = (ConstraintLayout) os[0];
                AppCompatTextView view1 = (AppCompatTextView) os[4];
                AppCompatTextView view2 = (AppCompatTextView) os[3];
                AppCompatTextView view3 = (AppCompatTextView) os[2];
                AppCompatTextView view4 = (AppCompatTextView) os[5];
                AppCompatTextView view5 = (AppCompatTextView) os[1];
                TextRowBinding2 binding = new TextRowBinding2(null, view, layout, view1, view2, view3, view4, view5);
                binding.mDirtyFlags = -1L;
                binding.cellLayout.setTag(null);
                binding.firstText.setTag(null);
                binding.secondText.setTag(null);
                binding.thirdText.setTag(null);
                binding.fourthText.setTag(null);
                binding.fifthText.setTag(null);
                // The keyed setTag, as in 269 and 272, instead of setRootTag.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
            case 285: {
                // Three slots. The constructor receives only the root layout, and the root's tag
                // is cleared through binding.rootLayout.
                if (!"layout/web_popup_dialog_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for web_popup_dialog_fragment is invalid. Received: " + tag);
                }
                Object[] os = ViewDataBinding.mapBindings(view, 3, null, SimpleBannerBindingImpl.viewsWithIds);
                CardView view1 = (CardView) os[1];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                WebViewEx ex = (WebViewEx) os[2];
                SimpleBannerBindingImpl binding = new SimpleBannerBindingImpl(null, view, layout);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) binding.rootLayout).setTag(null);
                // Same key as the other keyed cases, 2131362451.
                view.setTag(2131362451, binding);
                binding.invalidateAll();
                return binding;
            }
        }
        // Reached by codes 1 to 50 and 151 to 200, which neither the group switch nor any case
        // here handles, and by any code above 285.
        return null;
    }

    /**
     * No layout of this module is built from several root views, so this overload has none to
     * build.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // layoutId is not read, so every id gives null here, including ids that the single-view
        // overload resolves.
        return null;
    }

    /**
     * Maps a layout name to its id through LayoutIdMapper.layoutIds. Both a null name and a name
     * absent from that map give 0.
     */
    @Override
    public final int getLayoutId(String layoutName) {
        // Checked before the lookup, so a null name never reaches the map.
        if (layoutName == null) {
            return 0;
        }
        // The map's value is cast to Integer. A missing name yields null, which the next line
        // turns into 0.
        Integer id = (Integer) LayoutIdMapper.layoutIds.get(layoutName);
        // Unboxing null would throw NullPointerException, so the ternary returns 0 for an absent
        // name and the stored id otherwise.
        return id == null ? 0 : id;
    }

    /**
     * Builds bindings for codes 51 to 100; any other code returns null from default. getDataBinder
     * calls it only after refusing a null tag, but as a public method it can be called directly,
     * and a null tag then fails equals and throws IllegalArgumentException with "Received: null".
     * The parameter named layoutId receives the code, not the layout id.
     */
    public static ViewDataBinding createBinding2(int layoutId, View view, Object tag) {
        // Every case here uses the negated check: it throws first, then builds and returns, so no
        // case falls through to the next.
        switch (layoutId) {
            case 51: {
                // Six slots. The constructor takes a button from 4, an image from 5, a
                // RecyclerView from 2 and a SyroTroCornerTimetableHeader from 3, in that order.
                if (!"layout/home_shopping_corner_timetable_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_corner_timetable_fragment is invalid. Received: " + tag);
                }
                Object[] objArrN = ViewDataBinding.mapBindings(view, 6, null, TimetableHeaderBinding2.sViewsWithIds);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) objArrN[1];
                TimetableHeaderBinding2 timetableHeaderBinding2 = new TimetableHeaderBinding2(null, view, (AppCompatButton) objArrN[4], (AppCompatImageView) objArrN[5], (RecyclerView) objArrN[2], (SyroTroCornerTimetableHeader) objArrN[3]);
                // All flags dirty. The root, slot 0, is then cleared through a cast.
                timetableHeaderBinding2.dirtyFlags = -1L;
                ((ConstraintLayout) objArrN[0]).setTag(null);
                timetableHeaderBinding2.setRootTag(view);
                timetableHeaderBinding2.invalidateAll();
                return timetableHeaderBinding2;
            }
            case 52: {
                // Builds a ListItemSelectBinding from the root view for the timetable tab header
                // layout.
                if (!"layout/home_shopping_corner_timetable_tab_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_corner_timetable_tab_header is invalid. Received: " + tag);
                }
                return new ListItemSelectBinding(view);
            }
            case 53: {
                // Two slots. This constructor takes 0, the view and null, a different argument
                // shape from the other mapped cases, which start with null and the view.
                if (!"layout/home_shopping_error_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_error_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN2 = ViewDataBinding.mapBindings(view, 2, null, SingleItemBinding.viewIdMap);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN2[1];
                SingleItemBinding singleItemBinding = new SingleItemBinding(0, view, null);
                singleItemBinding.dirtyFlags = -1L;
                ((ConstraintLayout) objArrN2[0]).setTag(null);
                singleItemBinding.setRootTag(view);
                singleItemBinding.invalidateAll();
                return singleItemBinding;
            }
            case 54: {
                // Builds a SyroTroItemBinding2 for the big live box layout. Codes 55 and 56 are
                // the list and small variants, each with its own tag.
                if (!"layout/home_shopping_live_box_big_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_live_box_big_viewholder is invalid. Received: " + tag);
                }
                return new SyroTroItemBinding2(view);
            }
            case 55: {
                // Builds a HomeCornerBinding for layout/home_shopping_live_box_list_viewholder_0.
                if (!"layout/home_shopping_live_box_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_live_box_list_viewholder is invalid. Received: " + tag);
                }
                return new HomeCornerBinding(view);
            }
            case 56: {
                // Builds a SyroTroProgressBinding2 for the small live box layout.
                if (!"layout/home_shopping_live_box_small_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_live_box_small_viewholder is invalid. Received: " + tag);
                }
                return new SyroTroProgressBinding2(view);
            }
            case 57: {
                // Builds a ProductDetailBinding2 for
                // layout/home_shopping_my_alarm_item_viewholder_0.
                if (!"layout/home_shopping_my_alarm_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_my_alarm_item_viewholder is invalid. Received: " + tag);
                }
                return new ProductDetailBinding2(view);
            }
            case 58: {
                // Builds a SyroTroNowTimeTableFixedViewholderBinding for the fixed now-time-table
                // layout.
                if (!"layout/home_shopping_now_time_table_fixed_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_now_time_table_fixed_viewholder is invalid. Received: " + tag);
                }
                return new SyroTroNowTimeTableFixedViewholderBinding(view);
            }
            case 59: {
                // Ten slots with a LinearLayout root at 0. Seven views go to the constructor, from
                // slots 2, 3, 6, 7, 8, 4 and 9 in that order.
                if (!"layout/home_shopping_player_bundle_product_list_cell_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_player_bundle_product_list_cell is invalid. Received: " + tag);
                }
                Object[] objArrN3 = ViewDataBinding.mapBindings(view, 10, null, ImageTextListBinding.viewIndexById);
                TextView textView = (TextView) objArrN3[5];
                RelativeLayout relativeLayout = (RelativeLayout) objArrN3[1];
                ImageTextListBinding imageTextListBinding = new ImageTextListBinding(null, view, (ImageView) objArrN3[2], (ImageView) objArrN3[3], (RelativeLayout) objArrN3[6], (TextView) objArrN3[7], (TextView) objArrN3[8], (TextView) objArrN3[4], (View) objArrN3[9]);
                // This binding's flag field is mDirtyFlags; -1L has the same effect.
                imageTextListBinding.mDirtyFlags = -1L;
                ((LinearLayout) objArrN3[0]).setTag(null);
                imageTextListBinding.setRootTag(view);
                imageTextListBinding.invalidateAll();
                return imageTextListBinding;
            }
            case 60: {
                // Sixteen slots, indices 0 to 15, with a RelativeLayout root at slot 0 whose tag
                // is cleared below.
                if (!"layout/home_shopping_player_info_cell_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_player_info_cell is invalid. Received: " + tag);
                }
                Object[] objArrN4 = ViewDataBinding.mapBindings(view, 16, null, ResultItemBinding.sViewIds);
                RelativeLayout relativeLayout = (RelativeLayout) objArrN4[3];
                ResultItemBinding resultItemBinding = new ResultItemBinding(null, view, (ImageView) objArrN4[4], (ImageView) objArrN4[5], (TextView) objArrN4[7], (RelativeLayout) objArrN4[8], (RelativeLayout) objArrN4[2], (TextView) objArrN4[14], (TextView) objArrN4[12], (TextView) objArrN4[1], (TextView) objArrN4[9], (TextView) objArrN4[10], (TextView) objArrN4[6], (TextView) objArrN4[15], (TextView) objArrN4[13], (View) objArrN4[11]);
                resultItemBinding.mDirtyFlags = -1L;
                ((RelativeLayout) objArrN4[0]).setTag(null);
                resultItemBinding.setRootTag(view);
                resultItemBinding.invalidateAll();
                return resultItemBinding;
            }
            case 61: {
                // Three slots: an ImageView at 2 and a plain View at 1 go to the constructor.
                if (!"layout/home_shopping_player_product_header_cell_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_player_product_header_cell is invalid. Received: " + tag);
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
                // Builds a ThumbnailBinding2 for layout/home_shopping_program_item_viewholder_0.
                // Code 63 is the program list layout.
                if (!"layout/home_shopping_program_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_program_item_viewholder is invalid. Received: " + tag);
                }
                return new ThumbnailBinding2(view);
            }
            case 63: {
                // Three slots. Only the RecyclerView from slot 2 goes to the constructor.
                if (!"layout/home_shopping_program_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_program_list_viewholder is invalid. Received: " + tag);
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
                // Eight slots. Slot 1 is a ProgressBar and slots 4 to 7 are text views.
                if (!"layout/home_shopping_progress_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_progress_layout is invalid. Received: " + tag);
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
                // Builds an ItemCardBindingImpl for the promotion item layout. Code 66 is the
                // promotion list layout.
                if (!"layout/home_shopping_promotion_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_promotion_item_viewholder is invalid. Received: " + tag);
                }
                return new ItemCardBindingImpl(view);
            }
            case 66: {
                // Three slots: a ViewPager2 at 1 and a TabLayout at 2, with the TabLayout passed
                // first.
                if (!"layout/home_shopping_promotion_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_promotion_list_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN8 = ViewDataBinding.mapBindings(view, 3, null, TabPagerBinding4.viewIdsMap);
                TabPagerBinding4 tabPagerBinding4 = new TabPagerBinding4(null, view, (TabLayout) objArrN8[2], (ViewPager2) objArrN8[1]);
                tabPagerBinding4.dirtyFlags = -1L;
                ((ConstraintLayout) objArrN8[0]).setTag(null);
                tabPagerBinding4.setRootTag(view);
                tabPagerBinding4.invalidateAll();
                return tabPagerBinding4;
            }
            case 67: {
                // Builds a SyroTroSpecialBannerViewholderBinding from the root view.
                if (!"layout/home_shopping_special_banner_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_special_banner_viewholder is invalid. Received: " + tag);
                }
                return new SyroTroSpecialBannerViewholderBinding(view);
            }
            case 68: {
                // Builds a CornerTabsBinding for the live timetable cell. The VOD cell is code 69.
                if (!"layout/home_shopping_timetable_live_cell_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_timetable_live_cell is invalid. Received: " + tag);
                }
                return new CornerTabsBinding(view);
            }
            case 69: {
                // Builds a CornerItemBinding for layout/home_shopping_timetable_vod_cell_0.
                if (!"layout/home_shopping_timetable_vod_cell_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_timetable_vod_cell is invalid. Received: " + tag);
                }
                return new CornerItemBinding(view);
            }
            case 70: {
                // Builds a SyroTroCornerBinding3 for layout/home_shopping_title_viewholder_0.
                if (!"layout/home_shopping_title_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_title_viewholder is invalid. Received: " + tag);
                }
                return new SyroTroCornerBinding3(view);
            }
            case 71: {
                // Builds an ItemInfoBinding4 for the trend pick item. Its list layout is code 72.
                if (!"layout/home_shopping_trend_pick_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_trend_pick_item_viewholder is invalid. Received: " + tag);
                }
                return new ItemInfoBinding4(view);
            }
            case 72: {
                // Three slots, the same shape as 63: a text view at 1 and a RecyclerView at 2,
                // with the RecyclerView passed on.
                if (!"layout/home_shopping_trend_pick_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_shopping_trend_pick_list_viewholder is invalid. Received: " + tag);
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
                // Four slots. The root at slot 0 is passed to the constructor and later cleared
                // through rootLayout.
                if (!"layout/home_tab_content_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for home_tab_content_fragment is invalid. Received: " + tag);
                }
                Object[] objArrN10 = ViewDataBinding.mapBindings(view, 4, null, SkeletonBinding2.VIEWS_WITH_IDS);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN10[0];
                TouchAwareRecyclerView touchAwareRecyclerView = (TouchAwareRecyclerView) objArrN10[2];
                GDSSkeletonView gdsSkeletonView = (GDSSkeletonView) objArrN10[3];
                CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) objArrN10[1];
                SkeletonBinding2 skeletonBinding2 = new SkeletonBinding2(null, view, constraintLayout, gdsSkeletonView);
                skeletonBinding2.mDirtyFlags = -1L;
                skeletonBinding2.rootLayout.setTag(null);
                skeletonBinding2.setRootTag(view);
                skeletonBinding2.invalidateAll();
                return skeletonBinding2;
            }
            case 74: {
                // Six slots. After construction, five tags are cleared: the root through slot 0
                // and four views through binding fields cast back to their view types.
                if (!"layout/item_card_info_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_card_info_layout is invalid. Received: " + tag);
                }
                Object[] objArrN11 = ViewDataBinding.mapBindings(view, 6, null, ListEmptyBinding.viewIds);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN11[5];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) objArrN11[2];
                ListEmptyBinding listEmptyBinding = new ListEmptyBinding(null, view, constraintLayout2, (RecyclerView) objArrN11[1], (AppCompatTextView) objArrN11[4], (AppCompatTextView) objArrN11[3]);
                listEmptyBinding.dirtyFlags = -1L;
                ((ConstraintLayout) listEmptyBinding.infoLayout).setTag(null);
                ((ConstraintLayout) objArrN11[0]).setTag(null);
                ((RecyclerView) listEmptyBinding.recyclerView).setTag(null);
                ((AppCompatTextView) listEmptyBinding.titleText).setTag(null);
                ((AppCompatTextView) listEmptyBinding.subtitleText).setTag(null);
                // Attached only after all five tags are cleared.
                listEmptyBinding.setRootTag(view);
                listEmptyBinding.invalidateAll();
                return listEmptyBinding;
            }
            case 75: {
                // Builds an ItemCardBinding2 for the item card with the simple text banner layout.
                // Code 266 handles the banner-only layout.
                if (!"layout/item_card_with_simple_text_banner_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_card_with_simple_text_banner_viewholder is invalid. Received: " + tag);
                }
                return new ItemCardBinding2(view);
            }
            case 76: {
                // Three slots with a LinearLayout root. Slot 2 is an ImageDisplayTextView, and the
                // plain View at slot 1 is passed on.
                if (!"layout/item_delivery_notice_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_delivery_notice is invalid. Received: " + tag);
                }
                Object[] objArrN12 = ViewDataBinding.mapBindings(view, 3, null, SimpleVisibilityBinding.idToIndex);
                ImageDisplayTextView imageDisplayTextView = (ImageDisplayTextView) objArrN12[2];
                SimpleVisibilityBinding simpleVisibilityBinding = new SimpleVisibilityBinding(null, view, (View) objArrN12[1]);
                simpleVisibilityBinding.mDirtyFlags = -1L;
                ((LinearLayout) objArrN12[0]).setTag(null);
                // noticeView's tag is cleared along with the root's.
                simpleVisibilityBinding.noticeView.setTag(null);
                simpleVisibilityBinding.setRootTag(view);
                simpleVisibilityBinding.invalidateAll();
                return simpleVisibilityBinding;
            }
            case 77: {
                // Three slots: a TouchAwareRecyclerView at 1 and a GDSSkeletonView at 2.
                if (!"layout/keyword_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for keyword_fragment is invalid. Received: " + tag);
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
                // Builds an ItemCardMediumBindingImpl for the 2x grid item. Code 79 handles the 3x
                // layout.
                if (!"layout/layout_grid_item_2x_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_grid_item_2x is invalid. Received: " + tag);
                }
                return new ItemCardMediumBindingImpl(view);
            }
            case 79: {
                // Builds an ItemCardSmallBindingImpl for layout/layout_grid_item_3x_0.
                if (!"layout/layout_grid_item_3x_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_grid_item_3x is invalid. Received: " + tag);
                }
                return new ItemCardSmallBindingImpl(view);
            }
            case 80: {
                // Thirteen slots, indices 0 to 12. Twelve views go to the constructor, and twelve
                // tags are cleared below: eleven through binding fields and the root through slot
                // 0.
                if (!"layout/pelvator_address_info_item_view_holder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_address_info_item_view_holder is invalid. Received: " + tag);
                }
                Object[] objArrN14 = ViewDataBinding.mapBindings(view, 13, null, CheckableItemBinding2.CHECKABLE_VIEW_IDS);
                CheckableItemBinding2 checkableItemBinding2 = new CheckableItemBinding2(null, view, (AppCompatCheckBox) objArrN14[9], (AppCompatImageView) objArrN14[5], (AppCompatImageView) objArrN14[3], (AppCompatImageView) objArrN14[11], (AppCompatTextView) objArrN14[7], (AppCompatTextView) objArrN14[4], (AppCompatTextView) objArrN14[1], (AppCompatImageView) objArrN14[2], (AppCompatTextView) objArrN14[10], (View) objArrN14[8], (View) objArrN14[6], (View) objArrN14[12]);
                checkableItemBinding2.dirtyFlags = -1L;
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
                // setRootTag runs only after all twelve clears.
                checkableItemBinding2.setRootTag(view);
                checkableItemBinding2.invalidateAll();
                return checkableItemBinding2;
            }
            case 81: {
                // Three slots. The root from slot 0 is passed to the constructor and cleared
                // through rootLayout.
                if (!"layout/pelvator_cart_recommender_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_cart_recommender_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN15 = ViewDataBinding.mapBindings(view, 3, null, ProductListBinding.viewIndexes);
                ProductListBinding productListBinding = new ProductListBinding(null, view, (ConstraintLayout) objArrN15[0], (RecyclerView) objArrN15[2], (AppCompatTextView) objArrN15[1]);
                productListBinding.dirtyFlags = -1L;
                productListBinding.rootLayout.setTag(null);
                productListBinding.setRootTag(view);
                productListBinding.invalidateAll();
                return productListBinding;
            }
            case 82: {
                // Seven slots. The constructor receives two layouts and two text views, and those
                // four views have their tags cleared.
                if (!"layout/pelvator_catalog_error_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_catalog_error_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN16 = ViewDataBinding.mapBindings(view, 7, null, DealStatusBinding.viewIdMap);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN16[3];
                ConstraintLayout constraintLayout2 = (ConstraintLayout) objArrN16[0];
                ImageView imageView = (ImageView) objArrN16[5];
                LottieAnimationViewEx lottieAnimationViewEx = (LottieAnimationViewEx) objArrN16[4];
                AppCompatTextView appCompatTextView = (AppCompatTextView) objArrN16[6];
                DealStatusBinding dealStatusBinding = new DealStatusBinding(null, view, constraintLayout, constraintLayout2, (AppCompatTextView) objArrN16[2], (AppCompatTextView) objArrN16[1]);
                dealStatusBinding.dirtyFlags = -1L;
                dealStatusBinding.contentLayout.setTag(null);
                dealStatusBinding.rootLayout.setTag(null);
                dealStatusBinding.messageText.setTag(null);
                dealStatusBinding.titleText.setTag(null);
                dealStatusBinding.setRootTag(view);
                dealStatusBinding.invalidateAll();
                return dealStatusBinding;
            }
            case 83: {
                // Two slots and no id table. The constructor starts with the view, then the text
                // view and the root, and ends with null.
                if (!"layout/pelvator_cataloge_tab_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_cataloge_tab_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN17 = ViewDataBinding.mapBindings(view, 2, null, null);
                ConstraintLayout constraintLayout3 = (ConstraintLayout) objArrN17[0];
                ClickableTextBinding3 clickableTextBinding3 = new ClickableTextBinding3(view, (AppCompatTextView) objArrN17[1], constraintLayout3, null);
                clickableTextBinding3.mDirtyFlags = -1L;
                clickableTextBinding3.titleText.setTag(null);
                clickableTextBinding3.container.setTag(null);
                clickableTextBinding3.setRootTag(view);
                clickableTextBinding3.invalidateAll();
                return clickableTextBinding3;
            }
            case 84: {
                // Three slots and no id table. The argument shape is the same as 83, with the
                // layout taken from slot 1.
                if (!"layout/pelvator_classified_keyword_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_classified_keyword_item_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN18 = ViewDataBinding.mapBindings(view, 3, null, null);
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
                // Fourteen slots, indices 0 to 13, with a CardInfoView at 13 and a
                // PriceWithCouponLayout at 12.
                if (!"layout/pelvator_classified_list_item_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_classified_list_item_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN19 = ViewDataBinding.mapBindings(view, 14, null, ItemCardGeneralBindingImpl.sViewsWithIds);
                CardInfoView cardInfoView = (CardInfoView) objArrN19[13];
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN19[11];
                ItemCardGeneralBindingImpl itemCardGeneralBinding = new ItemCardGeneralBindingImpl(null, view, cardInfoView, (PriceWithCouponLayout) objArrN19[12], (AppCompatImageView) objArrN19[3], (AppCompatImageView) objArrN19[1], (AppCompatImageView) objArrN19[8], (AppCompatImageView) objArrN19[6], (AppCompatImageView) objArrN19[5], (LinearLayout) objArrN19[4], (AppCompatTextView) objArrN19[10], (AppCompatTextView) objArrN19[9], (AppCompatTextView) objArrN19[7], (AppCompatTextView) objArrN19[2]);
                itemCardGeneralBinding.mDirtyFlags = -1L;
                // Eleven tags are cleared here: ten through binding fields and the root through
                // slot 0.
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
                // Builds a DeliveryInfoImpl for the common group filter layout.
                if (!"layout/pelvator_common_group_filter_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_common_group_filter_viewholder is invalid. Received: " + tag);
                }
                return new DeliveryInfoImpl(view);
            }
            case 87: {
                // Seventeen slots, indices 0 to 16, with SwitchCompat views at 7 and 11.
                if (!"layout/pelvator_common_header_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_common_header_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN20 = ViewDataBinding.mapBindings(view, 17, null, SwitchRowBinding.sViewsWithIds);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN20[14];
                LinearLayout linearLayout = (LinearLayout) objArrN20[12];
                SwitchRowBinding switchRowBinding = new SwitchRowBinding(null, view, (ConstraintLayout) objArrN20[15], (ConstraintLayout) objArrN20[13], (AppCompatImageView) objArrN20[9], (AppCompatImageView) objArrN20[5], (LinearLayout) objArrN20[4], (SwitchCompat) objArrN20[7], (SwitchCompat) objArrN20[11], (AppCompatTextView) objArrN20[10], (AppCompatTextView) objArrN20[6], (AppCompatTextView) objArrN20[8], (AppCompatTextView) objArrN20[1], (AppCompatTextView) objArrN20[3], (View) objArrN20[16], (View) objArrN20[2]);
                switchRowBinding.mDirtyFlags = -1L;
                // Nine fields plus the root have their tags cleared before attachment.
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
                // Seven slots. The image from slot 1 is the first argument after the view.
                if (!"layout/pelvator_direct_banner_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_direct_banner_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN21 = ViewDataBinding.mapBindings(view, 7, null, ItemSummaryBinding.childIndexById);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN21[5];
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN21[1];
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArrN21[6];
                ItemSummaryBinding itemSummaryBinding = new ItemSummaryBinding(null, view, appCompatImageView, (AppCompatTextView) objArrN21[3], (AppCompatTextView) objArrN21[4], (View) objArrN21[2]);
                itemSummaryBinding.dirtyFlags = -1L;
                // Four fields and the root have their tags cleared.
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
                // Five slots. The root from slot 0, an image at 3, a Label at 2 and a text view at
                // 1 go to the constructor.
                if (!"layout/pelvator_dynamic_filter_group_choice_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_dynamic_filter_group_choice_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN22 = ViewDataBinding.mapBindings(view, 5, null, LabelledRowBinding.childIndexById);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN22[0];
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN22[3];
                ImageView imageView = (ImageView) objArrN22[4];
                LabelledRowBinding labelledRowBinding = new LabelledRowBinding(null, view, constraintLayout, appCompatImageView, (Label) objArrN22[2], (AppCompatTextView) objArrN22[1]);
                labelledRowBinding.dirtyFlags = -1L;
                ((ConstraintLayout) labelledRowBinding.rootLayout).setTag(null);
                ((AppCompatImageView) labelledRowBinding.iconImage).setTag(null);
                ((Label) labelledRowBinding.label).setTag(null);
                ((AppCompatTextView) labelledRowBinding.titleText).setTag(null);
                // Follows the four tag clears, which reach the views through the binding's fields.
                labelledRowBinding.setRootTag(view);
                labelledRowBinding.invalidateAll();
                return labelledRowBinding;
            }
            case 90: {
                // Seven slots, with a Group at 2 and a TouchAwareRecyclerView at 3.
                if (!"layout/pelvator_dynamic_filter_group_detail_list_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_dynamic_filter_group_detail_list_viewholder is invalid. Received: " + tag);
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
                thumbnailBinding3.dirtyFlags = -1L;
                ((ConstraintLayout) thumbnailBinding3.rootLayout).setTag(null);
                ((Group) thumbnailBinding3.group).setTag(null);
                ((AppCompatImageView) thumbnailBinding3.iconImage).setTag(null);
                // Attached after the root, the group and the icon image have their tags cleared.
                thumbnailBinding3.setRootTag(view);
                thumbnailBinding3.invalidateAll();
                return thumbnailBinding3;
            }
            case 91: {
                // Three slots. The constructor takes the view first, then the text view and the
                // root, and ends with null, as in 83.
                if (!"layout/pelvator_dynamic_filter_group_detail_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_dynamic_filter_group_detail_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN24 = ViewDataBinding.mapBindings(view, 3, null, ProductTagBinding.sViewsWithIds);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN24[0];
                RecyclerView recyclerView = (RecyclerView) objArrN24[2];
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
                    // Builds a TextItemBinding for the tab title item. Code 93 is the tab title
                    // list layout.
                    throw new IllegalArgumentException("The tag for pelvator_dynamic_group_filter_tab_title_item is invalid. Received: " + tag);
                }
                return new TextItemBinding(view);
            }
            case 93: {
                if (!"layout/pelvator_dynamic_group_filter_tab_title_list_item_0".equals(tag)) {
                    // Two slots: the root and a RecyclerViewCompat at 1.
                    throw new IllegalArgumentException("The tag for pelvator_dynamic_group_filter_tab_title_list_item is invalid. Received: " + tag);
                }
                Object[] objArrN25 = ViewDataBinding.mapBindings(view, 2, null, ListItemBindingImpl.sViewIds);
                ListItemBindingImpl listItemBinding = new ListItemBindingImpl(null, view, (ConstraintLayout) objArrN25[0], (RecyclerViewCompat) objArrN25[1]);
                listItemBinding.mDirtyFlags = -1L;
                listItemBinding.rootLayout.setTag(null);
                listItemBinding.setRootTag(view);
                listItemBinding.invalidateAll();
                return listItemBinding;
            }
            case 94: {
                if (!"layout/pelvator_epin_group_viewholder_0".equals(tag)) {
                    // Builds a DeliveryCardBinding for layout/pelvator_epin_group_viewholder_0.
                    throw new IllegalArgumentException("The tag for pelvator_epin_group_viewholder is invalid. Received: " + tag);
                }
                return new DeliveryCardBinding(view);
            }
            case 95: {
                if (!"layout/pelvator_filter_checkbox_divider_viewholder_0".equals(tag)) {
                    // Builds a CheckableItemBinding4 for the checkbox divider layout.
                    throw new IllegalArgumentException("The tag for pelvator_filter_checkbox_divider_viewholder is invalid. Received: " + tag);
                }
                return new CheckableItemBinding4(view);
            }
            case 96: {
                if (!"layout/pelvator_filter_color_item_viewholder_0".equals(tag)) {
                    // Builds an SrpItemBinding for the filter color item layout.
                    throw new IllegalArgumentException("The tag for pelvator_filter_color_item_viewholder is invalid. Received: " + tag);
                }
                return new SrpItemBinding(view);
            }
            case 97: {
                if (!"layout/pelvator_filter_condition_item_0".equals(tag)) {
                    // Builds a SelectableItemBinding4 for layout/pelvator_filter_condition_item_0.
                    throw new IllegalArgumentException("The tag for pelvator_filter_condition_item is invalid. Received: " + tag);
                }
                return new SelectableItemBinding4(view);
            }
            case 98: {
                // Eight slots. This binding keeps its flags in pendingFlags.
                if (!"layout/pelvator_filter_info_header_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_filter_info_header_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN26 = ViewDataBinding.mapBindings(view, 8, null, SkeletonItemBinding.VIEW_IDS);
                ConstraintLayout constraintLayout = (ConstraintLayout) objArrN26[4];
                ImageView imageView = (ImageView) objArrN26[5];
                SkeletonItemBinding skeletonItemBinding = new SkeletonItemBinding(null, view, constraintLayout, (AppCompatTextView) objArrN26[6], (AppCompatImageView) objArrN26[2], (AppCompatImageView) objArrN26[3], (AppCompatImageView) objArrN26[7], (ConstraintLayout) objArrN26[1]);
                skeletonItemBinding.pendingFlags = -1L;
                ((ConstraintLayout) objArrN26[0]).setTag(null);
                skeletonItemBinding.setRootTag(view);
                skeletonItemBinding.invalidateAll();
                return skeletonItemBinding;
            }
            case 99: {
                // Three slots. SimpleBinding is built with 0, the view and null, like
                // SingleItemBinding in 53, and keeps its flags in pendingFlags.
                if (!"layout/pelvator_filter_more_close_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_filter_more_close_viewholder is invalid. Received: " + tag);
                }
                Object[] objArrN27 = ViewDataBinding.mapBindings(view, 3, null, SimpleBinding.viewIds);
                AppCompatImageView appCompatImageView = (AppCompatImageView) objArrN27[2];
                AppCompatTextView appCompatTextView = (AppCompatTextView) objArrN27[1];
                SimpleBinding simpleBinding = new SimpleBinding(0, view, null);
                simpleBinding.pendingFlags = -1L;
                ((ConstraintLayout) objArrN27[0]).setTag(null);
                simpleBinding.setRootTag(view);
                simpleBinding.invalidateAll();
                return simpleBinding;
            }
            case 100: {
                // Four slots, the last case of this helper. Code 101 belongs to
                // createPelvatorBinding.
                if (!"layout/pelvator_filter_more_viewholder_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for pelvator_filter_more_viewholder is invalid. Received: " + tag);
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
            // Any code outside 51 to 100 ends here with null. getDataBinder sends only 51 to 100,
            // but direct callers may pass other codes.
            default:
                return null;
        }
    }

    /**
     * Creates the binding for the layouts with index 101 to 150 after checking the view's tag;
     * returns null for any other index.
     */
    public static androidx.databinding.ViewDataBinding createPelvatorBinding(int layoutIndex, View view, Object tag) {
        // Cases without braces still never fall into the next case, because each ends in a throw
        // or a return.
        switch (layoutIndex) {
            case 101:
                // Builds an LpsrpFilterTabCheckboxHeaderViewholderBinding. The message string is
                // assembled only on a mismatch, just before it is thrown.
                if (!"layout/pelvator_filter_tab_checkbox_header_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_filter_tab_checkbox_header_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpFilterTabCheckboxHeaderViewholderBinding(view);
            case 102:
                // Builds a CheckBoxItemBinding for the filter tab checkbox item. The header layout
                // of 101 has a different tag.
                if (!"layout/pelvator_filter_tab_checkbox_item_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_filter_tab_checkbox_item_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new CheckBoxItemBinding(view);
            case 103:
                // Builds an ItemLabelBinding for the guidance keyword item. Code 104 is the
                // guidance layout itself.
                if (!"layout/pelvator_guidance_keyword_item_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_guidance_keyword_item_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ItemLabelBinding(view);
            case 104:
                // Builds an LpsrpGuidanceViewholderBinding for
                // layout/pelvator_guidance_viewholder_0.
                if (!"layout/pelvator_guidance_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_guidance_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpGuidanceViewholderBinding(view);
            case 105:
                // Builds an LpsrpItemCardAnswerViewholderBinding for the item card answer layout.
                if (!"layout/pelvator_item_card_answer_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_item_card_answer_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemCardAnswerViewholderBinding(view);
            case 106:
                {
                    // Twenty slots, indices 0 to 19. Slot 11 must be a Guideline.
                    if (!"layout/pelvator_item_card_container_list_item_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_item_card_container_list_item_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemCardContainerListItemViewholderBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 20, null,
                            LpsrpItemCardContainerListItemViewholderBinding.viewsWithIds);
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
                    LpsrpItemCardContainerListItemViewholderBinding binding =
                            new LpsrpItemCardContainerListItemViewholderBinding(null, view, constraintLayout14,
                                    constraintLayout17, imageView15, imageView18, imageView2, imageView1, textView16,
                                    textView19, textView13, textView3, textView4, textView5, textView6, textView7,
                                    textView8, textView9);
                    binding.dirtyFlags = -1L;
                    // Two image views, seven text views and the root have their tags cleared here.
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
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 107:
                {
                    // Five slots: an ImageView at 3, a RecyclerView at 4 and a text view at 1 go
                    // to the constructor.
                    if (!"layout/pelvator_item_card_container_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_item_card_container_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemCardContainerViewholderBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null,
                            LpsrpItemCardContainerViewholderBinding.viewsWithIds);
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
                    // Five slots, with a plain View at 4.
                    if (!"layout/pelvator_item_card_footer_0".equals(tag)) {
                        String message = "The tag for pelvator_item_card_footer is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 5, null,
                            FooterBinding.sViewIds);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    View boundView4 = (View) bindings[4];
                    FooterBinding binding =
                            new FooterBinding(null, view, constraintLayout1, imageView3, textView2, boundView4);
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
                    // Six slots: three plain Views at 1, 3 and 5 and two images at 2 and 4.
                    if (!"layout/pelvator_itemcard_catalog_footer_0".equals(tag)) {
                        String message = "The tag for pelvator_itemcard_catalog_footer is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardCatalogFooterBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 6, null,
                            LpsrpItemcardCatalogFooterBinding.viewsWithIds);
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                    View boundView5 = (View) bindings[5];
                    View boundView1 = (View) bindings[1];
                    View boundView3 = (View) bindings[3];
                    LpsrpItemcardCatalogFooterBinding binding = new LpsrpItemcardCatalogFooterBinding(null, view,
                            imageView2, imageView4, boundView5, boundView1, boundView3);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 110:
                // Builds an LpsrpItemcardCatalogHeaderBinding. The catalog footer, list item and
                // more layouts are 109, 111 and 112.
                if (!"layout/pelvator_itemcard_catalog_header_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_catalog_header is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardCatalogHeaderBinding(view);
            case 111:
                // Builds an LpsrpItemcardCatalogListItemBinding for
                // layout/pelvator_itemcard_catalog_list_item_0.
                if (!"layout/pelvator_itemcard_catalog_list_item_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_catalog_list_item is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardCatalogListItemBinding(view);
            case 112:
                {
                    // Six slots. Slot 3 is a LottieAnimationViewEx, and the root at 0 is passed to
                    // the constructor.
                    if (!"layout/pelvator_itemcard_catalog_more_0".equals(tag)) {
                        String message = "The tag for pelvator_itemcard_catalog_more is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardCatalogMoreBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 6, null,
                            LpsrpItemcardCatalogMoreBinding.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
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
                // Builds an LpsrpItemcardGalleryBinding. The vertical gallery is code 114.
                if (!"layout/pelvator_itemcard_gallery_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_gallery is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardGalleryBinding(view);
            case 114:
                // Builds an LpsrpItemcardGalleryVerticalBinding for
                // layout/pelvator_itemcard_gallery_vertical_0.
                if (!"layout/pelvator_itemcard_gallery_vertical_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_gallery_vertical is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardGalleryVerticalBinding(view);
            case 115:
                // Builds a ClickableTextBinding4 for the hotel button layout.
                if (!"layout/pelvator_itemcard_hotel_btn_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_hotel_btn is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ClickableTextBinding4(view);
            case 116:
                // Builds a PanelBindingImpl for layout/pelvator_itemcard_hotel_finder_0. The
                // _tab_name layout is code 117.
                if (!"layout/pelvator_itemcard_hotel_finder_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_hotel_finder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new PanelBindingImpl(view);
            case 117:
                // Builds a LabelBinding3 for the hotel finder tab name layout.
                if (!"layout/pelvator_itemcard_hotel_finder_tab_name_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_hotel_finder_tab_name is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LabelBinding3(view);
            case 118:
                // Builds an LpsrpItemcardListBinding for layout/pelvator_itemcard_list_0.
                if (!"layout/pelvator_itemcard_list_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_list is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardListBinding(view);
            case 119:
                {
                    // The largest mapping in this document: 37 slots, indices 0 to 36, with four
                    // Group views and an AppCompatCheckedTextView at 23.
                    if (!"layout/pelvator_itemcard_mobile_airticket_finder_0".equals(tag)) {
                        String message = "The tag for pelvator_itemcard_mobile_airticket_finder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 37, null,
                            ItemCardOptionBinding2.sViewsWithIds);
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
                    // The constructor's argument order follows neither slot numbers nor the cast
                    // order above. Each argument is matched to its slot through its variable name.
                    ItemCardOptionBinding2 binding = new ItemCardOptionBinding2(
                            null, view, imageView2, textView5, textView4, textView3, textView24, constraintLayout9,
                            constraintLayout17, constraintLayout6, constraintLayout12, rootLayout, checkedTextView23,
                            boundView36, boundView26, frameLayout21, group20, group19, group15, group14, imageView16,
                            textView10, textView18, textView11, textView7, textView13, textView8, textView22,
                            textView1);
                    binding.dirtyFlags = -1L;
                    // Twenty-five fields, including rootLayout, have their tags cleared before
                    // attachment.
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
                // Builds an LpsrpItemcardRepeatItemBinding. Its list layout is code 121.
                if (!"layout/pelvator_itemcard_repeat_item_0".equals(tag)) {
                    String message = "The tag for pelvator_itemcard_repeat_item is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpItemcardRepeatItemBinding(view);
            case 121:
                {
                    // Three slots: a text view at 1 and a ViewPager2 at 2.
                    if (!"layout/pelvator_itemcard_repeat_item_list_0".equals(tag)) {
                        String message = "The tag for pelvator_itemcard_repeat_item_list is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpItemcardRepeatItemListBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null,
                            LpsrpItemcardRepeatItemListBinding.viewsWithIds);
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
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
                    // Eight slots, with three AppCompatEditText views at 2, 3 and 4 and a button
                    // at 5.
                    if (!"layout/pelvator_itemcard_tire_finder_0".equals(tag)) {
                        String message = "The tag for pelvator_itemcard_tire_finder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 8, null,
                            AddressFormBinding.viewIdMap);
                    AppCompatEditText editText4 = (AppCompatEditText) bindings[4];
                    AppCompatEditText editText3 = (AppCompatEditText) bindings[3];
                    AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
                    ImageView imageView6 = (ImageView) bindings[6];
                    LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                    AppCompatButton button5 = (AppCompatButton) bindings[5];
                    AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                    AddressFormBinding binding = new AddressFormBinding(null, view, editText4,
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
                // Builds an LpsrpKeywordFilterViewholderBinding for
                // layout/pelvator_keyword_filter_viewholder_0.
                if (!"layout/pelvator_keyword_filter_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_keyword_filter_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpKeywordFilterViewholderBinding(view);
            case 124:
                // Builds an LpsrpLmoViewholderBinding for layout/pelvator_lmo_viewholder_0.
                if (!"layout/pelvator_lmo_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_lmo_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpLmoViewholderBinding(view);
            case 125:
                {
                    // Three slots with a LinearLayout root: a ViewPager at 2 and a
                    // ViewPagerPointView at 1.
                    if (!"layout/pelvator_lp_simple_navigation_0".equals(tag)) {
                        String message = "The tag for pelvator_lp_simple_navigation is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpSimpleNavigationBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null,
                            LpSimpleNavigationBinding.viewsWithIds);
                    ViewPager viewPager2 = (ViewPager) bindings[2];
                    ViewPagerPointView pointView1 = (ViewPagerPointView) bindings[1];
                    LpSimpleNavigationBinding binding =
                            new LpSimpleNavigationBinding(null, view, viewPager2, pointView1);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.pointView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 126:
                // Builds a TitleBinding for the simple navigation item. The navigation layout is
                // code 125.
                if (!"layout/pelvator_lp_simple_navigation_item_0".equals(tag)) {
                    String message = "The tag for pelvator_lp_simple_navigation_item is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new TitleBinding(view);
            case 127:
                // Builds a StatusIconBinding for the mini filter color item layout.
                if (!"layout/pelvator_mini_filter_color_item_view_holder_0".equals(tag)) {
                    String message = "The tag for pelvator_mini_filter_color_item_view_holder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new StatusIconBinding(view);
            case 128:
                {
                    // Three slots and no id table: an image at 2 and a text view at 1.
                    if (!"layout/pelvator_mini_filter_depth_item_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_mini_filter_depth_item_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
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
                    // Seven slots: a layout at 1, four images and a text view at 4.
                    if (!"layout/pelvator_mini_filter_header_item_view_holder_0".equals(tag)) {
                        String message = "The tag for pelvator_mini_filter_header_item_view_holder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpMiniFilterHeaderItemViewHolderBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 7, null,
                            LpsrpMiniFilterHeaderItemViewHolderBinding.viewsWithIds);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                    AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                    AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                    AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                    LpsrpMiniFilterHeaderItemViewHolderBinding binding = new LpsrpMiniFilterHeaderItemViewHolderBinding(
                            null, view, constraintLayout1, imageView5, imageView6, imageView3, imageView2, textView4);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout1.setTag(null);
                    binding.imageView5.setTag(null);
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
                    // Twenty-six slots, indices 0 to 25, with an includes table, so slot 18 comes
                    // back as an LpsrpMiniFilterHeaderIncludeBinding.
                    if (!"layout/pelvator_mini_filter_header_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_mini_filter_header_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object includedLayouts = LpsrpMiniFilterHeaderViewholderBinding.includedLayouts;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 26,
                            LpsrpMiniFilterHeaderViewholderBinding.includedLayouts,
                            LpsrpMiniFilterHeaderViewholderBinding.viewsWithIds);
                    ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
                    ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
                    Group group19 = (Group) bindings[19];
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
                    LpsrpMiniFilterHeaderViewholderBinding binding = new LpsrpMiniFilterHeaderViewholderBinding(null,
                            view, constraintLayout20, constraintLayout1, constraintLayout24, constraintLayout22,
                            group19, includedBinding18, imageView17, imageView13, imageView3, imageView4,
                            recyclerView2, switchCompat12, switchCompat15, textView11, textView5, textView14,
                            textView16, textView8, textView10, boundView25, boundView9, boundView7, boundView6);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout1.setTag(null);
                    // The included layout's binding is linked back to its containing binding.
                    androidx.databinding.ViewDataBinding included = binding.includedBinding18;
                    // Skipped when the included binding is null, so no NullPointerException is
                    // raised.
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    // Sixteen more fields and the root are cleared after the link, before
                    // setRootTag.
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
                    binding.boundView9.setTag(null);
                    binding.boundView7.setTag(null);
                    binding.boundView6.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 131:
                // Builds a ClickableLayoutBinding for the mini filter more layout. Code 100
                // handles the non-mini filter more layout.
                if (!"layout/pelvator_mini_filter_more_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_mini_filter_more_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ClickableLayoutBinding(view);
            case 132:
                // Builds a SelectableItemBinding for the pbbrand item. The pbbrand list is code
                // 133.
                if (!"layout/pelvator_pbbrand_item_view_holder_0".equals(tag)) {
                    String message = "The tag for pelvator_pbbrand_item_view_holder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SelectableItemBinding(view);
            case 133:
                {
                    // Two slots, with a TouchAwareRecyclerView at 1.
                    if (!"layout/pelvator_pbbrand_list_view_holder_0".equals(tag)) {
                        String message = "The tag for pelvator_pbbrand_list_view_holder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpPbbrandListViewHolderBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null,
                            LpsrpPbbrandListViewHolderBinding.viewsWithIds);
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
                    // Eight slots. Two edit texts at 1 and 2 and two layouts at 3 and 6 go to the
                    // constructor.
                    if (!"layout/pelvator_price_filter_range_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_price_filter_range_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpPriceFilterRangeViewholderBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 8, null,
                            LpsrpPriceFilterRangeViewholderBinding.viewsWithIds);
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
                    AppCompatEditText editText2 = (AppCompatEditText) bindings[2];
                    AppCompatEditText editText1 = (AppCompatEditText) bindings[1];
                    AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
                    AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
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
                    // Three slots and no id table. The argument shape starts with the view and
                    // ends in null, as in 83.
                    if (!"layout/pelvator_promotion_banner_tab_item_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_promotion_banner_tab_item_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                    SelectableTextBinding2 binding =
                            new SelectableTextBinding2(view, textView2, constraintLayout1, null);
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
                    // Fourteen slots, with a ThemeDealTagView at 5 and a CardInfoView at 13.
                    if (!"layout/pelvator_recommend_super_deal_gallery_0".equals(tag)) {
                        String message = "The tag for pelvator_recommend_super_deal_gallery is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRecommendSuperDealGalleryBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 14, null,
                            LpsrpRecommendSuperDealGalleryBinding.viewsWithIds);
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
                    // Thirteen slots, the list counterpart of 136 with each special view one slot
                    // lower: the ThemeDealTagView at 4 and the CardInfoView at 12.
                    if (!"layout/pelvator_recommend_super_deal_list_0".equals(tag)) {
                        String message = "The tag for pelvator_recommend_super_deal_list is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRecommendSuperDealListBinding.viewsWithIds;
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
                    // Three slots. The argument shape starts with the view and ends in null.
                    if (!"layout/pelvator_related_keyword_item_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_related_keyword_item_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRelatedKeywordItemViewholderBinding.viewsWithIds;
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
                    // Two slots, with a RecyclerView at 1.
                    if (!"layout/pelvator_related_keyword_page_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_related_keyword_page_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRelatedKeywordPageViewholderBinding.viewsWithIds;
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
                    // Four slots: an ImageDisplayTextView at 1, a ViewPager2 at 2 and a
                    // ViewPagerPointView at 3.
                    if (!"layout/pelvator_related_keyword_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_related_keyword_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpRelatedKeywordViewholderBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null,
                            LpsrpRelatedKeywordViewholderBinding.viewsWithIds);
                    ImageDisplayTextView imageDisplayTextView1 = (ImageDisplayTextView) bindings[1];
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
                // Builds an LpsrpServiceChipFilterItemViewholderBinding. The chip filter container
                // is code 142.
                if (!"layout/pelvator_service_chip_filter_item_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_service_chip_filter_item_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpServiceChipFilterItemViewholderBinding(view);
            case 142:
                {
                    // Two slots: the root and a RecyclerViewCompat.
                    if (!"layout/pelvator_service_chip_filter_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_service_chip_filter_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpServiceChipFilterViewholderBinding.viewsWithIds;
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 2, null,
                            LpsrpServiceChipFilterViewholderBinding.viewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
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
                    // Eight slots, with a plain View at 1 and a RecyclerView at 6.
                    if (!"layout/pelvator_smiletier_0".equals(tag)) {
                        String message = "The tag for pelvator_smiletier is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpSmiletierBinding.viewsWithIds;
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
                    // Eleven slots. The constructor starts with the view and takes null in its
                    // ninth position.
                    if (!"layout/pelvator_smiletier_item_0".equals(tag)) {
                        String message = "The tag for pelvator_smiletier_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpSmiletierItemBinding.viewsWithIds;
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
                    // The same eleven-slot shape as 144, for the single-item layout.
                    if (!"layout/pelvator_smiletier_single_item_0".equals(tag)) {
                        String message = "The tag for pelvator_smiletier_single_item is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpSmiletierSingleItemBinding.viewsWithIds;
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
                // Builds a SelectableItemBinding3 for the sort item. The sort tooltip is code 147.
                if (!"layout/pelvator_sort_item_viewholder_0".equals(tag)) {
                    String message = "The tag for pelvator_sort_item_viewholder is invalid. Received: " + tag;
                    throw new IllegalArgumentException(message);
                }
                return new SelectableItemBinding3(view);
            case 147:
                {
                    // Two slots and no id table.
                    if (!"layout/pelvator_sort_tooltip_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_sort_tooltip_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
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
                    // Six slots, with a SwitchCompat at 1.
                    if (!"layout/pelvator_star_delivery_filter_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_star_delivery_filter_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = LpsrpStarDeliveryFilterViewholderBinding.viewsWithIds;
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
                    binding.switchCompat1.setTag(null);
                    binding.textView3.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 149:
                {
                    // Three slots and no id table. Code 150 has the same shape.
                    if (!"layout/pelvator_sub_sort_all_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_sub_sort_all_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null);
                    AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                    AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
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
                    // The last case of this helper. A tag naming code 149's layout is rejected
                    // here, since only the column item tag matches.
                    if (!"layout/pelvator_sub_sort_column_item_viewholder_0".equals(tag)) {
                        String message = "The tag for pelvator_sub_sort_column_item_viewholder is invalid. Received: " + tag;
                        throw new IllegalArgumentException(message);
                    }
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
            // Codes outside 101 to 150 return null here, including 51 to 100, which belong to
            // createBinding2.
            default:
                return null;
        }
    }
}
