/*
 * Header of the super-deal section. Its logo and "all" views each send their own tracking code and
 * log entry when clicked. onClick then navigates for any click. It opens the cell's LinkUrl, or a
 * fixed app-scheme URI through ACTION_VIEW when that link is empty. setData only stores the data
 * for onClick to read.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.DisplayUtils;
import common.EventTracker;
import common.LogCodes;
import o.ViewId;
import o.ViewInjector;

public class HomeSuperDealHeaderCell extends BaseListCell<MobileHomeResult.HomeMainGroupListItemResult> implements View.OnClickListener {
    @ViewId(id = R.id.superdeal_logo, onClick = "this")
    View superdealLogo;
    @ViewId(id = R.id.superdeal_all, onClick = "this")
    View superdealAll;

    // ===========================================================
    // Constructors
    // ===========================================================

    public HomeSuperDealHeaderCell(Context context) {
        super(context);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================
    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903323, null);
        ViewInjector.inject(this, view);
        ViewInjector.finishInjection(this);

        return view;
    }

    @Override
    public void setData(MobileHomeResult.HomeMainGroupListItemResult data) {
        super.setData(data);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.superdeal_logo) {

            //  트랙킹
            RalmelixApplication application = RalmelixApplication.getInstance();
            // The tracker lives on the application object and is created on first use; the same
            // check is repeated in each branch.
            if (application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.track("716010036", null);

            //  로그 코드 삽입
            if (getContext() instanceof GMKTBaseActivity) {
                // Logging happens only when the host context is a GMKTBaseActivity. The logo sends
                // fixed parameters, while "all" sends the cell's own PdsLogJson.
                GMKTBaseActivity.sendPdsLogWithParams(LogCodes.codes[0], "200000242", "Link", "");
            }
        } else if (v.getId() == R.id.superdeal_all) {

            //  트랙킹
            RalmelixApplication application = RalmelixApplication.getInstance();
            if (application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.track("716010037", null);
            //  로그 코드 삽입
            if (getContext() instanceof GMKTBaseActivity) {
                GMKTBaseActivity.sendPdsLog(LogCodes.codes[0], cellData.PdsLogJson);
            }
        }

        // Navigation runs after the tracking for either view. A null or empty LinkUrl falls back
        // to the built-in URI, and any other value goes through DisplayUtils.openLink.
        if (TextUtils.isEmpty(cellData.LinkUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ralmelix://main?superdeal"));
            getContext().startActivity(intent);
        } else {
            DisplayUtils.openLink(getContext(), cellData.LinkUrl);
        }
    }

}
