package common;

import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.gmarketapi.data.search.search.SearchSponsorLinkAdList;

import o.LinkNavigator;

/**
 * A click on one row of the search result's sponsor link ad box: opens the ad's click URL (the
 * advertiser's landing through the ad server), or its display URL when it has no click URL.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final Object row;
    private final SearchSponsorLinkAdList.SponsorLinkItem item;

    public ItemClickListener(Object row, SearchSponsorLinkAdList.SponsorLinkItem item) {
        this.row = row;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item == null) return;
        String url = !TextUtils.isEmpty(item.cUrl) ? item.cUrl : item.vUrl;
        LinkNavigator.navigate(v.getContext(), url, "ANIM_TYPE_PUSH");
    }
}
