package shared;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.ebay.kr.ralmelix.R;

/**
 * The action button of the outside web page screen: opens the page the screen's web view (id wv)
 * shows in the device's browser.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    private final Activity activity;

    public ActionButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebView webView = activity.findViewById(R.id.wv);
        String url = webView == null ? null : webView.getUrl();
        if (url == null || url.length() == 0) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No browser on the device: the page stays where it is.
        }
    }
}
