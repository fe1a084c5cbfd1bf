/*
 * Handles a click on a thumbnail action button. Each click first sends the button's click tracking
 * for the view, then its A-track click using the holder view's context. It finally calls the
 * holder's onClick handler with the view and the button. Kind 0 leaves the view as it is, while
 * any other kind toggles the view's selected state first.
 */
package app.vip.ui;

import android.content.Context;
import android.view.View;

import app.tracking.click.ViewTracker;
import entity.TrackingInfo;
import kotlin.jvm.functions.Function2;
import app.model.ThumbnailObject;
import service.TrackingService;
import app.compose.support.AppUtils;
import tracker.PdsTracker;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

public final class TrackedClickListener implements View.OnClickListener {

    public final int kind;
    public final ThumbnailViewHolder holder;
    public final ThumbnailObject.ActionButton item;

    public TrackedClickListener(ThumbnailViewHolder holder, ThumbnailObject.ActionButton actionButton, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = actionButton;
    }

    @Override
    public void onClick(View v) {
        ThumbnailViewHolder holder = this.holder;
        AUTData data = null;
        ThumbnailObject.ActionButton model = this.item;

        switch (kind) {
            case 0: {
                kotlin.Lazy lazyTracker = PdsTracker.lazyInstance;
                TrackingService service = AppUtils.current().tracker;
                ViewTracker tracker = new ViewTracker();
                TrackingInfo tracking = model.getTracking();
                // A button without tracking sends a null click value.
                ViewTracker.trackViewDefault(tracker, v, tracking != null ? tracking.getClick() : null, null, 4);
                Context context = holder.view.getContext();
                ATrackingData aTracking = model.getATracking();
                // data stays null, so a button without A-tracking sends a null click.
                holder.sendATrackClick(context, aTracking != null ? aTracking.getClick() : data);

                // A null onClick still leaves both tracking sends done.
                Function2 tmpHandler = holder.onClick;
                if (tmpHandler != null) {
                    tmpHandler.invoke(v, model);
                }
                return;
            }
            default: {
                kotlin.Lazy lazyTracker = PdsTracker.lazyInstance;
                TrackingService service = AppUtils.current().tracker;
                ViewTracker tracker = new ViewTracker();
                TrackingInfo tracking = model.getTracking();
                ViewTracker.trackViewDefault(tracker, v, tracking != null ? tracking.getClick() : null, null, 4);
                Context context = holder.view.getContext();
                ATrackingData aTracking = model.getATracking();
                holder.sendATrackClick(context, aTracking != null ? aTracking.getClick() : data);

                // The toggle runs before the handler, so the handler sees the new state: a view
                // that was not selected arrives selected.
                v.setSelected(!v.isSelected());
                Function2 tmpHandler = holder.onClick;
                if (tmpHandler != null) {
                    tmpHandler.invoke(v, model);
                }
                return;
            }
        }
    }

}
