package app.tasks;

import android.view.View;

import app.banner.ui.SectionViewHolder;
import app.home.model2.BottomBannerActionData;
import app.net.task.PriorityTask;

import com.ebay.kr.ralmelix.impressionV2.ImpressionTracker;

import tracking.UtsData;

/**
 * A tracking step run on the tracking executor (app.concurrent.TaskRunner), picked by kind. Kind 4
 * is a home section's bottom banner exposure (the coupon section's banner exposure step): once the
 * banner's A-tracking exposure has gone out, its UTS impression is sent as a home impression with
 * the section's view.
 */
public final class TrackingTask implements PriorityTask {
    public final Object host;
    public final int kind;
    public final Object data;

    public TrackingTask(Object host, int kind, Object data) {
        this.host = host;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                View view = ((SectionViewHolder) this.host).itemView;
                UtsData utsData = ((BottomBannerActionData) this.data).utsData;
                ImpressionTracker.sendHomeImpression(view, utsData != null ? utsData.getImpression() : null, null, 0);
                return;
            }
            default:
                throw new IllegalArgumentException("TrackingTask has no kind " + this.kind);
        }
    }

    /** Tracking steps share the tracking requests' priority (1). */
    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(getPriority(), ((PriorityTask) other).getPriority());
    }
}
