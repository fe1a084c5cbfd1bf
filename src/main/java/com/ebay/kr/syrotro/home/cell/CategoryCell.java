/*
 * Shows a sideways-scrolling strip of category tiles inside a list cell. createView binds the
 * views, gives the RecyclerView a horizontal layout and a spacing decoration, and creates the
 * adapter. setData copies the content's categories into a ListItem list, hands it to the adapter
 * and attaches the adapter. The adapter builds a CategoryItemCell for each CategoryData; that cell
 * loads the image and name. On tap it sends the item's log payload when hosted by a
 * GMKTBaseActivity, then opens the landing URL. The whole cell is hidden when the data, its
 * content or its categories are missing or empty.
 */
package com.ebay.kr.syrotro.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;

import com.ebay.kr.mage.common.ImageLoader;
import lib.core.app.feature.data.model.CategoryData;
import lib.core.app.feature.data.model.CellData;
import lib.core.app.feature.data.model.HomeShoppingTabContent;

import java.util.ArrayList;

/**
 * 홈쇼핑 메인 카테고리 cell.
 */
public class CategoryCell extends BaseCell<CellData> {
	/**
	 * Set in createView so setData can show or hide the whole cell; setData relies on createView
	 * having run first.
	 */
	private View rootView = null;

	@ViewId(id = R.id.rv_category)
	private RecyclerView mCategoryList;

	private CategoryAdapter adapter;


	/**
	 * Gives each tile 2dp on each side and widens the outer edge of the first and last tile to
	 * 4dp, so neighbours sit 4dp apart and the strip has 4dp end margins; every tile also gets 8dp
	 * above and 14dp below.
	 */
	public class CategorySpacingDecoration extends RecyclerView.ItemDecoration {
		private int spacing;

		public CategorySpacingDecoration() {
			spacing = spacing;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			// The position comes from the adapter, so the first and last checks follow data order,
			// not which children are on screen.
			int itemPosition = parent.getChildAdapterPosition(view);
			int itemCount = parent.getAdapter().getItemCount();

			// With a single item, position 0 is also the last, but this branch wins, giving 4dp on
			// the left and 2dp on the right.
			if (itemPosition == 0) {
				outRect.left = (int)DisplayUtils.dpToPx(getContext(),4.0f);
				outRect.right = (int)DisplayUtils.dpToPx(getContext(),2.0f);
			} else if (itemPosition == itemCount - 1) {
				outRect.left = (int)DisplayUtils.dpToPx(getContext(),2.0f);
				outRect.right = (int)DisplayUtils.dpToPx(getContext(),4.0f);
			} else {
				outRect.left = (int)DisplayUtils.dpToPx(getContext(),2.0f);
				outRect.right = (int)DisplayUtils.dpToPx(getContext(),2.0f);
			}
			
			// Each dpToPx result is cast to int, so fractional pixels are truncated.
			outRect.top = (int)DisplayUtils.dpToPx(getContext(),8.0f);
			outRect.bottom = (int)DisplayUtils.dpToPx(getContext(),14.0f);
		}
	}

	public CategoryCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View convertView = inflater.inflate(R.layout.home_shopping_tab_cell_category, null);

		ViewInjector.bind(this, convertView);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		mCategoryList.setLayoutManager(layoutManager);

		CategorySpacingDecoration decoration = new CategorySpacingDecoration();
		mCategoryList.addItemDecoration(decoration);

		// The adapter is created here but is attached only in setData, once there are categories
		// to show.
		adapter = new CategoryAdapter(getContext());
		rootView = convertView;

		return convertView;
	}

	@Override
	public void setData(CellData data) {
		super.setData(data);

		// This check runs before the isReady gate, so a null item or null content hides the cell
		// even when the cell is not ready.
		if (data == null || data.getContent() == null) {
			rootView.setVisibility(View.GONE);
			return;
		}

		// When isReady is false, visibility and items are left as they were.
		if (isReady()) {
			HomeShoppingTabContent content = data.getContent();

			if (content.getCategories() != null && content.getCategories().size() > 0) {
				rootView.setVisibility(View.VISIBLE);

				// The categories go into a fresh ListItem list because the adapter is typed on
				// ListItem; registerTypes then picks the cell by the item's class.
				ArrayList<ListItem> itemList = new ArrayList<>();

				itemList.addAll(content.getCategories());

				if(adapter != null) {
					adapter.setItems(itemList);
					// The adapter is attached on every bind, right after setItems, so the list
					// shows the items just set.
					mCategoryList.setAdapter(adapter);
				}

			} else {
				rootView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Declared static so it has a constructor that takes only a Context.
	 */
	public static class CategoryItemCell extends BaseCell<CategoryData> implements View.OnClickListener {

		@ViewId(id = R.id.iv_category)
		private ImageView mCategoryImg;

		@ViewId(id = R.id.tv_category)
		private TextView mCategoryName;

		/**
		 * click = "this" sends taps on the whole tile layout to onClick below.
		 */
		@ViewId(id = R.id.category_layout, click = "this")
		private ConstraintLayout mCategoryLayout;

		public CategoryItemCell(Context context) {
			super(context);
		}

		@Override
		public View createView(Context context, LayoutInflater inflater) {
			View convertView = inflater.inflate(R.layout.home_shopping_tab_cell_category_item, null);

			ViewInjector.bind(this, convertView);

			return convertView;
		}

		@Override
		public void setData(CategoryData data) {
			super.setData(data);

			// With a null item the image and name from an earlier bind stay on the view.
			if (data == null) return;

			ImageLoader.getInstance().load(getContext(), data.getImageUrl(), mCategoryImg);

			mCategoryName.setText(data.getName());
		}

		@Override
		public void onClick(View v) {
			if (getData() == null) return;

			if (v.getId() == R.id.category_layout) {
				// The log is sent only when the context is a GMKTBaseActivity, but navigation
				// below happens in either case.
				if (getContext() != null && getContext() instanceof GMKTBaseActivity) {
					String pdsLog = getData().getPdsLogJson();
					GMKTBaseActivity baseActivity = (GMKTBaseActivity) getContext();
					baseActivity.sendPdsLog(pdsLog);
				}

				Navigator.openUrl(getContext(), getData().getLandingUrl(), null);
			}
		}
	}

	/**
	 * Only CategoryData is registered, so every category item is drawn with CategoryItemCell.
	 */
	public class CategoryAdapter extends BaseListAdapter2<ListItem> {

		public CategoryAdapter(Context context) {
			super(context);
		}

		@Override
		protected void registerTypes() {
			addTypeByClass(CategoryData.class, CategoryItemCell.class);
		}
	}
}
