/*
 * Hosts a two-tab corner screen: tab 0 shows a timetable fragment under a date header, and tab 1
 * shows a best-items fragment under a category header. Both fragments live in one activity that
 * toggles visibility instead of swapping fragments. The static start methods pack the tab index,
 * company id and optional logo and landing values into intent extras, and onCreate injects views,
 * reads those extras and calls showTab. The included header slides by changing its top margin, and
 * getHeaderState, resetHeaderOffset and createHeaderAnimator read or drive that margin together
 * with the main container's offset. Static accessors expose private views and state to helper
 * listener classes built with this activity.
 */
package com.ebay.kr.syrotro.corner.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.syrotro.corner.fragment.SyroTroBestFragment;
import com.ebay.kr.syrotro.corner.fragment.SyroTroTimetableFragment;
import com.ebay.kr.syrotro.corner.widget.SyroTroCornerBestHeader;
import com.ebay.kr.syrotro.corner.widget.SyroTroCornerHeader;
import com.ebay.kr.syrotro.corner.widget.SyroTroCornerTimetableHeader;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import logging.AppLogger;
import common.CellData;
import common.CornerLayoutListener;
import common.HeaderSlideListener;
import com.ebay.kr.mage.common.ImageLoader;
import o.ImageLoaderFactory;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import common.TopButtonClickListener;
import o.ViewId;
import o.ViewInjector;

/******************************************************
 * - 설명
 * 홈쇼핑 시간표, 베스트
 * 탭 개수 및 명칭 변경시 수정요
 *****************************************************/
public class SyroTroCornerHomeActivity extends GMKTBaseActivity {

    @ViewId(R.id.flRootView)
    private FrameLayout flRootView;

    @ViewId(R.id.flMainContainer)
    private FrameLayout flMainContainer;

    @ViewId(R.id.appIncludeHeader)
    public SyroTroCornerHeader mAppIncludeHeader;

    @ViewId(R.id.timetableHeader)
    private SyroTroCornerTimetableHeader mTimetableHeader;

    @ViewId(R.id.bestHeader)
    private SyroTroCornerBestHeader mBestHeader;

    @ViewId(R.id.timetableLayout)
    private FrameLayout mTimetableLayout;

    @ViewId(R.id.bestLayout)
    private FrameLayout mBestLayout;


    @ViewId(R.id.btnTop)
    private Button mBtnTop;


    public SyroTroTimetableFragment timetableFragment;

    public SyroTroBestFragment bestFragment;

    public FrameLayout mainContainer;
    public int tabIndex;

    public ValueAnimator headerAnimator;
    public ValueAnimator contentAnimator;
    private List<String> categoryItems;
    private SyroTroTimetableFragment.BottomBarController bottomBarController;
    private SyroTroCornerTimetableHeader.DateListener dateListener;
    private SyroTroCornerBestHeader.CategoryListener categoryListener;


    /**
     * The listeners are built here with a reference to this activity, before any view exists. They
     * are attached to the headers only in onCreate, after injection has filled the header fields.
     */
    public SyroTroCornerHomeActivity() {
        bottomBarController = new SyroTroTimetableFragment.BottomBarController(this);
        dateListener = new SyroTroCornerTimetableHeader.DateListener(this);
        categoryListener = new SyroTroCornerBestHeader.CategoryListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.syrotro_corner_activity_home);
        // super is used because this class overrides initHeader to wire only the included corner
        // header, not the base header bar.
        if (headerBar == null) {
            super.initHeader();
        }
        headerBar.setHeaderType("HEADER_TYPE_HOME_SHOPPONG");

        // Injection must come before the listener setup below, since the annotated view fields are
        // still null until then.
        ViewInjector.inject(this, this);
        ViewInjector.inject(this);
        mTimetableHeader.setOnDateHeaderListener(dateListener);
        mBestHeader.setOnBestCategoryHeaderListener(categoryListener);

        // mainContainer is set only when the params are FrameLayout.LayoutParams, because
        // resetHeaderOffset casts them to that type. Otherwise it stays null and the container
        // offset step is skipped.
        if (flMainContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            mainContainer = flMainContainer;
        }

        flRootView.getViewTreeObserver().addOnGlobalLayoutListener(new CornerLayoutListener(this));

        Intent intent = getIntent();


        // A missing tab extra defaults to 0, the timetable tab, while companyId and the logo may
        // be null.
        int cornerIndex = intent.getIntExtra(CORNER_TAB, 0);
        String companyId = intent.getStringExtra(COMPANY_ID);
        String syrotroLogo = intent.getStringExtra(SYROTRO_LOGO);
        intent.getStringExtra(HOMESHOPPONG_LANDING);

        // The logo is applied only when it is non-empty, so an absent or empty extra keeps the
        // header's default image.
        if (!TextUtils.isEmpty(syrotroLogo)) {
            if (headerBar == null) {
                super.initHeader();
            }
            headerBar.setHeaderLogoImage(syrotroLogo);
        }

        // showTab must run after injection because it touches the included header and both tab
        // headers.
        showTab(cornerIndex, companyId);

        mBtnTop.setOnClickListener(new TopButtonClickListener(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so each start looks up the header again and attaches a new
        // CornerButtonListener.
        initHeader();
    }

    @Override
    protected final void onAppHeaderClickEvent(android.view.View v) {

        // Only the home icon is handled here; every other header view falls through to the base
        // class.
        switch (v.getId()) {
            case R.id.header_bar_custom_iv_home:
                // Nulling both fragments makes showTab(0, null) build a fresh timetable fragment
                // with no company, replacing the old one in timetableLayout. The best fragment is
                // rebuilt only on the next switch to tab 1.
                timetableFragment = null;
                bestFragment = null;
                showTab(0, null);

                if (null != mTimetableHeader) {
                    // Reset the selected channel to the default one
                    ImageLoader imageLoader = ImageLoaderFactory.getInstance();
                    ImageView selectCompanyView = mTimetableHeader.mIvSelectCompany;
                    imageLoader.displayImage(null, new ImageViewAware(selectCompanyView), null, null);
                    mTimetableHeader.mIvSelectCompany.setBackgroundResource(2130838204);
                    mTimetableHeader.mSelectCompanyName.setText("채널선택");
                    mTimetableHeader.hideCompanyLayer();
                }


                // The same map is serialized twice: once for the log line and once as the tracking
                // event payload.
                HashMap<String, String> options = new HashMap<>();
                options.put("header_type", "simple:1");
                options.put("sub_title_name", "홈쇼핑");

                AppLogger.log("AreaCode", "SyrotroLogo info : " + new Gson().toJson(options));
                trackEvent(getScreenName(), "click", "200001196", "Link", new Gson().toJson(options));
                break;
            default:
                super.onAppHeaderClickEvent(v);
                break;
        }
    }

    @Override
    public final void initHeader() {
        // The header is looked up by id on every call, so getHeaderState and resetHeaderOffset can
        // recover it when the field is null.
        mAppIncludeHeader = (SyroTroCornerHeader) findViewById(R.id.appIncludeHeader);
        if (null != mAppIncludeHeader) {
            mAppIncludeHeader.setOnCornerButtonListener(new SyroTroCornerHeader.CornerButtonListener(this));
        }

    }

    // for corner fragment
    public final void showTab(int tabIndex, String companyId) {

        // Any index other than 0 or 1 does nothing and leaves the current tab showing. The
        // parameter shadows the tabIndex field, which this method does not assign.
        switch (tabIndex) {
            case 0:
                trackScreen("/Syrotro/BroadcastSchedule");

                mAppIncludeHeader.setCornerTab(0);

                // The fragment is created and committed only once, so once it exists companyId is
                // ignored. For example, after startWithCompany the first call uses the company,
                // but a later showTab(0, id) only flips visibility.
                if (timetableFragment == null) {
                    if (TextUtils.isEmpty(companyId)) {
                        timetableFragment = SyroTroTimetableFragment.newInstance();
                    } else {
                        timetableFragment = SyroTroTimetableFragment.newInstance(companyId);
                    }
                    timetableFragment.bottomBar = bottomBarController;
                    timetableFragment.refreshScroll();
                    getSupportFragmentManager().beginTransaction().replace(R.id.timetableLayout, timetableFragment, "SyroTroTimetableFragment").commit();
                }

                // Both headers and both layouts are toggled together, so only one tab's header and
                // content are visible at a time.
                mBestHeader.setVisibility(View.GONE);
                mTimetableHeader.setVisibility(View.VISIBLE);
                mTimetableHeader.hideCompanyLayer();
                mTimetableLayout.setVisibility(View.VISIBLE);
                mBestLayout.setVisibility(View.GONE);
                break;

            case 1: // best
                trackScreen("/Syrotro/Best");

                mAppIncludeHeader.setCornerTab(1);

                if (null == bestFragment) {
                    bestFragment = SyroTroBestFragment.newInstance();
                    // The best fragment gets a new BottomBarController each time it is created,
                    // unlike the timetable tab, which reuses the one built in the constructor.
                    bestFragment.bottomBar = new SyroTroBestFragment.BottomBarController(this);
                    if (bestFragment.mRvBest != null) {
                        bestFragment.mRvBest.setSelection(0);
                    }
                    // This goes through the controller's activity field to reset the header offset
                    // before the best content is committed.
                    bestFragment.bottomBar.activity.resetHeaderOffset();
                    getSupportFragmentManager().beginTransaction().replace(R.id.bestLayout, bestFragment, "SyroTroBestFragment").commit();
                }
                mTimetableHeader.setVisibility(View.GONE);
                mBestHeader.setVisibility(View.VISIBLE);
                mTimetableLayout.setVisibility(View.GONE);
                mBestLayout.setVisibility(View.VISIBLE);

                break;

            default:
                break;
        }
    }

    /**
     * The header is classified by its top margin. A margin of 0 or more means expanded, a margin
     * at or below minus the measured height means collapsed, and anything between means default.
     * With a height of 150, a margin of -60 gives default and -150 gives collapsed. If the header
     * is missing or its params are not FrameLayout params, the result is -1.
     */
    public final int getHeaderState() {
        if (mAppIncludeHeader == null) {
            initHeader();
        }

        if (mAppIncludeHeader != null) {
            if (mAppIncludeHeader == null) {
                initHeader();
            }
            if (mAppIncludeHeader.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                if (mAppIncludeHeader == null) {
                    initHeader();
                }
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mAppIncludeHeader.getLayoutParams();

                if (params.topMargin >= 0) {
                    return HEADER_STATE_EXPANDED;
                }

                int topMargin = params.topMargin;
                if (mAppIncludeHeader == null) {
                    initHeader();
                }
                if (topMargin <= -mAppIncludeHeader.getMeasuredHeight()) {
                    return HEADER_STATE_COLLAPSED;

                } else {
                    return HEADER_STATE_DEFAULT;
                }
            }
        }

        return HEADER_STATE_UNKWOWN_ERROR;
    }

    /**
     * This puts the header back at top margin 0 and gives the main container a top margin equal to
     * the header's measured height, so content starts just below the header. Before the first
     * measure that height is 0, so the container margin becomes 0.
     */
    public final void resetHeaderOffset() {
        if (mAppIncludeHeader == null) {
            initHeader();
        }

        if (mAppIncludeHeader != null) {
            if (mAppIncludeHeader == null) {
                initHeader();
            }
            if (mAppIncludeHeader.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                if (mAppIncludeHeader == null) {
                    initHeader();
                }
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mAppIncludeHeader.getLayoutParams();

                params.gravity = Gravity.TOP;
                params.topMargin = 0;
                if (mAppIncludeHeader == null) {
                    initHeader();
                }
                mAppIncludeHeader.setLayoutParams(params);


                if (mainContainer != null) {
                    FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) mainContainer.getLayoutParams();
                    containerParams.gravity = Gravity.TOP;
                    if (mAppIncludeHeader == null) {
                        initHeader();
                    }
                    containerParams.topMargin = mAppIncludeHeader.getMeasuredHeight();
                    mainContainer.setLayoutParams(containerParams);
                }
            }
        }
    }

    /**
     * The animator only emits ints from from to to over animationDuration, and HeaderSlideListener
     * applies each value to v. The caller must start it; for example, 0 to -150 slides a 150-pixel
     * header out of view.
     */
    public final ValueAnimator createHeaderAnimator(ViewGroup v, int from, int to) {
        ValueAnimator creator = ValueAnimator.ofInt(from, to);
        creator.addUpdateListener(new HeaderSlideListener(this, v));
        creator.setDuration(animationDuration);

        return creator;
    }

    /**
     * 빈값으로 띄우기
     */
    public static void start(Context context) {
        start(context, 0, null, null);
    }

    public static void start(Context context, int tabIndex) {
        start(context, tabIndex, null, null);
    }

    public static void startWithCompany(Context context, String companyId) {
        start(context, 0, companyId, null);
    }

    /**
     * NEW_TASK lets a non-activity context launch this screen. SINGLE_TOP reuses an instance
     * already on top, and since this class reads extras only in onCreate, a reused instance keeps
     * its old tab and company.
     */
    public static void start(Context context, int tabIndex, String companyId, CellData data) {

        Intent intent = new Intent(context, SyroTroCornerHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(CORNER_TAB, tabIndex);
        intent.putExtra(COMPANY_ID, companyId);
        // The landing and logo extras are added only with data. Without them, onCreate sees a null
        // logo and keeps the default header image.
        if (null != data) {
            intent.putExtra(HOMESHOPPONG_LANDING, data.landing);
            intent.putExtra(SYROTRO_LOGO, data.logo);
        }
        context.startActivity(applyAnimation(intent, "ANIM_TYPE_PUSH"));
        overrideTransition(context, "ANIM_TYPE_PUSH");

    }

    /**
     * Duration in milliseconds for every animator from createHeaderAnimator.
     */
    private final int animationDuration = 400;

    /**
     * Return codes of getHeaderState; -1 means the header or its params could not be read.
     */
    private static final int HEADER_STATE_UNKWOWN_ERROR = -1;
    private static final int HEADER_STATE_EXPANDED = 0;
    private static final int HEADER_STATE_COLLAPSED = 1;
    private static final int HEADER_STATE_DEFAULT = 2;

    /**
     * Extra keys shared by the start methods, which write them, and onCreate, which reads them.
     */
    private final static String CORNER_TAB = "CORNER_TAB";
    private final static String COMPANY_ID = "COMPANY_ID";
    private final static String SYROTRO_LOGO = "SYROTRO_LOGO";
    private final static String HOMESHOPPONG_LANDING = "HOMESHOPPONG_LANDING";

    /**
     * Stores the list and returns that same list, so the assignment and the return value match.
     */
    public static List setCategoryItems(SyroTroCornerHomeActivity activity, List items) {
        return activity.categoryItems = items;
    }

    /**
     * The current timetable tab index is kept, while the reloaded and endReached flags are cleared
     * so the fragment treats the new company as a fresh load. Nothing happens when the timetable
     * fragment has not been created, for example when the screen was opened on the best tab.
     */
    public static void reloadCompany(SyroTroCornerHomeActivity activity, String companyId) {
        if(activity.timetableFragment != null) {
            int tabIndex = activity.timetableFragment.tabIndex;
            activity.timetableFragment.reloaded = false;
            activity.timetableFragment.endReached = false;
            activity.timetableFragment.selectTab(tabIndex, companyId);
        }
    }

    public static SyroTroCornerTimetableHeader getTimetableHeader(SyroTroCornerHomeActivity activity) {
        return activity.mTimetableHeader;
    }

    /**
     * Static code cannot call super, so the private initBaseHeader wrapper is used to build the
     * base header bar when it is missing.
     */
    public static GMKTAppHeaderBar getHeaderBar(SyroTroCornerHomeActivity activity) {
        if(activity.headerBar == null) {
            activity.initBaseHeader();
        }

        return activity.headerBar;
    }

    public static Button getBtnTop(SyroTroCornerHomeActivity activity) {
        return activity.mBtnTop;
    }


    /**
     * Unlike reloadCompany, this keeps the current company and changes only the selected tab.
     */
    public static void reloadTab(SyroTroCornerHomeActivity activity, int index) {
        if(activity.timetableFragment != null) {
            String companyId = activity.timetableFragment.companyId;
            activity.timetableFragment.selectTab(index, companyId);
        }
    }

    public static List getCategoryItems(SyroTroCornerHomeActivity activity) {
        return activity.categoryItems;
    }


    public static SyroTroCornerBestHeader getBestHeader(SyroTroCornerHomeActivity activity) {
        return activity.mBestHeader;
    }

    public static FrameLayout getRootView(SyroTroCornerHomeActivity activity) {
        return activity.flRootView;
    }

    /**
     * This returns the injected view even when the mainContainer field stayed null because its
     * params were not FrameLayout params.
     */
    public static FrameLayout getMainContainer(SyroTroCornerHomeActivity activity) {
        return activity.flMainContainer;
    }

    // Runs the base class header setup, bypassing this class's override
    private void initBaseHeader() {
        super.initHeader();
    }
}
