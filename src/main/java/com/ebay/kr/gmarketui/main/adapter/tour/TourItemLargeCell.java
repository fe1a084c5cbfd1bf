/*
 * Binds one tour product to a large, full-width banner cell showing title, product name and price.
 * inflateView binds the views, sizes the image to the screen width at a fixed aspect ratio, and
 * builds the image options once. setData fills the texts and loads the image through the
 * overridden loadImage, which uses those options and the adapter's image listener when the owning
 * adapter is still reachable. A tap opens the item's link and sends one of four tracking codes,
 * chosen by the view type and the top-exposure flag.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;

import o.ViewId;
import o.DensityUtil;
import o.DisplayUtils;
import o.ImageConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import o.ImageOptions;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.Tracker;
import o.ViewInjector;

public class TourItemLargeCell extends BaseListCell<TourMainResult.TourItemResult> implements View.OnClickListener {
    /**
     * Width and height of the banner's aspect ratio, in that order.
     */
    private static final int bannerSize[] = new int[]{ 720, 380 };

    /**
     * Built in inflateView, so it stays null until the view has been inflated.
     */
    private ImageOptions imageOptions = null;

    @ViewId(id = R.id.ll_container, parent = "this")
    View vContainer;

    @ViewId(id = R.id.iv_banner)
    ImageView ivBanner;

    @ViewId(id = R.id.tv_desc)
    TextView tvDesc;

    @ViewId(id = R.id.tv_price)
    TextView tvPrice;

    @ViewId(id = R.id.tv_title)
    TextView tvTitle;

    @ViewId(id = R.id.lay_group_place_holder)
    View groupShadow;

    public TourItemLargeCell(Context context) {
        super(context);
    }

    @Override
    public final View inflateView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.cell_item_large, null);

        ViewInjector.bind(this, convertView);
        ViewInjector.finishBinding(this);

        Point size = DisplayUtils.getDisplaySize(getContext());

        // Keeps the 720:380 ratio at screen width, for example a 1080px wide screen gives 1080 ×
        // 380 / 720 = 570px of height.
        float bannerHeight = (((float)size.x) * ((float) bannerSize[1])) / bannerSize[0];
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size.x, (int) bannerHeight);
        ivBanner.setLayoutParams(layoutParams);

        // Images are cached in memory and on disk, fade in, show a placeholder while loading and
        // retry up to five times.
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        builder.fadeIn = true;
        builder.placeholderResId = R.drawable.noimg_dealnuri;
        int defaultLevel = ImageConstants.DEFAULT_LEVEL;
        builder.retryLimit = 5;
        imageOptions = new ImageOptions(builder, (byte) 0);

        return convertView;
    }

    @Override
    public void setData(TourMainResult.TourItemResult data) {
        super.setData(data);

        // The shadow placeholder is shown only for the cell at list position 1 and hidden
        // everywhere else.
        if (position == 1) {
            groupShadow.setVisibility(View.VISIBLE);
        } else {
            groupShadow.setVisibility(View.GONE);
        }

        tvTitle.setText(data.Title);
        tvDesc.setText(data.GoodsName);
        tvPrice.setText(data.Price);

        loadImage(data.ImageUrl, ivBanner, true);
    }

    @Override
    protected final void loadImage(String imageUrl, ImageView image, boolean isLoadImage) {
        // Takes the styled path only when the weak adapter reference still resolves and loading
        // was requested; otherwise it loads with no options and no listener.
        if((adapterReference != null && adapterReference.get() != null ? (BaseListAdapter<TourMainResult.TourItemResult>) adapterReference.get() : null) != null && isLoadImage)
            ImageLoader.getInstance().load(imageUrl, new ImageViewAware(image), imageOptions, (adapterReference != null && adapterReference.get() != null ? (BaseListAdapter<TourMainResult.TourItemResult>) adapterReference.get() : null).imageListener);
        else
            ImageLoader.getInstance().load(imageUrl, new ImageViewAware(image), null, null);
    }

    @Override
    public void onClick(View v) {
        // Nothing happens for an empty or null link, so no tracking is sent either.
        if (!TextUtils.isEmpty(data.LinkUrl)) {
        
            DensityUtil.openLink(v.getContext(), data.LinkUrl);
        
            // View type 3 picks one pair of tracking codes and every other type picks the other
            // pair; the top-exposure flag then picks one code within the pair.
            if(data.getViewTypeId() ==3) {
                if(data.isTopExposeYN()) {
                    RalmelixApplication application = RalmelixApplication.getInstance();
                    // The shared tracker is created lazily on first use, and every branch below
                    // repeats this check.
                    if (application.tracker == null) {
                        application.tracker = new Tracker(application.getApplicationContext());
                    }
                    application.tracker.send("714110001", null);
                } else {
                    RalmelixApplication application = RalmelixApplication.getInstance();
                    if (application.tracker == null) {
                        application.tracker = new Tracker(application.getApplicationContext());
                    }
                    application.tracker.send("714110002", null);
                }
            }
        
            else {
                if(data.isTopExposeYN()) {
                    RalmelixApplication application = RalmelixApplication.getInstance();
                    if (application.tracker == null) {
                        application.tracker = new Tracker(application.getApplicationContext());
                    }
                    application.tracker.send("714310001", null);
                } else {
                    RalmelixApplication application = RalmelixApplication.getInstance();
                    if (application.tracker == null) {
                        application.tracker = new Tracker(application.getApplicationContext());
                    }
                    application.tracker.send("714310002", null);
                }
            }
        }
    }
}
