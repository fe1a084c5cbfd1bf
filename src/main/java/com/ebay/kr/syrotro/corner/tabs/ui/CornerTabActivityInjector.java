/*
 * Empty type that Hilt_SyroTroCornerTabActivity.inject() casts the activity's generated component
 * to.
 */
package com.ebay.kr.syrotro.corner.tabs.ui;

public interface CornerTabActivityInjector {
}
