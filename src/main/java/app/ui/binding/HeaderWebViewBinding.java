/*
 * Inflates a layout holding a header bar and a web view, and wraps the root relative layout and
 * both children in one view-binding object. inflate looks up each child by id and fails at once if
 * either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.mage.ui.widget.WebViewEx;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderWebViewBinding implements ViewBinding {
    public final GMKTAppHeaderBar headerBar;
    public final RelativeLayout rootView;
    public final WebViewEx webView;

    public static HeaderWebViewBinding inflate(LayoutInflater layoutInflater) {
        // This is inflated with no parent, so the caller must add getRoot() to a container itself.
        View inflate = layoutInflater.inflate(2131558661, null, false);
        // i11 always holds the id currently being looked up, so the exception below names the
        // first missing child; the header bar is checked before the web view.
        int i11 = 2131361930;
        GMKTAppHeaderBar gMKTAppHeaderBar = (GMKTAppHeaderBar) ViewBindings.findChildViewById(inflate, 2131361930);
        if (gMKTAppHeaderBar != null) {
            i11 = 2131364683;
            WebViewEx webViewEx = (WebViewEx) ViewBindings.findChildViewById(inflate, 2131364683);
            if (webViewEx != null) {
                return new HeaderWebViewBinding((RelativeLayout) inflate, gMKTAppHeaderBar, webViewEx);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i11);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public HeaderWebViewBinding(RelativeLayout relativeLayout, GMKTAppHeaderBar gMKTAppHeaderBar, WebViewEx webViewEx) {
        this.rootView = relativeLayout;
        this.headerBar = gMKTAppHeaderBar;
        this.webView = webViewEx;
    }
}
