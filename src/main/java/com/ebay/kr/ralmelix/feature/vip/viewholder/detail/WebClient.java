/*
 * Supplies web view callbacks for two hosts, chosen by kind and cast from the stored target when
 * used. Kind 0 serves a DetailTitleViewHolder: an HTTP error stops loading and hides its content
 * frame, and link loads are routed through URL executors. Any other kind expects a
 * PipPlayerActivity when a URL load is intercepted. Listed player URLs stay in the web view, and
 * other links either open through a URL executor or go to picture-in-picture. Kind 1 also flushes
 * cookies once a page finishes.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.vip.databinding.RootFrameBinding;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.ralmelix.common.PrefsStore;
import com.ebay.kr.gmarketui.activity.onair.PipPlayerActivity;
import app.cookie.PartnershipCookies;
import app.navigation.UrlExecutorFactory;
import uri.ConditionalUriHandler;
import uri.UriHandler;

import java.util.List;

public final class WebClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public WebClient(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        switch (this.kind) {
            case 1:
                super.onPageFinished(webView, str);
                PartnershipCookies.flushCookies();
                return;
            default:
                super.onPageFinished(webView, str);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.kind) {
            case 0:
                View contentFrame = ((RootFrameBinding) ((DetailTitleViewHolder) this.target).binding).contentFrame;
                if (webView != null) {
                    webView.stopLoading();
                }
                // 8 is View.GONE, so the frame is hidden and takes no layout space.
                contentFrame.setVisibility(8);
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Object obj = this.target;
        boolean handled = true;
        boolean executed = false;
        switch (this.kind) {
            case 0: {
                // A null URL is parsed as an empty string so that Uri.parse always gets a non-null
                // value.
                Uri uri = Uri.parse(str == null ? "" : str);
                UrlExecutorFactory urlExecutorFactory = BaseApplication.config;
                if (urlExecutorFactory != null) {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = (DetailTitleViewHolder) obj;
                    UriHandler uriHandler = urlExecutorFactory.resolveExecutor(
                            viewHolder.itemView.getContext(), uri, false, true, false);
                    ConditionalUriHandler conditionalUriHandler;
                    // Only a ConditionalUriHandler gets a condition, built from the handler and
                    // this holder; other handlers execute unchanged.
                    if (uriHandler instanceof ConditionalUriHandler) {
                        conditionalUriHandler = (ConditionalUriHandler) uriHandler;
                    } else {
                        conditionalUriHandler = null;
                    }
                    if (conditionalUriHandler != null) {
                        conditionalUriHandler.condition = new androidx.compose.ui.text.input.g_2(conditionalUriHandler, 14, viewHolder);
                    }
                    executed = uriHandler.execute(viewHolder.itemView.getContext());
                }
                // Returns true once an executor ran, which keeps the web view from loading the
                // URL; when no factory is set or execution reports false, the base class decides.
                return !executed ? super.shouldOverrideUrlLoading(webView, str) : handled;
            }
            default: {
                // The preference holds a comma-separated list of URL fragments; the same text is
                // the fallback when the key is missing or stored as null.
                String string = PrefsStore.getPrefs().getString("on_air_pip_urls",
                        "player.sauceflex,sflex,eventnet.shop.example/LiveBroadcast/GoOnAirBoradcastGate");
                boolean matched = false;
                for (String pattern : kotlin.text.StringsKt.split(string != null ? string
                        : "player.sauceflex,sflex,eventnet.shop.example/LiveBroadcast/GoOnAirBoradcastGate",
                        new String[]{","}, false, 0)) {
                    // Matching is a case-sensitive substring test, and a null URL never matches:
                    // with the list "a,b" and a URL containing "/b/", the second fragment matches.
                    if (str != null && kotlin.text.StringsKt.contains(str, pattern, false)) {
                        matched = true;
                    }
                }
                // Player URLs stay in the web view; anything else leaves the player
                if (matched) {
                    // Returning false lets the web view load the matched URL itself.
                    handled = false;
                } else {
                    PipPlayerActivity pipPlayerActivity = (PipPlayerActivity) obj;
                    // When isSauceClip() is true, the URL opens through a URL executor unless the
                    // activity is finishing or the URL is null; otherwise it goes to
                    // picture-in-picture. Either way true is returned, so the web view does not
                    // load it.
                    if (pipPlayerActivity.isSauceClip()) {
                        if (!pipPlayerActivity.isFinishing() && str != null) {
                            UrlExecutorFactory.Companion.resolveExecutorFromString(pipPlayerActivity, str, false, true).execute(pipPlayerActivity);
                        }
                    } else {
                        pipPlayerActivity.requestPictureInPictureMode(str);
                    }
                }
                return handled;
            }
        }
    }
}
