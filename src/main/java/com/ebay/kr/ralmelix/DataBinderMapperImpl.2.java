package com.ebay.kr.ralmelix;

import binding.HomeShoppingAlarmFragmentBinding;
import binding.HomeShoppingCornerFragmentBinding;
import app.ui.binding.TextDescriptionBinding;
import app.ui.binding.SelectableTextBinding;
import app.ui.binding.LoginPromptBinding;
import app.ui.binding.WebViewBinding2;
import app.ui.binding.SearchInputBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.SyroTroItemBinding;
import app.ui.binding.CountBadgeBinding;
import app.ui.binding.TrackedTextBinding;
import app.ui.binding.ContentGroupItemBinding;
import app.ui.binding.ContentGroupItemBinding2;
import binding.HomeShoppingAlarmMyvodBroadcastContainerBinding;
import app.ui.binding.SyroTroBinding2;
import app.ui.binding.ImageBinding2;
import app.ui.binding.CategoryTabBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ClickableTextBinding2;
import app.ui.binding.DialogRowBinding;
import app.ui.binding.ItemCardActionBinding2;
import app.ui.binding.AlertTrackingBinding;
import app.ui.binding.CornerAlarmTabBinding;
import app.ui.binding.ItemBinding2;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.TabPagerBinding2;
import app.ui.binding.SyroTroCornerBinding2;
import app.ui.binding.CornerTabItemBinding;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.ImageTextBinding3;
import app.ui.binding.ItemSelectionBinding;
import app.ui.binding.RecyclerViewBinding2;
import app.ui.binding.CornerTabBinding;
import app.ui.binding.CouponBannerBinding;
import app.ui.binding.RecyclerBinding9;
import app.ui.binding.SyroTroAlarmAgreeBinding;
import app.ui.binding.AlarmItemBinding;
import app.ui.binding.CornerBestItemBinding;
import app.ui.binding.ProductCardBinding2;
import app.ui.binding.ButtonRecyclerBinding;
import app.ui.binding.HeaderBinding6;
import app.ui.binding.TextBinding;
import app.ui.binding.CornerCompanyBinding;
import app.ui.binding.ExpandableRecyclerBinding;
import app.ui.binding.DescriptionBinding;
import app.ui.binding.WidgetConfigureBinding;
import app.ui.binding.WidgetConfigureBindingImpl;
import app.ui.binding.ViewDataHolder;
import app.ui.binding.AppWidgetBinding;
import app.ui.binding.AppWidgetConfigureBindingImpl;
import app.ui.binding.PairLayoutBinding;
import app.ui.binding.RecyclerListBinding4;
import app.ui.binding.AlarmItemDialogBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.compose.foundation.layout.E0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.util3.SqlBuilder;
import com.ebay.kr.gmarketui.widget.RollingTextView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;
import com.ebay.kr.main.domain.search.category.ui.ExpandableLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Maps a numeric layout ID to the binding class for that layout. Each case accepts only its own
 * "layout/<name>_0" tag and throws IllegalArgumentException on any other. An ID with no case
 * returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * layoutId selects the case (1 to 50) and tag must equal that layout's tag string exactly.
     * Callers must handle a null return for unlisted IDs. They must expect an exception when the
     * ID is listed but the tag does not match.
     */
    public static ViewDataBinding createBinding(int layoutId, View view, Object tag) {
        switch (layoutId) {
            case 1:
                // equals is called on the literal, so a null tag fails the check and ends in the
                // IllegalArgumentException rather than a NullPointerException.
                if ("layout/app_widget_configure_controller_0".equals(tag)) {
                    return new WidgetConfigureBindingImpl(view);
                }
                // The message names the expected layout, and the received tag is passed in with it
                // so a mismatch shows what arrived instead.
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for app_widget_configure_controller is invalid. Received: "));
            case 2:
                if ("layout/app_widget_quick_link_configure_activity_0".equals(tag)) {
                    Object staticIncludes = AppWidgetConfigureBindingImpl.includes;
                    // The slots read below run from 0 to 4, which matches the count of 5 passed
                    // here. If the layout gains or loses a slot, keep the count and the reads in
                    // step.
                    Object[] array = ViewDataBinding.mapBindings(view, 5, AppWidgetConfigureBindingImpl.includes, AppWidgetConfigureBindingImpl.viewIdsWithIds);
                    // Slot 3 may be null. It is passed to the constructor as it is and is only
                    // linked back further down when present.
                    final WidgetConfigureBinding obj2 = (WidgetConfigureBinding) array[3];
                    Object currentView = array[1];
                    // Slot 1 is optional, so bind only runs when the slot holds a view and never
                    // receives null.
                    if (currentView != null) {
                        SqlBuilder.bind((View) currentView);
                    }
                    ViewDataHolder holder;
                    // This labeled block gives holder exactly one value. It is null when slot 2 is
                    // empty and a full holder when every required ID resolves. Otherwise the block
                    // is left by throwing.
                    lookup: {
                        Object obj3 = array[2];
                        if (obj3 != null) {
                            final View itemView = (View) obj3;
                            // n records the first ID whose lookup came back null, and the
                            // exception names that ID. The IDs are checked in ascending order, so
                            // with several missing only the lowest is reported.
                            int n;
                            // Some lookups in this chain only confirm that a view is present, and
                            // their result is not kept. A missing one still aborts the whole
                            // binding, so removing a view from the layout needs its check removed
                            // too.
                            if ((ImageView) ViewBindings.findChildViewById(itemView, 2131362854) == null) {
                                n = 2131362854;
                            }
                            else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131362951) == null) {
                                n = 2131362951;
                            }
                            else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363042) == null) {
                                n = 2131363042;
                            }
                            else {
                                final ImageView view2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363081);
                                if (view2 == null) {
                                    n = 2131363081;
                                }
                                else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363082) == null) {
                                    n = 2131363082;
                                }
                                else if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363118) == null) {
                                    n = 2131363118;
                                }
                                else {
                                    final ImageView view3 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363143);
                                    if (view3 == null) {
                                        n = 2131363143;
                                    }
                                    else {
                                        final ImageView view4 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363144);
                                        if (view4 == null) {
                                            n = 2131363144;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363269) == null) {
                                            n = 2131363269;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363296) == null) {
                                            n = 2131363296;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363326) == null) {
                                            n = 2131363326;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363340) == null) {
                                            n = 2131363340;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363621) == null) {
                                            n = 2131363621;
                                        }
                                        else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363625) == null) {
                                            n = 2131363625;
                                        }
                                        else {
                                            final TextView view5 = (TextView) ViewBindings.findChildViewById(itemView, 2131364033);
                                            if (view5 == null) {
                                                n = 2131364033;
                                            }
                                            else {
                                                final TextView view6 = (TextView) ViewBindings.findChildViewById(itemView, 2131364036);
                                                if (view6 == null) {
                                                    n = 2131364036;
                                                }
                                                else {
                                                    final TextView view7 = (TextView) ViewBindings.findChildViewById(itemView, 2131364164);
                                                    if (view7 == null) {
                                                        n = 2131364164;
                                                    }
                                                    else {
                                                        final TextView view8 = (TextView) ViewBindings.findChildViewById(itemView, 2131364165);
                                                        if (view8 == null) {
                                                            n = 2131364165;
                                                        }
                                                        else {
                                                            final TextView view9 = (TextView) ViewBindings.findChildViewById(itemView, 2131364274);
                                                            if (view9 == null) {
                                                                n = 2131364274;
                                                            }
                                                            else {
                                                                final TextView view10 = (TextView) ViewBindings.findChildViewById(itemView, 2131364275);
                                                                if (view10 == null) {
                                                                    n = 2131364275;
                                                                }
                                                                else {
                                                                    final TextView view11 = (TextView) ViewBindings.findChildViewById(itemView, 2131364405);
                                                                    if (view11 == null) {
                                                                        n = 2131364405;
                                                                    }
                                                                    else {
                                                                        final TextView view12 = (TextView) ViewBindings.findChildViewById(itemView, 2131364406);
                                                                        if (view12 == null) {
                                                                            n = 2131364406;
                                                                        }
                                                                        else {
                                                                            final TextView view13 = (TextView) ViewBindings.findChildViewById(itemView, 2131364451);
                                                                            if (view13 == null) {
                                                                                n = 2131364451;
                                                                            }
                                                                            else {
                                                                                // The root of the block is cast to RelativeLayout. A
                                                                                // root of another type throws ClassCastException
                                                                                // here, after all the ID checks have passed.
                                                                                holder = new ViewDataHolder((RelativeLayout) itemView, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12, view13);
                                                                                break lookup;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only after a lookup returned null. getResourceName turns the
                            // integer ID into its resource name so the message is readable.
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(n)));
                        }
                        // An empty slot 2 means the block is not in this layout, and the binding
                        // is built with a null holder instead of failing.
                        holder = null;
                    }
                    ImageView unusedImage = (ImageView) array[4];
                    AppWidgetConfigureBindingImpl binding = new AppWidgetConfigureBindingImpl(null, view, obj2, holder);
                    // -1L has all 64 bits set, so every tracked field starts out marked dirty
                    // before the first invalidateAll.
                    binding.dirtyFlags = -1L;
                    ViewDataBinding contained = binding.configureController;
                    if (contained != null) {
                        // The link is only made when the included controller exists. An empty slot
                        // 3 skips it, and the constructor already accepted the null.
                        contained.i = binding;
                    }
                    ((ConstraintLayout) array[0]).setTag(null);
                    // The tags on the child views are cleared first. The binding is then attached
                    // to the root before the first invalidation.
                    binding.setRootTag(view);
                    // This is the last step, taken after fields, links and tags are settled, so
                    // the first pass sees a complete binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for app_widget_quick_link_configure_activity is invalid. Received: "));
            case 3:
                if ("layout/app_widget_search_configure_activity_0".equals(tag)) {
                    Object staticIncludes = AppWidgetBinding.includes;
                    // Same shape as the quick link case: count 5, with slots 0 to 4 read, slot 2
                    // as an optional block and slot 3 as the controller.
                    Object[] array2 = ViewDataBinding.mapBindings(view, 5, AppWidgetBinding.includes, AppWidgetBinding.viewIdsWithIds);
                    final WidgetConfigureBinding controller = (WidgetConfigureBinding) array2[3];
                    Object currentView = array2[1];
                    if (currentView != null) {
                        SqlBuilder.bind((View) currentView);
                    }
                    com.google.firebase.messaging.n_2 searchHolder;
                    lookup: {
                        Object obj3 = array2[2];
                        if (obj3 != null) {
                            final View itemView = (View) obj3;
                            // Only five IDs are required for this block, checked in ascending
                            // order. The first one that returns null is the one reported.
                            int n;
                            // This lookup only checks presence, and its result is not passed to
                            // the holder.
                            if ((ImageView) ViewBindings.findChildViewById(itemView, 2131363082) == null) {
                                n = 2131363082;
                            }
                            else {
                                final ImageView view2 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363143);
                                if (view2 == null) {
                                    n = 2131363143;
                                }
                                else {
                                    final ImageView view3 = (ImageView) ViewBindings.findChildViewById(itemView, 2131363144);
                                    if (view3 == null) {
                                        n = 2131363144;
                                    }
                                    else if ((RelativeLayout) ViewBindings.findChildViewById(itemView, 2131363625) == null) {
                                        n = 2131363625;
                                    }
                                    else {
                                        final TextView view4 = (TextView) ViewBindings.findChildViewById(itemView, 2131364451);
                                        if (view4 == null) {
                                            n = 2131364451;
                                        }
                                        else {
                                            searchHolder = new com.google.firebase.messaging.n_2((RelativeLayout) itemView, view2, view3, view4, 2);
                                            break lookup;
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(n)));
                        }
                        // An empty slot 2 leaves searchHolder null, and the binding accepts that.
                        searchHolder = null;
                    }
                    ImageView unusedImage = (ImageView) array2[4];
                    AppWidgetBinding binding = new AppWidgetBinding(null, view, controller, searchHolder);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding contained = binding.configureController;
                    if (contained != null) {
                        contained.i = binding;
                    }
                    ((ConstraintLayout) array2[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for app_widget_search_configure_activity is invalid. Received: "));
            case 4:
                if ("layout/category_fragment_0".equals(tag)) {
                    Object staticViewIds = RecyclerListBinding4.viewIdsWithIds;
                    // No includes are passed for this layout. Slot 1 is still treated as an
                    // optional block, and slots 0 to 5 are read, matching the count of 6.
                    final Object[] array3 = ViewDataBinding.mapBindings(view, 6, null, RecyclerListBinding4.viewIdsWithIds);
                    PairLayoutBinding errorBinding;
                    lookup: {
                        Object obj1 = array3[1];
                        if (obj1 != null) {
                            final View itemView = (View) obj1;
                            // n2 is set to each ID just before its check, so when a check fails n2
                            // already names that ID. For example, if the second lookup returns
                            // null, n2 holds 2131362520 when the exception is built.
                            int n2 = 2131362519;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362519) != null) {
                                n2 = 2131362520;
                                if ((ImageView) ViewBindings.findChildViewById(itemView, 2131362520) != null) {
                                    n2 = 2131362521;
                                    final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131362521);
                                    if (constraintLayout != null) {
                                        n2 = 2131362522;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362522) != null) {
                                            n2 = 2131362523;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(itemView, 2131362523) != null) {
                                                n2 = 2131363374;
                                                if ((LottieAnimationViewEx) ViewBindings.findChildViewById(itemView, 2131363374) != null) {
                                                    // Only the root and the inner ConstraintLayout are
                                                    // kept. The other lookups only guard that the views
                                                    // exist.
                                                    errorBinding = new PairLayoutBinding((ConstraintLayout) itemView, constraintLayout, 0);
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(n2)));
                        }
                        // An empty slot 1 gives a null errorBinding rather than an exception.
                        errorBinding = null;
                    }
                    ConstraintLayout unusedLayout = (ConstraintLayout) array3[4];
                    RecyclerView firstList = (RecyclerView) array3[2];
                    // The two lists come from slots 2 and 5. The constructor takes them in that
                    // order, which does not follow slot order.
                    RecyclerView secondList = (RecyclerView) array3[5];
                    View divider = (View) array3[3];
                    RecyclerListBinding4 binding = new RecyclerListBinding4(null, view, errorBinding, firstList, secondList, divider);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array3[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for category_fragment is invalid. Received: "));
            case 5:
                if ("layout/category_l_item_0".equals(tag)) {
                    Object staticViewIds = HeaderBinding6.viewIdsWithIds;
                    Object[] array4 = ViewDataBinding.mapBindings(view, 3, null, HeaderBinding6.viewIdsWithIds);
                    // Slot 0 here is kept as the container field, so its tag is cleared through
                    // that field instead of a cast of slot 0.
                    HeaderBinding6 binding = new HeaderBinding6(null, view, (ConstraintLayout) array4[0], (AppCompatImageView) array4[1], (AppCompatTextView) array4[2]);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for category_l_item is invalid. Received: "));
            case 6:
                if ("layout/category_m_item_0".equals(tag)) {
                    Object staticViewIds = ExpandableRecyclerBinding.viewIdsWithIds;
                    Object[] array5 = ViewDataBinding.mapBindings(view, 4, null, ExpandableRecyclerBinding.viewIdsWithIds);
                    // Constructor order is slots 0, 2, 3, 1, so the text view from slot 1 is
                    // passed last.
                    ExpandableRecyclerBinding binding = new ExpandableRecyclerBinding(null, view, (ExpandableLayout) array5[0], (AppCompatImageView) array5[2], (RecyclerView) array5[3], (AppCompatTextView) array5[1]);
                    binding.dirtyFlags = -1L;
                    binding.expandableLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for category_m_item is invalid. Received: "));
            case 7:
                if ("layout/category_s_category_item_0".equals(tag)) {
                    // Neither includes nor an ID table is passed. The count of 2 covers only slot
                    // 0 (the root) and slot 1 (the text view).
                    Object[] array6 = ViewDataBinding.mapBindings(view, 2, null, null);
                    DescriptionBinding binding = new DescriptionBinding(null, view, (AppCompatTextView) array6[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array6[0]).setTag(null);
                    // In this layout both the root and the text view carry tags, so both are
                    // cleared before the root tag is set.
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for category_s_category_item is invalid. Received: "));
            case 8:
                if ("layout/category_s_label_item_0".equals(tag)) {
                    Object[] array7 = ViewDataBinding.mapBindings(view, 2, null, null);
                    TextDescriptionBinding binding = new TextDescriptionBinding(null, view, (AppCompatTextView) array7[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array7[0]).setTag(null);
                    binding.textView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for category_s_label_item is invalid. Received: "));
            case 9:
                if ("layout/common_pip_activity_0".equals(tag)) {
                    Object staticViewIds = WebViewBinding2.viewIdsWithIds;
                    Object[] array8 = ViewDataBinding.mapBindings(view, 2, null, WebViewBinding2.viewIdsWithIds);
                    WebViewBinding2 binding = new WebViewBinding2(null, view, (WebView) array8[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array8[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for common_pip_activity is invalid. Received: "));
            case 10:
                if ("layout/content_group_item_0".equals(tag)) {
                    // This layout is built by a single-argument constructor. The tag check in
                    // front of it is the same as in the other cases.
                    return new CardItemBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for content_group_item is invalid. Received: "));
            case 11:
                if ("layout/content_group_item_bottom_sheet_fragment_0".equals(tag)) {
                    Object staticIncludes = CountBadgeBinding.includes;
                    // Slots 0 to 9 are read, matching the count of 10. The included item binding
                    // sits in slot 3.
                    Object[] array9 = ViewDataBinding.mapBindings(view, 10, CountBadgeBinding.includes, CountBadgeBinding.viewIdsWithIds);
                    final ConstraintLayout constraintLayout = (ConstraintLayout) array9[7];
                    final ContentGroupItemBinding contentGroupItemBinding = (ContentGroupItemBinding) array9[3];
                    final AppCompatImageView appCompatImageView = (AppCompatImageView) array9[8];
                    AppCompatImageView unusedImage = (AppCompatImageView) array9[9];
                    LinearLayout unusedLayout = (LinearLayout) array9[5];
                    RecyclerView unusedList = (RecyclerView) array9[6];
                    final AppCompatTextView titleView = (AppCompatTextView) array9[1];
                    final View dividerView = (View) array9[4];
                    // Arguments follow slots 7, 3, 8, 1, 4, not slot order, so keep the mapping
                    // when the layout changes.
                    CountBadgeBinding binding = new CountBadgeBinding(null, view, constraintLayout, contentGroupItemBinding, appCompatImageView, titleView, dividerView);
                    binding.dirtyFlags = -1L;
                    // The included item in slot 3 may be null, and the link back is made only when
                    // it is present.
                    ViewDataBinding contained = binding.contentGroupItem;
                    if (contained != null) {
                        contained.i = binding;
                    }
                    ((ConstraintLayout) array9[0]).setTag(null);
                    ((ConstraintLayout) array9[2]).setTag(null);
                    // Tags are cleared on slot 0, slot 2 and the title. Slot 2 is not kept as a
                    // field, so it is reached through the array.
                    binding.titleText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for content_group_item_bottom_sheet_fragment is invalid. Received: "));
            case 12:
                if ("layout/content_group_item_failure_layout_0".equals(tag)) {
                    return new ContentGroupItemBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for content_group_item_failure_layout is invalid. Received: "));
            case 13:
                if ("layout/event_banner_child_0".equals(tag)) {
                    Object staticViewIds = ImageBinding2.viewIdsWithIds;
                    Object[] array10 = ViewDataBinding.mapBindings(view, 2, null, ImageBinding2.viewIdsWithIds);
                    ImageBinding2 binding = new ImageBinding2(null, view, (AppCompatImageView) array10[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array10[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for event_banner_child is invalid. Received: "));
            case 14:
                if ("layout/event_banner_fragment_0".equals(tag)) {
                    Object staticViewIds = ListItemBinding.viewIdsWithIds;
                    Object[] array11 = ViewDataBinding.mapBindings(view, 4, null, ListItemBinding.viewIdsWithIds);
                    // The root is slot 0 but is passed second, between the image from slot 2 and
                    // the list from slot 3.
                    final AppCompatImageView imageView = (AppCompatImageView) array11[2];
                    final RelativeLayout relativeLayout = (RelativeLayout) array11[0];
                    final RecyclerView recyclerView = (RecyclerView) array11[3];
                    TextView unusedText = (TextView) array11[1];
                    ListItemBinding binding = new ListItemBinding(null, view, imageView, relativeLayout, recyclerView);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for event_banner_fragment is invalid. Received: "));
            case 15:
                if ("layout/group_detail_thumb_viewholder_0".equals(tag)) {
                    Object[] array12 = ViewDataBinding.mapBindings(view, 4, null, null);
                    // Slots map 0, 1, 3, 2 to container, image, text and overlay. All four views
                    // carry tags, so all four are cleared.
                    ItemSelectionBinding binding = new ItemSelectionBinding(null, view, (ConstraintLayout) array12[0], (AppCompatImageView) array12[1], (AppCompatTextView) array12[3], (View) array12[2]);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.thumbImage.setTag(null);
                    binding.thumbText.setTag(null);
                    binding.thumbOverlay.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for group_detail_thumb_viewholder is invalid. Received: "));
            case 16:
                if ("layout/home_header_search_bar_0".equals(tag)) {
                    Object staticViewIds = CouponBannerBinding.viewIdsWithIds;
                    // Slots 0 to 13 are read, matching the count of 14.
                    Object[] array13 = ViewDataBinding.mapBindings(view, 14, null, CouponBannerBinding.viewIdsWithIds);
                    // The constructor starts at slot 11 and does not follow slot order. Check each
                    // index against the parameter list before reordering the layout.
                    CouponBannerBinding binding = new CouponBannerBinding(null, view, (ConstraintLayout) array13[11], (ConstraintLayout) array13[1], (ConstraintLayout) array13[4], (ConstraintLayout) array13[3], (AppCompatImageView) array13[10], (AppCompatImageView) array13[5], (AppCompatImageView) array13[12], (AppCompatImageView) array13[8], (LottieAnimationViewEx) array13[7], (LottieAnimationViewEx) array13[13], (TextView) array13[2], (RollingTextView) array13[6], (View) array13[9]);
                    binding.dirtyFlags = -1L;
                    // Only the search bar, the root in slot 0 and the search text have tags to
                    // clear. The other views are left as they are.
                    binding.searchBar.setTag(null);
                    ((ConstraintLayout) array13[0]).setTag(null);
                    binding.searchText.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_header_search_bar is invalid. Received: "));
            case 17:
                if ("layout/home_shopping_alarm_agree_dialog_fragment_0".equals(tag)) {
                    return new SyroTroAlarmAgreeBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_agree_dialog_fragment is invalid. Received: "));
            case 18:
                if ("layout/home_shopping_alarm_best_item_cell_0".equals(tag)) {
                    return new AlarmItemBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_best_item_cell is invalid. Received: "));
            case 19:
                if ("layout/home_shopping_alarm_best_item_viewholder_0".equals(tag)) {
                    return new ProductCardBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_best_item_viewholder is invalid. Received: "));
            case 20:
                if ("layout/home_shopping_alarm_broadcast_date_viewholder_0".equals(tag)) {
                    Object staticViewIds = TextBinding.viewIdsWithIds;
                    Object[] array14 = ViewDataBinding.mapBindings(view, 2, null, TextBinding.viewIdsWithIds);
                    TextBinding binding = new TextBinding(null, view, (TextView) array14[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array14[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_broadcast_date_viewholder is invalid. Received: "));
            case 21:
                if ("layout/home_shopping_alarm_fragment_0".equals(tag)) {
                    Object staticViewIds = HomeShoppingAlarmFragmentBinding.viewIdsWithIds;
                    // This layout and the two corner layouts further down share one slot shape:
                    // root 0, refresh layout 1, list 2, button 3, image 4.
                    Object[] array15 = ViewDataBinding.mapBindings(view, 5, null, HomeShoppingAlarmFragmentBinding.viewIdsWithIds);
                    final AppCompatButton button = (AppCompatButton) array15[3];
                    final AppCompatImageView imageView = (AppCompatImageView) array15[4];
                    final RecyclerView recyclerView = (RecyclerView) array15[2];
                    SwipeRefreshLayout unusedRefreshLayout = (SwipeRefreshLayout) array15[1];
                    HomeShoppingAlarmFragmentBinding binding = new HomeShoppingAlarmFragmentBinding(null, view, button, imageView, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array15[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_fragment is invalid. Received: "));
            case 22:
                if ("layout/home_shopping_alarm_guide_0".equals(tag)) {
                    return new LoginPromptBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_guide is invalid. Received: "));
            case 23:
                if ("layout/home_shopping_alarm_item_dialog_fragment_0".equals(tag)) {
                    return new AlarmItemDialogBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_item_dialog_fragment is invalid. Received: "));
            case 24:
                if ("layout/home_shopping_alarm_keyword_0".equals(tag)) {
                    return new SearchInputBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_keyword is invalid. Received: "));
            case 25:
                if ("layout/home_shopping_alarm_list_viewholder_0".equals(tag)) {
                    return new SyroTroItemBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_list_viewholder is invalid. Received: "));
            case 26:
                if ("layout/home_shopping_alarm_login_container_0".equals(tag)) {
                    return new TrackedTextBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_login_container is invalid. Received: "));
            case 27:
                if ("layout/home_shopping_alarm_myvod_broadcast_container_0".equals(tag)) {
                    return new HomeShoppingAlarmMyvodBroadcastContainerBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_broadcast_container is invalid. Received: "));
            case 28:
                if ("layout/home_shopping_alarm_myvod_broadcast_item_cell_0".equals(tag)) {
                    return new SyroTroBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_broadcast_item_cell is invalid. Received: "));
            case 29:
                if ("layout/home_shopping_alarm_myvod_broadcast_keyword_item_cell_0".equals(tag)) {
                    return new CategoryTabBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_broadcast_keyword_item_cell is invalid. Received: "));
            case 30:
                if ("layout/home_shopping_alarm_myvod_header_0".equals(tag)) {
                    return new ClickableTextBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_header is invalid. Received: "));
            case 31:
                if ("layout/home_shopping_alarm_myvod_management_container_0".equals(tag)) {
                    return new DialogRowBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_management_container is invalid. Received: "));
            case 32:
                if ("layout/home_shopping_alarm_myvod_management_item_cell_0".equals(tag)) {
                    return new ItemCardActionBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_management_item_cell is invalid. Received: "));
            case 33:
                if ("layout/home_shopping_alarm_myvod_management_keyword_item_cell_0".equals(tag)) {
                    return new AlertTrackingBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_management_keyword_item_cell is invalid. Received: "));
            case 34:
                if ("layout/home_shopping_alarm_myvod_tab_0".equals(tag)) {
                    return new CornerAlarmTabBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_alarm_myvod_tab is invalid. Received: "));
            case 35:
                if ("layout/home_shopping_benefit_viewholder_0".equals(tag)) {
                    return new ItemBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_benefit_viewholder is invalid. Received: "));
            case 36:
                if ("layout/home_shopping_best_item_viewholder_0".equals(tag)) {
                    return new ProductCardBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_best_item_viewholder is invalid. Received: "));
            case 37:
                if ("layout/home_shopping_best_pick_item_viewholder_0".equals(tag)) {
                    return new ItemRowBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_best_pick_item_viewholder is invalid. Received: "));
            case 38:
                if ("layout/home_shopping_best_pick_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = TabPagerBinding2.viewIdsWithIds;
                    Object[] array16 = ViewDataBinding.mapBindings(view, 3, null, TabPagerBinding2.viewIdsWithIds);
                    // The TabLayout in slot 2 is passed before the pager in slot 1.
                    TabPagerBinding2 binding = new TabPagerBinding2(null, view, (TabLayout) array16[2], (ViewPager2) array16[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array16[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_best_pick_list_viewholder is invalid. Received: "));
            case 39:
                if ("layout/home_shopping_best_viewholder_0".equals(tag)) {
                    return new SyroTroCornerBinding2(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_best_viewholder is invalid. Received: "));
            case 40:
                if ("layout/home_shopping_bottom_company_item_viewholder_0".equals(tag)) {
                    return new CornerTabItemBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_bottom_company_item_viewholder is invalid. Received: "));
            case 41:
                if ("layout/home_shopping_bottom_company_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = ListItemBinding2.viewIdsWithIds;
                    Object[] array17 = ViewDataBinding.mapBindings(view, 3, null, ListItemBinding2.viewIdsWithIds);
                    final RecyclerView recyclerView = (RecyclerView) array17[2];
                    TextView unusedText = (TextView) array17[1];
                    ListItemBinding2 binding = new ListItemBinding2(null, view, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array17[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_bottom_company_list_viewholder is invalid. Received: "));
            case 42:
                if ("layout/home_shopping_category_item_viewholder_0".equals(tag)) {
                    return new ImageTextBinding3(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_category_item_viewholder is invalid. Received: "));
            case 43:
                if ("layout/home_shopping_category_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = RecyclerViewBinding2.viewIdsWithIds;
                    Object[] array18 = ViewDataBinding.mapBindings(view, 2, null, RecyclerViewBinding2.viewIdsWithIds);
                    RecyclerViewBinding2 binding = new RecyclerViewBinding2(null, view, (RecyclerView) array18[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array18[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_category_list_viewholder is invalid. Received: "));
            case 44:
                if ("layout/home_shopping_company_item_viewholder_0".equals(tag)) {
                    return new CornerTabBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_company_item_viewholder is invalid. Received: "));
            case 45:
                if ("layout/home_shopping_company_list_viewholder_0".equals(tag)) {
                    Object staticViewIds = RecyclerBinding9.viewIdsWithIds;
                    Object[] array19 = ViewDataBinding.mapBindings(view, 2, null, RecyclerBinding9.viewIdsWithIds);
                    // Slot 1 must be a RecyclerViewCompat. A plain RecyclerView in that position
                    // would fail this cast.
                    RecyclerBinding9 binding = new RecyclerBinding9(null, view, (RecyclerViewCompat) array19[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array19[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_company_list_viewholder is invalid. Received: "));
            case 46:
                if ("layout/home_shopping_corner_best_cell_item_0".equals(tag)) {
                    return new CornerBestItemBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_corner_best_cell_item is invalid. Received: "));
            case 47:
                if ("layout/home_shopping_corner_best_fragment_0".equals(tag)) {
                    Object staticViewIds = ButtonRecyclerBinding.viewIdsWithIds;
                    Object[] array20 = ViewDataBinding.mapBindings(view, 5, null, ButtonRecyclerBinding.viewIdsWithIds);
                    final AppCompatButton button = (AppCompatButton) array20[3];
                    final AppCompatImageView imageView = (AppCompatImageView) array20[4];
                    final RecyclerView recyclerView = (RecyclerView) array20[2];
                    SwipeRefreshLayout unusedRefreshLayout = (SwipeRefreshLayout) array20[1];
                    ButtonRecyclerBinding binding = new ButtonRecyclerBinding(null, view, button, imageView, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array20[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_corner_best_fragment is invalid. Received: "));
            case 48:
                if ("layout/home_shopping_corner_company_item_0".equals(tag)) {
                    return new CornerCompanyBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_corner_company_item is invalid. Received: "));
            case 49:
                if ("layout/home_shopping_corner_fragment_0".equals(tag)) {
                    Object staticViewIds = HomeShoppingCornerFragmentBinding.viewIdsWithIds;
                    Object[] array21 = ViewDataBinding.mapBindings(view, 5, null, HomeShoppingCornerFragmentBinding.viewIdsWithIds);
                    final AppCompatButton button = (AppCompatButton) array21[3];
                    final AppCompatImageView imageView = (AppCompatImageView) array21[4];
                    // Unlike the alarm fragment, the list in slot 2 here is cast to
                    // RecyclerViewCompat, so the two layouts cannot swap list types.
                    final RecyclerViewCompat recyclerView = (RecyclerViewCompat) array21[2];
                    SwipeRefreshLayout unusedRefreshLayout = (SwipeRefreshLayout) array21[1];
                    HomeShoppingCornerFragmentBinding binding = new HomeShoppingCornerFragmentBinding(null, view, button, imageView, recyclerView);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) array21[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_corner_fragment is invalid. Received: "));
            case 50:
                if ("layout/home_shopping_corner_timetable_date_item_cell_0".equals(tag)) {
                    return new SelectableTextBinding(view);
                }
                throw new IllegalArgumentException(E0_2.B(tag, "The tag for home_shopping_corner_timetable_date_item_cell is invalid. Received: "));
            // Unlisted IDs return null instead of throwing, unlike a tag mismatch on a listed ID.
            default:
                return null;
        }
    }
}
