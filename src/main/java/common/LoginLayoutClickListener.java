package common;

import android.content.Context;
import android.view.View;

import com.ebay.kr.gmarketui.activity.web.MyGWebActivity;
import com.ebay.kr.gmarketui.menu.MenuFragment;

/** The side menu's member header (name and grade): opens the member's My page. */
public final class LoginLayoutClickListener implements View.OnClickListener {
    /** The My page's main page (as the web screens know it). */
    private static final String MY_PAGE_URL = "https://my.shop.example/ko/mo/Main";

    private final MenuFragment fragment;

    public LoginLayoutClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context context = fragment.getActivity() != null ? fragment.getActivity() : v.getContext();
        MyGWebActivity.openGWeb(context, MY_PAGE_URL, false, false, null, "ANIM_TYPE_PUSH");
    }
}
