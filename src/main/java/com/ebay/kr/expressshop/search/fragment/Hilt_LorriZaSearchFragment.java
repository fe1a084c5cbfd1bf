/*
 * Hilt-style base for the search list fragment. It wraps the fragment's context and layout
 * inflater so that lookups reach a fragment-scoped component, and it injects the concrete
 * LorriZaSearchFragment once the fragment attaches. Both onAttach overloads build the context
 * wrapper first and then call inject. Inject reaches the component through componentManager. The
 * wrapper, the once-only injection flag and the lazily created component manager are per-instance
 * state that these methods share.
 */
package com.ebay.kr.expressshop.search.fragment;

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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ebay.kr.mage.arch.MageFragmentHilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_LorriZaSearchFragment<VM extends ViewModel> extends LorriZaSearchListFragment<VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read once from FragmentGetContextFix, at the moment the wrapper is created. When true,
   * getContext keeps returning the wrapper even after the superclass context has become null.
   */
  private boolean hasContextFlag;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager, even
   * when another thread published it.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private final Object componentLock = new Object();

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fix is not disabled, a detached fragment reports no context instead of a stale
    // wrapper.
    if (super.getContext() == null && !hasContextFlag) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Views inflated through this inflater get a context that wraps it with this fragment, so they
    // resolve the fragment's component.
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
    // Both onAttach overloads call this method, so the flag keeps members from being injected
    // twice in the fragment's lifetime.
    if (injected) {
      return;
    }
    injected = true;
    ((LorriZaSearchFragmentComponent) generatedComponent()).inject((LorriZaSearchFragment) UnsafeCasts.unsafeCast(this));
  }

  Hilt_LorriZaSearchFragment(int layout,
      @DefaultValue("") Integer recyclerId,
      @DefaultValue("") Integer swipeRefreshId,
      @DefaultValue("") Integer emptyItemId, @DefaultValue("") Integer loadingIndicatorId,
      boolean isAutoSubmit, @DefaultValue("") Integer customSwipeRefreshId,
      @DefaultValue("") Integer customSwipeRefreshHeaderId) {
    // The arguments pass to LorriZaSearchListFragment unchanged and in the same order.
    super(layout, recyclerId, swipeRefreshId, emptyItemId, loadingIndicatorId, isAutoSubmit, customSwipeRefreshId, customSwipeRefreshHeaderId);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // The first attach passes because no wrapper exists yet. A later attach to a different
    // activity throws, because the kept wrapper would still point at the old activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
