/*
 * Resolves the target when the tap happens. The link given at construction wins; otherwise the
 * banner item's LinkUrl is used. The URL then goes to LinkNavigator with a push animation.
 */
package common;

import android.view.View;

import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import o.LinkNavigator;

/** A tap on one of the home's main service icons: opens the icon's link. */
public final class ServiceIconClickListener implements View.OnClickListener {
    private final View cell;
    private final String linkUrl;
    private final MobileHomeResult.BannerListItemResult item;

    public ServiceIconClickListener(View cell, String linkUrl, MobileHomeResult.BannerListItemResult item) {
        this.cell = cell;
        this.linkUrl = linkUrl;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // When both linkUrl and item are null, url stays null and is still passed to navigate.
        String url = linkUrl != null ? linkUrl : (item != null ? item.LinkUrl : null);
        LinkNavigator.navigate(cell != null ? cell.getContext() : v.getContext(), url, "ANIM_TYPE_PUSH");
    }
}
