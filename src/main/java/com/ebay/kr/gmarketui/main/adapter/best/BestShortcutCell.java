/*
 * Header cell of the best page offering two actions: adding a home screen shortcut and sharing the
 * page. createView wires both buttons straight to this cell's onClick. It then lazily creates the
 * shared context holder and its resource holder to compute a 17dp top padding, and sets a light
 * gray background. onClick branches on the clicked view's id and, after each action, sends a
 * tracking event through the application's lazily created tracker.
 */
package com.ebay.kr.gmarketui.main.adapter.best;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.mart.MartShortcutItem;

import internal.ApiUrls;
import o.ViewInjector;
import o.AppContextHolder;
import o.AppContextHolder2;
import internal.EventTracker;
import o.ViewId;

public class BestShortcutCell extends BaseListCell<MartShortcutItem> implements
		View.OnClickListener {

	@ViewId(value = R.id.vContainer)
	View vContainer;

	@ViewId(value = R.id.btnShare)
	View btnShare;

	@ViewId(value = R.id.btnShortCut)
	View btnShortCut;

	public BestShortcutCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(2130903367, null);
		ViewInjector.inject(this, view);
		ViewInjector.bind(this);

		// These buttons use the cell itself as listener, so unlike the other cells no click
		// delegate is needed.
		btnShortCut.setOnClickListener(this);
		btnShare.setOnClickListener(this);

		// Creates the singleton first and then its resourceHolder. The padding below reads
		// resources through resourceHolder.context, so both must exist by then.
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
		}
		AppContextHolder contextHolder = AppContextHolder.instance;
		if (contextHolder.resourceHolder == null) {
			contextHolder.resourceHolder = new AppContextHolder2(contextHolder.context);
		}
		// 17dp top padding
		setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0F,
				contextHolder.resourceHolder.context.getResources().getDisplayMetrics()), 0, 0);
		vContainer.setBackgroundColor(Color.rgb(0xEB, 0xEB, 0xEB));
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnShortCut) {
			// Broadcasts the launcher install-shortcut action with a view intent deep-linking to
			// the best page. duplicate=false asks the launcher not to add a second copy.
			Intent shortcutIntent = new Intent(
					"com.android.launcher.action.INSTALL_SHORTCUT");
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("exampleapp://NewMainShortcut?page=Best"));
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
			shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "예시몰 베스트");
			shortcutIntent
					.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
							Intent.ShortcutIconResource.fromContext(
									getContext(), R.drawable.icon));
			shortcutIntent.putExtra("duplicate", false);
			// The toast appears as soon as the broadcast is sent, whether or not the launcher adds
			// the shortcut.
			Toast.makeText(getContext(), "예시몰 베스트" + " 홈화면 바로가기 추가",
					Toast.LENGTH_SHORT).show();
			getContext().sendBroadcast(shortcutIntent);
			RalmelixApplication application = RalmelixApplication.getInstance();
			// The tracker is created on first use. The share branch repeats the same check, so
			// whichever action runs first creates it.
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.sendEvent("704610004", null);
		} else if (v.getId() == R.id.btnShare) {
			// Shares the base URL plus "/Best" as plain text through a chooser, so the user picks
			// the target app.
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "예시몰 베스트");
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					ApiUrls.getBaseUrl(getContext()) + "/Best");
			getContext().startActivity(
					Intent.createChooser(shareIntent, "예시몰 공유하기"));
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.sendEvent("704610003", null);
		}
	}
}
