package com.ralmelix.elbenix.impl.im.accs;

import app.util.holder.DelegateHolder;

/**
 * The Agoo registration bookkeeping of an ACCS initializer, as its register-failure callback
 * (DeferredSyncAction, every kind but 0) reads and clears it: whether a registration is running
 * and its job, whether the push state has been reported yet, and the holder of that reported
 * PushRegistrationState.
 */
public final class AccsInitializer {
    public final DelegateHolder stateHolder;
    /** True while TaobaoRegister.register is in progress. */
    public boolean registering;
    /** The job running the registration, null when none runs. */
    public kotlinx.coroutines.Job registerJob;
    /** Whether the push registration state has been reported; only then is it rewritten. */
    public boolean stateReported;

    public AccsInitializer(DelegateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
