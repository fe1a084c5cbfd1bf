/*
 * Backs a ViewPager with one WebViewEx per related item of a GroupDetailFragment and loads that
 * item's landing URL. Pages are built in instantiateItem and torn down in destroyItem. Between
 * those calls, a sparse array of weak references keyed by position tracks the live web views. The
 * page count always follows the fragment's current relatedItems list.
 */
package com.ebay.kr.vip.presentation.group.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewpager.widget.PagerAdapter;

import com.ebay.kr.ralmelix.base.webview.WebViewDispatchClient;
import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.vip.presentation.detail.data.RelatedItem;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionLayerType;

import java.lang.ref.WeakReference;

public final class GroupPagerAdapter extends PagerAdapter {

    public final GroupDetailFragment fragment;

    /**
     * Weak references, so this map does not keep a page's web view reachable on its own; entries
     * are added on instantiate and removed on destroy.
     */
    public final SparseArray<WeakReference<WebViewEx>> webViews;

    public GroupPagerAdapter(GroupDetailFragment groupDetailFragment) {
        this.fragment = groupDetailFragment;
        // The initial capacity comes from getCount, so fragment must be assigned first and
        // relatedItems must already be non-null.
        this.webViews = new SparseArray<>(getCount());
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int i, Object obj) {
        // The view is detached and its map entry dropped, loading is stopped, and the fragment is
        // unhooked as scroll listener before the web view is destroyed.
        WebViewEx webViewEx = (WebViewEx) obj;
        viewPager.removeView(webViewEx);
        this.webViews.remove(i);
        webViewEx.stopLoading();
        webViewEx.setOnScrollChangedListener(null);
        webViewEx.destroy();
    }

    /** The number of pages ({@link #getCount()}). */
    public final int pageCount() {
        return getCount();
    }

    @Override
    public final int getCount() {
        return this.fragment.relatedItems.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        GroupDetailFragment groupDetailFragment = this.fragment;
        if (groupDetailFragment.isAdded()) {
            com.taobao.analysis.v3.b_2.h(groupDetailFragment.getOptionViewModel().layerType, OptionLayerType.GROUP_DETAIL);
        }
        WebViewEx webViewEx = new WebViewEx(groupDetailFragment.getActivity());
        webViewEx.configureSettings();
        webViewEx.getSettings().setTextZoom(100);
        webViewEx.getSettings().setMixedContentMode(0);
        // That mode is replaced, so secure pages never load insecure subresources.
        webViewEx.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The fragment receives scroll changes, chrome events go to GroupWebChromeClient, and page
        // navigation goes to a WebViewDispatchClient variant.
        webViewEx.setOnScrollChangedListener(groupDetailFragment);
        webViewEx.setWebChromeClient(new GroupWebChromeClient(groupDetailFragment, webViewEx));
        webViewEx.setWebViewClient(new WebViewDispatchClient(groupDetailFragment, 6));
        // -1 is MATCH_PARENT for both width and height.
        viewPager.addView(webViewEx, new ViewGroup.LayoutParams(-1, -1));
        webViewEx.loadUrl(((RelatedItem) groupDetailFragment.relatedItems.get(i)).getLandingUrl());
        this.webViews.put(i, new WeakReference<>(webViewEx));
        // The web view itself is the page object, which is why isViewFromObject compares by
        // identity.
        return webViewEx;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
