/*
 * Opens the customer profile with a peer id, title and conversation id. It taps the element
 * labelled "Back" the way a finger would, then expects the activity to be finishing.
 */
package com.ralmelix.elbenix.im.profile;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;

/** The chat partner's profile (customer): its back button closes the profile. */
@RunWith(RobolectricTestRunner.class)
public class CustomerProfileActivityTest {

    @Test
    public void backClosesTheProfile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerProfileActivity.class)
                .putExtra("peerId", "b1")
                .putExtra("title", "구매자")
                .putExtra("conversationId", "c1");
        // setup() takes the activity through create, start and resume, so the Back control is laid
        // out and can be tapped.
        CustomerProfileActivity screen = Robolectric.buildActivity(CustomerProfileActivity.class, intent).setup().get();

        Finger.tap("Back");

        // isFinishing turns true once finish() has been called, so the tap must close the profile
        // directly.
        assertTrue(screen.isFinishing());
    }
}
