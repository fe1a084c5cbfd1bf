package o;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;
import com.ebay.kr.gmarketapi.data.main.tour.TourHomeResult;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

/**
 * A tap on a banner of the department store's banner list: opens the banner's landing page and
 * sends its PDS click log (the banner's JSON) on the path of the screen that lists it. A tap on a
 * banner of the tour home's banner group opens that banner's landing page.
 */
public final class BannerClickListener implements View.OnClickListener {
    private final ArrayAdapter<?> adapter;
    private final DepartmentStoreMainResult.BannerItemResult banner;

    private final View tourCell;
    private final TourHomeResult.Banner tourBanner;

    public BannerClickListener(ArrayAdapter<?> adapter, DepartmentStoreMainResult.BannerItemResult banner) {
        this.adapter = adapter;
        this.banner = banner;
        this.tourCell = null;
        this.tourBanner = null;
    }

    public BannerClickListener(View cell, TourHomeResult.Banner banner, TourHomeResult.BannerArrayList group) {
        this.adapter = null;
        this.banner = null;
        this.tourCell = cell;
        this.tourBanner = banner;
    }

    @Override
    public void onClick(View v) {
        if (tourBanner != null) {
            LinkNavigator.navigate(tourCell != null ? tourCell.getContext() : v.getContext(), tourBanner.LandingUrl, "ANIM_TYPE_PUSH");
            return;
        }
        if (banner == null) return;
        Context context = adapter != null ? adapter.getContext() : v.getContext();
        LinkNavigator.navigate(context, banner.LandingUrl, "ANIM_TYPE_PUSH");
        if (context instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity) context).sendPdsLog(banner.PdsLogJson);
        } else if (context != null) {
            GMKTBaseActivity.sendPdsLog(context.getClass().getName(), banner.PdsLogJson);
        }
    }
}
