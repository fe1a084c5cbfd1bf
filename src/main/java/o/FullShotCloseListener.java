package o;

import android.app.Dialog;
import android.view.View;

import com.ebay.kr.gmarketui.activity.item.VIPActivity;

/** The close button of the item page's full-shot detail dialog: closes the dialog. */
public class FullShotCloseListener implements View.OnClickListener {
    private final VIPActivity activity;
    private final Dialog dialog;

    public FullShotCloseListener(VIPActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
