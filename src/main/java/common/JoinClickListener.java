/*
 * Opens the member join page in the app's web screen, built from the web base URL.
 */
package common;

import android.content.Context;
import android.view.View;

import com.ebay.kr.gmarketui.activity.web.MyGWebActivity;
import com.ebay.kr.gmarketui.menu.MenuFragment;
import com.ebay.kr.ralmelix.common.AppUtils;

/** The side menu's join button: opens the member join page (the web site's /Member/Join). */
public final class JoinClickListener implements View.OnClickListener {
    private final MenuFragment fragment;

    public JoinClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Falls back to the tapped view's context when the fragment has no activity, for example
        // once it is detached.
        Context context = fragment.getActivity() != null ? fragment.getActivity() : v.getContext();
        MyGWebActivity.openGWeb(context, AppUtils.getWebBaseUrl() + "/Member/Join", false, false, null, "ANIM_TYPE_PUSH");
    }
}
