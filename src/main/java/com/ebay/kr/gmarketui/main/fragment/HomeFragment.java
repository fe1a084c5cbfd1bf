/*
 * Shows the home screen: loadHomeData requests a MobileHomeResult from the home API, and
 * bindHomeData turns the cached lastHomeResult into list items, the notice popup, the carrier
 * promo popup and the floating banner. The HomeAdapter shares the homeItems list, so a bind
 * refills that list in place and then redraws. Two popups are chained. Dismissing the home notice
 * popup always goes on to showUPlusPromo, and either popup claims the back key while it is
 * visible. On pause, the header height and the first child's offset are stored on lastHomeResult,
 * and onResume reads them back to restore the scroll. Public static helpers that take a fragment
 * expose private methods and fields to the listener classes built with this fragment.
 */
package com.ebay.kr.gmarketui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.base.BaseApplication;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.event.GMKTEvent;
import com.ebay.kr.gmarketapi.data.common.SmileClubBannerResult;
import com.ebay.kr.gmarketapi.data.main.home.MobileHomeResult;
import com.ebay.kr.gmarketui.main.adapter.home.HomeSpecialBannerCell;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import o.HomeRecyclerView;
import o.PullRefreshLayout;
import com.ebay.kr.ralmelix.feature.common.header.ImageSize;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import app.event3.EventBus;
import o.ApiUrls;
import o.PdsLogCodes;
import logging.AppLogger;
import o.ExtraKey;
import o.ApiRequest;
import com.ebay.kr.base.model.ListItem;
import o.ViewInjector;
import o.GifLoader;
import o.AppContextHolder;
import o.AppContextHolder2;
import o.LoadingClickListener;
import o.PopupCloseListener;
import com.ebay.kr.ralmelix.common.PrefsStore;
import o.PopupImageClickListener;
import o.ViewId;
import o.BannerLoadListener;
import o.UPlusDetailClickListener;
import o.UPlusPopupClickListener;
import o.NetworkUtils;
import o.HomeAdapter;
import o.UPlusFinishClickListener;
import o.TopButtonClickListener;
import o.FloatingAnimClickListener;
import o.RefreshListener;
import o.AdapterItemListener;
import o.ScrollListener;
import o.HomeResultCallback;
import o.SmileClubCallback;
import o.PopupClickListener;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment extends GMKTFragment {
    @ViewId(id = R.id.btnTop)
    public Button btnTop;
    /**
     * Every method here checks this for null before use. saveListState also writes
     * SpecialBannerLastHeight and ListViewLastOffset onto it, and onResume reads the offset back.
     */
    @ExtraKey(key = "lastHomeResult", scope = "memory")
    public MobileHomeResult lastHomeResult;
    @ViewId(id = R.id.uPlusPromoPopup)
    View             mUPlusPromoPopupView;
    @ViewId(id = R.id.uPlusPopupClose)
    ImageButton      mUPlusPromoCloseButton;
    @ViewId(id = R.id.uPlusPopupFinish)
    ImageButton      mUPlusPromoFinishButton;
    @ViewId(id = R.id.uPlusPopupDetail)
    ImageButton      mUPlusPromoDetailButton;
    @ViewId(id = R.id.uPlusPopupBanner)
    View             mUPlusPromoBannerView;
    @ViewId(id = R.id.popup_banner)
    View             mHomeAdPopupView;
    @ViewId(id = R.id.imageView)
    public ImageView        mHomeAdPopupImageView;
    @ViewId(id = R.id.imageViewClose)
    ImageButton      mHomeAdPopupCloseBtn;
    @ViewId(id = R.id.recylclerView)
    public HomeRecyclerView mRecyclerView;
    @ViewId(id = R.id.refreshLayout)
    public PullRefreshLayout refreshLayout;
    @ViewId(id = R.id.btnFloatingAnim)
    FrameLayout       btnFloatingAnim;
    @ViewId(id = R.id.floatingImgView)
    GifImageView      floatingGifImgView;
    @ViewId(id = R.id.imageViewBg)
    ImageView floatingImgView;
    private LinearLayoutManager               layoutManager;
    /** 홈화면 어댑터 */
    private HomeAdapter                       adapter;
    /**
     * bindHomeData registers it at most once, because of the null check there. onDestroyView
     * unregisters it and nulls it, so a later bind can register a new one.
     */
    private HomeFragment.ConnectivityReceiver connectivityReceiver = null;
    /**
     * Guards loadHomeData so a second call while a request is pending does nothing.
     * onHomeDataError is one place that clears it.
     */
    public  boolean                           isLoading            = false;
    /** 서버로 부터 온 메인 값 변수 */
    private ArrayList<ListItem> homeItems = new ArrayList<>();
    /**
     * Written through setScrollPosition. A value of 3 or more is the threshold that shows both the
     * top button and the floating button.
     */
    private int scrollPosition = 0;

    public static void refreshHomeView(HomeFragment fragment) {
        fragment.bindHomeData();
    }

    public static void hideHomeAdPopup(HomeFragment fragment) {
        fragment.dismissHomeAdPopup();
    }

    /**
     * Stores the position and returns it unchanged.
     */
    public static int setScrollPosition(HomeFragment fragment, int position) {
        fragment.scrollPosition = position;
        return position;
    }

    public static void requestHomeData(HomeFragment fragment) {
        fragment.loadHomeData();
    }

    public static void refreshTopButton(HomeFragment fragment) {
        fragment.updateTopButton();
    }

    /**
     * Hides the carrier promo popup and passes the reason code on to NetworkUtils.closePromo.
     * onBackKey does the same with reason 1.
     */
    public static void closeUPlusPromo(HomeFragment fragment, int reason) {
        fragment.mUPlusPromoPopupView.setVisibility(View.GONE);
        NetworkUtils.closePromo(reason);
    }

    public static HomeAdapter getAdapter(HomeFragment fragment) {
        return fragment.adapter;
    }

    // 스크롤 위치에 따라 플로팅 버튼을 페이드 인/아웃
    public static void updateFloatingButton(HomeFragment fragment) {
        // Acts only when the result has floating-animation info with a non-empty animated image
        // URL; otherwise the button is left as it is. For example, scrollPosition 5 fades the
        // button in over 300 ms, and scrollPosition 1 fades it out. The visibility checks stop
        // repeated scroll callbacks from restarting a fade that has already reached its target
        // state.
        if (fragment.lastHomeResult != null && fragment.lastHomeResult.HasFloatingAnimation
                && fragment.lastHomeResult.FloatingAnimationInfo != null
                && !TextUtils.isEmpty(fragment.lastHomeResult.FloatingAnimationInfo.AnimatedImageUrl)) {
            if (fragment.scrollPosition >= 3) {
                if (fragment.btnFloatingAnim.getVisibility() != View.VISIBLE) {
                    Animation animation = new AlphaAnimation(0.0F, 1.0F);
                    animation.setDuration(300L);
                    fragment.btnFloatingAnim.startAnimation(animation);
                    fragment.btnFloatingAnim.setVisibility(View.VISIBLE);
                    animation.reset();
                }
            } else if (fragment.btnFloatingAnim.getVisibility() != View.GONE) {
                Animation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(300L);
                fragment.btnFloatingAnim.startAnimation(animation);
                animation.reset();
                fragment.btnFloatingAnim.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears isLoading so the next loadHomeData call is not blocked. It also shows the loading
     * block, whose click listener is set in onCreateView, and raises mIsRequireRefresh.
     */
    public static void onHomeDataError(HomeFragment fragment) {
        fragment.isLoading = false;
        fragment.stopLoading();
        if (fragment.loadingLayout != null) {
            fragment.loadingLayout.setVisibility(View.VISIBLE);
        }
        fragment.mIsRequireRefresh = true;
    }


    // region 프로세스
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);

        // Injection has to come first, because btnTop, btnFloatingAnim, refreshLayout and
        // mRecyclerView are used just below. The EventBus registration is paired with the
        // unregister in onDestroyView.
        ViewInjector.inject(this, view);
        ViewInjector.injectExtras(this);
        EventBus.getDefault().register(this);


        // These inherited views are looked up directly instead of through injection. loadingLayout
        // is null-checked here and in the other places that use it.
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
        this.loadingLayout = (LinearLayout) view.findViewById(R.id.loadingBlock);

        LoadingClickListener NullListener = new LoadingClickListener(this);
        if (loadingLayout != null) loadingLayout.setOnClickListener(NullListener);

        // Top 가기
        btnTop.setOnClickListener(new TopButtonClickListener(this));

        btnFloatingAnim.setOnClickListener(new FloatingAnimClickListener(this));

        // 새로고침 만들기
        this.refreshLayout.setOnRefreshListener(new RefreshListener(this));

        //region 홈전시 영역
        this.adapter = new HomeAdapter(getActivity());
        // Header cell settings: paging is off, and a HomeSpecialBannerCell header scrolls with the
        // list. The items list is shared with homeItems.
        adapter.pagingEnabled = false;
        adapter.headerCellClass = HomeSpecialBannerCell.class;
        adapter.headerFixed = false;
        adapter.headerEnabled = true;
        adapter.items = homeItems;

        adapter.itemListener = new AdapterItemListener(this);

        // Kept in a field because onResume scrolls with it and saveListState queries it.
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.mRecyclerView.setLayoutManager(this.layoutManager);
        this.mRecyclerView.setAdapter(adapter);
        this.mRecyclerView.setOnScrollListenerCompat(new ScrollListener(this));
        //endregion 홈전시 영역

        return view;
    }

    // endregion

    // region 스크롤 버튼
    private void updateTopButton() {
        // Shows the button from position 3 onward and lifts it 57dp when the bottom bar is
        // visible, or 7dp otherwise. On a display with density 3.0, that gives 171 px or 21 px;
        // the float result is truncated by the int cast. The holder singleton and its display
        // helper are created lazily before their metrics are read.
        if (scrollPosition >= 3) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnTop.getLayoutParams();
            getActivity();
            if (GMKTBaseActivity.isBottomBarVisible()) {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.displayHelper == null) {
                    holder.displayHelper = new AppContextHolder2(holder.context);
                }
                params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 57.0F,
                        holder.displayHelper.context.getResources().getDisplayMetrics());
            } else {
                if (AppContextHolder.instance == null) {
                    AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                }
                AppContextHolder holder = AppContextHolder.instance;
                if (holder.displayHelper == null) {
                    holder.displayHelper = new AppContextHolder2(holder.context);
                }
                params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0F,
                        holder.displayHelper.context.getResources().getDisplayMetrics());
            }
            btnTop.setVisibility(View.VISIBLE);
            btnTop.requestLayout();
        } else {
            btnTop.setVisibility(View.GONE);
        }
    }
    // endregion

    //region 이벤트 콜백
    @Override
    public void onEvent(GMKTEvent event) {

        super.onEvent(event);

        // 로그인 이벤트
        if (event.action.equals("AUTOLOGIN_SUCCESS") || event.action.equals("USER_CHANGED")) {
            // The automatic-login and user-change events only redraw the cells. The explicit login
            // and logout events below also jump the list back to position 0.
            adapter.notifyDataSetChanged();
        }
        // 로그인 이벤트 (명시적으로 로그인을 한 경우)
        else if (event.action.equals("LOGIN_SUCCESS") || event.action.equals("LOGOUT_SUCCESS")) {
            if (mRecyclerView != null) {
                adapter.notifyDataSetChanged();
                mRecyclerView.setSelection(0);
            }
        }
        //홈-팝업배너-닫기버튼
        else if (event.action.equals("GM_HIDE_HOME_POPUP_BANNER")) {
            dismissHomeAdPopup();
        }// 최근 본 아이템
        else if (event.action.equals("GM_RECENT_ITEM_UPDATE")) {
            // A recent-item update only re-evaluates the top button's visibility and margin.
            updateTopButton();
        }
    }

    //endregion

    //region BackKey
    @Override
    public final boolean shouldHandleBackKey() {
        // 홈 팝업공지일 경우
        if ((this.mHomeAdPopupView != null) && (this.mHomeAdPopupView.getVisibility() == View.VISIBLE)) {
            // Returns true while either popup is visible, so the back key is routed to onBackKey
            // to close it instead of leaving the screen.
            return true;
        }
        // U+ 팝업공지일 경우
        else if ((this.mUPlusPromoPopupView != null) && (this.mUPlusPromoPopupView.getVisibility() == View.VISIBLE)) {
            return true;
        }
        // 그 외
        return super.shouldHandleBackKey();
    }

    @Override
    public final void onBackKey() {

        // Closing the notice popup consumes the key, and dismissHomeAdPopup may then open the
        // promo popup. Closing the promo popup records close reason 1 and still passes the key on
        // to super.onBackKey.
        if ((this.mHomeAdPopupView != null) && (this.mHomeAdPopupView.getVisibility() == View.VISIBLE)) {
            dismissHomeAdPopup();
            return;
        }
        // U+ 팝업공지인 경우
        else if ((this.mUPlusPromoPopupView != null) && (this.mUPlusPromoPopupView.getVisibility() == View.VISIBLE)) {
            mUPlusPromoPopupView.setVisibility(View.GONE);

            NetworkUtils.closePromo(1);

        }
        super.onBackKey();
    }
    //endregion


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads on a fresh start with no saved state, when needsRefresh reports true, or when the
        // in-memory result is gone. The refresh flag and lastRefreshTime are reset before the
        // request is sent.
        if (savedInstanceState == null || this.needsRefresh() || this.lastHomeResult == null) {
            this.mIsRequireRefresh = false;
            this.lastRefreshTime = Calendar.getInstance().getTimeInMillis();
            loadHomeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A pending refresh replaces the cached bind entirely. Otherwise the cached result is
        // rebound without a network call.
        if (this.needsRefresh()) {
            loadHomeData();
            return;
        }

        bindHomeData();

        // The smile club banner is requested only when a home result exists.
        if (this.lastHomeResult != null) {
            new ApiRequest(getActivity())
                    .setCallback(SmileClubBannerResult.class, new SmileClubCallback(this))
                    .request(ApiUrls.getSmileClubBannerUrl(getActivity(), "HomeMain"));
            AppLogger.log("[HOME] getHomeSmileClubData");
        }

        if (this.lastHomeResult != null && this.lastHomeResult.ExistsHomeSpecialBannerData() == true) {

            // Only a negative offset, meaning the first child had scrolled above the top edge, is
            // restored. A saved value of -120 puts item 0 120 px above the top. The offset is
            // reset to 0 afterwards, so it is applied only once.
            if (this.lastHomeResult != null && this.lastHomeResult.ListViewLastOffset < 0) {
                if (this.lastHomeResult != null) {
                    layoutManager.scrollToPositionWithOffset(0, this.lastHomeResult.ListViewLastOffset);

                    this.lastHomeResult.ListViewLastOffset = 0;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The list state is captured before super saves the instance state. onPause captures it as
        // well.
        this.saveListState();

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();

        saveListState();
    }

    private void bindHomeData() {
        // Nothing is bound until a result has been cached.
        if (this.lastHomeResult == null) {
            return;
        }

        // When there is no new notice, this dismisses the notice popup, and the dismissal can show
        // the promo popup.
        showHomeAdPopup(this.lastHomeResult);
        // region LGU
        if (this.lastHomeResult.HasLGUPlusNotice) {
            String specifyString = NetworkUtils.getNetworkOperatorName(getContext());

            // The receiver is registered only when the operator name begins with the lowercase
            // "lg" and the promo network is available. After that, each connectivity change calls
            // showUPlusPromo again.
            if (!TextUtils.isEmpty(specifyString) && specifyString.startsWith("lg")) {
                if (NetworkUtils.isPromoNetworkAvailable(getContext()) && connectivityReceiver == null) {
                    connectivityReceiver = new HomeFragment.ConnectivityReceiver();
                    getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                }
            }
        }
        // endregion

        // region 플로팅 배너
        if (this.lastHomeResult.HasFloatingAnimation && this.lastHomeResult.FloatingAnimationInfo != null) {


            // The GIF and the background image load independently, each only when its URL is
            // non-empty. Without animation info the button is hidden here; otherwise
            // updateFloatingButton controls its visibility.
            if (!TextUtils.isEmpty(lastHomeResult.FloatingAnimationInfo.AnimatedImageUrl)) {
                GifLoader.getInstance().load(lastHomeResult.FloatingAnimationInfo.AnimatedImageUrl, floatingGifImgView);
            }

            if (!TextUtils.isEmpty(lastHomeResult.FloatingAnimationInfo.BackgroundImageUrl)) {
                ImageLoader.getInstance().displayImage(lastHomeResult.FloatingAnimationInfo.BackgroundImageUrl, new ImageViewAware(floatingImgView), (DisplayImageOptions) null, null);
            }
        } else {
            btnFloatingAnim.setVisibility(View.GONE);
        }
        // endregion

        List<ListItem> homeTemp = this.lastHomeResult.makeHomeList();

        // A null or empty list leaves the previous items on screen instead of blanking the home
        // list.
        if (homeTemp != null && homeTemp.size() != 0) {
            // 기존 데이터 클리어
            homeItems.clear();
            homeItems.addAll(homeTemp);

            adapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onDestroyView() {

        // This undoes the registrations made in onCreateView and bindHomeData.
        EventBus.getDefault().unregister(this);

        if (connectivityReceiver != null) {
            getActivity().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }

        super.onDestroyView();
    }


    //region 홈 데이터 호출
    private void loadHomeData() {
        // Skips the request while one is pending. The flag is set before the request is sent.
        if (isLoading == true) {
            return;
        }
        isLoading = true;

        startLoading();
        // The error block is hidden while a request is in flight.
        if (this.loadingLayout != null) loadingLayout.setVisibility(View.GONE);
        // The operator name is appended as the networkName query value, percent-encoded by
        // Uri.encode; for example, "my net" becomes "my%20net".
        String url = ApiUrls.getHomeUrl(getActivity()) + "?networkName=" + Uri.encode(NetworkUtils.getNetworkOperatorName(getActivity()));

        new ApiRequest(this.getActivity())
                .setCallback(MobileHomeResult.class, new HomeResultCallback(this))
                .request(url);

        AppLogger.log("[HOME] getHomeData");
    }
    //endregion

    private void showHomeAdPopup(MobileHomeResult homeResult) {
        // Returns early when the fragment is not attached, because the code below needs an
        // activity and the views.
        if (getActivity() == null || isAdded() == false) return;

            // 공지팝업이 없으면 바로 종료
            if (homeResult == null || homeResult.HomeNotice == null || !homeResult.HasHomeNotice ||
                    TextUtils.isEmpty(homeResult.HomeNotice.BannerImageUrl) || TextUtils.isEmpty(homeResult.HomeNotice.LandingUrl)) {
                // A notice needs the flag, the notice object, an image URL and a landing URL. If
                // any of these is missing, the popup is closed.
                this.dismissHomeAdPopup();
                return;
            }

            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
            }
            AppContextHolder holder = AppContextHolder.instance;
            if (holder.prefsStore == null) {
                holder.prefsStore = new PrefsStore(holder.context);
            }
            // dismissHomeAdPopup stores the Seq of the notice it closed. When that matches the
            // current Seq, the notice has already been closed once and is not shown again. A null
            // current Seq never matches.
            String lastSeq = holder.prefsStore.preferences.getString("home.popup.banner.seq", "");
            String currentSeq = homeResult.HomeNotice.Seq;

            if (lastSeq.equals(currentSeq)) {
                this.dismissHomeAdPopup();
                return;
            }

            // pdslog
            if ((getContext() instanceof GMKTBaseActivity) && !TextUtils.isEmpty(homeResult.HomeNotice.PdsLogJson)) {
                // The link log is sent only when the context is a GMKTBaseActivity and the notice
                // carries non-empty PdsLogJson.
                getContext();
                GMKTBaseActivity.sendPdsLog(PdsLogCodes.codes[0], "200000237", "Link", homeResult.HomeNotice.PdsLogJson);
            }

            // The popup is made visible and wired up before its image arrives. The loaded image is
            // handed to BannerLoadListener.
            mHomeAdPopupView.setVisibility(View.VISIBLE);
            mHomeAdPopupView.setOnClickListener(new PopupClickListener(this));
            mHomeAdPopupCloseBtn.setOnClickListener(new PopupCloseListener(this));
            mHomeAdPopupImageView.setOnClickListener(new PopupImageClickListener(this, homeResult));

            ImageLoader.getInstance().loadImage(homeResult.HomeNotice.BannerImageUrl, (ImageSize) null, (DisplayImageOptions) null, new BannerLoadListener(this));
            return;
    }

    /**
     * The notice's Seq is persisted only if the popup was actually visible, which stops the same
     * notice from reappearing. commit writes it synchronously. showUPlusPromo is called in every
     * case, so the promo can follow even when no notice was shown.
     */
    private void dismissHomeAdPopup() {
        // 공지팝업 종료시 바로 종료
        if (mHomeAdPopupView != null && mHomeAdPopupView.getVisibility() == View.VISIBLE) {
            mHomeAdPopupView.setVisibility(View.GONE);

            if (lastHomeResult != null) {
                if (lastHomeResult.HomeNotice != null) {
                    if (AppContextHolder.instance == null) {
                        AppContextHolder.instance = new AppContextHolder(BaseApplication.getInstance().getApplicationContext());
                    }
                    AppContextHolder holder = AppContextHolder.instance;
                    if (holder.prefsStore == null) {
                        holder.prefsStore = new PrefsStore(holder.context);
                    }
                    PrefsStore prefsStore = holder.prefsStore;
                    String seq = lastHomeResult.HomeNotice.Seq;
                    SharedPreferences.Editor editor = prefsStore.preferences.edit();
                    editor.putString("home.popup.banner.seq", seq);
                    editor.commit();
                }
            }
        }

        this.showUPlusPromo();
    }

    private void showUPlusPromo() {
        // Stops early when the fragment is detached, and also while the notice popup is visible.
        // This means the two popups never appear at the same time.
        if (getActivity() == null || isAdded() == false) return;

        if ((mHomeAdPopupView != null) && (mHomeAdPopupView.getVisibility() == View.VISIBLE)) {
            return;
        }

        if (this.lastHomeResult == null || !this.lastHomeResult.HasLGUPlusNotice || this.lastHomeResult.LGUPlusNotice == null) {
            return;
        }

        // Four conditions must hold before the promo is shown: the result has the notice flag, the
        // notice object is present, the promo network is available, and
        // NetworkUtils.isPromoEnabled is true.
        boolean showPromo = NetworkUtils.isPromoNetworkAvailable(getActivity());

        if (showPromo == true) {
            boolean isAuthed = NetworkUtils.isPromoEnabled();

            if (isAuthed) {
                String pdsCode = PdsLogCodes.codes[0];

                // An impression log is sent on each call that reaches this point, including calls
                // made again by the connectivity receiver.
                if (this.lastHomeResult.LGUPlusNotice != null) {
                    // 일단 무조건 노출 때리고....
                    getContext();
                    GMKTBaseActivity.sendPdsImpressionLog(pdsCode, this.lastHomeResult.LGUPlusNotice.PdsLogImpression);
                }

                mUPlusPromoPopupView.setVisibility(View.VISIBLE);
                mUPlusPromoDetailButton.setOnClickListener(new UPlusDetailClickListener(this, pdsCode));
                // The popup background and the close button share one listener instance. The
                // detail and finish buttons each get their own listener.
                UPlusPopupClickListener uPlusPopup = new UPlusPopupClickListener(this, pdsCode);
                mUPlusPromoPopupView.setOnClickListener(uPlusPopup);
                mUPlusPromoCloseButton.setOnClickListener(uPlusPopup);
                mUPlusPromoFinishButton.setOnClickListener(new UPlusFinishClickListener(this, pdsCode));
            }
        }
    }

    /**
     * Saves state only when the result has special banner data. The header height is read from the
     * attached header cell, or falls back to HomeSpecialBannerCell.defaultHeight when that cell is
     * not attached.
     */
    private void saveListState() {
        if (this.lastHomeResult != null && this.lastHomeResult.ExistsHomeSpecialBannerData() == true) {
            HomeSpecialBannerCell headerCell = this.findSpecialBannerCell();
            if (headerCell != null) {
                this.lastHomeResult.SpecialBannerLastHeight = headerCell.getLayoutParams().height;

            } else {
                this.lastHomeResult.SpecialBannerLastHeight = HomeSpecialBannerCell.defaultHeight;
            }

            // The offset is taken from the top of the first attached child, and only when
            // layoutManager.ͺ() returns 0 and at least one child is present.
            if (mRecyclerView != null && layoutManager.ͺ() == 0 && mRecyclerView.getChildCount() > 0
                    && mRecyclerView.getChildAt(0) != null) {
                this.lastHomeResult.ListViewLastOffset = mRecyclerView.getChildAt(0).getTop();

            }
        }
    }

    /**
     * Scans only the currently attached children. A header scrolled fully out of view is not
     * found, and null is returned.
     */
    private HomeSpecialBannerCell findSpecialBannerCell() {
        if ((mRecyclerView != null) && (mRecyclerView.getChildCount() > 0)) {
            // 우선 아이템 개수만큼 루프
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                if (mRecyclerView.getChildAt(i) == null) {
                    continue;
                }
                // 현재 뷰의 타입이 원하는 클래스 타입인지 확인.
                if (mRecyclerView.getChildAt(i) instanceof HomeSpecialBannerCell) {
                    return (HomeSpecialBannerCell) mRecyclerView.getChildAt(i);
                }
            }
        }
        return null;
    }


    // region U플러스
    final class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * Holds the enclosing fragment. The private constructor means only bindHomeData creates an
         * instance here.
         */
        private HomeFragment fragment;

        private ConnectivityReceiver() {
            super();

            fragment = HomeFragment.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Reacts only to the connectivity-change action it was registered for, and re-checks
            // whether the promo popup should appear.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) == true) {

                fragment.showUPlusPromo();
            }
        }
    }
    // endregion


}
