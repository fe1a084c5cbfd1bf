/*
 * Screen shown when a search returns nothing. It splits the keyword into chips in the app header,
 * shows a header row with the last keyword or category, and requests a best-items feed through
 * ApiRequest. BestMainResultCallback receives the response with this activity, and items is the
 * shared list given to resultAdapter. Static accessors let helper classes reach the list view,
 * action button and keyword.
 */
package com.ebay.kr.ralmelix.search.srp;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.search.view.SearchActivity;
import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;
import com.ebay.kr.gmarketapi.data.main.best.BestMainResult;

import java.util.ArrayList;

import common.ApiRequest;
import common.BestMainResultCallback;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailItem;
import common.EmptyHeaderView;
import common.KeywordAdapter;
import common.KeywordClickListener;
import o.ExtraKey;
import common.ResultButtonClickListener;
import com.ebay.kr.main.domain.search.result.ui.SearchResultAdapter;
import common.UrlUtils;

public class NoSearchResultsActivity extends GMKTBaseActivity {
    private Button actionButton;
    private String categoryName;
    private String keyword;
    private ListView listView;
    private EmptyHeaderView emptyHeaderView;
    private String url;
    public SearchResultAdapter resultAdapter;
    /**
     * Owned by this activity and shared with resultAdapter; it is cleared before the request is
     * sent and again in onDestroy.
     */
    public ArrayList<DetailItem> items = new ArrayList<>();

    @ExtraKey(key = "bestMainResult")
    public BestMainResult lastBestMainResult = null;

    // Accessors used by the helper classes that work on this activity
    public static ListView getListView(NoSearchResultsActivity activity) {
        return activity.listView;
    }

    public static Button getActionButton(NoSearchResultsActivity activity) {
        return activity.actionButton;
    }

    public static String getKeyword(NoSearchResultsActivity activity) {
        return activity.keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.search_no_result);
        this.listView = (ListView) findViewById(R.id.listview);
        this.actionButton = (Button) findViewById(R.id.search_result_btn);
        this.keyword = getIntent().getStringExtra("keyword");
        this.categoryName = getIntent().getStringExtra("categoryName");
        if (this.appHeader == null) {
            super.initAppHeader();
        }
        this.appHeader.setHeaderType("HEADER_TYPE_SRP");
        ArrayList<SearchKeywordItem> searchKeywordItemList = new ArrayList<>();
        if (this.keyword != null) {
            // Splits on single spaces, so "red  shoes" gives ["red", "", "shoes"]; the empty piece
            // is skipped and IsLast is true only for "shoes" at index 2.
            String[] keywordArr = this.keyword.split(" ");
            for (int i = 0; i < keywordArr.length; i++) {
                String key = keywordArr[i].trim();
                if (!TextUtils.isEmpty(key)) {
                    SearchKeywordItem keyword = new SearchKeywordItem(key);
                    keyword.IsLast = i == keywordArr.length + -1;
                    searchKeywordItemList.add(keyword);
                }
            }
            KeywordAdapter adapter = new KeywordAdapter(this);
            adapter.setItems(searchKeywordItemList);
            adapter.setOnKeywordClickListener(new KeywordClickListener(this, searchKeywordItemList));
            if (this.appHeader == null) {
                super.initAppHeader();
            }
            this.appHeader.searchKeywordListView.setAutoScrollToRight(0, 0);
            if (this.appHeader == null) {
                super.initAppHeader();
            }
            this.appHeader.searchKeywordListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        this.emptyHeaderView = new EmptyHeaderView(this);
        // The header prefers the keyword, falls back to the category name, and gets no text when
        // both are empty.
        if (!TextUtils.isEmpty(this.keyword)) {
            this.emptyHeaderView.setLastKeywordText(this.keyword);
        } else if (!TextUtils.isEmpty(this.categoryName)) {
            this.emptyHeaderView.setLastKeywordText(this.categoryName);
        }
        this.emptyHeaderView.setOnEmptyHeaderEventListener(new EmptyHeaderView.EmptyHeaderListener(this));
        this.listView.addHeaderView(this.emptyHeaderView);
        this.resultAdapter = new SearchResultAdapter(this);
        this.resultAdapter.setItems(this.items);
        this.listView.setAdapter(this.resultAdapter);
        // Falls back to the best-main URL when no URL has been set.
        if (this.url == null) {
            this.url = UrlUtils.getBestMainUrl((ContextWrapper) this);
        }
        String url2 = this.url;
        this.items.clear();
        // Adds forMobile=true only if missing, with ? or & as needed: "/best" becomes
        // "/best?forMobile=true" and "/best?a=1" becomes "/best?a=1&forMobile=true".
        if (!url2.contains("forMobile=")) {
            url2 = (url2 + (url2.contains("?") ? "&" : "?")) + "forMobile=true";
        }
        this.url = url2;
        // The action button is hidden (8 = GONE) before the request is sent.
        this.actionButton.setVisibility(8);
        this.listView.setSelection(0);
        // The response is parsed as BestMainResult and passed to BestMainResultCallback along with
        // this activity.
        new ApiRequest(this).setResultHandler(BestMainResult.class, new BestMainResultCallback(this)).request(this.url);
        this.actionButton.setOnClickListener(new ResultButtonClickListener(this));
    }

    @Override
    protected final void onAppHeaderClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.header_search_edit_text) {
            // Tapping the header search box opens SearchActivity with the current keyword; other
            // header taps go to the base class.
            SearchActivity.start(this, this.keyword);
        } else {
            super.onAppHeaderClickEvent(v);
        }
    }

    @Override
    protected final void onAppNavBarClickEvent(View v) {
        super.onAppNavBarClickEvent(v);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared list and detaches the adapter from the list view before the base class
        // is destroyed.
        this.items.clear();
        this.listView.setAdapter(null);
        super.onDestroy();
    }
}
