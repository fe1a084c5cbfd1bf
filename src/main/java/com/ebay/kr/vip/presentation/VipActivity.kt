/*
 * Hosts the item page: onCreate reads a VipInfo from the launching intent, hands it to the shared
 * DetailViewModel, adds DetailFragment as the base screen and reports the viewed item to Airbridge
 * and Serendip. Claim, Q&A, review and item description screens are pushed over it with
 * replaceFragmentWithAnimation. A back-stack listener exposes only the top fragment to
 * accessibility and opens the matching area of DetailFragment beneath it. Coroutines launched here
 * run on the main dispatcher under a SupervisorJob created in onCreate and cancelled in onDestroy.
 */
package com.ebay.kr.vip.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import co.ab180.airbridge.Airbridge
import com.ebay.kr.ralmelix.R
import com.ebay.kr.syrotro.common.Marker
import com.ebay.kr.mage.common.SafeAlertDialog
import com.ebay.kr.vip.data.VipInfo
import com.ebay.kr.vip.presentation.claim.ui.ClaimFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailSlidingWebFragment
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel
import com.ebay.kr.vip.presentation.detail.ui.ItemDescriptionAccessibilityFragment
import com.ebay.kr.vip.presentation.group.ui.GroupDetailFragment
import com.ebay.kr.vip.presentation.group.ui.GroupFragment
import com.ebay.kr.vip.presentation.option.coupon.CouponLayerActivity
import com.ebay.kr.renewal_vip.presentation.qna.ui.QnaFragment
import com.ebay.kr.vip.presentation.review.ui.ReviewFragment
import app.compose.layout.AppUtils.Companion.addFragment
import app.compose.layout.AppUtils.Companion.replaceFragmentWithAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.EntryPointAccessors
import tracking.SerendipTracker
import web.WebLauncher
import kotlin.coroutines.CoroutineContext

/**
 * As a CoroutineScope, every launch in this class is tied to job, so work still pending when the
 * activity is destroyed is cancelled.
 */
class VipActivity : Hilt_VipActivity(), CoroutineScope {

    /**
     * Built on each access from job, which is lateinit, so launching before onCreate assigns it
     * throws UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override val pageName: String
        get() = "pdp"

    /**
     * Sends an empty goodscode rather than omitting the key when no VipInfo was read.
     */
    override fun getPageParams(): HashMap<String, Any> {
        return hashMapOf(
            "goodscode" to (vipInfo?.goodsCode ?: "")
        )
    }

    val detailViewModel by viewModels<DetailViewModel>()

    private lateinit var job: Job
    override val isSPMTrackingEnable: Boolean = false

    var vipInfo: VipInfo? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to whichever fragment is currently in vip_frame_layout, so that
        // fragment also receives it.
        supportFragmentManager.findFragmentById(R.id.vip_frame_layout)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
        // Must be assigned before the launch below; a SupervisorJob keeps one failed child
        // coroutine from cancelling the others.
        job = SupervisorJob()
        // Registering the listener before any fragment is added means every later back-stack
        // change is seen.
        setupForAccessibility()
        // The VipInfo is nested: the intent extra VIP_INFO holds a Bundle whose own VIP_INFO entry
        // is the parcelable, and a missing level yields null.
        vipInfo = intent.getBundleExtra(VIP_INFO)?.let {
            (it.getParcelable<VipInfo>(VIP_INFO))
        }
        // Set before DetailFragment is added, so the fragment can find it on the shared view
        // model.
        detailViewModel.alarmLayerManager =
            EntryPointAccessors.fromActivity(this, Marker::class.java).createSignInInjector()

        // Without a VipInfo no fragment is added and nothing is tracked, leaving the layout empty.
        vipInfo?.let {
            detailViewModel.vipInfo = it
            addFragment(this, DetailFragment(), R.id.vip_frame_layout, null)

            // Started on the main dispatcher; sendAirBridgeEvent moves the call to IO itself.
            launch { sendAirBridgeEvent(it.goodsCode) }

            sendRecentViewItemToSerendip(it.goodsCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // Clears the static script held by CouponLayerActivity so it does not outlive this page.
        CouponLayerActivity.itemDetailCouponJs = null
    }

    private fun sendRecentViewItemToSerendip(goodsCode: String?) {
        SerendipTracker.getInstance().run {
            putProperty("last_viewed_item_id", goodsCode)
        }
    }

    private suspend fun sendAirBridgeEvent(goodsCode: String?) {
        withContext(Dispatchers.IO) {
            // Always a one-element list; the goods code serves as both productID and name, with
            // fixed quantity, price and position values.
            val products = listOf(goodsCode).map { goodsCode ->
                mapOf(
                    "productID" to goodsCode,
                    "name" to goodsCode,
                    "quantity" to 1,
                    "currency" to "KRW",
                    "price" to 1f,
                    "position" to 0
                )
            }

            Airbridge.trackEvent("airbridge.ecommerce.product.viewed", mapOf("products" to products))
        }
    }

    /**
     * 백스택이 바뀔 때마다 가장 위에 보이는 Fragment 만 접근성에 노출되도록 하고,
     * DetailFragment 위에 떠 있는 화면에 맞춰 DetailFragment 의 해당 영역 접근성을 강제로 열어줌
     */
    private fun setupForAccessibility() {
        supportFragmentManager.addOnBackStackChangedListener {
            // Fragments are listed in add order, so the last one with a view is the top screen;
            // this relies on at least one fragment having a view, since last throws otherwise.
            val visibleFragment = supportFragmentManager.fragments.last {
                it.view != null
            }

            supportFragmentManager.fragments.forEach {
                // Every fragment but the top one is hidden together with its descendants, so
                // screen readers cannot reach views it covers.
                it.view?.setImportantForAccessibility(if (it === visibleFragment) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

                // A covered DetailFragment was just hidden above; for the listed overlays its root
                // is reopened, its content hidden, and only the layout matching the overlay
                // exposed. Example: with GroupFragment on top, only groupLayout stays reachable
                // inside DetailFragment.
                if (it is DetailFragment) {
                    // Without a binding the fragment keeps only the root setting made above.
                    val binding = it.binding ?: return@forEach
                    when (visibleFragment) {
                        is GroupFragment -> {
                            it.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            it.setContentImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

                            binding.groupLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

                        }
                        is GroupDetailFragment -> {
                            it.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            it.setContentImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

                            binding.groupDetailLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        }
                        is DetailSlidingWebFragment,
                        is ItemDescriptionAccessibilityFragment -> {
                            it.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            it.setContentImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

                            binding.itemDescriptionLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        }
                        else -> {
                            // Reached when DetailFragment is itself on top or is covered by any
                            // other fragment; its content is reopened, though a covered root stays
                            // hidden from the step above.
                            it.setContentImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the intent extra name and as the key inside that extra's Bundle, matching
         * how onCreate reads it.
         */
        const val VIP_INFO = "VIP_INFO"

        /**
         * The positive button of the item page's alert dialog (the cart dialogs' kind 2): runs
         * [callback], when there is one, and closes the dialog; [which] is the button pressed.
         */
        @JvmStatic
        fun invokePositiveCallback(callback: Function0<*>?, dialog: android.content.DialogInterface, which: Int) {
            callback?.invoke()
            dialog.dismiss()
        }

        @JvmStatic
        fun open(context: Context, vararg objects: Any): Intent =
            VipIntentBuilder().buildSpmIntent(context, *objects)

        /** The item page's intent for the values [VipIntentBuilder] reads, as the URL executors build it. */
        fun buildSpmIntent(context: Context, vararg objects: Any?): Intent =
            VipIntentBuilder().buildSpmIntent(context, *objects)

        /**
         * Opens the item page of [goodsCode], in the order [VipIntentBuilder] reads the values
         * (item code, modal flag, the page URL, then its two optional flags). [open] starts the
         * page itself ([VipIntentBuilder] starts the intent it builds), so this starts it once.
         */
        @JvmStatic
        fun start(
            context: Context,
            goodsCode: String?,
            isModalShow: Boolean,
            url: String?,
            optionalFlag: Boolean = false,
            secondOptionalFlag: Boolean = false,
        ) {
            // Null goodsCode and url become empty strings, since open takes non-null Any values.
            open(context, goodsCode ?: "", isModalShow, url ?: "", optionalFlag, secondOptionalFlag)
        }
    }

    fun addClaimFragment() {
        // Claim, Q&A and review screens go into vip_frame_layout, the container onActivityResult
        // forwards results to.
        replaceFragmentWithAnimation(this, ClaimFragment(), R.id.vip_frame_layout)
    }

    fun addItemDescriptionFragment(url: String?) {
        // Unlike the other screens this one goes into R.id.frame_layout; the url is stored under
        // "URL" even when null.
        replaceFragmentWithAnimation(this, ItemDescriptionAccessibilityFragment().apply {
            arguments = Bundle().apply {
                putString("URL", url)
            }
        }, R.id.frame_layout)
    }

    fun addQnAFragment() {
        replaceFragmentWithAnimation(this, QnaFragment(), R.id.vip_frame_layout)
    }

    fun addReviewFragment() {
        (vipInfo?.goodsCode)?.let {
            val reviewFragment = ReviewFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_GOODS_CODE", it)
                    putString("KEY_BASE_GOODS_CODE", it)
                }
            }
            replaceFragmentWithAnimation(this, reviewFragment, R.id.vip_frame_layout)
        }
    }

    fun openSubWebFromRight(url: String?) {
        WebLauncher.openFromRight(this, url)
    }

    fun showAlertDialog(message: String?, title: String? = null, onPositive: (() -> Unit)? = null, hasNegative: Boolean = false) {

        // Null or empty messages show no dialog at all.
        if (message.isNullOrEmpty())
            return

        SafeAlertDialog(this).apply {
            if (!title.isNullOrEmpty())
                setTitle(title)

            if (hasNegative)
                // The negative button gets no listener, so pressing it runs none of the caller's
                // code.
                setNegativeButton("취소", null)

            setMessage(message)
            // onPositive may be null, in which case pressing the button runs no caller code.
            setPositiveButton("확인") { _, _ -> onPositive?.invoke() }
            setCancelable(false)
        }.show()
    }
}
