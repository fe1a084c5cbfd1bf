/*
 * Cell with two actions for the department store page. The shortcut button broadcasts a request to
 * the launcher to place a home screen icon that reopens the page through the app's custom URI. The
 * share button opens a chooser with a plain text link to the page. createView sends both buttons
 * to onClick, which tells them apart by view id. Each action records an event on the application's
 * shared EventTracker, creating it on first use, and logs a click with its own code.
 */
package com.ebay.kr.gmarketui.main.adapter.departmentstore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.main.MainShortcut;

import o.ApiUrls;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.EventTracker;
import o.TrackingCodes;
import o.ViewId;
import o.ViewInjector;

public class DepartmentStoreShortcutCell extends BaseListCell<MainShortcut> implements View.OnClickListener {
    @ViewId(id = R.id.btnShare)
    View btnShare;
    @ViewId(id = R.id.btnShortCut)
    View btnShortCut;
    @ViewId(id = R.id.vcontainer)
    View vContainer;

    public DepartmentStoreShortcutCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.departmentstore_shortcut, null);
        // Injection fills the @ViewId fields from the inflated tree. The listener and background
        // calls below need it to run first, because the fields are null until then.
        ViewInjector.inject((Object) this, (KeyEvent.Callback) inflate);
        ViewInjector.injectMembers(this);
        this.btnShortCut.setOnClickListener(this);
        this.btnShare.setOnClickListener(this);
        this.vContainer.setBackgroundColor(Color.rgb(234, 235, 236));
        return inflate;
    }

    @Override
    public final boolean isPersistent() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // One label is used as the shortcut name, the start of the toast text and the share
        // subject, so changing it changes all three.
        String str = "\uc0f5\ud50c\ub7ec\uc2a4 \ubc31\ud654\uc810";
        if (view.getId() == R.id.btnShortCut) {
            // The install-shortcut broadcast carries the intent to fire on tap, the icon's name
            // and its icon resource; the nested VIEW intent targets page=DepartmentStore.
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            intent.putExtra("android.intent.extra.shortcut.INTENT", new Intent("android.intent.action.VIEW", Uri.parse("ralmelix://NewMainShortcut?page=DepartmentStore")));
            intent.putExtra("android.intent.extra.shortcut.NAME", str);
            intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(getContext(), R.drawable.icon));
            intent.putExtra("duplicate", false);
            // Length 0 is Toast.LENGTH_SHORT, and the toast appears before the broadcast is sent.
            Toast.makeText(getContext(), str + " \ud648\ud654\uba74 \ubc14\ub85c\uac00\uae30 \ucd94\uac00", 0).show();
            getContext().sendBroadcast(intent);
            RalmelixApplication application = RalmelixApplication.getInstance();
            // The tracker lives on the application singleton and is created here on first use.
            if (application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.trackEvent("715410002", null);
            String page = TrackingCodes.pages[4];
            getContext();
            GMKTBaseActivity.logClick(page, "200000308", "Utility", "");
        } else if (view.getId() == R.id.btnShare) {
            // The shared text is ApiUrls' base URL plus /DepartmentStore, sent as plain text
            // through a system chooser.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", str);
            intent.putExtra("android.intent.extra.TEXT", ApiUrls.getBaseUrl(getContext()) + "/DepartmentStore");
            getContext().startActivity(Intent.createChooser(intent, "\uc0f5\ud50c\ub7ec\uc2a4 \uacf5\uc720\ud558\uae30"));
            RalmelixApplication application = RalmelixApplication.getInstance();
            if (application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.trackEvent("715410001", null);
            String page = TrackingCodes.pages[4];
            getContext();
            GMKTBaseActivity.logClick(page, "200000307", "Utility", "");
        }
    }
}
