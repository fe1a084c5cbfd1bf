/*
 * Listens to a bottom sheet's state changes for the dialog fragment it was built with. The integer
 * mode is fixed at construction and decides the reaction: in mode 0 a drag closes the search
 * keyboard, and in other modes a hidden sheet dismisses the fragment.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Mode 0 hides the search keyboard when the state argument is 1. Other modes call dismiss() on the
 * fragment when it is 5.
 */
public final class BottomSheetCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {

    public final int mode;

    public final BottomSheetDialogFragment fragment;

    public BottomSheetCallback(BottomSheetDialogFragment bottomSheetDialogFragment,
                               int i)
    {
        this.mode = i;
        this.fragment = bottomSheetDialogFragment;
    }

    private final void handleDrag(View view) {
    }

    private final void handleSettle(View view) {
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        int i = this.mode;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        BottomSheetDialogFragment searchFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // In BottomSheetBehavior, state 1 is STATE_DRAGGING. In mode 0 the fragment must
                // be a SearchFragment, or the cast below throws ClassCastException.
                if (i == 1) {
                    SearchLauncher companion = SearchFragment.Companion;
                    ((SearchFragment) searchFragment).hideKeyboard();
                }
                return;
            default:
                // State 5 is STATE_HIDDEN, so a sheet that is swiped away also removes its
                // fragment.
                if (i == 5) {
                    searchFragment.dismiss();
                }
                return;
        }
    }
}
