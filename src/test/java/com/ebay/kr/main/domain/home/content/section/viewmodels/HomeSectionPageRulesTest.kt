/*
 * Builds one ContentViewModel over repositories whose MainApi proxy answers fetchCouponResponse
 * from a queue and throws FetchException for every other method. The tests then call the view
 * model's methods directly. Work posted to the main looper runs when Robolectric's shadow looper
 * is idled, and coupon requests run inside runBlocking. The queue, the request list and the view
 * model are fields, so JUnit gives each test fresh ones.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels

import android.os.Looper
import app.home.model2.ModulePageData
import app.home.model2.SectionContentData
import app.home.model2.SectionRequestData
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.event.FetchStatus
import com.ebay.kr.main.domain.home.content.section.data.GoodsWithCouponData
import com.ebay.kr.main.domain.home.content.section.repository.ContentRemoteDataSource
import com.ebay.kr.main.domain.home.content.section.repository.SectionRequestCache
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel.Companion.requestCouponResponse
import com.ebay.kr.main.domain.home.main.repository.HomeRemoteDataSource
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import com.ebay.kr.ralmelix.main.repository.MainApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home section page's rules: a next page is requested only when the last page names both its
 * address and body; a failed load leaves a placeholder for the failed request's section (-1 when its
 * body is unreadable) and reports the failure; coupon prices merge per item, a cart reply replaces
 * them, and no request goes out without an address and body.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSectionPageRulesTest {

    /** The coupon replies the server gives, in order; each request is recorded. */
    private val couponReplies = ArrayDeque<Map<String, List<GoodsWithCouponData>>>()
    /**
     * Collects the first argument of each fetchCouponResponse call, and the no-request test checks
     * that it stays empty.
     */
    private val couponRequests = ArrayList<String>()

    /**
     * Dispatch is by method name only. removeFirst throws NoSuchElementException if a test makes
     * more coupon calls than the replies it queued.
     */
    private val api = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, m, args ->
        if (m.name == "fetchCouponResponse") {
            couponRequests.add(args[0] as String)
            couponReplies.removeFirst()
        } else throw FetchException("offline")
    } as MainApi

    /**
     * Kotlin initialises properties in order, so api already exists when the view model is built
     * here.
     */
    private val vm = ContentViewModel(HomeRepository(HomeRemoteDataSource(api)), SectionRequestCache(ContentRemoteDataSource(api)))

    /**
     * Runs every task already queued on the paused main looper, so posted LiveData values land
     * before the assertions read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun goods(itemNo: String) = listOf(GoodsWithCouponData(itemNo, GoodsWithCouponData.NormalGoods()))

    @Test
    fun nextPageIsRequestedOnlyWhenTheLastPageNamesAddressAndBody() {
        // Only the last page decides the result: first names both address and body, yet followed
        // by lastWithoutBody the result is still null.
        val first = ModulePageData(nextApiUrl = "/section/page2", nextApiData = "{\"sectionSeq\":7}")
        val lastWithoutBody = ModulePageData(nextApiUrl = "/section/page3")
        val lastComplete = ModulePageData(nextApiUrl = "/section/page3", nextApiData = "{\"sectionSeq\":7,\"pageTypeSeq\":3}")

        assertNull(vm.transformItem(SectionContentData(7, pages = listOf(first, lastWithoutBody))))
        assertEquals(
            SectionRequestData("/section/page3", "{\"sectionSeq\":7,\"pageTypeSeq\":3}"),
            vm.transformItem(SectionContentData(7, pages = listOf(first, lastComplete)))
        )
        // With pages left at its default, no request is produced either.
        assertNull(vm.transformItem(SectionContentData(7)))
    }

    @Test
    fun failedLoadLeavesAPlaceholderForTheFailedSection() {
        // lastParam is the request whose failure is handled, and its body's sectionSeq, 42, is
        // what the placeholder carries.
        vm.lastParam = SectionRequestData("/section", "{\"sectionSeq\":42}")
        // onFetchException runs in a coroutine of the view model's own scope, and the LiveData
        // values are read only after idle.
        vm.launch { vm.onFetchException(FetchException("offline")) }
        idle()

        assertEquals(42, (vm.contentLiveData.value as SectionContentData).sectionSeq)
        assertEquals(FetchStatus.FAILED, vm.loadingLiveData.value)
        assertTrue(vm.resultLiveData.value is FetchException)

        // An empty body has no readable sectionSeq, so the placeholder's sectionSeq falls back to
        // -1.
        vm.lastParam = SectionRequestData("/section", "")
        vm.launch { vm.onFetchException(FetchException("offline")) }
        idle()
        assertEquals(-1, (vm.contentLiveData.value as SectionContentData).sectionSeq)
    }

    @Test
    fun couponPricesMergePerItemAndACartReplyReplacesThem() = runBlocking {
        // Three replies, used in order by the three requests below.
        couponReplies.add(mapOf("a" to goods("1"), "b" to goods("9")))
        couponReplies.add(mapOf("b" to goods("3")))
        couponReplies.add(mapOf("c" to goods("4")))

        vm.requestCouponResponse("/coupon", "{}", false)
        vm.requestCouponResponse("/coupon", "{}", false)
        // The merge keeps keys. The first reply gives a and b, and the second brings b again, so
        // the keys stay a, b, with b's goods replaced by item 3.
        assertEquals(listOf("a", "b"), vm.couponResponseMap!!.keys.toList())
        assertEquals("3", vm.couponResponseMap!!["b"]!![0].itemNo)
        // couponState holds only the latest reply's keys, here b, not the merged map.
        assertEquals(setOf("b"), vm.couponState.value!!.value.keys)

        // With true, the map is replaced rather than merged, so only c remains.
        vm.requestCouponResponse("/coupon", "{}", true)
        assertEquals(listOf("c"), vm.couponResponseMap!!.keys.toList())
    }

    @Test
    fun noCouponRequestWithoutAddressAndBody() = runBlocking {
        // A null address and an empty body each stop before the API. Nothing is recorded, no reply
        // is used, and both the map and the state stay null.
        vm.requestCouponResponse(null, "{}", false)
        vm.requestCouponResponse("/coupon", "", false)

        assertTrue(couponRequests.isEmpty())
        assertNull(vm.couponResponseMap)
        assertNull(vm.couponState.value)
    }
}
