/*
 * Declares no members; AppComponent implements it as a type tag only.
 */
package com.ebay.kr.ralmelix;

public interface Marker {
}
