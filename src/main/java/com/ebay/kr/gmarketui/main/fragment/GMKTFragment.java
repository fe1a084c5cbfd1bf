package com.ebay.kr.gmarketui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ebay.kr.base.BaseFragment;

/**
 * Base of the app's screen fragments. The screens find their own progress bar and retry or error
 * views and keep them here; showProgress and hideProgress toggle the progress bar. A screen sets
 * mIsRequireRefresh when its data must be loaded again (first start, a failed load) and clears it
 * after a successful bind; lastRefreshTime is when that bind happened, in epoch milliseconds.
 */
public abstract class GMKTFragment extends BaseFragment {
    protected ProgressBar progressBar;
    protected LinearLayout retryView;
    protected LinearLayout retryLayout;
    protected LinearLayout errorLayout;
    protected LinearLayout loadingLayout;

    protected boolean mIsRequireRefresh = false;
    protected long lastRefreshTime = 0L;

    private boolean networkError = false;

    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }

    public boolean isRequireRefresh() {
        return mIsRequireRefresh;
    }

    public boolean isRefreshRequired() {
        return mIsRequireRefresh;
    }

    public boolean needsRefresh() {
        return mIsRequireRefresh;
    }

    /**
     * A screen event (login, logout, ...) from the screen event bus, delivered once the fragment
     * registers with it; screens that register override it to react.
     */
    public void onEvent(com.ebay.kr.ralmelix.base.event.GMKTEvent event) {
    }
}
