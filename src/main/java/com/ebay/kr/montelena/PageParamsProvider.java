/*
 * Supplies page parameters; TrackingHelper adds them to a fragment's tracker.
 */
package com.ebay.kr.montelena;

import java.util.HashMap;

public interface PageParamsProvider {
    HashMap getPageParams();
}
