/*
 * Shows shop categories as a horizontally scrolling grid of two rows; each tile logs the tap and
 * opens the shop's landing URL. setData reorders the shops with splitIntoRows so the first half
 * fills the top row and the rest the bottom row, then hands them to the adapter created in
 * createView. CategoryDividerDecoration pads every tile and draws lines under some of them.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.expressshop.main.model.DailyFoodList;
import com.ebay.kr.expressshop.main.model.DailyFoodShop;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryCell extends BaseCell<DailyFoodList> {
	
	@ViewId(id = R.id.express_shop_category_recyclerview)
	private RecyclerView mCategoryRecyclerview;
	private CategoryAdapter categoryAdapter;
	private View rootView = null;
	
	public CategoryCell(Context context) {
		super(context);
	}

	/**
	 * 뷰를 생성한다.
	 */
	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.express_shop_home_category, null);
		ViewInjector.bind(CategoryCell.this, v);
		// Kept so setData can hide the section when there are no shops.
		this.rootView = v;

		setupRecycler();
		
		return v;
	}
	
	private void setupRecycler() {
		// Two spans in horizontal orientation give two rows; positions fill each column top then
		// bottom, which splitIntoRows relies on.
		GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2, GridLayoutManager.HORIZONTAL, false);
		mCategoryRecyclerview.setLayoutManager(layoutManager);
		mCategoryRecyclerview.addItemDecoration(new CategoryDividerDecoration(ContextCompat.getDrawable(this.getContext(), R.drawable.express_shop_category_line_divider)));
		
		categoryAdapter = new CategoryAdapter(this.getContext());
		mCategoryRecyclerview.setAdapter(categoryAdapter);
		// Taps with no bound shop are ignored; otherwise the shop's log is sent before its landing
		// URL opens.
		categoryAdapter.setListItemListener(new BaseListAdapter2.ListItemListener() {
			@Override
			public void onItemClick(View v, BaseCell cell) {
				DailyFoodShop item = (DailyFoodShop) cell.getData();
				if(item == null) return;
				
				String pdsLog = item.getPdsLogJson();
				if (CategoryCell.this.getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity)CategoryCell.this.getContext()).sendPdsLog(pdsLog);
				}
				
				// 랜딩 URL 호출
				String url = item.getLandingUrl();
				Navigator.openUrl(CategoryCell.this.getContext(), url, null);
			}
		});
	}
	
	@Override
	public void setData(DailyFoodList data) {
		super.setData(data);
		
		// A null list, null shops or zero shops hides the section and leaves the adapter's items
		// unchanged.
		if(data == null || data.getShops() == null || data.getShops().size() <= 0) {
			rootView.setVisibility(View.GONE);
		} else {
			rootView.setVisibility(View.VISIBLE);
			
			List<ListItem> items = splitIntoRows(data.getShops());
			categoryAdapter.setItems(items);
			categoryAdapter.notifyDataSetChanged();
		}
	}

	public class CategoryAdapter extends BaseListAdapter2<ListItem> {

		public CategoryAdapter(Context context) {
			super(context);
		}

		/**
		 * 리스트 데이터에 따라서 해당 cell 바인드
		 */
		@Override
		protected void registerCells() {
			registerCell(DailyFoodShop.class, CategoryItemCell.class);
		}
		
		@Override
		public int getItemCount() {
			return super.getItemCount();
		}
	}
	
	/**
	 * 카테고리 리스트를 2줄 가로 그리드 순서로 재배열 
	 * (앞쪽 절반은 첫째 줄, 뒤쪽 절반은 둘째 줄)
	 */
	@NonNull
    private ArrayList<ListItem> splitIntoRows(List<DailyFoodShop> shops) {
        ArrayList<ListItem> rows = new ArrayList<>();

        // A null list yields an empty result rather than an error.
        if (shops != null) {
            // Even indices take from the first half and odd ones from the second, since the grid
            // places even positions in the top row. With 5 shops half = 3 and the order is
            // 0,3,1,4,2: top row 0,1,2, bottom row 3,4. With 4 shops it is 0,2,1,3.
            int half = (shops.size() + 1) / 2;
            for (int i = 0; i < shops.size(); i++) {
                int position = (i / 2);
                int slideIndex = (i % 2) == 0 ? position : position + half;
                rows.add(shops.get(slideIndex));
            }
        }

        return rows;
    }
	
	/**
	 * offsetPx is written in getItemOffsets and read when drawing, so each line extends past the
	 * tile's margins by the same 1dp.
	 */
	public class CategoryDividerDecoration extends RecyclerView.ItemDecoration {
		private Drawable divider;
		private int offsetPx;

		public CategoryDividerDecoration(Drawable divider) {
			this.divider = divider;
		}

		public void drawVertical(Canvas c, RecyclerView parent) {
			if (parent.getChildCount() == 0) {
				return;
			}
			final int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++) {
				final View child = parent.getChildAt(i);
				final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
				final int left = child.getLeft() - params.leftMargin - offsetPx;
				final int right = child.getRight() + params.rightMargin + offsetPx;
				final int top = child.getBottom() + params.bottomMargin;
				final int bottom = top + divider.getIntrinsicHeight();
				// i counts attached child views, not adapter positions; a line is drawn only under
				// children at even indices.
				if(i%2 == 0) { // 짝수 번째 아이템에만 하단 선 
					divider.setBounds(left, top, right, bottom);
					divider.draw(c);
				}
			}
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			super.getItemOffsets(outRect, view, parent, state);
			if (divider == null)
				return;
			// Every side gets 1dp, so neighbouring tiles end up 2dp apart.
			int offset = (int)DisplayUtils.dpToPx(parent.getContext(), 1);
			offsetPx = offset;
			outRect.set(offset, offset, offset, offset);
		}

		@Override
		public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
			// Without a divider, only the base drawing runs and no lines appear.
			if (divider == null) {
				super.onDrawOver(c, parent, state);
				return;
			}
			drawVertical(c, parent);
		}
	}
}
