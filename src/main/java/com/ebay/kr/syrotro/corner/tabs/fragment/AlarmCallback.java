/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

public interface AlarmCallback {
}
