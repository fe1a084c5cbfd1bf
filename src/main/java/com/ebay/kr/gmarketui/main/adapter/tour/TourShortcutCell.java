/*
 * Shows a share button that opens the system chooser with a plain-text message holding the base
 * URL followed by /Tour. It then records one event and one screen view for the tap.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

import common.ApiUrls;
import app.analytics.AppStrings;
import com.ebay.kr.base.ui.list.BaseListCell;
import common.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class TourShortcutCell extends BaseListCell implements View.OnClickListener {
	@ViewId(value = R.id.tour_shortcut_btn_share)
	View btnShare;

	public TourShortcutCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.tour_shortcut_layer, null);
		ViewInjector.injectViews(this, root);
		ViewInjector.injectClicks(this);
		// The listener is set directly on btnShare as well as through injectClicks; onClick tells
		// the button apart by its id.
		btnShare.setOnClickListener(this);
		return root;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tour_shortcut_btn_share) {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "예시마켓 여행");
			sendIntent.putExtra(Intent.EXTRA_TEXT, ApiUrls.getBaseUrl(getContext()) + "/Tour");
			getContext().startActivity(Intent.createChooser(sendIntent, "예시마켓 공유하기"));
			RalmelixApplication application = RalmelixApplication.getInstance();
			// The application's event tracker is created on the first share and kept on the
			// application for later calls.
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.trackEvent("714410001", null);

			// The screen call casts the context to GMKTBaseActivity, so this cell must be hosted
			// by one, or the cast throws ClassCastException.
			String PREVIOUS_SCREEN = AppStrings.values[9];
			((GMKTBaseActivity) getContext()).trackScreen(PREVIOUS_SCREEN, "200001060", "Utility");
		}
	}
}
