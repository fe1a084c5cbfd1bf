/*
 * Holds the single WebView of its layout for subclasses, passing the binding component and root
 * view to the base binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

public abstract class WebViewBinding extends androidx.databinding.ViewDataBinding {

    public final WebView webView;

    public WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, WebView webView) {
        super(0, view, bindingComponent);
        this.webView = webView;
    }
}
