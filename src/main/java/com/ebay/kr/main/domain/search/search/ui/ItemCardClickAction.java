/*
 * Handles clicks for item cards and reward items as a no-argument function whose branch is chosen
 * by kind. SameItemCard builds kind 0 through the six-argument constructor for the card body, and
 * kind 1 through the five-argument one for its cart button. Any other kind handles a reward popup
 * or landing item. Kinds 0 and 1 first send a UTS click through ClickTracker, then run an
 * ItemCardTrackingAction through MessagingHelper.runWithScope with the same Initializer, and only
 * then navigate or hand an AddToCartIntent to that Initializer. The untyped fields are cast per
 * branch, so each kind needs the objects its branch expects.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;
import android.view.View;

import app.compose.holder.ComposeItem;
import app.compose.support.AppUtils;
import app.entity.TrackingSource;
import app.listing.CommonItemInfo;
import app.listing.TrackedLinkData;
import app.messaging.MessagingHelper;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;
import app.tracking.core.TrackingModule;
import app.tracking.click.ViewTracker;
import app.tracking5.DataTracking;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import plugin.Initializer;
import tracking.UtsData;

import com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.search.viewmodel.AddToCartIntent;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

public final class ItemCardClickAction implements Function0 {
    /**
     * Branch selector: 0 opens the landing page, 1 adds to the cart, and any other value handles a
     * reward popup or landing item.
     */
    public final int kind;
    /**
     * The next five fields are untyped because their meaning differs per kind. In kinds 0 and 1
     * they hold the Initializer, the ComposeItem, a Context, the SameItemCard and a click-tag
     * String; the default branch reads them as its own comment describes.
     */
    public final Object tracker;
    public final Object itemHolder;
    public final Object context;
    public final Object card;
    public final Object clickTag;

    /**
     * Cart-button constructor: fixes kind to 1, so invoke takes the add-to-cart branch.
     */
    public ItemCardClickAction(Initializer initializer, ComposeItem item, Context context, SameItemCard sameItemCard, String str) {
        this.kind = 1;
        this.tracker = initializer;
        this.itemHolder = item;
        this.context = context;
        this.card = sameItemCard;
        this.clickTag = str;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object card = this.card;
        Object context = this.context;
        Object tracker = this.tracker;
        Object clickTag = this.clickTag;
        Object itemHolder = this.itemHolder;
        switch (this.kind) {
            case 0:
                {
                    // The landing url comes from the item holder's data, while the tracking below
                    // comes from the card's own itemData. A missing info, link or url at any step
                    // ends the call with no tracking and no navigation.
                    CommonItemInfo commonItemInfo = ((ItemCardGeneralViewModelData) ((ComposeItem) itemHolder).getData()).getCommonItemInfo();
                    if (commonItemInfo != null) {
                        TrackedLinkData linkData = commonItemInfo.getLinkData();
                        if (linkData != null) {
                            String landingUrl = linkData.getLink();
                            if (landingUrl != null) {
                                kotlin.Lazy trackerLazy = TrackingModule.trackerLazy;
                                ViewTracker viewTracker = AppUtils.getSharedInstance().viewTracker;
                                ClickTracker clickTracker = new ClickTracker();
                                SameItemCard sameItemCard = (SameItemCard) card;
                                CommonItemInfo cardInfo = sameItemCard.itemData.getCommonItemInfo();
                                TrackedLinkData cardLink;
                                DataTracking dataTracking;
                                UtsData utsData;
                                UTSTrackingDataV2 click;
                                // Any step of this chain may be null; a gap sends the click with a
                                // null UTS payload rather than skipping the send.
                                if (cardInfo != null && (cardLink = cardInfo.getLinkData()) != null && (dataTracking = cardLink.getDataTracking()) != null
                                        && (utsData = dataTracking.getUtsData()) != null) {
                                    click = utsData.getClick();
                                } else {
                                    click = null;
                                }
                                // Description kind 11 marks the card-body click; the cart branch
                                // uses 10.
                                ClickTracker.sendClick(clickTracker, null, click,
                                        new ContentDescriptionAction((String) clickTag, 11), 1);
                                Context ctx;
                                // Kind 1 of ItemCardTrackingAction sends the A-tracking click of
                                // the same common link.
                                ItemCardTrackingAction action = new ItemCardTrackingAction(ctx = (Context) context, sameItemCard, 1);
                                MessagingHelper.runWithScope((Initializer) tracker, action);
                                // Navigation comes last, after both tracking calls, and uses the
                                // same Context that was cast once into ctx.
                                UrlExecutorFactory.Companion.resolveExecutorFromString(ctx, landingUrl, false, true).execute(ctx);
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    kotlin.Lazy trackerLazy = TrackingModule.trackerLazy;
                    ViewTracker viewTracker = AppUtils.getSharedInstance().viewTracker;
                    ClickTracker clickTracker = new ClickTracker();
                    SameItemCard sameItemCard = (SameItemCard) card;
                    // The cart branch tracks the item's callAddCart link instead of its common
                    // link, so a missing callAddCart yields a null UTS click.
                    TrackedLinkData callAddCart = sameItemCard.itemData.getCallAddCart();
                    DataTracking dataTracking;
                    UtsData utsData;
                    UTSTrackingDataV2 click;
                    if (callAddCart != null && (dataTracking = callAddCart.getDataTracking()) != null && (utsData = dataTracking.getUtsData()) != null) {
                        click = utsData.getClick();
                    } else {
                        click = null;
                    }
                    ClickTracker.sendClick(clickTracker, null, click, new ContentDescriptionAction((String) clickTag, 10), 1);
                    Context ctx;
                    // Kind 0 of ItemCardTrackingAction sends the A-tracking click of callAddCart.
                    ItemCardTrackingAction action = new ItemCardTrackingAction(ctx = (Context) context, sameItemCard, 0);
                    Initializer initializer = (Initializer) tracker;
                    MessagingHelper.runWithScope(initializer, action);
                    // A null Initializer skips the cart intent, but the click tracking above has
                    // already run.
                    if (initializer != null) {
                        // The intent carries the item holder's data, not the card's itemData.
                        initializer.initialize(new AddToCartIntent((ItemCardGeneralViewModelData) ((ComposeItem) itemHolder)
                                .getData()), ctx);
                    }
                    return unit;
                }
            default:
                {
                    // Default kind layout: itemHolder is a popup item, clickTag the clicked View,
                    // tracker the popover state, context a landing item and card an optional
                    // Function1.
                    PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popupItem = (PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem) itemHolder;
                    // A popup item takes priority: when it is non-null, the landing item is never
                    // looked at.
                    View view = (View) clickTag;
                    if (popupItem != null) {
                        kotlin.Lazy trackerLazy = TrackingModule.trackerLazy;
                        ViewTracker viewTracker = AppUtils.getSharedInstance().viewTracker;
                        ClickTracker clickTracker = new ClickTracker();
                        TrackingSource trackingSource = popupItem.getTracking();
                        // Unlike kinds 0 and 1, these clicks pass the View and no content
                        // description, with a final argument of 4.
                        ClickTracker.sendClick(clickTracker, view, trackingSource != null ? trackingSource.getClick() : null, null, 4);
                        PopoverVisibilityState popoverVisibilityState = (PopoverVisibilityState) tracker;
                        // Toggles the popover, so each click flips the current visibility.
                        popoverVisibilityState.setVisible(!popoverVisibilityState.isVisible());
                    } else {
                        PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem landingItem = (PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem) context;
                        // With neither a popup item nor a landing item present, nothing is sent.
                        if (landingItem != null) {
                            kotlin.Lazy trackerLazy = TrackingModule.trackerLazy;
                            ViewTracker viewTracker = AppUtils.getSharedInstance().viewTracker;
                            ClickTracker clickTracker = new ClickTracker();
                            TrackingSource popup4 = landingItem.getTracking();
                            ClickTracker.sendClick(clickTracker, view, popup4 != null ? popup4.getClick() : null, null, 4);
                            Function1 function = (Function1) card;
                            // The callback is optional; without it the click is only tracked.
                            if (function != null) {
                                function.invoke(landingItem);
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor, used by SameItemCard for kind 0. Its first two arguments are the holder
     * and then the tracker, the reverse of the cart constructor's order.
     */
    public ItemCardClickAction(Object itemHolder, Object tracker, Object context, Object card, Object clickTag, int kind) {
        this.kind = kind;
        this.itemHolder = itemHolder;
        this.tracker = tracker;
        this.context = context;
        this.card = card;
        this.clickTag = clickTag;
    }
}
