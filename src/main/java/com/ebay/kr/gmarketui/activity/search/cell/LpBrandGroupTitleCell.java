/*
 * Shows a section title above a group of brand tiles. The constructor converts 5dp of top padding
 * to pixels once, using a lazily created shared application context; setData gives the first row
 * of the list no top padding and every later row that 5dp, then sets the title text.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.BrandPanel.BrandTitle;
import o.ViewInjector;
import o.ViewId;

public class LpBrandGroupTitleCell extends BaseListCell<BrandTitle> {

	@ViewId(id=R.id.cell_text)
	TextView cellText;
	
	@ViewId(id=R.id.cell_top)
	View cellTop;
	
	private int paddingTop = 0;
	
	public LpBrandGroupTitleCell(Context context) {
		super(context);
		// Both context holders are created on first use, so the density lookup below works even
		// when nothing else has set them up.
		if(AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if(holder.holder2 == null) {
			holder.holder2 = new AppContextHolder2(holder.context);
		}
		// The rounded pixel value depends on screen density; for example at density 2.0, 5dp
		// becomes 10px.
		paddingTop = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, holder.holder2.context.getResources().getDisplayMetrics());
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.lp_brand_cell_group_title, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);
		return view;
	}
	
	@Override
	public void setData(BrandTitle data) {
		super.setData(data);
		
		// Only the row at position 0 loses its top gap, so the list starts flush while later
		// titles stay apart from the tiles above them.
		if(position == 0) {
			cellTop.setPadding(cellTop.getPaddingLeft(), 0, cellTop.getPaddingRight(), cellTop.getPaddingBottom());
		}else {
			cellTop.setPadding(cellTop.getPaddingLeft(), paddingTop, cellTop.getPaddingRight(), cellTop.getPaddingBottom());
		}
		cellText.setText(data.title);
	}

}
