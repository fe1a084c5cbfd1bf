/*
 * Shows trend picks as a two-column vertical grid inside one home list cell. createCellView sets
 * up the grid manager, a fixed spacing decoration and the adapter once. setData hides the cell
 * when there is no content or no items. On changed data it tags every item with
 * VIEW_TYPE_TREND_PICK, gives the list to the adapter and attaches it. The adapter maps that view
 * type to TrendPickItemCell, which sizes its image area from the screen width and shows the image,
 * title, play overlay and company. A tap on an item opens its landing URL and then reports its
 * area code.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;

import app.core.shared.util.AppLog;
import app.core.shared.homeshopping.home.model.BenefitItemData;
import app.core.shared.homeshopping.home.model.CellData;
import app.core.shared.homeshopping.home.model.CompanyData;
import app.core.shared.homeshopping.home.model.HomeShoppingTabContent;

import java.util.ArrayList;
import java.util.List;

public class TrendPickCell extends BaseCell<CellData> {
	/**
	 * The same id is written onto each item in setData and registered in TrendAdapter; the two
	 * must match for the adapter to build TrendPickItemCell. Cells here are registered by view
	 * type, not by class.
	 */
	private static final int VIEW_TYPE_TREND_PICK = 1;

	@ViewId(id = R.id.rv_home_shopping_trendpick)
	private RecyclerView mTrendPickRecyclerView;

	private TrendAdapter trendAdapter;

	private GridLayoutManager gridManager;

	private View rootView;

	public TrendPickCell(Context context) {
		super(context);
	}

	@Override public View createCellView(Context context, LayoutInflater inflater) {
		View trendPickCell = inflater.inflate(R.layout.home_shopping_tab_cell_trendpick, null);
		ViewInjector.bind(this, trendPickCell);
		rootView = trendPickCell;
		// Two spans in a vertical grid, so the items fill rows of two.
		gridManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
		mTrendPickRecyclerView.setLayoutManager(gridManager);

		TrendItemSpacing spacing = new TrendItemSpacing();
		mTrendPickRecyclerView.addItemDecoration(spacing);

		// Created here but attached only in setData, once there are items.
		trendAdapter = new TrendAdapter(getContext());
		return trendPickCell;
	}

	@Override public void setData(CellData aData) {
		super.setData(aData);
		if (aData == null || aData.getContent() == null) {
			rootView.setVisibility(View.GONE);
			return;
		}

		if (isDataChanged()) {
			HomeShoppingTabContent content = aData.getContent();
			if (content.getItems() != null && content.getItems().size() > 0) {
				rootView.setVisibility(View.VISIBLE);
				List<ListItem> list = new ArrayList<ListItem>();
				for (BenefitItemData item : content.getItems()) {
					// This changes the view type id on the bound item objects themselves.
					item.setViewTypeId(VIEW_TYPE_TREND_PICK);
					list.add(item);
				}
				if (trendAdapter != null) {
					trendAdapter.setItems(list);
					mTrendPickRecyclerView.setAdapter(trendAdapter);
				}
			} else {
				rootView.setVisibility(View.GONE);
			}

		}

	}

	public class TrendAdapter extends BaseListAdapter2<ListItem> {

		public TrendAdapter(Context context) {
			super(context);
		}

		@Override
		public int getItemCount() {
			int icount = super.getItemCount();
			return icount;
		}

		@Override protected void registerCellTypes() {
			registerViewType(VIEW_TYPE_TREND_PICK, TrendPickItemCell.class);
		}
	}

	public class TrendItemSpacing extends RecyclerView.ItemDecoration {

		private int spacing;

		public TrendItemSpacing() {
			this.spacing = spacing;
		}

		@Override
		public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
		                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

			// Every item gets the same offsets whatever its position: 16dp above and 6dp on each
			// other side. Two neighbours in a row are therefore 6 + 6 = 12dp apart.
			outRect.top = (int) DisplayUtils.dpToPx(getContext(), 16f);
			outRect.left = (int) DisplayUtils.dpToPx(getContext(), 6f);
			outRect.right = (int) DisplayUtils.dpToPx(getContext(), 6f);
			outRect.bottom = (int) DisplayUtils.dpToPx(getContext(), 6f);

		}
	}

	public static class TrendPickItemCell extends BaseCell<BenefitItemData> implements View.OnClickListener {

		@ViewId(id = R.id.iv_pick_img)
		private ImageView mTrendpickImg;
		@ViewId(id = R.id.iv_trendpick_play_img)
		private ImageView mPlayImg;
		@ViewId(id = R.id.iv_pick_dim)
		private ImageView mDim;
		@ViewId(id = R.id.iv_company_logo)
		private ImageView mCompanyLogo;
		@ViewId(id = R.id.tv_company_name)
		private TextView mCompanyName;
		@ViewId(id = R.id.tv_trendpick_title)
		private TextView mTitle;
		@ViewId(click = "this", id = R.id.ll_trendpick)
		private LinearLayout mTrendPickLayout;
		@ViewId(id = R.id.rl_trendpick_img)
		private RelativeLayout mTrendpickImageLayout;

		public TrendPickItemCell(Context context) {
			super(context);
		}

		@Override
		public View createCellView(Context context, LayoutInflater inflater) {
			View itemView = inflater.inflate(R.layout.home_shopping_tab_cell_trendpick_item, null);
			ViewInjector.bind(this, itemView);

			// Half of the screen width after 44dp is taken off, with a 79:46 image shape. For
			// example, 1080 px with 44dp at 132 px gives (1080 - 132) / 2 = 474 wide and 474 * 46
			// / 79 = 276 high. This is computed once per created cell, not on every bind.
			int width = (AppComponents.getInstance().getDeviceInfo().getScreenSize()[0] - (int) DisplayUtils.dpToPx(getContext(), 44f)) / 2;
			int height = width * 46 / 79;

			mTrendpickImageLayout.getLayoutParams().width = width;
			mTrendpickImageLayout.getLayoutParams().height = height;

			return itemView;
		}

		@Override
		public void setData(BenefitItemData aData) {
			super.setData(aData);
			if (aData == null) {
				return;
			}

			// Views are refreshed only when isDataChanged() is true.
			if (isDataChanged()) {

				displayImage(aData.getImageUrl(), mTrendpickImg);
				mTitle.setText(aData.getTitle());

				// The dim layer and the play icon always switch together, following isPlayable.
				if (aData.isPlayable()) {
					mDim.setVisibility(View.VISIBLE);
					mPlayImg.setVisibility(View.VISIBLE);
				} else {
					mDim.setVisibility(View.GONE);
					mPlayImg.setVisibility(View.GONE);
				}

				CompanyData companyData = aData.getCompany();

				// With no company, the logo and name views keep their earlier content.
				if (companyData != null) {
					displayImage(companyData.getLogoUrl(), mCompanyLogo);
					mCompanyName.setText(companyData.getName());
				}

			}

		}

		/**
		 * Only ll_trendpick has a click registered, so there is no id switch. Navigation runs
		 * before the area code is sent, and it does not depend on the context type.
		 */
		@Override
		public void onClick(View v) {
			final BenefitItemData itemData = getData();
			if (itemData == null) {
				return;
			}
			Navigator.open(getContext(), itemData.getLandingUrl(), null);
			if( getContext() != null && getContext() instanceof GMKTBaseActivity)
			{
				String strAreaCode = itemData.getAreaCode();
				AppLog.debug("AreaCode", "trendpick : " + strAreaCode);
				((GMKTBaseActivity)getContext()).sendAreaCode(strAreaCode);
			}
		}

	}
}
