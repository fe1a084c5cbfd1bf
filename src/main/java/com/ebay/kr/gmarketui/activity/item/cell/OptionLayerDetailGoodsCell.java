/*
 * Shows one goods item inside the option layer: a thumbnail, a name with a bold number, and a bold
 * price, in a clickable container whose selected state follows the item. createView binds the
 * views, requires a click delegate, attaches the cell listener to the container and builds
 * rounded-corner image options once. setData formats the texts as HTML, loads the thumbnail
 * through loadImage with those options, and sets the selected flag. createView must run before
 * setData, because loadImage reads the options it builds.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.text.Html;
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

public class OptionLayerDetailGoodsCell extends BaseListCell<GoodsGroupItemDataResult.GroupVipItemResult> {

    @ViewId(value = 2131428243)
    private View item_detail_option_layer_content_ll;

    @ViewId(value = 2131428245)
    private ImageView item_detail_option_layer_content_iv;

    @ViewId(value = 2131428244)
    private TextView item_detail_option_layer_content_tv;

    @ViewId(value = 2131428246)
    private TextView item_detail_option_layer_price_tv;

    /**
     * Set in createView and reused for every thumbnail this cell loads.
     */
    private DisplayImageOptions displayOptions;

    public OptionLayerDetailGoodsCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2130903216, null);
        ViewInjector.inject(this, view);
        ViewInjector.inject(this);

        // Building without a click delegate throws, because the container's listener forwards
        // clicks to it.
        if (getOnListCellClickDelegate() == null) {
            throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
        }
        item_detail_option_layer_content_ll.setOnClickListener(onCellClickListener);

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Caching in memory and on disk, and clearing the image view before loading, keep a reused
        // cell from showing the previous thumbnail.
        builder.cacheInMemory = true;
        builder.cacheOnDisk = true;
        builder.resetViewBeforeLoading = true;
        // The shared holder is created lazily from the application context and reused by later
        // cells.
        if (AppContextHolder.instance == null) {
            Context applicationContext = BaseApplication.getInstance().getApplicationContext();
            AppContextHolder.instance = new AppContextHolder(applicationContext);
        }
        AppContextHolder contextHolder = AppContextHolder.instance;
        if (contextHolder.resourceHolder == null) {
            contextHolder.resourceHolder = new AppContextHolder2(contextHolder.context);
        }
        // The corner radius is 1 dp in pixels, truncated to an int: 2 px at density 2.0 and 0 px
        // at density 0.75.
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

        String formatString = "<b>상품%s.</b> %s";
        // With SortOrder 3 and GoodsName Mug this yields <b>상품3.</b> Mug, so Html.fromHtml renders
        // the number prefix in bold.
        String productNoAndName = String.format(formatString, groupVipItemResult.SortOrder, groupVipItemResult.GoodsName);

        String formatString2 = "<b>%s</b>원";
        // A SalePrice of 12000 yields <b>12000</b>원, which bolds the amount but not the currency
        // suffix.
        String price = String.format(formatString2, groupVipItemResult.SalePrice);

        item_detail_option_layer_content_tv.setText(Html.fromHtml(productNoAndName));
        item_detail_option_layer_price_tv.setText(Html.fromHtml(price));

        // Passing true routes the load through the adapter's image listener when the adapter is
        // still reachable.
        loadImage(groupVipItemResult.ThumbnailImageUrl, item_detail_option_layer_content_iv, true);

        // Both branches give the three views the same selected flag, so state-based drawables or
        // colors follow IsSelected and a recycled cell never keeps the old state.
        if (groupVipItemResult.IsSelected) {
            item_detail_option_layer_content_tv.setSelected(true);
            item_detail_option_layer_price_tv.setSelected(true);
            item_detail_option_layer_content_ll.setSelected(true);
        } else {
            item_detail_option_layer_content_tv.setSelected(false);
            item_detail_option_layer_price_tv.setSelected(false);
            item_detail_option_layer_content_ll.setSelected(false);
        }
    }

    @Override
    protected final void loadImage(String url, ImageView imageView, boolean scaleDown) {
        // A missing or cleared adapter reference counts as no adapter.
        BaseListAdapter<GoodsGroupItemDataResult.GroupVipItemResult> adapter =
                adapterReference != null && adapterReference.get() != null
                        ? (BaseListAdapter<GoodsGroupItemDataResult.GroupVipItemResult>) adapterReference.get() : null;
        // With a live adapter and scaleDown set, the load reports to the adapter's imageListener;
        // otherwise no listener is passed. The display options are the same in both paths.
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
