/*
 * Base list cell that displays one search keyword, with a text view and a delete button.
 * Subclasses supply only the layout through getLayout. createContentView inflates that layout,
 * binds the annotated fields, and registers both views for clicks. setData then shows the item's
 * Keyword.
 */
package com.ebay.kr.gmarketui.common.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarketapi.data.common.SearchKeywordItem;

public abstract class BaseAppHeaderKeywordCell extends BaseListCell<SearchKeywordItem> {

	@ViewId(id = R.id.keyword_container)
	View keywordContainer;
	@ViewId(id = R.id.keyword_text_delete_btn)
	View keywordBtn;
	@ViewId(id = R.id.keyword_text)
	TextView keywordText;

	public BaseAppHeaderKeywordCell(Context context) {
		super(context);
	}

	@LayoutRes
	protected abstract int getLayout();

	@Override
	public View createContentView(Context context, LayoutInflater layoutInflater) {

		View v = layoutInflater.inflate(getLayout(), null);

		// Binding must come before bindClickListener, because the annotated fields stay null until
		// ViewInjector fills them.
		ViewInjector.bind(this,v);

		bindClickListener(keywordText);
		bindClickListener(keywordBtn);

		return v;
	}

	@Override
	public void setData(SearchKeywordItem data) {
		super.setData(data);
		// data is dereferenced directly, so a null item throws here.
		keywordText.setText(data.Keyword);
	}
}
