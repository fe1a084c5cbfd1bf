package support;

import com.ebay.kr.ralmelix.common.KakaotalkWebViewActivity;

/**
 * Unlocks the Kakaotalk web screen's pull-to-refresh while its page is held at the top, and locks it
 * again once the page is pulled at the bottom or scrolled down.
 */
public final class OverScrollListener implements app.ui2.OverScrollListener {
    private final KakaotalkWebViewActivity activity;

    public OverScrollListener(KakaotalkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollOvered(int leftPx, int rightPx, boolean isFirst, boolean isLast) {
        PullRefreshLayout refreshLayout = KakaotalkWebViewActivity.getRefreshLayout(activity);
        if (refreshLayout != null) {
            refreshLayout.setLocked(!isFirst);
        }
    }
}
