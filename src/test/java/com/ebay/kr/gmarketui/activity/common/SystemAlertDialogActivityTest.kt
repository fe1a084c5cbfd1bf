/*
 * Starts SystemAlertDialogActivity with title, message and negative-button text in its intent. It
 * finds the AlertDialog the activity showed through Robolectric's latest-dialog hook, checks both
 * texts, and checks that tapping the negative button finishes the activity.
 */
package com.ebay.kr.gmarketui.activity.common

import android.app.AlertDialog
import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.Finger

/** The system alert screen: it shows the alert it is given, and any answer closes it. */
@RunWith(RobolectricTestRunner::class)
class SystemAlertDialogActivityTest {

    @Test
    fun alertShowsItsTextAndTheNegativeAnswerClosesTheScreen() {
        val intent = Intent()
            .putExtra(SystemAlertDialogActivity.ALERT_TITLE, "Notice")
            .putExtra(SystemAlertDialogActivity.ALERT_MESSAGE, "Update ready")
            .putExtra(SystemAlertDialogActivity.ALERT_NEGATIVE_BUTTON, "Later")
        val activity = Robolectric.buildActivity(SystemAlertDialogActivity::class.java, intent).setup().get()

        // getLatestAlertDialog returns the last dialog shown in this test, so the activity must
        // have shown it during setup.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val shown = shadowOf(dialog)
        assertTrue(shown.title == "Notice" && shown.message == "Update ready")
        // Checked before the tap, so the finish below is known to come from the answer.
        assertFalse(activity.isFinishing)

        Finger.tap("Later")

        assertTrue(activity.isFinishing)
    }
}
