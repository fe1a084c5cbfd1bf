/*
 * Renders one list row that holds up to two grouped goods side by side, each bound to one of two
 * container views by an inner cell. createView inflates the row and wraps each container in a
 * DetailGroupItemCell. setData then hands item i of the row's data to inner cell i, which fills
 * its views, loads its image through the outer loadImage and reads the favourite state from the
 * hosting VIPActivity. Taps are handled per inner cell: like and cart send messages through the
 * outer cell's OnListCellMessageListener, other taps open the group items web fragment, and each
 * branch sends a click log.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult.GroupVipItemResult;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult.GroupVipMultiItemResult;
import com.ebay.kr.gmarketui.activity.item.DetailGroupItemsWebFragment;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.util.HashMap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import o.FavoriteItemHelper;
import o.ImageConstants;
import o.ImageListener;
import com.ebay.kr.mage.common.ImageLoader;
import o.ImageLoaderFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.ViewId;
import o.ViewInjector;

public class DetailGroupMultiItemCell extends BaseListCell<GroupVipMultiItemResult> implements OnClickListener {
	/**
	 * Container ids, one per inner cell. The array length fixes how many inner cells exist, and
	 * setData indexes itemCells by item position, so a row's Items list must not be longer than
	 * this array.
	 */
	private int[] itemCellIds = { R.id.detail_goods_group_thumb_cell_item_container_first, R.id.detail_goods_group_thumb_cell_item_container_second };

	/**
	 * Binds one item's views. It is not a list cell itself, so it gets its context, image loading
	 * and message listener from the enclosing row cell.
	 */
	private class DetailGroupItemCell implements OnClickListener {

		private DetailGroupMultiItemCell owner;
		private View itemView;
		/**
		 * The item last bound by setData. onClick reads it for goods code, index and log fields.
		 */
		private GroupVipItemResult itemData;

		@ViewId(id = R.id.detail_goods_group_item_cell_image_view)
		ImageView itemImage;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_num_text_view)
		TextView itemNumText;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_name_text_view)
		TextView itemName;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_price_text_view)
		TextView itemPrice;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_price_unit_text_view)
		TextView itemPriceUnit;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_like_button)
		View itemLikeBtn;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_detail_button)
		View itemDetailBtn;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_cart_button)
		View itemCartBtn;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_select_box_image_view)
		View itemSelectBoxView;

		@ViewId(id = R.id.detail_goods_group_item_cell_item_num_container)
		View itemNumContainer;

		public DetailGroupItemCell(View view) {
			owner = DetailGroupMultiItemCell.this;
			itemView = view;

			ViewInjector.inject(this, view);
		}

		public void setData(GroupVipItemResult data) {
			itemData = data;

			if (data != null) {
				// Only the item whose Index is 0 shows the select box and gets a selected number
				// badge; every other item hides the box and clears the badge.
				if (data.Index == 0) {
					itemSelectBoxView.setVisibility(View.VISIBLE);
					itemNumContainer.setSelected(true);
				} else {
					itemSelectBoxView.setVisibility(View.GONE);
					itemNumContainer.setSelected(false);
				}

				// A null bind sets this view INVISIBLE, so visibility has to be restored whenever
				// real data arrives.
				itemView.setVisibility(View.VISIBLE);

				owner.loadImage(data.ImageUrl, itemImage, true);
				itemNumText.setText(data.SortOrder);
				itemName.setText(data.GoodsName);
				itemPrice.setText(data.SalePrice);

				// The inner cell handles all five click targets itself and tells them apart by
				// view id in onClick.
				itemView.setOnClickListener(this);
				itemImage.setOnClickListener(this);
				itemLikeBtn.setOnClickListener(this);
				itemDetailBtn.setOnClickListener(this);
				itemCartBtn.setOnClickListener(this);

				// Favourite state is a lookup of the goods code in the hosting VIPActivity's
				// FavoriteItemHelper map, which is created lazily if absent. Any other kind of
				// context leaves the like button unselected.
				boolean isFavorited = false;
				if (owner.getContext() != null && owner.getContext() instanceof VIPActivity) {
					VIPActivity activity = ((VIPActivity) owner.getContext());
					if (activity.favoriteItemHelper == null) {
						activity.favoriteItemHelper = new FavoriteItemHelper();
					}
					isFavorited = activity.favoriteItemHelper.items.containsKey(data.GoodsCode);
				}

				itemLikeBtn.setSelected(isFavorited);
			} else {
				// INVISIBLE rather than GONE keeps the empty slot's space in the row layout.
				itemView.setVisibility(View.INVISIBLE);

				itemView.setOnClickListener(null);
				itemDetailBtn.setOnClickListener(null);
				itemCartBtn.setOnClickListener(null);
				itemLikeBtn.setOnClickListener(null);
			}
		}

		@Override
		public void onClick(View v) {
			// The like button toggles. It re-reads the favourite map instead of trusting the
			// button's selected flag, then sends message 1 with the goods code when the item is
			// not yet a favourite, or message 2 when it is.
			if (v.getId() == R.id.detail_goods_group_item_cell_item_like_button) {
				boolean isFavorited = false;
				if (owner.getContext() != null && owner.getContext() instanceof VIPActivity) {
					VIPActivity activity = ((VIPActivity) owner.getContext());
					if (activity.favoriteItemHelper == null) {
						activity.favoriteItemHelper = new FavoriteItemHelper();
					}
					isFavorited = activity.favoriteItemHelper.items.containsKey(itemData.GoodsCode);
				}

				if (!isFavorited) {

					// The button is marked selected up front only for a logged-in user. Otherwise
					// it stays unselected, but the listener is still sent message 1.
					if (RalmelixApplication.getApplication().getContextInfo().login()) {
						itemLikeBtn.setSelected(true);
					}

					// A missing listener fails fast with IllegalStateException instead of silently
					// dropping the tap.
					if (owner.getOnListCellMessageListener() == null) {
						throw new IllegalStateException(
								"Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
					}
					owner.getOnListCellMessageListener().onCellMessage(1, itemData.GoodsCode, owner);
				} else {
					// Removing a favourite clears the selection straight away, whatever the login
					// state.
					itemLikeBtn.setSelected(false);

					if (owner.getOnListCellMessageListener() == null) {
						throw new IllegalStateException(
								"Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
					}
					owner.getOnListCellMessageListener().onCellMessage(2, itemData.GoodsCode, owner);
				}

				// The log carries the item index as ASN, plus the goods code and view type. The
				// cast below assumes the context is a GMKTBaseActivity.
				HashMap<String, String> logMap = new HashMap<String, String>();
				logMap.put("ASN", String.valueOf(itemData.Index));
				logMap.put("goodscode", itemData.GoodsCode);
				logMap.put("viewtype", itemData.ViewType);
				((GMKTBaseActivity) owner.getContext()).sendClickLogWithParams("200000469", "Item", logMap);
			} else if (v.getId() == R.id.detail_goods_group_item_cell_item_cart_button) {
				// The cart button passes the whole item, not just its code, as message 3.
				if (owner.getOnListCellMessageListener() == null) {
					throw new IllegalStateException(
							"Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
				}
				owner.getOnListCellMessageListener().onCellMessage(3, itemData, owner);

				// Cart, detail and plain taps also log the group's root goods code as g_goodscode.
				final HashMap<String, String> logMap = new HashMap<String, String>();
				logMap.put("ASN", String.valueOf(itemData.Index));
				logMap.put("goodscode", itemData.GoodsCode);
				logMap.put("viewtype", itemData.ViewType);
				logMap.put("g_goodscode", itemData.mRootGoodsCode);

				((GMKTBaseActivity) owner.getContext()).sendClickLogWithParams("200000471", "Item", logMap);
			} else if (v.getId() == R.id.detail_goods_group_item_cell_item_detail_button) {
				// The detail button opens the group items fragment positioned at this item's
				// index. The cast requires a VIPActivity host.
				final VIPActivity activity = (VIPActivity) owner.getContext();
				final int pos = itemData.Index;

				// The fragment is shown and the top menu unhidden only when no such fragment is
				// found, so repeated taps do not add another one.
				if (activity.findGroupItemsWebFragment() == null) {
					DetailGroupItemsWebFragment.show(activity, activity.goodsItemData, pos, activity.mGoodsCode);

					activity.setTopMenuHidden(false);
				}

				final HashMap<String, String> logMap = new HashMap<String, String>();
				logMap.put("ASN", String.valueOf(itemData.Index));
				logMap.put("goodscode", itemData.GoodsCode);
				logMap.put("viewtype", itemData.ViewType);
				logMap.put("g_goodscode", itemData.mRootGoodsCode);

				((GMKTBaseActivity) owner.getContext()).sendClickLogWithParams("200000470", "Item", logMap);
			} else {
				// Taps on the row view or image take the same path as the detail button but are
				// logged under a different event code.
				final VIPActivity activity = (VIPActivity) owner.getContext();
				final int pos = itemData.Index;

				if (activity.findGroupItemsWebFragment() == null) {
					DetailGroupItemsWebFragment.show(activity, activity.goodsItemData, pos, activity.mGoodsCode);

					activity.setTopMenuHidden(false);
				}

				final HashMap<String, String> logMap = new HashMap<String, String>();
				logMap.put("ASN", String.valueOf(itemData.Index));
				logMap.put("goodscode", itemData.GoodsCode);
				logMap.put("viewtype", itemData.ViewType);
				logMap.put("g_goodscode", itemData.mRootGoodsCode);

				((GMKTBaseActivity) owner.getContext()).sendClickLogWithParams("200000468", "Item", logMap);
			}
		}
	}

	/**
	 * Created in createView and null until then, so setData must only be called after createView.
	 */
	private DetailGroupItemCell[] itemCells;

	public DetailGroupMultiItemCell(Context context) {
		super(context);
	}

	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		// Inflates the row layout by its numeric resource id, then builds one inner cell per
		// container id.
		View view = inflater.inflate(2130903205, null);

		itemCells = new DetailGroupItemCell[itemCellIds.length];
		for (int i = 0; i < itemCellIds.length; i++) {
			// Each id in itemCellIds must exist in the inflated layout for the inner cell to find
			// its children.
			itemCells[i] = new DetailGroupItemCell(view.findViewById(itemCellIds[i]));
		}

		return view;
	}

	@Override
	public void setData(GroupVipMultiItemResult data) {
		super.setData(data);

		// Entries are holders unwrapped with get(). A null holder is skipped, so that inner cell
		// keeps its previous content. A holder that yields null hides that slot and clears its
		// listeners.
		for (int i = 0; i < data.Items.size(); i++) {
			if (data.Items.get(i) != null) {
				GroupVipItemResult groupedItem = data.Items.get(i).get();
				itemCells[i].setData(groupedItem);
			}
		}
	}

	@Override
	protected final void loadImage(String url, ImageView imageView, boolean loadingImage) {
		// The adapter is held through adapterReference. A missing or cleared reference leads to
		// the fixed-options path below.
		BaseListAdapter<GroupVipMultiItemResult> adapter = adapterReference != null && adapterReference.get() != null
				? (BaseListAdapter<GroupVipMultiItemResult>) adapterReference.get() : null;
		// The adapter's listener and default options are used only when the adapter has image
		// loading enabled and the caller asked for loading.
		if (adapter != null && adapter.loadImages && loadingImage) {
			ImageLoader loader = ImageLoaderFactory.getImageLoader();
			ImageListener listener = adapter.imageListener;
			loader.load(url, new ImageViewAware(imageView), null, listener);
		} else {
			// Otherwise the image uses fixed options: memory cache only, no disk cache, and the
			// view is reset before loading.
			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
			builder.cacheInMemory = true;
			builder.cacheOnDisk = false;
			builder.resetViewBeforeLoading = true;
			int cacheDisplayType = ImageConstants.CACHE;
			builder.displayType = 5;
			DisplayImageOptions options = new DisplayImageOptions(builder, (byte) 0);
			ImageLoaderFactory.getImageLoader().load(url, new ImageViewAware(imageView), options, null);
		}
	}

	/**
	 * Row-level clicks do nothing; all taps are handled by the inner cells.
	 */
	@Override
	public void onClick(View v) {

	}

}
