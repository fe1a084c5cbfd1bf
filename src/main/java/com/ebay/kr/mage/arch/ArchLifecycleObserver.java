package com.ebay.kr.mage.arch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

public final class ArchLifecycleObserver<T> extends MediatorLiveData<T> {
    private final List<LiveData<?>> sources = new ArrayList<>();

    @Override
    public final <S> void addSource(LiveData<S> owner, Observer<? super S> event) {
        // The superclass handles each event first, then the source is kept for clear().
        super.addSource(owner, event);
        sources.add(owner);
    }

    /** Stops observing every source added so far. */
    public final void clear() {
        for (LiveData<?> source : sources) {
            removeSource(source);
        }
        sources.clear();
    }
}
