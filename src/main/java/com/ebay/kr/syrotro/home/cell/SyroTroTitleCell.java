/*
 * Shows the title row of a home list: either the first title banner image or, without one, a live
 * on-air clock, plus an alarm count badge. setData chooses between the two. showOnAirTime seeds
 * currentMillis from SyroTroTimeManager and starts a Handler loop in which run re-posts itself
 * every second and tickTime advances the stored time by 1000 ms. The handler field is the shared
 * switch: startTimer creates it, releaseTimer removes callbacks and clears it, and run continues
 * only while it is set. Window focus, detach and lifecycle start/stop events drive the timer.
 * Clicks on the banner, alarm and timetable views send tracking JSON through the hosting
 * GMKTBaseActivity, then open a landing link or SyroTroCornerTabActivity.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.AppState;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.syrotro.common.SyroTroTimeFormatter;
import com.ebay.kr.syrotro.common.SyroTroTimeManager;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;
import com.ebay.kr.mage.common.ImageLoaderHolder;
import com.ebay.kr.mage.ui.list.BaseListCell;
import o.ViewId;
import o.ViewInjector;
import landing.LandingLink;
import model.HomeShoppingTitleBanner;
import model.HomeShoppingTitleData;
import model.HomeShoppingTitleInfo;
import app.analytics.events.ClickEvent;
import tracking.ClickEventParams;

public class SyroTroTitleCell extends BaseListCell<HomeShoppingTitleData>
        implements View.OnClickListener, Runnable, LifecycleObserver {
    private final int tickIntervalMillis = 1000;
    /**
     * Set from startTimer until releaseTimer; run re-posts itself only while this is non-null.
     */
    private Handler handler;
    @ViewId(
            click = "this",
            id = R.id.ll_go_timetable
    )
    private LinearLayout goTimetableLayout;
    @ViewId(
            click = "this",
            id = R.id.ll_go_alarm
    )
    private LinearLayout goAlarmLayout;
    @ViewId(
            id = R.id.tv_alarm_count
    )
    private TextView alarmCountText;
    @ViewId(
            click = "this",
            id = R.id.iv_title_banner
    )
    private ImageView titleBanner;
    @ViewId(
            id = R.id.ll_on_air
    )
    private RelativeLayout onAirLayout;
    @ViewId(
            id = R.id.tv_onair_title
    )
    private TextView onAirTitleText;
    @ViewId(
            id = R.id.tv_ampm
    )
    private TextView ampmText;
    /**
     * Time shown on the on-air clock, in milliseconds. It is seeded from SyroTroTimeManager in
     * showOnAirTime and then advanced locally by tickTime, not re-read on each tick.
     */
    private long currentMillis;
    private View rootView;

    public SyroTroTitleCell(Context context) {
        super(context);
    }

    /**
     * Switches the cell to the clock: hides the banner (8 is GONE), shows the on-air panel (0 is
     * VISIBLE), writes the time and AM/PM text, then starts the one-second loop.
     */
    private void showOnAirTime() {
        this.titleBanner.setVisibility(8);
        this.onAirLayout.setVisibility(0);
        this.currentMillis = SyroTroTimeManager.getInstance().getCurrentTime();
        this.onAirTitleText.setText(SyroTroTimeFormatter.formatTime(SyroTroTimeManager.getInstance().getCurrentTime()));
        this.ampmText.setText(SyroTroTimeFormatter.formatAmPm(SyroTroTimeManager.getInstance().getCurrentTime()));
        this.startTimer();
    }

    /**
     * Adds one second per call, so a seed of T ms reads T + 3000 after three ticks; only the time
     * text is rewritten, not the AM/PM text.
     */
    private void tickTime() {
        this.currentMillis += 1000L;
        this.onAirTitleText.setText(SyroTroTimeFormatter.formatTime(this.currentMillis));
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // Inflated without a parent, so the list attaches the returned view itself.
        View view = inflater.inflate(R.layout.home_shopping_tab_cell_title, null);
        // Fills every @ViewId field from the inflated tree, and setData and the timer methods use
        // those fields, so this must run before them. The three views declared with click = "this"
        // carry the ids that onClick switches on.
        ViewInjector.inject(this, view);
        this.rootView = view;
        return view;
    }

    @Override
    public void onClick(View v) {
        // The resolved context is cast to GMKTBaseActivity for tracking in the banner and alarm
        // branches; the timetable branch checks its type first.
        Context context = dagger.hilt.android.internal.managers.g_2.d(this.getContext());
        switch(v.getId()) {
            case R.id.iv_title_banner:
                // Acts only when there is at least one banner; with a null or empty list the click
                // reaches the break and does nothing.
                if (this.getData() != null && this.getData().getTitleInfo() != null && this.getData().getTitleInfo().getBannerList() != null && this.getData().getTitleInfo().getBannerList().size() > 0) {
                    HomeShoppingTitleBanner banner = (HomeShoppingTitleBanner)this.getData().getTitleInfo().getBannerList().get(0);
                    String trackingJson = banner.getBannerClickTracking();
                    ((GMKTBaseActivity)context).sendJsonClickEvent(trackingJson);
                    // Tracking is sent before the first banner's landing URL opens, and the early
                    // return skips the break.
                    LandingLink.Companion.create(this.getContext(), banner.getLandingUrl(), false, true).open(this.getContext());
                    return;
                }
                break;
            case R.id.ll_go_alarm:
                // Tracking is sent only when a banner exists, but the tab below opens either way.
                if (this.getData() != null && this.getData().getTitleInfo() != null && this.getData().getTitleInfo().getBannerList() != null && this.getData().getTitleInfo().getBannerList().size() > 0) {
                    String trackingJson = ((HomeShoppingTitleBanner)this.getData().getTitleInfo().getBannerList().get(0)).getAlarmClickTracking();
                    ((GMKTBaseActivity)context).sendJsonClickEvent(trackingJson);
                }

                // Opens the corner screen on tab index 2, passing the data's tab extra.
                SyroTroCornerTabActivity.openTab(this.getContext(), 2, this.getData().getTabExtra());
                break;
            case R.id.ll_go_timetable:
                // Builds a fixed utility click event with only an area code, a type and empty
                // params, and sends it only when the host is a GMKTBaseActivity; the corner screen
                // opens either way.
                if (context != null && context instanceof GMKTBaseActivity) {
                    ClickEvent clickEvent = new ClickEvent();
                    clickEvent.params = new ClickEventParams();
                    clickEvent.areaCode = "200001117";
                    clickEvent.type = "utility";
                    ((GMKTBaseActivity)context).sendJsonClickEvent(clickEvent.toJson());
                }

                SyroTroCornerTabActivity.open(this.getContext());
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so no queued callback keeps ticking once the view leaves the window.
        this.releaseTimer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus stops the clock, and regaining it restarts the loop from the stored
        // currentMillis.
        if (!hasWindowFocus) {
            this.releaseTimer();
        } else {
            this.startTimer();
        }

    }

    /**
     * Also invoked on ON_STOP when this object is registered as a lifecycle observer. Removing
     * callbacks drops any queued run, and clearing the field makes a run already in progress skip
     * its re-post; with no handler the call does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void releaseTimer() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this);
            this.handler = null;
        }

    }

    @Override
    public void run() {
        // Re-posts before ticking, so each pass schedules the next one 1000 ms later until
        // releaseTimer clears the handler.
        if (this.handler != null) {
            this.handler.postDelayed(this, 1000L);
            this.tickTime();
        }

    }

    /**
     * Also invoked on ON_START when registered as an observer. Any running loop is released first,
     * so the cell holds one handler at a time. The new Handler posts with no delay, so the first
     * tick comes on the next message-loop pass and the rest follow every 1000 ms.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startTimer() {
        if (this.handler != null) {
            this.releaseTimer();
        }

        this.handler = new Handler();
        this.handler.post(this);
    }

    @Override
    public void setData(HomeShoppingTitleData data) {
        super.setData(data);
        // Re-renders only when the base class reports changed data, so binding the same data again
        // leaves the views and the timer as they are.
        if (data != null && data.getTitleInfo() != null && this.isDataChanged()) {
            HomeShoppingTitleInfo titleInfo = data.getTitleInfo();
            // The badge shows the count only when the app flag is on and the count is positive: 3
            // shows "3", while 0, a negative count or the flag off hide it.
            if (AppState.Companion.isAlarmCountEnabled()) {
                if (titleInfo.getAlarmCount() > 0) {
                    this.alarmCountText.setVisibility(0);
                    this.alarmCountText.setText(Integer.toString(titleInfo.getAlarmCount()));
                } else {
                    this.alarmCountText.setVisibility(8);
                }
            } else {
                this.alarmCountText.setVisibility(8);
            }

            // Only the first banner matters. A non-null first entry shows its image and hides the
            // clock; an empty list or a null first entry falls back to the on-air clock, which
            // starts the timer.
            if (titleInfo.getBannerList() != null && titleInfo.getBannerList().size() > 0) {
                HomeShoppingTitleBanner banner = (HomeShoppingTitleBanner)titleInfo.getBannerList().get(0);
                if (banner != null) {
                    this.onAirLayout.setVisibility(8);
                    this.titleBanner.setVisibility(0);
                    ImageLoaderHolder.INSTANCE.loadImage(this.getContext(), banner.getImageUrl(), this.titleBanner);
                } else {
                    this.showOnAirTime();
                }
            } else {
                this.showOnAirTime();
            }
        }

    }
}
