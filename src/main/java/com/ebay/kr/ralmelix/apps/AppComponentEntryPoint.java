/*
 * Empty marker interface that BaseApplication.onCreate casts the generated Hilt component to.
 */
package com.ebay.kr.ralmelix.apps;

public interface AppComponentEntryPoint {
}
