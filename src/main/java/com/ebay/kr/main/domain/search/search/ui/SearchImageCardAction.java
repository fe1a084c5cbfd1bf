/*
 * Click handler for a similar-item card with two actions, chosen by mode. Mode 0 sends click
 * tracking and opens the item's link. Any other mode sends click tracking and asks the card view
 * model to add the item to the cart. Both read click tracking data from the host card and run a
 * CardViewModelAction through the view model. Both also need the item card's data to be
 * ItemCardGeneralViewModelData.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;

import appinit.AppComponents;
import cards.CardViewModel;
import clicktracking.ClickTracking;
import app.tracking5.DataTracking;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.listing.CommonItemInfo;
import app.listing.TrackedLinkData;
import listitem.ComposeListItem;
import app.navigation.UrlExecutorFactory;
import tracker.PdsTracker;
import scope.ScopeUtils;
import tracker.TrackerProvider;
import tracking.UtsData;

import com.ebay.kr.ralmelix.feature.vip.composable.PageTrackingLambda;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.search.viewmodel.AddToCartIntent;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class SearchImageCardAction implements Function0 {
    /**
     * 0 opens the item link and any other value adds to cart; only the constructors set it, to 0
     * or 1.
     */
    public final int mode;
    public final CardViewModel cardViewModel;
    public final Context context;
    public final ComposeListItem itemCard;
    public final String pageName;
    public final SimilarItemCard host;

    /**
     * View model before item card selects mode 1, the add-to-cart action. The other constructor
     * takes the same values in swapped order and selects mode 0, so the argument order alone
     * decides the behaviour.
     */
    public SearchImageCardAction(CardViewModel cardViewModel, ComposeListItem itemCard, Context context, SimilarItemCard host, String pageName) {
        this.mode = 1;
        this.itemCard = itemCard;
        this.cardViewModel = cardViewModel;
        this.context = context;
        this.host = host;
        this.pageName = pageName;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // The link opens only when item info, its link data and the URL are all non-null;
                // otherwise nothing is tracked, run or opened.
                CommonItemInfo info = ((ItemCardGeneralViewModelData) itemCard.getItemData()).getItemInfo();
                if (info != null) {
                    TrackedLinkData item = info.getLinkData();
                    if (item != null) {
                        String url = item.getUrl();
                        if (url != null) {
                            kotlin.Lazy lazyTracker = TrackerProvider.lazyTracker;
                            PdsTracker pdsTracker = AppComponents.getInstance().pdsTracker;
                            DataTracking tracking = new DataTracking();
                            CommonItemInfo hostInfo = host.itemData.getItemInfo();
                            TrackedLinkData hostLink;
                            UtsData utsData;
                            ClickTracking click;
                            UTSTrackingDataV2 trackingData;
                            // Tracking data comes from the host's item info link. If any step is
                            // null, the click is still sent, with null tracking data.
                            if (hostInfo != null && (hostLink = hostInfo.getLinkData()) != null
                                    && (utsData = hostLink.getTracking()) != null && (click = utsData.getClick()) != null) {
                                trackingData = click.getTrackingData();
                            } else {
                                trackingData = null;
                            }
                            // Click tracking and the view model action both come before the URL is
                            // executed.
                            DataTracking.sendClick(tracking, null, trackingData, new PageTrackingLambda(pageName, 14), 1);
                            ScopeUtils.withViewModel(cardViewModel, new CardViewModelAction(context, host, 1));
                            UrlExecutorFactory.instance.create(context, url, false, true).execute(context);
                        }
                    }
                }
                return unit;
            }
            default: {
                kotlin.Lazy lazyTracker = TrackerProvider.lazyTracker;
                PdsTracker pdsTracker = AppComponents.getInstance().pdsTracker;
                DataTracking tracking = new DataTracking();
                // Unlike mode 0, the host's link data is read straight from its item data, not
                // through its item info.
                TrackedLinkData hostLink = host.itemData.getLinkData();
                UtsData utsData;
                ClickTracking click;
                UTSTrackingDataV2 trackingData;
                if (hostLink != null && (utsData = hostLink.getTracking()) != null && (click = utsData.getClick()) != null) {
                    trackingData = click.getTrackingData();
                } else {
                    trackingData = null;
                }
                DataTracking.sendClick(tracking, null, trackingData, new PageTrackingLambda(pageName, 15), 1);
                ScopeUtils.withViewModel(cardViewModel, new CardViewModelAction(context, host, 0));
                // The add-to-cart intent is dispatched only when a view model is present, while
                // the CardViewModelAction above is handed to withViewModel either way.
                if (cardViewModel != null) {
                    cardViewModel.dispatch(new AddToCartIntent((ItemCardGeneralViewModelData) itemCard.getItemData()), context);
                }
                return unit;
            }
        }
    }

    /**
     * Item card before view model selects mode 0, the open-link action.
     */
    public SearchImageCardAction(ComposeListItem itemCard, CardViewModel cardViewModel, Context context, SimilarItemCard host, String pageName) {
        this.mode = 0;
        this.itemCard = itemCard;
        this.cardViewModel = cardViewModel;
        this.context = context;
        this.host = host;
        this.pageName = pageName;
    }
}
