package common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.gmarketapi.data.common.DrawerResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchSponsorLinkAdList;
import com.ebay.kr.gmarketui.menu.MenuFragment;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.dao.recentitem.RecentItem;

import o.LinkNavigator;

/**
 * A click on one row of the search result's sponsor link ad box: opens the ad's click URL (the
 * advertiser's landing through the ad server), or its display URL when it has no click URL.
 * For the side menu: a tap on one of its entries (the tapped view's tag): a category group opens
 * or closes its categories, a category, a service or a recently viewed item opens its page.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final Object row;
    private final SearchSponsorLinkAdList.SponsorLinkItem item;
    private final MenuFragment menu;

    public ItemClickListener(Object row, SearchSponsorLinkAdList.SponsorLinkItem item) {
        this.row = row;
        this.item = item;
        this.menu = null;
    }

    public ItemClickListener(MenuFragment menu) {
        this.row = null;
        this.item = null;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu != null) {
            onMenuClick(v);
            return;
        }
        if (item == null) return;
        String url = !TextUtils.isEmpty(item.cUrl) ? item.cUrl : item.vUrl;
        LinkNavigator.navigate(v.getContext(), url, "ANIM_TYPE_PUSH");
    }

    private void onMenuClick(View v) {
        Object entry = v.getTag();
        Context context = menu.getActivity() != null ? menu.getActivity() : v.getContext();
        if (entry instanceof DrawerResult.GroupCategoryInfoResult) {
            if (menu.mDrawerResult != null) {
                menu.mDrawerResult.setSelectedGroupCategory(((DrawerResult.GroupCategoryInfoResult) entry).Code);
                menu.refreshMenu();
            }
        } else if (entry instanceof DrawerResult.LargeCategoryResult) {
            LinkNavigator.navigate(context, ((DrawerResult.LargeCategoryResult) entry).LinkURL, "ANIM_TYPE_PUSH");
        } else if (entry instanceof DrawerResult.HomeServiceResult) {
            LinkNavigator.navigate(context, ((DrawerResult.HomeServiceResult) entry).ServiceLnkUrl, "ANIM_TYPE_PUSH");
        } else if (entry instanceof RecentItem) {
            LinkNavigator.navigate(context, AppUtils.getProductDetailUrl(((RecentItem) entry).goodsCode), "ANIM_TYPE_PUSH");
        } else if (entry instanceof String) {
            LinkNavigator.navigate(context, (String) entry, "ANIM_TYPE_PUSH");
        }
    }
}
