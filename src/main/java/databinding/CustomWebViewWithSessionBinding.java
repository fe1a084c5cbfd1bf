/*
 * Inflates or wraps the custom web view layout and exposes its root frame and web view. Both
 * inflate and direct callers go through bind, which checks that the web view exists before
 * building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.mage.ui.widget.WebViewEx;
import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout custom_web_view_with_session: the root frame and its web view.
 */
public final class CustomWebViewWithSessionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final WebViewEx customWebView;

    private CustomWebViewWithSessionBinding(FrameLayout rootView, WebViewEx customWebView) {
        this.rootView = rootView;
        this.customWebView = customWebView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CustomWebViewWithSessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root rather than the parent, so bind always
        // receives the frame; the parent is added to by hand only when asked, and must then be
        // non-null.
        View root = inflater.inflate(R.layout.custom_web_view_with_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the web view's id when the layout lacks it.
     */
    public static CustomWebViewWithSessionBinding bind(View rootView) {
        // The search covers the root's descendants, so the web view may sit at any depth in the
        // frame.
        WebViewEx customWebView = ViewBindings.findChildViewById(rootView, R.id.custom_web_view);
        if (customWebView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.custom_web_view));
        }
        // The layout's root must be a FrameLayout; any other root type makes this cast throw
        // ClassCastException.
        return new CustomWebViewWithSessionBinding((FrameLayout) rootView, customWebView);
    }
}
