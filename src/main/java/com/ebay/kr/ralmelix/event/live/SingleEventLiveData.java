package com.ebay.kr.ralmelix.event.live;

import app.home.section2.SectionObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Every observer is registered wrapped in a SectionObserver that is given this instance.
        super.observe(owner, new SectionObserver(this, 1, observer));
    }

    @Override
    public final void setValue(T value) {
        // Flags that a new value awaits delivery
        this.pending.set(true);
        // The flag is raised before super.setValue runs, so it is already true for anything that
        // call dispatches.
        super.setValue(value);
    }
}
