/*
 * Adds dependency injection on top of SyroTroBestFragment. On attach it wraps the host context in
 * a component-backed ContextWrapper. It then injects the fragment once through
 * NewSyroTroBestFragment_GeneratedInjector, using a FragmentComponentManager that is created
 * lazily under a lock. getContext and the cloned layout inflater both return that wrapper, and the
 * default ViewModel factory goes through DefaultViewModelFactories. Both onAttach overloads call
 * initComponentContext before inject, so the wrapper always exists when injection runs.
 */
package com.ebay.kr.homeshopping.corner.tabs.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltsupport.HiltCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import hiltsupport.HiltPreconditions;

public abstract class Hilt_NewSyroTroBestFragment extends SyroTroBestFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManagerField;
  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Set from the FragmentGetContextFix flag. When it is true, getContext returns the wrapper even
   * after the host context is gone.
   */
  private boolean injected;

  private void initComponentContext() {
    // The wrapper is created only once and kept afterwards, including after detach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerField == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that concurrent first callers end up with one shared
        // manager.
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // Each onAttach overload calls inject; this flag lets only the first call inject.
    if (!isInjectedFlag) {
      isInjectedFlag = true;
      ((NewSyroTroBestFragment_GeneratedInjector) generatedComponent())
          .inject(HiltCasts.cast(this));
    }
  }

  private boolean isInjectedFlag = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null comes back only when the host context is null and the flag is false.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone gives the fragment's views the component-backed context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or it belongs to the same activity; attaching to another
    // activity fails.
    HiltPreconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
