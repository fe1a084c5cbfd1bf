/*
 * Contract type that adds nothing beyond what SearchEvent2 declares.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import plugin.SearchEvent2;

public interface DealLiveContract extends SearchEvent2 {
}
