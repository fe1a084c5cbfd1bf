package com.ebay.kr.ralmelix.event.live;

import app.home.section2.SectionObserver;

import androidx.lifecycle.J_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends X_2 {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(J_2 owner, Y_2 observer) {
        // Every observer is registered wrapped in a SectionObserver that is given this instance.
        super.e(owner, new SectionObserver(this, 1, observer));
    }

    @Override
    public final void l(Object value) {
        // Flags that a new value awaits delivery
        this.pending.set(true);
        // The flag is raised before super.l runs, so it is already true for anything that call
        // dispatches.
        super.l(value);
    }
}
