/*
 * Shows the last screenshot of the list, sizing its image view so the image fills the screen width
 * while keeping its proportions. createView reads the image width and height from the owning
 * ScreenshotListAdapter and scales the height by screen width divided by image width. setData then
 * loads the image with a ScreenshotLoadListener that holds this cell. The shared AppContextHolder
 * and its DeviceInfo are created on demand when absent.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import o.AppContextHolder;
import common.DeviceInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.ScreenshotListAdapter;
import common.ScreenshotLoadListener;
import o.ViewId;
import o.ViewInjector;

/**
 * 맨 아래 이미지에 표시되는 클래스
 */
public class DetailScreenshotLastCell extends BaseListCell<GoodsGroupData.ItemDetailScreenshot> {

    @ViewId(id = R.id.item_detail_scrennshot_last_ll)
    private LinearLayout item_detail_scrennshot_last_ll;
    @ViewId(id = R.id.item_detail_scrennshot_last_iv)
    private ImageView item_detail_scrennshot_last_iv;

    public DetailScreenshotLastCell(Context context) {
        super(context);
    }

    @SuppressWarnings("all")
    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_detail_scrennshot_last_cell, null);
        ViewInjector.inject(this, rootView);
        ViewInjector.injectListeners(this);

        // The adapter reference may be unset or already cleared. Then item is null, the instanceof
        // test fails, and the height comes from the layout.
        BaseListAdapter<GoodsGroupData.ItemDetailScreenshot> item = adapterReference != null && adapterReference.get() != null ? adapterReference.get() : null;
        if( item instanceof ScreenshotListAdapter) {
            int _width = ((ScreenshotListAdapter)item).imageWidth;
            int _height = ((ScreenshotListAdapter)item).imageHeight;
            // A zero width skips scaling, which avoids dividing by zero.
            if(_width != 0) {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.deviceInfo == null) {
                    holder.deviceInfo = new DeviceInfo(holder.context);
                }
                // 화면 너비에 맞춰 이미지 높이를 조정한다.
                double rate = (float)holder.deviceInfo.getScreenSize()[0] / _width;
                // Worked example: a 1080 px screen and a 720x2000 image give a rate of 1.5 and a
                // height of 3000 px. The int cast drops any fraction.
                _height = (int)(_height * rate);
                // Only the height is changed; the width stays as the layout sets it.
                rootView.findViewById(R.id.item_detail_scrennshot_last_iv).getLayoutParams().height = _height;
            }
        }
        return rootView;
    }

    @Override
    public void setData(GoodsGroupData.ItemDetailScreenshot model) {
        // The load listener gets this cell so it can act on the result of loading this image.
        super.setData(model);
        // image
        ImageLoader.getInstance().displayImage(model.imageUrl, new ImageViewAware(item_detail_scrennshot_last_iv), null, new ScreenshotLoadListener(this));
    }
}
