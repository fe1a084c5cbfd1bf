package com.ebay.kr.vip.presentation.option.coupon

import tracking.AreaBuilder
import qna.binding.ObserverAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.arch.event.EventKeyOwner
import app.arch.event.EventObserver
import app.arch.event.LiveDataUpdater
import app.arch.event.OneShotEvent
import app.system.SwitchDispatcher
import scene.SceneStateRegistry
import com.google.gson.reflect.TypeToken
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.base.webview.CommonWebFragment
import com.ebay.kr.gmarketui.eventBus.GMMainEvent.SceneEvent
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.gmarketui.activity.item.ShowTrackerEvent
import com.google.gson.Gson
import java.util.UUID

class CouponLayerActivity : AppCompatActivity(), EventKeyOwner {

    private var webfragment: CommonWebFragment? = null
    private var closeBtn: ImageView? = null
    private var url: String? = null
    private var body: String? = null
    internal var webview: WebViewEx? = null
    /**
     * Random for each instance, so event handling keyed on it is tied to this one activity.
     */
    private val eventHandleKey: String = UUID.randomUUID().toString()
    /**
     * Grows by one CouponModel for each apply link that parses. Entries are never merged or
     * removed, so applying twice returns both.
     */
    internal var appliedCoupons: ArrayList<CouponModel> = arrayListOf()

    companion object {
        const val COUPON_LAYER_ACTIVITY_FOR_RESULT_REQUEST_CODE = 324
        // Set by apply or setJs links and run by executeJs. It is static, so it outlives this
        // activity.
        @JvmField
        var itemDetailCouponJs: String? = null

        internal val gson = Gson()
        internal val typeToken = object : TypeToken<List<CouponModel.SelectedCoupon>>() {}.type
        var RETURN_COUPONS: String = "RETURN_COUPONS"
        var URL: String = "URL"
        var BODY: String = "BODY"

        /** The back button's click (listener action 0): leaves the layer without returning coupons. */
        @JvmStatic
        fun onCloseClick(activity: CouponLayerActivity, view: View) {
            activity.finish()
        }

        /** The close button's click (listener action 1): sends its area event and returns the applied coupons. */
        @JvmStatic
        fun onConfirmClick(activity: CouponLayerActivity, view: View) {
            val areaBuilder = AreaBuilder(view)
            areaBuilder.areaCode = ShowTrackerEvent()
            areaBuilder.send()
            activity.closeLayer()
        }
    }

    fun closeLayer() {
        var intent = Intent()
        intent.putParcelableArrayListExtra(
            RETURN_COUPONS,
            appliedCoupons
        )
        // RESULT_OK carries the list. A plain finish() leaves the activity's default cancelled
        // result.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getEventHandleKey(): String {
        return eventHandleKey
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_layer)
        val rootView = findViewById<View>(android.R.id.content)
        if (rootView != null) {
            // Edge-to-edge drawing and the insets listener are set up only from API 35. Older
            // versions keep the default fitting to system windows.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowCompat.setDecorFitsSystemWindows(window,
                    false)

                ViewCompat.setOnApplyWindowInsetsListener(
                    rootView,
                    SwitchDispatcher(0)
                )
            }
        }
        webfragment =
            supportFragmentManager.findFragmentById(R.id.fr_coupon_layer) as CommonWebFragment?

        closeBtn = findViewById(R.id.btn_close)
        val closeView = findViewById<View>(R.id.btn_back)!!

        closeView.setOnClickListener { finish() }

        url = intent.getStringExtra(URL)
        body = intent.getStringExtra(BODY)

        webview = webfragment?.webView

        webview?.settings?.apply {
            // Fixed at 100 so the system font scale does not resize the page.
            textZoom = 100
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
        }

        webview?.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }


        // The page is loaded by POST with the body sent as UTF-8 bytes. If either extra is
        // missing, nothing is loaded.
        if (url != null && body != null) {
            webview?.postUrl(url!!, body!!.toByteArray(charset("UTF-8")))
        }

        webview?.webViewClient = CouponLayerWebViewClient(this)

        closeBtn?.setOnClickListener { view ->
            val areaBuilder = AreaBuilder(view)
            areaBuilder.areaCode = ShowTrackerEvent()
            areaBuilder.send()
            closeLayer()
        }

// 투명한 배경으로 설정
        webview?.setBackgroundColor(Color.TRANSPARENT)

        // Close the layer when the signed-in user changes
        val sceneLiveData = SceneStateRegistry.sceneStates
        val observer = EventObserver<Any?>(this) { _, _ ->
            finish()
        }
        val events = arrayOf(SceneEvent.GM_USER_CHANGED)
        val mediator = MediatorLiveData<OneShotEvent<*>>()
        val source: LiveData<OneShotEvent<*>>? = sceneLiveData[events[0]] as MutableLiveData<OneShotEvent<*>>?
        if (source != null) {
            // The source's current event is marked with this activity's key before the source is
            // added. An added source passes its current value to the mediator once that mediator
            // is observed.
            source.value?.markHandled(this)
            mediator.addSource(source, ObserverAdapter(LiveDataUpdater(mediator, 0), 3))
        }
        mediator.observe(this, observer as Observer<OneShotEvent<*>>)
    }

    override fun onDestroy() {
        // The web view is taken out of its parent before destroy() is called.
        webview?.apply {
            (parent as ViewGroup).removeView(this)
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
