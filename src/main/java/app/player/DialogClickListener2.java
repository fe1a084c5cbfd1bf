/*
 * Routes a view click to one of two actions on a seller contact dialog, picked by the action type
 * given at construction; either way the chosen callback runs first and the dialog is dismissed
 * after it.
 */
package app.player;

import android.view.View;

import com.ebay.kr.syrotro.player.widget.SellerContactDialogKt;

public final class DialogClickListener2 implements View.OnClickListener {
    // 0 passes the dialog's URI to its listener, any other value runs the contact listener
    public final int actionType;
    public final SellerContactDialogKt dialog;

    public DialogClickListener2(SellerContactDialogKt sellerContactDialogKt, int i) {
        this.actionType = i;
        this.dialog = sellerContactDialogKt;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // The tel URI is read from the dialog at click time, so the listener gets whatever
                // value the dialog holds when the click arrives.
                SellerContactDialogKt sellerContactDialogKt = this.dialog;
                sellerContactDialogKt.listener.invoke(sellerContactDialogKt.telUri);
                sellerContactDialogKt.dismiss();
                return;
            default:
                SellerContactDialogKt sellerContactDialogKt2 = this.dialog;
                sellerContactDialogKt2.contactListener.invoke();
                sellerContactDialogKt2.dismiss();
                return;
        }
    }
}
