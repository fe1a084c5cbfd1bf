/*
 * Shows a web page in a WebView that slides in over the item-detail activity. showWebFragment
 * stores the URL and a sold-out flag in the arguments and adds the fragment with a push-down enter
 * animation. onCreateView binds the views, reads those arguments and turns on JavaScript and
 * multiple windows. The URL is loaded in onCreateAnimation only when there is no enter animation
 * or it fails to load; otherwise an AnimationEndListener is attached and the load is not made
 * there. Static accessors expose the top button, web view and URL to other classes, and onDestroy
 * tears the web view down.
 */
package com.ebay.kr.gmarketui.activity.item.cell;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import common.AnimationEndListener;
import common.BaseWebFragment;
import common.FragmentCallbacks;
import common.FragmentHelper;
import common.ObservableWebView;
import common.Presenter;
import common.PresenterHelper;
import o.ViewInjector;
import o.ViewId;
import common.WebScrollListener;

public class DetailSlidingWebFragment extends BaseWebFragment implements View.OnClickListener {
    /**
     * Tag that showWebFragment adds the fragment under, so the fragment manager can find it by
     * tag.
     */
    public static String TAG = "detailshot_webview";

    @ViewId(id = R.id.items_detail_detailshot_close_btn, listener = "this")
    ImageView item_detail_detailshot_webview_close_iv;

    @ViewId(id = R.id.items_detail_sliding_webcontainer)
    RelativeLayout item_detail_detailshot_webview_container;

    @ViewId(id = R.id.items_detail_right_bottom_btn_ll)
    private LinearLayout item_detail_right_bottom_btn_ll;

    @ViewId(id = R.id.item_detail_top_btn, listener = "this")
    private Button item_detail_top_btn;

    public interface CloseListener {
        void onClose();
    }

    public static Button getTopButton(DetailSlidingWebFragment detailSlidingWebFragment) {
        return detailSlidingWebFragment.item_detail_top_btn;
    }

    /**
     * Fades the top button out over 300 ms, then sets it INVISIBLE (4), so it keeps its space in
     * the layout.
     */
    public static void hideTopButton(DetailSlidingWebFragment detailSlidingWebFragment) {
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(300L);
        detailSlidingWebFragment.item_detail_top_btn.startAnimation(alpha);
        alpha.reset();
        detailSlidingWebFragment.item_detail_top_btn.setVisibility(4);
    }

    /**
     * Mirror of hideTopButton: fades in over 300 ms and sets VISIBLE (0).
     */
    public static void showTopButton(DetailSlidingWebFragment detailSlidingWebFragment) {
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(300L);
        detailSlidingWebFragment.item_detail_top_btn.startAnimation(alpha);
        detailSlidingWebFragment.item_detail_top_btn.setVisibility(0);
        alpha.reset();
    }

    public static ObservableWebView getWebView(DetailSlidingWebFragment detailSlidingWebFragment) {
        return detailSlidingWebFragment.webView;
    }

    public static ProgressBar getProgressBar() {
        return null;
    }

    public static String getWebUrl(DetailSlidingWebFragment detailSlidingWebFragment) {
        return detailSlidingWebFragment.webUrl;
    }

    /**
     * The activity must be a FragmentActivity with the sliding container in its layout, because
     * both casts and the add depend on it. commitAllowingStateLoss lets the add go through even
     * after the activity state has been saved.
     */
    public static void showWebFragment(VIPActivity activity, String webUrl, boolean isSoldOut) {
        ((Activity) activity).findViewById(R.id.items_detail_bottom_delivery_info_rl).setVisibility(0);
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Sets push_down_in as the enter animation and none (0) for exit, so onCreateAnimation
        // sees a positive nextAnim when the fragment enters.
        ft.setCustomAnimations(R.anim.push_down_in, 0);
        DetailSlidingWebFragment webFragment = new DetailSlidingWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL", webUrl);
        bundle.putBoolean("IS_SOLD_OUT", isSoldOut);
        webFragment.setArguments(bundle);
        ft.add(R.id.items_detail_sliding_fragment_container, webFragment, TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // The layout is inflated without a parent; the fragment manager attaches the view to the
        // container itself.
        View v = inflater.inflate(R.layout.item_detail_detailshot_webview_layout, null);
        // Fills the @ViewId fields, so it must run before any of them is used below.
        ViewInjector.Binder.bind((Object) this, (KeyEvent.Callback) v);
        ViewInjector.Binder.bindListeners(this);
        // The web view is looked up by id rather than injected, and it has to be assigned before
        // attach and initWebView use it.
        this.webView = (ObservableWebView) v.findViewById(R.id.item_detail_detailshot_webview);
        getWebViewController().attach(this.webView);
        initWebView();
        if (getArguments() != null) {
            this.webUrl = getArguments().getString("WEB_URL");
            boolean isSoldOut = getArguments().getBoolean("IS_SOLD_OUT");
            // For sold-out items the web view margins and the bottom button row padding are
            // cleared, so the page uses that space.
            if (isSoldOut) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.webView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                this.webView.setLayoutParams(params);
                this.item_detail_right_bottom_btn_ll.setPadding(0, 0, 0, 0);
            }
        }
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setSupportMultipleWindows(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setOnScrollChangedListener(new WebScrollListener(this));
        return v;
    }

    @Override
    public final FragmentCallbacks getFragmentCallbacks() {
        // Created lazily on first call and then reused.
        if (this.fragmentCallbacks == null) {
            this.fragmentCallbacks = new FragmentHelper(this);
        }
        return this.fragmentCallbacks;
    }

    @Override
    public final Presenter getPresenter() {
        if (this.presenter == null) {
            this.presenter = new PresenterHelper(this);
        }
        return this.presenter;
    }

    /**
     * Returns true when it took one step back in the web history; false tells the caller to handle
     * Back itself.
     */
    public final boolean goBackIfPossible() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only a custom animation resource gives a positive id, for example the push_down_in set
        // in showWebFragment.
        if (nextAnim > 0) {
            // If the animation fails to load, the error is ignored and the code falls through to
            // load the URL at once.
            try {
                Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
                anim.setAnimationListener(new AnimationEndListener(this));
                return anim;
            } catch (Throwable th) {
            }
        }
        // Reached when there is no enter animation or it could not be loaded, so the page is
        // loaded here.
        loadUrl(this.webUrl);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop loading, detach from the container, clear the in-memory cache
        // (false keeps disk files), then destroy, which must come last.
        super.onDestroy();
        this.webView.stopLoading();
        this.item_detail_detailshot_webview_container.removeView(this.webView);
        this.webView.clearCache(false);
        this.webView.destroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close only acts when the host activity implements CloseListener; tracking is sent before
        // the activity is told to close.
        if (id == R.id.items_detail_detailshot_close_btn) {
            if (getActivity() instanceof CloseListener) {
                ((GMKTBaseActivity) getContext()).sendTracking("200000383", "Utility");
                ((CloseListener) getActivity()).onClose();
            }
        } else if (id == R.id.item_detail_top_btn) {
            // The top button sends tracking only when the context is a GMKTBaseActivity, but it
            // scrolls the page in every case.
            if (getContext() instanceof GMKTBaseActivity) {
                ((GMKTBaseActivity) getContext()).sendTracking("200000386", "Utility");
            }
            this.webView.scrollTo(0, 0);
        }
    }
}
