/*
 * View binding for a web screen layout: inflate builds the view tree with no parent, looks up each
 * required child by id and wraps the results in a WebMainBinding. The lookups run in a fixed order
 * and stop at the first missing view, which is reported by resource name in a
 * NullPointerException. The root view is stored twice, as rootView and rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.gmarketui.common.bottom.GMKTNavigationBar;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.mage.widget.CustomSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebMainBinding implements ViewBinding {

    public final GMKTAppHeaderBar headerBar;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final RelativeLayout contentLayout;
    /**
     * Same object as rootView; inflate passes the inflated root for both.
     */
    public final RelativeLayout rootLayout;
    public final WebViewEx webView;
    public final GMKTNavigationBar navigationBar;
    public final ProgressBar progressBar;
    public final AppCompatEditText searchInput;
    public final View divider;
    public final RelativeLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The root layout arrives twice, as the first and sixth arguments, and the argument order
     * differs from the field order.
     */
    public WebMainBinding(RelativeLayout rootView, GMKTAppHeaderBar headerBar, GMKTNavigationBar navigationBar, RelativeLayout contentLayout, AppCompatEditText searchInput, RelativeLayout rootLayout, CustomSwipeRefreshLayout refreshLayout, View divider, WebViewEx webViewEx, ProgressBar progressBar) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.navigationBar = navigationBar;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.webView = webViewEx;
        this.progressBar = progressBar;
    }

    public static WebMainBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attach false, so the caller adds the root to its
        // container itself.
        View rootView = layoutInflater.inflate(2131558466, null, false);
        // id holds the id of the lookup in progress, so a null result makes the exception name
        // exactly that view. For example, a found header bar with no navigation bar leaves id at
        // the navigation bar's id when the throw runs.
        int id = 2131361930;
        GMKTAppHeaderBar headerBar = (GMKTAppHeaderBar) ViewBindings.findChildViewById(rootView, 2131361930);
        if (headerBar != null) {
            id = 2131361931;
            GMKTNavigationBar navigationBar = (GMKTNavigationBar) ViewBindings.findChildViewById(rootView, 2131361931);
            if (navigationBar != null) {
                id = 2131362321;
                // This constraint layout and the image view below must exist but are not kept in
                // the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362321) != null) {
                    id = 2131362405;
                    RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362405);
                    if (contentLayout != null) {
                        id = 2131362534;
                        AppCompatEditText searchInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, 2131362534);
                        if (searchInput != null) {
                            id = 2131362952;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362952) != null) {
                                // The cast needs the inflated root to be a RelativeLayout; any
                                // other root type throws ClassCastException here.
                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                id = 2131363594;
                                CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131363594);
                                if (refreshLayout != null) {
                                    id = 2131364633;
                                    View divider = ViewBindings.findChildViewById(rootView, 2131364633);
                                    if (divider != null) {
                                        id = 2131364683;
                                        WebViewEx webView = (WebViewEx) ViewBindings.findChildViewById(rootView, 2131364683);
                                        if (webView != null) {
                                            id = 2131364685;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131364685);
                                            if (progressBar != null) {
                                                return new WebMainBinding(rootLayout, headerBar, navigationBar, contentLayout, searchInput, rootLayout, refreshLayout, divider, webView, progressBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
