/*
 * Watches display changes and asks the activity to update its target rotation only when the
 * changed display is the one the preview view sits on. Displays being added or removed are
 * ignored.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.View;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    public final SearchImageActivity activity;

    public DisplayRotationListener(SearchImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        View previewView = activity.previewView;
        // A missing preview view, or one not attached to any display, means the event is dropped.
        if (previewView != null) {
            Display display = previewView.getDisplay();
            if (display != null && display.getDisplayId() == displayId) {
                activity.updateTargetRotation();
            }
        }
    }

    @Override
    public final void onDisplayAdded(int displayId) { }

    @Override
    public final void onDisplayRemoved(int displayId) { }
}
