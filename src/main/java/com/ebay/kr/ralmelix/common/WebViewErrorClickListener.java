/*
 * Click listener for web error dialogs, with kind choosing the action. Kind 0 passes the activity,
 * WebView and URL to onErrorDialogClick. Any other kind gives up on SSL errors: it cancels the
 * given SslErrorHandler, then every handler queued in the client's pendingSslHandlers. It then
 * empties that list and finishes the activity.
 */
package com.ebay.kr.ralmelix.common;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.mage.webkit.BaseWebViewClient;

import java.util.Iterator;

public final class WebViewErrorClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WebViewErrorClickListener(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kindLocal = kind;
        switch (kindLocal) {
            case 0:
                CommonWebViewActivity activity = (CommonWebViewActivity) first;
                WebView webView = (WebView) second;
                String url = (String) third;
                CommonWebViewActivity.onErrorDialogClick(activity, webView, url, dialogInterface, i);
                break;
            default:
                // The direct handler may be null; the queued handlers are still drained either
                // way.
                if ((SslErrorHandler) first != null) {
                    ((SslErrorHandler) first).cancel();
                }
                BaseWebViewClient client = (BaseWebViewClient) second;
                Iterator iterator = client.pendingSslHandlers.iterator();
                while (iterator.hasNext()) {
                    ((SslErrorHandler) iterator.next()).cancel();
                }
                // Each queued handler has already been cancelled, so its load does not proceed;
                // the list is emptied afterwards.
                client.pendingSslHandlers.clear();
                AppCompatActivity appCompatActivity = (AppCompatActivity) third;
                appCompatActivity.finish();
                break;
        }
    }
}
