/*
 * Holds fields for joining an owner's saved-state lifecycle, filled differently by each
 * constructor; only the SavedStateOwner constructor sets owner and attachCallback, which attach
 * reads.
 */
package app.restore;

import savedstate.InputViewsFactory;
import savedstate.SavedStateOwner;

import callback.ValueCallbackHolder;

import androidx.lifecycle.L_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class Restarter {
    public Object components;
    public Object attachCallback;
    public Object owner;

    public boolean attached;
    public boolean enabled;
    public boolean started;


    public Serializable savedValues;
    public Cloneable bundleState;

    public Restarter() {
        components = ImmutableMap.of();
        enabled = true;
        savedValues = ImmutableList.of();
    }

    public Restarter(SavedStateOwner savedStateOwner, InputViewsFactory inputViewsFactory) {
        owner = savedStateOwner;
        attachCallback = inputViewsFactory;
        components = new ValueCallbackHolder(1);
        savedValues = new LinkedHashMap<>();
        started = true;
    }

    public Restarter(int i) {}

    /**
     * Allowed once, and only while the state read from the owner's lifecycle is still INITIALIZED;
     * otherwise it throws IllegalStateException. It runs the callback, then adds a kind 0
     * LifecycleObserverAdapter so started follows ON_START and ON_STOP. attached is set last, so
     * if the callback throws, attached stays false.
     */
    public void attach() {
        LifecycleOwner lifecycleOwner = (SavedStateOwner) owner;
        Lifecycle.State currentState = ((L_2) lifecycleOwner.getLifecycle()).d;
        if (currentState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            ((InputViewsFactory) attachCallback).invoke();
            lifecycleOwner.getLifecycle().a(new LifecycleObserverAdapter(this, 0));
            attached = true;
        }
    }


}
