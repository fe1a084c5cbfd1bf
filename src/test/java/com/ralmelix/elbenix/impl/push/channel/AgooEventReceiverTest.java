/*
 * Feeds the Agoo event receiver two broadcasts. One with an action must start AgooService,
 * carrying that action both as the service intent's action and as the "extra_trigger_action"
 * extra. One with no action must start nothing.
 */
package com.ralmelix.elbenix.impl.push.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.android.agoo.accs.AgooService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Agoo event receiver hands each broadcast's action on to the Agoo service. */
@RunWith(RobolectricTestRunner.class)
public class AgooEventReceiverTest {

    @Test
    public void actionIsHandedToTheAgooServiceAndNoActionIsIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        AgooEventReceiver receiver = new AgooEventReceiver();

        receiver.onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        // getNextStartedService removes the intent it returns. The null check below therefore sees
        // only what the second broadcast started.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AgooService.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_USER_PRESENT, started.getAction());
        assertEquals(Intent.ACTION_USER_PRESENT, started.getStringExtra("extra_trigger_action"));

        // A broadcast with no action is dropped without starting the service.
        receiver.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
