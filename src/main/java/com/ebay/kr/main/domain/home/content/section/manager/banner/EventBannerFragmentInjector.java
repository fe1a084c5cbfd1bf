/*
 * Empty interface that the fragment's generated component is cast to during injection.
 */
package com.ebay.kr.main.domain.home.content.section.manager.banner;

public interface EventBannerFragmentInjector {
}
