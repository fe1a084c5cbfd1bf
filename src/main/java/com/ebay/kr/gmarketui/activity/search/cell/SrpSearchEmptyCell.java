/*
 * Shows a message that a search returned no items, sized to a height carried by the model. setData
 * gives the container the model height minus 16dp, with 8dp top and bottom margins and 7dp left
 * and right margins. Each dp value is converted through the display metrics of the lazily created
 * shared context holder. The message is plain text when the keyword is empty. Otherwise it is
 * HTML-styled text that quotes the keyword, cut to five characters plus an ellipsis when longer.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.ViewId;
import o.ViewInjector;

public class SrpSearchEmptyCell extends BaseListCell<SearchResultModel.SearchEmptyItem> {

    @ViewId(id = 2131429038)
    RelativeLayout emptyContainer;

    @ViewId(id = 2131429039)
    TextView emptyTextView;

    public SrpSearchEmptyCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(2130903409, null);

        ViewInjector.inject(this, view);
        ViewInjector.bind(this);
        return view;
    }

    @Override
    public void setData(SearchResultModel.SearchEmptyItem data) {
        super.setData(data);

        // Each block creates the shared holder and its inner holder only if they are absent, so
        // after the first block the later ones find both set and just reuse them.
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder heightHolder = AppContextHolder.instance;
        if (heightHolder.contextHolder == null) {
            heightHolder.contextHolder = new AppContextHolder2(heightHolder.context);
        }
        // 16dp equals the two 8dp vertical margins, so height plus margins comes to data.Height;
        // for example, Height 800 at density 2.0 gives 800 - 32 = 768 pixels.
        int height = data.Height - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, heightHolder.contextHolder.context.getResources().getDisplayMetrics());

        // Width matches the parent; LinearLayout params take effect only if the container's parent
        // is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder topHolder = AppContextHolder.instance;
        if (topHolder.contextHolder == null) {
            topHolder.contextHolder = new AppContextHolder2(topHolder.context);
        }
        params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, topHolder.contextHolder.context.getResources().getDisplayMetrics());

        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder bottomHolder = AppContextHolder.instance;
        if (bottomHolder.contextHolder == null) {
            bottomHolder.contextHolder = new AppContextHolder2(bottomHolder.context);
        }
        params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, bottomHolder.contextHolder.context.getResources().getDisplayMetrics());

        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder leftHolder = AppContextHolder.instance;
        if (leftHolder.contextHolder == null) {
            leftHolder.contextHolder = new AppContextHolder2(leftHolder.context);
        }
        // At density 2.0, for example, the 7dp side margins become 14 pixels each.
        params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, leftHolder.contextHolder.context.getResources().getDisplayMetrics());

        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
        }
        AppContextHolder rightHolder = AppContextHolder.instance;
        if (rightHolder.contextHolder == null) {
            rightHolder.contextHolder = new AppContextHolder2(rightHolder.context);
        }
        params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, rightHolder.contextHolder.context.getResources().getDisplayMetrics());


        emptyContainer.setLayoutParams(params);


        if (TextUtils.isEmpty(data.SearchKeyword)) {
            // A null or empty keyword shows the plain message, with no quoting or colour.
            emptyTextView.setText("검색된 상품이 없습니다.");
        } else {
            final String DOT4STR = "...";

            // Keywords longer than five characters are cut, so "abcdefgh" becomes "abcde..." while
            // "abcde" is shown whole; the length counts UTF-16 units.
            String temp = data.SearchKeyword.length() > 5 ? data.SearchKeyword.substring(0, 5) + DOT4STR : data.SearchKeyword;
            // %s takes the keyword. Html.fromHtml renders the font colours and the &quot; and
            // &nbsp; entities.
            String text = "&quot;<font color='#2b6fd3'>%s</font>&quot;&nbsp;<font color='#222222'>(으)로 검색된 상품이 없습니다.</font>";

            text = String.format(text, temp);

            emptyTextView.setText(Html.fromHtml(text));
        }
    }
}
