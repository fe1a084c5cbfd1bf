/*
 * Starts the login screen from the side menu.
 */
package common;

import android.content.Context;
import android.view.View;

import com.ebay.kr.gmarketui.menu.MenuFragment;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;

/** The side menu's login button: opens the login screen. */
public final class LoginClickListener implements View.OnClickListener {
    private final MenuFragment fragment;

    public LoginClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's activity when it has one, else the tapped view's context, so a
        // detached fragment still opens login.
        Context context = fragment.getActivity() != null ? fragment.getActivity() : v.getContext();
        LoginWebViewActivity.startLogin(context);
    }
}
