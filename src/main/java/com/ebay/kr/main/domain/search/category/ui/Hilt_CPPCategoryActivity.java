package com.ebay.kr.main.domain.search.category.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import com.ebay.kr.ralmelix.base.activity.BaseActivityComponent;
import com.ebay.kr.gmarketui.common.header.GMKTAppHeaderBar;
import com.ebay.kr.gmarketui.common.header.HeaderBarListener;
import app.callback2.ActionListener;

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
  public void inject() {
    // The flag makes repeated listener callbacks inject only once.
    if (injected) {
      return;
    }
    injected = true;
    // The activity's component is the app's activity component, as for every screen on GMKTBaseActivity (the
    // activity is no GeneratedComponentManagerHolder, and CPPCategoryComponent is the fragment's injector); the
    // screen has no injected members, so this checks that the component is there.
    ((BaseActivityComponent) generatedComponent()).getClass();
  }

  /** The header buttons' handler this screen gives; null keeps the base's (close finishes, back goes back). */
  protected HeaderBarListener createHeaderListener() {
    return null;
  }

  /** The handler the header bar gets when it is first looked up: the screen's own, if it gives one. */
  @Override
  public ActionListener getOnAppHeaderClickListener() {
    HeaderBarListener listener = createHeaderListener();
    return listener != null ? listener : super.getOnAppHeaderClickListener();
  }
}
