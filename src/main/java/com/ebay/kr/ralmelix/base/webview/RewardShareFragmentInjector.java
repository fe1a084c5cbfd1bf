/*
 * Type the Hilt component is cast to when the reward-share fragment attaches; it declares no
 * methods.
 */
package com.ebay.kr.ralmelix.base.webview;

public interface RewardShareFragmentInjector {
}
