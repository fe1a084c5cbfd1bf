/*
 * Shows a sideways-scrolling list of shopping company logos. createView binds the views, and
 * setupList then attaches a CenterLayoutManager, an edge-spacing decoration and the adapter a
 * single time. setData tags each CompanyData with the Item view type, installs a click listener
 * and replaces the adapter's items. The adapter picks a cell by view type id: Header maps to
 * CompanyHeaderCell and Item maps to CompanyItemCell. Tapping a company opens the corner tab
 * screen for that company's code. When hosted by a GMKTBaseActivity, the tap also sends the item's
 * log payload. The cell is hidden when there are no companies.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import o.DisplayUtils;
import com.ebay.kr.syrotro.common.CenterLayoutManager;
import com.ebay.kr.syrotro.corner.tabs.ui.SyroTroCornerTabActivity;

import logging.AppLogger;
import lib.core.app.feature.data.model.CellData;
import lib.core.app.feature.data.model.CompanyData;
import lib.core.app.feature.data.model.HomeShoppingTabContent;

import java.util.ArrayList;

public class CompanyListCell extends BaseCell<CellData> {
	/**
	 * Set in createView so setData can show or hide the whole cell.
	 */
	private View rootView = null;

	@ViewId(id = R.id.rv_company_list)
	private RecyclerView mCompanyList;

	private CompanyAdapter adapter;

	/**
	 * The ordinals serve as adapter view type ids, so reordering these constants changes which
	 * cell each id maps to.
	 */
	public enum CompanyViewType {
		Header,
		Item
	}

	/**
	 * Adds 7dp before the first item and after the last item only; items in between get no offset.
	 */
	public class CompanySpacingDecoration extends RecyclerView.ItemDecoration {
		int endSpacing = 0;
		int startSpacing = 0;
		ArrayList<ListItem> items;

		public CompanySpacingDecoration() {
			// Both spacings are computed once, when setupList builds the decoration.
			startSpacing = (int)DisplayUtils.dpToPx(getContext(), 7f);
			endSpacing = (int)DisplayUtils.dpToPx(getContext(), 7f);
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int itemPosition = parent.getChildAdapterPosition(view);
			// With one item, position 0 is also the last, so that item gets both the left and the
			// right spacing.
			int itemCount = parent.getAdapter().getItemCount();

			// 첫 항목 좌측 padding
			if (itemPosition == 0) {
				outRect.left = startSpacing;
			}

			// 마지막 우측 padding
			if (itemPosition == itemCount - 1) {
				outRect.right = endSpacing;
			}
		}
	}

	public CompanyListCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View convertView = inflater.inflate(R.layout.home_shopping_tab_cell_company, null);

		ViewInjector.bind(this, convertView);


		rootView = convertView;
		// setupList uses mCompanyList, so it must run after ViewInjector.bind has filled it.
		setupList();

		return convertView;
	}

	@Override
	public void setData(CellData data) {
		super.setData(data);

		// Only a ready cell is updated; otherwise the previous items and visibility stay.
		if (isReady()) {
			HomeShoppingTabContent content = data.getContent();

			if (content != null && content.getCompanies() != null && content.getCompanies().size() > 0) {
				rootView.setVisibility(View.VISIBLE);

				ArrayList<ListItem> itemList = new ArrayList<>();

				// Every company is tagged Item, so the adapter builds CompanyItemCell for each
				// one; this method adds no Header entry.
				for (CompanyData item : content.getCompanies()) {
					item.setViewTypeId(CompanyViewType.Item.ordinal());

					itemList.add(item);
				}

				// Each bind installs a new listener over the old one. The listener reads the
				// tapped cell's own data, so it always acts on the item that was tapped.
				adapter.setListItemListener(new BaseListAdapter2.ListItemListener() {
					@Override
					public void onItemClick(View view, BaseCell baseCell) {
						CompanyData item = (CompanyData) baseCell.getData();

						// Navigation runs first; the check below only skips the log when this cell
						// has no data or the context is not a GMKTBaseActivity.
						SyroTroCornerTabActivity.startWithCompany(getContext(), 0, item.getCompanyCode());

						if (getData() == null || getContext() == null || !(getContext() instanceof GMKTBaseActivity)) return;

						String pdsLog = item.getPdsLogJson();
						AppLogger.debug("Areacode", "areacode : " + pdsLog);
						GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();

						baseActivity.sendPdsLog(pdsLog);
					}
				});

				adapter.setItems(itemList);
				// The adapter was attached once in setupList, so notifyDataSetChanged is what
				// redraws it with the new list.
				adapter.notifyDataSetChanged();
			} else {
				rootView.setVisibility(View.GONE);
			}

		}
	}

	private void setupList() {
		// The CenterLayoutManager is set to horizontal, so the company list scrolls sideways.
		LinearLayoutManager layoutManager = new CenterLayoutManager(getContext());

		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		mCompanyList.setLayoutManager(layoutManager);

		CompanySpacingDecoration decoration = new CompanySpacingDecoration();

		mCompanyList.addItemDecoration(decoration);

		adapter = new CompanyAdapter(getContext());

		mCompanyList.setAdapter(adapter);
	}

	private class CompanyAdapter extends BaseListAdapter2<ListItem> {

		public CompanyAdapter(Context context) {
			super(context);
		}

		@Override
		public int getItemCount() {
			return super.getItemCount();
		}

		@Override
		protected void registerTypes() {
			addTypeByViewType(CompanyViewType.Header.ordinal(), CompanyHeaderCell.class);
			addTypeByViewType(CompanyViewType.Item.ordinal(), CompanyItemCell.class);
		}
	}

	public static class CompanyItemCell extends BaseCell<CompanyData> {

		@ViewId(id = R.id.iv_company_logo)
		private ImageView mCompanyLogo;

		@ViewId(id = R.id.tv_company_name)
		private TextView mCompanyName;

		@ViewId(id = R.id.rl_company_layer)
		private RelativeLayout mCompanyLayer;

		public CompanyItemCell(Context context) {
			super(context);
		}

		@Override
		public View createView(Context context, LayoutInflater inflater) {
			View convertView = inflater.inflate(R.layout.home_shopping_tab_cell_company_item, null);

			ViewInjector.bind(this, convertView);
			// Must follow bind, since mCompanyLayer stays unset until ViewInjector fills it.
			setClickTarget(mCompanyLayer);

			return convertView;
		}

		@Override
		public void setData(CompanyData data) {
			super.setData(data);

			// Skips binding when there is no data or the cell is not ready, so a reused view keeps
			// its old logo and name.
			if (data == null || !isReady()) return;

			loadImage(data.getLogoUrl(), mCompanyLogo);

			mCompanyName.setText(data.getName());
		}
	}

	/**
	 * click = "this" on the timetable layout routes the header's tap to onClick.
	 */
	public static class CompanyHeaderCell extends BaseCell<CompanyData> implements View.OnClickListener {
		@ViewId(id = R.id.ll_timetable, click = "this")
		private LinearLayout mCompanyHeaderLayout;

		public CompanyHeaderCell(Context context) {
			super(context);
		}

		@Override
		public View createView(Context context, LayoutInflater inflater) {
			View convertView = inflater.inflate(R.layout.home_shopping_tab_cell_company_header, null);

			ViewInjector.bind(this, convertView);

			return convertView;
		}

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.ll_timetable) {
				// Opens the corner tab screen with 0 and no company code before the log check, so
				// navigation happens even when the header has no data.
				SyroTroCornerTabActivity.start(getContext(), 0);

				if (getData() == null || getContext() == null || !(getContext() instanceof GMKTBaseActivity)) return;

				String pdsLog = getData().getPdsLogJson();
				GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();

				baseActivity.sendPdsLog(pdsLog);
			}
		}
	}

}
