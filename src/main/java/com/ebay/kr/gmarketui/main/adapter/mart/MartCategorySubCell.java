/*
 * Renders a horizontally scrolling row of mart sub-categories from a CategoryGroupItemResult and
 * turns taps into navigation. createView inflates the layout, injects the annotated views and
 * wires the fixed home and all-category buttons to onClick. setData rebuilds the row, tagging each
 * item view with its CategoryItemResult. onClick dispatches on the tapped view: a tagged item or
 * the home button posts a GM_MART_CATEGORY_EVENT on the shared EventBus, while the all-category
 * button stores the current group in the shared ValueStore and starts MartCategoryListPopup.
 */
package com.ebay.kr.gmarketui.main.adapter.mart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.main.mart.MartViewResult;
import com.ebay.kr.gmarketui.main.popup.MartCategoryListPopup;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.ApiUrls;
import app.event3.EventBus;
import o.EventTracker;
import o.ObservableScrollView;
import o.ValueStore;
import o.ViewId;
import o.ViewInjector;

public class MartCategorySubCell extends BaseListCell<MartViewResult.CategoryGroupItemResult> implements View.OnClickListener {

	/**
	 * These views are filled in by ViewInjector.inject in createView, so createView must run
	 * before setData or onClick touches them.
	 */
	@ViewId(value = R.id.mart_sub_category_scrollview)
	ObservableScrollView subCategoryScrollView;
	@ViewId(value = R.id.mart_sub_category_container)
	LinearLayout subCategoryContainer;
	@ViewId(value = R.id.mart_category_home)
	View homeButton;
	@ViewId(value = R.id.mart_all_category)
	View allButton;

	public MartCategorySubCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_mart_sub_category, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);

		// Both buttons share this cell's onClick, which tells them apart by view id; item views
		// added in setData use the same listener but are recognised by their tag instead.
		homeButton.setOnClickListener(this);
		allButton.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		// The tag check comes first: item views carry a CategoryItemResult tag, and the home and
		// all buttons are matched by id only when no such tag is present.
		if (v.getTag() != null && v.getTag() instanceof MartViewResult.CategoryItemResult) {
			MartViewResult.CategoryItemResult data = (MartViewResult.CategoryItemResult) v.getTag();

			// The application's EventTracker is created lazily on first use, then the tap is
			// logged with a fixed code.
			RalmelixApplication application = RalmelixApplication.getInstance();
			if (application.eventTracker == null) {
				application.eventTracker = new EventTracker(application.getApplicationContext());
			}
			application.eventTracker.track("715710002", null);

			GMKTEvent event = new GMKTEvent();
			event.type = "GM_MART_CATEGORY_EVENT";
			event.data = data;
			event.extra = null;
			EventBus.getInstance().post(event);

		} else if (v.getId() == R.id.mart_category_home) {
			// Home has no item of its own, so a fresh CategoryItemResult is built with only ApiUrl
			// set from ApiUrls.getApiUrl, then posted with the same event type as a sub-category
			// tap.
			MartViewResult.CategoryItemResult data = new MartViewResult.CategoryItemResult();
			data.ApiUrl = ApiUrls.getApiUrl(getContext());

			GMKTEvent event = new GMKTEvent();
			event.type = "GM_MART_CATEGORY_EVENT";
			event.data = data;
			event.extra = null;
			EventBus.getInstance().post(event);

		} else if (v.getId() == R.id.mart_all_category) {
			// The shared holder and its ValueStore are created lazily from the base application
			// context before the value is stored.
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getBaseInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.valueStore == null) {
				holder.valueStore = new ValueStore(holder.context);
			}
			// 팝업에서 꺼내 쓸 수 있도록 현재 데이터를 팝업 클래스 이름으로 저장
			holder.valueStore.values.put(MartCategoryListPopup.class.getName(), data);
			// The group is stored before the popup activity is started, so it is already in the
			// ValueStore when the popup opens; the data stored is the cell's bound
			// CategoryGroupItemResult, not a tapped item.
			Intent i = new Intent(getContext(), MartCategoryListPopup.class);
			getContext().startActivity(i);
		}
	}

	@Override
	public void setData(MartViewResult.CategoryGroupItemResult data) {
		super.setData(data);
		// bound comes from BaseListCell; when it is false the row is left as it was and no item
		// views are rebuilt.
		if (!bound) return;

		LayoutInflater inflater = LayoutInflater.from(getContext());

		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getBaseInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if (holder.deviceInfo == null) {
			holder.deviceInfo = new AppContextHolder2(holder.context);
		}
		// Each item is fixed at 65 by 75 dp converted with the device metrics; at density 2.0 that
		// is 130 by 150 px, and the int cast drops any fraction.
		DisplayMetrics metrics = holder.deviceInfo.context.getResources().getDisplayMetrics();
		int itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65.0f, metrics);
		int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75.0f, metrics);

		// The cell may be reused for another group, so the scroll position is reset and old item
		// views are removed before new ones are added.
		subCategoryScrollView.scrollTo(0, 0);
		subCategoryContainer.removeAllViews();

		// One view is added per item in list order; an empty Items list leaves the row empty.
		for (MartViewResult.CategoryItemResult item : data.Items) {
			View view = inflater.inflate(R.layout.cell_mart_sub_category_item, null);
			ImageView _categoryImg = (ImageView) view.findViewById(R.id.mart_sub_category_iv);
			TextView _categoryText = (TextView) view.findViewById(R.id.mart_sub_category_tv);
			View _selectedBg = view.findViewById(R.id.mart_sub_category_selected_bg);

			view.setOnClickListener(this);
			// The tag is what onClick uses both to recognise an item tap and to get the item to
			// post.
			view.setTag(item);

			loadImage(item.ImageUrl, _categoryImg, true);
			_categoryText.setText(item.MartCategoryNm);

			// The selected item is drawn bold in the highlight colour with its background shown;
			// the others use normal weight and grey text, and their background is INVISIBLE rather
			// than GONE, so it keeps its space and the item layout does not shift.
			if (item.IsSelected) {
				_categoryText.setTypeface(null, Typeface.BOLD);
				_categoryText.setTextColor(Color.rgb(0x19, 0x8E, 0xF6));

				_selectedBg.setVisibility(View.VISIBLE);
			} else {
				_categoryText.setTypeface(null, Typeface.NORMAL);
				_categoryText.setTextColor(Color.rgb(0x66, 0x66, 0x66));

				_selectedBg.setVisibility(View.INVISIBLE);
			}

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
			subCategoryContainer.addView(view, params);
		}
	}
}
