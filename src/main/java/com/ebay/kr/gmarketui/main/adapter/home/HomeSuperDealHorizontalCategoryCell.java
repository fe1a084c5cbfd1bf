/*
 * A horizontal strip of category labels for the super-deal section. setData builds one label per
 * category, but only while the container is still empty, so later calls keep the labels and items
 * from the first build. While building, each item gets its position and a tracking code and is
 * stored as its label's tag. onClick reads the item back from the tag, sends its tracking code,
 * opens its link and logs the click.
 */
package com.ebay.kr.gmarketui.main.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;

import com.ebay.kr.base.ui.list.BaseListCell;
import o.DisplayUtils;
import common.EventTracker;
import common.LogCodes;
import o.ViewId;
import o.ViewInjector;

public class HomeSuperDealHorizontalCategoryCell extends BaseListCell<MobileHomeResult.HomeMainGroupListItemResult> implements View.OnClickListener {
	@ViewId(id = R.id.horizontal_category_ll)
	LinearLayout horizontal_category_ll;

	// ===========================================================
	// Constructors
	// ===========================================================

	public HomeSuperDealHorizontalCategoryCell(Context context) {
		super(context);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(2130903324, null);
		ViewInjector.inject(this, view);
		ViewInjector.finishInjection(this);

		return view;
	}

	@Override
	public void setData(MobileHomeResult.HomeMainGroupListItemResult data) {
		super.setData(data);

		//	SuperDeal 서브 카테고리 세팅
		if(horizontal_category_ll.getChildCount() == 0 && data.CategoryList != null) {
			LayoutInflater layoutInflater = LayoutInflater.from(getContext());
			// Counts only items whose Type is "2", so their tracking codes depend on order among
			// those items alone.
			int index = 0;
			for(int i = 0; i < data.CategoryList.size(); i++) {
				MobileHomeResult.CategoryListItemReulst item = data.CategoryList.get(i);
				View category_view = layoutInflater.inflate(2130903390, null);
				TextView textView = (TextView)category_view.findViewById(R.id.categoryNameTV);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)textView.getLayoutParams();
				// Each label has no right margin except the last, which gets a right margin equal
				// to its left one.
				if(i == data.CategoryList.size() - 1) {
					//	마지막 항목이면 오른쪽 여백을 왼쪽 여백과 같게
					layoutParams.rightMargin = layoutParams.leftMargin;
				} else {
					layoutParams.rightMargin = 0;
				}
				textView.setLayoutParams(layoutParams);
				textView.setText(item.Name);
				// The item's position in the list is written back onto the item.
				item.Index = i;

				//	Tracking 로직
				if(item.Type == null) {
					item.Fcd = "716010038";
				} else if("2".equals(item.Type)) {
					if(index == 0) {
						item.Fcd = "716010039";
					} else if(index == 1) {
						item.Fcd = "716010040";
					} else {
						item.Fcd = "716010041";
					}
					index++;
				} else {
					item.Fcd = "716010042";
				}

				textView.setTag(item);
				textView.setOnClickListener(this);
				horizontal_category_ll.addView(category_view);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The tag is the item set in setData. A click on an item without LinkURL does nothing, not
		// even tracking.
		MobileHomeResult.CategoryListItemReulst item = (MobileHomeResult.CategoryListItemReulst)v.getTag();
		if(!TextUtils.isEmpty(item.LinkURL)) {

			//	트랙킹
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track(item.Fcd, null);

			// The link opens before the log is sent, and the log is sent only when hosted in a
			// GMKTBaseActivity.
			DisplayUtils.openLinkWithExtra(getContext(), item.LinkURL, null);

			//  로그 코드 삽입
			if (getContext() instanceof GMKTBaseActivity) {
				GMKTBaseActivity.sendPdsLog(LogCodes.codes[0], item.PdsLogJson);
			}
		}
	}

}
