/*
 * Shows one smart finder banner image in the search list and opens its landing page when tapped.
 * setData gives the first row a 6dp top gap, clears padding on every other row, and loads
 * BannerImageUrl into the banner anchored at its start. onClick reads the current cellData, opens
 * BannerLandingUrl and, when the host is a GMKTBaseActivity and PdsLogJson is non-empty, sends
 * that log with the page id.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.DisplayUtils;
import o.ImageLoaderFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.ViewInjector;
import o.ViewId;

/**
 * Smart Finder 의 배너 아이템.
 */
public class SrpSmartFinderBannerCell extends
        BaseListCell<SearchResultModel.SmartFinderItemResult> implements View.OnClickListener {
    /**
     * 배너 이미지.
     */
    @ViewId(value = R.id.banner)
    ImageView ivBanner;

    /**
     * 생성자.
     * 
     * @param context context
     */
    public SrpSmartFinderBannerCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.search_smart_finder_cell, null);
        ViewInjector.inject(this, convertView);
        ViewInjector.bind(this);
        // The listener is attached once here; onClick reads cellData at tap time, so it follows
        // whatever row the view is bound to.
        ivBanner.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void setData(SearchResultModel.SmartFinderItemResult data) {
        super.setData(data);
        // E.g. on a density 2 screen the first row gets 12 px of top padding; the else branch
        // resets reused views to zero.
        if (position == 0) {
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.contextHolder == null) {
                holder.contextHolder = new AppContextHolder2(holder.context);
            }
            // 첫 번째 셀은 상단에 6dp 간격
            setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f,
                    holder.contextHolder.context.getResources().getDisplayMetrics()), 0, 0);
        } else {
            setPadding(0, 0, 0, 0);
        }
        ivBanner.setScaleType(ImageView.ScaleType.FIT_START);
        ImageLoaderFactory.get().displayImage(data.BannerImageUrl, new ImageViewAware(ivBanner), null, null);
    }

    @Override
    public void onClick(View v) {
        // 배너 클릭/랜딩URL 연결

        if (TextUtils.isEmpty(((SearchResultModel.SmartFinderItemResult) cellData).BannerLandingUrl)) {
            // A banner without a landing URL ignores the tap, and no log is sent either.
            return;
        }

        DisplayUtils.openUrl(getContext(), ((SearchResultModel.SmartFinderItemResult) cellData).BannerLandingUrl);

        // PDS 연동
        if (getContext() instanceof GMKTBaseActivity) {
            // The log needs the page id, so it is sent only when the context is a GMKTBaseActivity
            // and the stored json is non-empty.
            GMKTBaseActivity base = (GMKTBaseActivity) getContext();
            String json = ((SearchResultModel.SmartFinderItemResult) cellData).PdsLogJson;
            if (!TextUtils.isEmpty(json)) {
                GMKTBaseActivity.sendPdsLog(base.getPageId(),
                        json);
            }
        }

    }
}
