/*
 * Shows the crash text passed in the "error" intent extra in a text view of this activity's
 * layout.
 */
package com.ebay.kr.ralmelix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DisplayCrashLogActivity extends Activity
{
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.activity_display_crash_log);
		((TextView)findViewById(2131427392)).setText(getIntent().getStringExtra("error"));
	}
}
