/*
 * Shows a titled group with up to two banner tiles, each with an image, two optional text lines
 * and its own click listener. setData hides the whole cell for an empty list and always fills the
 * first tile from the first banner. It fills the second tile only when a second banner exists, and
 * banners after the second are not shown.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.BannerListItemResult;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.HomeMainGroupListItemResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.FirstItemClickListener;
import o.SecondItemClickListener;
import o.ViewId;
import o.ViewInjector;

public class HomeFamilyBannerItemCell extends BaseListCell<HomeMainGroupListItemResult>
{
    @ViewId(id = 2131428655)
    TextView itemNameText;

    @ViewId(id = 2131428657)
    ImageView itemCell1ImageView;

    @ViewId(id = 2131428658)
    TextView itemCell1TextView1;

    @ViewId(id = 2131428659)
    TextView itemCell1TextView2;

    @ViewId(id = 2131428656)
    View itemCell1View;

    @ViewId(id = 2131428660)
    View itemCell1GoBtn;

    @ViewId(id = 2131428662)
    ImageView itemCell2ImageView;

    @ViewId(id = 2131428663)
    TextView itemCell2TextView1;

    @ViewId(id = 2131428664)
    TextView itemCell2TextView2;

    @ViewId(id = 2131428661)
    View itemCell2View;

    @ViewId(id = 2131428665)
    View itemCell2GoBtn;

    public HomeFamilyBannerItemCell(Context context)
    {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater)
    {

        View cellLayout = inflater.inflate(2130903315, null);
        ViewInjector.inject(this, cellLayout);
        ViewInjector.bindListeners(this);

        return cellLayout;
    }

    @Override
    public void setData(HomeMainGroupListItemResult data)
    {
        super.setData(data);

        // A missing or empty list hides the cell before any view is touched, so the tiles keep
        // whatever the previous bind set.
        if (data.BannerList == null || data.BannerList.size() == 0)
        {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        // item name
        itemNameText.setText(data.Title);

        // contents title
        BannerListItemResult itemResult1 = data.BannerList.get(0);
        // Built with this cell and the banner itself, so each bind gives tile 1 a fresh listener
        // tied to the banner bound now.
        itemCell1View.setOnClickListener(new FirstItemClickListener(this, itemResult1));
        loadImage(itemResult1.ImageUrl, itemCell1ImageView);

        // Each text line is shown only when non-empty and set to GONE otherwise, so an empty line
        // takes no space.
        if (!TextUtils.isEmpty(itemResult1.Text1))
        {
            itemCell1TextView1.setText(itemResult1.Text1);
            itemCell1TextView1.setVisibility(View.VISIBLE);
        }
        else
        {
            itemCell1TextView1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(itemResult1.Text2))
        {
            itemCell1TextView2.setText(itemResult1.Text2);
            itemCell1TextView2.setVisibility(View.VISIBLE);
        }
        else
        {
            itemCell1TextView2.setVisibility(View.GONE);
        }

        // A single banner hides the whole second tile, including its image and texts.
        if (data.BannerList.size() == 1)
        {
            itemCell2View.setVisibility(View.GONE);
        }
        else
        {
            itemCell2View.setVisibility(View.VISIBLE);

            BannerListItemResult itemResult2 = data.BannerList.get(1);
            // Replaced on every bind with at least two banners. While the tile is GONE, its old
            // listener and image stay but cannot receive taps.
            itemCell2View.setOnClickListener(new SecondItemClickListener(this, itemResult2));
            loadImage(itemResult2.ImageUrl, itemCell2ImageView);

            if (!TextUtils.isEmpty(itemResult2.Text1))
            {
                itemCell2TextView1.setText(itemResult2.Text1);
                itemCell2TextView1.setVisibility(View.VISIBLE);
            }
            else
            {
                itemCell2TextView1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(itemResult2.Text2))
            {
                itemCell2TextView2.setText(itemResult2.Text2);
                itemCell2TextView2.setVisibility(View.VISIBLE);
            }
            else
            {
                itemCell2TextView2.setVisibility(View.GONE);
            }
        }
    }
}
