/*
 * Shows one saved search keyword with its save date and raises TYPE_RECENT_KEYWORD when tapped.
 * setData and onClick act only on a RecentKeywordItem; any other ListItem leaves the views
 * untouched and raises no event. The RecentKeyword itself is the event payload, unlike the
 * autocomplete cell, which passes null.
 */
package com.ebay.kr.expressshop.search.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.search.model.RecentKeyword;
import com.ebay.kr.expressshop.search.model.RecentKeywordItem;
import com.ebay.kr.ralmelix.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LorriZaRecentKeywordCell extends BaseCell<ListItem> implements View.OnClickListener{
    public static final int TYPE_RECENT_KEYWORD = 20180801;

    @ViewId(id = R.id.keyword_layout)
    private View mKeywordLayout;

    @ViewId(id = R.id.auto_complete_textview)
    private TextView mKeywordTextView;

    @ViewId(id = R.id.delete_keyword_imageview)
    private ImageView mDeleteImageView;

    @ViewId(id = R.id.date_textview)
    private TextView mDateTextView;

    public LorriZaRecentKeywordCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.express_shop_recent_keyword_cell, null);
        ViewInjector.bind(this, view);

        // The delete image is registered through addClickableView, apart from the listener set
        // below that leads to onClick.
        addClickableView(mDeleteImageView);
        setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        ListItem data = getData();
        // A null item or any other ListItem type sends nothing.
        if (data instanceof RecentKeywordItem) {
            RecentKeyword recentKeyword = ((RecentKeywordItem)data).getRecentKeyword();
            getAdapter().getCellEventListener().onCellEvent(TYPE_RECENT_KEYWORD, recentKeyword, this);
        }
    }

    @Override
    public void setData(ListItem data) {
        super.setData(data);

        // super.setData still stores a null item before this return.
        if (data == null) {
            return;
        }

        if (data instanceof RecentKeywordItem) {
            RecentKeyword recentKeyword = ((RecentKeywordItem)data).getRecentKeyword();
            mKeywordTextView.setText(recentKeyword.getKeyword());
            // A saved time of 0 or less clears the date view. Dates use the device's
            // default time zone and locale.
            if (recentKeyword.getSavedTime() > 0) {
                // Builds a date from the saved epoch milliseconds. For example, a time on 5 March
                // shows "03.05." and is given to accessibility as "03월05일".
                Date date = new Date();
                date.setTime(recentKeyword.getSavedTime());
                mDateTextView.setText(new SimpleDateFormat("MM.dd.").format(date));
                mDateTextView.setContentDescription(new SimpleDateFormat("MM월dd일").format(date));
            } else {
                mDateTextView.setText("");
                mDateTextView.setContentDescription(null);
            }
        }
    }
}
