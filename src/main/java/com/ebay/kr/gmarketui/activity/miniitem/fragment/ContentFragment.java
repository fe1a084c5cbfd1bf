/*
 * Fills the main area of the mini item screen: a top-info child fragment, a non-swipeable pager of
 * content tabs with a tab indicator, a back button and a scroll-to-top button. onCreateView binds
 * the views, reads the arguments and builds the pager with the indicator hidden. It then obtains
 * the loader for the same goods code from MiniItemLoaderManager and registers a listener. bindItem
 * fills the tabs when the listener reports data, or in onActivityCreated when data is already
 * loaded. A page-change listener keeps the indicator and the top button tied to the current page's
 * fragment. The load listener is removed in onDestroyView.
 */
package com.ebay.kr.gmarketui.activity.miniitem.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import o.ViewId;
import o.ViewInjector;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.gmarketui.activity.item.tab.VIPTabIndicator;
import com.ebay.kr.gmarketui.activity.miniitem.MiniVipActivity;
import com.ebay.kr.gmarketui.activity.miniitem.adapter.ContentPagerAdapter;
import com.ebay.kr.gmarketui.activity.miniitem.data.MiniItemData;
import com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.AppBarAware;
import com.ebay.kr.gmarketui.activity.miniitem.fragment.inner.TopInfoFragment;
import com.ebay.kr.gmarketui.activity.miniitem.loader.LoadListener;
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoader;
import com.ebay.kr.gmarketui.activity.miniitem.loader.MiniItemLoaderManager;
import com.ebay.kr.gmarketui.main.fragment.GMKTFragment;
import com.ebay.kr.gmarketui.widget.VisibilityButton;
import com.ebay.kr.widget.NoSwipeFragmentLoopStateViewPager;
import com.google.android.material.appbar.AppBarLayout;

public class ContentFragment extends GMKTFragment implements View.OnClickListener {
    private final String topInfoFragmentTag;

    private String goodsCode;
    private LoadListener miniItemListener;

    private ContentPagerAdapter pagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private boolean welmeTec;
    /**
     * Click handler returned by the current page's bindTopButton. onClick calls it after its own
     * handling.
     */
    private View.OnClickListener topButtonListener;
    /**
     * Loader shared by goods code with the hosting activity, and the source of the data passed to
     * bindItem.
     */
    private MiniItemLoader topInfoController;
    @ViewId(id = R.id.app_bar)
    public AppBarLayout mAppBarLayout;

    @ViewId(click = "this", id = R.id.item_detail_back_btn)
    private ImageButton mItemDetailBackBtn;
    @ViewId(id = R.id.nsfls_viewpager)
    private NoSwipeFragmentLoopStateViewPager mNnsflsViewpager;
    @ViewId(id = R.id.rl_content_btn)
    private RelativeLayout mRlContentBtn;
    @ViewId(click = "this", id = R.id.item_detail_top_btn)
    private VisibilityButton mTopBtn;
    @ViewId(id = R.id.vip_tab_indicator)
    private VIPTabIndicator mVIPTabIndicator;

    public ContentFragment() {
        this.topInfoFragmentTag = "TOP_INFO_FRAGMENT";
        this.miniItemListener = new LoadListener() {
            @Override
            public void onLoadFailed() {
                if (!isAdded()) {
                }
            }

            @Override
            public void onLoaded(MiniItemData miniItemData) {
                // Binds only while the fragment is attached to its activity.
                if (isAdded()) {
                    ContentFragment.this.bindItem(miniItemData);
                }
            }
        };
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the pager's current item rather than the position argument, then syncs the
                // indicator selection and the top-button wiring to it.
                ContentFragment.this.mVIPTabIndicator.setSelectionWithoutAnimation(ContentFragment.this.mNnsflsViewpager.getCurrentItem());
                ContentFragment.this.updateTopButtonForPage(ContentFragment.this.mNnsflsViewpager.getCurrentItem());
            }
        };
    }

    private void readArguments() {
        if (getArguments() != null) {
            // The keys match those written by newInstance. Without arguments, goodsCode stays null
            // and welmeTec false.
            this.goodsCode = getArguments().getString("GOODS_CODE");
            this.welmeTec = getArguments().getBoolean("IS_SMILE_DELIVERY");
        }
    }

    private void bindItem(MiniItemData miniItemData) {
        // Reveals the indicator that setUpContent left INVISIBLE, loads the tab list into the
        // adapter, links the indicator to the pager, and resets everything to the first page.
        this.mVIPTabIndicator.setVisibility(0);
        this.pagerAdapter.setTabs(miniItemData.getTabContent(), miniItemData.getTabExtra());
        this.mVIPTabIndicator.setupWithViewPager(this.mNnsflsViewpager, this.pagerAdapter.getTabItems(), false, this.welmeTec);
        this.mNnsflsViewpager.setCurrentItem(0);
        updateTopButtonForPage(0);
        this.mVIPTabIndicator.setSelectionWithoutAnimation(0);
        // Full-height items drop the bottom padding of the pager and the button container.
        if (miniItemData.useFullHeight()) {
            this.mNnsflsViewpager.setPadding(0, 0, 0, 0);
            this.mRlContentBtn.setPadding(0, 0, 0, 0);
        }
    }

    private void setUpContent() {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.rl_item_top_info, TopInfoFragment.newInstance(this.goodsCode), "TOP_INFO_FRAGMENT");
        // Allows the commit even after state has been saved, so a late setup cannot throw.
        beginTransaction.commitAllowingStateLoss();
        this.pagerAdapter = new ContentPagerAdapter(getContext(), getChildFragmentManager());
        this.pagerAdapter.setData(this.goodsCode);
        // Swiping is off, so pages change only through setCurrentItem calls.
        this.mNnsflsViewpager.setPagingEnabled(false);
        this.mNnsflsViewpager.setOffscreenPageLimit(1);
        this.mNnsflsViewpager.addOnPageChangeListener(this.pageChangeListener);
        this.mNnsflsViewpager.setAdapter(this.pagerAdapter);
        // INVISIBLE (4) keeps the indicator's layout space until bindItem shows it.
        this.mVIPTabIndicator.setVisibility(4);
    }

    public static Fragment newInstance(String goodsCode, boolean isWelmeTec) {
        Fragment contentFragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_CODE", goodsCode);
        bundle.putBoolean("IS_SMILE_DELIVERY", isWelmeTec);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * If the new page is not a TopButtonHost, the listener bound by the previous page stays in
     * effect.
     */
    public void updateTopButtonForPage(int position) {
        VisibilityButton.TopButtonHost owner;
        // A null fragment fails both instanceof checks, so a missing page changes nothing.
        Fragment fragment = this.pagerAdapter.getFragment(position);
        if ((fragment instanceof VisibilityButton.TopButtonHost) && (owner = (VisibilityButton.TopButtonHost) fragment) != null) {
            this.topButtonListener = owner.bindTopButton(this.mTopBtn);
        }
        // Pages that react to the app bar receive this fragment's AppBarLayout each time they
        // become current.
        if (fragment instanceof AppBarAware) {
            AppBarAware appBarAware = (AppBarAware) this.pagerAdapter.getFragment(position);
            if (appBarAware != null) {
                appBarAware.setAppBarLayout(this.mAppBarLayout);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Covers data that was already loaded before the listener was registered, for example by
        // the shared loader, so the tabs are filled without waiting for a callback.
        if (this.topInfoController.isLoaded()) {
            bindItem(this.topInfoController.getData());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The click is tracked after finish(); getActivity still returns the activity at that
        // point.
        if (id == R.id.item_detail_back_btn) {
            if (getActivity() != null) {
                if (!getActivity().isFinishing()) {
                    getActivity().finish();
                }
                if (getActivity() instanceof MiniVipActivity) {
                    ((MiniVipActivity) getActivity()).trackClick("200001416", "utility");
                }
            }
        } else if (id == R.id.item_detail_top_btn) {
            if (getActivity() != null && (getActivity() instanceof MiniVipActivity)) {
                ((MiniVipActivity) getActivity()).trackClick("200001414", "utility");
            }
            // Expanding the app bar brings the collapsed header back as part of scrolling to the
            // top.
            this.mAppBarLayout.setExpanded(true);
        }
        // The page-supplied listener runs for every click routed here, including the back button.
        View.OnClickListener onClickListener = this.topButtonListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.mini_vip_content_fragment, (ViewGroup) null);
        ViewInjector.bindView(this, inflate);
        // The arguments are read before setUpContent because both the top-info fragment and the
        // adapter need goodsCode. The adapter is created before the loader listener is registered,
        // because bindItem relies on it.
        readArguments();
        setUpContent();
        this.topInfoController = MiniItemLoaderManager.getInstance().obtain(getContext(), this.goodsCode);
        this.topInfoController.addListener(this.miniItemListener);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the shared loader from calling bindItem on views that are being
        // destroyed.
        this.topInfoController.removeListener(this.miniItemListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
