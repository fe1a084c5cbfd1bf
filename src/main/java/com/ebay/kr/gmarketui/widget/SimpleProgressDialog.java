package com.ebay.kr.gmarketui.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.ebay.kr.gmarket.R;

/**
 * Progress dialog that can't be cancelled and uses its own progress_bar layout.
 */
public class SimpleProgressDialog extends ProgressDialog {
	public SimpleProgressDialog(Context context, int theme) {
		super(context, theme);
		setCancelable(false);
	}

	public SimpleProgressDialog(Context context) {
		super(context);
		setCancelable(false);
	}

	/**
     * 특정 Activity가 살아있는지 여부를 확인하여 show() 를 수행한다.
     */
    public void showIfActive(Context executingContext) {
        // Only a non-finishing Activity shows the dialog. Any other Context leaves it hidden.
        boolean isActive = false;
        if (executingContext instanceof Activity) {
            // Case 1: context is an Activity
            isActive = !((Activity) executingContext).isFinishing();
        }

        if (isActive) {
            super.show();
        }
    }

    /** {@link #showIfActive} under the name the gallery and camera screens call. */
    public void showProgress(Context executingContext) {
        showIfActive(executingContext);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set after super.onCreate() so this layout replaces the default progress content.
		setContentView(R.layout.progress_bar);
	}

}
