/*
 * Opens this web view screen for a URL. openGWeb packs the URL, an optional params bundle and a
 * clear-history flag into an Intent, chooses the transition, starts the activity and then applies
 * the same transition. A null or empty URL returns without starting anything.
 */
package com.ebay.kr.gmarketui.activity.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;

public class MyGWebActivity extends CommonWebViewActivity {
	public static void launchGWeb(GMKTBaseActivity activity, String url, String anim) {
		openGWeb(activity, url, true, false, null, anim);
	}

	public static void openGWeb(Context context, String url, boolean isLaunched, boolean isActivity, Bundle params,
			String anim) {
		if (TextUtils.isEmpty(url))
			return;
		Intent intent = new Intent(context, MyGWebActivity.class);
		intent.putExtra("web_url", url);
		if (params != null)
			intent.putExtra("params", params);
		intent.putExtra("clear_history", isLaunched);

		String headerType = GMKTAppHeaderBar.getHeaderType(url);
		// A simple header forces the push animation and overrides whatever anim the caller passed.
		if ("HEADER_TYPE_SIMPLE".equals(headerType)) {
			anim = "ANIM_TYPE_PUSH";
		}
		intent = withAnimation(intent, anim);

		// setFlags replaces any flags already on the intent. REORDER_TO_FRONT brings an existing
		// instance forward instead of stacking a new one.
		if (!isActivity)
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		context.startActivity(intent);
		overrideTransition(context, anim);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
