/*
 * Once the bottom sheet dialog is on screen, clears the background of its Material sheet container
 * to transparent. Any background the sheet's own content draws then shows without the default
 * sheet surface behind it.
 */
package app.ui2;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;

    public BottomSheetShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The lookup runs in onShow because the sheet container is part of the dialog's view tree
        // and is looked up by its Material id.
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // findViewById returns null when no such view exists, and in that case the background is
        // left alone.
        if (bottomSheet != null) {
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
