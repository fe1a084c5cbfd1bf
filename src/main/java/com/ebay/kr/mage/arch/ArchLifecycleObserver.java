package com.ebay.kr.mage.arch;

import androidx.lifecycle.S_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Y_2;

public final class ArchLifecycleObserver extends W_2 {
    @Override
    public final void m(S_2 owner, Y_2 event) {
        // The superclass handles each event first, then g() runs.
        super.m(owner, event);
        g();
    }
}
