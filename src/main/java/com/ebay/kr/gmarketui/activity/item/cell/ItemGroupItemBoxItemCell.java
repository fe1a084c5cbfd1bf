/*
 * Shows one item of a goods group as a list row: a rounded-corner image, its order number and its
 * name. A click on the row container goes to the cell's click listener. createView inflates the
 * layout, binds the annotated views, requires a click delegate and builds the image display
 * options once. setData then fills the views and hands the image to loadImage, which reuses those
 * options. The options must exist before setData runs, so createView has to be called first.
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
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;

import o.AppContextHolder;
import o.AppContextHolder2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import o.ImageConstants;
import o.ImageLoaderFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.RoundedCornerDisplayer;
import o.ViewId;
import o.ViewInjector;

public class ItemGroupItemBoxItemCell extends BaseListCell<GoodsGroupItemDataResult.GroupVipItemResult> {

    /**
     * Built in createView and read by every loadImage call, so all images shown by this cell share
     * one caching and rounded-corner setup.
     */
    private DisplayImageOptions displayOptions;

    @ViewId(value = 2131428314)
    private View mItemContainer;

    @ViewId(value = 2131428163)
    private ImageView mItemImage;

    @ViewId(value = 2131428167)
    private TextView mItemNumText;

    @ViewId(value = 2131428168)
    private TextView mItemName;

    public ItemGroupItemBoxItemCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        // Inflated against this cell for its layout parameters but not attached here; the view is
        // returned to the caller of createView instead.
        View view = inflater.inflate(2130903235, this, false);
        ViewInjector.inject(this, view);

        // The annotated view fields are used right after these inject calls, so the calls must
        // come before any listener is attached.
        ViewInjector.inject(this);
        // Fails fast when neither the adapter nor the cell has a click delegate, because the
        // container's click listener forwards to it.
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        mItemContainer.setOnClickListener(onCellClickListener);

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Memory and disk caching, plus resetting the view before loading, keep a recycled row
        // from showing the previous item's picture while the new one loads.
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        builder.resetViewBeforeLoading = true;
        // Creates the shared holder from the application context on first use; later cells reuse
        // the same instance and its resource holder.
        if (AppContextHolder.instance == null) {
            Context applicationContext = BaseApplication.getInstance().getApplicationContext();
            AppContextHolder.instance = new AppContextHolder(applicationContext);
        }
        AppContextHolder contextHolder = AppContextHolder.instance;
        if (contextHolder.resourceHolder == null) {
            contextHolder.resourceHolder = new AppContextHolder2(contextHolder.context);
        }
        // Converts 1 dp to pixels for the corner radius. At density 3.0 this gives 3 px, and
        // because the int cast truncates, density 0.75 gives 0.
        int roundedPixelInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                contextHolder.resourceHolder.context.getResources().getDisplayMetrics());
        RoundedCornerDisplayer bitmapDisplayer = new RoundedCornerDisplayer(roundedPixelInDp);
        builder.displayer = bitmapDisplayer;
        int defaultType = ImageConstants.defaultValue;
        builder.displayType = 5;
        displayOptions = new DisplayImageOptions(builder, (byte) 0);

        return view;
    }

    @Override
    public void setData(GoodsGroupItemDataResult.GroupVipItemResult groupVipItemResult) {
        super.setData(groupVipItemResult);
        // Passing true lets loadImage attach the adapter's image listener when the adapter is
        // still reachable.
        loadImage(groupVipItemResult.ImageUrl, mItemImage, true);

        mItemNumText.setText(groupVipItemResult.SortOrder);
        mItemName.setText(groupVipItemResult.GoodsName);
    }

    @Override
    protected final void loadImage(String url, ImageView imageView, boolean scaleDown) {
        // Reads the adapter through the cell's reference, and treats a missing or cleared
        // reference as no adapter.
        BaseListAdapter<GoodsGroupItemDataResult.GroupVipItemResult> adapter =
                adapterReference != null && adapterReference.get() != null
                        ? (BaseListAdapter<GoodsGroupItemDataResult.GroupVipItemResult>) adapterReference.get() : null;
        // With a live adapter and scaleDown set, the load reports to the adapter's imageListener;
        // otherwise it loads with no listener. The display options are the same in both paths.
        if (adapter != null && scaleDown) {
            ImageLoaderFactory.getInstance().load(url, new ImageViewAware(imageView), displayOptions,
                    (adapterReference != null && adapterReference.get() != null
                            ? (BaseListAdapter<GoodsGroupItemDataResult.GroupVipItemResult>) adapterReference.get()
                            : null).imageListener);
        } else {
            ImageLoaderFactory.getInstance().load(url, new ImageViewAware(imageView), displayOptions, null);
        }
    }
}
