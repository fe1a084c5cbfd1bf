package o;

import android.view.View;

import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

/** A tap on the first banner of the home's family banner row: opens the banner's link. */
public final class FirstItemClickListener implements View.OnClickListener {
    private final View cell;
    private final MobileHomeResult.BannerListItemResult banner;

    public FirstItemClickListener(View cell, MobileHomeResult.BannerListItemResult banner) {
        this.cell = cell;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        if (banner == null) return;
        LinkNavigator.navigate(cell != null ? cell.getContext() : v.getContext(), banner.LinkUrl, "ANIM_TYPE_PUSH");
    }
}
