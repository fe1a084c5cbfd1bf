/*
 * Shows recommended search keywords as a row of tappable text views inside a scroll view. setData
 * clears the container and inflates one view per keyword, tagging each view with its item so
 * onClick can read it back. A tap records analytics and click tracking, then starts a new search
 * from the item's stored post JSON. It also sends the item's log JSON when the host is a
 * GMKTBaseActivity and that JSON is non-empty. Clicks cast the context to SRPActivity, so the cell
 * must be hosted by one.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchRecommendKeywordResult;
import com.ebay.kr.gmarketui.activity.search.SRPActivity;

import o.AnalyticsTracker;
import app.tracking.click.ClickTracker;
import o.KeywordScrollListener;
import o.ObservableScrollView;
import o.UrlEncoder;
import o.ViewId;
import o.ViewInjector;

/**
 * Keywords list Template
 */
public class SrpRecommendKeywordCell extends BaseListCell<SearchRecommendKeywordResult> implements View.OnClickListener {

    @ViewId(id = 2131427421)
    LinearLayout keywordContainer;

    @ViewId(id = 2131429073)
    ObservableScrollView keywordScrollView;

    @ViewId(id = 2131429074)
    public View leftShadow;

    public SrpRecommendKeywordCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903413, null);

        ViewInjector.inject(this, view);
        ViewInjector.bind(this);

        // The scroll listener is attached once, at inflation, rather than on every bind.
        keywordScrollView.setOnScrollListener(new KeywordScrollListener(this));

        return view;
    }

    @Override
    public void setData(SearchRecommendKeywordResult data) {
        super.setData(data);

        // Clearing first stops a rebound cell from stacking the new keywords after the previous
        // ones.
        keywordContainer.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(getContext());

        data.Items.size();

        // data.Items must be non-null; an empty list leaves the container empty.
        for (int i = 0; i < data.Items.size(); i++) {
            View view = inflater.inflate(2130903414, null);

            SearchRecommendKeywordResult.ItemResult item = data.Items.get(i);

            view.setTag(item);
            view.setOnClickListener(this);

            TextView keywordTextView = (TextView) view.findViewById(2131429076);
            keywordTextView.setText(item.Keyword);

            keywordContainer.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag set in setData carries the item; only the keyword views built there are wired to
        // this listener.
        SearchRecommendKeywordResult.ItemResult item = (SearchRecommendKeywordResult.ItemResult) v.getTag();

        SRPActivity activity = (SRPActivity) getContext();
        String keyword = item.Keyword;
        String srpPostJson = item.SrpPostJson;
        AnalyticsTracker.init(activity);
        AnalyticsTracker.trackEvent("SEARCH", "검색", "추천키워드");
        // tracker(click)
        String tPageName = "/search/srp?keyword=" + UrlEncoder.encode(keyword);
        ClickTracker.getInstance().track(tPageName, "click", "716710003", "similar_keyword", "");

        SRPActivity.startSearchJson(activity, srpPostJson, "repeat");

        if(getContext() instanceof GMKTBaseActivity)
        {
            GMKTBaseActivity gmkt = (GMKTBaseActivity)getContext();
            String pdsLogJson = item.PdsLogJson;
            // A null or empty log JSON skips the send.
            if(!TextUtils.isEmpty(pdsLogJson))
            {
                GMKTBaseActivity.sendPdsLog(gmkt.getLogContext(), pdsLogJson);
            }
        }
    }
}
