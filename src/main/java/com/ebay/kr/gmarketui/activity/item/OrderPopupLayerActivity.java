/*
 * Shows a web page in a popup-sized web view and lets the page control the popup through
 * custom-scheme links. start packs the URL and size into intent extras. onCreate reads them back,
 * sizes the fragment's web view through the display scale, loads the URL, and installs a client
 * that intercepts the close and open-window links. onDestroy detaches the web view and destroys
 * it.
 */
package com.ebay.kr.gmarketui.activity.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.gmarket.R;
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment;
import com.ebay.kr.gmarket.common.ImageUtils;
import com.ebay.kr.mage.webkit.BaseWebViewClient;
import com.ebay.kr.mage.ui.widget.WebViewEx;

public class OrderPopupLayerActivity extends AppCompatActivity{
    private WebViewEx webView;
    private CommonWebFragment webFragment;
    private String url;
    private int width;
    private int height;

    private static final String urlExtraKey = "URL";
    private static final String widthExtraKey = "WIDTH";
    private static final String heightExtraKey = "HEIGHT";

    /**
     * The extras written here use the same keys onCreate reads back.
     */
    public static void start(Context context, String url, int width, int height)
    {
        Intent intent = new Intent(context, OrderPopupLayerActivity.class);
        intent.putExtra(urlExtraKey, url);
        intent.putExtra(widthExtraKey, width);
        intent.putExtra(heightExtraKey, height);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_detail_order_popup_layer);

        // The fragment must already be in the inflated layout, because its web view is taken and
        // resized right below.
        webFragment = (CommonWebFragment)getSupportFragmentManager().findFragmentById(R.id.item_detail_order_popup_web_fragment);

        url = getIntent().getStringExtra(urlExtraKey);
        // The sizes default to 300 by 500 when the extras are missing, and both are scaled before
        // use.
        width = getIntent().getIntExtra(widthExtraKey, 300);
        height = getIntent().getIntExtra(heightExtraKey, 500);

        webView = webFragment.getWebView();

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppComponents.get().getDisplay().scale(width), AppComponents.get().getDisplay().scale(height));
        webView.setLayoutParams(params);
        webView.loadUrl(url);

        // Captured so the anonymous client below can pass the activity, since this inside the
        // client refers to the client itself.
        OrderPopupLayerActivity activity = this;
        webView.setWebViewClient(new BaseWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                if(TextUtils.isEmpty(url) == false && url.startsWith("ralmelix://webview")) {
                    Uri uri = Uri.parse(url);
                    if(TextUtils.isEmpty(uri.getQueryParameter("action")) == false && uri.getQueryParameter("action").equals("close")) {
                        finish();
                    }
                    return true;
                } else if(TextUtils.isEmpty(url) == false && url.startsWith("ralmelix://openwindow")) {
                    Uri uri = Uri.parse(url);
                    if(TextUtils.isEmpty(uri.getQueryParameter("targetUrl")) == false) {
                        ImageUtils.openWindow((Context) activity, uri.getQueryParameter("targetUrl"), null);
                    }
                    if(TextUtils.isEmpty(uri.getQueryParameter("openerClose")) == false && uri.getQueryParameter("openerClose").equals("true")) {
                        finish();
                    }
                    return true;
                }
                // Any other URL returns false and loads in this web view.
                return false;
            }

            @Override
            public void onPageStarted(@NonNull WebView view) {

            }

            @Override
            public void onError() {

            }
            
            @Override
            public void onClose() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The web view is removed from its parent before destroy, because a WebView must be
        // detached from the view hierarchy before it is destroyed. All of this also runs before
        // super.onDestroy.
        ViewGroup parent = (ViewGroup)(webView.getParent());
        parent.removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
