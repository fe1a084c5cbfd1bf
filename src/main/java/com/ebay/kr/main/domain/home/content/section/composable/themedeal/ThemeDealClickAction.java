/*
 * Title-area click handler for a theme-deal row, exposed as a no-argument function. Each call
 * sends an ATrack click event through the owning holder, then resolves the stored URL and executes
 * it in the holder's view context. The kind value picks the variant: kinds 0 and 1 also report a
 * UTS click through ClickTracker, and any other kind skips that step.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import kotlin.jvm.functions.Function0;

import app.home.model2.ThemeDealRowViewData;
import app.home.model2.TitleComponentModel;
import app.shared.ClickTracker;
import app.navigation.UrlExecutorFactory;

import android.content.Context;
import android.view.View;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.Unit;

public final class ThemeDealClickAction implements Function0 {
    /**
     * Set by the holder: 0 for the title landing URL, 1 and 2 for the shortcut landing URL. Only 0
     * and 1 send the UTS event.
     */
    public final int kind;
    public final ThemeDealViewHolder owner;
    public final ThemeDealRowViewData item;
    public final String url;

    public ThemeDealClickAction(ThemeDealViewHolder owner, ThemeDealRowViewData item, String url, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ThemeDealViewHolder holder = this.owner;
                Context context = holder.itemView.getContext();
                // item.title is read without a null check. The holder builds this action only
                // after the title has produced a non-empty URL, so the title is present.
                TitleComponentModel title = this.item.title;
                ATrackingData aTracking = title.getATracking();
                // A title without an ATrack block still makes the call, with a null click payload.
                holder.sendATrackClick(context, aTracking != null ? aTracking.getClick() : null);
                UTSTrackingDataV2 uts = title.getUts();
                View view = holder.itemView;
                ClickTracker.trackClick(view, uts, null, null, null, null, 32);
                // The URL is executed after both tracking calls, so the events are sent before
                // navigation begins.
                UrlExecutorFactory.instance.resolveExecutorFromString(view.getContext(), this.url, false, true).execute(view.getContext());
                return Unit.INSTANCE;
            }
            // Runs the same steps as kind 0: ATrack click, UTS click, then navigation.
            case 1: {
                ThemeDealViewHolder holder = this.owner;
                Context context = holder.itemView.getContext();
                TitleComponentModel title = this.item.title;
                ATrackingData aTracking = title.getATracking();
                holder.sendATrackClick(context, aTracking != null ? aTracking.getClick() : null);
                UTSTrackingDataV2 uts = title.getUts();
                View view = holder.itemView;
                ClickTracker.trackClick(view, uts, null, null, null, null, 32);
                UrlExecutorFactory.instance.resolveExecutorFromString(view.getContext(), this.url, false, true).execute(view.getContext());
                return Unit.INSTANCE;
            }
            default: {
                // Opens the link without sending the UTS click event.
                ThemeDealViewHolder holder = this.owner;
                Context context = holder.itemView.getContext();
                ATrackingData aTracking = this.item.title.getATracking();
                holder.sendATrackClick(context, aTracking != null ? aTracking.getClick() : null);
                UrlExecutorFactory factory = UrlExecutorFactory.instance;
                View view = holder.itemView;
                // Navigation here matches kinds 0 and 1: same URL, same flags, executed in the
                // view's context.
                factory.resolveExecutorFromString(view.getContext(), this.url, false, true).execute(view.getContext());
                return Unit.INSTANCE;
            }
        }
    }
}
