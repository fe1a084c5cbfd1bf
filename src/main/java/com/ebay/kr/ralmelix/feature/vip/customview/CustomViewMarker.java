/*
 * Declares no members, so implementing it adds a type and nothing more.
 */
package com.ebay.kr.ralmelix.feature.vip.customview;

public interface CustomViewMarker {
}
