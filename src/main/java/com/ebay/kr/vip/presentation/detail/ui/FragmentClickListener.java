/*
 * A close-button listener shared by two fragments, selected by type. Type 0 tracks the click and
 * pops the activity's back stack for a coupon download fragment. Any other value pops the parent
 * fragment manager for an item description accessibility fragment.
 */
package com.ebay.kr.vip.presentation.detail.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.shared.ClickTracker;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClickTracker.trackClick(view, null, "200002729", null, null, null, 58);
                // The cast requires that type 0 was built with a CouponDownloadFragment. A
                // detached fragment has no activity, so nothing is popped.
                FragmentActivity activity = ((CouponDownloadFragment) this.fragment).getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                break;
            default:
                ((ItemDescriptionAccessibilityFragment) this.fragment).getParentFragmentManager().popBackStack();
                break;
        }
    }
}
