/*
 * Hilt-style base for the related-item bottom sheet. It wraps the fragment's context and inflater
 * so that view and member lookups reach a fragment-scoped component. When the fragment attaches,
 * the concrete RelatedItemDialogFragment is injected through RelatedItemDialogComponent. Each
 * onAttach overload creates the wrapper before injecting, and inject reaches the component through
 * the lazily built componentManager.
 */
package com.ebay.kr.main.domain.search.result.ui;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import annotation.DefaultValue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.viewmodel.BaseViewModel;
import com.ebay.kr.main.domain.search.common.BaseItemRequestBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_RelatedItemDialogFragment<VM extends BaseViewModel<?, ?>> extends BaseItemRequestBottomSheetDialogFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or getContext call, and kept afterwards. It wraps the
   * superclass context with this fragment.
   */
  private ContextWrapper contextWrapper;

  private boolean hasContextFlag;

  private volatile FragmentComponentManager componentManagerCache;

  /**
   * Private monitor for componentManager's locked second check, so no outside code can hold it.
   */
  private final Object componentLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless FragmentGetContextFix is disabled.
    if (super.getContext() == null && !hasContextFlag) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass's default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the superclass inflater untouched and returns a new inflater whose
    // context is the wrapped inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily created once, guarded by double-checked locking.
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;

  protected void inject() {
    if (injected) {
      return;
    }
    // Set before the component call, so any later call from either onAttach overload returns
    // early.
    injected = true;
    ((RelatedItemDialogComponent) generatedComponent()).inject((RelatedItemDialogFragment) UnsafeCasts.unsafeCast(this));
  }

  Hilt_RelatedItemDialogFragment(int layout,
      @DefaultValue("") Integer recyclerId,
      @DefaultValue("") Integer swipeRefreshId,
      @DefaultValue("") Integer emptyItemId, @DefaultValue("") Integer loadingIndicatorId,
      int columnCount, boolean isAutoSubmit) {
    // The column count and auto-submit flag go to BaseItemRequestBottomSheetDialogFragment
    // unchanged, together with the layout and view ids.
    super(layout, recyclerId, swipeRefreshId, emptyItemId, loadingIndicatorId, columnCount, isAutoSubmit);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Fails only when a wrapper already exists and its activity is not the one now attaching,
    // which means the fragment instance was kept across activities.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
