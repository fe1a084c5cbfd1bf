/*
 * Shows a search recommendation box: a tappable banner and, below it, a horizontal strip of
 * product cells. setData does nothing while the cell is not visible; otherwise it loads the banner
 * and either hides the strip when there are no items or gives it a fresh DirectItemAdapter and a
 * horizontal layout manager. DirectItemAdapter maps every SearchItemResult to a DirectItemCell,
 * which shows image, name and price and handles its own taps. SpacingItemDecoration adds a 10dp
 * margin at both ends of the strip and an even gap between items. A banner tap opens the box's
 * link and sends its event log.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel.SearchItemResult;
import com.ebay.kr.gmarketapi.data.search.search.SearchSmartBoxResult.SRPDirectResult;

import o.AppContextHolder;
import o.AppContextHolder2;
import o.BaseRecyclerAdapter;
import o.DirectItemClickListener;
import o.ItemRecyclerView;
import o.LinkNavigator;
import o.ViewInjector;
import o.ViewId;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 검색 노출 추천 박스용 셀
 *
 */
public class SrpDirectCell extends BaseListCell<SRPDirectResult> implements OnClickListener {

	/**
	 * The onClick value "this" routes banner taps to this cell's onClick.
	 */
	@ViewId(id=R.id.iv_banner, onClick="this")
	ImageView ivBanner;

	@ViewId(id=R.id.item_recycler)
	ItemRecyclerView itemRecycler;
	
	private DirectItemAdapter directAdapter;
	
	public SrpDirectCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater layoutInflater) {
		View view = layoutInflater.inflate(R.layout.srp_cell_direct, null);
		ViewInjector.inject(this, view);
		ViewInjector.inject(this);
		return view;
	}
	
	@Override
	public void setData(SRPDirectResult data) {
		super.setData(data);

		// A cell that is not visible keeps whatever it showed before, since nothing below runs.
		if(visible) {
			ImageLoader.getInstance().displayImage(data.BannerUrl, new ImageViewAware(ivBanner), null, null);
			// A null or empty item list hides the strip but the banner is still loaded.
			if(data.Items == null || data.Items.size() == 0) {
				itemRecycler.setVisibility(View.GONE);
			}else {
				itemRecycler.setVisibility(View.VISIBLE);
				// directAdapter is still null only on the first bind with items, so the decoration
				// is added once per cell; adding it on each bind would pile up the offsets.
				if(directAdapter == null) {
					itemRecycler.addItemDecoration(new SpacingItemDecoration());
				}
				// A new adapter and layout manager are attached on every bind, so the strip always
				// shows the current item list from its first item.
				directAdapter = new DirectItemAdapter(getContext());
				directAdapter.items = data.Items;
				LinearLayoutManager manager = new LinearLayoutManager(getContext());
				manager.setOrientation(LinearLayoutManager.HORIZONTAL);
				itemRecycler.setLayoutManager(manager);
				itemRecycler.setAdapter(directAdapter);
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.iv_banner) {
			LinkNavigator.open(getContext(), data.LinkUrl, "ANIM_TYPE_PUSH");
			// The link opens for any context, but the event log is sent only when the context is a
			// GMKTBaseActivity and the log text is not empty.
			if(getContext() instanceof GMKTBaseActivity) {
				GMKTBaseActivity context = (GMKTBaseActivity)getContext();
				String pdsLogJson = data.PdsLogJson;
				if(!TextUtils.isEmpty(pdsLogJson)) {
					GMKTBaseActivity.sendPdsLog(context.getPdsPage(), pdsLogJson);
				}
			}
		}
	}
	
	final class DirectItemAdapter extends BaseRecyclerAdapter<SearchItemResult> {

		public DirectItemAdapter(Context context) {
			super(context);
		}

		@Override
		protected final void registerCells() {
			// Every item type in this strip is a SearchItemResult, so one binding covers the whole
			// list.
			bindCellType(SearchItemResult.class, DirectItemCell.class);
		}
	}
	
	public static class DirectItemCell extends BaseListCell<SearchItemResult> {
		
		@ViewId(id=R.id.item_image)
		ImageView itemImage;
		
		@ViewId(id=R.id.item_name)
		TextView itemName;

		@ViewId(id=R.id.item_price)
		TextView itemPrice;

		public DirectItemCell(Context context) {
			super(context);
		}

		@Override
		public final View createView(Context context, LayoutInflater layoutInflater) {
			View view = layoutInflater.inflate(R.layout.srp_cell_direct_item, null);
			ViewInjector.inject(this, view);
			ViewInjector.inject(this);
			return view;
		}
		
		@Override
		public void setData(SearchItemResult data) {
			super.setData(data);
			// The image goes through the shared ImageLoader directly rather than through the
			// cell's loadImage.
			ImageLoader.getInstance().displayImage(data.ImageURL, new ImageViewAware(itemImage), null, null);
			itemName.setText(data.GoodsName);
			itemPrice.setText(data.SalePrice);
			
			// A new click listener is attached on each bind, replacing the previous one on the
			// reused cell.
			setOnClickListener(new DirectItemClickListener(this));
		}
	}
	
	/**
	 * Each item gets half of a 4dp gap on the sides it shares with a neighbour, so two adjacent
	 * items are 4dp apart.
	 */
	public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
		
		private int spacing = 0;
		
		public SpacingItemDecoration() {
			if(AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if(holder.holder2 == null) {
				holder.holder2 = new AppContextHolder2(holder.context);
			}
			// 2dp : 뷰 사이의 간격을 구하는것이므로 /2 - 4dp
			spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, holder.holder2.context.getResources().getDisplayMetrics()) / 2;
		}

	    @Override
	    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
	    	// The adapter position, not the child index, decides which edge rule applies, so the
	    	// rule holds while scrolling.
	    	int position = parent.getChildAdapterPosition(view);
	    	// The first item gets 10dp on the left; with a single item this branch wins, so its
	    	// right side gets only spacing.
	    	if(position == 0) {
	    		if(AppContextHolder.instance == null) {
	    			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
	    		}
	    		AppContextHolder holder = AppContextHolder.instance;
	    		if(holder.holder2 == null) {
	    			holder.holder2 = new AppContextHolder2(holder.context);
	    		}
	    		rect.left = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, holder.holder2.context.getResources().getDisplayMetrics()); // 첫 셀 10dp
	    		rect.right = spacing;
	    	}else if(position + 1 >= parent.getAdapter().getItemCount()) {
	    		// 마지막셀
	    		rect.left = spacing;
	    		if(AppContextHolder.instance == null) {
	    			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
	    		}
	    		AppContextHolder holder = AppContextHolder.instance;
	    		if(holder.holder2 == null) {
	    			holder.holder2 = new AppContextHolder2(holder.context);
	    		}
	    		rect.right = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, holder.holder2.context.getResources().getDisplayMetrics()); // 마지막 셀 10dp
	    	}else {
	    		// Middle items get spacing on both sides, making each shared gap twice spacing.
	    		rect.left = spacing;
	    		rect.right = spacing;
	    	}
	    }
	}

}
