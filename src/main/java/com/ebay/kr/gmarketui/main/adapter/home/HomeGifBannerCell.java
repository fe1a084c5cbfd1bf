/*
 * Shows a single banner as a GIF image sized from the screen, with an optional two-line caption.
 * It opens the banner's link when the cell or its push button is tapped. createView fixes the
 * image size once. setData binds only when the data changed, using the first banner in the list,
 * and keeps the link as the push button's tag for onClick.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.BannerListItemResult;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.HomeMainGroupListItemResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.DisplayUtils;
import o.GifLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import o.ScreenSize;
import o.ViewId;
import o.ViewInjector;

import pl.droidsonroids.gif.GifImageView;

public class HomeGifBannerCell extends BaseListCell<HomeMainGroupListItemResult> implements View.OnClickListener
{
    @ViewId(id = 2131428163)
    GifImageView itemImage;

    @ViewId(id = 2131428674)
    View itemView;

    @ViewId(id = 2131428678, listener = "this")
    ImageView itemImagePush;

    @ViewId(id = 2131428675)
    View itemNameLayer;

    @ViewId(id = 2131428676)
    TextView itemNameText1;

    @ViewId(id = 2131428677)
    TextView itemNameText2;

    private int designWidth = 692;

    private int designHeight = 440;

    public HomeGifBannerCell(Context context)
    {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater)
    {
        View cellLayout = inflater.inflate(2130903317, null);
        ViewInjector.inject(this, cellLayout);
        ViewInjector.bindListeners(this);

        // Width is the display width minus 14dp, and height keeps a 440:692 ratio; e.g. a 1080 px
        // display where 14dp is 42 px gives 1038 × 660.
        Point displaySize = ScreenSize.getDisplaySize(getContext());
        int imageViewWidth = displaySize.x - DisplayUtils.dipToPx(getContext(), 14f);
        int imageViewHeight = (int) (imageViewWidth * 440.0F / 692.0F);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageViewWidth, imageViewHeight);
        itemImage.setLayoutParams(params);

        return cellLayout;
    }

    @Override
    public void setData(HomeMainGroupListItemResult data)
    {
        super.setData(data);

        // Unchanged data skips the whole rebind, including the empty-list check, so the view keeps
        // its earlier state.
        if (dataChanged == false)
        {
            return;
        }

        if (data.BannerList == null || data.BannerList.size() == 0)
        {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        BannerListItemResult itemResult1 = data.BannerList.get(0);

        itemImage.setTag(itemView);

        // contents string
        if (!TextUtils.isEmpty(itemResult1.Text1) && !TextUtils.isEmpty(itemResult1.Text2))
        {
            // The caption layer shows only when both text lines are non-empty; INVISIBLE keeps its
            // space so the layout does not shift.
            itemNameLayer.setVisibility(View.VISIBLE);
            itemNameText1.setText(itemResult1.Text1);
            itemNameText2.setText(itemResult1.Text2);
        }
        else
        {
            itemNameLayer.setVisibility(View.INVISIBLE);
        }

        // onClick reads the link from here, so taps on the cell and on the push button open the
        // same link.
        itemImagePush.setTag(itemResult1.LinkUrl);
        GifLoader.getInstance().load(itemResult1.AnimatedImageUrl, itemImage);

        // The cell listener is set only on a successful bind, after the tag above is in place.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Casts the stored tag to String; a tag set from a null LinkUrl is passed on as null.
        DisplayUtils.openLink(getContext(), (String) itemImagePush.getTag());
    }
}
