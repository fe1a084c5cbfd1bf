/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

public interface TabFragmentMarker {
}
