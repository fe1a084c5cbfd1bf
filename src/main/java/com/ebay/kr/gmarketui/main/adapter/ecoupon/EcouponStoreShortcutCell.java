/*
 * Shows a fixed cell with two buttons and no data-driven content. One button asks the home
 * launcher to add a shortcut that reopens this page, and the other shares a web link. onCreateView
 * injects the button and container fields and only then attaches the click listeners, since the
 * fields are unset before injection. onClick tells the buttons apart by view id, and each action
 * records its own tracking event.
 */
package com.ebay.kr.gmarketui.main.adapter.ecoupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.main.MainShortcut;

import o.ApiUrls;
import o.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class EcouponStoreShortcutCell extends BaseListCell<MainShortcut> implements View.OnClickListener {

	public EcouponStoreShortcutCell(Context context) {
		super(context);
	}

	@ViewId(value = R.id.btnShortCut) View btnShortCut;
	@ViewId(value = R.id.btnShare) View btnShare;
	@ViewId(value = R.id.vContainer) View vContainer;
	
	@Override
	public final View onCreateView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.ecoupon_ralmelix_shrotcut_cell, null);
		ViewInjector.inject((Object) this, (KeyEvent.Callback) view);
		ViewInjector.inject(this);
		// Both buttons share this cell as listener, and onClick separates them by id.
		btnShortCut.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		// The container background is a fixed light grey, rgb(234, 235, 236), set in code instead
		// of the layout.
		vContainer.setBackgroundColor(Color.rgb(234, 235, 236));
		return view;
	}

	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btnShortCut){
			// This is the launcher's install-shortcut broadcast action. The shortcut's target is a
			// view intent on the app's own deep-link URI with page=ecoupon.
			Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			
			Intent shortcutIntent = new Intent(Intent.ACTION_VIEW);
			shortcutIntent.setData(Uri.parse("ralmelix://NewMainShortcut?page=ecoupon"));
			
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, "G마켓 e쿠폰");
			shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getContext(), R.drawable.icon));
			// The "duplicate" extra set to false asks the launcher not to add a second copy if one
			// already exists.
			shortcut.putExtra("duplicate", false);
			// The toast appears before the broadcast is sent, whether or not any launcher acts on
			// it.
			Toast.makeText(getContext(), "G마켓 e쿠폰" + " 홈화면 바로가기 추가", Toast.LENGTH_SHORT).show();
			getContext().sendBroadcast(shortcut);
			
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.tracker == null) {
				application.tracker = new EventTracker(application.getApplicationContext());
			}
			application.tracker.track("716810003", null);
		}else if(v.getId() == R.id.btnShare){
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "G마켓 e쿠폰");
			// The shared text is only the web base URL followed by "/ecoupon".
			intent.putExtra(Intent.EXTRA_TEXT, ApiUrls.getWebUrl(getContext()) + "/ecoupon");
			// The chooser makes the user pick the receiving app each time instead of reusing a
			// default.
			getContext().startActivity(Intent.createChooser(intent, "G마켓 공유하기"));
			
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.tracker == null) {
				application.tracker = new EventTracker(application.getApplicationContext());
			}
			application.tracker.track("716810002", null);
		}
	}

}
