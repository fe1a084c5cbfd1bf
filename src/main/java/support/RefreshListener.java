/*
 * Reloads the Kakaotalk web screen's page on a pull, then stops the pull's spinner; each step is
 * skipped when the activity has no web view or refresh layout.
 */
package support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.ralmelix.common.KakaotalkWebViewActivity;

/** A pull on the Kakaotalk web screen reloads its page and ends the pull's spinner. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final KakaotalkWebViewActivity activity;

    public RefreshListener(KakaotalkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        OverScrollWebView webView = KakaotalkWebViewActivity.getWebView(activity);
        if (webView != null) {
            webView.reload();
        }
        PullRefreshLayout refreshLayout = KakaotalkWebViewActivity.getRefreshLayout(activity);
        if (refreshLayout != null) {
            // Clears the refreshing flag that the layout's listener wrapper set before this call,
            // without waiting for the reload to finish.
            refreshLayout.setRefreshing(false);
        }
    }
}
