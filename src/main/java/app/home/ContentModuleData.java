package app.home;

import app.adapter.MultiTypeAdapter;
import app.ats.ATSData;
import app.common.BaseExposableDataItem;
import app.tracking5.DataTracking;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.main.domain.home.content.section.manager.ContentType;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds one home module's data together with Compose state that each instance creates fresh.
 */
public final class ContentModuleData extends BaseExposableDataItem {
    public final ActionButtonComponentModel actionButton;
    public final Float aspectRatio;
    public final MultiTypeAdapter exposureTracker;
    public final String key;
    public final String label;
    public final androidx.compose.runtime.MutableState lazyGridState;
    public final androidx.compose.runtime.MutableState lazyListState;
    public final ModuleDataTracking trailingItem;

    public final String caption;
    public final DataTracking atsInfo;

    @Override
    public ATSData getAtsData() {
        // Null when no tracking data was given.
        ATSData ats = atsInfo != null ? atsInfo.getAtsData() : null;
        return ats;
    }

    @Override
    public AUTData getExposure() {
        // Null if either atsInfo or its ATrackingData is null.
        ATrackingData aut = atsInfo != null ? atsInfo.getATrackingData() : null;
        AUTData autdata = aut != null ? aut.getExposure() : null;
        return autdata;
    }

    public final ModuleDataTracking headerInfo;

    public final LinkedHashMap<Integer, app.action.CouponState> itemStates;
    public final DealTitleInfoData extra;

    public final List items;

    public final ContentType contentType;
    public final V2HomeModuleUiData sectionData;

    public final androidx.compose.runtime.MutableIntState selectedTabIndex;

    public final ModuleDataTracking tracking;
    public final String title;
    public final TabList tabList;

    // Each set bit of defaultsMask replaces the matching optional argument with null
    public ContentModuleData(V2HomeModuleUiData sectionData, ContentType contentType, TabList tabList, String title, Float aspectRatio, String label, String caption, ModuleDataTracking headerInfo, ActionButtonComponentModel actionButton, DealTitleInfoData extra, ModuleDataTracking tracking, ModuleDataTracking trailingItem, DataTracking atsInfo, ArrayList items, String key, int defaultsMask) {
        super();
        this.sectionData = sectionData;
        this.contentType = contentType;
        this.tabList = tabList;
        // Mask bits: 0x8 title, 0x10 aspectRatio, 0x40 caption, 0x80 headerInfo, 0x100
        // actionButton, 0x200 extra, 0x800 trailingItem, 0x2000 items. For example, a mask of 0x18
        // nulls both title and aspectRatio.
        this.title = (defaultsMask & 0x8) != 0 ? null : title;
        this.aspectRatio = (defaultsMask & 0x10) != 0 ? null : aspectRatio;
        // label, tracking, atsInfo, key and the first three arguments ignore the mask entirely.
        this.label = label;
        this.caption = (defaultsMask & 0x40) != 0 ? null : caption;
        this.headerInfo = (defaultsMask & 0x80) != 0 ? null : headerInfo;
        this.actionButton = (defaultsMask & 0x100) != 0 ? null : actionButton;
        this.extra = (defaultsMask & 0x200) != 0 ? null : extra;
        this.tracking = tracking;
        this.trailingItem = (defaultsMask & 0x800) != 0 ? null : trailingItem;
        this.atsInfo = atsInfo;
        // The test is written the other way round, but the effect matches the others: with bit
        // 0x2000 set, items becomes null.
        this.items = (defaultsMask & 0x2000) == 0 ? items : null;
        this.key = key;
        // Each instance starts on tab 0 with no item states recorded.
        this.selectedTabIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        // LinkedHashMap keeps item states in insertion order.
        this.itemStates = new LinkedHashMap<>();
        this.lazyListState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.foundation.lazy.LazyListState(0, 0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.lazyGridState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.exposureTracker = new MultiTypeAdapter(14);
    }
    /**
     * The landing URL of the module's header (ProcessIntentBlock's OnClickHeader reads it): the
     * landing URL of the selected tab, or null when the module has no tabs or the tab has none.
     */
    public String getUrl() {
        if (tabList == null) {
            return null;
        }
        Integer size = tabList.getSize();
        int index = selectedTabIndex.getIntValue();
        if (size == null || index < 0 || index >= size) {
            return null;
        }
        TabComponentModel tab = tabList.getTab(index);
        return tab != null ? tab.getLandingUrl() : null;
    }

    /**
     * How the module is laid out (its section layout, e.g. the broadcast or the broadcast B
     * layout), which the tab holder hands to the module's card as its display option.
     */
    public SectionLayout getDisplayOption() {
        return sectionData.getModuleType();
    }

    /**
     * The broadcast module's tabs (its BroadcastComponent's tab list), from which the tab holder
     * takes the selected tab's content; null for modules of another kind.
     */
    public List<TabComponentModel<?>> getTabBroadcasts() {
        return tabList instanceof BroadcastComponent ? ((BroadcastComponent) tabList).getTabList() : null;
    }

    /** The module's lazy-list scroll state under the name the tab holder reads (lazyListState). */
    public androidx.compose.runtime.MutableState getListState() {
        return lazyListState;
    }

    /** The module's lazy-grid scroll state under the name the tab holder reads (lazyGridState). */
    public androidx.compose.runtime.MutableState getGridState() {
        return lazyGridState;
    }

    /**
     * The module's UI data in the form the tab holder reads, built from sectionData. The kind
     * follows the tab list and the layout: related-item tabs are RelatedTab; the broadcast layouts
     * are Broadcast (one tab) or BroadcastTab (several); carousels switch panels (PanelTab);
     * galleries are GridTab; list and deal-list layouts are ListTab. Only related-item modules
     * carry a footer (the holder fills its items and notice or coupon per tab).
     */
    public ModuleUiData getUiData() {
        SectionLayout layout = sectionData.getModuleType();
        moduleui.ModuleType type;
        if (tabList instanceof RelatedItemComponent) {
            type = moduleui.ModuleType.RelatedTab;
        } else if (tabList instanceof BroadcastComponent || layout == BroadcastV2Layout.INSTANCE || layout == BroadcastV2BLayout.INSTANCE) {
            Integer size = tabList != null ? tabList.getSize() : null;
            type = size != null && size > 1 ? moduleui.ModuleType.BroadcastTab : moduleui.ModuleType.Broadcast;
        } else if (layout == CarouselX2Layout.INSTANCE || layout == CarouselX3Layout.INSTANCE || layout == DealCarouselLayout.INSTANCE) {
            type = moduleui.ModuleType.PanelTab;
        } else if (layout == GalleryX1Layout.INSTANCE || layout == GalleryX2Layout.INSTANCE || layout == GalleryX3Layout.INSTANCE) {
            type = moduleui.ModuleType.GridTab;
        } else {
            type = moduleui.ModuleType.ListTab;
        }
        modulefooter.ModuleFooter footer = type == moduleui.ModuleType.RelatedTab ? new modulefooter.ModuleFooter(null, null) : null;
        return new ModuleUiData(
                type,
                sectionData.getTabData(),
                sectionData.getCarouselRowCount(),
                footer,
                false,
                sectionData.getItemList(),
                sectionData.getTabBottomActionButtonData(),
                sectionData.getCarouselMoreButtonData(),
                sectionData.getBroadcastBindItemMillis(),
                sectionData.getBroadcastComponentList(),
                null,
                null,
                null,
                sectionData.isViewHolderAttachedToWindow(),
                null,
                sectionData);
    }
}
