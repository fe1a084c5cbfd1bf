/*
 * Activity that hosts the hamburger menu fragment. startMenuDrawer launches it with slide
 * animations chosen by direction, onCreate finds the MenuFragment declared in the layout, and each
 * resume reports a "/menu" screen view.
 */
package com.ebay.kr.gmarketui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.menu.MenuFragment;
import com.google.ads.conversiontracking.R;

/**
 * 햄버거 메뉴 전용 액티비티
 *
 */
public class MenuDrawerActivity extends GMKTBaseActivity {

	private MenuFragment menuFragment;

	public static void startMenuDrawer(GMKTBaseActivity context, boolean isLeftToRight) {

		Intent intent = new Intent(context, MenuDrawerActivity.class);

		// The extras pass the enter and exit animation pair to the started activity under
		// BaseFragmentActivity keys.
		if(isLeftToRight) {
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", 2130968619);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", R.anim.slide_to_left);
		} else {
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.anim.activity_slide_right_in);
			intent.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", R.anim.activity_slide_left_out);
		}
		context.startActivity(intent);

		// overridePendingTransition is an Activity method that must run right after startActivity,
		// so the caller's own transition is set only when context is an Activity.
		if(context instanceof Activity) {
			if(isLeftToRight) {
				((Activity)context).overridePendingTransition(R.anim.slide_from_left, 2130968619);
			} else {
				((Activity)context).overridePendingTransition(R.anim.slide_rightin_in, R.anim.slide_rightin_out);
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903273);

		// The fragment comes from the inflated layout, so this lookup must follow setContentView.
		menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentById(2131428432);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so returning to the menu reports the screen again.
		sendScreenView("/menu", true);
	}
}
