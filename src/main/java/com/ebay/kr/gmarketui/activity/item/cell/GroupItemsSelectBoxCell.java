/*
 * Shows the selected item of a group as a select-box row: image, sort number and name, plus a fold
 * button whose selected state reflects expansion. createView requires a click delegate, sends
 * container clicks to the base cellClickListener, and builds image options with memory and disk
 * caching and a 1 dp border. Each bind shows the group's selected item and loads its image without
 * animation. loadImage passes the adapter's image listener only when animation is requested and an
 * adapter is present.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;

import o.AppContextHolder;
import common.DeviceInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import common.ImageBorderTransform;
import o.ImageLoaderFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.ViewId;
import o.ViewInjector;

public class GroupItemsSelectBoxCell extends BaseListCell<GoodsGroupItemDataResult.GroupItemsGroupResult>{

    @ViewId(id=R.id.container)
    View itemContainer;
    @ViewId(id=R.id.fold_btn)
    View itemFoldBtn;
    @ViewId(id=R.id.image)
    ImageView itemImage;
    @ViewId(id=R.id.name)
    TextView itemName;
    @ViewId(id=R.id.num_container)
    View itemNumContainer;
    @ViewId(id=R.id.num)
    TextView itemNumText;

    private DisplayImageOptions displayOptions;

    public GroupItemsSelectBoxCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.detail_groupitems_selectbox_cell, null);
        ViewInjector.inject(this, rootView);
        ViewInjector.injectListeners(this);
        // Precondition: a click delegate must be set on the adapter or the cell before the view is
        // created; otherwise an IllegalStateException is thrown.
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter\ub098 Cell\uc5d0 OnListCellClickDelegate \ub97c \uc124\uc815\ud55c \ud6c4\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
        }
        // Clicks anywhere on the container go to the base cell's listener, which presumably
        // forwards to the delegate checked above.
        itemContainer.setOnClickListener(cellClickListener);

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Images are cached in memory and on disk, and EXIF data is taken into account when
        // decoding.
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        builder.considerExifParams = true;
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder holder = AppContextHolder.instance;
        if (holder.deviceInfo == null) {
            holder.deviceInfo = new DeviceInfo(holder.context);
        }
        // 1dp 테두리
        int borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, holder.deviceInfo.context.getResources().getDisplayMetrics());
        // The border is 1 dp in pixels, e.g. 3 px at density 3.0. The int cast truncates, so a
        // density below 1.0 gives 0.
        builder.displayer = new ImageBorderTransform(borderWidth);
        builder.imageScaleType = 5;
        // Options are built once per cell here and reused by every loadImage call.
        displayOptions = new DisplayImageOptions(builder, (byte) 0);

        return rootView;
    }

    @Override
    public void setData(GoodsGroupItemDataResult.GroupItemsGroupResult model) {
        super.setData(model);

        GoodsGroupItemDataResult.GroupVipItemResult selectItem = model.getSelectItem();
        // Passing false means setData always loads without the adapter's listener.
        loadImage(selectItem.ImageUrl, itemImage, false);
        itemNumText.setText(selectItem.SortOrder);
        itemName.setText(selectItem.GoodsName);
    }

    /**
     * The fold button's selected state drives its look; callers set it when the group expands or
     * collapses.
     */
    public void setExpand(boolean isExpand){
        itemFoldBtn.setSelected(isExpand);
    }

    @Override
    protected final void loadImage(String imageUrl, ImageView targetImageView, boolean animate) {
        BaseListAdapter<GoodsGroupItemDataResult.GroupItemsGroupResult> adapter = adapterReference != null && adapterReference.get() != null ? adapterReference.get() : null;
        // With no adapter, or animate false, the image loads with no listener; otherwise the
        // adapter's shared image listener receives the load events.
        if (adapter == null || !animate) {
            ImageLoaderFactory.getImageLoader().displayImage(imageUrl, new ImageViewAware(targetImageView), displayOptions, null);
        } else {
            ImageLoaderFactory.getImageLoader().displayImage(imageUrl, new ImageViewAware(targetImageView), displayOptions, adapter.imageListener);
        }
    }
}
