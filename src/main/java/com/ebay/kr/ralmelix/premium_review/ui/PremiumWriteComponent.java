/*
 * Marker type for the injection component that Hilt_PremiumWriteActivity casts to.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

public interface PremiumWriteComponent {
}
