/*
 * Shows a horizontal strip of "best" category tabs. initViews inflates the layout, binds the views
 * and sets up a centring layout manager, a spacing decoration and an adapter whose one holder type
 * draws each BestTabItem. Tapping a label passes its code to the listener, marks the items with
 * that code as selected, redraws the strip, sends the item's click JSON to a GMKTBaseActivity host
 * and scrolls to the first matching tab. setCategoryList has to run before any tap, because the
 * click handler walks categoryList.
 */
package com.ebay.kr.syrotro.corner.tabs.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.syrotro.common.CenterLayoutManager;
import com.ebay.kr.syrotro.corner.tabs.data.CategoryResult;
import com.ebay.kr.mage.ui.list.BaseListAdapter;
import com.ebay.kr.mage.ui.list.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import o.DisplayUtils;

public class SyroTroCornerBestHeader extends LinearLayout {
	@ViewId(id = R.id.rv_best_tab)
	private RecyclerView bestTabRecyclerView;
	@ViewId(id = R.id.v_up_line)
	private View upLineView;

	private CategoryAdapter categoryAdapter;

	private OnBestCategoryListener categoryListener;

	/**
	 * The same list reference is given to the adapter, so setSelected changes made here show up
	 * when holders rebind.
	 */
	private ArrayList<ListItem> categoryList;

	public SyroTroCornerBestHeader(Context context) {
		super(context);
		initViews(context);
	}

	public SyroTroCornerBestHeader(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	/**
	 * Called by both constructors; the layout is attached to this view, so the header itself holds
	 * the inflated children.
	 */
	private void initViews(Context context) {
		View headerView = LayoutInflater.from(context).inflate(
				R.layout.home_shopping_corner_best_tab,
				this,
				true
		);
		ViewInjector.bind(this, headerView);
		LinearLayoutManager layoutManager = new CenterLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		bestTabRecyclerView.setLayoutManager(layoutManager);
		// Puts 26dp of space to the right of every tab, including the last one.
		bestTabRecyclerView.addItemDecoration(new SpaceItemDecoration((int) DisplayUtils.dpToPx(getContext(), 26f)));
		categoryAdapter = new CategoryAdapter(context);
		categoryAdapter.setOnItemViewClickListener(new BaseListAdapter.OnItemViewClickListener() {
			@Override
			public void onItemViewClick(View view, BaseViewHolder viewHolder) {
				if (view.getId() == R.id.tv_best_category) {
					CategoryResult.BestTabItem data = (CategoryResult.BestTabItem) viewHolder.getData();
					if (categoryListener != null) {
						categoryListener.onCategorySelected(data.getCode());
					}
					// Selection is matched by code, not by position: with codes A, B, A and a tap
					// on A, items 0 and 2 are selected and item 1 is cleared.
					Iterator<ListItem> iterator = categoryList.iterator();
					while (iterator.hasNext()) {
						CategoryResult.BestTabItem item = (CategoryResult.BestTabItem) iterator.next();
						if (item.getCode().equals(data.getCode())) {
							item.setSelected(true);
						} else {
							item.setSelected(false);
						}
					}
					// A full redraw reruns setData on every visible holder, which shows or hides
					// each indicator.
					categoryAdapter.notifyDataSetChanged();
					// The click JSON is sent only when the view's context is a GMKTBaseActivity;
					// in other hosts the tap still selects the tab and scrolls.
					if (data != null && getContext() != null && getContext() instanceof GMKTBaseActivity) {
						String jsonClick = data.getClickJson();
						((GMKTBaseActivity) getContext()).sendJsonClickEvent(jsonClick);
					}
					// Scrolls to the first index whose code matches; the return ends the handler
					// there.
					for (int i = 0; i < categoryList.size(); i++) {
						CategoryResult.BestTabItem item = (CategoryResult.BestTabItem) categoryList.get(i);
						if (item.getCode().equals(data.getCode())) {
							bestTabRecyclerView.smoothScrollToPosition(i);
							return;
						}
					}
				}
			}
		});
		bestTabRecyclerView.setAdapter(categoryAdapter);
	}

	public void setUpLineVisible(boolean isUpLineVisible) {
		if (isUpLineVisible) {
			upLineView.setVisibility(VISIBLE);
		} else {
			upLineView.setVisibility(GONE);
		}
	}

	public void setCategoryList(ArrayList<ListItem> list) {
		// Kept for the click handler, which reads and changes selection flags on these same items.
		categoryList = list;
		if (categoryAdapter != null) {
			categoryAdapter.setItems(list);
			categoryAdapter.notifyDataSetChanged();
		}
	}

	public void setOnBestCategoryHeaderListener(OnBestCategoryListener listener) {
		categoryListener = listener;
	}

	private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
		private int space;

		public SpaceItemDecoration(int space) {
			this.space = space;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			int position = parent.getChildAdapterPosition(view);
			parent.getAdapter().getItemCount();
			// Only the first tab gets a 15dp left inset, so the strip starts indented while the
			// gaps between tabs come from the right offset.
			if (position == 0) {
				outRect.left = (int) DisplayUtils.dpToPx(getContext(), 15f);
			}
			outRect.right = space;
		}
	}

	public interface OnBestCategoryListener {
		void onCategorySelected(String code);
	}

	private class CategoryAdapter extends BaseListAdapter<ListItem> {
		public CategoryAdapter(Context context) {
			super(context);
		}

		@Override
		protected void registerViewHolders() {
			registerViewHolder(CategoryResult.BestTabItem.class, CategoryViewHolder.class);
		}

		@Override
		public int getItemCount() {
			return super.getItemCount();
		}
	}

	public static class CategoryViewHolder extends BaseViewHolder<CategoryResult.BestTabItem> {
		@ViewId(id = R.id.tv_best_category)
		private TextView categoryText;
		@ViewId(id = R.id.v_best_category_indicator)
		private View indicatorView;

		public CategoryViewHolder(Context context) {
			super(context);
		}

		@Override
		public View createView(Context context, LayoutInflater inflater) {
			View view = inflater.inflate(
					R.layout.home_shopping_corner_best_category_item,
					null
			);
			ViewInjector.bind(this, view);
			// Registering the label routes its clicks to the adapter listener, which checks for
			// the tv_best_category id.
			registerClickView(categoryText);
			return view;
		}

		@Override
		public void setData(CategoryResult.BestTabItem data) {
			super.setData(data);
			if (data != null) {
				categoryText.setText(data.getTitle());
				// A measure spec of 0 means unspecified, so the label reports its natural text
				// width; for a 48px title the indicator becomes 48px wide and 2dp tall, the same
				// width as the text.
				categoryText.measure(0, 0);
				int textWidth = categoryText.getMeasuredWidth();
				LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(textWidth, (int) DisplayUtils.dpToPx(getContext(), 2f));
				indicatorView.setLayoutParams(indicatorParams);
				if (data.isSelected()) {
					indicatorView.setVisibility(View.VISIBLE);
					categoryText.setSelected(true);
				} else {
					indicatorView.setVisibility(View.GONE);
					categoryText.setSelected(false);
				}
			}
		}
	}
}
