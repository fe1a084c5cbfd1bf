/*
 * Adds no members to BaseWebViewClient, so subclasses inherit its behavior or supply their own.
 */
package com.ebay.kr.ralmelix.common;

import com.ebay.kr.mage.webkit.BaseWebViewClient;

public abstract class CommonWebViewBase extends BaseWebViewClient {
}
