/*
 * Shows a horizontal strip of banners. createCellView inflates the layout and gives the
 * RecyclerView a horizontal LinearLayoutManager and a spacing decoration. setData hands the item
 * list to a BannerAdapter, which draws each MainBannerChildItem with a MainBannerChildItemCell.
 * Each child shows a background image and up to three texts; on tap it sends its log payload and
 * opens its landing URL. SpacingItemDecoration puts 10dp at both ends of the strip and half of 8dp
 * on each inner side, so neighbours sit 8dp apart.
 */
package com.ebay.kr.welmetec.home.cell;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarket.common.Navigator;

import smile.delivery.app.home.data.model.item.HomeCellData;
import smile.delivery.app.home.data.model.item.MainBannerChildItem;

import java.util.ArrayList;

public class MainBannerCell extends BaseCell<HomeCellData> {

	/**
	 * Created in setupRecyclerView but attached to the RecyclerView only in setData.
	 */
	private BannerAdapter adapter;
	@ViewId(id = R.id.rv_recyclerview)		private RecyclerView mRvRecyclerview;
	private View rootView = null;

	public MainBannerCell(Context context) {
		super(context);
	}

	/**
	 * Runs once per inflated view; adding the decoration again would stack its offsets.
	 */
	private void setupRecyclerView() {
		LinearLayoutManager manager = new LinearLayoutManager(getContext());
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);

		adapter = new BannerAdapter(getContext());

		mRvRecyclerview.setLayoutManager(manager);
		mRvRecyclerview.addItemDecoration(new SpacingItemDecoration());

	}

	@Override
	public View createCellView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.smile_delivery_home_cell_main_banner, null);
		ViewInjector.bind(this, view);

		setupRecyclerView();

		rootView = view;

		return view;
	}

	@Override
	public void setData(HomeCellData data) {
		super.setData(data);

		// The fields and the adapter exist only after createCellView.
		if (hasCellView() == false)
			return;

		// A null or empty list hides the strip.
		if(data.getItems() == null || data.getItems().size() == 0) {
			rootView.setVisibility(GONE);
		} else {
			rootView.setVisibility(VISIBLE);
			// The raw cast needs the items list to be an ArrayList at runtime; otherwise a
			// ClassCastException is thrown here.
			adapter.setItems((ArrayList) data.getItems());
			mRvRecyclerview.setAdapter(adapter);
		}
	}

	private class BannerAdapter extends BaseListAdapter2<MainBannerChildItem> {
		public BannerAdapter(Context context) {
			super(context);
		}

		@Override
		protected void registerCellTypes() {
			addCellType(MainBannerChildItem.class, MainBannerChildItemCell.class);
		}
	}

	public static class MainBannerChildItemCell extends BaseCell<MainBannerChildItem> implements View.OnClickListener {

		@ViewId(id = R.id.iv_bg)		ImageView mIvBg;
		@ViewId(id = R.id.tv_title)	TextView mTvTitle;
		@ViewId(id = R.id.tv_text_1)	TextView mTvText1;
		@ViewId(id = R.id.tv_text_2)	TextView mTvText2;

		public MainBannerChildItemCell(Context context) {
			super(context);
		}

		@Override
		public View createCellView(Context context, LayoutInflater inflater) {
			View view = inflater.inflate(R.layout.smile_delivery_home_cell_main_banner_child_item, null);
			ViewInjector.bind(this, view);

			// The listener is on the whole cell, so a tap anywhere on the banner counts.
			setOnClickListener(this);

			return view;
		}

		@Override
		public void onClick(View v) {
			if (getData() != null && getContext() != null) {
				// The log payload is sent only when the context is the base activity type. An
				// empty landing URL skips navigation but not the log.
				final String pdsLog = getData().getPdsLogJson();

				if (getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity) getContext()).sendPdsLog(pdsLog);
				}

				if (!TextUtils.isEmpty(getData().getLandingUrl())) {
					Navigator.openUrl(getContext(), getData().getLandingUrl(), "ANIM_TYPE_PUSH");
				}
			}
		}

		@Override
		public void setData(MainBannerChildItem data) {
			super.setData(data);

			if (hasCellView() == false)
				return;

			loadImage(data.getImageUrl(), mIvBg);

			// Empty texts are made INVISIBLE rather than GONE, so every banner keeps the same text
			// layout.
			if (TextUtils.isEmpty(data.getTitle())) {
				mTvTitle.setVisibility(INVISIBLE);
			} else {
				mTvTitle.setVisibility(VISIBLE);
				mTvTitle.setText(data.getTitle());
			}

			if (TextUtils.isEmpty(data.getText1())) {
				mTvText1.setVisibility(INVISIBLE);
			} else {
				mTvText1.setVisibility(VISIBLE);
				mTvText1.setText(data.getText1());
			}

			if (TextUtils.isEmpty(data.getText2())) {
				mTvText2.setVisibility(INVISIBLE);
			} else {
				mTvText2.setVisibility(VISIBLE);
				mTvText2.setText(data.getText2());
			}
		}
	}

	public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

		/**
		 * Half of 8dp in pixels; at 3x density 24px becomes 12px per side. Integer division drops
		 * a remainder, so 21px becomes 10px.
		 */
		int halfSpacing = 0;

		public SpacingItemDecoration() {
			halfSpacing = AppComponents.getInstance().getDisplayHelper().dpToPx(8.0F) / 2;
		}

		@Override
		public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
			// A view without an adapter position gives -1, which takes the inner-item branch
			// unless the list is empty.
			int pos = parent.getChildAdapterPosition(view);

			// Cell 간 간격은 8dp, 양 끝은 10dp
			if (pos == 0) {
				outRect.left = AppComponents.getInstance().getDisplayHelper().dpToPx(10.0F);
				outRect.right = halfSpacing;
				// A single item is also the last one, so its right edge gets the 10dp end margin.
				if ((pos + 1) >= parent.getAdapter().getItemCount()) {
					outRect.right = AppComponents.getInstance().getDisplayHelper().dpToPx(10.0F);
				}
			} else if ((pos + 1) >= parent.getAdapter().getItemCount()) {
				// The last item gets half spacing toward its neighbour and the 10dp end margin.
				outRect.left = halfSpacing;
				outRect.right = AppComponents.getInstance().getDisplayHelper().dpToPx(10.0F);
			} else {
				// Inner items split the 8dp gap with each neighbour. With three items, position 1
				// gets half spacing on both sides.
				outRect.right = outRect.left = halfSpacing;
			}
		}
	}
}
