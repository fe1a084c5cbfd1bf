package com.ebay.kr.main.common.widget;

/**
 * A home content page's view model as the action tracker its rows send their view intents to.
 */
public interface WidgetMarker extends intent.ActionTracker {
}
