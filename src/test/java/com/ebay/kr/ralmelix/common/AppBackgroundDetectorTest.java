/*
 * Drives a LifecycleRegistry built here as the process lifecycle, with
 * AppBackgroundDetector.INSTANCE added as its observer, and checks that the flag reads foreground
 * at RESUMED and background after dropping back to CREATED.
 */
package com.ebay.kr.ralmelix.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app-wide background flag, fed by the process lifecycle as AppStartupSupplier wires it. */
@RunWith(RobolectricTestRunner.class)
public class AppBackgroundDetectorTest {

    /**
     * Kept in a field so that the anonymous owner below can return the registry it is built for,
     * since a local variable cannot be referred to inside its own initializer.
     */
    private LifecycleRegistry process;

    @Test
    public void reportsForegroundWhileStartedAndBackgroundOnceStopped() {
        process = new LifecycleRegistry(new LifecycleOwner() {
            @Override
            public Lifecycle getLifecycle() {
                return process;
            }
        });
        // The observer is added while the registry is still INITIALIZED, so it receives every
        // event from each later state change.
        process.addObserver(AppBackgroundDetector.INSTANCE);

        // A jump straight to RESUMED makes LifecycleRegistry dispatch ON_CREATE, ON_START and
        // ON_RESUME in that order.
        process.setCurrentState(Lifecycle.State.RESUMED);
        assertFalse(AppBackgroundDetector.INSTANCE.isInBackground());

        // Dropping to CREATED dispatches ON_PAUSE and then ON_STOP, and the stop is what should
        // flip the flag.
        process.setCurrentState(Lifecycle.State.CREATED);
        assertTrue(AppBackgroundDetector.INSTANCE.isInBackground());
    }
}
