/*
 * Connects the fragment to a dependency-injection component and injects its fields once the
 * fragment is attached. The component manager is created lazily and then shared. The fragment's
 * context and layout inflater are wrapped so that lookups reach that component. getContext builds
 * the wrapper on first use, and each onAttach overload builds the wrapper before injecting.
 */
package com.ebay.kr.lorriza.corner.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up the Hilt component, context wrapping and field injection for
 * NewLorriZaHomeFragment.
 */
public abstract class Hilt_NewLorriZaHomeFragment extends LorriZaHomeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  /**
   * Together with componentLock, volatile gives double-checked creation: a thread either sees a
   * fully built manager or takes the lock, so the manager is created only once.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the context fix is enabled. When it is, getContext keeps returning the
      // already built wrapper even after super.getContext() becomes null on detach.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixEnabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a later onAttach through either overload
      // does not inject again.
      injected = true;
      ((NewLorriZaHomeFragment_GeneratedInjector) generatedComponent()).injectNewLorriZaHomeFragment((NewLorriZaHomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no base context and the wrapper has not been built, so null is
    // returned instead of wrapping a null context.
    if (super.getContext() == null && !contextInjected) {
      return null ;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the existing wrapper was built for a different activity than the one now
    // attaching, because the wrapper and the injected fields would still belong to the earlier
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see a context wrapped for this fragment, so they
    // can resolve the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the fragment's own default factory to the injection library's fragment factory, which
    // then serves as the ViewModel factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
