package support;

import android.view.View;

import com.ebay.kr.gmarketui.main.adapter.common.HomeFooterCell;

/** The list footer's login/logout button: logged in, the user is logged out (the footer logout reason); otherwise the login page opens. */
public final class FooterCellLogoutListener implements View.OnClickListener {
    private final HomeFooterCell cell;

    public FooterCellLogoutListener(HomeFooterCell cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        android.content.Context context = cell.getContext();
        if (com.ebay.kr.ralmelix.apps.RalmelixApplication.getInstance().getLoginManager().isLoggedIn()) {
            if (context instanceof com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity) {
                ((com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity) context).processLogoutByUser(com.ebay.kr.ralmelix.auth.data.LogoutReason.APP_FOOTER_LOGOUT_BTN);
            }
        } else {
            com.ebay.kr.ralmelix.common.LoginWebViewActivity.startLogin(context);
        }
    }
}
