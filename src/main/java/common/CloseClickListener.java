/*
 * Closes the activity hosting the side menu fragment when its close button is tapped.
 */
package common;

import android.app.Activity;
import android.view.View;

import com.ebay.kr.gmarketui.menu.MenuFragment;

/** The side menu's close button: closes the menu screen. */
public final class CloseClickListener implements View.OnClickListener {
    private final MenuFragment fragment;

    public CloseClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so the tap then does nothing.
        if (activity != null) activity.finish();
    }
}
