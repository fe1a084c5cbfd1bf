/*
 * Renders a bar with two buttons. One asks the home-screen launcher to add a shortcut that opens
 * the Look page through a custom URI. The other opens a share chooser with the Look page web
 * address. Each action logs its own fixed tracking code through the application's tracker, which
 * is created on first use. The background colour is set in code when the view is built.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.main.MainShortcut;

import o.ApiUrls;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class LookShortcutCell extends BaseListCell<MainShortcut> implements View.OnClickListener {

    @ViewId(id = R.id.btnShortCut) View btnShortCut;
    @ViewId(id = R.id.btnShare) View btnShare;
    @ViewId(id = R.id.vContainer) View vContainer;

    public LookShortcutCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View v = layoutInflater.inflate(R.layout.look_shortcut_cell, null);
        ViewInjector.inject(this, v);
        ViewInjector.inject(this);
        btnShortCut.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        vContainer.setBackgroundColor(Color.rgb(234, 235, 236));
        return v;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id decides which action runs.
        if(v.getId() == R.id.btnShortCut) {
            // The install action goes out as a broadcast to the launcher; the nested VIEW intent
            // is what the shortcut fires when it is tapped.
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, Uri.parse("exampleshop://NewMainShortcut?page=Look")));
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "예시몰 패션");
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getContext(), R.drawable.icon));
            // duplicate=false asks the launcher not to add a second copy of a shortcut it already
            // has.
            intent.putExtra("duplicate", false);

            // The toast appears before the broadcast is sent and does not confirm that the
            // launcher added anything.
            Toast.makeText(getContext(), "예시몰 패션" + " 홈화면 바로가기 추가", Toast.LENGTH_SHORT).show();
            getContext().sendBroadcast(intent);

            RalmelixApplication application = RalmelixApplication.getAppInstance();
            if(application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.trackEvent("704610008", null);
        } else if(v.getId() == R.id.btnShare) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "예시몰 패션");
            // The shared text is the configured base URL followed by /Look.
            intent.putExtra(Intent.EXTRA_TEXT, ApiUrls.getBaseUrl(getContext()) + "/Look");

            // createChooser makes the user pick the target app each time, rather than using a
            // default.
            getContext().startActivity(Intent.createChooser(intent, "예시몰 공유하기"));

            RalmelixApplication application = RalmelixApplication.getAppInstance();
            if(application.eventTracker == null) {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.trackEvent("704610007", null);
        }
    }

}
