/*
 * Shows the mart's shortcut and share buttons on a gray strip. inflateView wires both buttons to
 * this cell, adds a 17dp top padding and sets the background. onClick either broadcasts a launcher
 * request to add a home-screen shortcut that opens the mart page through a custom-scheme URI, or
 * opens a share chooser with the mart's web address. Each path records its own tracking event.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.mart.MartShortcutItem;

import o.ApiUrls;
import o.AppContextHolder;
import o.DeviceInfo;
import o.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class MartShortcutCell extends BaseListCell<MartShortcutItem> implements View.OnClickListener {
	@ViewId(id=R.id.btnShortCut) View btnShortCut;
	@ViewId(id=R.id.btnShare) View btnShare;
	@ViewId(id=R.id.vContainer) View vContainer;

	public MartShortcutCell(Context context) {
		super(context);
	}
	@Override
	public final View inflateView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.view_mart_shortcut,null);
        ViewInjector.injectViews((Object) this, (KeyEvent.Callback) v );
        ViewInjector.injectEvents(this);

        btnShortCut.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        // lazily create the shared holders to get the display metrics
        if( AppContextHolder.instance == null ){
            AppContextHolder.instance = new AppContextHolder( BaseApplication.getAppInstance().getApplicationContext() );
        }
        AppContextHolder holder = AppContextHolder.instance;
        if( holder.deviceInfo == null ){
            holder.deviceInfo = new DeviceInfo( holder.context );
        }
        // The 17dp is converted with the display metrics of the shared DeviceInfo context, so at
        // density 3 the top padding is 51px.
        float padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 17,
                holder.deviceInfo.context.getResources().getDisplayMetrics());
        setPadding( 0, (int)padding, 0, 0 );
        vContainer.setBackgroundColor( Color.rgb( 235, 235, 235 ) );
		return v;
	}

	@Override
	public void onClick(View v) {
        // The buttons are told apart by view id; a click on any other view does nothing.
        if (v.getId() == R.id.btnShortCut) {
    		// The launcher action takes the shortcut's target intent, label and icon as extras,
    		// and "duplicate" set to false asks the launcher not to add a second copy.
    		final Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
    		final String addUrl = new StringBuilder("ralmelix://NewMainShortcut?page=Mart").toString();
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, Uri.parse(addUrl)));
            final String title = new StringBuilder("예시몰 마트").toString();
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
            final Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(this.getContext(), R.drawable.icon);
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            intent.putExtra("duplicate", false);
            String completion_MSG = new StringBuilder(title).append(" 홈화면 바로가기 추가").toString();
            // The toast is shown before the broadcast is sent and does not depend on whether the
            // launcher accepts the request.
            Toast.makeText(this.getContext(), completion_MSG, Toast.LENGTH_SHORT).show();
            getContext().sendBroadcast(intent);
			// The tracker is created on first use and stored on the application, so later clicks
			// reuse it.
			RalmelixApplication application = RalmelixApplication.getInstanceSafe();
			if( application.eventTracker == null ){
				application.eventTracker = new EventTracker( application.getApplicationContext() );
			}
			application.eventTracker.track( "704610008", null );
	        return;
        }else if(v.getId() == R.id.btnShare){
        	// The shared text is the base URL for the current context with "/Mart" appended;
        	// createChooser lets the user pick the target app on each share.
        	String shareContent = ApiUrls.getBaseUrl( getContext() ) + "/Mart";
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("text/plain");
	        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "예시몰 마트");
	        shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
	        getContext().startActivity(Intent.createChooser(shareIntent, "예시몰 공유하기"));
			RalmelixApplication application = RalmelixApplication.getInstanceSafe();
			if( application.eventTracker == null ){
				application.eventTracker = new EventTracker( application.getApplicationContext() );
			}
			application.eventTracker.track( "704610007", null );
        }
	}
	
}
