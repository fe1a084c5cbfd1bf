/*
 * Builds a horizontal strip of shop category labels and a store logo for a department store page.
 * setData inflates one text item per category into the strip, sets its margins by position, writes
 * the position into the category's Index, and stores the category as the label's tag with this
 * cell as its click listener. onClick opens the first category's landing URL when the logo is
 * tapped, or the tapped label's landing URL, through LinkNavigator with a push animation, and logs
 * the click.
 */
package com.ebay.kr.gmarketui.main.adapter.departmentstore;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.main.departmentstore.DepartmentStoreMainResult;

import o.LogConstants;
import o.LinkNavigator;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseListCell;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.ViewId;

public class DepartmentStoreHeaderCategoryCell extends BaseListCell<DepartmentStoreMainResult.MainItemResult>
	implements View.OnClickListener
{

	public DepartmentStoreHeaderCategoryCell(Context context)
	{
		super(context);
	}

	@ViewId(value=R.id.horizontal_category_ll)
	LinearLayout horizontal_category_ll;
	@ViewId(owner="this",value=2131428632)
	View departmentStoreLogo;

	@Override
	public final View createView(Context paramContext, LayoutInflater paramLayoutInflater)
	{
		View root = paramLayoutInflater.inflate(R.layout.listcell_departmentstore_header_category, null);
		ViewInjector.bindViews(this, root);
		ViewInjector.bindListeners(this);

		return root;
	}

	@Override
	public void setData(DepartmentStoreMainResult.MainItemResult data)
	{
		super.setData(data);
		// The strip is built only once: after it has children, later setData calls leave it as it
		// is even if the categories differ. A null or empty category list leaves it empty.
		if ((this.horizontal_category_ll.getChildCount() != 0) || (data.ShopCategory == null) || (data.ShopCategory.size() == 0)) return;

		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < data.ShopCategory.size(); i++)
		{
			DepartmentStoreMainResult.CategoryGroupItemResult cateogry = data.ShopCategory.get(i);
			View view = inflater.inflate(R.layout.listcell_departmentstore_header_category_item, null);
			TextView categoryTx = (TextView)view.findViewById(R.id.category_TextView);

			// With three categories the margins come out as 16dp left, then 25dp left, then 25dp
			// left plus 16dp right. With a single category only the first branch runs, so there is
			// no right edge margin.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)categoryTx.getLayoutParams();
			// First item gets a 16dp left edge, last item a 16dp right edge, others 25dp spacing
			if (i == 0)
			{
				if (AppContextHolder.instance == null)
				{
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.displayInfo == null)
				{
					holder.displayInfo = new AppContextHolder2(holder.context);
				}
				// The dp value is converted to pixels with the display metrics, e.g. 16dp is 48px
				// on a density-3.0 screen.
				params.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, holder.displayInfo.context.getResources().getDisplayMetrics());
				params.rightMargin = 0;
			}
			else if (i == data.ShopCategory.size() - 1)
			{
				if (AppContextHolder.instance == null)
				{
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.displayInfo == null)
				{
					holder.displayInfo = new AppContextHolder2(holder.context);
				}
				params.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0F, holder.displayInfo.context.getResources().getDisplayMetrics());
				if (AppContextHolder.instance == null)
				{
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
				}
				AppContextHolder rightHolder = AppContextHolder.instance;
				if (rightHolder.displayInfo == null)
				{
					rightHolder.displayInfo = new AppContextHolder2(rightHolder.context);
				}
				params.rightMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, rightHolder.displayInfo.context.getResources().getDisplayMetrics());
			}
			else
			{
				if (AppContextHolder.instance == null)
				{
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getApplication().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.displayInfo == null)
				{
					holder.displayInfo = new AppContextHolder2(holder.context);
				}
				params.leftMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0F, holder.displayInfo.context.getResources().getDisplayMetrics());
				params.rightMargin = 0;
			}

			categoryTx.setLayoutParams(params);
			categoryTx.setText(cateogry.CategoryName);
			// Index is written into the data object itself and records the label's position in the
			// strip.
			cateogry.Index = i;
			// onClick reads this tag back to get the landing URL and log data.
			categoryTx.setTag(cateogry);

			categoryTx.setOnClickListener(this);

			this.horizontal_category_ll.addView(view);
		}
	}

	@Override
	public void onClick(View paramView)
	{
		if (paramView.getId() == 2131428632)
		{
			if ((getContext() instanceof GMKTBaseActivity))
			{
				// The logo goes to the first category's landing URL only when the list is
				// non-empty, and the click is logged either way. Both happen only when the host is
				// a GMKTBaseActivity; otherwise the tap does nothing.
				if ((((DepartmentStoreMainResult.MainItemResult)this.data).ShopCategory != null) && (((DepartmentStoreMainResult.MainItemResult)this.data).ShopCategory.size() != 0)) {
					String url = ((DepartmentStoreMainResult.MainItemResult)this.data).ShopCategory.get(0).LandingUrl;
					LinkNavigator.navigate(getContext(), url, "ANIM_TYPE_PUSH");
				}

				GMKTBaseActivity.logClick(LogConstants.AREA_CODES[4], "200000303", "Link", "");
			}
		}
		else if (paramView.getId() == R.id.category_TextView)
		{
			// A label without a tag is ignored. Unlike the logo branch, this branch logs without
			// checking the host activity type.
			if (paramView.getTag() == null) return;
			DepartmentStoreMainResult.CategoryGroupItemResult result = (DepartmentStoreMainResult.CategoryGroupItemResult)paramView.getTag();
			LinkNavigator.navigate(getContext(), result.LandingUrl, "ANIM_TYPE_PUSH");

			GMKTBaseActivity.logPdsClick(LogConstants.AREA_CODES[4], result.PdsLogJson);
		}
	}
}
