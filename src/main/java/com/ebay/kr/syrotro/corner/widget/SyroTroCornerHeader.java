/*
 * Two-tab header that switches between a timetable tab (index 0) and a best tab (index 1). onClick
 * does nothing until setOnCornerButtonListener supplies the home activity. After that, a tap first
 * sends a tracking area code taken from the activity's pds default data, using entry 0 or entry 1.
 * It then calls selectCornerTab on the activity with the matching index. setCornerTab sets which
 * tab shows as selected and bold.
 */
package com.ebay.kr.syrotro.corner.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.syrotro.corner.ui.SyroTroCornerHomeActivity;

import o.ViewInjector;
import logging.AppLogger;
import o.ViewId;

public class SyroTroCornerHeader extends LinearLayout implements View.OnClickListener {

    @ViewId(id = R.id.syrotro_corner_timetable_tab, invocationMethodName = "this")
    TextView mTimeTableTab;
    @ViewId(id = R.id.syrotro_corner_best_tab, invocationMethodName = "this")
    TextView mBestTab;
    private CornerButtonListener mListener;

    public SyroTroCornerHeader(Context context) {
        super(context);
        this.initView(context);
    }

    public SyroTroCornerHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context);
    }

    private void initView(Context context) {
        ViewInjector.inject(this, LayoutInflater.from(context).inflate(R.layout.syrotro_corner_header, this, true));
        ViewInjector.injectListeners(this);

        // At start only the selected state is set, with no typeface change, so the timetable tab
        // looks selected but not bold until setCornerTab runs.
        mTimeTableTab.setSelected(true);
    }

    /**
     * Index 0 selects the timetable tab and index 1 the best tab; any other value leaves both tabs
     * as they are.
     */
    public void setCornerTab(int index) {
        switch (index) {
            case 0:
                mTimeTableTab.setSelected(true);
                mTimeTableTab.setTypeface(null, Typeface.BOLD);
                mBestTab.setSelected(false);
                mBestTab.setTypeface(null, Typeface.NORMAL);
                break;

            case 1:
                mTimeTableTab.setSelected(false);
                mTimeTableTab.setTypeface(null, Typeface.NORMAL);
                mBestTab.setSelected(true);
                mBestTab.setTypeface(null, Typeface.BOLD);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
        if (mListener != null) {
            CornerButtonListener listener = mListener;
            // Any view id other than the timetable tab is handled as the best tab.
            if (view.getId() == R.id.syrotro_corner_timetable_tab) {
                if (SyroTroCornerHomeActivity.getPdsDefaultData(listener.activity) != null) {
                    // The timetable tab reports entry 0 of the pds data and the best tab entry 1;
                    // an empty or null entry skips sendAreaCode, but the tab still switches.
                    String template = (String) SyroTroCornerHomeActivity.getPdsDefaultData(listener.activity).get(0);
                    AppLogger.d("AreaCode", "company : " + template);
                    GMKTBaseActivity activity = listener.activity;
                    if (!TextUtils.isEmpty(template)) {
                        GMKTBaseActivity.sendAreaCode(activity.getTrackingContext(), template);
                    }
                }
                // Tab selection happens whether or not tracking data was present.
                listener.activity.selectCornerTab(0, null);

            } else {
                if (SyroTroCornerHomeActivity.getPdsDefaultData(listener.activity) != null) {
                    String template = (String) SyroTroCornerHomeActivity.getPdsDefaultData(listener.activity).get(1);
                    AppLogger.d("AreaCode", "company : " + template);
                    GMKTBaseActivity activity = listener.activity;
                    if (!TextUtils.isEmpty(template)) {
                        GMKTBaseActivity.sendAreaCode(activity.getTrackingContext(), template);
                    }
                }
                listener.activity.selectCornerTab(1, null);
            }
        }
    }


    public void setOnCornerButtonListener(CornerButtonListener cornerButtonListener) {
        mListener = cornerButtonListener;
    }


    public static final class CornerButtonListener {
        public SyroTroCornerHomeActivity activity;

        public CornerButtonListener(SyroTroCornerHomeActivity activity) {
            this.activity = activity;
        }
    }
}
