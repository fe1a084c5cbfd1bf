/*
 * AppWebChromeClient with no overrides, so it keeps the base close, pop-up, alert and confirm
 * behaviour.
 */
package com.ebay.kr.ralmelix.base.webview;

public final class DefaultWebChromeClient extends AppWebChromeClient {
}
