/*
 * Checks that choosing never to see the urgent notice again carries over to a home screen opened
 * afterwards. The openHome helper starts the home through its start helper from the home test's
 * caller and builds it from the recorded intent. The test opens two homes and taps the notice's
 * button by its label only on the first.
 */
package com.ebay.kr.smiledelivery.home.fragment

import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivity
import com.ebay.kr.smiledelivery.home.ui.WelmeTecHomeActivityTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Finger
import testsupport.ShownTexts

/** The smile delivery home's urgent notice, the stand-in's: shown over the corner home, and once hidden by the user it stays hidden. */
@RunWith(RobolectricTestRunner::class)
class UrgentNoticeFragmentTest {

    private fun openHome(): WelmeTecHomeActivity {
        val caller = Robolectric.buildActivity(WelmeTecHomeActivityTest.Caller::class.java).setup().get()
        WelmeTecHomeActivity.start(caller)
        return Robolectric.buildActivity(WelmeTecHomeActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun noticeIsShownAndDontShowAgainKeepsItHidden() {
        val home = openHome()
        assertTrue(ShownTexts.waitFor(home, "Delivery\u00A0paused"))
        Finger.tap("다시 보지 않기")
        assertFalse(ShownTexts.shows(home, "Delivery\u00A0paused"))

        val again = openHome()
        // Waiting for an item name lets the second home load first, so the notice's absence is not
        // read before it could have appeared.
        assertTrue(ShownTexts.waitFor(again, "Cast iron pan 26cm"))
        assertFalse(ShownTexts.shows(again, "Delivery\u00A0paused"))
    }
}
