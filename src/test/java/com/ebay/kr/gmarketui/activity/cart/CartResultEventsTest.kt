/*
 * Checks how GlobalCartManager turns a parsed cart reply into CartEvent2 values posted on a
 * LiveData. Replies are built from JSON with Gson and can carry tracking info. onComplete is
 * driven through completeAndWait, which polls the main looper. postAnnaCartEvents is asserted on
 * right after the call. A forever observer copies each posted event into seen, so each test reads
 * the events in the order they were posted.
 */
package com.ebay.kr.gmarketui.activity.cart

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse
import com.ebay.kr.gmarketui.activity.cart.entity.AnnaGiftTypes
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse
import com.ebay.kr.mage.arch.event.Event
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart's replies turned into screen events: success shows the status module, a gift or instant buy its own success, an alert outranks toast and landing, a toast (or snack bar) comes before its landing, a bare message becomes a landing. */
@RunWith(RobolectricTestRunner::class)
class CartResultEventsTest {
    private val events = MutableLiveData<Event<CartEvent>>()
    private val manager = GlobalCartManager(events)
    private val seen = mutableListOf<CartEvent2>()

    init {
        // observeForever needs no lifecycle owner. peekContent reads the event without marking it
        // handled. Any event that is not a CartEvent2 fails the cast here.
        events.observeForever { seen.add(it.peekContent() as CartEvent2) }
    }

    /**
     * Parses the JSON and then sets trackingInfo, which the JSON never supplies. The default null
     * means no gift type and no snack bar request.
     */
    private fun reply(json: String, tracking: BaseCartResponse.RequestInfo? = null): ANNACartResponse =
        Gson().fromJson(json, ANNACartResponse::class.java).also { it.trackingInfo = tracking }

    /** onComplete posts from a background coroutine: waits for the first event. */
    private fun completeAndWait(response: ANNACartResponse): CartEvent2 {
        manager.onComplete(response)
        // Polls up to 50 times, idling the main looper and sleeping 50 ms between tries, so it
        // waits about 2.5 s at most. It gives up quietly, and the size assertion below reports the
        // miss.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen.isNotEmpty()) break
            Thread.sleep(50)
        }
        // The extra pause and idle give a second event time to arrive, so the exactly-one check
        // also catches duplicates.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, seen.size)
        // Removing the event empties seen, so a second call in the same test starts from zero, as
        // the gift test needs.
        return seen.removeAt(0)
    }

    @Test
    fun addedToCartShowsTheStatusModule() {
        val event = completeAndWait(reply("""{"isSuccess":true}"""))
        assertEquals(CartEventType.SHOW_STATIC_MODULE, event.event)
    }

    @Test
    fun giftShippingIsAGiftAndSelfECouponAnInstantBuy() {
        // With giftType SHIPPING, the same successful reply yields GIFT_SUCCESS with isGift set
        // instead of SHOW_STATIC_MODULE.
        val gift = completeAndWait(reply("""{"isSuccess":true}""", BaseCartResponse.RequestInfo(giftType = AnnaGiftTypes.SHIPPING)))
        assertEquals(CartEventType.GIFT_SUCCESS, gift.event)
        assertTrue(gift.isGift)

        val buy = completeAndWait(reply("""{"isSuccess":true}""", BaseCartResponse.RequestInfo(giftType = AnnaGiftTypes.SELF_ECOUPON)))
        assertEquals(CartEventType.BUY_SUCCESS, buy.event)
        assertEquals(false, buy.isGift)
    }

    @Test
    fun alertOutranksToastAndLanding() {
        // The reply sets an alert, a toast and a redirect all at once, yet only one ALERT event
        // carrying the alert text is expected.
        manager.postAnnaCartEvents(reply("""{"isSuccess":false,"resultAction":{"alertMessage":"품절되었습니다","toastMessage":"담기 실패","redirectUrl":"http://localhost/cart"}}"""))

        assertEquals(1, seen.size)
        assertEquals(CartEventType.ALERT, seen[0].event)
        assertEquals("품절되었습니다", seen[0].message)
    }

    @Test
    fun toastIsSqueezedToOneLineAndPrecedesTheLanding() {
        // The toast text holds a newline followed by three spaces. The expected message has a
        // single space, so the whole whitespace run collapses to one.
        manager.postAnnaCartEvents(reply("""{"isSuccess":true,"resultAction":{"toastMessage":"장바구니에\n   담았습니다","redirectUrl":"http://localhost/cart"}}"""))

        assertEquals(listOf(CartEventType.TOAST, CartEventType.LANDING_URL), seen.map { it.event })
        assertEquals("장바구니에 담았습니다", seen[0].message)
        assertEquals("http://localhost/cart", seen[1].resultAction?.redirectUrl)
    }

    @Test
    fun toastBecomesASnackBarWhenTheCallerAsksForOne() {
        // The JSON has no isSuccess and no redirectUrl. Only one SNACK_BAR event is expected, with
        // no landing after it.
        manager.postAnnaCartEvents(reply("""{"resultAction":{"toastMessage":"담았습니다"}}""", BaseCartResponse.RequestInfo(isConvertToastToSnackBar = true)))

        assertEquals(listOf(CartEventType.SNACK_BAR), seen.map { it.event })
    }

    @Test
    fun bareMessageBecomesALandingWithThatMessage() {
        // With no resultAction in the JSON, the top-level message reappears as the alertMessage of
        // the landing event's resultAction.
        manager.postAnnaCartEvents(reply("""{"isSuccess":false,"message":"로그인이 필요합니다"}"""))

        assertEquals(listOf(CartEventType.LANDING_URL), seen.map { it.event })
        assertEquals("로그인이 필요합니다", seen[0].resultAction?.alertMessage)
    }
}
