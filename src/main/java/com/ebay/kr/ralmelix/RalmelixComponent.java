/*
 * Empty interface; its one shown use is as the cast target for Hilt_RalmelixSharedDataActivity's
 * generated component.
 */
package com.ebay.kr.ralmelix;

public interface RalmelixComponent {
}
