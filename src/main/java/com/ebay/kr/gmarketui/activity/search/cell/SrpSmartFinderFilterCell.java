/*
 * Binds one smart-finder search option to a list row and reports taps on it. setData renders the
 * title and the description each as two HTML-colored runs: the colored part first, then the normal
 * part after a non-breaking space. A tap on the option container goes to the hosting screen first
 * and then sends the option's PDS log if it has one. The hosting Context must implement
 * SearchFilterInterface and extend GMKTBaseActivity, because onClick casts it to both.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import o.ViewInjector;
import o.ViewId;

public class SrpSmartFinderFilterCell extends BaseListCell<SearchResultModel.SmartFinderItemResult.SearchOptionResult> implements View.OnClickListener {

    @ViewId(id = R.id.tv_title)
    TextView tvTitle;
    @ViewId(id = R.id.tv_desc)
    TextView tvDesc;

    @ViewId(id = R.id.smart_finder_option_container)
    View smartFinderOptionContainer;

    public SrpSmartFinderFilterCell(Context context) {
        super(context);
    }

    @Override
    public final View createView(Context context, LayoutInflater inflater) {
        // The layout is inflated with no parent. bindViews must run before the listener is
        // attached, because it is what fills smartFinderOptionContainer.
        View view = inflater.inflate(R.layout.listitem_srp_smartfinder_filter, null);
        ViewInjector.bindViews(this, view);
        ViewInjector.bindListeners(this);
        smartFinderOptionContainer.setOnClickListener(this);
        return view;
    }

    @Override
    public void setData(SearchResultModel.SmartFinderItemResult.SearchOptionResult data) {
        super.setData(data);
        // The four fields are put into the markup as they are, so any HTML inside them renders as
        // markup, and a null field shows as the text null through String.format.
        tvTitle.setText(Html.fromHtml(String.format("<font color='#2e8de5'>%s</font>&nbsp;<font color='#5e636d'>%s</font>", data.ColoredTitle, data.NormalTitle)));
        tvDesc.setText(Html.fromHtml(String.format("<font color='#2e8de5'>%s</font>&nbsp;<font color='#5e636d'>%s</font>", data.ColoredDescription, data.NormalDescription)));
    }

    /**
     * The screen is told first, with the fixed filter code 17 and the tapped view. The log that
     * follows uses the item bound by the most recent setData.
     */
    @Override
    public void onClick(View v) {
        ((SearchFilterInterface) getContext()).onFilterItemClick(17, v);
        GMKTBaseActivity activity = (GMKTBaseActivity)getContext();
        SearchResultModel.SmartFinderItemResult.SearchOptionResult hover = this.data;
        String PdsLogJson = hover.PdsLogJson;

        // isEmpty covers both null and empty JSON, and in either case no log is sent.
        if (!TextUtils.isEmpty(PdsLogJson)) {
            activity.sendPdsLog(activity.getPdsLogContext(), PdsLogJson);
        }
    }
}
