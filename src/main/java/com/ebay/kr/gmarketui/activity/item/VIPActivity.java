/*
 * Shows one product's detail screen. It starts three requests, for goods data, shipping info and
 * the power-click ad list, and builds the tab pager, header and bottom option layer only after all
 * three have arrived. Each load method raises its own loading flag before it sends. The static
 * accessors below let other classes store each result and lower each flag. applyGoodsData returns
 * early while any flag is up or any result is missing, then merges shipping and ads into the goods
 * data and wires agents and adapters into the option layer fragment. The height of the option
 * layer's list is driven by a drag handle, and a back press unwinds the screen in a fixed order.
 */
package com.ebay.kr.gmarketui.activity.item;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupData;
import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketapi.data.item.GoodsInfoParams;
import com.ebay.kr.gmarketapi.data.item.GoodsShippingInfo;
import com.ebay.kr.gmarketapi.data.item.PowerClickAdListResult;
import com.ebay.kr.gmarketui.activity.item.agent.DeliveryAgent;
import com.ebay.kr.gmarketui.activity.item.agent.OptionAgent;
import com.ebay.kr.gmarketui.activity.item.agent.OrderAgent;
import com.ebay.kr.gmarketui.activity.item.cell.MountLayerAddressCell;
import com.ebay.kr.gmarketui.activity.item.cell.OptionLayerMountCell;
import com.ebay.kr.gmarketui.activity.item.model.MountModel;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.sydaren.tagmanager.sdk.TagManager;
import com.facebook.AppEventsLogger;
import com.google.ads.conversiontracking.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.tracking.click.ClickTracker;
import o.FragmentListPagerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import app.event3.EventBus;
import o.ApiUrls;
import o.DisplayUtils;
import logging.AppLogger;
import o.ExtraKey;
import o.PagerView;
import o.TabIndicatorView;
import com.ebay.kr.vip.presentation.option.viewholders.option.OptionItemClickListener;
import o.OptionViewEventListener;
import o.VisibilityAwareFragment;
import o.MountCellMatcher;
import o.VipPagerAdapter;
import o.CouponListTypeToken;
import o.ItemBodyLayoutListener;
import o.VipPageChangeListener;
import o.GoodsDataCallback;
import o.ShippingInfoCallback;
import o.PowerClickAdCallback;
import o.FullShotCloseListener;
import o.ApiRequest;
import o.AnalyticsTracker;
import com.ebay.kr.base.model.ListItem;
import o.ViewInjector;
import o.FavoriteItemHelper;
import o.OptionListAdapter;
import o.DetailOptionAdapter;
import o.ModelList;
import o.AppContextHolder;
import o.AppContextHolder2;
import com.ebay.kr.ralmelix.common.PrefsStore;
import o.ValueStore;
import o.ViewId;
import o.PurchaseController;
import o.OrderPopupPresenter;
import o.OptionEventCallbacks;

/**
 * Listens for touches on the option handle, clicks on the back button, handle and left bottom
 * button container, close requests from the sliding web fragment, and option layer events such as
 * cart and buy-now through OptionEventCallbacks.
 */
public class VIPActivity extends GMKTBaseActivity implements View.OnTouchListener, View.OnClickListener, DetailSlidingWebFragment.OnLayerCloseListener, OptionEventCallbacks {

	/**
	 * Memory-scoped extra whose item list is cleared in onDestroy when both the helper and its
	 * list are non-null.
	 */
	@ExtraKey(name = "favoriteItemHelper", scope = "memory") public FavoriteItemHelper favoriteItemHelper;

	/**
	 * ViewId fields are filled by ViewInjector.inject in onCreate, so they are null until
	 * setContentView and injection have run.
	 */
	@ViewId(id = 2131429412) public RelativeLayout item_body;
	@ViewId(id = 2131429414) public TabIndicatorView vip_tab_indicator;
	@ViewId(id = 2131429413) public PagerView mVIPPager;

	@ViewId(id = 2131429419) RelativeLayout item_detail_option_ll;
	/**
	 * Looked up from the layout in onCreate. applyGoodsData, onBackPressed and the touch code
	 * dereference it without a null check.
	 */
	public OptionLayerFragment optionLayerFragment;
	@ViewId(id = 2131429421) ImageView item_detail_option_opener_iv;
	/**
	 * listener = "this" routes this view's clicks to onClick. onCreate also installs this activity
	 * as its touch listener, and onTouch can turn a short tap into performClick.
	 */
	@ViewId(id = 2131429424, listener = "this") View item_detail_option_opener_handle_v;
	@ViewId(id = 2131429422) LinearLayout item_detail_options_layer_ll;

	@ViewId(id = 2131429417, listener = "this") LinearLayout item_detail_left_bottom_btn_ll;
	@ViewId(id = 2131428140) LinearLayout item_detail_right_bottom_btn_ll;

	/**
	 * Dims content while a web fragment is shown. Both hide methods set it INVISIBLE when they
	 * remove their fragment.
	 */
	@ViewId(id = 2131429415, listener = "this") View item_detail_dim_v;

	/**
	 * Option list height captured at ACTION_DOWN. Each ACTION_MOVE adds the finger's travel to
	 * this base, not to the current height.
	 */
	private int optionOpenerStartHeight;

	@ViewId(id = 2131429418, listener = "this") ImageButton item_detail_back_btn;

	/**
	 * Created empty in onCreate and replaced by a fresh adapter on every successful
	 * applyGoodsData.
	 */
	public VipPagerAdapter pagerAdapter;
	/**
	 * onResume treats null here as "never loaded" and requests all three APIs again.
	 */
	public GoodsGroupItemDataResult goodsItemData;
	private GoodsShippingInfo shippingInfo;
	private PowerClickAdListResult powerClickAdList;

	/**
	 * Each flag is set true just before its request is sent and prevents a second request of that
	 * kind. applyGoodsData does nothing while any of them is true.
	 */
	private boolean isGoodsLoading;
	private boolean isShippingLoading;
	private boolean isPowerClickLoading;

	/**
	 * Raw screen Y at ACTION_DOWN. Subtracting the current Y makes upward drags positive.
	 */
	private int touchStartY;
	/**
	 * Upper bound for dragged option list height, two thirds of availableHeight, set in onCreate.
	 */
	private int maxOptionHeight;

	private GoodsInfoParams goodsInfoParams;
	private OrderAgent orderAgent;
	private DeliveryAgent deliveryAgent;
	private OptionAgent optionAgent;

	/**
	 * Intent extra keys. GOODS_CODE and PARAMS are public so other classes can build intents for
	 * this screen.
	 */
	public static final String GOODS_CODE = "GOODS_CODE";
	public static final String PARAMS = "PARAMS";
	private static final String IS_CPC = "IS_CPC";
	private static final String IS_SMILE_DELIVERY = "IS_SMILE_DELIVERY";
	private static final String IS_GROUP_ITEM_TAB = "IS_GROUP_ITEM_TAB";

	/**
	 * Read from the IS_SMILE_DELIVERY extra. It picks the initial header type and seeds
	 * optionLayerFragment.isOptionLoaded.
	 */
	private boolean isWelmeTec = false;
	/**
	 * One-shot request to open the group item tab. applyGoodsData honours it once and then clears
	 * it, so later reloads start on tab 0.
	 */
	private boolean isGroupItemTab = false;

	private boolean isCpc;

	/**
	 * May already be restored by injectFields. onCreate reads the intent only when there is no
	 * saved state or this is still empty.
	 */
	@ExtraKey(name = "mGoodsCode") public String mGoodsCode;
	@ExtraKey(name = "mIsSoldOut") public boolean mIsSoldOut;

	/**
	 * Clears the ad loading flag and returns the new value, which is always false.
	 */
	public static boolean resetPowerClickLoading(VIPActivity activity) {
		activity.isPowerClickLoading = false;
		return false;
	}

	/**
	 * Stores the response on the activity and returns the same object so a caller can use it in
	 * one expression.
	 */
	public static GoodsGroupItemDataResult setGoodsItemData(VIPActivity activity, GoodsGroupItemDataResult result) {
		activity.goodsItemData = result;
		return result;
	}

	public static GoodsShippingInfo setShippingInfo(VIPActivity activity, GoodsShippingInfo info) {
		activity.shippingInfo = info;
		return info;
	}

	public static PowerClickAdListResult setPowerClickAdList(VIPActivity activity, PowerClickAdListResult result) {
		activity.powerClickAdList = result;
		return result;
	}

	/**
	 * Builds the page-view path from "/item" plus the query of webUrl and a view-type suffix. For
	 * example, a webUrl whose query is goodscode=123 with the FullShot type gives
	 * /item?goodscode=123&viewtype=fullshot and sends the matching event. A show type outside the
	 * three listed adds no suffix and no event.
	 */
	public static void trackItemView(VIPActivity activity, String goodsCode, GoodsGroupData.GoodsDetailViewShowType showType) {
		String pageUrl = "/item";
		if(!TextUtils.isEmpty(activity.webUrl)) {
			pageUrl = "/item?" + Uri.parse(activity.webUrl).getQuery();
		}
		if(showType == GoodsGroupData.GoodsDetailViewShowType.FullShot) {
			pageUrl = pageUrl + "&viewtype=fullshot";
			AnalyticsTracker.init(activity);
			AnalyticsTracker.sendEvent("VIP", "상품상세", "HTML원본");
		}else if(showType == GoodsGroupData.GoodsDetailViewShowType.None) {
			pageUrl = pageUrl + "&viewtype=button";
			AnalyticsTracker.init(activity);
			AnalyticsTracker.sendEvent("VIP", "상품상세", "버튼보기");
		}else if(showType == GoodsGroupData.GoodsDetailViewShowType.ScreenShot) {
			pageUrl = pageUrl + "&viewtype=screenshot";
			AnalyticsTracker.init(activity);
			AnalyticsTracker.sendEvent("VIP", "상품상세", "스크린샷");
		}
		// The page view and screen hit are sent for every show type, after the type-specific
		// event.
		activity.sendPageView(pageUrl, true);
		AnalyticsTracker.init(activity);
		AnalyticsTracker.sendScreen("/App_상품정보");

		// appPath and the mobile web item URL are both keyed by goodsCode and passed to
		// indexAppPage.
		String appPath = "ralmelix/item/?itemid=" + goodsCode;
		activity.indexAppPage(goodsCode, ApiUrls.getMobileWebUrl(activity.getApplicationContext()) + "/Item?goodscode=" + goodsCode, appPath);

		// Reports a content view for goodsCode to the app events logger and to Answers, then sends
		// a "Browse" action through trackAction.
		Bundle bundle = new Bundle();
		bundle.putString("fb_content_id", goodsCode);
		AppEventsLogger.newLogger(activity).logEvent("fb_mobile_content_view", bundle);
		Answers.getInstance().logContentView(new ContentViewEvent().putContentId(goodsCode));
		activity.trackAction("Browse");
	}

	public static boolean isGroupItemTabRequested(VIPActivity activity) {
		return activity.isGroupItemTab;
	}

	/**
	 * Sets the lock that makes onTouch consume handle touches without resizing, and returns the
	 * lock value.
	 */
	public static boolean setOptionOpenerLocked(VIPActivity activity, boolean locked) {
		activity.isOptionOpenerLocked = locked;
		return locked;
	}

	public static boolean resetGoodsLoading(VIPActivity activity) {
		activity.isGoodsLoading = false;
		return false;
	}

	/**
	 * Writes the sold-out flag that applyGoodsData reads to decide whether to hide the option
	 * layer.
	 */
	public static boolean setSoldOut(VIPActivity activity, boolean mIsSoldOut) {
		activity.mIsSoldOut = mIsSoldOut;
		return mIsSoldOut;
	}

	public static GoodsGroupItemDataResult getGoodsItemData(VIPActivity activity) {
		return activity.goodsItemData;
	}

	public static boolean resetShippingLoading(VIPActivity activity) {
		activity.isShippingLoading = false;
		return false;
	}

	public static GoodsShippingInfo getShippingInfo(VIPActivity activity) {
		return activity.shippingInfo;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before ViewInjector runs, because injection resolves the
		// ViewId fields from this layout.
		setContentView(2130903528);
		ViewInjector.inject(this, this);
		ViewInjector.injectFields(this);

		// On a restore with a known goods code the intent is not reread. This keeps the restored
		// code and leaves isWelmeTec and isGroupItemTab at false.
		if(savedInstanceState == null || TextUtils.isEmpty(mGoodsCode)) {
			this.mGoodsCode = getIntent().getStringExtra(GOODS_CODE);
			this.isWelmeTec = getIntent().getBooleanExtra(IS_SMILE_DELIVERY, false);
			this.isGroupItemTab = getIntent().getBooleanExtra(IS_GROUP_ITEM_TAB, false);
		}


		// Both branches make sure headerBar exists first, because setHeaderType is called on it
		// directly.
		if(!isWelmeTec) {
			if(this.headerBar == null) super.initHeaderBar();
			this.headerBar.setHeaderType("HEADER_TYPE_VIP");
		}else {	//스마일배송
			if(this.headerBar == null) super.initHeaderBar();
			this.headerBar.setHeaderType("HEADER_TYPE_SMILE_DELIVERY_COMMON");
		}

		// All three requests start together. Each is skipped if its flag is already set, and
		// nothing is shown until applyGoodsData finds all three results.
		loadGoodsInfo();
		loadShippingInfo();
		loadPowerClickAds();

		this.optionLayerFragment = (OptionLayerFragment) getSupportFragmentManager().findFragmentById(2131429423);
		// For smile delivery the fragment is marked as having options loaded, and its buttons get
		// the same background pair used for SmartDelivery goods in applyGoodsData.
		this.optionLayerFragment.isOptionLoaded = isWelmeTec;

		if (this.optionLayerFragment.isOptionLoaded) {
			if (this.optionLayerFragment.mItemDetailBuyNowButtonContainer != null && this.optionLayerFragment.mItemDetailBasketButton != null) {
				this.optionLayerFragment.mItemDetailBuyNowButtonContainer.setBackgroundResource(2130838638);
				this.optionLayerFragment.mItemDetailBasketButton.setBackgroundResource(2130838635);
			}
		}

		// availableHeight is the screen height less both bars. For example, 1920 - 150 - 144 =
		// 1626 px, which gives maxOptionHeight = round(1626 × 0.6666667) = 1084 px.
		this.topBarHeight = (int) getResources().getDimension(2131230723);
		this.bottomBarHeight = (int) getResources().getDimension(2131230721);

		// The shared holder and its screen info are created lazily on first use. The same pattern
		// recurs wherever the screen size or display metrics are needed.
		if(AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if(holder.screenInfo == null) {
			holder.screenInfo = new AppContextHolder2(holder.context);
		}
		this.availableHeight = holder.screenInfo.getScreenSize()[1] - topBarHeight - bottomBarHeight;

		this.maxOptionHeight = Math.round(availableHeight * 0.6666667f);

		this.item_detail_option_opener_handle_v.setOnTouchListener(this);

		this.webUrl = getIntent().getStringExtra(PARAMS);
		this.isCpc = getIntent().getBooleanExtra(IS_CPC, false);
		AppLogger.debug("mWebUrl url = " + this.webUrl);

		// Any failure leaves tagManager null. onResume and trackAction wrap every use in
		// try/catch, so a null value is tolerated there.
		try {
			this.tagManager = TagManager.getInstance(TagManager.SiteType.GMKT, this, "1.0", new Handler());
		}catch (Throwable t) {

		}

		// Paired with unregister in onDestroy.
		EventBus.getDefault().register(this);

		this.item_body.getViewTreeObserver().addOnGlobalLayoutListener(new ItemBodyLayoutListener(this));

		// This first adapter has no goods data. The tab indicator stays invisible until
		// applyGoodsData installs a populated adapter and shows it.
		this.pagerAdapter = new VipPagerAdapter(this, getSupportFragmentManager());
		this.pagerAdapter.initialize();
		// Keeps one page on each side of the current one alive in the pager.
		this.mVIPPager.setOffscreenPageLimit(1);
		this.mVIPPager.addOnPageChangeListener(new VipPageChangeListener(this));
		this.vip_tab_indicator.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Tags crash reports with the current goods code.
		Crashlytics.setString("VIP", this.mGoodsCode);

		// The stored counter is shown only for a logged-in user. Otherwise the badge is left as it
		// is here.
		if (RalmelixApplication.getInstance().getLoginManager().isLoggedIn()) {
			if(AppContextHolder.instance == null) {
				AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
			}
			AppContextHolder holder = AppContextHolder.instance;
			if(holder.preferences == null) {
				holder.preferences = new PrefsStore(holder.context);
			}
			// Reads APP_CART_COUNTER with a default of 0 and updates the badge without animation.
			updateCartCounter(holder.preferences.prefs.getInt("APP_CART_COUNTER", 0), false);
		}

		try {
			tagManager.resume();
		}catch (Exception e) {}

		// With data present the adapter is refreshed in place. Without it all three loads are
		// requested again, and the loading flags stop duplicates of requests still running from
		// onCreate.
		if(this.goodsItemData != null) {
			this.pagerAdapter.setGoodsData(this.goodsItemData);
		}else {
			loadGoodsInfo();
			loadShippingInfo();
			loadPowerClickAds();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The header bar is cleared on every stop.
		clearHeaderBar();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);

		// Clears the helper's shared favourite list so the items do not outlive this screen.
		if(this.favoriteItemHelper != null) {
			FavoriteItemHelper favoriteItemHelper = this.favoriteItemHelper;
			if(favoriteItemHelper.items != null) {
				favoriteItemHelper.items.clear();
			}
		}

		// Removes this screen's coupon entry, keyed by CouponLayerActivity.storeKey, from the
		// shared value store, creating the store first if needed.
		RalmelixApplication.getInstance();
		AppContextHolder holder = RalmelixApplication.getAppContextHolder();
		if(holder.valueStore == null) {
			holder.valueStore = new ValueStore(holder.context);
		}
		ValueStore valueStore = holder.valueStore;
		String key = CouponLayerActivity.storeKey;
		valueStore.values.remove(key);
	}

	@Override
	public void onBackPressed() {

		// Same test as isOptionLayerCollapsed. A list under 8 dp counts as collapsed, so at
		// density 3 anything under 24 px is treated as closed.
		int expectHeight = this.optionLayerFragment.mItemDetailOptionList.getLayoutParams().height;
		if(AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if(holder.screenInfo == null) {
			holder.screenInfo = new AppContextHolder2(holder.context);
		}
		int threshold = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, holder.screenInfo.context.getResources().getDisplayMetrics());
		boolean isCollapesed = expectHeight < threshold;

		// Back first closes an open option layer and goes no further.
		if(!isCollapesed) {
			this.collapseOptionLayer();
			return;
		}

		// Next, a visible sliding web fragment either navigates back in its own history or, if it
		// cannot, is removed. The group items fragment is handled after that, and only when none
		// of these are visible does the activity finish through super.
		DetailSlidingWebFragment slidingWebFragment = findSlidingWebFragment();
		if(slidingWebFragment != null) {
			if(!slidingWebFragment.goBack()) {
				this.hideSlidingWebFragment();
			}
			return;
		}else {
			DetailGroupItemsWebFragment groupItemsWebFragment = findGroupItemsWebFragment();
			if(groupItemsWebFragment != null) {
				this.hideGroupItemsWebFragment();
				return;
			}else {
				super.onBackPressed();
			}
		}
	}

	/**
	 * Stores enter and exit animation resource ids under the extra keys read by the base activity.
	 * An unknown type leaves the intent unchanged and returns it.
	 */
	private static Intent putAnimationExtras(Intent target, String animationType) {

		if( "ANIM_TYPE_PUSH".equals(animationType) ) {
			target.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.string.common_google_play_services_network_error_text);
			target.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", R.string.common_google_play_services_invalid_account_title);
		} else if( "ANIM_TYPE_POP".equals(animationType) ) {
			target.putExtra("BaseFragmentActivity.EXTRA_ANIM_IN", R.string.common_google_play_services_enable_title);
			target.putExtra("BaseFragmentActivity.EXTRA_ANIM_OUT", R.string.common_google_play_services_enable_text);
		}
		return target;
	}

	/**
	 * An empty goods code shows a toast and starts nothing. Otherwise every flag travels as an
	 * extra, and the push transition is applied at once only for non-CPC launches.
	 */
	public static void launch(Context context, String goodsCode, boolean isCpc, String webUrl, boolean isWelmeTec, boolean isGroupItemTab) {
		if( TextUtils.isEmpty(goodsCode) ) {
			Toast.makeText(context, "잘못된 상품번호 입니다.", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(context, VIPActivity.class);
			intent.putExtra(GOODS_CODE, goodsCode);
			intent.putExtra(IS_CPC, isCpc);
			intent.putExtra(PARAMS, webUrl);
			intent.putExtra(IS_SMILE_DELIVERY, isWelmeTec);
			intent.putExtra(IS_GROUP_ITEM_TAB, isGroupItemTab);
			putAnimationExtras(intent, "ANIM_TYPE_PUSH");
			context.startActivity(intent);

			if (!isCpc) applyTransition(context, "ANIM_TYPE_PUSH");
		}
	}

	/**
	 * Omits the smile delivery and group tab extras, so onCreate reads both as false.
	 */
	public static void launchForGoods(Context context, String goodsCode, String webUrl) {
		if( TextUtils.isEmpty(goodsCode) ) {
			Toast.makeText(context, "잘못된 상품번호 입니다.", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(context, VIPActivity.class);
			intent.putExtra(GOODS_CODE, goodsCode);
			intent.putExtra(IS_CPC, false);
			intent.putExtra(PARAMS, webUrl);
			putAnimationExtras(intent, "ANIM_TYPE_PUSH");
			context.startActivity(intent);

			applyTransition(context, "ANIM_TYPE_PUSH");
		}
	}

	/**
	 * Only runs once the activity is active, no request is pending and goods, shipping and ad
	 * results are all present. It can be called after each response, and only the call after the
	 * last one does the work.
	 */
	public final void applyGoodsData() {
		if( !isActive() ) {
			return;
		}
		if(isGoodsLoading || isShippingLoading || isPowerClickLoading) {
			return;
		}
		if(this.goodsItemData == null || this.goodsItemData.GoodsData == null || this.shippingInfo == null || this.powerClickAdList == null) {
			return;
		}

		// Shipping info and the ad list are attached to the goods data before the pager adapter
		// receives it.
		this.goodsItemData.GoodsData.setGoodsShippingInfo(this.shippingInfo);
		this.goodsItemData.GoodsData.setPowerClickAdListResult(this.powerClickAdList);

		if( this.goodsItemData.GnbHeader != null ) {
			// A Banner header of GNBHeaderType 5 switches to the smile delivery header with a
			// logo. Any other banner, and the Shop and text headers, revert a smile delivery
			// header to the VIP type and show a header button labelled with its kind.
			if(this.goodsItemData.GnbHeader.HeaderType == GoodsGroupData.GoodsHeaderType.Banner) { //banner header
				if(this.goodsItemData.GnbHeader.GNBHeaderType == 5) {
					if( this.headerBar == null ) {
						super.initHeaderBar();
					}
					this.headerBar.setHeaderType("HEADER_TYPE_SMILE_DELIVERY_COMMON");
					if( this.headerBar == null ) {
						super.initHeaderBar();
					}
					this.headerBar.setHeaderLogoInfo(this.goodsItemData.GnbHeader.ImageUrl, this.goodsItemData.GnbHeader.LandingUrl);
					if( this.headerBar == null ) {
						super.initHeaderBar();
					}
					this.headerBar.setSmartDelivery(this.goodsItemData.GoodsData.Basic.IsSmartDelivery);
				}else {
					if( this.headerBar == null ) {
						super.initHeaderBar();
					}
					if(TextUtils.equals(this.headerBar.headerType, "HEADER_TYPE_SMILE_DELIVERY_COMMON")) {
						if( this.headerBar == null ) {
							super.initHeaderBar();
						}
						this.headerBar.setHeaderType("HEADER_TYPE_VIP");
					}
					if( this.headerBar == null ) {
						super.initHeaderBar();
					}
					this.headerBar.setHeaderButton(this.goodsItemData.GnbHeader.Text
							, "Banner"
							, null
							, this.goodsItemData.GnbHeader.ImageUrl
							, this.goodsItemData.GnbHeader.LandingUrl);
					if( this.headerBar == null ) {
						super.initHeaderBar();
					}
					this.headerBar.setSmartDelivery(this.goodsItemData.GoodsData.Basic.IsSmartDelivery);
				}
			}else if(this.goodsItemData.GnbHeader.HeaderType == GoodsGroupData.GoodsHeaderType.Shop) { //shop header
				if( this.headerBar == null ) {
					super.initHeaderBar();
				}
				if(TextUtils.equals(this.headerBar.headerType, "HEADER_TYPE_SMILE_DELIVERY_COMMON")) {
					if( this.headerBar == null ) {
						super.initHeaderBar();
					}
					this.headerBar.setHeaderType("HEADER_TYPE_VIP");
				}
				if( this.headerBar == null ) {
					super.initHeaderBar();
				}
				this.headerBar.setHeaderButton(this.goodsItemData.GnbHeader.Text
						, "Shop"
						, null
						, this.goodsItemData.GnbHeader.ImageUrl
						, this.goodsItemData.GnbHeader.LandingUrl);
			}else { //text header
				if( this.headerBar == null ) super.initHeaderBar();
				if(TextUtils.equals(this.headerBar.headerType, "HEADER_TYPE_SMILE_DELIVERY_COMMON")) {
					if( this.headerBar == null ) super.initHeaderBar();
					this.headerBar.setHeaderType("HEADER_TYPE_VIP");
				}
				if( this.headerBar == null ) super.initHeaderBar();
				this.headerBar.setHeaderButton(this.goodsItemData.GnbHeader.Text
						, "Text"
						, null
						, this.goodsItemData.GnbHeader.ImageUrl
						, this.goodsItemData.GnbHeader.LandingUrl);
			}

			// The cashback icon goes on the mini-shop button if that is visible, otherwise on the
			// shop container, and on neither if both are hidden.
			if( this.goodsItemData.GoodsData != null && this.goodsItemData.GoodsData.Header != null && this.goodsItemData.GoodsData.Header.IsItemCashbackTag) {
				if( this.headerBar == null ) super.initHeaderBar();
				// show the cashback event icon on whichever shop button is visible
				GMKTAppHeaderBar bar = this.headerBar;
				if(bar.minishopBtn != null && bar.minishopBtn.getVisibility() == View.VISIBLE) {
					bar.minishopEventIcon.setVisibility(View.VISIBLE);
				}else if(bar.shopContainer != null && bar.shopContainer.getVisibility() == View.VISIBLE) {
					bar.shopEventIcon.setVisibility(View.VISIBLE);
				}
			}
		}

		// A fresh adapter is built on every apply, so pages reflect the newest goods data rather
		// than the adapter made in onCreate.
		this.pagerAdapter = new VipPagerAdapter(this, getSupportFragmentManager());
		this.pagerAdapter.setGoodsData(goodsItemData);
		this.mVIPPager.setAdapter(this.pagerAdapter);

		// The indicator is shown at 0.9 alpha. showTabIndicator restores full opacity.
		dimTabIndicator();
		this.vip_tab_indicator.setVisibility(View.VISIBLE);
		this.vip_tab_indicator.setTabItemList(this.mVIPPager, this.pagerAdapter.tabItems, goodsItemData.IsGroupVip, goodsItemData.GoodsData.Basic.IsSmartDelivery);

		// The group tab request is consumed here. Without the reset, every later reload would jump
		// back to the group tab.
		if(this.isGroupItemTab) {
			this.vip_tab_indicator.selectGroupItemTab();
			this.isGroupItemTab = false;
		}else {
			this.mVIPPager.setCurrentItem(0);
			this.vip_tab_indicator.setSelection(0, false);
		}

		// OrderAgent, OptionAgent and DeliveryAgent are rebuilt from the new data before the
		// sold-out check, so they exist even when the option layer is hidden.
		this.orderAgent = new OrderAgent(this, isCpc, goodsItemData.IsGroupVip);
		this.orderAgent.setCartUrl(goodsItemData.CartApiUrl);
		if(this.webUrl != null) {
			this.orderAgent.setWebUrl(this.webUrl);
		}
		this.optionAgent = new OptionAgent(goodsItemData.GoodsData.getGroupItemOption(), goodsItemData.GoodsData.Basic.IsHomePlus);

		this.deliveryAgent = new DeliveryAgent(goodsItemData.GoodsData.Delivery, goodsItemData.GoodsData.Basic);

		// Sold-out goods hide the option fragment and strip the bottom button padding, then return
		// before the fragment is wired. Its orderAgent and purchaseController keep whatever they
		// held before, which is null on a first load.
		if(mIsSoldOut) {
			// commitAllowingStateLoss lets the hide go through even if the activity state has
			// already been saved.
			getSupportFragmentManager().beginTransaction().hide(this.optionLayerFragment).commitAllowingStateLoss();
			this.item_detail_option_ll.setVisibility(View.GONE);
			this.item_detail_left_bottom_btn_ll.setPadding(0, 0, 0, 0);
			this.item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
			return;
		}

		OptionLayerFragment fragment = this.optionLayerFragment;
		fragment.goodsData = goodsItemData.GoodsData;
		fragment.groupItems = goodsItemData.getGroupItemsGroup();
		fragment.deliveryAgent = this.deliveryAgent;
		fragment.orderAgent = this.orderAgent;
		fragment.isNewVip = goodsItemData.IsNewVip;
		// The fragment serves as two of the controller's arguments, and its purchaseListener is
		// passed as well.
		fragment.purchaseController = new PurchaseController(fragment.goodsData, this.orderAgent, this.deliveryAgent, fragment.purchaseListener, fragment, fragment);

		// A non-empty group selects the group's chosen item. A product with no options gets
		// exactly one parcel added automatically, and a toast is shown if a parcel already exists.
		if(fragment.groupItems != null && !fragment.groupItems.isEmpty()) {
			this.optionAgent.setGoodsItem(fragment.groupItems.getSelectItem());
		}else if(this.optionAgent.isNoOption()) {
			if(this.optionAgent.hasParcel()) {
				DisplayUtils.showToast(fragment.getContext(), "이미 선택된 옵션입니다.");
			}else {
				this.optionAgent.addParcel();
			}
		}
		// Links the order agent to the current option agent and the delivery agent before the
		// adapters read from it.
		fragment.orderAgent.setCurrentOption(this.optionAgent).setDelivery(fragment.deliveryAgent);
		fragment.popupPresenter = new OrderPopupPresenter(this);

		// The option list adapter is created and attached once and then reused. Its listeners and
		// agents are replaced on every apply so they point at the new agents.
		if(fragment.optionListAdapter == null) {
			fragment.optionListAdapter = new OptionListAdapter(fragment.getContext());
			fragment.mItemDetailOptionList.setAdapter(fragment.optionListAdapter);
		}
		fragment.optionListAdapter.itemClickListener = new OptionItemClickListener(fragment);
		fragment.optionListAdapter.viewEventListener = new OptionViewEventListener(fragment, fragment, fragment.orderAgent);
		OptionListAdapter optionListAdapter = fragment.optionListAdapter;
		optionListAdapter.orderAgent = fragment.orderAgent;
		optionListAdapter.deliveryAgent = fragment.deliveryAgent;
		fragment.refreshOptionList();

		// The detail option adapter is recreated each time from the group items and the order
		// agent's current agent.
		fragment.detailOptionAdapter = new DetailOptionAdapter(fragment.getContext(), fragment.groupItems, this.orderAgent.getCurrentAgent(), fragment.deliveryAgent);
		fragment.mItemDetailOptionDetailList.setAdapter(fragment.detailOptionAdapter);
		fragment.detailOptionAdapter.detailOptionListener = fragment.new DetailOptionListener();

		if(!fragment.goodsData.IsShowBasketButton) {
			fragment.mItemDetailBasketButton.setVisibility(View.GONE);
		}
		if(!fragment.goodsData.IsShowOrderButton) {
			fragment.mItemDetailBuyNowButtonContainer.setVisibility(View.GONE);
		}

		// SmileClub, SmartDelivery and every other type each get their own background pair for the
		// buy-now and basket buttons.
		if(fragment.goodsData.Type == GoodsGroupData.GoodsType.SmileClub) {
			fragment.mItemDetailBuyNowButtonContainer.setBackgroundResource(2130837691);
			fragment.mItemDetailBasketButton.setBackgroundResource(2130837693);
		}else if(fragment.goodsData.Type == GoodsGroupData.GoodsType.SmartDelivery) {
			fragment.mItemDetailBuyNowButtonContainer.setBackgroundResource(2130838638);
			fragment.mItemDetailBasketButton.setBackgroundResource(2130838635);
		}else {
			fragment.mItemDetailBuyNowButtonContainer.setBackgroundResource(2130837690);
			fragment.mItemDetailBasketButton.setBackgroundResource(2130837693);
		}

		// An empty image URL hides the buy-now image. Otherwise ImageLoader loads it into that
		// view, which is made visible.
		if(TextUtils.isEmpty(fragment.goodsData.OrderButtonImageUrl)) {
			fragment.mItemDetailBuyNowButtonImage.setVisibility(View.GONE);
		}else {
			ImageLoader.getInstance().displayImage(fragment.goodsData.OrderButtonImageUrl, new ImageViewAware(fragment.mItemDetailBuyNowButtonImage), null, null);
			fragment.mItemDetailBuyNowButtonImage.setVisibility(View.VISIBLE);
		}
		fragment.mItemDetailBuyNowButtonText.setText(fragment.goodsData.OrderButtonText);
		// The bottom buttons update based on whether the order agent holds any parcel.
		fragment.updateBottomButtons(this.orderAgent.hasParcel());
	}

	/**
	 * Loads the chosen group item's options, then opens the layer to half the available height
	 * only if it is not already open.
	 */
	public final void selectGroupVipItem(GoodsGroupItemDataResult.GroupVipItemResult groupItem) {
		this.optionLayerFragment.loadOptions(groupItem, false, true, true);

		expandOptionLayer(0.5f, true);
	}

	/**
	 * With collapsedOnly set, a list already 100 dp or taller is left alone and false is returned.
	 * Otherwise the height becomes availableHeight × expansionRatio, for example round(1626 × 0.5)
	 * = 813 px, the opener icon changes and any option detail view is hidden.
	 */
	private boolean expandOptionLayer(float expansionRatio, boolean collapsedOnly) {

		ViewGroup.LayoutParams params = this.optionLayerFragment.mItemDetailOptionList.getLayoutParams();

		if( collapsedOnly && params.height >= DisplayUtils.dpToPx(this, 100.0f) ) { // already expanded
			return false;
		}

		AnalyticsTracker.init(VIPActivity.this);
		AnalyticsTracker.sendEvent("VIP", "상세보기", "옵션레이어(장바구니/즉시구매)");

		this.item_detail_option_opener_iv.setImageResource(2130837659);
		params.height = Math.round(availableHeight * expansionRatio);
		this.optionLayerFragment.mItemDetailOptionList.setLayoutParams(params);
		this.optionLayerFragment.hideOptionDetail();

		return true;
	}

	/**
	 * Sets the collapsed opener icon, hides the option detail and sets the list height to 0, which
	 * is below the 8 dp threshold.
	 */
	private void collapseOptionLayer() {
		this.item_detail_option_opener_iv.setImageResource(2130837658);
		ViewGroup.LayoutParams params = this.optionLayerFragment.mItemDetailOptionList.getLayoutParams();
		this.optionLayerFragment.hideOptionDetail();
		params.height = 0;
		this.optionLayerFragment.mItemDetailOptionList.setLayoutParams(params);
	}

	/**
	 * Collapsed means a layout height under 8 dp in device pixels. This is the same test
	 * onBackPressed performs inline.
	 */
	private boolean isOptionLayerCollapsed() {
		ViewGroup.LayoutParams params = this.optionLayerFragment.mItemDetailOptionList.getLayoutParams();
		int expectHeight = params.height;
		if(AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if(holder.screenInfo == null) {
			holder.screenInfo = new AppContextHolder2(holder.context);
		}
		int threshold = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, holder.screenInfo.context.getResources().getDisplayMetrics());
		return expectHeight < threshold;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Only the opener handle is handled here. A locked opener still consumes the touch, so
		// nothing resizes or clicks.
		if(v.getId() == 2131429424) {
			if(this.isOptionOpenerLocked)
				return true;

			// The drag threshold is 1/75 of availableHeight, for example 1626 / 75 = 21 px with
			// integer division.
			int threshold = availableHeight / 75;
			int rawY = (int) event.getRawY();

			ViewGroup.LayoutParams params = this.optionLayerFragment.mItemDetailOptionList.getLayoutParams();
			switch( event.getAction() & MotionEvent.ACTION_MASK )
			{
				case MotionEvent.ACTION_DOWN:
					this.optionOpenerStartHeight = params.height;
					this.touchStartY = rawY;
					return true;
				case MotionEvent.ACTION_MOVE:
					// diff is positive when the finger moves up. The height is clamped to [0,
					// maxOptionHeight]: from 0, a 300 px drag gives 300, and a 1500 px drag gives
					// 1084.
					int diff = this.touchStartY - rawY;

					// Once travel passes the threshold the gesture counts as a drag for the rest
					// of the touch, even if the finger comes back.
					if( Math.abs(diff) > threshold ) {
						this.isOptionDragged = true;
					}
					params.height = Math.max(0, this.optionOpenerStartHeight + diff);
					params.height = Math.min(this.maxOptionHeight, params.height);
					this.optionLayerFragment.mItemDetailOptionList.setLayoutParams(params);
					return true;
				case MotionEvent.ACTION_UP:
					// A touch that never passed the threshold becomes a click, so onClick toggles
					// the layer before the icon is chosen from the resulting height.
					if(Math.abs(this.touchStartY - rawY) < threshold && !this.isOptionDragged) {
						v.performClick();
					}
					// Reset for the next gesture. Actions not listed, such as cancel, fall through
					// to return false and leave this flag set.
					this.isOptionDragged = false;
					if(isOptionLayerCollapsed()) {
						this.optionLayerFragment.hideOptionDetail();
						this.item_detail_option_opener_iv.setImageResource(2130837658);
					}else {
						this.item_detail_option_opener_iv.setImageResource(2130837659);
					}
					return true;
			}
		}

		return false;
	}

	@Override
	protected final void onAppNavBarClickEvent(View view) {
		super.onAppNavBarClickEvent(view);
	}

	private TagManager tagManager = null;

	@Override
	public final void onHeaderItemSelected(View view, int resLayoutId, int buttonType) {
		super.onHeaderItemSelected(view, resLayoutId, buttonType);

		// The logged event id depends on whether the sliding web fragment is visible.
		DetailSlidingWebFragment slidingWebFragment = findSlidingWebFragment();
		if(slidingWebFragment!=null) {
			this.logEvent("200000388", "Utility");
		} else {
			this.logEvent("200000387", "Utility");
		}
	}

	@Override
	public void showRecentItemPopup(View view) {
		super.showRecentItemPopup(view);

		DetailSlidingWebFragment slidingWebFragment = findSlidingWebFragment();

		if(slidingWebFragment!=null) {
			this.logEvent("200000388", "Utility");
		} else {
			this.logEvent("200000387", "Utility");
		}
	}

	@Override
	protected final void onAppHeaderClickEvent(View v) {

		// SmileClub goods log an extra event for any header click, before the click is handled.
		if(this.goodsItemData != null && this.goodsItemData.GoodsData != null && this.goodsItemData.GoodsData.Type == GoodsGroupData.GoodsType.SmileClub) {
			this.logEvent("200000430", "Utility");
		}

		// The banner and shop header ids open the stored landing URL. Any other id goes to the
		// base handler, and some ids then also send an analytics event.
		if(v.getId() == 2131427416) { //banner header
			DisplayUtils.openLandingUrl(this, this.goodsItemData.GnbHeader.LandingUrl);
		}else if(v.getId() == 2131427413) { //shop header
			DisplayUtils.openLandingUrl(this, this.goodsItemData.GnbHeader.LandingUrl);
		}else {
			super.onAppHeaderClickEvent(v);
		}

		if(v.getId() == 2131427404 || v.getId() == 2131427419) {
			AnalyticsTracker.init(VIPActivity.this);
			AnalyticsTracker.sendEvent("VIP", "상세보기", "검색");
		} else if(v.getId() == 2131427405) {
			AnalyticsTracker.init(VIPActivity.this);
			AnalyticsTracker.sendEvent("VIP", "상세보기", "장바구니");
		} else if(v.getId() == 2131427408) {
			AnalyticsTracker.init(VIPActivity.this);
			AnalyticsTracker.sendEvent("VIP", "상세보기", "MYG");
		}
	}

	@Override
	protected final void onReloadRequested() {
		super.onReloadRequested();

		// A reload requests all three APIs again. Requests still running are not repeated, because
		// of the flags.
		loadGoodsInfo();
		loadShippingInfo();
		loadPowerClickAds();
	}

	@Override
	public final void onBuyNowClicked() {
		trackAction("Purchase");
	}

	@Override
	public final boolean onOptionLayerExpandRequested() {
		// Half-height expand, ignored when already open. The boolean tells the caller whether the
		// layer moved.
		return this.expandOptionLayer(0.5f, true);
	}

	@Override
	public final void onCartItemAdded(int newCount) {
		updateCartCounter(newCount, false);
		trackAction("Cart");
		collapseOptionLayer();
	}

	@Override
	public final void onCartClicked() {
		trackAction("Cart");
		collapseOptionLayer();
	}

	@Override
	public final void onCartCountChanged(int newCount) {
		updateCartCounter(newCount, true);
	}

	@Override
	public final void logEvent(String name, String viewName, Map<String, String> param) {
		// Adds this screen's goods code unless either casing of the key is already present. The
		// map must therefore be mutable and non-null.
		if(!param.containsKey("goodsCode") && !param.containsKey("goodscode")) {
			param.put("goodsCode", this.mGoodsCode);
		}
		super.logEvent(name, viewName, param);
	}

	///////// item click event logger ///////////

	@Override
	public final void logEvent(String name, String viewName) {
		// Sends the goods code as a JSON text, for example {"goodscode" : "123"} when mGoodsCode
		// is 123.
		super.logEvent(name, viewName, "{\"goodscode\" : \"" + mGoodsCode + "\"}");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// The back button logs an event chosen by sliding web visibility, sends analytics,
			// then runs the same unwinding as the hardware back key.
			case 2131429418:

				DetailSlidingWebFragment slidingWebFragment = findSlidingWebFragment();
				if(slidingWebFragment!=null) {
					this.logEvent("200000333", "Utility", "{\"goodscode\" : \"" + mGoodsCode + "\"}");
				} else {
					this.logEvent("200000332", "Utility", "{\"goodscode\" : \"" + mGoodsCode + "\"}");
				}

				AnalyticsTracker.init(VIPActivity.this);
				AnalyticsTracker.sendEvent("VIP", "상세보기", "이전");

				onBackPressed();
				break;
			// Handle clicks do nothing until goods data has loaded. A collapsed layer opens to
			// half height, and an open one is sized with ratio 0, a height of 0. Neither is
			// limited by collapsedOnly.
			case 2131429424:
				if(this.goodsItemData == null || this.goodsItemData.GoodsData == null) {
					return;
				}
				if(isOptionLayerCollapsed()) {
					this.logEvent("200000354", "Utility");

					AnalyticsTracker.init(VIPActivity.this);
					AnalyticsTracker.sendEvent("VIP", "상세보기", "옵션레이어(화살표)");

					this.expandOptionLayer(0.5f, false);
				}else {
					this.logEvent("200000349", "Utility");

					this.expandOptionLayer(0f, false);
				}
				break;
		}
	}

	/**
	 * Memory-scoped values for scroll state, kept with the activity's extras.
	 */
	@ExtraKey(name = "lastScrollViewHeight", scope = "memory") public int lastScrollViewHeight;
	@ExtraKey(name = "lastScrollPosition", scope = "memory") public int lastScrollPosition;
	@ExtraKey(name = "lastListPosition", scope = "memory") public int lastListPosition;

	/**
	 * Sends PageType VIP with the given action type and the click tracker's cguid, which defaults
	 * to "". Any failure, including a null tagManager, is swallowed.
	 */
	private void trackAction(String actionType) {
		try {

			Map<String, String> trackingValues = new HashMap<String, String>();
			trackingValues.put("PageType", "VIP");
			trackingValues.put("ActionType", actionType); // Browse, Cart, Purchase
			AppLogger.debug("[DMP] " + trackingValues.toString());

			String cguid = ClickTracker.getInstance().getValue("cguid", "");

			tagManager.send(cguid, mGoodsCode, trackingValues);
		}catch (Throwable t) {

		}
	}

	/**
	 * When animated, the cart button's animation runs with repeat count 5, six plays in all. A
	 * logged-out user always sees 0 whatever newCount is.
	 */
	private void updateCartCounter(int newCount, boolean animated) {

		if(animated) {
			Animation alphaAlways = AnimationUtils.loadAnimation(this, 2130968621);
			alphaAlways.setRepeatCount(5);

			if(this.headerBar == null) super.initHeaderBar();
			this.headerBar.cartBtn.startAnimation(alphaAlways);
		}

		if(RalmelixApplication.current().getLoginManager().isLoggedIn()) {
			if(this.headerBar == null) super.initHeaderBar();
			this.headerBar.setCartCounter(newCount);
		}else {
			if(this.headerBar == null) super.initHeaderBar();
			this.headerBar.setCartCounter(0);
		}
	}

	/**
	 * Skipped while a goods request is pending. The params are kept in a field and their JSON is
	 * POSTed, while the other two loads use GET with the goods code in the URL.
	 */
	public final void loadGoodsInfo() {
		if(this.isGoodsLoading) {
			return;
		}

		this.goodsInfoParams = new GoodsInfoParams(mGoodsCode);
		this.isGoodsLoading = true;
		new ApiRequest(this).prepare(GoodsGroupItemDataResult.class, new GoodsDataCallback(this)).post(ApiUrls.getGoodsInfoUrl(this), goodsInfoParams.getJSON());
	}

	public final void loadShippingInfo() {

		if(this.isShippingLoading) {
			return;
		}

		this.isShippingLoading = true;
		new ApiRequest(this).prepare(GoodsShippingInfo.class, new ShippingInfoCallback(this)).get(ApiUrls.getShippingInfoUrl(this, mGoodsCode));
	}

	public final void loadPowerClickAds() {

		if(this.isPowerClickLoading) {
			return;
		}

		this.isPowerClickLoading = true;
		new ApiRequest(this).prepare(PowerClickAdListResult.class, new PowerClickAdCallback(this)).get(ApiUrls.getPowerClickAdUrl(this, mGoodsCode));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 325 reloads everything and skips the option handling below.
		if(requestCode == 325) {
			loadGoodsInfo();
			loadShippingInfo();
			loadPowerClickAds();
			return;
		}

		OptionLayerFragment fragment;
		// Option results are handled only once applyGoodsData has wired an order agent into the
		// fragment. Without one, every result except 325 is ignored.
		if(this.optionLayerFragment != null && (fragment = this.optionLayerFragment).orderAgent != null) {
			// Copies the chosen branch into the first mount cell and the delivery agent. A missing
			// seq extra becomes 0, and nothing changes if there is no mount cell or no data.
			if(requestCode == OptionLayerMountCell.mountRequestCode) {
				ListItem mountCell = fragment.optionCells.findFirst(new MountCellMatcher(fragment));
				if(mountCell != null && data != null) {
					long branchSeq = data.getLongExtra(MountLayerAddressCell.branchSeqExtra, 0L);
					String branchName = data.getStringExtra(MountLayerAddressCell.branchNameExtra);
					MountModel model = (MountModel) mountCell;
					model.setSelected(true);
					model.setSelectedName(branchName);
					fragment.optionListAdapter.notifyDataSetChanged();
					fragment.deliveryAgent.chooseMountBranchName(branchName);
					fragment.deliveryAgent.chooseMountBranchSeq(branchSeq);
				}
				return;
			}
			// Coupons come back as JSON. Each goes to the option agent for its goods code, or to
			// the current agent when none matches, and the option list is then refreshed.
			if(requestCode == 324) {
				if(data != null) {
					ModelList<OptionAgent.CouponModel> coupons = (ModelList<OptionAgent.CouponModel>) new Gson()
							.fromJson(data.getStringExtra(CouponLayerActivity.couponListExtra), new CouponListTypeToken(fragment).getType());
					for(OptionAgent.CouponModel coupon : coupons) {
						OptionAgent couponOptionAgent = fragment.orderAgent.getOptionAgent(coupon.goodsCode);
						if(couponOptionAgent == null) {
							couponOptionAgent = fragment.orderAgent.getCurrentAgent();
						}
						couponOptionAgent.setCoupon(coupon);
					}
					fragment.refreshOptionList();
					return;
				}
			}else if(requestCode == 7002 && resultCode == -1) {
				if(data != null && "nonmember".equalsIgnoreCase(data.getStringExtra("login_member_type"))
						&& fragment.getActivity() != null) {
					DisplayUtils.showToast(fragment.getContext(), "주문서로 이동합니다.");
					((GMKTBaseActivity) fragment.getActivity()).isGuestOrder = true;
				}
				fragment.purchaseController.proceed(fragment.getContext());
			}
		}
	}

	/**
	 * Tells the current page it is entering or leaving view. An index past the adapter's fragment
	 * list yields null, and nothing is called.
	 */
	public final void updateCurrentFragment(boolean enter) {
		FragmentListPagerAdapter adapter = this.pagerAdapter;
		int currentItem = mVIPPager.getCurrentItem();
		Fragment fragment = null;
		if( adapter.fragments.size() > currentItem ) {
			fragment = adapter.fragments.get(currentItem);
		}
		VisibilityAwareFragment page = (VisibilityAwareFragment) fragment;
		if( page != null ) {
			page.onVisibilityChanged(enter);
		}
	}

	/**
	 * Does nothing before goods data loads. The FullShot type opens a full-screen dialog whose
	 * close button gets FullShotCloseListener, and every other type opens the sliding web view of
	 * the original page.
	 */
	public final void showDetailView() {

		if(this.goodsItemData == null)
			return;

		this.logEvent("200000389", "Utility");

		if( this.goodsItemData.GoodsData.DetailView.ShowType == GoodsGroupData.GoodsDetailViewShowType.FullShot) {
			final Dialog dialog = new Dialog(this, 2131296262);

			dialog.setContentView(2130903196);
			dialog.findViewById(2131428127).setOnClickListener(new FullShotCloseListener(this, dialog));
			dialog.show();
		}else {
			DetailSlidingWebFragment.show(this, this.goodsItemData.GoodsData.DetailView.OriginalViewUrl, this.mIsSoldOut);
		}
	}

	@Override
	public final void close() {
		hideSlidingWebFragment();
	}
	/**
	 * Returns whether a visible sliding web fragment was found. Removal uses an exit-only custom
	 * animation and clears the dim view.
	 */
	private boolean hideSlidingWebFragment() {
		DetailSlidingWebFragment fragment = findSlidingWebFragment();
		if(fragment != null) {
			item_detail_dim_v.setVisibility(View.INVISIBLE);
			getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 2130968610).remove(fragment).commit();
			return true;
		}
		return false;
	}
	/**
	 * Same as hideSlidingWebFragment, except it also calls setPageActive(true) before removing the
	 * fragment.
	 */
	public final boolean hideGroupItemsWebFragment() {
		DetailGroupItemsWebFragment fragment = findGroupItemsWebFragment();
		if(fragment != null) {
			item_detail_dim_v.setVisibility(View.INVISIBLE);
			setPageActive(true);
			getSupportFragmentManager().beginTransaction().setCustomAnimations(0, 2130968610).remove(fragment).commit();
			return true;
		}
		return false;
	}
	private String webUrl;
	/**
	 * A fragment under the tag that exists but is not visible counts as absent, so back handling
	 * skips it.
	 */
	private DetailSlidingWebFragment findSlidingWebFragment() {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(DetailSlidingWebFragment.webviewTag);
		if(fragment!=null&&fragment.isVisible()) {
			if(fragment instanceof DetailSlidingWebFragment) {
				return (DetailSlidingWebFragment)fragment;
			}
		}
		return null;
	}
	public final DetailGroupItemsWebFragment findGroupItemsWebFragment() {
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(DetailGroupItemsWebFragment.fragmentTag);
		if(fragment!=null&&fragment.isVisible()) {
			if(fragment instanceof DetailGroupItemsWebFragment) {
				return (DetailGroupItemsWebFragment)fragment;
			}
		}
		return null;
	}

	/**
	 * isOptionOpenerLocked is written through setOptionOpenerLocked. isOptionDragged lives only
	 * for the length of one touch gesture on the handle.
	 */
	private boolean isOptionOpenerLocked, isOptionDragged;
	/**
	 * All three are pixel values set once in onCreate from dimension resources and the screen
	 * size.
	 */
	private int bottomBarHeight, topBarHeight, availableHeight;

	/**
	 * From API 11 setAlpha is used. Older versions use a zero-length alpha animation with
	 * fillAfter so the final alpha stays after it ends.
	 */
	public final void showTabIndicator() {
		if(Build.VERSION.SDK_INT>=11) {
			this.vip_tab_indicator.setAlpha(1f);
		}else {
			AlphaAnimation showAnim = new AlphaAnimation(0.9f, 1f);
			showAnim.setDuration(0);
			showAnim.setFillAfter(true);
			this.vip_tab_indicator.startAnimation(showAnim);
		}
	}
	/**
	 * Mirrors showTabIndicator, taking the indicator to 0.9 alpha, the value applyGoodsData sets
	 * before showing it.
	 */
	public final void dimTabIndicator() {
		if(Build.VERSION.SDK_INT>=11) {
			this.vip_tab_indicator.setAlpha(0.9f);
		}else {
			AlphaAnimation dimAnim = new AlphaAnimation(1f, 0.9f);
			dimAnim.setDuration(0);
			dimAnim.setFillAfter(true);
			this.vip_tab_indicator.startAnimation(dimAnim);
		}
	}
}
