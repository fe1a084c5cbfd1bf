/*
 * Binds one search-result item to a reusable list row and handles taps on it. createView inflates
 * the row and injects the annotated view fields. It also wires the inherited clickListener to the
 * ad-info, smart-delivery header and footer, and relation area. setData then fills texts, images,
 * margins and visibility from the item and makes this cell the listener for the row, cart and like
 * buttons. onClick dispatches on view id: row taps fire a tracking URL, open the item link or a
 * login screen, and send logs; cart taps add to the cart and log; like taps toggle the favorite.
 * The lazily created AppContextHolder singleton is shared across these paths for display metrics
 * and a handler.
 */
package com.ebay.kr.gmarketui.activity.search.cell;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListCell;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.search.search.SearchParams;
import com.ebay.kr.gmarketapi.data.search.search.SearchResultModel;
import com.ebay.kr.gmarketui.activity.search.SearchFilterInterface;

import java.text.DecimalFormat;
import java.util.HashMap;

import o.LoadingDialog;
import app.tracking.click.ClickTracker;
import o.ClickUrlTask;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import o.ApiUrls;
import o.DisplayUtils;
import o.ApiRequest;
import o.ViewInjector;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.EventTracker;
import o.RelationItem;
import o.ListAdapterFlags;
import o.ResetEnabledTask;
import o.FavoriteAddCallback;
import o.ViewId;

import org.json.JSONObject;

/**
 * The inherited data field holds the item passed to the latest setData call, and onClick reads the
 * item from it.
 */
public class SrpItemTypeListCell extends BaseListCell<SearchResultModel.SearchItemResult> implements View.OnClickListener {

	// SRP 리스트 cell의 전체 영역
	@ViewId(value=R.id.vRowContainer)
	View rowView;

	@ViewId(value=R.id.btnLikeItem)
	ImageView btnLikeItem;

	@ViewId(value=R.id.btnAddCart)
	ImageView btnAddCart;
	
	@ViewId(value=R.id.tv_name)
	TextView tvName;
	
	@ViewId(value=R.id.iv_buy_store_tag)
	ImageView ivBuyStoreTag;

	@ViewId(value=R.id.tv_brand_name)
	TextView tvBrandName;

	@ViewId(value=R.id.tv_discount_percent)
	TextView tvDiscountPercent;

	@ViewId(value=R.id.tv_discount_percent_unit)
	TextView tvDiscountPercentUnit;

	@ViewId(value=R.id.tv_original_price)
	TextView tvOriginalPrice;

	@ViewId(value=R.id.tv_item_price)
	TextView tvItemPrice;

	@ViewId(value=R.id.tv_item_price_unit)
	TextView tvItemPriceUnit;

	@ViewId(value=R.id.tv_buy_count)
	TextView tvBuyCount;

	@ViewId(value=R.id.iv_image)
	ImageView ivImage;

	@ViewId(value=R.id.iv_smile_shipping)
	ImageView ivSmileShipping;
	
	@ViewId(value=R.id.tv_shipping)
	TextView tvShipping;
    
    /**
     * Its tag is set to the item's ListingItemGroup in setData.
     */
    @ViewId(value=R.id.btn_ad_info)
    View btnAdInfo;
    
	@ViewId(value=R.id.v_header_normal)
    View vHeaderNormal;
    
    /**
     * Section header shown only at the start of certain listing groups; its visibility decides
     * whether the header or the row gets the top margin in setData.
     */
    @ViewId(value=R.id.v_header)
    View vHeader;
    
    @ViewId(value=R.id.v_header_smart_delivery_image)
    View vHeaderSmartDelivery;
    
    
    @ViewId(value=R.id.v_footer_smart_delivery)
    View vFooterSmartDelivery;
	
    @ViewId(value=R.id.iv_smart_delivery_header_image)
    ImageView ivHeaderImageSmartDelivery;
    
    
	@ViewId(value=R.id.tv_header_title)
	TextView tvHeaderTitle;
	
	@ViewId(value=R.id.btn_footer_more_smart_delivery)
	TextView btnFooterMoreSmartDelivery;
    
    /**
     * Its tag holds a RelationItem built from the item's GroupInfo, or null while the area is
     * hidden.
     */
    @ViewId(value=R.id.ll_relation_count_area)
    LinearLayout llRelationArea;
    
    @ViewId(value=R.id.tv_relation_count_text)
    TextView tvRelationCountText;
    
    @ViewId(value=R.id.tv_relation_count)
    TextView tvRelationCount;
    
	public SrpItemTypeListCell(Context context) {
		super(context);
	}


	@Override
	public final View createView(Context context, LayoutInflater inflater) {
		// rowView and vHeader must sit inside a RelativeLayout in this layout, since setData casts
		// their layout params to RelativeLayout.LayoutParams.
		View view = inflater.inflate(R.layout.common_item_type_list_cell, null);
		
		// Fills the @ViewId fields from the inflated view; this must run before any field is used
		// below.
		ViewInjector.bindViews(this, view);
		ViewInjector.bindClickListeners(this);
		
		// 클릭 delegate가 설정되어 있어야 리스너를 연결할 수 있음
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
		// These four views get the inherited clickListener instead of this cell, so their taps
		// never reach onClick; an IllegalStateException aborts the inflate if no delegate is set.
		btnAdInfo.setOnClickListener(clickListener);
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
        vHeaderSmartDelivery.setOnClickListener(clickListener);
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
        vFooterSmartDelivery.setOnClickListener(clickListener);
		if (getClickDelegate() == null) {
			throw new IllegalStateException("Adapter나 Cell에 OnListCellClickDelegate 를 설정한 후에 사용할 수 있습니다.");
		}
        llRelationArea.setOnClickListener(clickListener);
		
		return view;
	}
	
	/**
	 * Rebinds the views from the item on every call because cells are reused, so most visibilities
	 * are set on both branches instead of being left over from the previous item.
	 */
	@Override
	public void setData(SearchResultModel.SearchItemResult data) {
		super.setData(data);
		
        // Ad info starts hidden and is shown only when a header is shown for groups 1, 6 or 3;
        // group 4 shows a header without it.
        btnAdInfo.setVisibility(View.GONE);
		btnAdInfo.setTag(data.ListingItemGroup);
        // A header appears only when the item starts a new listing group (AnotherTypeStart) and
        // that group is 1, 6, 3 or 4; any other group never shows one.
        if( (data.ListingItemGroup == 1 || data.ListingItemGroup == 6 || data.ListingItemGroup == 3 || data.ListingItemGroup == 4) && data.AnotherTypeStart == true){
        	vHeader.setVisibility(View.VISIBLE);
            vHeaderNormal.setVisibility(View.VISIBLE);
            vHeaderSmartDelivery.setVisibility(View.GONE);
            vFooterSmartDelivery.setVisibility(View.GONE);
            btnAdInfo.setVisibility(View.VISIBLE);
            if (data.ListingItemGroup == 1) {
            	tvHeaderTitle.setText("플러스상품");
            }else if(data.ListingItemGroup == 6){
            	tvHeaderTitle.setText("파워클릭");
            }else if(data.ListingItemGroup == 3){
            	tvHeaderTitle.setText("포커스상품");
            }else if (data.ListingItemGroup == 4) {
                tvHeaderTitle.setText("일반상품");
                btnAdInfo.setVisibility(View.GONE);
			}
		} else {
			vHeader.setVisibility(View.GONE);
		}
        // The smart-delivery footer ends up hidden for every item, whichever branch ran above.
        vFooterSmartDelivery.setVisibility(View.GONE);
        
        // The top gap goes on the header when it is shown, otherwise on the row. The first item
        // (Index 0 on page 1) gets 17dp, a later header 8dp and a later row 0dp; at density 3,
        // 17dp becomes 51px.
        if (vHeader.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)vHeader.getLayoutParams();
            // Creates the shared holder and its device helper on first use; the display metrics
            // for the dp-to-px conversion come from that helper's context.
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.deviceHelper == null) {
                holder.deviceHelper = new AppContextHolder2(holder.context);
            }
            AppContextHolder2 deviceHelper = holder.deviceHelper;
            // dp 값을 px로 변환
            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    (data.Index == 0 && data.PageNo == 1) ? 17.0F : 8.0F, deviceHelper.context.getResources().getDisplayMetrics());
            vHeader.setLayoutParams(params);
            
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams)rowView.getLayoutParams();
            // The row margin is cleared so the gap above the header is not doubled.
            params2.topMargin = 0;
            rowView.setLayoutParams(params2);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rowView.getLayoutParams();
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.deviceHelper == null) {
                holder.deviceHelper = new AppContextHolder2(holder.context);
            }
            AppContextHolder2 deviceHelper = holder.deviceHelper;
            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    (data.PageNo == 1 && data.Index == 0) ? 17.0F : 0.0F, deviceHelper.context.getResources().getDisplayMetrics());
            rowView.setLayoutParams(params);
        }
		

        
		// Adult items show their real image only when the adult_use preference is true, otherwise
		// a fixed placeholder image. The adapter is passed while it is still referenced, else
		// null.
		if(data.IsAdult){
			if( RalmelixApplication.getInstance().getSession().getUser().prefs.getBoolean("adult_use", false)){
				DisplayUtils.loadImage(adapterReference != null && adapterReference.get() != null ? adapterReference.get() : null, data.ImageURL, ivImage);
			}else{
				DisplayUtils.loadImage(adapterReference != null && adapterReference.get() != null ? adapterReference.get() : null, "http://image.shop.example/mobile/480/adult_img_208.png", ivImage);
			}
		}else{
			DisplayUtils.loadImage(adapterReference != null && adapterReference.get() != null ? adapterReference.get() : null, data.ImageURL, ivImage);
		}

		tvName.setText(data.GoodsName);

		// A brand equal to the "not entered" placeholder text is shown as empty.
		if ("기타 (미입력)".equalsIgnoreCase(data.BrandName))
			tvBrandName.setText("");
		else
			tvBrandName.setText(data.BrandName);
		
		// Integer percent of DiscountPrice over SellPrice, truncated; a zero SellPrice gives 0
		// instead of a division by zero. For example, 2500 off 10000 gives 25, and 333 off 1000
		// gives 33.
		int discountPercent = (data.SellPrice == 0) ? 0 : data.DiscountPrice * 100 / data.SellPrice;
		tvDiscountPercent.setText(new DecimalFormat("#,##0").format(discountPercent));
		// The strike-through flag is OR-ed into the existing flags, so repeated binds keep it
		// without clearing other paint flags.
		tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		tvOriginalPrice.setText(data.OriginalPrice + "원");
		tvItemPrice.setText(data.SalePrice);
		if (data.IsDisplayWon)
			tvItemPriceUnit.setVisibility(View.VISIBLE);
		else
			tvItemPriceUnit.setVisibility(View.GONE);
		tvBuyCount.setText(data.BuyCount);
		
	
		
		// The discount views are shown again first, so a reused cell does not stay hidden from an
		// earlier item without a discount.
		tvDiscountPercent.setVisibility(View.VISIBLE);
		tvDiscountPercentUnit.setVisibility(View.VISIBLE);
		tvOriginalPrice.setVisibility(View.VISIBLE);
			
			
		// Visibility follows DiscountRate, not the computed percent above; the original price
		// becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
		if (data.DiscountRate == 0) {
			tvDiscountPercent.setVisibility(View.GONE);
			tvDiscountPercentUnit.setVisibility(View.GONE);
			tvOriginalPrice.setVisibility(View.INVISIBLE);
		}


		if (data.IsFavorite) {
			btnLikeItem.setImageResource(R.drawable.btn_like_keys_bg_s_on);
		} else {
			btnLikeItem.setImageResource(R.drawable.btn_like_keys_bg_s_off);
		}

		// The smile-shipping image starts hidden and appears only for SMART delivery, where the
		// tag image takes the place of the shipping text.
		ivSmileShipping.setVisibility(View.GONE);
		// 스마트 배송 텍스트 등록
		if(data.Delivery != null){
			if (data.Delivery.DeliveryType.equals("SMART")) {
				tvShipping.setVisibility(View.GONE);
				ivSmileShipping.setVisibility(View.VISIBLE);

				ImageLoader.getInstance().displayImage(data.WelmeTecTagUrl, new ImageViewAware(ivSmileShipping), null, null);
			} else {
				tvShipping.setText(data.Delivery.DeliveryText);
				tvShipping.setVisibility(View.VISIBLE);
			}
		}else{
			// With no delivery info, the shipping text keeps its space as INVISIBLE.
			tvShipping.setVisibility(View.INVISIBLE);
		}
		
		if("14".equals(data.ShopGroupCode)){ //14번 코드가 홈플러스
			// This overrides whatever text and visibility the delivery branch set for the shipping
			// view.
			tvShipping.setText(Html.fromHtml("홈플러스 <font color='#2e8de5'>당일배송</font>"));
			tvShipping.setVisibility(View.VISIBLE);
		}

		// 상품 장바구니 등록 버튼 세팅
		RalmelixApplication.getInstance().getSession();
		if(data.IsCartVisible){
			btnAddCart.setVisibility(View.VISIBLE);
			btnAddCart.setOnClickListener(this);
		}else{
			btnAddCart.setVisibility(View.GONE);
		}
		
		// 내가 구매한 셀러인 경우
		if (data.IsPurchasedSeller) {
			ivBuyStoreTag.setVisibility(View.VISIBLE);
		} else {
			ivBuyStoreTag.setVisibility(View.GONE);
		}
		
		// The relation area needs both an API URL and a group item count; if either is missing,
		// the area is hidden and its tag cleared.
		if (data.GroupInfo == null || 
				(
						TextUtils.isEmpty(data.GroupInfo.ApiUrl) || 
						TextUtils.isEmpty(data.GroupInfo.GroupItemCount)
				)
		) {
			llRelationArea.setTag(null);
			llRelationArea.setVisibility(View.GONE);
		} else {
			llRelationArea.setVisibility(View.VISIBLE);
			// The tag carries the URL and both log payloads for the shared click listener.
			llRelationArea.setTag(new RelationItem(data.GroupInfo.ApiUrl, data.GroupInfo.PdsLogJson, data.GroupInfo.PdsLogJsonCloseLayer));
			if (AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if (holder.deviceHelper == null) {
				holder.deviceHelper = new AppContextHolder2(holder.context);
			}
			// When the static isRelationHidden check is true, the area stays visible but its count
			// texts are hidden.
			if (AppContextHolder2.isRelationHidden()) {
				tvRelationCountText.setVisibility(View.GONE);
				tvRelationCount.setVisibility(View.GONE);
			} else {
				tvRelationCountText.setVisibility(View.VISIBLE);
				tvRelationCount.setVisibility(View.VISIBLE);
				tvRelationCount.setText(data.GroupInfo.GroupItemCount);
			}
		}
		
		// 항목 클릭
		rowView.setOnClickListener(this);

		// 상품 장바구니 등록 버튼 클릭
		btnAddCart.setOnClickListener(this);

		// 찜 버튼 클릭
		btnLikeItem.setOnClickListener(this);

	}

	/**
	 * Dispatches on view id among the row, cart and like button; views wired to clickListener in
	 * createView do not come here.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.vRowContainer) {
			// Row taps do nothing when the item has no GoodsCode.
			if (data.GoodsCode != null) {
				String url = data.LinkURL;
				
				// The ad click URL is fired on a parallel task only when tracking is enabled; any
				// failure to start the task is swallowed, so navigation still happens.
				if (!TextUtils.isEmpty(data.PdsClickUrl)) {
					ClickTracker tracker = ClickTracker.getInstance();
					String clickUrl = data.PdsClickUrl;
					if (tracker.isTrackingEnabled()) {
						try {
							AsyncTaskCompat.executeParallel(new ClickUrlTask(tracker), new String[]{clickUrl});
						} catch (Throwable e) {}
					}
				}
				
				// 로그인 하지 않거나 성인 인증이 안된 경우에 성인 이미지인 경우 로그인으로 보냄
				if (RalmelixApplication.getInstance().getSession().getUser().isAdultAllowed() == true || data.IsAdult == false) {
					DisplayUtils.openUrl(getContext(), url);
				} else {
					// The item URL travels in the bundle under web_url, with request code 7000.
					Bundle bundle = new Bundle();
					bundle.putString("web_url", url);
					LoginWebViewActivity.Companion.buildSpmIntent(getContext(), bundle, 7000);
				}
				
				
				// The context is cast without a check, so row taps require the cell to be hosted
				// by a GMKTBaseActivity.
				GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
				String pdsLogJson = data.PdsLogJson;
				if (!TextUtils.isEmpty(pdsLogJson)) {
					GMKTBaseActivity.sendPdsLog(activity.getScreenName(), pdsLogJson);
				}

				// Reads isPlusListing from the adapter cast to ListAdapterFlags, so the adapter
				// reference must still be live when the row is tapped.
				boolean isPlusListing = ((ListAdapterFlags) (adapterReference != null && adapterReference.get() != null ? adapterReference.get() : null)).isPlusListing;
				
				RalmelixApplication application = RalmelixApplication.getInstance();
				// The event tracker is created lazily on the application singleton.
				if (application.eventTracker == null) {
					application.eventTracker = new EventTracker(application.getApplicationContext());
				}
				
				// Exactly one of four event codes is sent, chosen by whether the adapter is a plus
				// listing and whether the item is a plus ad.
				if (isPlusListing) {
					if (data.IsPlusAD == true) {
						application.eventTracker.trackEvent( "706910001", null);
						
					} else {
						application.eventTracker.trackEvent( "706910002", null);
					}
				} else {
					if (data.IsPlusAD == true) {
						application.eventTracker.trackEvent( "706610001", null);
					} else {
						application.eventTracker.trackEvent( "706610002", null);
					}
				}
			}
		} else if (view.getId() == R.id.btnAddCart) {
			// Cart handling runs only inside a GMKTBaseActivity, and that context must also
			// implement SearchFilterInterface to supply the search params.
			if (getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity) getContext()).addToCart(data.GoodsCode, data.CartDirectAdgateUrl);
				
				String pageId = null;
				String id = "Item";
				
				// pageId is chosen by page kind (SRP or LP), by listing group, and for group 6 by
				// IsBottomPowerClick; any other combination leaves it null and skips the log.
				SearchParams params = ((SearchFilterInterface) getContext()).getSearchParams();
				if (params.isSRP()) {
					if (data.ListingItemGroup == 1) {
						pageId = "200000034";
					} else if (data.ListingItemGroup == 6) {
						if (!data.IsBottomPowerClick)
							pageId = "200000039";
						else
							pageId = "200000060";
					} else if (data.ListingItemGroup == 3) {
						pageId = "200000048";
					} else if (data.ListingItemGroup == 4) {
						pageId = "200000051";
					}
				} else if (params.isLP()) {
					if (data.ListingItemGroup == 1) {
						pageId = "200000097";
					} else if (data.ListingItemGroup == 6) {
						if (!data.IsBottomPowerClick)
							pageId = "200000102";
						else
							pageId = "200000123";
					} else if (data.ListingItemGroup == 3) {
						pageId = "200000111";
					} else if (data.ListingItemGroup == 4) {
						pageId = "200000114";
					}
				}
				
				// id is fixed and non-empty, so only pageId gates the log; a PdsLogJson that does
				// not parse as JSON is caught, and the log is skipped.
				if (!TextUtils.isEmpty(pageId) && !TextUtils.isEmpty(id)) {
					GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
					String pdsLogJson = data.PdsLogJson;
					try {
						JSONObject object = new JSONObject(pdsLogJson);
						ClickTracker.getInstance().sendLog(activity.getScreenName(), "click", pageId, id, object.optString("Parameter"));
					} catch (Exception e) {}
				}
				
				// The button is disabled at once, and a ResetEnabledTask for it is posted on the
				// shared holder's handler with a 1500 ms delay; the handler is created lazily on
				// the calling thread's looper.
				view.setEnabled(false);
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.handler == null) {
					holder.handler = new Handler();
				}
				holder.handler.postDelayed(new ResetEnabledTask(this,view), 1500L);
			}
		} else if (view.getId() == R.id.btnLikeItem) {

			// 로그인 하지 않은 경우에는 로그인 화면으로 전환함
			if (!RalmelixApplication.getInstance().getSession().getUser().isLoggedIn()) {
				// Logged-out users get a toast and the login screen, brought to the front if it is
				// already in the task, and nothing is toggled.
				Toast.makeText(view.getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(view.getContext(), LoginWebViewActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				view.getContext().startActivity(intent);
				return;
			} else {
				
				// The flag and icon flip locally at once; only the adding branch sends the
				// favorite request with the customer number and goods code, shows a loading dialog
				// and logs the click.
				if (data.IsFavorite) {
					data.IsFavorite = false;
					btnLikeItem.setImageResource(R.drawable.btn_like_keys_bg_s_off);
				} else {
					data.IsFavorite = true;
					btnLikeItem.setImageResource(R.drawable.btn_like_keys_bg_s_on);

					HashMap<String, String> jsonObject = new HashMap<String, String>();
					jsonObject.put("CustNo", RalmelixApplication.getInstance().getUserSettings().prefs.getString("cust_no", ""));
					jsonObject.put("GoodsCodeList", data.GoodsCode);

					// The response is handled by a FavoriteAddCallback bound to this cell.
					new ApiRequest(getContext()).request(GoodsGroupData.class, new FavoriteAddCallback(this)).send(ApiUrls.getFavoriteUrl(getContext()), jsonObject);

					LoadingDialog loadingDialog = new LoadingDialog(getContext());
					loadingDialog.contentView.setBackgroundResource(2130838121);
					loadingDialog.show();

					String pageId = null;
					String id = "Utility";
					
					// Uses the same page-kind and group mapping as the cart log, with its own page
					// ids and the Utility id.
					SearchParams params = ((SearchFilterInterface) getContext()).getSearchParams();
					if (params.isSRP()) {
						if (data.ListingItemGroup == 1) {
							pageId = "200000033";
						} else if (data.ListingItemGroup == 6) {
							if (!data.IsBottomPowerClick)
								pageId = "200000038";
							else
								pageId = "200000059";
						} else if (data.ListingItemGroup == 3) {
							pageId = "200000047";
						} else if (data.ListingItemGroup == 4) {
							pageId = "200000050";
						}
					} else if (params.isLP()) {
						if (data.ListingItemGroup == 1) {
							pageId = "200000096";
						} else if (data.ListingItemGroup == 6) {
							if (!data.IsBottomPowerClick)
								pageId = "200000101";
							else
								pageId = "200000122";
						} else if (data.ListingItemGroup == 3) {
							pageId = "200000110";
						} else if (data.ListingItemGroup == 4) {
							pageId = "200000113";
						}
					}
					
					if (!TextUtils.isEmpty(pageId) && !TextUtils.isEmpty(id)) {
						GMKTBaseActivity activity = (GMKTBaseActivity) getContext();
						String pdsLogJson = data.PdsLogJson;
						try {
							JSONObject object = new JSONObject(pdsLogJson);
							ClickTracker.getInstance().sendLog(activity.getScreenName(), "click", pageId, id, object.optString("Parameter"));
						} catch (Exception e) {}
					}
				}
			}
			// Reached only after a toggle, since the logged-out branch returns early; it redraws
			// the like icon.
			btnLikeItem.invalidate();
		}
	}

}
