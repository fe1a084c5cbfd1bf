/*
 * List cell that shows up to two benefit banners from the first two items of a DailyFoodList.
 * createView inflates the layout and binds the ImageViews through ViewInjector, with their clicks
 * going to this cell. setData must come after createView because it uses rootView. setData hides
 * the cell when there are no items and loads each banner image. onClick sends the item's log JSON
 * when the context is a GMKTBaseActivity, then passes its landing URL to CommonWebViewActivity.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.expressshop.data.model.DailyFoodList;
import com.ebay.kr.expressshop.data.model.DailyFoodShop;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;

public class BenefitCell extends BaseCell<DailyFoodList> implements View.OnClickListener {
	@ViewId(click = "this", id = R.id.benefit_one)
	private ImageView mBenefitLeft;
	@ViewId(click = "this", id = R.id.benefit_two)
	private ImageView mBenefitRight;
	
	/**
	 * Set in createView. setData depends on it being non-null.
	 */
	private View rootView = null;

	
	public BenefitCell(Context pContext) {
		super(pContext);
	}

	@Override
	public View createView(Context pContext, LayoutInflater pInflater) {
		View layout = pInflater.inflate(R.layout.express_shop_benefit, null);
		ViewInjector.bind(this, layout);
		rootView = layout;
		return layout;
	}
	
	@Override
	public void onClick(View pView) {
		switch (pView.getId()) {
		case R.id.benefit_one:
			// The left banner always maps to item 0.
			DailyFoodShop leftInfo = (DailyFoodShop) ((DailyFoodList)getData()).getItems().get(0);
			if (leftInfo == null) {
				return;
			}

			String leftPdsLogJson = leftInfo.getPdsLogJson();
			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity)getContext()).sendPdsLog(leftPdsLogJson);
			}

			CommonWebViewActivity.Companion.buildSpmIntent(getContext(), leftInfo.getLandingUrl(), false, null, null);
			break;
		case R.id.benefit_two:
			// With only one item, the right banner does nothing when tapped.
			if (((DailyFoodList)getData()).getItems().size() < 2) {
				return;
			}
			DailyFoodShop rightInfo = (DailyFoodShop) ((DailyFoodList)getData()).getItems().get(1);
			if (rightInfo == null) {
				return;
			}

			String rightPdsLogJson = rightInfo.getPdsLogJson();
			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity)getContext()).sendPdsLog(rightPdsLogJson);
			}

			CommonWebViewActivity.Companion.buildSpmIntent(getContext(), rightInfo.getLandingUrl(), false, null, null);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void setData(DailyFoodList pData) {
		super.setData(pData);
		
		// A null list or an empty list hides the whole cell.
		if (pData == null || pData.getItems() == null || pData.getItems().size() <= 0) {
			rootView.setVisibility(View.GONE);
			return;
		} else {
			rootView.setVisibility(View.VISIBLE);
		}
		
		if (pData.getItems().size() >= 1) {
			DailyFoodShop leftInfo = (DailyFoodShop) pData.getItems().get(0);
			if (leftInfo != null) {
				loadImage(leftInfo.getImageUrl(), mBenefitLeft);
			}
		}

		// With one item, the right ImageView is left untouched.
		if (pData.getItems().size() >= 2) {
			DailyFoodShop rightInfo = (DailyFoodShop) pData.getItems().get(1);
			if (rightInfo != null) {
				loadImage(rightInfo.getImageUrl(), mBenefitRight);
			}
		}
	}
}
