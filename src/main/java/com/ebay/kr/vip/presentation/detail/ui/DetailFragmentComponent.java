/*
 * Marker type that the detail fragment's generated component is cast to during injection.
 */
package com.ebay.kr.vip.presentation.detail.ui;

public interface DetailFragmentComponent {
}
