package support;

import android.view.View;

import com.ebay.kr.ralmelix.common.KakaotalkWebViewActivity;

/** The Kakaotalk web screen's forward button: goes forward in the page history when it can. */
public final class NextButtonListener implements View.OnClickListener {
    private final KakaotalkWebViewActivity activity;

    public NextButtonListener(KakaotalkWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OverScrollWebView webView = KakaotalkWebViewActivity.getWebView(activity);
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
    }
}
