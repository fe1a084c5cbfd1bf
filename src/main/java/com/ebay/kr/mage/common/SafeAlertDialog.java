package com.ebay.kr.mage.common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.mage.common.extension.ContextExtKt;

/**
 * Builder whose show() never displays the dialog while the owning activity is missing or
 * finishing.
 */
public final class SafeAlertDialog extends AlertDialog.Builder {

    public final AppCompatActivity activity;

    /**
     * Constructs the dialog with specified context.
     *
     * @param context The context
     */
    public SafeAlertDialog(Context context) {
        super(context);
        // Resolved once here; when no activity is found, show() only ever creates the dialog.
        this.activity = ContextExtKt.findActivity(context);
    }

    /**
     * Creates an {@link AlertDialog} with the settings applied to this builder and show it.
     * If the activity is missing or finishing, doesn't show it.
     *
     * @return dialog
     */
    @Override
    public final AlertDialog show() {
        // Created in every case, so callers always get a dialog back even when it was not shown.
        AlertDialog dialog = super.create();

        if(activity != null && activity.isFinishing() == false) {
            dialog.show();
        }

        return dialog;
    }
}
