package com.ebay.kr.syrotro.corner.tabs.fragment;

/**
 * Declares an interface with no members, so implementing it requires no methods.
 */
public interface TimetableCallback {
}
