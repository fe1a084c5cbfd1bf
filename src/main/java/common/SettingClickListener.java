/*
 * Starts the settings activity from the menu fragment's activity, which is read at tap time rather
 * than stored.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ebay.kr.gmarketui.menu.MenuFragment;
import com.ebay.kr.ralmelix.settings.ui.SettingsActivity;

/** The side menu's settings button: opens the settings screen. */
public final class SettingClickListener implements View.OnClickListener {
    private final MenuFragment fragment;

    public SettingClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A fragment that is detached has no activity, so the tapped view's context starts the
        // screen instead.
        Context context = fragment.getActivity() != null ? fragment.getActivity() : v.getContext();
        context.startActivity(new Intent(context, SettingsActivity.class));
    }
}
