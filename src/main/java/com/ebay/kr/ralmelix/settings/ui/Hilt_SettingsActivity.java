/*
 * Base for the settings screen that runs its injection step once. The constructor registers a g_2
 * listener built with this activity and 5, and inject keeps a flag.
 */
package com.ebay.kr.ralmelix.settings.ui;

import androidx.appcompat.app.g_2;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_SettingsActivity extends GMKTBaseActivity {
  private boolean injected = false;

  public Hilt_SettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new g_2(this, 5));
  }

  @Override
  public void inject() {
    // The flag makes every call after the first do nothing.
    if (!injected) {
      injected = true;
      SettingsActivityComponent component = (SettingsActivityComponent) generatedComponent();
      SettingsActivity activity = (SettingsActivity) this;
      component.getClass();
    }
  }
}
