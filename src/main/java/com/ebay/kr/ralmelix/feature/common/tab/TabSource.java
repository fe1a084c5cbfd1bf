/*
 * Empty marker interface; TabComponents casts every TabSource to TabData.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

public interface TabSource {}
