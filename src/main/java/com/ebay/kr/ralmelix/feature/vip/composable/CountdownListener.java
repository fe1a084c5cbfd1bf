/*
 * Marker interface that adds nothing beyond the Callback type it extends.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

public interface CountdownListener extends callback.Callback {}
