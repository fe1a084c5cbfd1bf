/*
 * Renders a banner-notice section made of a header and a nested horizontal list. The header
 * background is a left-to-right gradient built from up to three of the item's colors. The title
 * and "more" areas open landing URLs and record click tracking, and the list gets one child item
 * per component of the first tab. The B3 and C3 templates hide the header texts, attach a scroll
 * listener and paint a fading bottom divider; other templates remove both. Impression tracking is
 * posted on each lifecycle resume, but only between onShown, which registers the holder as an
 * observer, and stopAnimation, which unregisters it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import app.ui.binding.HeaderBinding2;
import app.ui.binding.RecyclerSectionBinding2;
import app.ui.binding.ItemCardInfoBinding2;

import androidx.core.content.res.ResourcesCompat;

import app.decoration.GridSpacingItemDecoration;

import app.home.welvoria.SectionScrollListener;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;

import app.home.model2.BannerComponentModel;
import app.home.model2.BannerNoticeBChildItem;
import app.home.model2.BannerNoticeBViewData;
import app.home.model2.TitleComponentModel;

import app.shared.ClickTracker;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ItemTextUtils;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import color.ColorParser;

import java.util.ArrayList;
import java.util.List;

import util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.collections.CollectionsKt;

import util.ViewUtils;

import viewholder.BaseTrackingViewHolder;

import app.view.listener.ViewLifecycleListener;

import log.LogDispatcher;

import app.navigation.UrlExecutorFactory;

/**
 * getItem() is cast to BannerNoticeBViewData throughout, so every bound item must be of that type
 * or the casts fail.
 */
public final class DealViewHolder extends BaseTrackingViewHolder implements DefaultLifecycleObserver, ViewLifecycleListener {
    /**
     * Child adapter, created on first access in the constructor and reused across binds; each bind
     * replaces its content with submitItems.
     */
    public final Lazy adapter;
    /**
     * Set to the number of components minus one only for the B3 and C3 templates; binds of other
     * templates leave the previous value in place.
     */
    public int lastPosition;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Built once around the header binding and this holder. bindData adds it for the B3 and C3
     * templates and removes it for the others.
     */
    public final SectionScrollListener pageListener;
    public final ContentViewModel viewModel;
    /**
     * Filled by DealClickListener on the first detail click and kept for reuse; this class never
     * clears it.
     */
    public PopupWindow detailPopup;

    private DealViewHolder(HeaderBinding2 binding, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        super(binding);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.adapter = LazyKt.lazy(new ServiceProvider(27));
        ItemCardInfoBinding2 itemCardInfoBinding = ((HeaderBinding2) this.binding).includedLayout;
        // Passes this holder to the included header layout binding; the click methods below are
        // the callbacks that binding invokes.
        itemCardInfoBinding.setProductInfo(this);
        TextView titleView = itemCardInfoBinding.titleView;
        titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(), R.font.museo_slab_700));
        // Title and extra views get the same font and a size of 20 in unit 1 of setTextSize
        // (TypedValue.COMPLEX_UNIT_DIP).
        titleView.setTextSize(1, 20.0F);
        TextView extraView = itemCardInfoBinding.extraView;
        extraView.setTypeface(ResourcesCompat.getFont(extraView.getContext(), R.font.museo_slab_700));
        extraView.setTextSize(1, 20.0F);
        RecyclerView recyclerView = ((HeaderBinding2) this.binding).recyclerView;
        recyclerView.setAdapter((GroupedAdapter) this.adapter.getValue());
        float f = 8;
        float f2 = 16;
        // Spacings are 8 and 16 times the system display density, truncated to int. For example,
        // at density 2.625, 8 becomes 21 and 16 becomes 42 pixels. The other arguments 0, 3, 0 and
        // 2 go to GridSpacingItemDecoration unchanged.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, (int) (Resources.getSystem().getDisplayMetrics().density * f), (int) (f * Resources.getSystem().getDisplayMetrics().density), (int) (Resources.getSystem().getDisplayMetrics().density * f2), (int) (f2 * Resources.getSystem().getDisplayMetrics().density), 3, 0, 2));
        // The listener receives the header binding, the constant 2 and this holder; it only runs
        // while bindData keeps it attached.
        this.pageListener = new SectionScrollListener(binding, 2, this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        // Posts one impression per resume while this holder is a registered observer. A missing
        // title component posts null tracking data.
        TitleComponentModel titleModel = ((BannerNoticeBViewData) getItem()).data.getTitleComponent();
        UTSTrackingDataV2 impressionUts = titleModel != null ? titleModel.getImpressionUts() : null;
        this.viewModel.postUtsTracking(impressionUts);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final boolean isActive() {
        // True only when the title component exists and its landing URL passes
        // AppUtils.isNotNullOrEmpty; with no title component the holder counts as inactive.
        TitleComponentModel titleModel = ((BannerNoticeBViewData) getItem()).data.getTitleComponent();
        return AppUtils.isNotNullOrEmpty(titleModel != null ? titleModel.getLandingUrl() : null);
    }

    @Override
    public final void onShown() {
        // LifecycleRegistry ignores an observer that is already added, so repeated calls register
        // it once. If the lifecycle is already resumed, registering dispatches onResume at once
        // and posts an impression.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        // Pairs with onShown so that no impressions are posted while the holder is not shown.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onTitleClick(View view) {
        // The landing URL is opened first, then the click is tracked with the title's uts data
        // read again from the item. Without a title component or landing URL, neither happens. The
        // final argument 60 goes to ClickTracker unchanged.
        TitleComponentModel titleModel = ((BannerNoticeBViewData) getItem()).data.getTitleComponent();
        if (titleModel != null) {
            String landingUrl = titleModel.getLandingUrl();
            if (landingUrl != null) {
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                View itemView = this.itemView;
                urlExecutorFactory.resolveExecutorFromString(itemView.getContext(), landingUrl, false, true).execute(itemView.getContext());
                TitleComponentModel clickedModel = ((BannerNoticeBViewData) getItem()).data.getTitleComponent();
                ClickTracker.trackClick(view, clickedModel != null ? clickedModel.getUts() : null, null, null, null, null, 60);
            }
        }
    }

    @Override
    public final void onExtraClick(View view) {
        // Follows the same steps as onTitleClick but uses the shortcut landing URL, so the title
        // and "more" areas can lead to different targets.
        TitleComponentModel titleModel = ((BannerNoticeBViewData) getItem()).data.getTitleComponent();
        if (titleModel != null) {
            String moreLandingUrl = titleModel.getShortcutLandingUrl();
            if (moreLandingUrl != null) {
                UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
                View itemView = this.itemView;
                urlExecutorFactory.resolveExecutorFromString(itemView.getContext(), moreLandingUrl, false, true).execute(itemView.getContext());
                TitleComponentModel clickedModel = ((BannerNoticeBViewData) getItem()).data.getTitleComponent();
                ClickTracker.trackClick(view, clickedModel != null ? clickedModel.getUts() : null, null, null, null, null, 60);
            }
        }
    }

    /** The header's root click (ViewLifecycleListener's first slot, as ProductItemBinding sends it): the title click. */
    @Override
    public final void onViewAttached(View view) {
        onTitleClick(view);
    }

    /** The header's badge click (ViewLifecycleListener's second slot): the "more" click. */
    @Override
    public final void onViewDetached(View view) {
        onExtraClick(view);
    }

    public DealViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        // Inflates the section layout against the parent with attach set to false, then delegates
        // to the private constructor.
        this((HeaderBinding2) ItemTextUtils.inflateBinding(parent, R.layout.section_banner_notice_b, parent, false), lifecycleOwner, viewModel);
    }

    @Override
    public final void bindData(DiffableItem item) {
        // The header is styled first, then the first tab's children are bound. A null title
        // component skips all header styling but still binds the children.
        BannerNoticeBViewData itemInfo = (BannerNoticeBViewData) item;
        TitleComponentModel info = itemInfo.data.getTitleComponent();
        if (info != null) {
            String bgColor = info.getBgColor();
            Integer parsedColor;
            int baseColor;
            // The base color uses parseColorOrNull and falls back to the white resource when
            // bgColor is null or unparseable. The second and third colors use parseColor; a
            // failure is logged and replaced with -16777216.
            if (bgColor != null && (parsedColor = ColorParser.parseColorOrNull(bgColor)) != null) {
                baseColor = parsedColor;
            } else {
                baseColor = this.itemView.getContext().getColor(R.color.white);
            }
            // Stops are gathered in order base, bgColor2, bgColor3. For example, setting only
            // bgColor2 gives two stops, and setting both gives three.
            ArrayList colorList = kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{baseColor});
            if (info.getBgColor2() != null) {
                String bgColor2 = info.getBgColor2();
                Object result;
                try {
                    result = ResultJvm.constructor_impl(ColorParser.parseColor(bgColor2));
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                Throwable error = ResultJvm.exceptionOrNull_impl(result);
                if (error != null) {
                    LogDispatcher.instance.logException(error);
                    result = -16777216;
                }
                colorList.add(Integer.valueOf(((Number) result).intValue()));
            }
            if (info.getBgColor3() != null) {
                String bgColor3 = info.getBgColor3();
                Object result;
                try {
                    result = ResultJvm.constructor_impl(ColorParser.parseColor(bgColor3));
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                Throwable error = ResultJvm.exceptionOrNull_impl(result);
                if (error != null) {
                    LogDispatcher.instance.logException(error);
                    result = -16777216;
                }
                colorList.add(Integer.valueOf(((Number) result).intValue()));
            }
            // A gradient needs at least two colors, so repeat the base color
            if (colorList.size() == 1) {
                // Re-parses bgColor with parseColor rather than reusing baseColor. If bgColor was
                // unparseable, the base is white and this step logs the error and adds -16777216.
                // If bgColor is null, nothing is added and one color remains.
                String bgColor4 = info.getBgColor();
                if (bgColor4 != null) {
                    Object result;
                    try {
                        result = ResultJvm.constructor_impl(ColorParser.parseColor(bgColor4));
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable error = ResultJvm.exceptionOrNull_impl(result);
                    if (error != null) {
                        LogDispatcher.instance.logException(error);
                        result = -16777216;
                    }
                    colorList.add(Integer.valueOf(((Number) result).intValue()));
                }
            }
            // The gradient goes on the top divider view and runs left to right in the order the
            // colors were collected.
            View view = ((HeaderBinding2) this.binding).dividerTop;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(CollectionsKt.toIntArray(colorList));
            drawable.setGradientType(0);
            drawable.setShape(0);
            view.setBackground(drawable);
            // The template's only flag, its "isBeta" field, marks the header as sold out.
            boolean soldOut = itemInfo.data.getBeta();
            HeaderBinding2 headerBinding = (HeaderBinding2) this.binding;
            RecyclerSectionBinding2 headerBindingImpl = (RecyclerSectionBinding2) headerBinding;
            headerBindingImpl.titleComponent = info;
            // The title component is set first, then the dirty flag is raised under the binding's
            // lock before the rebind is requested. The included layout's pending bindings run
            // before the visibility changes that follow.
            synchronized (headerBindingImpl) {
                headerBindingImpl.mDirtyFlags |= 2L;
            }
            headerBindingImpl.notifyPropertyChanged(262);
            headerBindingImpl.requestRebind();
            ItemCardInfoBinding2 infoBinding = headerBinding.includedLayout;
            infoBinding.executePendingBindings();
            // The B3 and C3 templates set both text views to visibility 8 (View.GONE) and turn
            // free shipping on. Other templates set only the title view to 0 (View.VISIBLE) and
            // turn it off, leaving the extra view's visibility as it was.
            if (((BannerNoticeBViewData) getItem()).templateCode == ContentType.BannerNoticeB3 || ((BannerNoticeBViewData) getItem()).templateCode == ContentType.BannerNoticeC3) {
                infoBinding.titleView.setVisibility(8);
                infoBinding.extraView.setVisibility(8);
                infoBinding.setFreeShipping(Boolean.TRUE);
            } else {
                infoBinding.titleView.setVisibility(0);
                infoBinding.setFreeShipping(Boolean.FALSE);
            }
            infoBinding.setSoldOut(soldOut);
            // The arrow image is shown according to soldOut and bound with a ListItem built from
            // the info binding, the title model and this holder.
            ViewUtils.setVisibleAndBind(infoBinding.arrowImage, soldOut, new ListItem(infoBinding, 4, info, this));
        }
        // Only the first tab is used. A null tab list, an empty one, or a first tab without
        // components ends the bind before the adapter is touched, so the previous child items stay
        // in place.
        List tabs = itemInfo.data.getTabs();
        if (tabs != null) {
            TabComponentModel tabInfo = (TabComponentModel) kotlin.collections.CollectionsKt.getOrNull(tabs, 0);
            if (tabInfo == null) {
                return;
            }
            List componentList = tabInfo.getComponents();
            if (componentList == null) {
                return;
            }
            Iterable components = (Iterable) componentList;
            // Initial capacity is the component count, since the components come from a List.
            ArrayList childItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(components, 10));
            for (BannerComponentModel item2 : (Iterable<BannerComponentModel>) components) {
                ContentType templateCode = ((BannerNoticeBViewData) getItem()).templateCode;
                // Each child item pairs one component with the parent item's template code.
                childItems.add(new BannerNoticeBChildItem(item2, templateCode));
            }
            ((GroupedAdapter) this.adapter.getValue()).submitItems(childItems);
            HeaderBinding2 headerBinding2 = (HeaderBinding2) this.binding;
            headerBinding2.executePendingBindings();
            RecyclerView recyclerView = headerBinding2.recyclerView;
            // Resets the nested list to its first child on every bind, so a recycled holder does
            // not keep an earlier scroll position.
            recyclerView.scrollToPosition(0);
            View dividerBottom = headerBinding2.dividerBottom;
            if (((BannerNoticeBViewData) getItem()).templateCode == ContentType.BannerNoticeB3 || ((BannerNoticeBViewData) getItem()).templateCode == ContentType.BannerNoticeC3) {
                // Example: 5 components give lastPosition 4.
                this.lastPosition = componentList.size() - 1;
                // Removing before adding keeps pageListener registered only once, however often
                // the holder is rebound.
                recyclerView.removeOnScrollListener(this.pageListener);
                recyclerView.addOnScrollListener(this.pageListener);
                TitleComponentModel titleModel = ((BannerNoticeBViewData) getItem()).data.getTitleComponent();
                String titleBgColor;
                int gradientColor;
                // The title background color is normalized, given a leading '#' when missing and
                // cut to 9 characters before Color.parseColor. For example, a normalized
                // "11223344556" becomes "#11223344". An empty normalized string throws, is logged
                // and falls back to -16777216. A missing title model or bgColor uses -16727040
                // instead.
                if (titleModel != null && (titleBgColor = titleModel.getBgColor()) != null) {
                    Object result;
                    try {
                        String normalized = AppUtils.normalizeColor(titleBgColor);
                        StringBuffer buffer = new StringBuffer(normalized);
                        if (buffer.length() == 0) {
                            throw new IllegalArgumentException("Empty string is invalid");
                        }
                        if (!kotlin.text.StringsKt.startsWith(buffer, '#', false)) {
                            buffer.insert(0, '#');
                        }
                        // Keep at most "#AARRGGBB"
                        if (buffer.length() > 9) {
                            buffer.setLength(9);
                        }
                        result = ResultJvm.constructor_impl(Color.parseColor(buffer.toString()));
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }
                    Throwable error = ResultJvm.exceptionOrNull_impl(result);
                    if (error != null) {
                        LogDispatcher.instance.logException(error);
                        result = -16777216;
                    }
                    gradientColor = ((Number) result).intValue();
                } else {
                    gradientColor = -16727040;
                }
                // The bottom divider fades from gradientColor on the right to 0 (all channels
                // zero) on the left.
                dividerBottom.setBackground(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{gradientColor, 0}));
                return;
            }
            // Templates other than B3 and C3 drop the scroll listener and the divider background,
            // so a recycled holder does not keep that styling.
            recyclerView.removeOnScrollListener(this.pageListener);
            dividerBottom.setBackground(null);
        }
    }
}
