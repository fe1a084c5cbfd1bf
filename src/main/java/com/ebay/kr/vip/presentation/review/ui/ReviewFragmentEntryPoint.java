/*
 * Empty marker type that the review fragment's Hilt component is cast to when the fragment
 * attaches.
 */
package com.ebay.kr.vip.presentation.review.ui;

public interface ReviewFragmentEntryPoint {
}
