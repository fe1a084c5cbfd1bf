/*
 * Shows a horizontal strip of program cards inside one home list cell. createCellView inflates and
 * binds the cell, keeps the root view and, through setupPrograms, creates the layout manager,
 * adapter and spacing decoration once. setData hides the whole cell when there is no content or no
 * items. On changed data it copies the items into a fresh list, gives it to the adapter and
 * attaches the adapter. ProgramAdapter turns each BenefitItemData into a ProgramCell, which shows
 * an image, title and description and, on tap, reports an area code and opens the landing URL.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.model.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;

import app.core.shared.homeshopping.home.model.BenefitItemData;
import app.core.shared.homeshopping.home.model.CellData;
import app.core.shared.homeshopping.home.model.HomeShoppingTabContent;

import java.util.ArrayList;
import java.util.List;

public class ProgramsCell extends BaseCell<CellData> {
	@ViewId(id = R.id.rv_popular_program)
	private RecyclerView mRvPrograms;

	private ProgramAdapter programAdapter;

	/**
	 * The whole inflated cell, whose visibility setData switches. It stays null until
	 * createCellView runs, so setData must never come first.
	 */
	private View rootView = null;

	public ProgramsCell(Context context) {
		super(context);
	}

	/**
	 * Runs once from createCellView after binding, since mRvPrograms is only set by
	 * ViewInjector.bind. Decorations accumulate, so adding this one on every setData would stack the
	 * offsets.
	 */
	private void setupPrograms() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRvPrograms.setLayoutManager(layoutManager);

		programAdapter = new ProgramAdapter(getContext());
		// Cards are 10dp apart; the last card gets its own gap in ProgramItemSpacing.
		mRvPrograms.addItemDecoration(new ProgramItemSpacing((int) DisplayUtils.dpToPx(getContext(), 10f)));
	}

	@Override public View createCellView(Context context, LayoutInflater inflater) {
		View programCell = inflater.inflate(R.layout.home_shopping_tab_cell_popular_program, null);
		ViewInjector.bind(this, programCell);
		rootView = programCell;
		setupPrograms();
		return programCell;
	}

	@Override public void setData(CellData aData) {
		super.setData(aData);
		// Null data or content hides the cell before isDataChanged is consulted.
		if (aData == null || aData.getContent() == null) {
			rootView.setVisibility(View.GONE);
			return;
		}
		// The adapter is refilled only when isDataChanged() is true; otherwise the strip keeps its
		// current list.
		if (isDataChanged()) {
			HomeShoppingTabContent content = aData.getContent();
			if (content.getItems() != null && content.getItems().size() > 0) {
				rootView.setVisibility(View.VISIBLE);
				// The items are BenefitItemData, while the adapter holds ListItem. Java generics
				// are invariant, so the list is copied into a new List<ListItem> rather than
				// passed directly.
				List<ListItem> list = new ArrayList<ListItem>();
				list.addAll(content.getItems());
				programAdapter.setItems(list);
				// Setting the adapter again makes RecyclerView drop its current item views and
				// bind new ones for the new list.
				mRvPrograms.setAdapter(programAdapter);
			} else {
				rootView.setVisibility(View.GONE);
			}
		}
	}

	private class ProgramAdapter extends BaseListAdapter2<ListItem> {

		public ProgramAdapter(Context context) {
			super(context);
		}

		@Override
		public int getItemCount() {
			int size = super.getItemCount();
			return size;
		}

		@Override protected void registerCellTypes() {
			// Matching is by class: each BenefitItemData becomes a ProgramCell, and this is the
			// only registration.
			registerCell(BenefitItemData.class, ProgramCell.class);
		}
	}

	public class ProgramItemSpacing extends RecyclerView.ItemDecoration {

		private int spacing;

		public ProgramItemSpacing(int spacing) {
			this.spacing = spacing;
		}

		@Override
		public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
		                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
			// Only the last position gets a 22dp right gap; every other card gets the spacing
			// passed in, 10dp as set up in setupPrograms.
			if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
				outRect.right = (int) DisplayUtils.dpToPx(getContext(), 22f);
			} else {
				outRect.right = spacing;
			}
		}
	}

	/**
	 * Static, so each program card depends only on its own bound item and context, not on the
	 * enclosing strip.
	 */
	public static class ProgramCell extends BaseCell<BenefitItemData> implements View.OnClickListener {

		@ViewId(click = "this", id = R.id.iv_program_img)
		private ImageView mProgramImg;
		@ViewId(click = "this", id = R.id.tv_program_bigtitle)
		private TextView mBigTitle;
		@ViewId(click = "this", id = R.id.tv_program_title)
		private TextView mTitle;
		@ViewId(click = "this", id = R.id.progress_layout)
		private LinearLayout mProgramLayout;

		public ProgramCell(Context context) {
			super(context);
		}

		@Override public View createCellView(Context context, LayoutInflater inflater) {
			View view = inflater.inflate(R.layout.home_shopping_tab_cell_program_item, null);
			ViewInjector.bind(this, view);
			return view;
		}

		@Override
		public void setData(BenefitItemData aData) {
			super.setData(aData);
			// Null or unchanged data returns early, leaving the image and texts from the previous
			// bind.
			if (aData == null || !isDataChanged()) {
				return;
			}

			displayImage(aData.getImageUrl(), mProgramImg);

			mBigTitle.setText(aData.getTitle());
			mTitle.setText(aData.getDescription());
		}

		@Override
		public void onClick(View v) {

			// Only the image and the two titles lead anywhere; any other clicked id matches no
			// case.
			switch (v.getId()) {
				case R.id.iv_program_img:
				case R.id.tv_program_bigtitle:
				case R.id.tv_program_title: {

					if( getContext() != null && getContext() instanceof GMKTBaseActivity)
					{
						String strAreaCode = getData().getAreaCode();
						((GMKTBaseActivity)getContext()).sendAreaCode(strAreaCode);
					}

					// Navigation does not depend on the context type; only the area code report
					// does.
					Navigator.open(getContext(), getData().getLandingUrl(), null);
					break;
				}
			}

		}
	}
}
