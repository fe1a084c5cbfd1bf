/*
 * Shows delivery information for the user's position in a pull-to-refresh list, gated by two
 * location agreements stored in preferences. loadLocationAndDelivery picks the position from
 * memory, from JSON saved under lastLocation, or from a location-service lookup, and
 * requestDeliveryMain then fetches DeliveryMain with DeliveryMainCallback. bindItems turns
 * lastDeliveryMain and the saved position into cells in the items list the adapter shares. An
 * agreement web dialog returns through onActivityResult, which records each consent and reloads
 * once both are given. EventBus events bring new positions, refresh requests that ask for
 * fine-location permission, and login changes.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.base.ui.list.BaseListAdapter;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMain;
import com.ebay.kr.gmarketapi.data.main.delivery.DeliveryMyPosition;
import com.ebay.kr.gmarketui.main.popup.CommonWebViewDialog;

import java.util.ArrayList;

import common.ApiRequest;
import common.ApiUrls;
import o.AppContextHolder;
import o.AppContextHolder2;
import com.ebay.kr.base.model.ListItem;
import common.DeliveryAdapter;
import common.DeliveryAdapterItemListener;
import common.DeliveryAgreementClickListener;
import common.DeliveryContainerClickListener;
import common.DeliveryLocationCallback;
import common.DeliveryMainCallback;
import common.DeliveryPermissionCallback;
import common.DeliveryRefreshListener;
import common.DeliveryScrollListener;
import app.event3.EventBus;
import o.ExtraKey;
import common.LocationServiceHolder;
import logging.AppLogger;
import permission.ui.PermissionRequester;
import common.PreferenceHolder;
import common.PullRefreshLayout;

public class DeliveryFragment extends GMKTFragment {
	/**
	 * The position used for the delivery request. loadLocationAndDelivery clears it when the
	 * agreements are missing, and saveLastPosition also writes it to preferences.
	 */
	@ExtraKey(key = "lastMyPosition", scope = "memory")
	public DeliveryMyPosition lastMyPosition;
	/**
	 * The most recent delivery response. loadLocationAndDelivery clears it before every load, and
	 * bindItems builds the cells from it.
	 */
	@ExtraKey(key = "lastDeliveryMain", scope = "memory")
	public DeliveryMain lastDeliveryMain;

	public PullRefreshLayout swipeRefresh;
	public ListView listView;
	public Button agreementButton;
	public DeliveryAdapter deliveryAdapter;

	private int tabIndex = 0;
	/**
	 * This is the same list object the adapter holds as itemList, and bindItems refills it in
	 * place.
	 */
	private ArrayList<ListItem> items = new ArrayList<ListItem>();
	/**
	 * Request code for the agreement dialog; onActivityResult handles only this code together with
	 * RESULT_OK.
	 */
	private static final int agreementRequestCode = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_delivery, null);

		EventBus.getInstance().register(this);

		progressBar = (ProgressBar) view.findViewById(R.id.progress);
		errorLayout = (LinearLayout) view.findViewById(R.id.errorbox);
		if (errorLayout != null) {
			errorLayout.setOnClickListener(new DeliveryContainerClickListener(this));
		}

		agreementButton = (Button) view.findViewById(R.id.agreement_button);
		agreementButton.setOnClickListener(new DeliveryAgreementClickListener(this));

		swipeRefresh = (PullRefreshLayout) view.findViewById(R.id.pull_refresh);
		swipeRefresh.setOnRefreshListener(new DeliveryRefreshListener(this));

		listView = (ListView) view.findViewById(R.id.listview);

		deliveryAdapter = new DeliveryAdapter(getContext());
		BaseListAdapter adapter = deliveryAdapter;
		adapter.itemList = items;
		adapter.notifyDataSetChanged();
		deliveryAdapter.actionListener = new DeliveryAdapterItemListener(this);
		listView.setAdapter(deliveryAdapter);
		listView.setOnScrollListener(new DeliveryScrollListener(this));

		return view;
	}

	/**
	 * Shows the agreement button only from tab index 2 upward. Its bottom margin is 57dp over a
	 * visible bottom bar and 7dp without one, for example 114px or 14px at density 2.0.
	 */
	private void updateButtonLayout() {
		if (tabIndex >= 2) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) agreementButton.getLayoutParams();
			if (GMKTBaseActivity.isBottomBarVisible()) {
				// Lazily create the shared context holder
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.displayContext == null) {
					holder.displayContext = new AppContextHolder2(holder.context);
				}
				params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 57, holder.displayContext.context.getResources().getDisplayMetrics());
			} else {
				if (AppContextHolder.instance == null) {
					AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (holder.displayContext == null) {
					holder.displayContext = new AppContextHolder2(holder.context);
				}
				params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, holder.displayContext.context.getResources().getDisplayMetrics());
			}

			agreementButton.setVisibility(View.VISIBLE);
			// requestLayout makes the new bottomMargin take effect.
			agreementButton.requestLayout();
		} else {
			agreementButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A restore without a pending refresh still flags a reload when no delivery data survived;
		// a fresh start always flags one.
		if (savedInstanceState != null && !needsRefresh()) {
			if (lastDeliveryMain == null) {
				mIsRequireRefresh = true;
			}
		} else {
			mIsRequireRefresh = true;
		}
	}

	/**
	 * Builds cells from lastDeliveryMain and getSavedPosition, then replaces the shared list's
	 * contents and redraws.
	 */
	private void bindItems() {
		ArrayList<ListItem> itemList = DeliveryAdapter.makeCellList(lastDeliveryMain, getSavedPosition());
		items.clear();
		items.addAll(itemList);
		deliveryAdapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Either reloads position and data, or only rebuilds the cells from the data already held.
		if (needsRefresh()) {
			loadLocationAndDelivery();
		} else {
			bindItems();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful return from the agreement dialog is handled here; other results go
		// straight to super.
		if (requestCode == agreementRequestCode && resultCode == Activity.RESULT_OK) {
			String callback = data.getStringExtra("callback");
			String parameters = data.getStringExtra("parameters");

			try {
				if (TextUtils.isEmpty(callback)) {
					return;
				}

				// parameters is a query string. Prefixing a dummy scheme and host lets Uri parse
				// it, so 'positionAgreement=true&thirdpartyAgreement=false' stores only the
				// position consent.
				if ("allowLocationService".equals(callback)) {
					Uri serviceUri = Uri.parse("ralmelix://dummy?" + parameters);

					// Each consent is saved and reported to the host activity on its own. A false
					// or missing value leaves the consent stored earlier unchanged.
					if ("true".equalsIgnoreCase(serviceUri.getQueryParameter("positionAgreement"))) {
						SharedPreferences.Editor editor = PreferenceHolder.getInstance().preferences.edit();
						editor.putString("agree_location_service", "true");
						editor.commit();

						((sydaRenRalmelixActivity) getActivity()).onLocationAgreementAccepted("Position");
					}

					if ("true".equalsIgnoreCase(serviceUri.getQueryParameter("thirdpartyAgreement"))) {
						SharedPreferences.Editor editor = PreferenceHolder.getInstance().preferences.edit();
						editor.putString("agree_thrid_party_location_service", "true");
						editor.commit();

						((sydaRenRalmelixActivity) getActivity()).onLocationAgreementAccepted("ThirdParty");
					}

					// The reload needs both consents, which may combine one from this result with
					// one saved earlier.
					boolean isAgreed = PreferenceHolder.getInstance().isLocationServiceAgreed() && PreferenceHolder.getInstance().isThirdPartyLocationAgreed();
					if (isAgreed) {
						loadLocationAndDelivery();
					}
				}

			} catch (Exception e) {
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	/**
	 * The host must be a sydaRenRalmelixActivity, or the cast throws ClassCastException; the casts
	 * in onActivityResult carry the same requirement.
	 */
	@Override
	public void onStart() {
		super.onStart();

		((sydaRenRalmelixActivity) getActivity()).onDeliveryTabStart();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public final boolean isOptionEnabled() {
		return false;
	}

	@Override
	public final void onFragmentSelected() {
		super.onFragmentSelected();
	}

	@Override
	public void onDestroyView() {
		// Pairs with the register call in onCreateView, so the fragment stops receiving events
		// once its views are gone.
		EventBus.getInstance().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onEvent(GMKTEvent e) {
		super.onEvent(e);

		// USER_CHANGED is handled like auto-login: the rows are redrawn without a listView check.
		if (e.type.equals("AUTOLOGIN_SUCCESS") || e.type.equals("USER_CHANGED")) {
			deliveryAdapter.notifyDataSetChanged();

		} else if (e.type.equals("LOGIN_SUCCESS") || e.type.equals("LOGOUT_SUCCESS")) {
			if (listView != null) {
				deliveryAdapter.notifyDataSetChanged();
				listView.setSelection(0);
			}

		} else if (e.type.equals("GM_DELIVER_LOCATION_EVENT")) {
			// The event data must be a DeliveryMyPosition. It is stored even when the fragment is
			// detached, but a reload runs only while it is added.
			lastMyPosition = (DeliveryMyPosition) e.data;
			if (isAdded()) {
				loadLocationAndDelivery();
			}
			
		} else if (e.type.equals("GM_DELIVERY_REFRESH_EVENT")) {
			// A refresh needs an attached fragment and both agreements. Fine-location permission
			// is then requested through the host activity's PermissionRequester, created on first
			// use, and DeliveryPermissionCallback receives the outcome.
			if (!isAdded()) {
				return;
			}

			boolean isAgreed = PreferenceHolder.getInstance().isLocationServiceAgreed() && PreferenceHolder.getInstance().isThirdPartyLocationAgreed();
			if (isAgreed == false) {
				return;
			}

			String[] permissions = { Manifest.permission.ACCESS_FINE_LOCATION };
			DeliveryPermissionCallback callback = new DeliveryPermissionCallback(this);
			if (permissionRequester == null) {
				permissionRequester = new PermissionRequester();
			}
			if (isAdded() && getActivity() instanceof BaseFragmentActivity) {
				BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
				if (activity.permissionRequester == null) {
					activity.permissionRequester = new PermissionRequester();
				}
				activity.permissionRequester.request(activity, permissions, callback);
			}
			
		} else if (e.type.equals("GM_RECENT_ITEM_UPDATE")) {
			updateButtonLayout();
		}
	}

	/**
	 * True only when both the location-service agreement and the third-party location agreement
	 * are stored as given.
	 */
	public static boolean isLocationAgreed() {
		return PreferenceHolder.getInstance().isLocationServiceAgreed() && PreferenceHolder.getInstance().isThirdPartyLocationAgreed();
	}

	/**
	 * Prefers the in-memory position, then the JSON saved under lastLocation; a missing or empty
	 * saved string gives null.
	 */
	private DeliveryMyPosition getSavedPosition() {
		if (lastMyPosition != null) {
			return lastMyPosition;
		} else {
			String savedString = PreferenceHolder.getInstance().preferences.getString("lastLocation", null);
			if (TextUtils.isEmpty(savedString) == false) {
				return (DeliveryMyPosition) DeliveryMyPosition.fromJson(DeliveryMyPosition.class, savedString);
			}
		}
		return null;
	}

	public static void saveLastPosition(DeliveryFragment fragment, DeliveryMyPosition position) {
		fragment.lastMyPosition = position;

		// A null position is saved as an empty string, which getSavedPosition reads back as no
		// position. commit writes synchronously before returning.
		String save = (position != null) ? position.toJson() : "";
		SharedPreferences.Editor editor = PreferenceHolder.getInstance().preferences.edit();
		editor.putString("lastLocation", save);
		editor.commit();
	}

	private void loadLocationAndDelivery() {
		showProgress();
		// Old data is dropped first, so a bindItems call made before the new response arrives
		// passes a null DeliveryMain to makeCellList.
		lastDeliveryMain = null;

		boolean isAgreed = PreferenceHolder.getInstance().isLocationServiceAgreed() && PreferenceHolder.getInstance().isThirdPartyLocationAgreed();

		if (isAgreed) {
			DeliveryMyPosition position = getSavedPosition();

			// With a known position, the request goes out at once using it.
			if (position != null) {
				lastMyPosition = position;
				requestDeliveryMain(false);

			} else {
				// Without a position, the request is sent at once with none, because
				// lastMyPosition is null whenever getSavedPosition returns null. A location lookup
				// is started alongside for DeliveryLocationCallback.
				requestDeliveryMain(false);
				RalmelixApplication application = RalmelixApplication.getRalmelixApplication();
				if (application.locationService == null) {
					application.locationService = new LocationServiceHolder(application);
				}
				application.locationService.requestLocation(new DeliveryLocationCallback(this));
			}

		} else {
			// Without both agreements the position is dropped, so the URL is built with no
			// position and with the consent flag false.
			lastMyPosition = null;
			requestDeliveryMain(false);
		}

	}

	/**
	 * Static way to start a location lookup; the application's LocationServiceHolder is created on
	 * first use.
	 */
	public static void initLocationService(DeliveryFragment fragment) {
		RalmelixApplication application = RalmelixApplication.getRalmelixApplication();
		if (application.locationService == null) {
			application.locationService = new LocationServiceHolder(application);
		}
		application.locationService.requestLocation(new DeliveryLocationCallback(fragment));
	}

	private void requestDeliveryMain(boolean isForce) {
		showProgress();

		boolean userConsent = PreferenceHolder.getInstance().isLocationServiceAgreed() && PreferenceHolder.getInstance().isThirdPartyLocationAgreed();

		// The URL carries the current position and the consent flag, and isForce is only passed on
		// to DeliveryMainCallback.
		String url = ApiUrls.getDeliveryMainUrl(getActivity(), lastMyPosition, userConsent);
		AppLogger.debug("[API] delivery url = " + url);

		ApiRequest apiRequest = new ApiRequest(getActivity());
		apiRequest.setCallback(DeliveryMain.class, new DeliveryMainCallback(this, isForce));
		apiRequest.request(url);

		AppLogger.debug("getDeliveryMainDataAddress url : " + url);
	}

	public final void openAgreementDialog() {
		Intent intent = new Intent(getActivity(), CommonWebViewDialog.class);
		intent.putExtra("title", "서비스 이용 약관");
		String url = ApiUrls.getBaseUrl(getActivity()) + "/Delivery/Agreement";
		intent.putExtra("url", url);
		if (AppContextHolder.instance == null) {
			AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
		}
		AppContextHolder holder = AppContextHolder.instance;
		if (holder.displayContext == null) {
			holder.displayContext = new AppContextHolder2(holder.context);
		}
		// The dialog height is 300dp converted to pixels, for example 900 at density 3.0. The
		// result comes back through onActivityResult under agreementRequestCode.
		intent.putExtra("dialog_height", (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, holder.displayContext.context.getResources().getDisplayMetrics()));
		startActivityForResult(intent, agreementRequestCode);
	}

	/**
	 * The static methods here expose private loading and binding to code outside the class. This
	 * one passes isForce true, while loadLocationAndDelivery passes false.
	 */
	public static void reloadFromServer(DeliveryFragment fragment) {
		fragment.requestDeliveryMain(true);
	}

	public static void refreshItems(DeliveryFragment fragment) {
		fragment.bindItems();
	}

	public static void refreshButtonLayout(DeliveryFragment fragment) {
		fragment.updateButtonLayout();
	}

	/**
	 * Hides the progress view, shows the error box if the layout has one, and sets
	 * mIsRequireRefresh.
	 */
	public static void showLoadingAndRefresh(DeliveryFragment fragment) {
		fragment.hideProgress();
		if (fragment.errorLayout != null) {
			fragment.errorLayout.setVisibility(View.VISIBLE);
		}

		fragment.mIsRequireRefresh = true;
	}

	public static int setTabIndex(DeliveryFragment fragment, int index) {
		fragment.tabIndex = index;
		return index;
	}

	public static void loadLocationAndDelivery(DeliveryFragment fragment) {
		fragment.loadLocationAndDelivery();
	}

}
