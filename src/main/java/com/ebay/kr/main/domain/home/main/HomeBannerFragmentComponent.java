/*
 * Empty type that Hilt_HomeBannerFragment casts its generated component to when it attaches.
 */
package com.ebay.kr.main.domain.home.main;

public interface HomeBannerFragmentComponent {
}
