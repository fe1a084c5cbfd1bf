/*
 * Callback told whenever the app moves into or out of the foreground.
 */
package com.ebay.kr.ralmelix.common;

public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
