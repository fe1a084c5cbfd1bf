/*
 * Starts DisplayCrashLogActivity through Robolectric with an intent whose error extra holds one
 * exception line, then checks that the view found by a raw resource id shows exactly that text.
 */
package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The crash log screen shows the error text it is started with. */
@RunWith(RobolectricTestRunner.class)
public class DisplayCrashLogActivityTest {

    @Test
    public void showsTheErrorItIsGiven() {
        Intent intent = new Intent().putExtra("error", "java.lang.IllegalStateException: boom");
        DisplayCrashLogActivity activity = Robolectric.buildActivity(DisplayCrashLogActivity.class, intent).setup().get();
        // If the raw id names no view in this layout, findViewById returns null and getText throws
        // rather than failing the assertion.
        assertEquals("java.lang.IllegalStateException: boom",
                ((TextView) activity.findViewById(2131427392)).getText().toString());
    }
}
