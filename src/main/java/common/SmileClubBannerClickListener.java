package common;

import android.text.TextUtils;
import android.view.View;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import o.LinkNavigator;

/** A tap on the home's Smile Club banner (below the main service icons): opens the banner's landing page. */
public final class SmileClubBannerClickListener implements View.OnClickListener {
    private final BaseListCell<MobileHomeResult.HomeMainGroupListItemResult> cell;

    public SmileClubBannerClickListener(BaseListCell<MobileHomeResult.HomeMainGroupListItemResult> cell) {
        this.cell = cell;
    }

    @Override
    public void onClick(View v) {
        MobileHomeResult.HomeMainGroupListItemResult data = cell.getData();
        if (data == null || data.SmileClubBannerInfo == null || TextUtils.isEmpty(data.SmileClubBannerInfo.LandingUrl)) return;
        LinkNavigator.navigate(cell.getContext(), data.SmileClubBannerInfo.LandingUrl, "ANIM_TYPE_PUSH");
    }
}
