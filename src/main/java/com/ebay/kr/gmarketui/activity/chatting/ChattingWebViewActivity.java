package com.ebay.kr.gmarketui.activity.chatting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.ebay.kr.ralmelix.common.CommonWebViewActivity;

/**
 * 채팅 웹뷰 액티비티
 */
public class ChattingWebViewActivity extends CommonWebViewActivity {
    /**
     * Request codes callers can use when they start this activity for the item list or the payment
     * result.
     */
    public static final int REQUEST_CODE_ITEM_LIST = 1200;
    public static final int REQUEST_CODE_PAYMENT = 1201;

    /**
     * ITEM_LIST_KEY carries the decoded item list in the result intent. TITLE_KEY carries the
     * header title in the launch intent.
     */
    public static final String ITEM_LIST_KEY = "itemListKey";
    public static final String TITLE_KEY = "titleKey";

    private String headerTitle;

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is locked only on versions before Android O. From O on, the orientation is left
        // as configured.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Intent intent = getIntent();
        if (intent != null) {
            headerTitle = intent.getStringExtra(TITLE_KEY);
        }

        // Hiding the toolbar once does not keep it hidden if it is shown again later, so each
        // layout pass forces it back to GONE. The check skips views that are already hidden.
        getBottomToolbar().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getBottomToolbar().getVisibility() != View.GONE) {
                    getBottomToolbar().setVisibility(View.GONE);
                }
            }
        });
        getBottomToolbar().setVisibility(View.GONE);

        getWebView().setWebViewClient(new WebViewClientHandler());

        updateHeader();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        headerTitle = intent.getStringExtra(TITLE_KEY);
        updateHeader();
    }

    /**
     * Uses header type 1 with the title when one is set, and type 10 with an empty title
     * otherwise. The header is set only when the type changes, so a new non-empty title that
     * arrives while type 1 is already shown is not applied here.
     */
    private void updateHeader() {
        int headerType;
        if (!TextUtils.isEmpty(headerTitle)) {
            headerType = 1;
        } else {
            headerType = 10;
            headerTitle = "";
        }

        if (getHeaderView().getCurrentHeaderType() != headerType) {
            getHeaderView().setHeaderType(headerType, headerTitle);
        }
    }

    public class WebViewClientHandler extends CommonWebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            updateHeader();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("ralmelix://")) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                String path = uri.getPath();
                // When a title is set, the webHeader link is consumed so the page cannot replace
                // the header. With no title it falls through to the default handling at the end.
                if (TextUtils.equals(host, "webHeader")) {
                    if (!TextUtils.isEmpty(headerTitle)) {
                        return true;
                    }
                } else if (TextUtils.equals(host, "itemList")) {
                    // 선택한 상품 목록을 결과로 전달 후 액티비티 종료
                    try {
                        String data = uri.getQueryParameter("data");

                        Intent intent = new Intent();
                        // If building this result throws, the catch returns RESULT_CANCELED
                        // instead. In both cases the activity finishes.
                        intent.putExtra(ITEM_LIST_KEY, Uri.decode(data));
                        setResult(Activity.RESULT_OK, intent);
                    } catch(Exception ex) {
                        setResult(Activity.RESULT_CANCELED);
                    }

                    finish();
                    return true;
                } else if (TextUtils.equals(host, "payment") && TextUtils.equals(path, "/finish")) {
                    // 결제 결과를 결과로 전달 후 액티비티 종료
                    try {
                        String seqNo = uri.getQueryParameter("seqNo");
                        String resultCode = uri.getQueryParameter("code");
                        String message = uri.getQueryParameter("message");

                        Intent intent = new Intent();
                        intent.putExtra("sequenceNumber", Long.parseLong(seqNo));
                        intent.putExtra("resultCode", Integer.parseInt(resultCode));
                        intent.putExtra("message", message);
                        setResult(Activity.RESULT_OK, intent);
                    } catch(Exception ex) {
                        setResult(Activity.RESULT_CANCELED);
                    }

                    finish();
                    return true;
                }
            }

            // Other schemes, and ralmelix links whose host matches no branch, go to the base
            // client.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
