package com.ebay.kr.main.common.widget;

/**
 * Marker type with no members; implementing it adds no behaviour.
 */
public interface WidgetMarker {
}
