/*
 * Binds one category tile from a DailyFoodShop: loads its image and shows its name.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.main.model.DailyFoodShop;
import com.ebay.kr.gmarket.R;

public class CategoryItemCell extends BaseCell<DailyFoodShop> {
	
	@ViewId(id = R.id.category_image)
	private ImageView mCategoryImage;
	@ViewId(id = R.id.category_name)
	private TextView mCategoryName;

	public CategoryItemCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.express_shop_home_category_item, null);

		// 뷰 바인딩
		ViewInjector.bind(CategoryItemCell.this, v);

		// 리스너 등록
		bindClick(this);

		return v;
	}

	@Override
	public void setData(DailyFoodShop data) {
		super.setData(data);
		if(data != null) {
			// Empty image URLs or names skip binding, so a recycled tile keeps its previous image
			// or text.
			if(!TextUtils.isEmpty(data.getImageUrl())) {
				loadImage(data.getImageUrl(), mCategoryImage);
			}
			if(!TextUtils.isEmpty(data.getName())) {
				mCategoryName.setText(data.getName());
			}
		}
	}
	
}
