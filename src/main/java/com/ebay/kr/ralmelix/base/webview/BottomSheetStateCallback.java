package com.ebay.kr.ralmelix.base.webview;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.c_2;

/**
 * Reacts to the i2 passed to c. Modes 0 to 2 act only when it is 1. Any other mode acts only when
 * it is 5, and cancels the dialog.
 */
public final class BottomSheetStateCallback extends c_2 {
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

    @Override // com.google.android.material.bottomsheet.c_2
    public final void b(View view) {
        // The mode is read here, but no mode does anything in b.
        int i2 = this.mode;
    }

    @Override // com.google.android.material.bottomsheet.c_2
    public final void c(View view, int i2) {
        switch (this.mode) {
            case 0:
                if (i2 == 1) {
                    this.dialog.h().K(3);
                    break;
                }
                break;
            case 1:
                if (i2 == 1) {
                    this.dialog.h().K(3);
                    break;
                }
                break;
            case 2:
                if (i2 == 1) {
                    this.dialog.h().K(3);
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
