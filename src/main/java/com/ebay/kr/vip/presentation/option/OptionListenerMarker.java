/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.ebay.kr.vip.presentation.option;

public interface OptionListenerMarker {

}
