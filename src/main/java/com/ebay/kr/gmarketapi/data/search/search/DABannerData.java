package com.ebay.kr.gmarketapi.data.search.search;

import com.ebay.kr.base.data.ListItem;

/**
 * One display-ad banner of the smart box search result ("DABanners"), as the result lists it.
 */
public class DABannerData extends ListItem {
}
