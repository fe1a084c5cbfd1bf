package common;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.gmarketapi.data.common.DrawerResult;
import com.ebay.kr.gmarketui.menu.MenuFragment;

import logging.AppLogger;

/**
 * The side menu's drawer call answered: the result is kept in the process cache (so the menu
 * opens from it next time) and the menu is rebuilt; a failure leaves the menu as it is.
 */
public final class DrawerResultCallback implements ResultCallback {
    private final MenuFragment fragment;

    public DrawerResultCallback(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        if (!(result instanceof DrawerResult)) return;
        if (CacheManager.instance == null) {
            CacheManager.instance = new CacheManager(BaseApplication.getInstance().getApplicationContext());
        }
        CacheManager cacheManager = CacheManager.instance;
        if (cacheManager.memoryCache == null) {
            cacheManager.memoryCache = new MemoryCache(cacheManager.context);
        }
        cacheManager.memoryCache.map.put("MenuFragment.CACHE_DRAWER_RESULT", result);
        fragment.mDrawerResult = (DrawerResult) result;
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.refreshMenu();
        }
    }

    @Override
    public void onError(Throwable error) {
        AppLogger.log(error);
    }
}
