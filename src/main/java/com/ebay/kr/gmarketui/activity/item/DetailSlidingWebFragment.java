/*
 * Shows a single web page in a sliding layer over the VIP screen. show() passes the URL and a
 * sold-out flag as arguments; onCreateView binds views, registers the WebView weakly with
 * listenerRegistry, and configures it. For sold-out items it also removes the WebView margins and
 * the bottom button padding. The URL load waits for an enter animation when there is one and
 * happens at once otherwise. The close and top buttons send tracking events, and static helpers
 * expose the top button, WebView and URL to outside callback classes.
 */
package com.ebay.kr.gmarketui.activity.item;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

import java.lang.ref.WeakReference;

import common.BaseSlidingFragment;
import common.ClientListener;
import common.ClientListenerImpl;
import common.OverScrollWebView;
import common.ScrollCallback;
import common.ScrollCallbackImpl;
import common.ScrollChangedHandler;
import common.ShowAnimationListener;
import o.ViewId;
import o.ViewInjector;

@SuppressLint({ "SetJavaScriptEnabled" })
public class DetailSlidingWebFragment extends BaseSlidingFragment implements View.OnClickListener {
    // Tag under which show() adds this fragment to the layer container.
    public static String webviewTag = "detailshot_webview";

    // Clicks on this button reach onClick, which scrolls the page to the top.
    @ViewId(value = R.id.item_detail_top_btn, clickListener = "this")
    private Button item_detail_top_btn;

    // Its padding is cleared for sold-out items.
    @ViewId(R.id.item_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;

    @ViewId(value = R.id.item_detail_detailshot_webview_close_iv, clickListener = "this")
    ImageView item_detail_detailshot_webview_close_iv;

    @ViewId(R.id.item_detail_detailshot_webview_container)
    RelativeLayout item_detail_detailshot_webview_container;

    // Always returns null, so callers must cope with having no progress bar.
    public static ProgressBar getProgressBar()
    {
        return null;
    }

    public static Button getTopButton(DetailSlidingWebFragment fragment) {
        return fragment.item_detail_top_btn;
    }

    public static void trackEvent(DetailSlidingWebFragment fragment, String logId, String logType) {
        if (fragment.getContext() instanceof GMKTBaseActivity) {
            ((GMKTBaseActivity)fragment.getContext()).sendTracking(logId, logType);
        }
    }

    // Starts a 300 ms fade-out and marks the button invisible in the same call, so it stops taking
    // touches at once.
    public static void hideTopButton(DetailSlidingWebFragment fragment) {
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(300);
        fragment.item_detail_top_btn.startAnimation(alpha);
        alpha.reset();
        fragment.item_detail_top_btn.setVisibility(View.INVISIBLE);
    }

    public static void showTopButton(DetailSlidingWebFragment fragment) {
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(300);
        fragment.item_detail_top_btn.startAnimation(alpha);
        fragment.item_detail_top_btn.setVisibility(View.VISIBLE);
        alpha.reset();
    }

    public static OverScrollWebView getWebView(DetailSlidingWebFragment fragment) {
        return fragment.webView;
    }

    public static String getWebUrl(DetailSlidingWebFragment fragment) {
        return fragment.webUrl;
    }

    // Works like the group fragment's show(), but passes its data as Bundle arguments, which
    // onCreateView reads back.
    public static void show(VIPActivity activity, String webUrl, boolean isSoldOut) {
        activity.findViewById(2131429415).setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right_animation, 0);
        DetailSlidingWebFragment fragment = new DetailSlidingWebFragment();
        Bundle arg = new Bundle();
        arg.putString("WEB_URL", webUrl);
        arg.putBoolean("IS_SOLD_OUT", isSoldOut);
        fragment.setArguments(arg);
        fragmentTransaction.add(R.id.item_detail_layer_content_fl, fragment, DetailSlidingWebFragment.webviewTag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.item_detail_sliding_web_fragment, null);
        ViewInjector.bindViews((Object) this, (KeyEvent.Callback) layout);
        ViewInjector.bindExtras(this);

        webView = (OverScrollWebView) layout.findViewById(R.id.item_detail_webview);

        // Registered only when the registry list exists; the weak reference keeps the list from
        // holding the WebView alive.
        if (listenerRegistry.webViewRefs != null) {
            listenerRegistry.webViewRefs.add(new WeakReference(webView));
        }
        // setupWebView runs before the settings below, so for the same options those later
        // settings take effect.
        setupWebView();

        if (getArguments() != null) {
            webUrl = getArguments().getString("WEB_URL");
            // Sold-out items get zero margins on the WebView and zero padding on the button row.
            if (getArguments().getBoolean("IS_SOLD_OUT")) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                params.setMargins(0,0,0,0);
                webView.setLayoutParams(params);
                item_detail_right_bottom_btn_ll.setPadding(0,0,0,0);
            }
        }

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // setMixedContentMode exists from API 21; in compatibility mode only passive http content
        // loads inside https pages.
        if(Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Gives scroll events from the WebView to a handler holding this fragment.
        webView.setOnScrollChangedListener(new ScrollChangedHandler(this));

        return layout;
    }

    @Override
    public final ScrollCallback getScrollCallback() {
        if (scrollCallback == null) {
            scrollCallback = new ScrollCallbackImpl(this);
        }
        return scrollCallback;
    }

    @Override
    public final ClientListener getClientListener() {
        if (clientListener == null) {
            clientListener = new ClientListenerImpl(this);
        }
        return clientListener;
    }

    // Returns true when the WebView consumed the back step from its history, and false so the
    // caller can handle back itself.
    public final boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim > 0) {
            try {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
                animation.setAnimationListener(new ShowAnimationListener(this));
                return animation;
            } catch (Throwable e) {

            }
        }

        // Without an enter animation the page is loaded right away
        loadWebUrl(webUrl);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        webView.stopLoading();
        item_detail_detailshot_webview_container.removeView(webView);
        webView.clearCache(false);
        webView.destroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_detail_detailshot_webview_close_iv) {
            if (getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) getContext()).sendTracking("200000383", "Utility");
            }

            if (getActivity() instanceof OnLayerCloseListener) {
                ((OnLayerCloseListener) getActivity()).close();
            }
        } else if (v.getId() == R.id.item_detail_top_btn) {
            if (getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) getContext()).sendTracking("200000386", "Utility");
            }
            webView.scrollTo(0, 0);
        }
    }

    // Implemented by the host activity to close this layer.
    public interface OnLayerCloseListener {
        void close();
    }
}
