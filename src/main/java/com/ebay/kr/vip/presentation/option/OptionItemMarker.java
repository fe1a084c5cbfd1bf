/*
 * Declares no members, so implementing it adds a type and nothing else.
 */
package com.ebay.kr.vip.presentation.option;

public interface OptionItemMarker {

}
