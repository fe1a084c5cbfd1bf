/*
 * Shows one autocomplete suggestion and reports taps on it to the adapter's cell event listener.
 * setData and onClick make the same type test. A category item shows the category layout and
 * raises TYPE_CATEGORY_SEARCH. Any other item shows the normal layout, colours the typed input
 * inside the suggestion, and raises TYPE_NORMAL_SEARCH. The cell itself is passed in place of a
 * payload.
 */
package com.ebay.kr.expressshop.search.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.search.model.SearchKeywordItem2;
import com.ebay.kr.ralmelix.R;

public class LorriZaAutoCompleteCell extends BaseCell<SearchKeywordItem2> implements View.OnClickListener {
	/**
	 * Event codes for onCellEvent. They differ from each other and from TYPE_RECENT_KEYWORD in the
	 * recent keyword cell.
	 */
	public  static final int TYPE_CATEGORY_SEARCH = 20180803;
	public  static final int TYPE_NORMAL_SEARCH = 20180802;

	/**
	 * Only this exact type value selects the category layout and event; any other value, null
	 * included, is handled as a normal keyword.
	 */
	private final String categoryType = "C";
	private final String keywordType = "K";

	@ViewId(id = R.id.auto_complete_category_textview)
	private TextView mCategoryKeyword;

	@ViewId(id = R.id.auto_complete_textview)
	private TextView mKeyword;

	@ViewId(id = R.id.search_type_normal_layout)
	LinearLayout mNormalSearchLayout;

	@ViewId(id = R.id.search_type_category_layout)
	LinearLayout mCategorySearchLayout;

	@ViewId(id = R.id.category_mark_imageview)
	private ImageView mCategoryMarkImage;

	@ViewId(id = R.id.input_keyword_imageview)
	private ImageView mInPutKeywordImage;

	public LorriZaAutoCompleteCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.express_shop_search_auto_complete_cell, null);
		ViewInjector.bind(this, view);

		addClickableView(mInPutKeywordImage);
		setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		if (getData() == null) {
			return;
		}
		// TextUtils.equals accepts a null type, which falls into the normal branch, matching
		// setData.
		if(!TextUtils.equals(categoryType, getData().getType())) {
			getAdapter().getCellEventListener().onCellEvent(TYPE_NORMAL_SEARCH, null, this);
		} else {
			getAdapter().getCellEventListener().onCellEvent(TYPE_CATEGORY_SEARCH, null, this);
		}
	}

	@Override
	public void setData(SearchKeywordItem2 data) {
		super.setData(data);
		if (data == null) {
			return;
		}

		String keyword = data.getKeyword();
		if(categoryType.equals(data.getType())) {
			mCategorySearchLayout.setVisibility(View.VISIBLE);
			mNormalSearchLayout.setVisibility(View.GONE);
			mCategoryKeyword.setText(keyword);

		} else {
			mCategorySearchLayout.setVisibility(View.GONE);
			mNormalSearchLayout.setVisibility(View.VISIBLE);

			String inputKeyword = data.getInputKeyword();
			mKeyword.setText(keyword);
			if (!TextUtils.isEmpty(inputKeyword) && inputKeyword.length() > 0 && !TextUtils.isEmpty(keyword)) {
				// Highlighting keys on the first input character only: start is where that
				// character first occurs, and the span covers the input's length from there. For
				// keyword "ab shoes" and input "sh", 's' is at 3, so 3..5 is coloured. For input
				// "xy", 'x' is absent, so 0..2 is coloured.
				int start = keyword.indexOf(inputKeyword.substring(0, 1));
				SpannableStringBuilder sb = new SpannableStringBuilder(keyword.toString());
				try {
					String markColor = "#286fd3";

					if (start >= 0) {
						sb.setSpan(new ForegroundColorSpan(Color.parseColor(markColor)), start, inputKeyword.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						sb.setSpan(new ForegroundColorSpan(Color.parseColor(markColor)), 0, inputKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					mKeyword.setText(sb);
				}
			}
		}
	}
}
