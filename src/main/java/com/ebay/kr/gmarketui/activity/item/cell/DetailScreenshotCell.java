/*
 * Shows one screenshot image and follows the hosting activity's lifecycle. createView registers
 * the cell through a weak reference with the activity's listener registry. onStop drops the image
 * drawable, and onStart binds the stored data again, which reloads the image.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;

import java.lang.ref.WeakReference;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.Lifecycle;
import app.im.sync.ListenerRegistry;
import common.ScreenshotView;
import o.ViewId;
import o.ViewInjector;

public class DetailScreenshotCell extends BaseListCell<GoodsGroupData.ItemDetailScreenshot> implements Lifecycle {

    @ViewId(id = R.id.item_detail_scrennshot_ll)
    private LinearLayout item_detail_scrennshot_ll;
    @ViewId(id = R.id.item_detail_scrennshot_iv)
    private ScreenshotView item_detail_scrennshot_iv;

    public DetailScreenshotCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.item_detail_scrennshot_cell, null);
        ViewInjector.inject(this, rootView);
        ViewInjector.injectListeners(this);

        // The context must be a GMKTBaseActivity or this cast throws. The weak reference keeps the
        // registry from holding the cell alive, and registration is skipped when the listener list
        // is null.
        ListenerRegistry lifeCycleManager = ((GMKTBaseActivity) getContext()).lifeCycleManager;
        if (lifeCycleManager.listeners != null) {
            lifeCycleManager.listeners.add(new WeakReference(this));
        }

        return rootView;
    }

    @Override
    public void setData(GoodsGroupData.ItemDetailScreenshot model) {

        // Storing the model lets onStart reload it. The image is loaded with default options and
        // no load listener.
        super.setData(model);

        // image
        ImageLoader.getInstance().displayImage(model.imageUrl, new ImageViewAware(item_detail_scrennshot_iv), null, null);
    }

    @Override
    public void onStart() {
        if(data != null) {
            // Restores the image cleared in onStop; does nothing if the cell was never bound.
            setData(data);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {
        // Drops the drawable so the bitmap is not held while the screen is stopped.
        item_detail_scrennshot_iv.setImageDrawable(null);

    }

    @Override
    public void onDestroy() {

    }
}
