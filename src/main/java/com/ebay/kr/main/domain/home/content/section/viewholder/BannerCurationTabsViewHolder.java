/*
 * Binds a banner section that has a header and a grid of banners switched by tabs. bindData fills
 * the header's title, its accessibility description and its shortcut area, then calls
 * updateTabs(0), so every bind starts on the first tab. updateTabs shows the tab strip only when
 * there is more than one tab, binds the strip through bindTabStrip with the chosen tab marked, and
 * fills the grid in firstList with the selected tab's banner components. The two lazily built
 * adapters and the layout manager belong to the holder, so the same instances are reused across
 * binds and tab switches.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import app.ui.binding.ItemCardInfoBinding2;
import app.ui.binding.TwoListBinding;

import decoration.SpaceDecoration;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.GroupedViewHolder;

import app.util.ItemTextUtils;

import app.home.model2.BannerComponentModel;
import app.home.model2.BannerCurationTabsGridListItem;
import app.home.model2.BannerTemplateModel;
import app.home.model2.SpannedGridChildViewData;
import app.home.model2.TitleComponentModel;

import recycler.RecyclerViewUtils;

import span.SpanPaddingProvider;

import app.decoration.GridSpacingItemDecoration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.home.model2.TabViewData;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.common.ServiceProvider;
import com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailBindingAction;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.layoutmanager.SpannedGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import util.ViewUtils;
import androidx.media3.common.audio.AppUiUtils;

public final class BannerCurationTabsViewHolder extends GroupedViewHolder implements LifecycleObserver {
    public final TwoListBinding binding;
    /**
     * Spacing decoration for the tab strip in bindTabStrip; the grid uses itemDecoration instead.
     */
    public final GridSpacingItemDecoration spacing = new GridSpacingItemDecoration(16.0F, 16.0F, 4.0F, 0.0F, 56);
    /**
     * Decoration that updateTabs adds to the grid list (firstList).
     */
    public final SpaceDecoration itemDecoration = new SpaceDecoration(1.0F);
    /**
     * Grid layout manager for firstList, set up once in the constructor as vertical with 4 spans.
     */
    public final BannerCurationTabsViewHolder$lm$1 layoutManager;
    /**
     * Adapter of the tab strip (secondList), created on the first getValue in bindTabStrip and
     * reused afterwards.
     */
    public final Lazy headerAdapter;
    /**
     * Adapter of the banner grid (firstList), created on first use in updateTabs and reused for
     * every tab switch.
     */
    public final Lazy tabAdapter;
    /**
     * Passed into every TabViewData built in bindTabStrip.
     */
    public final ViewActionLambda itemClickHandler;

    public BannerCurationTabsViewHolder(ViewGroup viewGroup) {
        // Inflates with the parent as container but not attached (false), because the RecyclerView
        // attaches holder views itself.
        this((TwoListBinding) ItemTextUtils.inflateBinding(viewGroup, 2131558929, viewGroup, false));
    }

    private BannerCurationTabsViewHolder(TwoListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        SpannedGridLayoutManager.Orientation orientation = SpannedGridLayoutManager.Orientation.VERTICAL;
        BannerCurationTabsViewHolder$lm$1 layoutManager = new BannerCurationTabsViewHolder$lm$1(orientation, 4);
        layoutManager.enableContentsRotation = true;
        layoutManager.spanPaddingProvider = new SpanPaddingProvider(new HookingPurchaseLambda((byte) 0, 26));
        // Rotation and span padding are changed after construction, so a new layout pass is
        // requested for them to take effect.
        layoutManager.requestLayout();
        this.layoutManager = layoutManager;
        this.headerAdapter = LazyKt.lazy(new ServiceProvider(21));
        this.tabAdapter = LazyKt.lazy(new ServiceProvider(22));
        this.itemClickHandler = new ViewActionLambda(this, 0);
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        // The cast assumes only BannerCurationTabsGridListItem is bound here; any other item
        // throws ClassCastException.
        BannerCurationTabsGridListItem item2 = (BannerCurationTabsGridListItem) diffableItem;
        ItemCardInfoBinding2 headerBinding = this.binding.headerView;
        // 8 is View.GONE, so the header icon is always hidden for this section.
        headerBinding.iconImage.setVisibility(8);
        BannerTemplateModel bannerTemplateModel = item2.data;
        androidx.compose.foundation.draganddrop.a_2.copyTitleAndSubtitle(bannerTemplateModel.getTitleArea(), headerBinding);
        LinearLayout infoLayout = headerBinding.infoLayout;
        AppUiUtils.applyRippleEffect(infoLayout, true, false, true);
        // Joins title1 and title2 with no separator for the accessibility description, e.g. "Best"
        // and "Deals" give "BestDeals"; an empty or null title2 adds nothing.
        StringBuilder sb2 = new StringBuilder();
        TitleComponentModel titleArea = bannerTemplateModel.getTitleArea();
        sb2.append(titleArea != null ? titleArea.getTitle1() : null);
        TitleComponentModel titleArea2 = bannerTemplateModel.getTitleArea();
        String title2 = titleArea2 != null ? titleArea2.getTitle2() : null;
        if (title2 == null || title2.length() == 0) {
            title2 = "";
        } else {
            TitleComponentModel titleArea3 = bannerTemplateModel.getTitleArea();
            title2 = titleArea3 != null ? titleArea3.getTitle2() : null;
        }
        sb2.append(title2);
        View root = headerBinding.getRoot();
        root.setContentDescription(sb2.toString());
        AppUiUtils.releaseViewImage(root);
        TitleComponentModel titleArea4 = bannerTemplateModel.getTitleArea();
        String shortcutText;
        String shortcutLandingUrl;
        // The shortcut area shows only when the title area exists and both the shortcut text and
        // its landing URL are non-empty; if either is missing, the area is hidden.
        boolean z = titleArea4 != null && (shortcutText = titleArea4.getShortcutText()) != null && shortcutText.length() > 0
                && (shortcutLandingUrl = bannerTemplateModel.getTitleArea().getShortcutLandingUrl()) != null && shortcutLandingUrl.length() > 0;
        // Binding action handed to ViewUtils.setVisibleOrGone together with the visibility flag.
        DetailBindingAction bindingAction = new DetailBindingAction(headerBinding, 13, bannerTemplateModel);
        ViewUtils.setVisibleOrGone(infoLayout, z, bindingAction);
        // Each bind resets the selection to the first tab.
        updateTabs(0);
    }

    /**
     * Binds the tab strip (secondList) with tab pos selected: one text tab per tab in the section's
     * theme colour, as the curation and carousel B items build theirs, whose taps come back through
     * itemClickHandler (updateTabs). The strip keeps a single spacing decoration however often it
     * is bound.
     */
    public final kotlin.Unit bindTabStrip(RecyclerView tabList, int pos) {
        // Reads the tabs from the currently bound item, so this must run after bindData has bound
        // one.
        BannerCurationTabsGridListItem item = (BannerCurationTabsGridListItem) getItem();
        List<? extends TabComponentModel> tabs = item.data.getTabs();
        ArrayList<TabViewData> tabItems = new ArrayList<>();
        // A null tab list leaves tabItems empty, so an empty list is submitted.
        if (tabs != null) {
            int index = 0;
            for (TabComponentModel tab : tabs) {
                // Each TabViewData carries its own position and the selected position pos; all
                // tabs share the item's theme colour and the same click handler.
                tabItems.add(new TabViewData(index, tab.buildTrackingData(), item.getThemeColor(), pos, this.itemClickHandler, false, tab.getUts()));
                index++;
            }
        }
        RecyclerViewUtils.clearItemDecorations(tabList);
        tabList.addItemDecoration(this.spacing);
        GroupedAdapter stripAdapter = (GroupedAdapter) this.headerAdapter.getValue();
        // The adapter is set only when not already attached, since setAdapter would replace it and
        // drop its views on each rebind.
        if (tabList.getAdapter() != stripAdapter) {
            tabList.setAdapter(stripAdapter);
        }
        stripAdapter.submitItems(tabItems);
        // Returns Unit because this runs as the Kotlin lambda body passed to setVisibleOrGone in
        // updateTabs.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Rebuilds both the strip and the grid for tab pos on every call; bindData calls it with 0.
     */
    public final void updateTabs(int pos) {
        List<? extends TabComponentModel> tabs = ((BannerCurationTabsGridListItem) getItem()).data.getTabs();
        TwoListBinding tabs3 = this.binding;
        // With a null tab list the strip's visibility is left as the previous bind set it.
        if (tabs != null) {
            // The tab strip is only shown when there is more than one tab.
            ViewUtils.setVisibleOrGone(tabs3.secondList, tabs.size() > 1, (kotlin.jvm.functions.Function1<View, kotlin.Unit>) strip -> bindTabStrip((RecyclerView) strip, pos));
        }
        RecyclerView recyclerView2 = tabs3.firstList;
        // The grid is prepared again on every call, and its layout manager and decoration are set
        // each time too.
        RecyclerViewUtils.prepareRecyclerView(recyclerView2);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(this.layoutManager);
        recyclerView2.addItemDecoration(this.itemDecoration);
        // The grid does not take part in nested scrolling with its scrolling parent.
        recyclerView2.setNestedScrollingEnabled(false);
        GroupedAdapter tabAdapter = (GroupedAdapter) this.tabAdapter.getValue();

        List<? extends TabComponentModel> tabs2 = ((BannerCurationTabsGridListItem) getItem()).data.getTabs();
        ArrayList<SpannedGridChildViewData> list = null;
        if (tabs2 != null) {
            // pos must index into tabs: List.get throws IndexOutOfBoundsException for any other
            // value, including 0 on an empty list.
            TabComponentModel tabComponentModel = tabs2.get(pos);
            if (tabComponentModel != null) {
                List<BannerComponentModel> components = tabComponentModel.getComponents();
                if (components != null) {
                    // Sized from the component count; collectionSizeOrDefault falls back to 10 for
                    // non-collections.
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(components, 10));
                    int index = 0;
                    for (BannerComponentModel model2 : components) {
                        int next = index + 1;
                        // index can only go negative after int overflow, and the Kotlin helper
                        // then throws, as indexed iteration does.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each component becomes a grid cell at its index: text1 and text2 each
                        // fill two slots, while the image URL, landing URL and tracking data come
                        // straight from the component.
                        list.add(new SpannedGridChildViewData(index, model2.getImageUrl(), model2.getText1(), model2.getText1(), null, model2.getLandingUrl(), false, model2.getUts(), model2.getText2(), model2.getText2(), null, 1024));
                        index = next;
                    }
                }
            }
        }
        // When the tabs, the selected tab or its components are missing, list stays null and null
        // is submitted.
        tabAdapter.submitItems(list);
        // The adapter is attached after the new list has been submitted.
        recyclerView2.setAdapter(tabAdapter);
    }

}
