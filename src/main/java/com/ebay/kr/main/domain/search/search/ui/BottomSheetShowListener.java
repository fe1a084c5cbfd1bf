/*
 * When a BottomSheetDialog is shown, looks up one view inside it by resource id and sets that
 * view's background resource. If the id is absent, the lookup yields null and nothing changes.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SearchLauncher companion = SearchFragment.Companion;
        View view = ((BottomSheetDialog) dialogInterface).findViewById(2131362461);
        if (view != null) {
            view.setBackgroundResource(2131100691);
        }
    }
}
