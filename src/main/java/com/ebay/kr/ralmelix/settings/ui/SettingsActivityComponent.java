/*
 * Empty type that Hilt_SettingsActivity casts its generated component to.
 */
package com.ebay.kr.ralmelix.settings.ui;

public interface SettingsActivityComponent {
}
