/*
 * Binds one tour product to a compact cell with a thumbnail, title, price and an optional discount
 * block. inflateView binds the views, enlarges the thumbnail and price texts on tablets, and
 * builds the image options once. setData hides the divider for one position, shows either a
 * discounted layout or a plain price, and loads the image through the overridden loadImage. That
 * method adds the cached options and the adapter's listener only while the adapter is still
 * reachable. A tap opens the item's link and sends one of four tracking codes, chosen by view type
 * and the top-exposure flag.
 */
package com.ebay.kr.gmarketui.main.adapter.tour;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.tour.TourMainResult;

import o.ViewId;
import o.DensityUtil;
import o.DeviceInfo;
import o.ImageConstants;
import com.nostra13.universalimageloader.core.ImageLoader;
import o.ImageOptions;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.AppContextHolder2;
import o.Tracker;
import o.ViewInjector;

public class TourItemSmallCell extends BaseListCell<TourMainResult.TourItemResult> implements View.OnClickListener {
    /**
     * Built in inflateView, so it stays null until the view has been inflated.
     */
    private ImageOptions imageOptions = null;

    @ViewId(id = R.id.ll_container, parent = "this")
    View vContainer;

    @ViewId(id = R.id.iv_banner)
    ImageView ivBanner;

    @ViewId(id = R.id.tv_discount_price)
    TextView tvDiscountPrice;

    @ViewId(id = R.id.tv_title)
    TextView tvTitle;

    @ViewId(id = R.id.tv_discount_base_price)
    TextView tvOriginalPrice;

    @ViewId(id = R.id.iv_soldout)
    ImageView ivSoldout;

    @ViewId(id = R.id.tv_discount_rate)
    TextView tvDiscountRate;

    @ViewId(id = R.id.ll_discount)
    View vDiscountRate;

    @ViewId(id = R.id.v_line_divider)
    View vLineDivider;

    public TourItemSmallCell(Context context) {
        super(context);
    }

    @Override
    public final View inflateView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.cell_item_small, null);

        ViewInjector.bind(this, convertView);
        ViewInjector.finishBinding(this);

        // Makes sure the DeviceInfo singleton and its AppContextHolder2 exist before the tablet check
        // below.
        if (DeviceInfo.instance == null) {
            DeviceInfo.instance = new DeviceInfo(BaseApplication.current().getApplicationContext());
        }
        DeviceInfo deviceInfo = DeviceInfo.instance;
        if (deviceInfo.screenInfo == null) {
            deviceInfo.screenInfo = new AppContextHolder2(deviceInfo.context);
        }
        // On tablets the thumbnail becomes a fixed square and the discount and price texts grow;
        // phones keep the sizes from the layout.
        if(AppContextHolder2.isTablet()) {
            // Repeats the lazy setup so the tablet branch never reads a null screenInfo.
            if (DeviceInfo.instance == null) {
                DeviceInfo.instance = new DeviceInfo(BaseApplication.current().getApplicationContext());
            }
            DeviceInfo tabletDeviceInfo = DeviceInfo.instance;
            if (tabletDeviceInfo.screenInfo == null) {
                tabletDeviceInfo.screenInfo = new AppContextHolder2(tabletDeviceInfo.context);
            }
            // 100dp converted with the display metrics, for example 200px at density 2.0, used for
            // both width and height.
            int bannerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, tabletDeviceInfo.screenInfo.context.getResources().getDisplayMetrics());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    bannerSize,
                    bannerSize
            );

            ivBanner.setLayoutParams(layoutParams);

            tvDiscountRate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
            tvDiscountPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
        }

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

        // INVISIBLE rather than GONE keeps the divider's space, so the cell at position 2 keeps
        // the same height as the others.
        if (position == 2) {
            vLineDivider.setVisibility(View.INVISIBLE);
        } else {
            vLineDivider.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(data.GoodsName);

        // A discount is shown only when the rate is non-empty and not the exact string "0"; a
        // value such as "0.0" still counts as a discount.
        if (!TextUtils.isEmpty(data.DiscountRate) && !"0".equals(data.DiscountRate)) {
            vDiscountRate.setVisibility(View.VISIBLE);
            tvDiscountRate.setText(data.DiscountRate);
            tvOriginalPrice.setVisibility(View.VISIBLE);
            // The strike-through flag is added and never removed, but the else branch hides this
            // view, so a reused cell shows no stray struck price.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setText(data.OriginalPrice);
            tvDiscountPrice.setText(data.Price);
        } else {
            vDiscountRate.setVisibility(View.GONE);
            // INVISIBLE keeps the original-price slot's space, so the price stays in the same
            // place with or without a discount.
            tvOriginalPrice.setVisibility(View.INVISIBLE);
            tvDiscountPrice.setText(data.Price);
        }

        loadImage(data.ImageUrl, ivBanner, true);
    }

    @Override
    protected final void loadImage(String imageUrl, ImageView image, boolean isLoadImage) {
            // Takes the styled path only when the weak adapter reference still resolves and
            // loading was requested; otherwise it loads with no options and no listener.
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
