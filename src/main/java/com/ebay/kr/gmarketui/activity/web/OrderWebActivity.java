/*
 * Opens the order web view screen for a URL. It packs the URL, an optional params bundle and a
 * clear-history flag into an Intent, picks the transition, sets launch flags from the caller and
 * context, starts the activity and then applies the transition. launchOrderWeb clears history and
 * uses the reorder flag. launchOrderWebFromActivity keeps history and skips that flag. A null or
 * empty URL does nothing.
 */
package com.ebay.kr.gmarketui.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;

public class OrderWebActivity extends CommonWebViewActivity {
	public static void launchOrderWeb(Context context, String url, String anim) {
		openOrderWeb(context, url, true, false, null, anim);
	}

	public static void launchOrderWebFromActivity(GMKTBaseActivity activity, String url, String anim) {
		openOrderWeb(activity, url, false, true, null, anim);
	}

	public static void openOrderWeb(Context context, String url, boolean isLaunched, boolean isActivity, Bundle params,
			String anim) {
		if (TextUtils.isEmpty(url))
			return;
		Intent intent = new Intent(context, OrderWebActivity.class);
		intent.putExtra("web_url", url);
		if (params != null)
			intent.putExtra("params", params);
		intent.putExtra("clear_history", isLaunched);

		String headerType = GMKTAppHeaderBar.getHeaderType(url);
		// A simple header always gets the push animation, whatever anim was passed in.
		if ("HEADER_TYPE_SIMPLE".equals(headerType)) {
			anim = "ANIM_TYPE_PUSH";
		}
		intent = withAnimation(intent, anim);

		if (!isActivity)
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// Android requires NEW_TASK when starting an activity from a non-Activity context such as
		// the application context. addFlags keeps the reorder flag set just above.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		overrideTransition(context, anim);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
