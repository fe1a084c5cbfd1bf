// Stand-in for the Alibaba security SDK's UI container piece (no registry serves the SDK): the container's plain web
// view. Navigations go through the URL callback, downloads to the download service.
package com.alibaba.wireless.security.open.middletier.fc.ui;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BXWebview extends WebView implements IBXWebview {
    public BXWebview(Context context, String url) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void bxSetUp(Activity activity, final IUrlVerifyCallback callback, final IBXDownloadService downloadService) {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return callback != null && callback.shouldOverrideUrlLoading(url);
            }
        });
        if (downloadService != null) {
            setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                    downloadService.startDownload(url, contentDisposition));
        }
    }

    @Override
    public void bxLoadUrl(String url) {
        loadUrl(url);
    }

    @Override
    public void bxDestroy() {
        stopLoading();
        destroy();
    }
}
