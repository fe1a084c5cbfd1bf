/*
 * Shows one promotional banner item from a search result in one of two layouts. setData picks the
 * layout from the item's IsForSale flag. For-sale items show the event layout, with the promotion
 * image and a click listener on its button. Other items show the plain banner layout, whose image
 * is fetched through the shared ImageLoader and handed to a listener built with this cell.
 * createView must run before setData, because it inflates the layout and injects the annotated
 * views that setData uses.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;

import o.BannerImageListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import o.PPBannerClickListener;
import o.ViewId;
import o.ViewInjector;

public class SrpPPBannerCell extends BaseListCell<SearchResultModel.SPPItemResult> {

    @ViewId(id = 2131429005)
    public ImageView ivPPBanner;

    @ViewId(id = 2131429087)
    RelativeLayout llPPBanner;

    @ViewId(id = 2131429090)
    Button btnPPEventBanner;

    @ViewId(id = 2131429089)
    ImageView ivPPEventBanner;

    @ViewId(id = 2131429088)
    RelativeLayout rlPPEventBanner;

    public SrpPPBannerCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903419, null);
        ViewInjector.inject(this, view);
        ViewInjector.bind(this);
        return view;
    }

    @Override
    public void setData(SearchResultModel.SPPItemResult data) {
        super.setData(data);

        // A null item returns before any visibility change, so both layouts keep whatever state an
        // earlier bind left them in.
        if (data == null) {
            return;
        }

        if(data.IsForSale) {
            llPPBanner.setVisibility(View.GONE);
            rlPPEventBanner.setVisibility(View.VISIBLE);
            loadImage(data.PRMTBannerImg, ivPPEventBanner, false);
            btnPPEventBanner.setOnClickListener(new PPBannerClickListener(this, data));
        }
        else {
            llPPBanner.setVisibility(View.VISIBLE);
            rlPPEventBanner.setVisibility(View.GONE);
            BannerImageListener imageListener = new BannerImageListener(this);    // 배너 이미지 로딩 리스너
            // The two null arguments leave the target size and display options to the loader's
            // defaults; the result reaches the cell only through the listener.
            ImageLoader.getInstance().loadImage(data.ImageUrl, null, null, imageListener);
        }
    }
}
