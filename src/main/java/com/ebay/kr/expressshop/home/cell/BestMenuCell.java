/*
 * Renders one entry of the best-items menu: a category label sized to a quarter of the screen and
 * an underline indicator shown only for the selected shop. Selection is read from the shop's
 * selected flag, which BestCell sets before notifying its menu adapter.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.main.model.DailyFoodShop;
import com.ebay.kr.gmarket.R;
import o.DisplayUtils;

public class BestMenuCell extends BaseCell<DailyFoodShop> {

	@ViewId(id = R.id.best_category_text)
	private TextView mCategoryText;
	
	@ViewId(id = R.id.best_category_indicator)
	private View mIndicator;
	
	public BestMenuCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.express_shop_best_menu_item, null);

		// 뷰 바인딩
		ViewInjector.bind(BestMenuCell.this, v);

		// 리스너 등록
		bindClick(v);
		
		// 텍스트 뷰 사이즈 자동 계산
		int width = (int)(( AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] - DisplayUtils.dpToPx(getContext(), 4)) / 4);
		ViewGroup.LayoutParams textParams = mCategoryText.getLayoutParams();
		textParams.width = (int)width;

		return v;
	}

	@Override
	public void setData(DailyFoodShop data) {
		super.setData(data);
		if(data != null) {
			mCategoryText.setText(data.getName());
			
			// Measuring with unspecified specs gives the text's natural width, so the 2dp-high
			// indicator matches the text rather than the fixed label width.
			mCategoryText.measure(0, 0);
			int indicatorWidth = mCategoryText.getMeasuredWidth();
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorWidth, (int) DisplayUtils.dpToPx(getContext(), 2));
			mIndicator.setLayoutParams(params);
			
			// Both states set the indicator, selected flag and typeface, so a recycled cell never
			// keeps a previous entry's highlight.
			if(data.isSelected()) {
				mIndicator.setVisibility(View.VISIBLE);
				mCategoryText.setSelected(true);
				mCategoryText.setTypeface(null, Typeface.BOLD);
			} else {
				mIndicator.setVisibility(View.GONE);
				mCategoryText.setSelected(false);
				mCategoryText.setTypeface(null, Typeface.NORMAL);
			}
		}
	}
	
	
}
