/*
 * Shows a single promotion banner image and reports taps on it. setData loads the image from the
 * model's URL, then sets the view's height from the screen size so the banner keeps a fixed 90:18
 * shape. createContentView must run first, because setData uses the injected image field.
 */
package com.ebay.kr.welmetec.search.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.welmetec.api.response.WelmeTecBannerModel;

import app.base.image.loader.ImageLoader;

public class WelmeTecPromotionBannerCell extends BaseListCell<WelmeTecBannerModel> {

    @ViewId(click = "this", id = R.id.iv_promotion_banner)
    private ImageView mPromotionBanner;

    public WelmeTecPromotionBannerCell(Context context) {
        super(context);
    }

    @Override
    public View createContentView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.smile_delivery_search_cell_promotion_banner, null);
        ViewInjector.bind(this, view);

        bindClickListener(mPromotionBanner);
        return view;
    }

    @Override
    public void setData(WelmeTecBannerModel data) {
        super.setData(data);

        // A null model leaves the previous image and height untouched.
        if (data == null) {
            return;
        }

        ImageLoader.getInstance().load(getContext(), data.getBannerImageUrl(), mPromotionBanner);
        // The multiply comes before the divide so integer truncation happens only once: 1000 * 18
        // / 90 = 200, whereas 1000 / 90 * 18 would give 198.
        int height = AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] * 18 / 90; // 90:18
        // This changes the height on the view's existing layout params object rather than
        // replacing it.
        mPromotionBanner.getLayoutParams().height = height;
    }
}
