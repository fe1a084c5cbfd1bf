/*
 * Binds one product row of a grouped item list and turns taps on its parts into list-cell
 * messages, screen changes and module logs. setData fills the name, prices, discount and sort
 * number, and marks the row with Index 0 as selected. It also shows favorite state read from the
 * host VIPActivity's favorite helper, loads the image and wires five views to onClick. onClick
 * separates the like, cart and detail buttons from every other view. Like and cart send a numbered
 * message to the OnListCellMessageListener, which must be set. Detail and the rest open the group
 * items web fragment unless it is already present. Every branch ends with a module log keyed by
 * Index and goods code.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketui.activity.item.DetailGroupItemsWebFragment;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.util.HashMap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import common.FavoriteItemHelper;
import common.ImageConstants;
import common.ImageListener;
import com.ebay.kr.mage.common.ImageLoader;
import o.ImageLoaderFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.ViewId;
import o.ViewInjector;

public class DetailGroupListItemCell extends BaseListCell<GoodsGroupItemDataResult.GroupVipItemResult> implements View.OnClickListener{
	@ViewId(value = R.id.item_root)
	View itemContainer;
	
	@ViewId(value = R.id.detail_group_goods_iv)
	ImageView itemImage;
	
	@ViewId(value = R.id.detail_group_num_container)
	View itemNumContainer;
	
	@ViewId(value = R.id.detail_group_sortorder_tv)
	TextView itemNumText;
	
	@ViewId(value = R.id.detail_group_goods_like_btn)
	View itemLikeBtn;
	
	@ViewId(value = R.id.detail_group_goodsname_tv)
	TextView itemName;

	@ViewId(value = R.id.detail_group_sel_price_tv)
	TextView itemPrice;
		
	@ViewId(value = R.id.detail_group_sel_price_unit_tv)
	TextView itemPriceUnit;
	
	@ViewId(value = R.id.detail_group_pricedc_rate_tv)
	TextView itemDiscountPercent;
	
	@ViewId(value = R.id.detail_group_rate_image_unit_tv)
	TextView itemDiscountPercentUnit;
	
	@ViewId(value = R.id.detail_group_org_price_tv)
	TextView itemOrinalPrice;	
	
	@ViewId(value = R.id.detail_group_goods_detail_btn)
	View itemDetailBtn;
	
	@ViewId(value = R.id.detail_group_goods_cart_btn)
	View itemCartBtn;
	
	@ViewId(value = R.id.detail_group_select_box)
	View itemSelectBoxView;
	
	public DetailGroupListItemCell(Context context) {
		super(context);
	}



	@Override
	public final View createView(Context context, LayoutInflater layoutInflate) {
		final View cellLayout = layoutInflate.inflate(R.layout.detail_group_list_item, null);
		ViewInjector.inject(this, cellLayout);
		ViewInjector.finishInjection(this);		

		// Strike-through is OR-ed into the existing paint flags once at creation, so rebinding
		// never has to touch it.
		itemOrinalPrice.setPaintFlags(itemOrinalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		
		return cellLayout;
	}
	
	@Override
	public void setData(GoodsGroupItemDataResult.GroupVipItemResult data) {
		super.setData(data);
		
		// Both branches set the select box and the selected state, so a rebound cell never keeps
		// the look of a previous row.
		if(data.Index == 0)
		{			
			itemSelectBoxView.setVisibility(View.VISIBLE);
			itemNumContainer.setSelected(true);
		}
		else
		{			
			itemSelectBoxView.setVisibility(View.GONE);
			itemNumContainer.setSelected(false);
		}		
		
		itemLikeBtn.setSelected(isFavorite(data.GoodsCode));
		
		loadImage(data.ImageUrl, itemImage, true);
		
		itemNumText.setText(data.SortOrder);
		
		itemName.setText(data.GoodsName);
		itemPrice.setText(data.SalePrice);
		

		
		// The discount shows only for a non-empty rate other than "0": "15" is shown, while "0",
		// "" or null hide it. INVISIBLE rather than GONE keeps the space so the row layout does
		// not shift.
		if(!TextUtils.isEmpty(data.DiscountRate) && !"0".equals(data.DiscountRate))
		{
			itemDiscountPercent.setVisibility(View.VISIBLE);
			itemDiscountPercentUnit.setVisibility(View.VISIBLE);
			itemDiscountPercent.setText(data.DiscountRate);
		}
		else
		{
			itemDiscountPercent.setVisibility(View.INVISIBLE);
			itemDiscountPercentUnit.setVisibility(View.INVISIBLE);			
		}

		if(TextUtils.isEmpty(data.OriginPrice))
		{
			itemOrinalPrice.setVisibility(View.INVISIBLE);			
		}
		else
		{
			itemOrinalPrice.setVisibility(View.VISIBLE);
			// The unit is appended to the text here, so "12,000" displays as "12,000원", while the
			// sale price uses its own unit view.
			itemOrinalPrice.setText(data.OriginPrice + "원");					
		}				

		// The same listener is reassigned on every bind, which is harmless, and all five views
		// route to onClick.
		itemContainer.setOnClickListener(this);
		itemImage.setOnClickListener(this);
		itemLikeBtn.setOnClickListener(this);
		itemDetailBtn.setOnClickListener(this);
		itemCartBtn.setOnClickListener(this);		
	}

	/**
	 * Uses the smooth-load path, with the adapter's loading listener and no explicit options, only
	 * when the adapter is still reachable through the weak reference, has smooth loading enabled
	 * and the caller allows it. Otherwise it loads with options that cache in memory and on disk
	 * and keep the current image until the new one arrives.
	 */
	@Override
	protected final void loadImage(String url, ImageView imageView, boolean allowSmoothLoad){
		
		BaseListAdapter<?> adapter = null;
		if(mAdapterRef != null && mAdapterRef.get() != null) {
			adapter = (BaseListAdapter<?>)mAdapterRef.get();
		}
		
		if(adapter != null && adapter.mSmoothLoadEnabled && allowSmoothLoad) {
			final ImageLoader imageLoader = ImageLoaderFactory.getLoader();
			
			BaseListAdapter<?> img_adapter = (BaseListAdapter<?>)((mAdapterRef != null && mAdapterRef.get() != null) ? mAdapterRef.get():null);
			final ImageListener listener = img_adapter.mImageLoadingListener;
			imageLoader.displayImage(url, new ImageViewAware(imageView), null, listener);
		} else {
			DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
			builder.cacheInMemory = true;
			builder.resetViewBeforeLoading = false;
			builder.cacheOnDisk = true;
			int scaleType = ImageConstants.SCALE_TYPE;
			builder.imageScaleType = 5;
			DisplayImageOptions options = new DisplayImageOptions(builder, (byte) 0);
			
			final ImageLoader imageLoader = ImageLoaderFactory.getLoader();
			imageLoader.displayImage(url, new ImageViewAware(imageView), options, null);
		}	
    }
	
	/**
	 * Returns false when the context is not a VIPActivity. Otherwise it creates the activity's
	 * favorite helper on first use and checks whether the goods code is a key of its favorite map.
	 */
	private boolean isFavorite(String goodsCode) {
		boolean result = false;
		if(getContext() != null && getContext() instanceof VIPActivity) {
			VIPActivity activity = (VIPActivity) getContext();
			if(activity.favoriteItemHelper == null) {
				activity.favoriteItemHelper = new FavoriteItemHelper();
			}
			
			result = activity.favoriteItemHelper.favoriteGoodsMap.containsKey(goodsCode);
		}
		
		return result;
	}
	
	@Override
	public void onClick(View v) {
		// A non-favorite item sends message 1 and is pre-selected only for a logged-in user. A
		// favorite item is unselected at once and sends message 2. Either way the payload is just
		// the goods code.
		if(v.getId() == R.id.detail_group_goods_like_btn)
		{
			// 좋아요 버튼
			if(!isFavorite(mData.GoodsCode)) {            
				if(RalmelixApplication.getInstance().getLoginManager().isLoggedIn()) {
					itemLikeBtn.setSelected(true);					
				}	
				final String groupData = mData.GoodsCode;
				if(getOnListCellMessageListener()==null) {
					throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
				}			
				getOnListCellMessageListener().onListCellMessage(1, groupData, this);
			} else {
				itemLikeBtn.setSelected(false);
				final String groupData = mData.GoodsCode;
				if(getOnListCellMessageListener()==null) {
					throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
				}				
				getOnListCellMessageListener().onListCellMessage(2, groupData, this);
			}
			
			// Unlike the other three branches, the like log carries no g_goodscode entry.
			HashMap<String, String> moduleLogParams = new HashMap<String, String>();			
			moduleLogParams.put("ASN", String.valueOf(mData.Index));			
			moduleLogParams.put("goodscode", mData.GoodsCode);
			moduleLogParams.put("viewtype", mData.ViewType);
			((GMKTBaseActivity)getContext()).sendModuleLog("200000469", "Utility", moduleLogParams);	 						
		}
		else if(v.getId() == R.id.detail_group_goods_cart_btn)
		{
			// 장바구니 버튼
			Object data = mData;
			
			if(getOnListCellMessageListener()==null) {
				throw new IllegalStateException("Adapter나 Cell에 OnListCellMessageListener 를 설정한 후에 사용할 수 있습니다.");
			}			
			// The cart message, 3, carries the whole row data rather than just the goods code.
			getOnListCellMessageListener().onListCellMessage(3, data, this);
			
			
			HashMap<String, String> moduleLogParams = new HashMap<String, String>();			
			moduleLogParams.put("ASN", String.valueOf(mData.Index));			
			moduleLogParams.put("goodscode", mData.GoodsCode);
			moduleLogParams.put("viewtype", mData.ViewType);
			moduleLogParams.put("g_goodscode", mData.mRootGoodsCode);				
			((GMKTBaseActivity)getContext()).sendModuleLog("200000471", "Item", moduleLogParams);
		}
		else if(v.getId() == R.id.detail_group_goods_detail_btn)
		{
			// The cast requires a VIPActivity context. The fragment opens at this row's Index only
			// when none is found, so repeated taps do not stack fragments, and the group item list
			// is hidden after opening.
			VIPActivity activity = (VIPActivity)getContext();
			final int index = mData.Index;
			/* 그룹 상품 정보 이동 */
			DetailGroupItemsWebFragment findFragment = activity.findGroupItemsWebFragment();
			if(findFragment == null){
			  	DetailGroupItemsWebFragment.show(activity, activity.goodsItemData, index, activity.mGoodsCode);
			  	activity.setGroupItemsVisible(false);
			}
		  	
		  	HashMap<String, String> moduleLogParams = new HashMap<String, String>();			
			moduleLogParams.put("ASN", String.valueOf(mData.Index));			
			moduleLogParams.put("goodscode", mData.GoodsCode);
			moduleLogParams.put("viewtype", mData.ViewType);
			moduleLogParams.put("g_goodscode", mData.mRootGoodsCode);
			((GMKTBaseActivity)getContext()).sendModuleLog("200000470", "Item", moduleLogParams);
		}
		else
		{
			// Taps on the row container and the product image land here and navigate the same way
			// as the detail button, but log under a different code.
			VIPActivity activity = (VIPActivity)getContext();
			final int index = mData.Index;
			/* 그룹 상품 상세정보 이동 */
			DetailGroupItemsWebFragment findFragment = activity.findGroupItemsWebFragment();
			if(findFragment == null){
			  	DetailGroupItemsWebFragment.show(activity, activity.goodsItemData, index, activity.mGoodsCode);
			  	activity.setGroupItemsVisible(false);
			}
			
		  	HashMap<String, String> moduleLogParams = new HashMap<String, String>();			
			moduleLogParams.put("ASN", String.valueOf(mData.Index));			
			moduleLogParams.put("goodscode", mData.GoodsCode);
			moduleLogParams.put("viewtype", mData.ViewType);
			moduleLogParams.put("g_goodscode", mData.mRootGoodsCode);			
			((GMKTBaseActivity)getContext()).sendModuleLog("200000468", "Item", moduleLogParams);			
		}
	}
}
