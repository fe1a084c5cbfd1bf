package com.ebay.kr.ralmelix;

import app.ui.binding.RvVipItemBottomBtnBinding;
import databinding.LpsrpTextHeaderViewholderBinding;
import databinding.LpsrpTransDisplayInfoItemBinding;
import databinding.RvVipOptionGroupItemNameValueCellBinding;
import databinding.RvVipOptionSelectedStockCellBinding;
import databinding.LupinPopcornActionBtnBinding;
import databinding.SameItemLayerItemViewholderBinding;
import databinding.LupinPopcornCouponListBinding;
import databinding.SameItemLayerMoreViewholderBinding;
import databinding.LupinPopcornFragmentBinding;
import databinding.SameItemLayerSortItemViewholderBinding;
import databinding.LupinPopcornItemListBinding;
import databinding.SearchCarouselItemAdViewholderBinding;
import databinding.LupinPopcornSnackbarBinding;
import databinding.SearchClassifiedItemViewholderBinding;
import app.ui.binding.MainActivityBinding;
import databinding.MiniFilterConditionHeaderViewholderBinding;
import databinding.SearchFragmentKotBinding;
import databinding.MiniPriceFilterRangeViewholderBinding;
import databinding.SearchItemCardRegionViewholderBinding;
import databinding.SectionBannerCurationIncludeBinding;
import databinding.ModuleHeaderTextSize20Binding;
import databinding.SearchMiniFilterFragmentBinding;
import databinding.NewHomeBannerFragmentBinding;
import databinding.SearchPromotionBannerViewholderBinding;
import databinding.NewHomeFragmentBinding;
import databinding.SearchResultActivityKotBinding;
import databinding.NewMainFooterBinding;
import databinding.SearchResultFragmentKotBinding;
import databinding.NewMainFooterCompanyInfoBinding;
import databinding.SearchResultLpActivityBinding;
import databinding.PremiumWriteActivityBinding;
import databinding.SearchSatisfactionViewholderBinding;
import databinding.PremiumWriteGuideContentViewholderBinding;
import databinding.SearchSortFragmentBinding;
import databinding.PremiumWriteGuideViewholderBinding;
import databinding.SectionActionBtnComponent2Binding;
import databinding.NewHomeIncludedBinding;
import databinding.RollingTextViewBinding;
import databinding.SectionActionBtnComponentBinding;
import databinding.SectionAirLatestSearchBinding;
import databinding.RowKeywordBinding;
import databinding.SectionAirRowBinding;
import databinding.RowThumbZoneHelpBinding;
import databinding.SectionBannerBChildBinding;
import databinding.RowThumbZoneServiceBinding;
import databinding.SectionBannerBinding;
import databinding.RvVipBuyBoxTickerBinding;
import databinding.SectionBannerCBinding;
import app.ui.binding.ViewPagerBinding;
import databinding.SectionBannerChildBinding;
import databinding.SectionBannerCurationBinding;
import databinding.LpsrpSubSortTitleViewholderBinding;
import app.ui.binding.PairLayoutBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LupinPopcornActionComponentButton;
import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout;
import com.ebay.kr.main.domain.home.content.top.HomeHeaderSearchBar;
import com.ebay.kr.main.domain.home.main.widget.loop.FragmentLoopStateViewPager;
import com.ebay.kr.main.domain.search.widget.MaxHeightRecyclerViewCompat;
import com.ralmelix.gds.component.Thumbnail;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

// Generated mapper that checks layout tags and builds the matching binding object for each layout ID.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout IDs to the internal codes switched on in createBinding4 and b. Code 170 means
     * rolling_text_view in both. 285 is only the initial capacity, and the array grows past it.
     * Since get yields 0 for a missing key, no real code may be 0.
     */
    public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(285);

    /**
     * Covers codes 151 to 200 only. Any other code returns null from the default branch rather
     * than throwing. Each case first requires the tag to equal "layout/<name>_0" exactly and
     * throws IllegalArgumentException otherwise, before any view is read or cast.
     */
    public static ViewDataBinding createBinding4(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case 151:
                // The string literal is the receiver of equals, so a null tag or a non-String tag
                // fails the check with IllegalArgumentException. It does not throw
                // NullPointerException.
                if (!"layout/pelvator_sub_sort_title_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_sub_sort_title_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Single-view cases pass only the root view. Nothing else is read, cast or cleared
                // in this method for them.
                return new LpsrpSubSortTitleViewholderBinding(view);
            case 152:
                if (!"layout/pelvator_text_header_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_text_header_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpTextHeaderViewholderBinding(view);
            case 153:
                if (!"layout/pelvator_trans_display_info_item_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for pelvator_trans_display_info_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LpsrpTransDisplayInfoItemBinding(view);
            case 154:
                if (!"layout/lupin_popcorn_action_btn_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for lupin_popcorn_action_btn is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LupinPopcornActionBtnBinding(view);
            case 155:
                if (!"layout/lupin_popcorn_coupon_list_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for lupin_popcorn_coupon_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LupinPopcornCouponListBinding(view);
            case 156:
                {
                    if (!"layout/lupin_popcorn_fragment_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for lupin_popcorn_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = LupinPopcornFragmentBinding.sViewsWithIds;
                    // Slots 0 to 19 are read below, which is one less than the count 20 passed to
                    // n. When a view is added to or removed from the layout, the count, the casts
                    // and the constructor arguments all have to change together.
                    Object[] children = ViewDataBinding.mapBindings(view, 20, null, LupinPopcornFragmentBinding.sViewsWithIds);
                    ConstraintLayout contentLayout = (ConstraintLayout) children[1];
                    ConstraintLayout topLayout = (ConstraintLayout) children[16];
                    ConstraintLayout middleLayout = (ConstraintLayout) children[0];
                    ConstraintLayout bottomLayout = (ConstraintLayout) children[12];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[3];
                    HorizontalScrollView scrollView = (HorizontalScrollView) children[8];
                    AppCompatImageView iconView = (AppCompatImageView) children[7];
                    AppCompatImageView logoView = (AppCompatImageView) children[2];
                    AppCompatImageView badgeView = (AppCompatImageView) children[19];
                    AppCompatImageView bannerImage = (AppCompatImageView) children[4];
                    LupinPopcornActionComponentButton firstButton = (LupinPopcornActionComponentButton) children[14];
                    LupinPopcornActionComponentButton secondButton = (LupinPopcornActionComponentButton) children[10];
                    LupinPopcornActionComponentButton thirdButton = (LupinPopcornActionComponentButton) children[11];
                    RecyclerView tabList = (RecyclerView) children[9];
                    RecyclerView itemList = (RecyclerView) children[17];
                    AppCompatTextView titleView = (AppCompatTextView) children[18];
                    AppCompatTextView subtitleView = (AppCompatTextView) children[13];
                    AppCompatTextView priceView = (AppCompatTextView) children[5];
                    AppCompatTextView countView = (AppCompatTextView) children[6];
                    View divider = (View) children[15];
                    // Arguments are positional, and several share a type: four ConstraintLayouts,
                    // three buttons and four text views. Swapping two of the same type still
                    // compiles but binds the wrong views.
                    LupinPopcornFragmentBinding binding = new LupinPopcornFragmentBinding(null, view, contentLayout, middleLayout, bottomLayout, footerLayout, scrollView, iconView, logoView, bannerImage,
                            firstButton, secondButton, thirdButton, tabList, itemList, titleView, subtitleView, priceView, countView, divider);
                    // -1L has all 64 bits set, so every bit of dirtyFlags starts set. Each
                    // multi-view case assigns it right after construction, before any tag is
                    // cleared.
                    binding.dirtyFlags = -1L;
                    // Tags are cleared only on the views listed here. topLayout, badgeView,
                    // titleView and itemList keep theirs.
                    binding.contentLayout.setTag(null);
                    binding.middleLayout.setTag(null);
                    binding.bottomLayout.setTag(null);
                    binding.footerLayout.setTag(null);
                    binding.scrollView.setTag(null);
                    binding.iconView.setTag(null);
                    binding.logoView.setTag(null);
                    binding.bannerImage.setTag(null);
                    binding.firstButton.setTag(null);
                    binding.secondButton.setTag(null);
                    binding.thirdButton.setTag(null);
                    binding.tabList.setTag(null);
                    binding.subtitleView.setTag(null);
                    binding.priceView.setTag(null);
                    binding.countView.setTag(null);
                    // u(view) and l() come last, after dirtyFlags and every tag clear. Each
                    // multi-view case keeps this same order, so a new case should follow it.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 157:
                if (!"layout/lupin_popcorn_item_list_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for lupin_popcorn_item_list is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LupinPopcornItemListBinding(view);
            case 158:
                if (!"layout/lupin_popcorn_snackbar_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for lupin_popcorn_snackbar is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new LupinPopcornSnackbarBinding(view);
            case 159:
                {
                    if (!"layout/main_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for main is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = MainActivityBinding.sViewsWithIds;
                    // Count 11, slots 0 to 10. Slots 1 and 2 are the includes checked below, and
                    // slot 0 is only used for its tag.
                    Object[] children = ViewDataBinding.mapBindings(view, 11, null, MainActivityBinding.sViewsWithIds);
                    GMKTNavigationBar navigationBar = (GMKTNavigationBar) children[5];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) children[9];
                    FrameLayout contentFrame = (FrameLayout) children[7];
                    Object pairChild = children[2];
                    // Each included layout is bound only when all of its required child views are present.
                    int missingId = 2131363964;
                    PairLayoutBinding pairBinding;
                    pairBlock: {
                        // The include is all or nothing. An absent include gives a null
                        // pairBinding. A present include that lacks any required child throws
                        // NullPointerException naming that child, so no partly built binding is
                        // ever returned.
                        if (pairChild != null) {
                            View pairView = (View) pairChild;
                            // The root is cast before any child is looked up. A root of another
                            // type fails here with ClassCastException before the missing-view
                            // check runs.
                            ConstraintLayout pairLayout = (ConstraintLayout) pairView;
                            int checkedId = 2131363632;
                            // The lookups run in a fixed order and stop at the first absent view.
                            // If several are missing, only the first one in this order is named.
                            // checkedId is set before each lookup, so each else branch can copy
                            // the ID that just failed into missingId.
                            if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363632) != null) {
                                checkedId = 2131363633;
                                if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363633) != null) {
                                    checkedId = 2131363638;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363638)
                                            != null) {
                                        checkedId = 2131363646;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(pairView, 2131363646)
                                                != null) {
                                            if ((TabLayout) ViewBindings.findChildViewById(pairView, 2131363964)
                                                    != null) {
                                                checkedId = 2131364460;
                                                if ((TextView) ViewBindings.findChildViewById(pairView, 2131364460)
                                                        != null) {
                                                    checkedId = 2131364493;
                                                    if ((TextView) ViewBindings.findChildViewById(pairView,
                                                            2131364493) != null) {
                                                        checkedId = 2131364667;
                                                        if ((ViewPager2) ViewBindings.findChildViewById(pairView,
                                                                2131364667) != null) {
                                                            pairBinding = new PairLayoutBinding(pairLayout, pairLayout, 1);
                                                            break pairBlock;
                                                        }
                                                    }
                                                }
                                                // Reached when a TextView or the ViewPager2 is
                                                // absent. checkedId still holds the ID that was
                                                // tested last. For example, if the first TextView is
                                                // present and the second is absent, checkedId is
                                                // 2131364493 and that name goes into the message.
                                                missingId = checkedId;
                                            }
                                        } else {
                                            missingId = checkedId;
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = checkedId;
                            }
                            // Resources.getResourceName throws Resources.NotFoundException for an
                            // ID it cannot resolve. The NullPointerException below is only reached
                            // when missingId names a resource known to pairView's resources.
                            String message = "Missing required view with ID: "
                                    .concat(pairView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Only reached when pairChild is null. Every non-null path either breaks
                        // out with a binding or throws.
                        pairBinding = null;
                    }
                    Object titleChild = children[1];
                    ViewPagerBinding titleBinding;
                    titleBlock: {
                        // Same all-or-nothing rule as the pair block: null include gives a null
                        // titleBinding, and an incomplete include throws NullPointerException
                        // naming the first absent child.
                        if (titleChild != null) {
                            View titleView = (View) titleChild;
                            // Here the first required child is looked up before the root is cast
                            // to ConstraintLayout, the reverse of the pair block. So a missing
                            // 2131362323 is reported even when the root has another type.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(titleView, 2131362323) != null) {
                                ConstraintLayout titleLayout = (ConstraintLayout) titleView;
                                int checkedId = 2131363188;
                                if ((AppCompatImageView) ViewBindings.findChildViewById(titleView, 2131363188)
                                        != null) {
                                    checkedId = 2131363189;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(titleView, 2131363189)
                                            != null) {
                                        if ((TabLayout) ViewBindings.findChildViewById(titleView, 2131363964) != null) {
                                            // From this point missingId is written directly before
                                            // each lookup instead of going through checkedId.
                                            // Either way, the message names the ID that was being
                                            // tested when the chain stopped.
                                            missingId = 2131364528;
                                            if ((TextView) ViewBindings.findChildViewById(titleView, 2131364528)
                                                    != null) {
                                                missingId = 2131364679;
                                                if ((ViewPager) ViewBindings.findChildViewById(titleView, 2131364679)
                                                        != null) {
                                                    titleBinding = new ViewPagerBinding(titleLayout, titleLayout, 1);
                                                    break titleBlock;
                                                }
                                            }
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                // The first lookup failing means the later IDs were never tested.
                                // Only 2131362323 is named.
                                missingId = 2131362323;
                            }
                            String message = "Missing required view with ID: "
                                    .concat(titleView.getResources().getResourceName(missingId));
                            throw new NullPointerException(message);
                        }
                        // Only reached when titleChild is null. A present child either produces a
                        // binding or throws above.
                        titleBinding = null;
                    }
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[4];
                    LottieAnimationViewEx introAnimation = (LottieAnimationViewEx) children[6];
                    RelativeLayout topLayout = (RelativeLayout) children[3];
                    RelativeLayout bottomLayout = (RelativeLayout) children[8];
                    SplashView splashView = (SplashView) children[10];
                    // pairBinding and titleBinding may both be null here, when their includes are
                    // absent. They are never partly built. The rest come straight from fixed slots
                    // of children.
                    MainActivityBinding binding = new MainActivityBinding(null, view, navigationBar, contentFrame, pairBinding, titleBinding, loadingAnimation, introAnimation, topLayout, bottomLayout, splashView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 160:
                if (!"layout/mini_filter_condition_header_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for mini_filter_condition_header_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MiniFilterConditionHeaderViewholderBinding(view);
            case 161:
                {
                    if (!"layout/mini_price_filter_range_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for mini_price_filter_range_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object idMap = MiniPriceFilterRangeViewholderBinding.sViewsWithIds;
                    // Count 8, slots 0 to 7. Only four of the views read here go into the
                    // constructor.
                    Object[] children = ViewDataBinding.mapBindings(view, 8, null, MiniPriceFilterRangeViewholderBinding.sViewsWithIds);
                    ConstraintLayout firstLayout = (ConstraintLayout) children[3];
                    ConstraintLayout secondLayout = (ConstraintLayout) children[1];
                    AppCompatEditText firstInput = (AppCompatEditText) children[4];
                    AppCompatEditText secondInput = (AppCompatEditText) children[2];
                    AppCompatTextView firstText = (AppCompatTextView) children[6];
                    AppCompatTextView secondText = (AppCompatTextView) children[7];
                    AppCompatTextView titleText = (AppCompatTextView) children[5];
                    MiniPriceFilterRangeViewholderBinding binding = new MiniPriceFilterRangeViewholderBinding(null, view, firstLayout, secondLayout, firstInput, secondInput);
                    binding.dirtyFlags = -1L;
                    binding.firstLayout.setTag(null);
                    binding.secondLayout.setTag(null);
                    binding.firstInput.setTag(null);
                    binding.secondInput.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 162:
                if (!"layout/module_header_text_size_20_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for module_header_text_size_20 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ModuleHeaderTextSize20Binding(view);
            case 163:
                {
                    if (!"layout/new_home_banner_fragment_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for new_home_banner_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedViews = NewHomeBannerFragmentBinding.sViewsWithIds;
                    // Count 4, slots 0 to 3. Only the sliding panel, which is slot 0, has its tag
                    // cleared.
                    Object[] children = ViewDataBinding.mapBindings(view, 4, null, NewHomeBannerFragmentBinding.sViewsWithIds);
                    FrameLayout mainFrame = (FrameLayout) children[2];
                    AppCompatImageView handleImage = (AppCompatImageView) children[1];
                    SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) children[0];
                    FrameLayout bottomFrame = (FrameLayout) children[3];
                    NewHomeBannerFragmentBinding binding = new NewHomeBannerFragmentBinding(null, view, mainFrame, handleImage, slidingPanel, bottomFrame);
                    binding.dirtyFlags = -1L;
                    binding.slidingPanel.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 164:
                {
                    if (!"layout/new_home_fragment_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for new_home_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = NewHomeFragmentBinding.sIncludes;
                    Object[] children = ViewDataBinding.mapBindings(view, 9, NewHomeFragmentBinding.sIncludes, NewHomeFragmentBinding.sViewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) children[3];
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) children[4];
                    ComposeView composeView = (ComposeView) children[5];
                    HomeHeaderSearchBar searchBar = (HomeHeaderSearchBar) children[6];
                    // If the include in the layout changes type, this cast fails with
                    // ClassCastException. The constructor's field would then disagree with the
                    // layout.
                    NewHomeIncludedBinding gdsButton = (NewHomeIncludedBinding) children[2];
                    AppCompatImageView overlayImage = (AppCompatImageView) children[7];
                    FragmentLoopStateViewPager loopPager = (FragmentLoopStateViewPager) children[8];
                    NewHomeFragmentBinding binding = new NewHomeFragmentBinding(null, view, appBar, collapsingToolbar, composeView, searchBar, gdsButton, loopPager);
                    binding.dirtyFlags = -1L;
                    // includedBinding may be null, so the field write is guarded. Without the
                    // check, a null included binding would throw NullPointerException here instead
                    // of leaving the field unset.
                    ViewDataBinding target = binding.includedBinding;
                    if (target != null) {
                        target.i = binding;
                    }
                    ((CoordinatorLayout) children[0]).setTag(null);
                    ((ConstraintLayout) children[1]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 165:
                if (!"layout/new_main_footer_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for new_main_footer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new NewMainFooterBinding(view);
            case 166:
                {
                    if (!"layout/new_main_footer_company_info_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for new_main_footer_company_info is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdToIndex = NewMainFooterCompanyInfoBinding.sViewsWithIds;
                    // Count 3, slots 0 to 2. Slot 0 is cast to ConstraintLayout only to clear its
                    // tag.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, NewMainFooterCompanyInfoBinding.sViewsWithIds);
                    LinearLayout container = (LinearLayout) children[2];
                    AppCompatTextView companyInfoText = (AppCompatTextView) children[1];
                    NewMainFooterCompanyInfoBinding binding = new NewMainFooterCompanyInfoBinding(null, view, container, companyInfoText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.companyInfoText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 167:
                if (!"layout/premium_write_activity_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for premium_write_activity is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PremiumWriteActivityBinding(view);
            case 168:
                {
                    if (!"layout/premium_write_guide_content_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for premium_write_guide_content_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = PremiumWriteGuideContentViewholderBinding.sViewsWithIds;
                    // Count 3. Only the text view from slot 1 is passed to the constructor.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, PremiumWriteGuideContentViewholderBinding.sViewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) children[2];
                    AppCompatTextView textView = (AppCompatTextView) children[1];
                    PremiumWriteGuideContentViewholderBinding binding = new PremiumWriteGuideContentViewholderBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 169:
                if (!"layout/premium_write_guide_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for premium_write_guide_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new PremiumWriteGuideViewholderBinding(view);
            case 170:
                {
                    if (!"layout/rolling_text_view_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for rolling_text_view is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Wraps the one root in an array so that the array constructor used by b
                    // serves this path too.
                    View[] views = {view};
                    return new RollingTextViewBinding(views);
                }
            case 171:
                if (!"layout/row_keyword_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for row_keyword is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RowKeywordBinding(view);
            case 172:
                if (!"layout/row_thumb_zone_help_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for row_thumb_zone_help is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RowThumbZoneHelpBinding(view);
            case 173:
                if (!"layout/row_thumb_zone_service_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for row_thumb_zone_service is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RowThumbZoneServiceBinding(view);
            case 174:
                {
                    if (!"layout/rv_vip_buy_box_ticker_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for rv_vip_buy_box_ticker is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RvVipBuyBoxTickerBinding.sViewsWithIds;
                    // Count 5, slots 0 to 4. The last constructor argument is null, not a view.
                    Object[] children = ViewDataBinding.mapBindings(view, 5, null, RvVipBuyBoxTickerBinding.sViewsWithIds);
                    ConstraintLayout buyBoxLayout = (ConstraintLayout) children[4];
                    AppCompatImageView tickerIcon = (AppCompatImageView) children[3];
                    AppCompatImageView leftIcon = (AppCompatImageView) children[1];
                    AppCompatTextView tickerText = (AppCompatTextView) children[2];
                    RvVipBuyBoxTickerBinding binding = new RvVipBuyBoxTickerBinding(view, tickerIcon, leftIcon, tickerText, buyBoxLayout, null);
                    binding.dirtyFlags = -1L;
                    binding.leftIcon.setTag(null);
                    binding.tickerText.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.buyBoxLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 175:
                {
                    if (!"layout/rv_vip_item_bottom_btn_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for rv_vip_item_bottom_btn is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    // Null is passed where the other multi-view cases pass an sViewsWithIds table.
                    // The three slots read, 0 to 2, match the count 3.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, null);
                    ConstraintLayout rootLayout = (ConstraintLayout) children[0];
                    AppCompatImageView iconView = (AppCompatImageView) children[1];
                    AppCompatTextView titleView = (AppCompatTextView) children[2];
                    RvVipItemBottomBtnBinding binding = new RvVipItemBottomBtnBinding(null, view, rootLayout, iconView, titleView);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.iconView.setTag(null);
                    binding.titleView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 176:
                {
                    if (!"layout/rv_vip_option_group_item_name_value_cell_0".equals(tag)) {
                        String message = E0_2.B(tag,
                                "The tag for rv_vip_option_group_item_name_value_cell is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = RvVipOptionGroupItemNameValueCellBinding.sViewsWithIds;
                    // Count 7, slots 0 to 6. Several slots hold TextView where their neighbours
                    // hold AppCompatTextView, so the casts have to follow each slot's own type.
                    Object[] children = ViewDataBinding.mapBindings(view, 7, null, RvVipOptionGroupItemNameValueCellBinding.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) children[0];
                    AppCompatImageView iconView = (AppCompatImageView) children[2];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[6];
                    AppCompatTextView titleText = (AppCompatTextView) children[4];
                    TextView valueText = (TextView) children[1];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[3];
                    TextView priceText = (TextView) children[5];
                    RvVipOptionGroupItemNameValueCellBinding binding = new RvVipOptionGroupItemNameValueCellBinding(null, view, rootLayout, iconView, titleText, valueText, subtitleText, priceText);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.iconView.setTag(null);
                    binding.titleText.setTag(null);
                    binding.valueText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 177:
                {
                    if (!"layout/rv_vip_option_selected_stock_cell_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for rv_vip_option_selected_stock_cell is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = RvVipOptionSelectedStockCellBinding.sViewsWithIds;
                    Object[] children = ViewDataBinding.mapBindings(view, 32, null, RvVipOptionSelectedStockCellBinding.sViewsWithIds);
                    View headerDivider = (View) children[12];
                    ConstraintLayout priceLayout = (ConstraintLayout) children[19];
                    ConstraintLayout stockLayout = (ConstraintLayout) children[0];
                    ConstraintLayout optionLayout = (ConstraintLayout) children[24];
                    ConstraintLayout quantityLayout = (ConstraintLayout) children[1];
                    ConstraintLayout amountLayout = (ConstraintLayout) children[4];
                    AppCompatTextView titleText = (AppCompatTextView) children[15];
                    TextView subtitleText = (TextView) children[16];
                    TextView descriptionText = (TextView) children[17];
                    FrameLayout listFrame = (FrameLayout) children[29];
                    RecyclerViewCompat optionList = (RecyclerViewCompat) children[30];
                    TextView countText = (TextView) children[7];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[6];
                    Thumbnail thumbnail = (Thumbnail) children[5];
                    ConstraintLayout infoLayout = (ConstraintLayout) children[3];
                    ConstraintLayout buttonLayout = (ConstraintLayout) children[14];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[18];
                    LinearLayout badgeLayout = (LinearLayout) children[9];
                    TextView priceText = (TextView) children[11];
                    TextView originalPriceText = (TextView) children[10];
                    TextView discountText = (TextView) children[8];
                    AppCompatButton actionButton = (AppCompatButton) children[13];
                    Object stockChild = children[2];
                    // The stock include is optional. A null slot gives a null stockBinding, which
                    // is passed on without any missing-view check, unlike the includes in case
                    // 159. Slot 2 is the only slot here that is not cast to a view type.
                    com.google.firebase.messaging.n_2 stockBinding = stockChild != null ? com.google.firebase.messaging.n_2.d((View) stockChild)
                            : null;
                    TextView deliveryText = (TextView) children[28];
                    TextView couponText = (TextView) children[20];
                    TextView pointText = (TextView) children[22];
                    TextView ratingText = (TextView) children[21];
                    TextView shippingText = (TextView) children[25];
                    TextView brandText = (TextView) children[27];
                    TextView sellerText = (TextView) children[23];
                    TextView gradeText = (TextView) children[26];
                    View selectedDivider = (View) children[31];
                    // Positional list of 32 arguments, many of them TextView. A swap between two
                    // of the same type compiles and binds the wrong views.
                    RvVipOptionSelectedStockCellBinding binding = new RvVipOptionSelectedStockCellBinding(null, view, headerDivider, priceLayout, stockLayout, optionLayout, quantityLayout, titleText, subtitleText, descriptionText,
                            listFrame, optionList, countText, closeIcon, thumbnail, buttonLayout, footerLayout, badgeLayout, priceText, originalPriceText, discountText,
                            actionButton, stockBinding, deliveryText, couponText, pointText, ratingText, shippingText, brandText, sellerText, gradeText, selectedDivider);
                    binding.dirtyFlags = -1L;
                    // Only the two layouts listed here have their tags cleared. Every other view
                    // in this binding keeps its tag.
                    binding.stockLayout.setTag(null);
                    binding.quantityLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 178:
                {
                    if (!"layout/same_item_layer_item_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for same_item_layer_item_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SameItemLayerItemViewholderBinding.sViewsWithIds;
                    // Count 21, slots 0 to 20. Slot 0 is used only for its tag and slot 20 is the
                    // barrier.
                    Object[] children = ViewDataBinding.mapBindings(view, 21, null, SameItemLayerItemViewholderBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) children[20];
                    DeliveryTagsView deliveryTags = (DeliveryTagsView) children[16];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[11];
                    FlexboxLayout tagLayout = (FlexboxLayout) children[12];
                    AppCompatImageView arrowImage = (AppCompatImageView) children[9];
                    AppCompatImageView badgeImage = (AppCompatImageView) children[6];
                    AppCompatTextView brandText = (AppCompatTextView) children[7];
                    AppCompatImageView iconImage = (AppCompatImageView) children[2];
                    AppCompatImageView infoIcon = (AppCompatImageView) children[5];
                    AppCompatImageView chevron = (AppCompatImageView) children[4];
                    LinearLayoutCompat footerLayout = (LinearLayoutCompat) children[18];
                    RecyclerView optionList = (RecyclerView) children[19];
                    AppCompatTextView titleText = (AppCompatTextView) children[15];
                    AppCompatTextView priceText = (AppCompatTextView) children[10];
                    AppCompatTextView countText = (AppCompatTextView) children[8];
                    AppCompatTextView reviewText = (AppCompatTextView) children[17];
                    AppCompatTextView discountText = (AppCompatTextView) children[13];
                    AppCompatTextView shippingText = (AppCompatTextView) children[14];
                    AppCompatTextView couponText = (AppCompatTextView) children[1];
                    View divider = (View) children[3];
                    SameItemLayerItemViewholderBinding binding = new SameItemLayerItemViewholderBinding(null, view, deliveryTags, contentLayout, arrowImage, badgeImage, brandText, iconImage, infoIcon, chevron, optionList,
                            titleText, priceText, countText, reviewText, discountText, shippingText, couponText, divider);
                    // The tag of slot 0 is cleared partway through the list. These clears do not
                    // depend on each other's order.
                    binding.dirtyFlags = -1L;
                    binding.arrowImage.setTag(null);
                    binding.badgeImage.setTag(null);
                    binding.brandText.setTag(null);
                    binding.iconImage.setTag(null);
                    binding.infoIcon.setTag(null);
                    binding.chevron.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.priceText.setTag(null);
                    binding.countText.setTag(null);
                    binding.couponText.setTag(null);
                    binding.divider.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 179:
                if (!"layout/same_item_layer_more_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for same_item_layer_more_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SameItemLayerMoreViewholderBinding(view);
            case 180:
                if (!"layout/same_item_layer_sort_item_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for same_item_layer_sort_item_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SameItemLayerSortItemViewholderBinding(view);
            case 181:
                {
                    if (!"layout/search_carousel_item_ad_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_carousel_item_ad_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdMap = SearchCarouselItemAdViewholderBinding.sViewsWithIds;
                    // Count 6, slots 0 to 5.
                    Object[] children = ViewDataBinding.mapBindings(view, 6, null, SearchCarouselItemAdViewholderBinding.sViewsWithIds);
                    ConstraintLayout rootLayout = (ConstraintLayout) children[4];
                    AppCompatImageView imageView = (AppCompatImageView) children[3];
                    RecyclerView recyclerView = (RecyclerView) children[5];
                    AppCompatTextView titleText = (AppCompatTextView) children[2];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[1];
                    SearchCarouselItemAdViewholderBinding binding = new SearchCarouselItemAdViewholderBinding(null, view, imageView, recyclerView, titleText, subtitleText);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 182:
                {
                    if (!"layout/search_classified_item_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_classified_item_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SearchClassifiedItemViewholderBinding.sViewsWithIds;
                    // Count 5, slots 0 to 4. The two RecyclerViews sit in slots 4 and 3, the
                    // reverse of their argument order.
                    Object[] children = ViewDataBinding.mapBindings(view, 5, null, SearchClassifiedItemViewholderBinding.sViewsWithIds);
                    RecyclerView firstRecycler = (RecyclerView) children[4];
                    RecyclerView secondRecycler = (RecyclerView) children[3];
                    AppCompatTextView titleText = (AppCompatTextView) children[1];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[2];
                    SearchClassifiedItemViewholderBinding binding = new SearchClassifiedItemViewholderBinding(null, view, firstRecycler, secondRecycler, titleText, subtitleText);
                    binding.dirtyFlags = -1L;
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 183:
                {
                    if (!"layout/search_fragment_kot_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_fragment_kot is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SearchFragmentKotBinding.sViewsWithIds;
                    // Count 17, slots 0 to 16. Only the slot 0 tag is cleared in this case.
                    Object[] children = ViewDataBinding.mapBindings(view, 17, null, SearchFragmentKotBinding.sViewsWithIds);
                    RecyclerViewCompat recyclerView = (RecyclerViewCompat) children[14];
                    View overlay = (View) children[12];
                    AppCompatImageView backButton = (AppCompatImageView) children[6];
                    ComposeView composeView = (ComposeView) children[16];
                    TabLayout tabLayout = (TabLayout) children[11];
                    AppCompatImageView closeButton = (AppCompatImageView) children[8];
                    View divider = (View) children[2];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[10];
                    AppCompatImageView searchButton = (AppCompatImageView) children[5];
                    ConstraintLayout sectionLayout = (ConstraintLayout) children[1];
                    AppCompatTextView countText = (AppCompatTextView) children[9];
                    AppCompatEditText searchInput = (AppCompatEditText) children[4];
                    ConstraintLayout titleLayout = (ConstraintLayout) children[3];
                    AppCompatTextView titleText = (AppCompatTextView) children[15];
                    View indicator = (View) children[7];
                    ViewPager2 viewPager = (ViewPager2) children[13];
                    SearchFragmentKotBinding binding = new SearchFragmentKotBinding(null, view, recyclerView, overlay, backButton, composeView, tabLayout, closeButton, divider, searchButton, sectionLayout,
                            countText, searchInput, titleLayout, titleText, indicator, viewPager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 184:
                if (!"layout/search_item_card_region_viewholder_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for search_item_card_region_viewholder is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SearchItemCardRegionViewholderBinding(view);
            case 185:
                {
                    if (!"layout/search_mini_filter_fragment_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_mini_filter_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SearchMiniFilterFragmentBinding.sViewsWithIds;
                    // Count 16, slots 0 to 15. As in case 183, only slot 0 loses its tag.
                    Object[] children = ViewDataBinding.mapBindings(view, 16, null, SearchMiniFilterFragmentBinding.sViewsWithIds);
                    View divider = (View) children[8];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[13];
                    ConstraintLayout header = (ConstraintLayout) children[11];
                    AppCompatTextView titleText = (AppCompatTextView) children[12];
                    View topDivider = (View) children[5];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[14];
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[15];
                    ConstraintLayout resultLayout = (ConstraintLayout) children[7];
                    AppCompatImageView backButton = (AppCompatImageView) children[4];
                    MaxHeightRecyclerViewCompat filterList = (MaxHeightRecyclerViewCompat) children[6];
                    AppCompatImageView resetIcon = (AppCompatImageView) children[10];
                    AppCompatTextView applyText = (AppCompatTextView) children[3];
                    ConstraintLayout bottomLayout = (ConstraintLayout) children[9];
                    LinearLayout tabLayoutBox = (LinearLayout) children[1];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[2];
                    SearchMiniFilterFragmentBinding binding = new SearchMiniFilterFragmentBinding(null, view, divider, closeIcon, header, titleText, topDivider, footerLayout, loadingAnimation, resultLayout, backButton,
                            filterList, applyText, bottomLayout, tabLayoutBox);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 186:
                {
                    if (!"layout/search_promotion_banner_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_promotion_banner_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object includedViews = SearchPromotionBannerViewholderBinding.sViewsWithIds;
                    // Count 9, slots 0 to 8. Every view passed to the constructor has its tag
                    // cleared, and so does slot 0.
                    Object[] children = ViewDataBinding.mapBindings(view, 9, null, SearchPromotionBannerViewholderBinding.sViewsWithIds);
                    AppCompatImageView firstIcon = (AppCompatImageView) children[2];
                    AppCompatImageView secondIcon = (AppCompatImageView) children[8];
                    AppCompatImageView badgeIcon = (AppCompatImageView) children[1];
                    RecyclerView firstRecycler = (RecyclerView) children[7];
                    RecyclerView secondRecycler = (RecyclerView) children[6];
                    AppCompatTextView titleText = (AppCompatTextView) children[5];
                    AppCompatTextView subtitleText = (AppCompatTextView) children[3];
                    AppCompatTextView moreText = (AppCompatTextView) children[4];
                    SearchPromotionBannerViewholderBinding binding = new SearchPromotionBannerViewholderBinding(null, view, firstIcon, badgeIcon, firstRecycler, secondRecycler, titleText, subtitleText, moreText);
                    binding.dirtyFlags = -1L;
                    binding.firstIcon.setTag(null);
                    binding.badgeIcon.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.firstRecycler.setTag(null);
                    binding.secondRecycler.setTag(null);
                    binding.titleText.setTag(null);
                    binding.subtitleText.setTag(null);
                    binding.moreText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 187:
                {
                    if (!"layout/search_result_activity_kot_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_result_activity_kot is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = SearchResultActivityKotBinding.sViewsWithIds;
                    // Count 10, slots 0 to 9. Slot 0 is cast to FrameLayout here, not
                    // ConstraintLayout, so the root type of this layout must stay a FrameLayout.
                    Object[] children = ViewDataBinding.mapBindings(view, 10, null, SearchResultActivityKotBinding.sViewsWithIds);
                    GMKTAppHeaderBar headerBar = (GMKTAppHeaderBar) children[4];
                    GMKTNavigationBar navigationBar = (GMKTNavigationBar) children[7];
                    FrameLayout contentFrame = (FrameLayout) children[8];
                    FrameLayout bottomFrame = (FrameLayout) children[9];
                    FrameLayout overlayFrame = (FrameLayout) children[5];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[2];
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[3];
                    ProgressBar progressBar = (ProgressBar) children[6];
                    View dimView = (View) children[1];
                    SearchResultActivityKotBinding binding = new SearchResultActivityKotBinding(null, view, navigationBar, bottomFrame, overlayFrame, closeIcon, loadingAnimation, dimView);
                    binding.dirtyFlags = -1L;
                    binding.closeIcon.setTag(null);
                    binding.loadingAnimation.setTag(null);
                    ((FrameLayout) children[0]).setTag(null);
                    binding.dimView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 188:
                if (!"layout/search_result_fragment_kot_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for search_result_fragment_kot is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SearchResultFragmentKotBinding(view);
            case 189:
                {
                    if (!"layout/search_result_lp_activity_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_result_lp_activity is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdToIndex = SearchResultLpActivityBinding.sViewsWithIds;
                    // Count 12, slots 0 to 11. Like case 187, slot 0 is a FrameLayout. The app bar
                    // and collapsing toolbar sit in slots 4 and 5.
                    Object[] children = ViewDataBinding.mapBindings(view, 12, null, SearchResultLpActivityBinding.sViewsWithIds);
                    AppBarLayout appBar = (AppBarLayout) children[4];
                    GMKTAppHeaderBar headerBar = (GMKTAppHeaderBar) children[6];
                    GMKTNavigationBar navigationBar = (GMKTNavigationBar) children[10];
                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) children[5];
                    FrameLayout contentFrame = (FrameLayout) children[9];
                    FrameLayout bottomFrame = (FrameLayout) children[11];
                    FrameLayout overlayFrame = (FrameLayout) children[7];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[2];
                    LottieAnimationViewEx loadingAnimation = (LottieAnimationViewEx) children[3];
                    ProgressBar progressBar = (ProgressBar) children[8];
                    View dimView = (View) children[1];
                    SearchResultLpActivityBinding binding = new SearchResultLpActivityBinding(null, view, appBar, navigationBar, collapsingToolbar, bottomFrame, overlayFrame, closeIcon, loadingAnimation, dimView);
                    binding.dirtyFlags = -1L;
                    binding.closeIcon.setTag(null);
                    binding.loadingAnimation.setTag(null);
                    ((FrameLayout) children[0]).setTag(null);
                    binding.dimView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 190:
                {
                    if (!"layout/search_satisfaction_viewholder_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_satisfaction_viewholder is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdToIndex = SearchSatisfactionViewholderBinding.sViewsWithIds;
                    // Count 12, slots 0 to 11.
                    Object[] children = ViewDataBinding.mapBindings(view, 12, null, SearchSatisfactionViewholderBinding.sViewsWithIds);
                    AppCompatTextView titleText = (AppCompatTextView) children[10];
                    ConstraintLayout containerLayout = (ConstraintLayout) children[5];
                    ConstraintLayout headerLayout = (ConstraintLayout) children[4];
                    ConstraintLayout contentLayout = (ConstraintLayout) children[1];
                    ConstraintLayout footerLayout = (ConstraintLayout) children[8];
                    AppCompatImageView closeIcon = (AppCompatImageView) children[11];
                    ConstraintLayout badgeLayout = (ConstraintLayout) children[6];
                    AppCompatTextView countText = (AppCompatTextView) children[7];
                    AppCompatTextView priceText = (AppCompatTextView) children[3];
                    AppCompatTextView discountText = (AppCompatTextView) children[9];
                    AppCompatTextView originalPriceText = (AppCompatTextView) children[2];
                    SearchSatisfactionViewholderBinding binding = new SearchSatisfactionViewholderBinding(null, view, containerLayout, headerLayout, contentLayout, badgeLayout, countText, priceText, originalPriceText);
                    binding.dirtyFlags = -1L;
                    binding.containerLayout.setTag(null);
                    binding.headerLayout.setTag(null);
                    binding.contentLayout.setTag(null);
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.badgeLayout.setTag(null);
                    binding.countText.setTag(null);
                    binding.priceText.setTag(null);
                    binding.originalPriceText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 191:
                {
                    if (!"layout/search_sort_fragment_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for search_sort_fragment is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = SearchSortFragmentBinding.sViewsWithIds;
                    // Count 2. Slot 1 is the only view passed on, and slot 0 only loses its tag.
                    Object[] children = ViewDataBinding.mapBindings(view, 2, null, SearchSortFragmentBinding.sViewsWithIds);
                    RecyclerViewCompat recyclerView = (RecyclerViewCompat) children[1];
                    SearchSortFragmentBinding binding = new SearchSortFragmentBinding(null, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 192:
                if (!"layout/section_action_btn_component_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for section_action_btn_component is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionActionBtnComponentBinding(view);
            case 193:
                if (!"layout/section_action_btn_component2_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for section_action_btn_component2 is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionActionBtnComponent2Binding(view);
            case 194:
                {
                    if (!"layout/section_air_latest_search_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for section_air_latest_search is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdIndex = SectionAirLatestSearchBinding.sViewsWithIds;
                    // Count 3. The tab layout's tag is cleared but the pager's is not.
                    Object[] children = ViewDataBinding.mapBindings(view, 3, null, SectionAirLatestSearchBinding.sViewsWithIds);
                    TabLayout tabLayout = (TabLayout) children[1];
                    ViewPager2 viewPager = (ViewPager2) children[2];
                    SectionAirLatestSearchBinding binding = new SectionAirLatestSearchBinding(null, view, tabLayout, viewPager);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.tabLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 195:
                if (!"layout/section_air_row_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for section_air_row is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionAirRowBinding(view);
            case 196:
                if (!"layout/section_banner_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for section_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionBannerBinding(view);
            case 197:
                {
                    if (!"layout/section_banner_b_child_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for section_banner_b_child is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object ids = SectionBannerBChildBinding.sViewsWithIds;
                    // Count 7, slots 0 to 6. Only the background image and the title text go into
                    // the constructor.
                    Object[] children = ViewDataBinding.mapBindings(view, 7, null, SectionBannerBChildBinding.sViewsWithIds);
                    CardView cardView = (CardView) children[1];
                    AppCompatImageView logoImage = (AppCompatImageView) children[5];
                    AppCompatImageView iconImage = (AppCompatImageView) children[3];
                    AppCompatImageView backgroundImage = (AppCompatImageView) children[2];
                    RelativeLayout contentLayout = (RelativeLayout) children[4];
                    TextView titleText = (TextView) children[6];
                    SectionBannerBChildBinding binding = new SectionBannerBChildBinding(null, view, backgroundImage, titleText);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 198:
                if (!"layout/section_banner_c_0".equals(tag)) {
                    String message = E0_2.B(tag, "The tag for section_banner_c is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SectionBannerCBinding(view);
            case 199:
                {
                    if (!"layout/section_banner_child_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for section_banner_child is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = SectionBannerChildBinding.sViewsWithIds;
                    // Count 2, the smallest table in this method: slot 0 for the tag and slot 1
                    // for the image.
                    Object[] children = ViewDataBinding.mapBindings(view, 2, null, SectionBannerChildBinding.sViewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) children[1];
                    SectionBannerChildBinding binding = new SectionBannerChildBinding(null, view, imageView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            case 200:
                {
                    if (!"layout/section_banner_curation_0".equals(tag)) {
                        String message = E0_2.B(tag, "The tag for section_banner_curation is invalid. Received: ");
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIds = SectionBannerCurationBinding.sViewsWithIds;
                    // Count 4, slots 0 to 3. Slot 1 is an optional include rather than a plain
                    // view.
                    Object[] children = ViewDataBinding.mapBindings(view, 4, null, SectionBannerCurationBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) children[2];
                    Object listChild = children[1];
                    // Same optional-include rule as case 177. A null slot 1 gives a null
                    // listHolder, and a present one is handed to
                    // SectionBannerCurationIncludeBinding.bind.
                    SectionBannerCurationIncludeBinding listHolder = listChild != null ? SectionBannerCurationIncludeBinding.bind((View) listChild) : null;
                    TouchAwareRecyclerView recyclerView = (TouchAwareRecyclerView) children[3];
                    SectionBannerCurationBinding binding = new SectionBannerCurationBinding(null, view, listHolder, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) children[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            // Codes outside 151 to 200 yield null here, not an exception. A caller must tell "not
            // mine" apart from a failure by the null result alone.
            default:
                return null;
        }
    }

    /**
     * Lists the mappers of the other modules. Each call builds a new ArrayList with new mapper
     * instances, so a caller can keep or change the list without affecting later calls.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 7 matches the seven mappers added below. Adding one more only makes the list
        // grow.
        ArrayList list = new ArrayList<>(7);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.ebay.kr.ralmelix.feature.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.ui.DataBinderMapperImpl());
        list.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
        list.add(new com.ebay.kr.picturepicker.DataBinderMapperImpl());
        list.add(new com.ralmelix.gds.DataBinderMapperImpl());
        return list;
    }

    /**
     * Overload for an array of root views. It returns a binding only for code 170. An empty array,
     * an unmapped layoutId or any other code returns null. A mapped layoutId with a null or wrong
     * tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so an empty input never throws
        // ArrayIndexOutOfBoundsException.
        if (views.length != 0) {
            // SparseIntArray.get returns 0 for a key it does not hold. So 0 means "no binding
            // here", and every real code has to be positive. An unmapped layoutId therefore ends
            // in null rather than an exception.
            int code = LAYOUT_CODES.get(layoutId);
            if (code > 0) {
                // Only the first view's tag is checked. The remaining entries of views are passed
                // to the constructor without any tag check.
                Object tag = views[0].getTag();
                // A tag is required once the layoutId is known to be mapped. A null tag fails with
                // a plain RuntimeException. The IllegalArgumentException below is kept for a tag
                // that is present but wrong.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Code 170 is the only code this overload builds. Every other mapped code falls
                // through to null, even codes that createBinding4 can build from a single view.
                if (code == 170) {
                    if (!"layout/rolling_text_view_0".equals(tag)) {
                        throw new IllegalArgumentException(E0_2.B(tag,
                                "The tag for rolling_text_view is invalid. Received: "));
                    }
                    // Same constructor and same array form as case 170 in createBinding4, so both
                    // paths build rolling_text_view alike.
                    return new RollingTextViewBinding(views);
                }
            }
        }
        return null;
    }
}
