package com.ebay.kr.smiledelivery.home.fragment

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.gmarket.R
import com.ebay.kr.smiledelivery.home.data.UrgentNoticeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The smile delivery home's urgent notice: shown over the home, and once hidden by the user it stays hidden. */
@RunWith(RobolectricTestRunner::class)
class UrgentNoticeFragmentTest {

    @Test
    fun noticeIsShownAndDontShowAgainKeepsItHidden() {
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.setContentView(FrameLayout(home).apply { id = R.id.urgentNoticeContainer })
        val notice = UrgentNoticeData(noticeId = "N1", title = "Delivery paused", content = "Snow today")
        val fragments = home.supportFragmentManager

        UrgentNoticeFragment.show(home, fragments, notice, true)
        shadowOf(Looper.getMainLooper()).idle()

        val shown = fragments.findFragmentById(R.id.urgentNoticeContainer)!!.requireView()
        assertEquals("Delivery\u00A0paused", shown.findViewById<TextView>(R.id.title_text).text.toString())
        shown.findViewById<TextView>(R.id.dont_show_again_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentById(R.id.urgentNoticeContainer))

        UrgentNoticeFragment.show(home, fragments, notice, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragments.findFragmentById(R.id.urgentNoticeContainer))
    }
}
