/*
 * Empty marker type that the related-item dialog's Hilt component is cast to when the dialog
 * attaches.
 */
package com.ebay.kr.vip.presentation.review.ui;

public interface ReviewRelatedItemEntryPoint {
}
