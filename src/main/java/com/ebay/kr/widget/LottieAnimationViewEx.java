/*
 * A Lottie view that loads a composition from a URL with a version query parameter appended, then
 * applies it or reports failure through an optional callback. On attach it walks the context chain
 * to the first LifecycleOwner and observes its lifecycle. Results that arrive once that lifecycle
 * is destroyed are dropped without a callback. Detach or destroy stops observing and clears the
 * stored lifecycle.
 */
package com.ebay.kr.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

/**
 * Lottie를 쉽게 사용할 수 있도록 하는 wrapper class.
 */

public class LottieAnimationViewEx extends LottieAnimationView implements LifecycleObserver {
    /**
     * Null before attach, after detach or destroy, and when no LifecycleOwner is found; while it
     * is null, the destroyed checks let results through.
     */
    private Lifecycle lifecycle;

    public LottieAnimationViewEx(Context context) {
        this(context, null);
    }

    public LottieAnimationViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieAnimationViewEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void applyComposition(@Nullable LoadCallback callback, LottieComposition composition) {
        //Destroyed 되었을 경우에는 composition을 적용하지 않고 callback도 호출하지 않음.
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            // No onSuccess or onFailure is called here, so callers get no signal for a load that
            // finishes after destroy.
            return;
        }

        // An exception from setComposition is turned into onFailure rather than thrown.
        try {
            setComposition(composition);

            if (callback != null) {
                callback.onSuccess();
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    /**
     * The throwable is not passed on; the callback gets no detail.
     */
    private void handleLoadFailure(@Nullable LoadCallback callback, Throwable throwable) {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }

        if (callback != null) {
            callback.onFailure();
        }
    }

    //URL이 고정된 경우 version parameter로 변경을 체크함.
    public void loadUrlWithVersion(@NonNull String versionedUrl, int versionNo, @Nullable LoadCallback callback) {
        // Example: "a.json" with version 3 becomes "a.json?v=3", and "a.json?x=1" becomes
        // "a.json?x=1&v=3".
        versionedUrl = versionedUrl + ((versionedUrl.contains("?")) ? "&" : "?") + "v=" + versionNo;
        LottieCompositionFactory.fromUrl(getContext(), versionedUrl).addListener(composition -> applyComposition(callback, composition)).addFailureListener(throwable -> handleLoadFailure(callback, throwable));
    }

    public interface LoadCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * Always appends v=0.
     */
    public void loadUrl(@NonNull String url, @Nullable LoadCallback callback) {
        loadUrlWithVersion(url, 0, callback);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Stops at the first LifecycleOwner; a chain without one leaves lifecycle null.
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                lifecycle = ((LifecycleOwner) context).getLifecycle();
                // Removing before adding keeps a reattach from registering this view twice.
                lifecycle.removeObserver(this);
                lifecycle.addObserver(this);
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyed() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }
}
