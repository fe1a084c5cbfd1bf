/*
 * Shows one tappable group banner image in a list cell. inflateView binds the image and makes the
 * cell its click listener. setData loads the banner's image URL. A tap sends a tracking code
 * chosen by the banner's category index, then opens the banner's landing URL.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;

import o.ViewId;
import o.DensityUtil;
import o.Tracker;
import o.ViewInjector;

public class TourGroupBannerCell extends BaseListCell<TourMainResult.TourGroupBannerResult> implements View.OnClickListener {
    @ViewId(id = R.id.iv_group_banner)
    ImageView bannerImage;

    public TourGroupBannerCell(Context context) {
        super(context);
    }

    @Override
    public final View inflateView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.cell_item_tour_group_banner, null);

        ViewInjector.bind(this, convertView);
        ViewInjector.finishBinding(this);

        // The cell handles its own clicks, so onClick reads whatever data the cell holds at tap
        // time.
        bannerImage.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void setData(TourMainResult.TourGroupBannerResult data) {
        super.setData(data);

        loadImage(data.ImageUrl, bannerImage, true);
    }

    @Override
    public void onClick(View v) {
        // The shared tracker is created lazily on first use and then kept on the application
        // object.
        RalmelixApplication application = RalmelixApplication.getInstance();
        if (application.tracker == null) {
            application.tracker = new Tracker(application.getApplicationContext());
        }
        Tracker tracker = application.tracker;
        String[] codes = Tracker.Codes.TC_TOURTAB_GROUP_BANNER;
        int categoryIndex = data.CategoryIndex;
        // Only indices 0 through 4 send a tracking code; any other index skips tracking, but the
        // link below still opens.
        if (categoryIndex < 5 && categoryIndex >= 0) {
            tracker.send(codes[categoryIndex], null);
        }
    
        DensityUtil.openLink(getContext(), data.LandingUrl);
    }
}
