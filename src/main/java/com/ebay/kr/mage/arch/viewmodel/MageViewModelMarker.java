/*
 * Empty marker interface; implementing it adds no members.
 */
package com.ebay.kr.mage.arch.viewmodel;

public interface MageViewModelMarker {
}
