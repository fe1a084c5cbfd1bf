/*
 * Hilt base for SectionEditFragment, a MageFragmentHilt typed by its ViewModel. The constructor
 * only forwards the layout and optional view ids to the superclass. On attach, initContext()
 * caches a context wrapper tied to this fragment. inject() then fetches the component from a
 * FragmentComponentManager made on first use and passes the fragment to its injector.
 * getContext(), onGetLayoutInflater() and the ViewModel factory all route through Hilt, so views
 * and ViewModels see that component.
 */
package com.ebay.kr.main.domain.section;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.Nullable;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SectionEditFragment<VM extends ViewModel> extends MageFragmentHilt<VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean hasFragmentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it. The nullable ids are
     * passed through unchanged.
     */
    Hilt_SectionEditFragment(
            int layout,
            @Nullable Integer recyclerId,
            @Nullable Integer swipeRefreshId,
            @Nullable Integer emptyItemId,
            @Nullable Integer loadingIndicatorId,
            boolean isAutoSubmit,
            @Nullable Integer customSwipeRefreshId,
            @Nullable Integer customSwipeRefreshHeaderId
    ) {
        super(
                layout,
                recyclerId,
                swipeRefreshId,
                emptyItemId,
                loadingIndicatorId,
                isAutoSubmit,
                customSwipeRefreshId,
                customSwipeRefreshHeaderId
        );
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper. The result decides whether getContext() may
            // still return the wrapper after the fragment loses its base context.
            hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // In the default case this returns null when detached, as a plain Fragment would.
        if (super.getContext() == null && !hasFragmentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated ViewModel types are built by Hilt, and any other type falls back to the
        // superclass default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Both calls ignore repeats, so running them again from the Activity overload does no
        // extra work.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check lets every call after creation skip the lock, and volatile makes the
        // published manager visible to other threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag flips before the injector call, so a second onAttach sees it set and skips.
            injected = true;
            ((SectionEditFragment_GeneratedInjector) generatedComponent()).injectSectionEditFragment((SectionEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a first attach the wrapper is null and the check passes. On a re-attach it must
        // belong to the same activity, or an IllegalStateException carries the message below.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
