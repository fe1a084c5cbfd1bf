/*
 * Empty interface; Hilt_GMKTBaseWithGnbActivity.inject casts the generated component to it.
 */
package com.ebay.kr.ralmelix.base.activity;

public interface GnbActivityComponent {}
