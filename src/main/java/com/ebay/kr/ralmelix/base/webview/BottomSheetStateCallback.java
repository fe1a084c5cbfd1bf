package com.ebay.kr.ralmelix.base.webview;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Reacts to the state i2 passed to onStateChanged. Modes 0 to 2 act only when it is 1. Any other mode acts only when
 * it is 5, and cancels the dialog.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int mode;
    public final BottomSheetDialog dialog;

    public BottomSheetStateCallback(BottomSheetDialog bottomSheetDialog, int i2) {
        this.mode = i2;
        this.dialog = bottomSheetDialog;
    }

    private final void onLayoutMode0(View view) {
    }

    private final void onLayoutMode1(View view) {
    }

    private final void onLayoutMode2(View view) {
    }

    private final void onLayoutMode3(View view) {
    }

    @Override // BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float slideOffset) {
        // The mode is read here, but no mode does anything while sliding.
        int i2 = this.mode;
    }

    @Override // BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View view, int i2) {
        switch (this.mode) {
            case 0:
                if (i2 == 1) {
                    this.dialog.getBehavior().setState(3);
                    break;
                }
                break;
            case 1:
                if (i2 == 1) {
                    this.dialog.getBehavior().setState(3);
                    break;
                }
                break;
            case 2:
                if (i2 == 1) {
                    this.dialog.getBehavior().setState(3);
                    break;
                }
                break;
            default:
                if (i2 == 5) {
                    this.dialog.cancel();
                    break;
                }
                break;
        }
    }
}
