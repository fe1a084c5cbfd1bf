/*
 * Shows one image banner on the item detail page and handles taps on it. setData sizes the image
 * from the banner's Height, applies an optional background color and loads the image with
 * Universal Image Loader, and does all of this only when ImageUrl is set. A tap on the banner
 * container sends either a PDS log or a click log chosen by serviceType, then opens LandingUrl
 * when there is one.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsBanner;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.GoodsType;

import java.util.HashMap;
import java.util.Map;

import o.AppContextHolder;
import o.AppContextHolder2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.LinkNavigator;
import o.ViewId;
import o.ViewInjector;

public class DetailBannerCell extends BaseListCell<GoodsBanner> implements View.OnClickListener {
    @ViewId(id = R.id.item_detail_detail_banner_iv)
    private ImageView item_detail_detail_banner_iv;
    /**
     * This container is the view whose clicks reach onClick; ViewInjector's listener injection is
     * relied on to connect it.
     */
    @ViewId(id = R.id.item_detail_detail_banner_ll, parent = "this")
    private LinearLayout item_detail_detail_banner_ll;
    @ViewId(id = R.id.item_detail_detail_banner_margin)
    private View item_detail_detail_banner_margin;

    public DetailBannerCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(final Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_detail_detail_banner, null);
        ViewInjector.inject(((Object)this), view);
        ViewInjector.injectListeners(((Object)this));
        return view;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.item_detail_detail_banner_ll: {
                // A non-empty PdsLogJson replaces all the click logs below, including the
                // special-banner log.
                if(!TextUtils.isEmpty(((GoodsBanner)this.data).PdsLogJson)) {
                    if(this.getContext() != null && this.getContext() instanceof GMKTBaseActivity) {
                        GMKTBaseActivity activity = ((GMKTBaseActivity)this.getContext());
                        String pdsLogJson = ((GoodsBanner)this.data).PdsLogJson;
                        if(!TextUtils.isEmpty(pdsLogJson)) {
                            GMKTBaseActivity.sendPdsLog(activity.getTracker(), pdsLogJson);
                        }
                    }
                }
                else {
                    // SmilePay, SmileClub and SmartDelivery each send a fixed code. Any other type
                    // sends a generic code with serviceType's text as the ServiceType parameter,
                    // so serviceType must not be null.
                    if(((GoodsBanner)this.data).serviceType == GoodsType.SmilePay) {
                        this.sendLog("200000347", "Utility", null, null);
                    }
                    else if(((GoodsBanner)this.data).serviceType == GoodsType.SmileClub) {
                        this.sendLog("200000431", "Utility", null, null);
                    }
                    else if(((GoodsBanner)this.data).serviceType == GoodsType.SmartDelivery) {
                        // SmartDelivery passes LandingUrl, and sendLog adds it as the URL
                        // parameter when it is non-empty.
                        this.sendLog("200000833", "Link", null, ((GoodsBanner)this.data).LandingUrl);
                    }
                    else {
                        this.sendLog("200000346", "Utility", ((GoodsBanner)this.data).serviceType.toString(), null);
                    }

                    // Special banners send this second log as well as the type-based one.
                    if(((GoodsBanner)this.data).IsSpecialBanner) {
                        this.sendLog("200001090", "Link", null, null);
                    }
                }

                // Navigation happens after the logging in both branches, and only when LandingUrl
                // is non-empty.
                if(!TextUtils.isEmpty(((GoodsBanner)this.data).LandingUrl)) {
                    LinkNavigator.navigate(this.getContext(), ((GoodsBanner)this.data).LandingUrl, "ANIM_TYPE_PUSH");
                }

                break;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Sends nothing unless the context is a GMKTBaseActivity. A non-empty url takes precedence, so
     * serviceType is ignored when both are given; with neither, a plain click log is sent.
     */
    private void sendLog(String code, String type, String serviceType, String url) {
        if(this.getContext() instanceof GMKTBaseActivity) {
            if(!TextUtils.isEmpty(url)) {
                HashMap params = new HashMap();
                params.put("URL", url);
                ((GMKTBaseActivity)this.getContext()).sendClickLogWithParams(code, type, ((Map)params));
                return;
            }

            if(!TextUtils.isEmpty(serviceType)) {
                HashMap params = new HashMap();
                params.put("ServiceType", serviceType);
                ((GMKTBaseActivity)this.getContext()).sendClickLogWithParams(code, type, ((Map)params));
                return;
            }

            ((GMKTBaseActivity)this.getContext()).sendClickLog(code, type);
        }
    }

    @Override
    public void setData(GoodsBanner goodsBanner) {
        super.setData(goodsBanner);
        // With no ImageUrl nothing is changed, so the container keeps whatever visibility and size
        // it had before.
        if(!TextUtils.isEmpty(goodsBanner.ImageUrl)) {
            // An empty Height or the string "0" gives a fixed 300 by 135 dp image box.
            if(TextUtils.isEmpty(goodsBanner.Height) || TextUtils.equals(goodsBanner.Height, "0")) {
                LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)this.item_detail_detail_banner_iv.getLayoutParams());
                if(AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }

                AppContextHolder holder = AppContextHolder.instance;
                if(holder.displayHelper == null) {
                    holder.displayHelper = new AppContextHolder2(holder.context);
                }

                // Unit 1 means dp, so at density 2 the box becomes 600 by 270 px.
                layoutParams.height = ((int)TypedValue.applyDimension(1, 135f, holder.displayHelper.context.getResources().getDisplayMetrics()));
                if(AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }

                holder = AppContextHolder.instance;
                if(holder.displayHelper == null) {
                    holder.displayHelper = new AppContextHolder2(holder.context);
                }

                layoutParams.width = ((int)TypedValue.applyDimension(1, 300f, holder.displayHelper.context.getResources().getDisplayMetrics()));
                this.item_detail_detail_banner_iv.setLayoutParams(layoutParams);
            }
            else {
                try {
                    // Height is read as dp and the width becomes -1, which is MATCH_PARENT; for
                    // example "200" at density 2 gives a full-width image 400 px tall.
                    int height = Integer.parseInt(goodsBanner.Height);
                    LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)this.item_detail_detail_banner_iv.getLayoutParams());
                    if(AppContextHolder.instance == null) {
                        AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                    }

                    AppContextHolder holder = AppContextHolder.instance;
                    if(holder.displayHelper == null) {
                        holder.displayHelper = new AppContextHolder2(holder.context);
                    }

                    layoutParams.height = ((int)TypedValue.applyDimension(1, ((float)height), holder.displayHelper.context.getResources().getDisplayMetrics()));
                    layoutParams.width = -1;
                    this.item_detail_detail_banner_iv.setLayoutParams(layoutParams);
                }
                catch(NumberFormatException e) {
                }
            }

            this.item_detail_detail_banner_ll.setVisibility(View.VISIBLE);
            // A color that Color.parseColor rejects is ignored, so the container keeps its
            // previous background.
            if(!TextUtils.isEmpty(goodsBanner.BgColor)) {
                try {
                    this.item_detail_detail_banner_ll.setBackgroundColor(Color.parseColor(goodsBanner.BgColor));
                }
                catch(Exception e) {
                }
            }

            // The image is loaded after sizing and without display options or a listener.
            ImageLoader.getInstance().displayImage(goodsBanner.ImageUrl, new ImageViewAware(this.item_detail_detail_banner_iv), null, null);
        }
    }
}
