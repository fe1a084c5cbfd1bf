package common;

import com.ebay.kr.gmarketapi.data.common.SmileClubBannerResult;
import com.ebay.kr.gmarketui.menu.MenuFragment;

import logging.AppLogger;

/** The side menu's Smile Club banner call answered: the banner is kept and the menu rebuilt; a failure leaves it as it is. */
public final class SmileClubResultCallback implements ResultCallback {
    private final MenuFragment fragment;

    public SmileClubResultCallback(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (!(result instanceof SmileClubBannerResult)) return;
        fragment.mSmileClubBannerResult = (SmileClubBannerResult) result;
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.refreshMenu();
        }
    }

    @Override
    public void onError(Throwable error) {
        AppLogger.log(error);
    }
}
