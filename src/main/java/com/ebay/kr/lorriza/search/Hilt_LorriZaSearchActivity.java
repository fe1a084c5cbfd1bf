/*
 * Injection base for the LorriZa search activity. The constructor registers a listener that calls
 * inject as soon as a context is available, so members are filled before the subclass uses them.
 */
package com.ebay.kr.lorriza.search;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_LorriZaSearchActivity extends GMKTBaseActivity {
  private boolean injected = false;

  Hilt_LorriZaSearchActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LorriZaSearchActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Guards against repeated injection if the context-available callback fires more than once.
    if (injected) {
      return;
    }
    injected = true;
    ((LorriZaSearchComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LorriZaSearchActivity) UnsafeCasts.unsafeCast(this));
  }
}
