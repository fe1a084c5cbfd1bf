/*
 * Shows category tiles in one horizontally scrolling row, and each tile opens its landing URL.
 * createView binds the list, and setupLinearLayout creates the horizontal layout manager, the edge
 * spacing decoration and the adapter. setData then gives the adapter the category list and
 * attaches it, or hides the whole cell when the list is null or empty. The nested
 * CategoryChildItemCell loads an image and name and, on tap, logs to the hosting activity before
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

import androidx.recyclerview.widget.LinearLayoutManager;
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
 * [카테고리] 수평 영역 노출
 */
public class CategoryHorizontalCell extends BaseCell<HomeResult.HomeCellData> {

	@ViewId(id = R.id.rv_recyclerview)
	private RecyclerView mRvRecyclerview;
	private View mRootView = null;

	private CategoryHorizontalAdapter mAdapter;

	public CategoryHorizontalCell(Context context) {
		super(context);
	}

	/**
	 * Must run after bind because it uses the injected list. The adapter is attached only later,
	 * in setData.
	 */
	private void setupLinearLayout() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
		mAdapter = new CategoryHorizontalAdapter(getContext());

		mRvRecyclerview.setLayoutManager(linearLayoutManager);
		mRvRecyclerview.addItemDecoration(new CategoryHorizontalSpacingDecoration());
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View rootView = inflater.inflate(R.layout.smile_delivery_home_cell_category_horizontal, null);
		ViewInjector.bind(this, rootView);

		setupLinearLayout();

		// Kept so setData can hide the whole cell when there are no categories.
		mRootView = rootView;
		return rootView;
	}

	@Override
	public void setData(HomeResult.HomeCellData data) {
		super.setData(data);

		// Everything below needs the bound list and the adapter from createView.
		if (!isViewReady()) {
			return;
		}

		if (data.getCategoryItems() == null || data.getCategoryItems().size() == 0) {
			mRootView.setVisibility(View.GONE);
		}
		else {
			mRootView.setVisibility(View.VISIBLE);
			// The cast requires the list object to be an ArrayList at runtime, or a
			// ClassCastException is thrown.
			mAdapter.setItems((ArrayList<HomeResult.CategoryItemData>)data.getCategoryItems());
			mRvRecyclerview.setAdapter(mAdapter);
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
			View rootView = inflater.inflate(R.layout.smile_delivery_home_cell_category_horizontal_child_item, null);
			ViewInjector.bind(this, rootView);


			// The listener sits on the inflated root, so a tap anywhere on the tile runs onClick.
			rootView.setOnClickListener(this);

			return rootView;
		}

		@Override
		public void onClick(View view) {
			// Taps before data is bound are ignored. The log is sent only for a GMKTBaseActivity
			// context, and navigation happens only for a nonempty URL.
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

	/**
	 * Adds 4dp outside the first and last tiles. Between tiles it adds mInnerSpacing, which is 0,
	 * so neighbors touch. With 5 items, position 0 gets left 4dp and position 4, where 4 + 1 >= 5,
	 * gets right 4dp.
	 */
	public class CategoryHorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

		int mInnerSpacing = 0;

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);

			// A single item takes this branch, so it gets only the left 4dp and no right edge
			// spacing.
			if (position == 0) {
				outRect.left = AppComponents.getInstance().getDisplayHelper().dpToPx(4.0F);
				outRect.right = mInnerSpacing;
			}
			else if ((position + 1)>= parent.getAdapter().getItemCount())
			{
				outRect.left = mInnerSpacing;
				outRect.right = AppComponents.getInstance().getDisplayHelper().dpToPx(4.0F);
			}
			else {
				outRect.left = mInnerSpacing;
				outRect.right = mInnerSpacing;
			}
		}
	}

	/**
	 * Registers the one cell type, so every category entry is drawn by the nested
	 * CategoryChildItemCell.
	 */
	private class CategoryHorizontalAdapter extends BaseListAdapter2<HomeResult.CategoryItemData> {

		public CategoryHorizontalAdapter(Context context) {
			super(context);
		}

		@Override
		protected void onRegisterCellTypes() {
			registerCellType(HomeResult.CategoryItemData.class, CategoryChildItemCell.class);
		}
	}
}
