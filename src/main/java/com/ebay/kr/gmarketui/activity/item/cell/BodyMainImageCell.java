/*
 * Shows the main image area of an item detail page: a swipeable pager of product images, a "1/N"
 * page indicator when there are several images, an optional deal logo, and an optional broadcast
 * layer with a thumbnail, title, type icon and countdown. createView sizes the area from a shared
 * display helper and adds the cell to the activity's listener registry. setData builds the pager
 * and indicator and, when the broadcast data is complete, shows the layer and posts a delayed
 * runnable. The countdown timer is started in onStart and through updateBroadcastCountdown, and is
 * cancelled in onStop. onParallaxScroll moves the pager while the page scrolls.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.SyroTroType;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.HomeShoppinginfo;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.ItemImageInfo;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData.MoreImage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import o.AppContextHolder;
import common.BroadcastCountdownTimer;
import common.BroadcastRunnable;
import o.AppContextHolder2;
import com.ebay.kr.syrotro.corner.tabs.fragment.SyroTroClickListener;
import com.ebay.kr.mage.common.ImageLoadCallback;
import com.ebay.kr.mage.common.ImageLoader;
import o.ImageLoaderFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.Lifecycle;
import app.im.sync.ListenerRegistry;
import app.search.viewholder.PageChangeListener;
import common.ServerTime;
import common.TimeUtils;
import o.ViewId;
import o.ViewInjector;

public class BodyMainImageCell extends BaseListCell<ItemImageInfo> implements Lifecycle {
    @ViewId(id = R.id.image_layer)
    RelativeLayout image_layer;

    @ViewId(id = R.id.image_pager)
    ViewPager image_pager;

    @ViewId(id = R.id.image_pager_layout)
    public LinearLayout image_pager_layout;

    @ViewId(id = R.id.rl_syrotro_layout)
    public RelativeLayout mRlSyroTroInfo;

    @ViewId(id = R.id.iv_syrotro_thumbnail)
    ImageView mIvSyroTroThumbnail;

    @ViewId(id = R.id.tv_syrotro_live_icon)
    TextView mTvSyrotroLiveIcon;

    @ViewId(id = R.id.tv_syrotro_special_icon)
    TextView mTvSyrotroSpecialIcon;

    @ViewId(id = R.id.tv_syrotro_vod_icon)
    TextView mTvSyrotroVodIcon;

    @ViewId(id = R.id.tv_syrotro_timestamp)
    public TextView mTvSyroTroTimestamp;

    @ViewId(id = R.id.tv_syrotro_title)
    TextView mTvSyroTroTitle;

    @ViewId(id = R.id.image_smile_club_deal_logo)
    ImageView image_smile_club_deal_logo;

    /**
     * Only one countdown runs at a time: it is cancelled and cleared before a new one is created
     * and again in onStop.
     */
    private BroadcastCountdownTimer broadcastTimer;

    public BodyMainImageCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.cell_body_main_image, null);
        ViewInjector.inject(((Object) this), view);
        ViewInjector.injectListeners(((Object) this));
        // The shared holder is created on first use from the application context, and the display
        // helper is added to it the same way, so the first cell to need them creates them.
        if(AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }

        AppContextHolder holder = AppContextHolder.instance;
        if(holder.displayHelper == null) {
            holder.displayHelper = new AppContextHolder2(holder.context);
        }

        int[] imageSize = holder.displayHelper.getImageSize();
        // Makes the image area a square with side imageSize[0]; if the helper reports 0 or less,
        // the layout's own size is kept.
        if(imageSize[0] > 0) {
            this.image_layer.setLayoutParams(new LinearLayout.LayoutParams(imageSize[0], imageSize[0]));
        }

        // Assumes the context is a GMKTBaseActivity. Only a weak reference is added, so the
        // registry does not keep the cell alive.
        ListenerRegistry registry = ((GMKTBaseActivity)this.getContext()).listenerRegistry;
        if(registry.listeners != null) {
            registry.listeners.add(new WeakReference(this));
        }

        return view;
    }

    @Override
    public void setData(ItemImageInfo info) {
        super.setData(info);
        // The size is computed before the change check, but nothing happens unless super.setData
        // marked the data as changed.
        int size = info.Items == null ? 0 : info.Items.size();
        if(!this.dataChanged) {
            return;
        }

        // With no images the whole cell is hidden and the broadcast layer is never looked at.
        if(size == 0) {
            this.setVisibility(8);
            return;
        }

        ImagePagerAdapter adapter = new ImagePagerAdapter(info.Items);
        this.image_pager.setAdapter(((PagerAdapter)adapter));

        if(info.IsSmileclubDeal) {
            this.image_smile_club_deal_logo.setVisibility(View.VISIBLE);
        }
        else {
            this.image_smile_club_deal_logo.setVisibility(View.GONE);
        }

        // A single image gets no indicator and no page listener; removeAllViews clears any
        // indicator left from earlier data.
        if(size <= 1) {
            if(this.image_pager_layout != null) {
                this.image_pager_layout.removeAllViews();
            }
        }
        else {
            // page indicator "1/N"
            if(this.image_pager_layout != null) {
                this.image_pager_layout.removeAllViews();
                TextView indicator = new TextView(this.getContext());
                // The first argument 1 means dp, so the padding is 12 dp by 4 dp converted to
                // pixels; setTextSize uses unit 2, which is sp.
                int horizontalPadding = ((int)TypedValue.applyDimension(1, 12f, this.getResources().getDisplayMetrics()));
                int verticalPadding = ((int)TypedValue.applyDimension(1, 4f, this.getResources().getDisplayMetrics()));
                indicator.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                indicator.setTextSize(2, 12f);
                GradientDrawable background = new GradientDrawable();
                // Radius is twice the vertical padding plus 12 px; for example 4 dp at density 2
                // is 8 px, giving 8 * 2 + 12 = 28 px.
                background.setCornerRadius(((float)(verticalPadding * 2 + 12)));
                background.setColor(Color.parseColor("#66233549"));
                // setBackground exists from API 16; older devices use the deprecated
                // setBackgroundDrawable.
                if(Build.VERSION.SDK_INT >= 16) {
                    indicator.setBackground(background);
                }
                else {
                    indicator.setBackgroundDrawable(background);
                }

                indicator.setTextColor(Color.parseColor("#ffffff"));
                // The indicator always starts on page 1; with 5 images the text is "<b>1</b>/5",
                // and the PageChangeListener given the same size handles later pages.
                String indicatorText = "<b>1</b>/" + String.valueOf(size);
                if(Build.VERSION.SDK_INT >= 24) {
                    indicator.setText(Html.fromHtml(indicatorText, 0));
                }
                else {
                    indicator.setText(Html.fromHtml(indicatorText));
                }

                this.image_pager_layout.addView(((View)indicator));
            }

            this.image_pager.setOnPageChangeListener(new PageChangeListener(this, size));
        }

        HomeShoppinginfo syroTroInfo = info.mHomeShoppinginfo;
        // The layer is shown only when the thumbnail URL, broadcast end time and title are all
        // non-empty; otherwise it is hidden at the end of the method.
        if(syroTroInfo != null && syroTroInfo.Layer != null && !TextUtils.isEmpty(syroTroInfo.Layer.ThumbnailImageUrl) && !TextUtils.isEmpty(syroTroInfo.Layer.BroadcastEndTime) && !TextUtils.isEmpty(syroTroInfo.Layer.Title)) {
            this.mRlSyroTroInfo.setVisibility(View.VISIBLE);
            // LayerType is compared with enum ordinals, so reordering SyroTroType changes
            // which icon is shown.
            if(syroTroInfo.Layer.LayerType == SyroTroType.LIVE.ordinal()) {
                this.mTvSyrotroLiveIcon.setVisibility(View.VISIBLE);
                this.mTvSyrotroSpecialIcon.setVisibility(View.GONE);
                this.mTvSyrotroVodIcon.setVisibility(View.GONE);
                this.mTvSyroTroTimestamp.setVisibility(View.VISIBLE);
            }
            else if(syroTroInfo.Layer.LayerType == SyroTroType.SPECIAL.ordinal()) {
                this.mTvSyrotroLiveIcon.setVisibility(View.GONE);
                this.mTvSyrotroSpecialIcon.setVisibility(View.VISIBLE);
                this.mTvSyrotroVodIcon.setVisibility(View.GONE);
                this.mTvSyroTroTimestamp.setVisibility(View.VISIBLE);
            }
            else {
                // Any LayerType other than LIVE, SPECIAL or VOD hides the layer and returns before
                // the thumbnail, title, runnable and click listener are set.
                if(syroTroInfo.Layer.LayerType != SyroTroType.VOD.ordinal()) {
                    this.mRlSyroTroInfo.setVisibility(View.GONE);
                    return;
                }

                this.mTvSyrotroLiveIcon.setVisibility(View.GONE);
                this.mTvSyrotroSpecialIcon.setVisibility(View.GONE);
                this.mTvSyrotroVodIcon.setVisibility(View.VISIBLE);
                // VOD entries have no countdown, so their timestamp is hidden, while LIVE and
                // SPECIAL show it.
                this.mTvSyroTroTimestamp.setVisibility(View.GONE);
            }

            loadImage(syroTroInfo.Layer.ThumbnailImageUrl, this.mIvSyroTroThumbnail, true);
            this.mTvSyroTroTitle.setText(syroTroInfo.Layer.Title);
            if(AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }

            AppContextHolder holder = AppContextHolder.instance;
            // The shared Handler is created on first use, so it is bound to the looper of the
            // thread that first reaches here.
            if(holder.handler == null) {
                holder.handler = new Handler();
            }

            Handler handler = holder.handler;
            BroadcastRunnable runnable = new BroadcastRunnable(this);
            // Posted one second later rather than run now; a new runnable is posted each time
            // setData shows the layer.
            handler.postDelayed(((Runnable)runnable), 1000);
            this.mRlSyroTroInfo.setOnClickListener(new SyroTroClickListener(this));
            return;
        }

        this.mRlSyroTroInfo.setVisibility(View.GONE);
    }

    // shifts the pager down by half of the scroll offset, at most half of the cell height
    @Override
    public final void onParallaxScroll(float x, float y) {
        // Does nothing until the cell has been measured. Example: topMargin 10 and y 30 give 10 +
        // 15 = 25, which is capped to 20 when the height is 40.
        int measuredHeight = this.getMeasuredHeight();
        if(measuredHeight > 0) {
            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams)this.image_pager.getLayoutParams());
            int topMargin = ((int)(((float)layoutParams.topMargin) + y / 2f));
            // A result of zero or less, or an x of exactly 0, puts the pager back at its top.
            if(topMargin <= 0 || x == 0f) {
                topMargin = 0;
            }
            else if(topMargin > measuredHeight / 2) {
                topMargin = measuredHeight / 2;
            }

            layoutParams.topMargin = topMargin;
            this.image_pager.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onStart() {
        // Recomputes the remaining broadcast time whenever the screen starts again, since the
        // timer is dropped in onStop.
        this.updateBroadcastCountdown();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        if(this.broadcastTimer != null) {
            this.broadcastTimer.cancel();
            this.broadcastTimer = null;
        }
    }

    @Override
    public void onDestroy() {
    }

    private void updateBroadcastCountdown() {
        // Skips the work when setData has not run yet.
        if(this.data == null) {
            return;
        }

        HomeShoppinginfo syroTroInfo = this.data.mHomeShoppinginfo;
        if(syroTroInfo != null && syroTroInfo.Layer != null && !TextUtils.isEmpty(syroTroInfo.Layer.BroadcastEndTime)) {
            long now = ServerTime.getInstance().now();
            // Remaining time is measured against the server clock; for example an end time 90000
            // ms after now gives a 90-second countdown.
            long remaining = TimeUtils.parseMillis(syroTroInfo.Layer.BroadcastEndTime) - now;
            if(remaining > 0) {
                // Cancels any running timer before a new one starts, so repeated calls do not
                // leave two timers counting.
                if(this.broadcastTimer != null) {
                    this.broadcastTimer.cancel();
                    this.broadcastTimer = null;
                }

                this.broadcastTimer = new BroadcastCountdownTimer(this, remaining);
                this.broadcastTimer.start();
            }
            else {
                // A broadcast that has already ended shows the end label and starts no timer.
                this.mTvSyroTroTimestamp.setText("방송종료");
            }
        }
    }

    /**
     * Static wrapper so code outside the class can run the private updateBroadcastCountdown for a
     * given cell.
     */
    public static void startBroadcastCountdown(BodyMainImageCell cell) {
        cell.updateBroadcastCountdown();
    }

    public static void trackEvent(BodyMainImageCell cell, String code, String type) {
        // The click is logged only when the cell sits in a GMKTBaseActivity; in any other context
        // the call does nothing.
        if(cell.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity)cell.getContext()).sendClickLog(code, type);
        }
    }

    /**
     * Builds one page view per image on demand; instantiateItem returns the page view itself as
     * the key, which isViewFromObject compares by identity.
     */
    public final class ImagePagerAdapter extends PagerAdapter {
        private ArrayList items;
        private BodyMainImageCell cell;

        public ImagePagerAdapter(List<MoreImage> list) {
            super();
            this.cell = BodyMainImageCell.this;
            // The list is cast, so callers must pass an ArrayList.
            this.items = (ArrayList) list;
        }

        @Override
        public final int getCount() {
            return this.items.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final void startUpdate(View container) {
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public final void finishUpdate(View container) {
        }

        /**
         * Removes the exact view that instantiateItem returned for this position.
         */
        @Override
        public final void destroyItem(View container, int position, Object object) {
            ((ViewPager)container).removeView(((View)object));
        }

        @Override
        public final Object instantiateItem(View container, int position) {
            View itemView = LayoutInflater.from(this.cell.getContext()).inflate(R.layout.view_body_main_image_item, null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
            // the first page starts with the default image, the other pages with the large one
            String[] urls = new String[2];
            // The two URLs are swapped depending on the page; both go to the callback with the
            // view, but only urls[0] is requested here.
            if(position == 0) {
                urls[0] = ((MoreImage) this.items.get(position)).FullDefaultImagePath;
                urls[1] = ((MoreImage) this.items.get(position)).FullLageImagePath;
            }
            else {
                urls[0] = ((MoreImage) this.items.get(position)).FullLageImagePath;
                urls[1] = ((MoreImage) this.items.get(position)).FullDefaultImagePath;
            }

            ImageLoader loader = ImageLoaderFactory.create();
            ImageLoadCallback callback = new ImageLoadCallback(this, urls, imageView);
            // The view is added to the pager right after the load starts, without waiting for the
            // image to arrive.
            loader.load(urls[0], new ImageViewAware(imageView), null, callback);
            ((ViewPager)container).addView(itemView);
            return itemView;
        }

        @Override
        public final Parcelable saveState() {
            // The adapter keeps no state, so there is nothing to restore after recreation.
            return null;
        }
    }
}
