/*
 * Closes an AttachImageDescriptionDialog on click. When the dialog is showing, it hides the
 * keyboard and dismisses the dialog; otherwise the click does nothing.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.view.View;

public final class AttachImageDescriptionClickListener implements View.OnClickListener {
    public final int type;
    public final AttachImageDescriptionDialog dialog;

    public AttachImageDescriptionClickListener(AttachImageDescriptionDialog attachImageDescriptionDialog, int i) {
        this.type = i;
        this.dialog = attachImageDescriptionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both type branches run the same steps, so the type given to the constructor does not
        // change behaviour.
        switch (this.type) {
            case 0:
                int i = AttachImageDescriptionDialog.$stable;
                AttachImageDescriptionDialog attachImageDescriptionDialog = this.dialog;
                // Dismissal runs only while the dialog is showing, so clicks that arrive after it
                // has closed are ignored.
                if (attachImageDescriptionDialog.isShowing()) {
                    attachImageDescriptionDialog.hideKeyboardAndDismiss();
                    break;
                }
                break;
            default:
                int i2 = AttachImageDescriptionDialog.$stable;
                AttachImageDescriptionDialog attachImageDescriptionDialog2 = this.dialog;
                if (attachImageDescriptionDialog2.isShowing()) {
                    attachImageDescriptionDialog2.hideKeyboardAndDismiss();
                    break;
                }
                break;
        }
    }
}
