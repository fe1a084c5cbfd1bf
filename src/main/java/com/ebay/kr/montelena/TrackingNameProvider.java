/*
 * Supplies a tracking name as a string through a single build method.
 */
package com.ebay.kr.montelena;

public interface TrackingNameProvider {
    String build();
}
