/*
 * Drives the left drawer menu. onCreateView inflates the layout, injects the views, wires the
 * click listeners and binds a MenuAdapter to the fragment's own items list. onResume takes the
 * drawer result from the shared memory cache or requests it, and requests the banner result every
 * time, handing this fragment to each callback. refreshMenu switches the header between its login
 * and non-login layouts, and rebuilds the list only once both the drawer result and the banner
 * result are present. The four login-related events, received through the EventBus registration
 * made in onCreate, trigger that same refresh.
 */
package com.ebay.kr.gmarketui.menu;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.common.DrawerResult;
import com.ebay.kr.gmarketapi.data.common.SmileClubBannerResult;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;

import java.util.ArrayList;

import common.ApiRequest;
import common.ApiUrls;
import common.CacheManager;
import com.ebay.kr.base.model.ListItem;
import common.CloseClickListener;
import common.DrawerResultCallback;
import app.event3.EventBus;
import o.ExtraKey;
import common.ItemClickListener;
import common.JoinClickListener;
import common.LoginClickListener;
import common.LoginLayoutClickListener;
import logging.AppLogger;
import common.MemoryCache;
import common.MenuAdapter;
import common.RecentItemStore;
import common.SettingClickListener;
import common.SmileClubResultCallback;
import o.ViewId;
import o.ViewInjector;

/**
 * 좌측 Drawer 메뉴
 * 1. 상단 로그인 사용자 정보 표시 - Non-login, Login
 * 2. Api Request - Drawer 메뉴, 스마일클럽 배너
 * 3. Navigation list 생성
 */
public class MenuFragment extends GMKTFragment {

	/**
	 * The one list object the adapter reads (assigned in onCreateView), so refreshMenu and
	 * onDestroyView change its contents in place and never replace it.
	 */
	private ArrayList<ListItem> items = new ArrayList<ListItem>();

	@ViewId(id = R.id.menu_header_id)
	TextView menu_header_id;
	@ViewId(id = R.id.menu_header_grade)
	ImageView menu_header_grade;
	@ViewId(id = R.id.menu_login_ll)
	RelativeLayout menu_login_ll;
	@ViewId(id = R.id.menu_nologin_ll)
	View menu_nologin_ll;
	@ViewId(id = R.id.menu_join_btn)
	View menu_join_btn;
	@ViewId(id = R.id.menu_login_btn)
	View menu_login_btn;

	@ViewId(id = R.id.x_close_btn)
	ImageButton mCloseButton;

	@ViewId(id = R.id.gnb_menu_list)
	ListView mList;

	@ViewId(id = R.id.x_setting_btn)
	ImageButton mSettingButton;

	/**
	 * Stays null until a drawer result is set, and refreshMenu builds no list while it is null.
	 */
	@ExtraKey("drawerResult")
	public DrawerResult mDrawerResult = null;

	@ExtraKey("drawerSmileClub")
	public SmileClubBannerResult mSmileClubBannerResult;

	private MenuAdapter adapter;

	private FragmentActivity activity;

	/**
	 * Static accessor that lets outside listener and callback classes reach the activity captured
	 * in onCreate.
	 */
	public static FragmentActivity mActivity(MenuFragment instance)
	{
		return instance.activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured once here, so it holds whatever getActivity returned at creation time.
		activity = this.getActivity();
		EventBus.getInstance().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_menu, null);

		ViewInjector.inject(this, v);
		ViewInjector.inject(this);

		mCloseButton.setOnClickListener(new CloseClickListener(this));
		mSettingButton.setOnClickListener(new SettingClickListener(this));

		adapter = new MenuAdapter(getActivity());
		// The adapter gets this fragment's list object itself, which is why refreshMenu only needs
		// notifyDataSetChanged after refilling it.
		adapter.items = items;
		adapter.notifyDataSetChanged();
		mList.setAdapter(adapter);
		adapter.onItemClickListener = new ItemClickListener(this);

		menu_login_ll.setOnClickListener(new LoginLayoutClickListener(this));
		menu_login_btn.setOnClickListener(new LoginClickListener(this));
		menu_join_btn.setOnClickListener(new JoinClickListener(this));

		return v;
	}

	/**
	 * 캐시된 DrawerResult가 있으면 바로 메뉴를 갱신하고, 없으면 Api Request.
	 * 스마일클럽 배너는 항상 요청한다.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// Creates the singleton cache and its memory cache on demand, so the containsKey lookup
		// below never runs on a null map.
		if (CacheManager.instance == null) {
			CacheManager.instance = new CacheManager(BaseApplication.getInstance().getApplicationContext());
		}
		CacheManager cacheManager = CacheManager.instance;
		if (cacheManager.memoryCache == null) {
			cacheManager.memoryCache = new MemoryCache(cacheManager.context);
		}
		// On a cache hit the menu refreshes at once from the cached drawer result; on a miss the
		// drawer URL is requested and DrawerResultCallback receives this fragment.
		if (cacheManager.memoryCache.map.containsKey("MenuFragment.CACHE_DRAWER_RESULT")) {
			if (CacheManager.instance == null) {
				CacheManager.instance = new CacheManager(BaseApplication.getInstance().getApplicationContext());
			}
			CacheManager cachedManager = CacheManager.instance;
			if (cachedManager.memoryCache == null) {
				cachedManager.memoryCache = new MemoryCache(cachedManager.context);
			}
			mDrawerResult = (DrawerResult) cachedManager.memoryCache.map.get("MenuFragment.CACHE_DRAWER_RESULT");
			// The list is still rebuilt only if the banner result is already set, which may not be
			// so on the first resume.
			refreshMenu();
		} else {
			new ApiRequest(this.getActivity()).request(DrawerResult.class, new DrawerResultCallback(this)).start(ApiUrls.getDrawerUrl(this.getActivity()));
		}
		// The cast requires the host activity to be a GMKTBaseActivity whenever a user is logged
		// in.
		if (RalmelixApplication.getApp().getLoginInfo().isLoggedIn())
			((GMKTBaseActivity)getActivity()).updateLoginInfo();

		// The banner is requested on every resume, whether or not the drawer result came from the
		// cache.
		new ApiRequest(this.getActivity()).request(SmileClubBannerResult.class, new SmileClubResultCallback(this)).start(ApiUrls.getBannerUrl(this.getActivity(), "LeftDrawer"));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Empties the list shared with the adapter once the view is gone.
		if (items != null) {
			items.clear();
		}

		EventBus.getInstance().unregister(this);
	}

	@Override
	public void onEvent(GMKTEvent event) {
		// Only these four event types refresh the menu, and every other type is ignored.
		if (event.type.equals("AUTOLOGIN_SUCCESS") || event.type.equals("LOGIN_SUCCESS") || event.type.equals("LOGOUT_SUCCESS") || event.type.equals("USER_CHANGED")) {
			refreshMenu();
		}
	}

	/**
	 * Read and written only through the static accessors at the bottom of the class.
	 */
	private String selectedKey;
	private int selectedMenu;

	/**
	 * Drawer Menu Refresh시 호출 메서드
	 * 로그인 정보를 표시하고 Item Source를 초기화 한다.
	 */
	public final void refreshMenu() {

		AppLogger.log("[LOGIN] Menu Refresh");

		if (RalmelixApplication.getApp().getLoginInfo().isLoggedIn()) {
			menu_login_ll.setVisibility(View.VISIBLE);
			menu_nologin_ll.setVisibility(View.GONE);

			String cust_name = RalmelixApplication.getApp().getLoginInfo().preferences.getString("cust_name", "");
			String cust_grade = RalmelixApplication.getApp().getLoginInfo().preferences.getString("cust_grade", "");

			// If either the name or the grade is empty, the header keeps its previous text and
			// icon.
			if (!TextUtils.isEmpty(cust_name) && !TextUtils.isEmpty(cust_grade)) {

				// Names of 4 or more characters are cut to their first 4 plus "...", e.g.
				// "Alexander" becomes "Alex..." and "Anna" becomes "Anna...", while "Ann" is left
				// as is.
				if (cust_name.length() >= 4)
					cust_name = cust_name.substring(0, 4) + "...";

				menu_header_id.setText(cust_name);
				// Grade "10" gets the green icon, "30" the silver one, and any other value the
				// default icon.
				if ("10".equals(cust_grade))
					menu_header_grade.setBackgroundResource(R.drawable.ico_membership_green);
				else if ("30".equals(cust_grade))
					menu_header_grade.setBackgroundResource(R.drawable.ico_membership_silver);
				else
					menu_header_grade.setBackgroundResource(R.drawable.ico_membership);
			}

		} else {
			menu_login_ll.setVisibility(View.GONE);
			menu_nologin_ll.setVisibility(View.VISIBLE);
		}

		// The list is rebuilt only when both results exist, so whichever result arrives second is
		// the one whose refresh fills the list.
		if (mDrawerResult != null && mSmileClubBannerResult != null) {
			ArrayList<ListItem> list = new ArrayList<ListItem>();

			if (RecentItemStore.instance == null) {
				RecentItemStore.instance = new RecentItemStore();
			}
			ArrayList recentItem = RecentItemStore.instance.getRecentItems(1, 3);
			// The recent items are stored on the drawer result before makeList is called below.
			mDrawerResult.setRecentItems(recentItem);

			// When shown, the banner goes first, ahead of every item from makeList.
			if (mSmileClubBannerResult.IsShowBanner)
				list.add(mSmileClubBannerResult);

			list.addAll(mDrawerResult.makeList());

			items.clear();
			items.addAll(list);

			adapter.notifyDataSetChanged();
			// Scrolls back to the top after each rebuild.
			mList.setSelection(0);
		}
	}

	/**
	 * Returns the value it stores, as does setSelectedKey.
	 */
	public static int setSelectedMenu(MenuFragment instance, int menuType)
	{
		instance.selectedMenu = menuType;
		return menuType;
	}

	public static String setSelectedKey(MenuFragment instance, String key)
	{
		instance.selectedKey = key;
		return key;
	}

	public static String getSelectedKey(MenuFragment instance)
	{
		return instance.selectedKey;
	}

	public static int getSelectedMenu(MenuFragment instance)
	{
		return instance.selectedMenu;
	}
}
