/*
 * Shows a titled grid of up to four banner tiles, each with an image and one optional text line,
 * and opens a tile's link when it is tapped. setData fills the tiles in list order and returns
 * early once the list runs out, hiding the remaining tiles. Each filled tile stores its banner's
 * LinkUrl as its view tag and uses this cell as its click listener, so onClick needs only the tag.
 * Banners after the fourth are ignored.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.BannerListItemResult;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult.HomeMainGroupListItemResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.DisplayUtils;
import o.EventTracker;
import o.ViewId;
import o.ViewInjector;

public class HomeFourBannerItemCell extends BaseListCell<HomeMainGroupListItemResult>
        implements View.OnClickListener
{
    @ViewId(id = 2131428655)
    TextView itemNameText;

    @ViewId(id = 2131428657)
    ImageView itemCell1ImageView;

    @ViewId(id = 2131428666)
    TextView itemCell1TextView;

    @ViewId(id = 2131428656)
    View itemCell1View;

    @ViewId(id = 2131428662)
    ImageView itemCell2ImageView;

    @ViewId(id = 2131428667)
    TextView itemCell2TextView;

    @ViewId(id = 2131428661)
    View itemCell2View;

    @ViewId(id = 2131428669)
    ImageView itemCell3ImageView;

    @ViewId(id = 2131428670)
    TextView itemCell3TextView;

    @ViewId(id = 2131428668)
    View itemCell3View;

    @ViewId(id = 2131428672)
    ImageView itemCell4ImageView;

    @ViewId(id = 2131428673)
    TextView itemCell4TextView;

    @ViewId(id = 2131428671)
    View itemCell4View;

    public HomeFourBannerItemCell(Context context)
    {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater)
    {
        View cellLayout = inflater.inflate(2130903316, null);
        ViewInjector.inject(this, cellLayout);
        ViewInjector.bindListeners(this);

        return cellLayout;
    }

    @Override
    public void setData(HomeMainGroupListItemResult data)
    {
        super.setData(data);

        // A missing or empty list hides the whole cell before anything else runs.
        if (data.BannerList == null || data.BannerList.size() == 0)
        {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        // item name
        itemNameText.setText(data.Title);

        BannerListItemResult itemResult1 = data.BannerList.get(0);
        itemCell1View.setOnClickListener(this);
        // The tag carries the link to onClick; a null LinkUrl leaves a null tag, and a tap then
        // does nothing.
        itemCell1View.setTag(itemResult1.LinkUrl);
        loadImage(itemResult1.ImageUrl, itemCell1ImageView);

        if (!TextUtils.isEmpty(itemResult1.Text1))
        {
            itemCell1TextView.setText(itemResult1.Text1);
            itemCell1TextView.setVisibility(View.VISIBLE);
        }
        else
        {
            itemCell1TextView.setVisibility(View.GONE);
        }

        // 갯수가 1개만 있는 경우 처리
        if (data.BannerList.size() == 1)
        {
            // With one banner, tiles 2–4 are hidden. Each later check follows the same pattern;
            // e.g. three banners fill tiles 1–3 and hide only tile 4.
            itemCell2View.setVisibility(View.GONE);
            itemCell3View.setVisibility(View.GONE);
            itemCell4View.setVisibility(View.GONE);

            return;
        }

        // Made visible again because a previous bind with fewer banners may have hidden it; tiles
        // 3 and 4 do the same below.
        itemCell2View.setVisibility(View.VISIBLE);

        BannerListItemResult itemResult2 = data.BannerList.get(1);
        itemCell2View.setOnClickListener(this);
        // A hidden tile keeps its old tag, but being GONE it cannot be tapped, so a stale link is
        // never opened.
        itemCell2View.setTag(itemResult2.LinkUrl);

        loadImage(itemResult2.ImageUrl, itemCell2ImageView);

        if (!TextUtils.isEmpty(itemResult2.Text1))
        {
            itemCell2TextView.setText(itemResult2.Text1);
            itemCell2TextView.setVisibility(View.VISIBLE);
        }
        else
        {
            itemCell2TextView.setVisibility(View.GONE);
        }

        // 갯수가 2개만 있는 경우 처리
        if (data.BannerList.size() == 2)
        {
            itemCell3View.setVisibility(View.GONE);
            itemCell4View.setVisibility(View.GONE);

            return;
        }

        itemCell3View.setVisibility(View.VISIBLE);

        BannerListItemResult itemResult3 = data.BannerList.get(2);
        itemCell3View.setOnClickListener(this);
        itemCell3View.setTag(itemResult3.LinkUrl);

        loadImage(itemResult3.ImageUrl, itemCell3ImageView);

        if (!TextUtils.isEmpty(itemResult3.Text1))
        {
            itemCell3TextView.setText(itemResult3.Text1);
            itemCell3TextView.setVisibility(View.VISIBLE);
        }
        else
        {
            itemCell3TextView.setVisibility(View.GONE);
        }

        // 갯수가 3개만 있는 경우 처리
        if (data.BannerList.size() == 3)
        {
            itemCell4View.setVisibility(View.GONE);
            return;
        }

        itemCell4View.setVisibility(View.VISIBLE);

        BannerListItemResult itemResult4 = data.BannerList.get(3);
        itemCell4View.setOnClickListener(this);
        itemCell4View.setTag(itemResult4.LinkUrl);

        loadImage(itemResult4.ImageUrl, itemCell4ImageView);

        if (!TextUtils.isEmpty(itemResult4.Text1))
        {
            itemCell4TextView.setText(itemResult4.Text1);
            itemCell4TextView.setVisibility(View.VISIBLE);
        }
        else
        {
            itemCell4TextView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the link from the tag set in setData and does nothing when the tag is null. Otherwise
     * it logs the same event id for every tile, then opens the link through DisplayUtils. The tag
     * must be a String, or the cast fails.
     */
    @Override
    public void onClick(View v)
    {
        final Object tag = v.getTag();

        if (tag != null)
        {
            RalmelixApplication application = RalmelixApplication.getInstance();
            if (application.eventTracker == null)
            {
                application.eventTracker = new EventTracker(application.getApplicationContext());
            }
            application.eventTracker.track("714910004", null);
            DisplayUtils.openLink(getContext(), (String) tag);
        }
    }
}
