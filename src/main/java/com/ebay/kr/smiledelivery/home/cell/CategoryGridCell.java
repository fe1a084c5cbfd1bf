/*
 * Shows category tiles in a two-column grid under a title, and each tile opens its landing URL.
 * createView binds the views, and setupGridLayout builds the two-span layout manager, spacing
 * decoration and adapter. setData then hands the category list to the adapter and attaches it, or
 * hides the whole cell when the list is null or empty. Each tile is a CategoryChildItemCell that
 * loads an image and name and, on tap, sends its log JSON to the hosting activity before
 * navigating.
 */
package com.ebay.kr.smiledelivery.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import app.shop.api.delivery.home.result.HomeResult;

import java.util.ArrayList;

/**
 * [카테고리] 2X2 영역 노출
 */
public class CategoryGridCell extends BaseCell<HomeResult.HomeCellData> {

	@ViewId(id = R.id.rv_recyclerview)
	private RecyclerView mRvRecyclerview;
	private View mRootView = null;
	@ViewId(id = R.id.tv_title)
	private TextView mTvTitle;

	private CategoryGridAdapter mAdapter;

	public CategoryGridCell(Context context) {
		super(context);
	}

	/**
	 * The grid's span count of 2 must match the decoration's span count so its column math lines
	 * up with the grid.
	 */
	private void setupGridLayout() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
		mAdapter = new CategoryGridAdapter(getContext());

		mRvRecyclerview.setLayoutManager(gridLayoutManager);
		mRvRecyclerview.addItemDecoration(new CategorySpacingDecoration(2));
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View rootView = inflater.inflate(R.layout.smile_delivery_home_cell_category_grid, null);
		ViewInjector.bind(this, rootView);

		setupGridLayout();

		// Kept so setData can hide the whole cell when there are no categories.
		mRootView = rootView;
		return rootView;
	}

	@Override
	public void setData(HomeResult.HomeCellData data) {
		super.setData(data);

		// Everything below needs the bound views and the adapter built in createView.
		if (!isViewReady()) {
			return;
		}

		if (data.getCategoryItems() == null || data.getCategoryItems().size() == 0) {
			mRootView.setVisibility(View.GONE);
		}
		else {
			mRootView.setVisibility(View.VISIBLE);
			// The cast requires the list object to be an ArrayList at runtime, or a
			// ClassCastException is thrown. The title is set only when there are items.
			mAdapter.setItems((ArrayList<HomeResult.CategoryItemData>)data.getCategoryItems());
			mRvRecyclerview.setAdapter(mAdapter);
			mTvTitle.setText(data.getTitle());
		}
	}

	public static class CategoryChildItemCell extends BaseCell<HomeResult.CategoryItemData> implements
			View.OnClickListener {

		@ViewId(id = R.id.iv_category) ImageView mIvCategory;
		@ViewId(id = R.id.tv_name) TextView mTvName;

		public CategoryChildItemCell(Context context) {
			super(context);
		}

		@Override
		public View createView(Context context, LayoutInflater inflater) {
			View rootView = inflater.inflate(R.layout.smile_delivery_home_cell_category_grid_child_item, null);
			ViewInjector.bind(this, rootView);


			setOnClickListener(this);

			return rootView;
		}

		@Override
		public void onClick(View view) {
			// Taps before data is bound are ignored. Logging needs a GMKTBaseActivity context and
			// navigation needs a nonempty URL, and each is checked separately.
			if (getData() == null || getContext() == null) {
				return;
			}

			String logJson = getData().getPdsLogJson();
			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity)getContext()).sendPdsLog(logJson);
			}

			if (!TextUtils.isEmpty(getData().getLandingUrl())) {
                Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
			}
		}

		@Override
		public void setData(HomeResult.CategoryItemData data) {
			super.setData(data);

			if (!isViewReady()) {
				return;
			}

			loadImage(data.getImageUrl(), mIvCategory);
			mTvName.setText(data.getName());
		}
	}

	private class CategoryGridAdapter extends BaseListAdapter2<HomeResult.CategoryItemData> {

		public CategoryGridAdapter(Context context) {
			super(context);
		}

		@Override
		protected void onRegisterCellTypes() {
			registerCellType(HomeResult.CategoryItemData.class, CategoryChildItemCell.class);
		}
	}

	/**
	 * Splits a fixed gap between neighbors so every column gets the same width. With spacing 36 px
	 * and 2 columns, column 0 gets left 0 and right 18, and column 1 gets left 18 and right 0: a
	 * 36 px gap and no outer margin.
	 */
	public class CategorySpacingDecoration extends RecyclerView.ItemDecoration {

		/*
        카테고리 2x2 간의 spacing 값을 설정해줍니다.
         */

		private int mSpanCount;
		private int mSpacing;
		private boolean mReversed;

		public CategorySpacingDecoration(int spanCount) {
			mSpanCount = spanCount;
			// 12dp is converted to pixels once, at construction.
			mSpacing = AppComponents.getInstance().getDisplayHelper().dpToPx(12.0F);
			mReversed = false;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);
			// The column is the adapter position modulo the span count; for example, position 3 in
			// 2 columns is column 1.
			int column = position % mSpanCount;

			// The first branch adds spacing on the outer edges and below each tile; the
			// constructor sets mReversed to false.
			if (mReversed) {

				outRect.left = mSpacing - column * mSpacing / mSpanCount;
				outRect.right = (column + 1) * mSpacing / mSpanCount;

				outRect.bottom = mSpacing;
			} else {
				outRect.left = column * mSpacing / mSpanCount;
				outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
			}
		}
	}
}
