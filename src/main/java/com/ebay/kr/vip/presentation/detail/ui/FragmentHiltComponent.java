/*
 * Empty interface with no members.
 */
package com.ebay.kr.vip.presentation.detail.ui;

public interface FragmentHiltComponent {
}
