/*
 * Shows a "best items" section: a horizontal menu of shop categories above a two-column product
 * grid. setData fills the menu from the list's shops, marks the first shop selected and shows that
 * shop's bundled items without a request. Tapping another menu entry requests that menu's items,
 * and buildItems refills the shared items list with ranked products or a single placeholder row.
 * Tapping a product's cart button runs orderItem, which checks landing, login, order unit and
 * delivery settings in that order before starting an order. createView must run before setData,
 * because setData uses the bound views and the grid manager.
 */
package com.ebay.kr.expressshop.home.cell;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.base.api.ApiCallback;
import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.base.data.ListItem;
import com.ebay.kr.base.ui.list.BaseCell;
import com.ebay.kr.base.ui.list.BaseListAdapter2;
import com.ebay.kr.expressshop.ExpressOrderManager;
import com.ebay.kr.expressshop.common.DeliverySettings;
import com.ebay.kr.expressshop.common.ExpressDialog;
import com.ebay.kr.expressshop.common.LineDividerDecoration;
import com.ebay.kr.expressshop.common.SpacedDividerDecoration;
import com.ebay.kr.expressshop.main.adapter.ExpressItemAdapter;
import com.ebay.kr.expressshop.main.model.DailyFoodItem;
import com.ebay.kr.expressshop.main.model.DailyFoodList;
import com.ebay.kr.expressshop.main.model.DailyFoodOrderItem;
import com.ebay.kr.expressshop.main.model.DailyFoodShop;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.gmarket.apps.AppStateHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.gmarket.common.Navigator;
import o.DisplayUtils;
import com.ebay.kr.welmetec.simpleoption.frament.LoadingProgressBarFragment;
import network.core.api.request.ApiRequest;

import java.util.ArrayList;
import java.util.List;

public class BestCell extends BaseCell<DailyFoodList> {
	
	@ViewId(id = R.id.express_shop_best_recyclerview)
	private RecyclerView mBestRecyclerview;		// 상품 RecyclerView
	@ViewId(id = R.id.express_shop_best_menu_recyclerview)
	private RecyclerView mBestMenuRecyclerview;	// 카테고리 메뉴 RecyclerView

	/**
	 * Copied from the list in setData and sent with each menu request, so a reload keeps the
	 * same-day filter of the last bound data.
	 */
	private boolean sameDayOnly;
	private View rootView = null;
	private GridLayoutManager gridManager;
	private BestMenuAdapter menuAdapter;
	private ExpressItemAdapter bestAdapter;
	/**
	 * Product rows given to bestAdapter; setData, loadBestItems and buildItems all clear or append
	 * to this one list before notifying the adapter.
	 */
	private ArrayList<ListItem> items = new ArrayList<ListItem>();
	/**
	 * Last menu response, or null after an error; buildItems reads it together with errorCode.
	 */
	private DailyFoodShop bestResult;
	/**
	 * 0 after a successful response, otherwise the code passed to onError; buildItems uses it to
	 * pick the placeholder type.
	 */
	private int errorCode = 0;

	public BestCell(Context context) {
		super(context);
	}

	/**
	 * 뷰를 생성한다.
	 */
	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View v = inflater.inflate(R.layout.express_shop_best, null);
		// Binding must come before setupRecyclerViews, which uses the injected RecyclerView
		// fields.
		ViewInjector.bind(BestCell.this, v);
		// Kept so setData can hide the whole section when there are no shops.
		this.rootView = v;

		setupRecyclerViews();
		
		return v;
	}

	private void setupRecyclerViews() {
		// 카테고리 메뉴
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
		layoutManager.setOrientation(RecyclerView.HORIZONTAL);
		mBestMenuRecyclerview.setLayoutManager(layoutManager);
		// Menu entries are separated by the divider drawable with a 12dp spacing converted to
		// pixels.
		mBestMenuRecyclerview.addItemDecoration(new SpacedDividerDecoration(ContextCompat.getDrawable(this.getContext(), R.drawable.express_shop_line_divider),(int) DisplayUtils.dpToPx(this.getContext(), 12)));

		// 상품
		gridManager = new GridLayoutManager(this.getContext(), 2, GridLayoutManager.VERTICAL, false);
		// setData later installs the adapter's span lookup on this manager, so how many of the two
		// columns a row takes comes from ExpressItemAdapter.
		mBestRecyclerview.setLayoutManager(gridManager);
		mBestRecyclerview.addItemDecoration(new LineDividerDecoration(ContextCompat.getDrawable(this.getContext(), R.drawable.express_shop_event_line_divider)));
	}
	
	/**
	 * Handles a tap on a menu entry: logs it, starts loading that menu's products, then moves the
	 * highlight; the request is asynchronous, so the highlight changes before the products arrive.
	 */
	BaseListAdapter2.ListItemListener menuClickListener = new BaseListAdapter2.ListItemListener() {
		
		@Override
		public void onItemClick(View v, BaseCell cell) {
			DailyFoodShop data = (DailyFoodShop) cell.getData();
			if(data == null)
				return;
			
			String pdsLog = data.getPdsLogJson();
			if (BestCell.this.getContext() instanceof GMKTBaseActivity) {
				((GMKTBaseActivity)BestCell.this.getContext()).sendPdsLog(pdsLog);
			}
			
			int menuCode = data.getMenuCode();
			loadBestItems(menuCode);
			// 메뉴 선택 상태 업데이트
			if(menuAdapter != null) {
				List<ListItem> items = menuAdapter.getItems();
				for(ListItem item : items) {
					if(item == null) continue;
					DailyFoodShop shop = (DailyFoodShop) item;
					// Selection is matched by menuCode, not by identity, so entries sharing a code
					// would all be highlighted.
					if(menuCode == shop.getMenuCode()) {
						shop.setSelected(true);
					} else {
						shop.setSelected(false);
					}
				}
				menuAdapter.notifyDataSetChanged();
			}
		}
	};
	
	BaseListAdapter2.ListItemListener cartClickListener = new BaseListAdapter2.ListItemListener() {
		@Override
		public void onItemClick(View v, BaseCell cell) {
			int btnId = v.getId();
			// Only the cart button acts; other clicks inside a product row are ignored here.
			if(btnId == R.id.express_shop_cart) {
				DailyFoodItem item = (DailyFoodItem) cell.data;
				if(item == null) return;
				
				String pdsLog = item.getCartPdsLogJson();
				if (BestCell.this.getContext() instanceof GMKTBaseActivity) {
					((GMKTBaseActivity)BestCell.this.getContext()).sendPdsLog(pdsLog);
				}
				
				orderItem(item);
			}
		}
	};
	
	/**
	 * 베스트 상품 리스트 조회 
	 */
	private void loadBestItems(int menuCode) {
		// 상품 영역 초기화
		if(items != null && (items.size() > 0)) {
			// Old products are removed before the request because buildItems only appends.
			items.clear();
		}
		
		// Assumes the cell's context is a FragmentActivity; both callbacks hide the loading
		// indicator again.
		LoadingProgressBarFragment.showLoading(((FragmentActivity)getContext()).getSupportFragmentManager());
		new ApiRequest()
			.setCallback(DailyFoodShop.class, new ApiCallback<DailyFoodShop>() {
				@Override
				public void onError(int errorCode, String message) {
					// Clearing bestResult makes buildItems fall through to a placeholder chosen by
					// this code.
					BestCell.this.errorCode = errorCode;
					LoadingProgressBarFragment.hideLoading(((FragmentActivity)getContext()).getSupportFragmentManager());
					bestResult = null;
					buildItems();
				}
				@Override
				public void onComplete(DailyFoodShop result) {
					// Reset to 0 so an empty successful response shows NoItem rather than an
					// earlier error placeholder.
					BestCell.this.errorCode = 0;
					LoadingProgressBarFragment.hideLoading(((FragmentActivity)getContext()).getSupportFragmentManager());
					bestResult = result;
					buildItems();
				}
			})
			.execute(AppUtils.getBestItemsUrl(menuCode,sameDayOnly));
	}
	
	/**
	 * 베스트 상품 추가
	 */
	private void buildItems() {
		// Products are used only when the response is non-null with a non-empty list; otherwise
		// exactly one placeholder row is added.
		if(bestResult != null && (bestResult.getItems() != null) && (bestResult.getItems().size() > 0)) {
			int idx = 0;
			for(DailyFoodItem product : bestResult.getItems()) {
				product.setViewTypeId(DailyFoodItem.ExpressItemViewType.Best.ordinal());
				// Rank is 1-based in response order: the third product gets rank 3.
				idx++;
				product.setRank(idx);
				items.add(product);
			}
		} else {
			// 오류 처리 
			if(errorCode == -2) { // 네트워크 오류
				items.addAll(createPlaceholderItems(DailyFoodItem.ExpressItemViewType.ErrorNetwork));
			} else if(errorCode == -1 || errorCode == 3000) {
				items.addAll(createPlaceholderItems(DailyFoodItem.ExpressItemViewType.ErrorUnknown));
			} else {
				// 빈화면 표시
				items.addAll(createPlaceholderItems(DailyFoodItem.ExpressItemViewType.NoItem));
			}
		}
		// 상품 어댑터 갱신 
		if(bestAdapter != null) {
			bestAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 상품 빈화면 처리 
	 */
	public List<ListItem> createPlaceholderItems(DailyFoodItem.ExpressItemViewType viewType) {
        // Returns a one-element list holding a bare ListItem tagged with the given view type, so
        // the grid renders a single status row.
        List<ListItem> items = new ArrayList<>();
        ListItem item = new ListItem();
        item.setViewTypeId(viewType.ordinal());
        items.add(item);
        return items;
    }
	
	/**
	 * 당일배송 여부 설정
	 */
	@Override
	public void setData(DailyFoodList data) {
		super.setData(data);
		
		// super.setData decides whether the data changed; unchanged data leaves the current menu
		// selection and loaded products as they are.
		if (isDataChanged() == false) {
			return;
		}
		
		if(items != null) {
			items.clear();
		}
		
		// A null list, null shops or zero shops hides the section; the items were already cleared
		// above.
		if(data == null || data.getShops() == null || data.getShops().size() <= 0) {
			rootView.setVisibility(View.GONE);
		} else {
			// 데이터 셋업
			sameDayOnly = data.isSameDayOnly();
			rootView.setVisibility(View.VISIBLE);
			
			// 카테고리 셋업
			ArrayList<ListItem> shops = new ArrayList<ListItem>();
			for(DailyFoodShop shop : data.getShops()) {
				shops.add(shop);
			}
			// The adapter is created once and reused; later calls replace its items and notify.
			if(menuAdapter == null) {
				menuAdapter = new BestMenuAdapter(this.getContext());
				menuAdapter.setItems(shops);
				mBestMenuRecyclerview.setAdapter(menuAdapter);
			} else {
				menuAdapter.setItems(shops);
				menuAdapter.notifyDataSetChanged();
			}
			// 메뉴 이벤트 리스너 등록
			menuAdapter.setListItemListener(menuClickListener);
			
			// 디폴트 메뉴 선택
			DailyFoodShop defaultMenu = data.getShops().get(0);
			// The first shop is the default selection, and its embedded items are shown directly
			// without a network request.
			if(defaultMenu != null) {
				defaultMenu.setSelected(true);
				if(defaultMenu.getItems() != null && defaultMenu.getItems().size() > 0) {
					// 상품 추가
					items.addAll(defaultMenu.getItems());
				} else {
					// 빈화면 표시
					items.addAll(createPlaceholderItems(DailyFoodItem.ExpressItemViewType.NoItem));
				}
			}
			// 상품 영역 셋업
			if(bestAdapter == null) {
				bestAdapter = new ExpressItemAdapter(this.getContext());
				bestAdapter.setListItemListener(cartClickListener);
				bestAdapter.setItems(items);
				mBestRecyclerview.setAdapter(bestAdapter);
			} else {
				bestAdapter.setItems(items);
				bestAdapter.notifyDataSetChanged();
			}
			// Set after the adapter exists, since the lookup is taken from it.
			gridManager.setSpanSizeLookup(bestAdapter.getSpanSizeLookup());
		}
		
	}
	
	/**
	 * 상품 주문 처리
	 */
	private void orderItem(DailyFoodItem item) {
		// Landing items skip every order check and only open their URL.
		if(item.isLandingItem()) {
			// 랜딩 URL로 이동
			Navigator.openUrl(getContext(), item.getLandingUrl(), null);
			return;
		}
 		// Without login, shows a toast and opens the login screen, bringing an existing instance
 		// to the front instead of stacking a new one.
 		if(!AppStateHolder.INSTANCE.isLoggedIn()) {
			Toast.makeText(getContext(), "로그인이 필요합니다.", Toast.LENGTH_SHORT).show();
			Intent i = new Intent(getContext(), LoginWebViewActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			getContext().startActivity(i);
			return;
		}
		
		int minimum = item.getOrderUnit();
		
		// When the unit exceeds 1 the quantity must be a multiple of it: unit 3 with quantity 6
		// passes, quantity 4 (4 % 3 = 1) shows this dialog and stops.
		if(minimum > 1 && (item.getQuantity() % minimum) != 0 ) {
			// 최소 구매 단위의 배수로만 구매 가능
			ExpressDialog dialog = new ExpressDialog(this.getContext());
			String message = "해당 상품은 " +  minimum + "의 배수로 구매가 가능한 상품입니다. \n수량을 다시 확인해주세요";
			dialog.setMessage(message);
			dialog.setConfirmButton("확인", new ExpressDialog.ExpressDialogListener() {
				@Override
				public void onConfirm() {
					dialog.dismiss();
				}
				
				@Override
				public void onCancel() {
					
				}
			}).show();
			return;
		}
		
		// Delivery checks run in order (no saved address, no nearby mart, no branch code for this
		// item), and each failure offers the delivery address page instead of ordering.
		if(TextUtils.isEmpty(DeliverySettings.getInstance().getAddressKey())) {
			String message ="당일배송 사용을 위해서는\n기본 배송지 설정이 필요합니다.\n지금 설정하시겠습니까?";
			showDeliveryDialog(message);
		} else if(DeliverySettings.getInstance().hasNoNearbyMart()) {
			String message ="설정하신 주소지 인근에\n당일배송 가능한 마트가 없습니다.\n다른 배송지를 설정해보세요.\n지금 설정하시겠습니까?";
			showDeliveryDialog(message);
		} else if(TextUtils.isEmpty(item.getBranchCode())) {
			String message ="설정하신 주소지 인근에\n당일배송 가능한 [" + item.getMartName() +"] 지점이 없습니다.\n다른 배송지를 설정해보세요.\n지금 설정하시겠습니까?";
			showDeliveryDialog(message);
		} else {
			// Single-item order with the saved address key and the item's shop code; the total is
			// unit price times quantity, e.g. 2500 × 3 = 7500.
			ArrayList<DailyFoodOrderItem> items = new ArrayList<DailyFoodOrderItem>();
			String deliveryAddackey = DeliverySettings.getInstance().getAddressKey();
			items.add(new DailyFoodOrderItem(item.getItemNo(), deliveryAddackey, item.getShopCode(), item.getQuantity()));
			long totalPrice = item.getPrice() * item.getQuantity();
			new ExpressOrderManager().startOrder(getContext(), items, totalPrice, ((FragmentActivity)getContext()).getSupportFragmentManager());
		}
	}
	
	/**
	 * "Yes" opens the delivery address page and closes the dialog; "No" only closes it.
	 */
	private void showDeliveryDialog(String message) {
		ExpressDialog dialog = new ExpressDialog(this.getContext());
		dialog.setMessage(message);
		dialog.setButtons("아니오", "예", new ExpressDialog.ExpressDialogListener() {
			@Override
			public void onConfirm() {
				String url = AppUtils.getDeliveryAddressUrl();
				Navigator.openUrl(getContext(), url, null);
				dialog.dismiss();
			}
			
			@Override
			public void onCancel() {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Maps DailyFoodShop items to BestMenuCell; getItemCount only forwards to the base class.
	 */
	private class BestMenuAdapter extends BaseListAdapter2<ListItem> {

		public BestMenuAdapter(Context context) {
			super(context);
		}

		@Override
		protected void registerCells() {
			// 베스트 카테고리
			registerCell(DailyFoodShop.class, BestMenuCell.class);
		}
		
		@Override
		public int getItemCount() {
			return super.getItemCount();
		}
	}
}
