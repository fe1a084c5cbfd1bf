/*
 * Runs HomeViewModel's favourite calls against a MainApi proxy that records each called method's
 * name. It throws one shared IllegalStateException for ids containing bad and returns null
 * otherwise. Item calls take success, failure, disable and release callbacks, and each test
 * records the order they fire in after idling the main looper. The shop call takes view helpers
 * instead, and the test reads whether the button ends enabled. A last test polls the loading
 * LiveData until getContent ends it against an always-failing proxy, then checks that no uncaught
 * exception was reported.
 */
package com.ebay.kr.main.domain.home.main.viewmodels

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.ebay.kr.main.domain.home.content.section.viewholder.TabsVisibilityToggle
import com.ebay.kr.main.domain.home.content.section.viewholder.ViewEnabledSetter
import com.ebay.kr.main.domain.home.main.repository.HomeRemoteDataSource
import com.ebay.kr.main.domain.home.main.repository.HomeRepository
import com.ebay.kr.ralmelix.main.repository.MainApi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.UncaughtExceptionsListener

/**
 * The home cards' favourite rules: an item's button is disabled before the request and released
 * after it whatever the outcome, with success or the failure reported in between; a shop's button
 * is released only when the request fails.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFavoriteRulesTest {

    /**
     * A single instance lets assertSame prove that the failure callback gets the very exception
     * thrown, not a wrapper.
     */
    private val refused = IllegalStateException("refused")
    private val calls = ArrayList<String>()

    /** The favourite service: ids starting with "bad" are refused. */
    private val api = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, m, args ->
        val id = args[0].toString()
        calls.add(m.name)
        // A substring test, so both "bad-1001" and "bad-shop" are refused.
        if (id.contains("bad")) throw refused
        null
    } as MainApi

    /**
     * Built after api because Kotlin initialises properties in order.
     */
    private val vm = HomeViewModel(HomeRepository(HomeRemoteDataSource(api)))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun acceptedItemReportsSuccessBetweenDisableAndRelease() {
        val steps = ArrayList<String>()

        // The callbacks are passed in the order success, failure, disable, release, and steps
        // records the order in which they actually fire.
        vm.addFavoriteItem("1001", { steps.add("success") }, { t: Throwable -> steps.add("failure") }, { steps.add("disable") }, { steps.add("release") })
        idle()

        assertEquals(listOf("addFavoriteItem"), calls)
        assertEquals(listOf("disable", "success", "release"), steps)
    }

    @Test
    fun refusedItemReportsItsFailureAndIsStillReleased() {
        val steps = ArrayList<String>()
        var failure: Throwable? = null

        vm.deleteFavoriteItem("bad-1001", { steps.add("success") }, { t: Throwable -> failure = t; steps.add("failure") }, { steps.add("disable") }, { steps.add("release") })
        idle()

        assertEquals(listOf("deleteFavoriteItem"), calls)
        assertEquals(listOf("disable", "failure", "release"), steps)
        assertSame(refused, failure)
    }

    @Test
    fun refusedShopReleasesItsButton() {
        val button = View(RuntimeEnvironment.getApplication())

        // Both setters get the same button, so its final enabled state shows which one acted last;
        // a refused shop must leave it enabled.
        vm.addFavoriteShop("bad-shop", TabsVisibilityToggle(null, 0), ViewEnabledSetter(button, 0), ViewEnabledSetter(button, 1))
        idle()

        assertEquals(listOf("addFavoriteShop"), calls)
        assertTrue(button.isEnabled)
    }

    @Test
    fun failedHomeLoadEndsTheLoadingWithoutACrash() {
        // Every call fails, including those that getContent makes.
        val offline = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, _, _ -> throw refused } as MainApi
        val home = HomeViewModel(HomeRepository(HomeRemoteDataSource(offline)))

        home.getContent()
        // Up to 100 checks, each sleeping 20 ms and then idling, so about 2 s in all. The sleep
        // gives work off the main looper time to post its result before the next check.
        for (i in 0 until 100) {
            if (home.loading.value == false) break
            Thread.sleep(20)
            idle()
        }

        assertEquals(false, home.loading.value)
        // The report's text is the assertion message, so a failure shows what was thrown.
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty())
    }
}
