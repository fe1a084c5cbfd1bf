/*
 * Injection base for SearchActivity. A listener registered in the constructor calls inject once a
 * context exists. Inject then asks the runtime object's generated component, as a
 * SearchActivityComponent, to fill the SearchActivity's members.
 */
package com.ebay.kr.main.domain.search.search.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_SearchActivity extends GMKTBaseActivity {
  private boolean injected = false;

  Hilt_SearchActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SearchActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Later callbacks return here, so members are injected only once per instance.
    if (injected) {
      return;
    }
    injected = true;
    ((SearchActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SearchActivity) UnsafeCasts.unsafeCast(this));
  }
}
