/*
 * Shows one time-limited deal in a card, and keeps whether to show it in shared preferences keyed
 * by the deal id. setData supplies the deal. showDeal checks the stored dismissal state, fills the
 * widgets and starts the countdown. The close and never-show buttons record the deal id and hide
 * the parent container. The countdown ticks only while the view has been started by onStart, the
 * deal is still eligible and the parent is visible; each tick redraws the remaining time and
 * reposts message 1 to the timer handler one second later.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;

import java.util.Calendar;

import o.AppContextHolder;
import o.DisplayUtils;
import o.EventTracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.Lifecycle;
import com.ebay.kr.ralmelix.common.PrefsStore;
import o.TimerHandler;
import o.ViewId;
import o.ViewInjector;

public class TimeDealView extends FrameLayout implements Lifecycle, View.OnClickListener {
    @ViewId(id = R.id.neverShow)
    public View timeDealNeverShow;
    @ViewId(id = R.id.remainingTimeInfoView)
    public View timeDealTimeInfoView;
    @ViewId(id = R.id.remainingTime)
    public TextView timeDealTime;
    @ViewId(id = R.id.soldOut)
    public ImageView timeDealSoldout;
    @ViewId(id = R.id.timeSaleImage)
    public ImageView timeDealImage;
    @ViewId(id = R.id.discountInfoView)
    public View timeDealDiscountInfo;
    @ViewId(id = R.id.discountRate)
    public TextView timeDealDiscountRate;
    @ViewId(id = R.id.title)
    public TextView timeDealName;
    @ViewId(id = R.id.originalPrice)
    public TextView timeDealOriginalPrice;
    @ViewId(id = R.id.originalPriceImage)
    public ImageView timeDealOriginalPriceImage;
    @ViewId(id = R.id.discountPrice)
    public TextView timeDealDiscountPrice;
    @ViewId(id = R.id.discountPriceUnit)
    public TextView timeDealDiscountPriceUnit;
    @ViewId(id = R.id.timeDealClose)
    public View timeDealClose;
    /**
     * Set by onStart; cleared by onStop, and by updateRemainingTime when the deal is sold out or
     * time has run out. scheduleCountdown does nothing while it is false.
     */
    private boolean started = false;
    /**
     * Must be set through setData before showDeal, hideDeal or the click handlers use its fields;
     * shouldShow returns false while it is null.
     */
    private MartViewResult.TimeDealResult timeDealResult = null;
    /**
     * Carries message 1 for the one-second countdown and message 0, which showDeal posts once
     * after 300 ms when this view is still not visible.
     */
    private TimerHandler timerHandler = new TimerHandler(this);

    public static TimeDealView asView(TimeDealView result) {
        return result;
    }

    /**
     * Static entry point to the private scheduleCountdown, so code outside the class can trigger
     * the next tick.
     */
    public static void runCountdown(TimeDealView view) {
        view.scheduleCountdown();
    }

    public TimeDealView(Context context) {
        super(context);
        initView();
    }

    public TimeDealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflates the card layout without a parent, injects the annotated fields from it, and wires
     * only the never-show and close buttons; showDeal registers the remaining click targets.
     */
    private void initView() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.cell_mart_timedeal, null);
        ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
        ViewInjector.bind(this);

        timeDealNeverShow.setOnClickListener(this);
        timeDealClose.setOnClickListener(this);

        addView(view);
    }

    // Lazily creates the shared holder and its preference store.
    private static PrefsStore getPrefsStore() {
        // The holder and its store are each created on first use and reused by later calls, so
        // every preference read and write in this class goes through the same store.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getAppInstance().getApplicationContext());
        }
        AppContextHolder appContext = AppContextHolder.instance;
        if (appContext.prefsStore == null) {
            appContext.prefsStore = new PrefsStore(appContext.context);
        }
        return appContext.prefsStore;
    }

    @Override
    public void onClick(View v) {
        // Never-show stores this deal's id and sets the never-shown flag, so shouldShow rejects
        // this id from then on but still accepts a deal with a different id.
        if (v.getId() == R.id.neverShow) {
            SharedPreferences.Editor editor = getPrefsStore().preferences.edit();
            editor.putString("PREF_TIMEDEAL_LAST_ID", timeDealResult.Id);
            // Each editor is committed on its own, so the id is written to disk before the flag
            // is.
            editor.commit();
            SharedPreferences.Editor neverShownEditor = getPrefsStore().preferences.edit();
            neverShownEditor.putBoolean("PREF_TIMEDEAL_NEVER_SHOWN", true);
            neverShownEditor.commit();
            // Hides the parent container if there is one, otherwise this view; no message is
            // removed here, but scheduleCountdown stops reposting once isParentVisible returns
            // false.
            View root = (View) getParent();
            ((root != null) ? root : this).setVisibility(View.GONE);
        } else if (v.getId() == R.id.timeDealClose) {
            // Close also records the id, but hideDeal clears the never-shown flag, so shouldShow
            // keeps accepting every deal, this one included.
            hideDeal();
        } else if (v.getId() == R.id.bannerBody) {
            // With no landing URL the click is ignored before any tracking event is sent.
            if (TextUtils.isEmpty(timeDealResult.LandingUrl)) {
                return;
            }
            RalmelixApplication application = RalmelixApplication.getInstance();
            // The tracker is created once on first click and kept on the application for later
            // calls.
            if (application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.sendEvent("711910001", null);
            DisplayUtils.openUrl(getContext(), timeDealResult.LandingUrl);
        }
    }

    public void setData(MartViewResult.TimeDealResult result) {
        this.timeDealResult = result;
    }

    /**
     * Rejects the deal only when the never-shown flag is set and the stored id equals this deal's
     * id. For example, flag true with stored id "A" hides deal "A" but shows deal "B", and flag
     * false shows any deal.
     */
    private boolean shouldShow() {
        if (timeDealResult == null) {
            return false;
        }
        String timeDealLastId = getPrefsStore().preferences.getString("PREF_TIMEDEAL_LAST_ID", "");
        boolean timeDealNeverShown = getPrefsStore().preferences.getBoolean("PREF_TIMEDEAL_NEVER_SHOWN", false);

        return (timeDealNeverShown && !timeDealResult.Id.equals(timeDealLastId)) || !timeDealNeverShown;

    }

    /**
     * Looks at the parent's visibility, or at this view's own when it has no parent;
     * scheduleCountdown ticks only while this returns true.
     */
    public final boolean isParentVisible() {
        View root = (View) getParent();
        return ((root != null) ? root : this) != null && ((root != null) ? root : this).getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * Reads timeDealResult.Id first, so setData must have been called with a deal.
     */
    public final void hideDeal() {
        SharedPreferences.Editor editor = getPrefsStore().preferences.edit();
        editor.putString("PREF_TIMEDEAL_LAST_ID", timeDealResult.Id);
        editor.commit();
        SharedPreferences.Editor neverShownEditor = getPrefsStore().preferences.edit();
        neverShownEditor.putBoolean("PREF_TIMEDEAL_NEVER_SHOWN", false);
        neverShownEditor.commit();
        View root = (View) getParent();
        ((root != null) ? root : this).setVisibility(View.GONE);
    }

    public final void showDeal() {
        // When shouldShow is false nothing changes, so a container hidden earlier stays hidden.
        if (!shouldShow()) {
            return;
        }
        // The container becomes visible while this view itself starts invisible; the delayed
        // message 0 at the end is posted only in that state.
        View root = (View) getParent();
        ((root != null) ? root : this).setVisibility(View.VISIBLE);
        setVisibility(View.INVISIBLE);

        root = (View) getParent();
        ((root != null) ? root : this).setOnClickListener(this);
        setOnClickListener(this);

        // An empty color string is skipped; Color.parseColor throws on a non-empty string it
        // cannot parse.
        if (!TextUtils.isEmpty(timeDealResult.BackgroundColor)) {
            timeDealTimeInfoView.setBackgroundColor(Color.parseColor(timeDealResult.BackgroundColor));
            timeDealImage.setBackgroundColor(Color.parseColor(timeDealResult.BackgroundColor));
        }
        timeDealDiscountRate.setText(timeDealResult.DiscountRate);
        timeDealName.setText(timeDealResult.Title);

        // This check and the original-price check below test the same field, so the discount
        // block, the original price and its image all appear together only when a discount rate
        // exists.
        if (TextUtils.isEmpty(timeDealResult.DiscountRate)) {
            timeDealDiscountInfo.setVisibility(View.INVISIBLE);
        } else {
            timeDealDiscountInfo.setVisibility(View.VISIBLE);
            timeDealDiscountRate.setText(timeDealResult.DiscountRate);
        }
        // A sold-out deal hides the price unit next to the discount price.
        if (timeDealResult.IsSoldOut) {
            timeDealDiscountPriceUnit.setVisibility(View.INVISIBLE);
        } else {
            timeDealDiscountPriceUnit.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(timeDealResult.DiscountRate)) {
            timeDealOriginalPriceImage.setVisibility(View.INVISIBLE);
            timeDealOriginalPrice.setVisibility(View.INVISIBLE);
        } else {
            timeDealOriginalPriceImage.setVisibility(View.VISIBLE);
            timeDealOriginalPrice.setVisibility(View.VISIBLE);
            timeDealOriginalPrice.setText(timeDealResult.OriginalPrice);
        }
        timeDealDiscountPrice.setText(timeDealResult.DiscountPrice);

        // The sold-out badge appears only when HasTimeDeal and IsSoldOut are both true.
        if (timeDealResult.HasTimeDeal) {
            if (timeDealResult.IsSoldOut) {
                timeDealSoldout.setVisibility(View.VISIBLE);
            } else {
                timeDealSoldout.setVisibility(View.GONE);
            }
        } else {
            timeDealSoldout.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().load(timeDealResult.ImageUrl, new ImageViewAware(timeDealImage), null, null);

        // Draws the remaining time at once; scheduleCountdown then repeats it every second if the
        // view is started and the parent is visible.
        updateRemainingTime();
        scheduleCountdown();

        if (getVisibility() != View.VISIBLE) {
            timerHandler.sendEmptyMessageDelayed(0, 300);
        }
    }

    private void updateRemainingTime() {
        // Works in whole seconds; a missing end date sets the end to now, so remaining is zero.
        long now = Calendar.getInstance().getTimeInMillis() / 1000;
        long remaining = (timeDealResult.getEndDate() != null ? timeDealResult.getEndDate().getTime() / 1000 : now) - now;

        // Clearing started stops the countdown, because scheduleCountdown checks it before
        // reposting.
        if (timeDealResult.IsSoldOut || remaining <= 0) {
            timeDealTime.setText("00:00:00");
            started = false;
            return;
        }

        // Hours are not wrapped at 24: 3725 s gives 1 h, 2 min, 5 s and shows 01:02:05, while
        // 90000 s shows 25:00:00.
        long sec = remaining % 60;
        long min = ((remaining / 60) % 60);
        long hour = ((remaining / 60) / 60);

        timeDealTime.setText(String.format("%02d:%02d:%02d", hour, min, sec));
    }

    /**
     * Marks the view started and tries one tick; nothing is posted unless shouldShow and
     * isParentVisible also pass.
     */
    public void onStart() {
        started = true;
        scheduleCountdown();
    }

    public void onStop() {
        started = false;
        // Only message 1 is removed, so a message 0 still pending from showDeal stays queued.
        timerHandler.removeMessages(1);
    }

    private void scheduleCountdown() {
        if (!started || !shouldShow() || !isParentVisible()) {
            return;
        }
        updateRemainingTime();
        // Drops any pending tick before posting the next one, so repeated calls leave a single
        // message 1 queued.
        timerHandler.removeMessages(1);
        timerHandler.sendEmptyMessageDelayed(1, 1000L);
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }
}
