/*
 * Marker interface with no members, implemented by deal-live events such as ShowSnackbar.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

public interface DealLiveEvent {
}
