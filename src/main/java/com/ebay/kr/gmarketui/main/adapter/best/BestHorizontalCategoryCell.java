/*
 * Builds a horizontal row of category tabs, one inflated label per category, with the first tab
 * bold blue and underlined. Each label stores its category as its tag and reports clicks through
 * the cell click delegate. onClick reads the tag back and navigates to that category's link when
 * it is non-empty.
 */
package com.ebay.kr.gmarketui.main.adapter.best;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.best.BestMainResult;

import o.LinkNavigator;
import o.ViewInjector;
import o.ViewId;

public class BestHorizontalCategoryCell extends
		BaseListCell<BestMainResult.BestGroupCategoryResult> implements View.OnClickListener {

	@ViewId(value = R.id.horizontal_category_ll)
	LinearLayout horizontal_category_ll;

	public BestHorizontalCategoryCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(2130903289,
				null);
		ViewInjector.inject(this, view);
		ViewInjector.bind(this);
		return view;
	}

	@Override
	public void setData(final BestMainResult.BestGroupCategoryResult item) {
		super.setData(item);

		// The row is built only once. If it already has children, later setData calls leave them
		// unchanged, so new data does not rebuild the tabs. A null list builds nothing.
		if (horizontal_category_ll.getChildCount() != 0
				|| item.GroupCategoryList == null)
			return;

		LayoutInflater inflater = LayoutInflater.from(getContext());

		for (int i = 0, size = item.GroupCategoryList.size(); i < size; i++) {
			BestMainResult.BestGroupCategoryItemResult b = item.GroupCategoryList.get(i);

			View view = inflater.inflate(
					2130903285, null);
			View v = view.findViewById(R.id.main_tab_best_shortcut_category_line);
			TextView tv = (TextView) view
					.findViewById(R.id.main_tab_best_shortcut_category_name);

			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tv
					.getLayoutParams();
			// The last tab's right margin mirrors its left margin. Every other tab gets 8dp, for
			// example 16px at density 2.0. Without a context the margin falls back to -1.
			if (i == (item.GroupCategoryList.size() - 1)) {
				params.rightMargin = params.leftMargin;
			} else {
				params.rightMargin = (int) (getContext() == null ? -1
						: getContext().getResources().getDisplayMetrics().density * 8);
			}
			tv.setLayoutParams(params);

			tv.setText(b.Name);
			// Records each category's position on the data object itself.
			b.Index = i;
			// The first tab starts as the selected one, with its underline visible. The others
			// keep their underline INVISIBLE so the row height stays the same.
			if (i == 0) {
				tv.setTextColor(0xFF2E8DE5);
				tv.setTypeface(null, Typeface.BOLD);
				v.setVisibility(View.VISIBLE);
			} else {
				tv.setTextColor(0xFF5E636D);
				tv.setTypeface(null, Typeface.NORMAL);
				v.setVisibility(View.INVISIBLE);
			}

			// The underline is 10dp wider than the label text
			CharSequence cs = tv.getText();
			float len = tv.getPaint().measureText(cs, 0, cs.length());

			RelativeLayout.LayoutParams params_line = (RelativeLayout.LayoutParams) v
					.getLayoutParams();
			// Example: 100px of text at density 2.0 gives 100 + 20 = 120px. Without a context, 1px
			// is subtracted instead.
			params_line.width = (int) len
					+ (int) (getContext() == null ? -1
							: getContext().getResources().getDisplayMetrics().density * 10);
			v.setLayoutParams(params_line);

			tv.setTag(b);
			if (getOnListCellClickDelegate() == null)
				throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
			tv.setOnClickListener(cellClickListener);
			horizontal_category_ll.addView(view);
		}
	}

	@Override
	public void onClick(View v) {
		// The tag is the category object attached in setData.
		final BestMainResult.BestGroupCategoryItemResult item = (BestMainResult.BestGroupCategoryItemResult) v
				.getTag();
		if (!TextUtils.isEmpty(item.LinkURL)) {
			LinkNavigator.navigate(getContext(), item.LinkURL, "true");
		}
	}
}
