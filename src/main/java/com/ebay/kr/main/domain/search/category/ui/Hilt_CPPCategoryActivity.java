package com.ebay.kr.main.domain.search.category.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

public abstract class Hilt_CPPCategoryActivity extends GMKTBaseActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor runs inject() once the context is available, so injected fields
   * are set before subclass code uses them.
   */
  Hilt_CPPCategoryActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CPPCategoryActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeated listener callbacks inject only once.
    if (injected) {
      return;
    }
    injected = true;
    ((CPPCategoryComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CPPCategoryActivity) UnsafeCasts.unsafeCast(this));
  }
}
