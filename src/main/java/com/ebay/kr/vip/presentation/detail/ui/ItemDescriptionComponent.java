/*
 * Marker type that the item description fragment's generated component is cast to.
 */
package com.ebay.kr.vip.presentation.detail.ui;

public interface ItemDescriptionComponent {
}
