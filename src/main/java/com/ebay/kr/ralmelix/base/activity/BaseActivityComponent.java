/*
 * Empty interface; Hilt_GMKTBaseActivity.inject casts the generated component to it.
 */
package com.ebay.kr.ralmelix.base.activity;

public interface BaseActivityComponent {}
