/*
 * Packs many small item-card callbacks into one Function1. The constructor stores a target, a kind
 * and a payload, and invoke switches on kind to cast them to the types that branch expects. Kinds
 * 1, 5, 8, 9, 12, 13 and 14 bind an event tag into a data binding and tint the tag's text view.
 * Kinds 4, 6, 7, 10 and 11 send a compare-price click through the tracker carried by the argument.
 * The other kinds send a banner impression, set a catalog title, scroll to the selected tab,
 * forward an exposure, bind a banner image, open a mini filter or dispatch a keyword click.
 * Because casts depend on kind, a mismatched target or payload fails only when invoke runs.
 */
package app.itemcard4;

import app.dispatch.AreaClickAction;

import tracking.AreaBuilder;

import kotlin.jvm.functions.Function1;

import app.ui.binding.ItemCardGeneralBindingBase;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ItemCardGeneralBinding5;
import app.ui.binding.ItemCardGeneralBindingImpl;
import app.ui.binding.ItemCardBaseBinding;
import app.ui.binding.ItemCardBinding12;
import app.ui.binding.ProductItemCardBinding;
import app.ui.binding.ItemCardGeneralBinding6;
import app.ui.binding.ItemCardGeneralBinding7;
import app.ui.binding.ItemCardBinding18;
import app.ui.binding.ItemCardGeneralBinding8;
import app.ui.binding.ItemCardBinding19;
import app.ui.binding.ItemCardBaseBinding2;
import app.ui.binding.ItemCardGeneralBinding9;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.impressionV2.UtsgwApiKeyDomain;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.montelena.MontelenaConstants;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import app.wrapper.DelegatingHolder;

import app.tracking.click.ImpressionItem;
import app.tracking.click.ImpressionTracker;

import app.tracking5.DataTracking;

import app.listing.ComparePriceContainer;
import app.listing.ItemCardWithCatalogContainerData;
import app.listing.MiniFilterItem;
import app.listing.SrpDaPremiumBannerViewData;
import app.listing.TopRelatedKeywordListItem;
import app.listing.ItemCardCatalogHeaderTabData;
import app.listing.TrackedLinkData;


import app.search.viewholder.DynamicFilterViewHolder;
import app.search.viewholder.SearchResultGroupViewHolder;
import app.search.viewholder.ItemCardViewHolder;
import app.search.viewholder.TourFinderItemViewHolder;
import app.search.viewholder.ItemCardHolder;
import app.search.viewholder.CompactCardHolder;
import app.search.viewholder.ItemCardViewHolder2;

import base.TrackingDataHolder;

import tracker.PdsTracker;
import app.session.SessionValueProvider;

import app.provider.IndexedStringProvider;

import app.diff2.GroupedAdapter;

import plugin.Initializer;

import app.analytics.events.ClickEvent;
import app.analytics.events.TrackingState;

import app.header.ClickDispatcher;

import app.ui.holder.ItemViewHolder;

import rentevan.SrpFilterViewHolder;

import app.keyword.ComposeHostView;
import app.keyword.ClickItem;

import app.home.model2.BannerComponentModel;

import app.image.ImageUtils;

import util.AppUtils;

import color.ColorParser;

// Single-argument callback whose body is picked by kind.
public final class ItemCardActions implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 17 each have their own case, and any other value,
     * negatives included, falls to the keyword-click default.
     */
    public final int kind;

    /**
     * Object the branch acts on, such as a view holder, a binding, a banner model or a compose
     * host; its required type depends on kind.
     */
    public final Object target;

    /**
     * Data the branch uses alongside target, for example an event tag, UTS tracking data, a tab
     * list or a compare-price container; its type also depends on kind.
     */
    public final Object payload;

    public ItemCardActions(Object obj, int i3, Object obj2) {
        this.kind = i3;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Kind 5 stores the tag on the ItemCardGeneralBinding6 implementation and sets dirty bit 0x10
     * under the binding's own lock. It then notifies observers of property 74, requests a rebind
     * and, when the tag has a background color string, tints the text view with it. A null tag is
     * still stored and clears the binding's tag, but it leaves the tint alone.
     */
    private final Object bindFirstTint(Object view) {
        ProductItemCardBinding productItemCardBinding = (ProductItemCardBinding) this.target;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) this.payload;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        ItemCardGeneralBinding6 bindingImpl = (ItemCardGeneralBinding6) productItemCardBinding;
        bindingImpl.itemData = eventTagElement;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(74);
        bindingImpl.requestRebind();
        if (eventTagElement != null) {
            String tagBgColor = eventTagElement.getTagBgColor();
            if (tagBgColor != null) {
                Integer parsedColor = ColorParser.safeParseColor(tagBgColor);
                // A ColorStateList with a single empty state set matches every view state, so the
                // tint is one color for all states. When safeParseColor returns null, the color
                // comes from resource 2131099862 of the view's context instead.
                appCompatTextView.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{parsedColor != null ? parsedColor.intValue() : appCompatTextView.getContext().getColor(2131099862)}));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 12 follows the same sequence as bindFirstTint on ItemCardBinding2, storing the tag in
     * itemState and setting dirty bit 0x20.
     */
    private final Object bindFourthTint(Object view) {
        ItemCardGeneralBindingBase itemCardGeneralBindingBase = (ItemCardGeneralBindingBase) this.target;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) this.payload;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        ItemCardBinding2 bindingImpl = (ItemCardBinding2) itemCardGeneralBindingBase;
        bindingImpl.itemState = eventTagElement;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(74);
        bindingImpl.requestRebind();
        if (eventTagElement != null) {
            String tagBgColor = eventTagElement.getTagBgColor();
            if (tagBgColor != null) {
                Integer parsedColor = ColorParser.safeParseColor(tagBgColor);
                appCompatTextView.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{parsedColor != null ? parsedColor.intValue() : appCompatTextView.getContext().getColor(2131099862)}));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 8 follows the same sequence as bindFirstTint on ItemCardBinding12, storing into
     * itemData and setting dirty bit 0x40.
     */
    private final Object bindSecondTint(Object view) {
        ItemCardBaseBinding itemCardBaseBinding = (ItemCardBaseBinding) this.target;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) this.payload;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        ItemCardBinding12 bindingImpl = (ItemCardBinding12) itemCardBaseBinding;
        bindingImpl.itemData = eventTagElement;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x40L;
        }
        bindingImpl.notifyPropertyChanged(74);
        bindingImpl.requestRebind();
        if (eventTagElement != null) {
            String tagBgColor = eventTagElement.getTagBgColor();
            if (tagBgColor != null) {
                Integer parsedColor = ColorParser.safeParseColor(tagBgColor);
                appCompatTextView.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{parsedColor != null ? parsedColor.intValue() : appCompatTextView.getContext().getColor(2131099862)}));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 14 follows the same sequence as bindFirstTint on ItemCardGeneralBinding9, setting dirty
     * bit 0x10.
     */
    private final Object bindSixthTint(Object view) {
        ItemCardBaseBinding2 itemCardBaseBinding2 = (ItemCardBaseBinding2) this.target;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) this.payload;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        ItemCardGeneralBinding9 bindingImpl = (ItemCardGeneralBinding9) itemCardBaseBinding2;
        bindingImpl.itemData = eventTagElement;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(74);
        bindingImpl.requestRebind();
        if (eventTagElement != null) {
            String tagBgColor = eventTagElement.getTagBgColor();
            if (tagBgColor != null) {
                Integer parsedColor = ColorParser.safeParseColor(tagBgColor);
                appCompatTextView.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{parsedColor != null ? parsedColor.intValue() : appCompatTextView.getContext().getColor(2131099862)}));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 9 follows the same sequence as bindFirstTint on ItemCardGeneralBinding8, setting dirty
     * bit 0x20.
     */
    private final Object bindThirdTint(Object view) {
        ItemCardGeneralBinding7 itemCardGeneralBinding7 = (ItemCardGeneralBinding7) this.target;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) this.payload;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        ItemCardGeneralBinding8 bindingImpl = (ItemCardGeneralBinding8) itemCardGeneralBinding7;
        bindingImpl.itemData = eventTagElement;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(74);
        bindingImpl.requestRebind();
        if (eventTagElement != null) {
            String tagBgColor = eventTagElement.getTagBgColor();
            if (tagBgColor != null) {
                Integer parsedColor = ColorParser.safeParseColor(tagBgColor);
                appCompatTextView.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{parsedColor != null ? parsedColor.intValue() : appCompatTextView.getContext().getColor(2131099862)}));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit.INSTANCE from every branch. The argument's type must match kind, just as target
     * and payload must: a view, an ImpressionTracker, AUTData or TrackedLinkData, depending on the
     * branch.
     */
    @Override
    public final Object invoke(Object p02) {
        // Shared by kinds 4, 6, 7, 10, 11 and 17; it stays null unless every link of the payload's
        // tracking chain is present.
        AUTData nullableOriginValue = null;
        switch (this.kind) {
            case 0:
                View itemView = ((ComposeCardViewHolder) this.target).itemView;
                Lazy trackerLazy = PdsTracker.instance;
                String apiKey = UtsgwApiKeyDomain.HOME.getApiKey();
                MontelenaConstants.ImpressionType impressionType = MontelenaConstants.ImpressionType.IMP_IM;
                // Kind 0 wraps the holder's itemView and the UTS payload as an IMP_IM impression
                // for the HOME API key; it reads nothing from the argument.
                TrackingDataHolder trackingDataHolder = new ImpressionItem(itemView, impressionType, (UTSTrackingDataV2) this.payload, apiKey);
                UTSTrackingDataV2 trackingData = trackingDataHolder.getTrackingData();
                String areaCode = trackingData.getAreaCode();
                // Nothing is sent without a non-empty area code. Origin, extra and the impression
                // item's id are attached only when non-null, and then the impression is sent with
                // the same IMP_IM type.
                if (areaCode != null && areaCode.length() != 0) {
                    AreaBuilder areaBuilder = new AreaBuilder(itemView);
                    areaBuilder.pageId = new DelegatingHolder(trackingDataHolder);
                    areaBuilder.areaCode = new AreaClickAction(areaCode, 10);
                    String origin = trackingData.getOrigin();
                    if (origin != null) {
                        areaBuilder.origin = new IndexedStringProvider(origin, 14);
                    }
                    String extra = trackingData.getExtra();
                    if (extra != null) {
                        areaBuilder.extra = new SessionValueProvider(extra, 8);
                    }
                    String holderKey = ((ImpressionItem) trackingDataHolder).itemId;
                    if (holderKey != null) {
                        areaBuilder.domain = new AreaClickAction(holderKey, 12);
                    }
                    areaBuilder.sendImpression(impressionType);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 repeats the tint-helper sequence inline for ItemCardGeneralBindingImpl,
                // using dirty bit 2.
                ItemCardGeneralBinding5 itemCardGeneralBinding5 = (ItemCardGeneralBinding5) this.target;
                ItemCardGeneralViewModelData.EventTagElement eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) this.payload;
                AppCompatTextView appCompatTextView = (AppCompatTextView) p02;
                ItemCardGeneralBindingImpl generalBindingImpl = (ItemCardGeneralBindingImpl) itemCardGeneralBinding5;
                generalBindingImpl.itemData = eventTagElement;
                synchronized (generalBindingImpl) {
                    generalBindingImpl.mDirtyFlags |= 2L;
                }
                generalBindingImpl.notifyPropertyChanged(74);
                generalBindingImpl.requestRebind();
                if (eventTagElement != null) {
                    String tagBgColor = eventTagElement.getTagBgColor();
                    if (tagBgColor != null) {
                        Integer parsedColor = ColorParser.safeParseColor(tagBgColor);
                        appCompatTextView.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{parsedColor != null ? parsedColor.intValue() : appCompatTextView.getContext().getColor(2131099862)}));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ImageDisplayTextView imageDisplayTextView = (ImageDisplayTextView) p02;
                List<DisplayText> title = ((ItemCardWithCatalogContainerData) this.target).getTitle();
                // A null title leaves the view untouched. Otherwise the texts are always set, but
                // the payload binding's titleView gets a content description only when some
                // element has non-empty text. Example: for texts "" and "Sale", the second element
                // passes the test. The description is then made from the spannable built from the
                // whole list, and the loop stops.
                if (title != null) {
                    imageDisplayTextView.setDisplayTexts(title);
                    List<DisplayText> list = title;
                    if (!list.isEmpty()) {
                        Iterable iterable = (Iterable) list;
                        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (AppUtils.isNotNullOrEmpty(((DisplayText) iterator.next()).getText())) {
                                String string = String.valueOf(TextSpanUtils.toSpannableListDefault(title, imageDisplayTextView.getContext(), false, false, 14));
                                ImageCardBinding imageCardBinding = (ImageCardBinding) this.payload;
                                imageCardBinding.titleView.setContentDescription(string);
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                RecyclerView recyclerView = (RecyclerView) p02;
                Lazy adapterLazy = ((SearchResultGroupViewHolder) this.target).adapterLazy;
                GroupedAdapter groupedAdapter = (GroupedAdapter) adapterLazy.getValue();
                // The payload must be an ArrayList; the same list is submitted to the adapter and
                // then scanned.
                ArrayList arrayList = (ArrayList) this.payload;
                // The tabs are submitted first; the loop then finds the index of the first tab
                // whose data is selected, or -1 when none is. A non-tab element throws
                // ClassCastException.
                groupedAdapter.submitItems(arrayList);
                Iterator it = arrayList.iterator();
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    if (((ItemCardCatalogHeaderTabData) it.next()).data.isSelected()) {
                        break;
                    }
                    i3++;
                }
                // Scrolls only to an index the adapter holds, checked against the count read after
                // submission. Example: with the third tab selected, i3 is 2, and the scroll
                // happens only if the adapter reports more than 2 items.
                if (i3 > -1 && i3 < ((GroupedAdapter) adapterLazy.getValue()).getItemCount()) {
                    ColorParser.scrollToPosition(recyclerView, i3);
                }
                return Unit.INSTANCE;
            case 4:
                // Kinds 4, 6, 7, 10 and 11 differ only in which holder class supplies the itemView
                // context. Each puts the click data and the argument's tracker into a ClickEvent.
                Initializer initializer = ((ImpressionTracker) p02).tracker;
                View view = ((ItemCardViewHolder) this.target).itemView;
                Context context = view.getContext();
                // The click data comes from the payload's clickAction, then its aTracking, then
                // getClick; any missing link leaves the value null.
                TrackedLinkData clickAction = ((ComparePriceContainer) this.payload).getClickAction();
                if (clickAction != null) {
                    ATrackingData aTracking = clickAction.getATracking();
                    if (aTracking != null) {
                        nullableOriginValue = aTracking.getClick();
                    }
                }
                // A null context throws even when there is no click data. The event is sent only
                // when both the click data and the tracker are non-null.
                if (context == null) {
                    throw new IllegalArgumentException("atracking click: spmPage is required");
                }
                if (!(nullableOriginValue == null || initializer == null)) {
                    initializer.initialize(new ClickEvent(new TrackingState(nullableOriginValue, null)), context);
                }
                return Unit.INSTANCE;
            case 5:
                return bindFirstTint(p02);
            case 6:
                Initializer initializer2 = ((ImpressionTracker) p02).tracker;
                View view2 = ((TourFinderItemViewHolder) this.target).itemView;
                Context context2 = view2.getContext();
                TrackedLinkData clickAction2 = ((ComparePriceContainer) this.payload).getClickAction();
                if (clickAction2 != null) {
                    ATrackingData aTracking2 = clickAction2.getATracking();
                    if (aTracking2 != null) {
                        nullableOriginValue = aTracking2.getClick();
                    }
                }
                if (context2 == null) {
                    throw new IllegalArgumentException("atracking click: spmPage is required");
                }
                if (!(nullableOriginValue == null || initializer2 == null)) {
                    initializer2.initialize(new ClickEvent(new TrackingState(nullableOriginValue, null)), context2);
                }
                return Unit.INSTANCE;
            case 7:
                Initializer initializer3 = ((ImpressionTracker) p02).tracker;
                View view3 = ((ItemCardHolder) this.target).itemView;
                Context context3 = view3.getContext();
                TrackedLinkData clickAction3 = ((ComparePriceContainer) this.payload).getClickAction();
                if (clickAction3 != null) {
                    ATrackingData aTracking3 = clickAction3.getATracking();
                    if (aTracking3 != null) {
                        nullableOriginValue = aTracking3.getClick();
                    }
                }
                if (context3 == null) {
                    throw new IllegalArgumentException("atracking click: spmPage is required");
                }
                if (!(nullableOriginValue == null || initializer3 == null)) {
                    initializer3.initialize(new ClickEvent(new TrackingState(nullableOriginValue, null)), context3);
                }
                return Unit.INSTANCE;
            case 8:
                return bindSecondTint(p02);
            case 9:
                return bindThirdTint(p02);
            case 10:
                Initializer initializer4 = ((ImpressionTracker) p02).tracker;
                View view4 = ((CompactCardHolder) this.target).itemView;
                Context context4 = view4.getContext();
                TrackedLinkData clickAction4 = ((ComparePriceContainer) this.payload).getClickAction();
                if (clickAction4 != null) {
                    ATrackingData aTracking4 = clickAction4.getATracking();
                    if (aTracking4 != null) {
                        nullableOriginValue = aTracking4.getClick();
                    }
                }
                if (context4 == null) {
                    throw new IllegalArgumentException("atracking click: spmPage is required");
                }
                if (!(nullableOriginValue == null || initializer4 == null)) {
                    initializer4.initialize(new ClickEvent(new TrackingState(nullableOriginValue, null)), context4);
                }
                return Unit.INSTANCE;
            case 11:
                Initializer initializer5 = ((ImpressionTracker) p02).tracker;
                View view5 = ((ItemCardViewHolder2) this.target).itemView;
                Context context5 = view5.getContext();
                TrackedLinkData clickAction5 = ((ComparePriceContainer) this.payload).getClickAction();
                if (clickAction5 != null) {
                    ATrackingData aTracking5 = clickAction5.getATracking();
                    if (aTracking5 != null) {
                        nullableOriginValue = aTracking5.getClick();
                    }
                }
                if (context5 == null) {
                    throw new IllegalArgumentException("atracking click: spmPage is required");
                }
                if (!(nullableOriginValue == null || initializer5 == null)) {
                    initializer5.initialize(new ClickEvent(new TrackingState(nullableOriginValue, null)), context5);
                }
                return Unit.INSTANCE;
            case 12:
                return bindFourthTint(p02);
            case 13:
                return bindFifthTint(p02);
            case 14:
                return bindSixthTint(p02);
            case 15:
                // Kind 15 forwards the argument's exposure data and the premium-banner payload to
                // the holder, along with its view's context.
                AUTData autData = (AUTData) p02;
                DynamicFilterViewHolder dynamicFilterViewHolder = (DynamicFilterViewHolder) this.target;
                dynamicFilterViewHolder.sendATrackExposure(dynamicFilterViewHolder.itemView.getContext(), autData, (SrpDaPremiumBannerViewData) this.payload);
                return Unit.INSTANCE;
            case 16:
                AppCompatImageView appCompatImageView = (AppCompatImageView) p02;
                BannerComponentModel bannerComponentModel = (BannerComponentModel) this.target;
                // Kind 16 loads the banner image into the argument view, then builds an area on
                // it. The area code is set only when non-empty, and the origin only when the area
                // code was set and the origin is non-empty.
                ImageUtils.loadImageWithOptions(appCompatImageView, bannerComponentModel.getImageUrl(), null, null, false, 126);
                AreaBuilder areaBuilder2 = new AreaBuilder(appCompatImageView);
                UTSTrackingDataV2 utsTrackingData = bannerComponentModel.getUtsTrackingData();
                if (utsTrackingData != null) {
                    String areaCode2 = utsTrackingData.getAreaCode();
                    if (areaCode2 != null && areaCode2.length() > 0) {
                        areaBuilder2.areaCode = new AreaClickAction(areaCode2, 12);
                        String origin2 = utsTrackingData.getOrigin();
                        if (origin2 != null && origin2.length() > 0) {
                            areaBuilder2.origin = new AreaClickAction(origin2, 12);
                        }
                    }
                }
                // The click listener is attached even when there is no tracking data, using the
                // banner, the payload holder and the image view.
                areaBuilder2.clickListener = new ClickDispatcher(bannerComponentModel, (ItemViewHolder) this.payload, appCompatImageView);
                areaBuilder2.build();
                return Unit.INSTANCE;
            case 17:
                View view6 = (View) p02;
                SrpFilterViewHolder srpFilterViewHolder = (SrpFilterViewHolder) this.target;
                // Kind 17 runs click tracking, view tracking and opening the filter in that order.
                // trackImpression receives the click data even when it is null, and the tracked
                // link is read again for each later call.
                ImpressionTracker impressionTracker = new ImpressionTracker(srpFilterViewHolder.getIntentProcessor());
                Context context6 = srpFilterViewHolder.itemView.getContext();
                MiniFilterItem miniFilterItem = (MiniFilterItem) this.payload;
                TrackedLinkData trackedLink = miniFilterItem.data.getTrackedLink();
                if (trackedLink != null) {
                    DataTracking dataTracking = trackedLink.getDataTracking();
                    if (dataTracking != null) {
                        ATrackingData aTrackingData = dataTracking.getATrackingData();
                        if (aTrackingData != null) {
                            nullableOriginValue = aTrackingData.getClick();
                        }
                    }
                }
                impressionTracker.trackImpression(context6, nullableOriginValue);
                TrackedLinkData trackedLinkData = miniFilterItem.data.getTrackedLink();
                srpFilterViewHolder.viewModel.trackView(view6, trackedLinkData, null, null, null);
                TrackedLinkData trackedLinkData2 = miniFilterItem.data.getTrackedLink();
                srpFilterViewHolder.viewModel.openFilter(trackedLinkData2);
                return Unit.INSTANCE;
            default:
                // Any kind not matched above wraps the keyword payload, the host's itemView and
                // the clicked link in a ClickItem for the host's state holder; nothing happens
                // when that holder is null.
                TrackedLinkData trackedLinkData3 = (TrackedLinkData) p02;
                ComposeHostView composeHostView = (ComposeHostView) this.target;
                Initializer initializer6 = composeHostView.stateHolder;
                if (initializer6 != null) {
                    initializer6.initialize(new ClickItem((TopRelatedKeywordListItem) this.payload, composeHostView.itemView, trackedLinkData3), null);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 13 follows the same sequence as bindFirstTint on ItemCardBinding19, setting dirty bit
     * 0x10.
     */
    private final Object bindFifthTint(Object view) {
        ItemCardBinding18 itemCardBinding18 = (ItemCardBinding18) this.target;
        ItemCardGeneralViewModelData.EventTagElement eventTagElement = (ItemCardGeneralViewModelData.EventTagElement) this.payload;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view;
        ItemCardBinding19 bindingImpl = (ItemCardBinding19) itemCardBinding18;
        bindingImpl.itemData = eventTagElement;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyPropertyChanged(74);
        bindingImpl.requestRebind();
        if (eventTagElement != null) {
            String tagBgColor = eventTagElement.getTagBgColor();
            if (tagBgColor != null) {
                Integer parsedColor = ColorParser.safeParseColor(tagBgColor);
                appCompatTextView.setBackgroundTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{parsedColor != null ? parsedColor.intValue() : appCompatTextView.getContext().getColor(2131099862)}));
            }
        }
        return Unit.INSTANCE;
    }
}
