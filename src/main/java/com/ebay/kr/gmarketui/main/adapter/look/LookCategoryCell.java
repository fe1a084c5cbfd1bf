/*
 * Draws the full-width fashion/beauty tab switch of the look screen. createView sends taps on both
 * tab views to the cell's cellClickListener. It throws IllegalStateException if no click delegate
 * has been set on the adapter or cell, so a delegate must be attached before the view is created.
 * setData marks exactly one tab image as selected according to isFashion. The cell's own onClick
 * does nothing, so tab taps are handled only through cellClickListener.
 */
package com.ebay.kr.gmarketui.main.adapter.look;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketapi.data.main.look.LookMainResult;

import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.ViewId;

public class LookCategoryCell extends BaseListCell<LookMainResult.LookCategory> implements View.OnClickListener {
	
	@ViewId(id = R.id.category_fashion)
	View categoryFashion;
	
	@ViewId(id = R.id.category_fashion_img)
	ImageView categoryFashionImage;
	
	@ViewId(id = R.id.category_beauty)
	View categoryBeauty;
	
	@ViewId(id = R.id.category_beauty_img)
	ImageView categoryBeautyImage;

	public LookCategoryCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.cell_look_category, null);
		ViewInjector.bind(this, view);
		ViewInjector.bindClicks(this);
		// The delegate has to be present at view creation; a cell built without one fails here
		// rather than later.
		if(getClickDelegate() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		categoryFashion.setOnClickListener(cellClickListener);
		if(getClickDelegate() == null)
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		categoryBeauty.setOnClickListener(cellClickListener);

		return view;
	}

	@Override
	public void setData(LookMainResult.LookCategory data) {
		super.setData(data);
		
		// Both images are set on every bind, so a reused cell never shows both tabs selected or
		// neither.
		if(data.isFashion()) {
			categoryFashionImage.setSelected(true);
			categoryBeautyImage.setSelected(false);
		}else {
			categoryFashionImage.setSelected(false);
			categoryBeautyImage.setSelected(true);
		}
	}

	@Override
	public final boolean isFullSpan() {
		// true makes the tab switch span the whole row.
		return true;
	}

	@Override
	public void onClick(View v) {
		
	}
}
