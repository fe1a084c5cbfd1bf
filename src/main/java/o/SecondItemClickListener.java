package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

/** A tap on the second banner of the home's family banner row: opens the banner's link. */
public final class SecondItemClickListener implements View.OnClickListener {
    private final View cell;
    private final MobileHomeResult.BannerListItemResult banner;

    public SecondItemClickListener(View cell, MobileHomeResult.BannerListItemResult banner) {
        this.cell = cell;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (banner == null) return;
        LinkNavigator.navigate(cell != null ? cell.getContext() : v.getContext(), banner.LinkUrl, "ANIM_TYPE_PUSH");
    }
}
