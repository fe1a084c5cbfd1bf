package shared;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ebay.kr.ralmelix.R;

/** The bottom bar's next button of an older web page screen: moves its web view (id wv) forward. */
public final class NextButtonClickListener implements View.OnClickListener {
    private final Activity activity;

    public NextButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebView webView = activity.findViewById(R.id.wv);
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
    }
}
