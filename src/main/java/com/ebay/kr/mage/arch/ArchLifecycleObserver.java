package com.ebay.kr.mage.arch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
public final class ArchLifecycleObserver extends MediatorLiveData {
    @Override
    public final void m(LiveData owner, Observer event) {
        // The superclass handles each event first, then g() runs.
        super.m(owner, event);
        g();
    }
}
