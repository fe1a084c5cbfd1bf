package com.ebay.kr.ralmelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout view_splash: the splash image, and the permission notice layer with its
 * web page and confirm button. inflate(inflater, parent) adds the layout to parent.
 */
public final class ViewSplashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView splashImage;
    public final RelativeLayout itsRootLayout;
    public final Button itsButton;
    public final WebView webView;

    private ViewSplashBinding(FrameLayout rootView, ImageView splashImage, RelativeLayout itsRootLayout, Button itsButton, WebView webView) {
        this.rootView = rootView;
        this.splashImage = splashImage;
        this.itsRootLayout = itsRootLayout;
        this.itsButton = itsButton;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The permission notice page ({@link #itsRootLayout}), under the name the permission button's click reads. */
    public RelativeLayout getPermissionLayout() {
        return itsRootLayout;
    }

    public static ViewSplashBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_splash, parent, false);
        parent.addView(root);
        return bind(root);
    }

    public static ViewSplashBinding bind(View root) {
        return new ViewSplashBinding(
                (FrameLayout) root,
                root.findViewById(R.id.splash_image),
                root.findViewById(R.id.its_root_layout),
                root.findViewById(R.id.its_button),
                root.findViewById(R.id.web_view));
    }
}
