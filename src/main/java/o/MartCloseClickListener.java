package o;

import android.app.Activity;
import android.view.View;

/** The close button of the mart's category list popup: closes the popup. */
public final class MartCloseClickListener implements View.OnClickListener {
    private final Activity popup;

    public MartCloseClickListener(Activity popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup != null && !popup.isFinishing()) popup.finish();
    }
}
