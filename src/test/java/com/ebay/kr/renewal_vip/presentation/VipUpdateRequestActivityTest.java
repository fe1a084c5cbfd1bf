/*
 * Drives the update request screen through the intent built by its open helper, then inspects the
 * dialog fragment the screen shows. The open method launches from a plain Activity, builds the
 * screen from the recorded intent and idles the main looper. Then dialogOf looks the dialog up by
 * its tag and reads the binding of its view. The tests tap buttons by their text and check the
 * next started intent or whether the screen is finishing.
 */
package com.ebay.kr.renewal_vip.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ralmelix.gds.component.GDSDialog;
import com.ralmelix.gds.databinding.GDSDialogBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The item page's update request screen: it shows the popup it is handed, and its buttons act. */
@RunWith(RobolectricTestRunner.class)
public class VipUpdateRequestActivityTest {

    /**
     * The popup as a JSON string: two buttons, the first with a landing URL and the second without
     * one, matching the texts the tests assert and tap.
     */
    private static final String POPUP = "{\"title\":\"Update needed\",\"description\":\"Get the new version to see this item\","
            + "\"buttons\":[{\"text\":\"Update\",\"landingUrl\":\"https://www.example.com/update\"},{\"text\":\"Later\"}]}";

    /** Opens the screen as the item page does (VipUpdateRequestActivity.open). */
    private static VipUpdateRequestActivity open(String popupStringInfo) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VipUpdateRequestActivity.open(caller, popupStringInfo);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        VipUpdateRequestActivity screen = Robolectric.buildActivity(VipUpdateRequestActivity.class, intent).setup().get();
        // Idling runs work posted to the main looper, such as a pending fragment transaction,
        // before anything looks the dialog up.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static GDSDialogBinding dialogOf(VipUpdateRequestActivity screen) {
        GDSDialog dialog = (GDSDialog) screen.getSupportFragmentManager().findFragmentByTag(GDSDialog.TAG);
        // DataBindingUtil.getBinding gives the binding attached to the dialog's root view,
        // exposing its title, description and button views by name.
        return DataBindingUtil.getBinding(dialog.requireView());
    }

    @Test
    public void popupShowsItsTextsAndItsFirstButtonOpensItsLanding() {
        VipUpdateRequestActivity screen = open(POPUP);
        GDSDialogBinding dialog = dialogOf(screen);
        assertEquals("Update needed", dialog.dialogTitle.getText().toString());
        assertEquals("Get the new version to see this item", dialog.dialogDescription.getText().toString());
        // The popup lists two buttons, and the negative button is expected to be visible.
        assertEquals(View.VISIBLE, dialog.negativeButton.getVisibility());

        Finger.tap("Update");

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.example.com/update", opened.getStringExtra("web_url"));
        // Opening the landing leaves the screen running, unlike the second button checked in the
        // next test.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void laterButtonAndAPopupItCannotShowCloseTheScreen() {
        VipUpdateRequestActivity screen = open(POPUP);
        Finger.tap("Later");
        assertTrue(screen.isFinishing());

        // A popup without buttons and text that is not JSON are both expected to end in finishing,
        // read straight after open returns.
        assertTrue(open("{\"title\":\"No buttons\"}").isFinishing());
        assertTrue(open("not a popup").isFinishing());
    }
}
