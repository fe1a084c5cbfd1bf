package com.ralmelix.elbenix.impl.startup;

/**
 * Where LifecycleStartupTrigger's home-rendered run stands: nothing posted, posted to the
 * dispatcher and not started yet, or running.
 */
public enum LifecycleStartupTrigger$DispatchState {
    IDLE,
    POSTED,
    RUNNING
}
