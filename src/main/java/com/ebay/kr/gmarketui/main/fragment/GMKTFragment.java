package com.ebay.kr.gmarketui.main.fragment;

import android.os.Bundle;

import com.ebay.kr.base.BaseFragment;
import com.ebay.kr.gmarketui.widget.SimpleProgressDialog;

/**
 * Base of the app's screen fragments: a blocking progress dialog, a network-error flag the
 * screens set from their loads, and a refresh flag that tells a re-created fragment to load again
 * instead of restoring its saved state.
 */
public abstract class GMKTFragment extends BaseFragment {
    private static final String KEY_REQUIRE_REFRESH = "gmkt_fragment_require_refresh";

    private SimpleProgressDialog progressDialog;
    private boolean networkError = false;
    private boolean requireRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            requireRefresh = savedInstanceState.getBoolean(KEY_REQUIRE_REFRESH, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_REQUIRE_REFRESH, requireRefresh);
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        super.onDestroyView();
    }

    public void showProgress() {
        if (getActivity() == null) return;
        if (progressDialog == null) {
            progressDialog = new SimpleProgressDialog(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.showIfActive(getActivity());
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isNetworkError() {
        return networkError;
    }

    public void setNetworkError(boolean networkError) {
        this.networkError = networkError;
    }

    public boolean isRequireRefresh() {
        return requireRefresh;
    }

    public boolean isRefreshRequired() {
        return isRequireRefresh();
    }

    public void setRequireRefresh(boolean requireRefresh) {
        this.requireRefresh = requireRefresh;
    }
}
