/*
 * Application base class that, when created, stores itself as the process-wide instance, sets up
 * CommonConfig, builds an optional component from an overridable factory and creates a Volley
 * request queue. getInstance throws until onCreate has run and again after onTerminate clears the
 * instance. Subclasses provide the component by overriding createComponent.
 */
package com.ebay.kr.mage.base

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.ebay.kr.mage.common.CommonConfig
import component.CompareScope

/**
 * *****************************************************************************
 *
 * Description : MAGE SDK를 사용하기 위한 Base Application 정의
 *
 * *****************************************************************************
 */
@StabilityInferred(parameters = 0)
open class BaseApplication : Application() {
    private var requestQueue: RequestQueue? = null

    val isDebuggable: Boolean
        get() = CommonConfig.isDebuggable()

    override fun onCreate() {
        super.onCreate()
        instance = this
        CommonConfig.init(this, false)
        // This runs after CommonConfig.init, so an override can use that configuration.
        component = createComponent()
        requestQueue = Volley.newRequestQueue(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        instance = null
    }

    fun getRequestQueue(): RequestQueue? {
        // 아직 생성되지 않았다면 여기서 생성
        if (requestQueue == null) {
            // This covers calls made before onCreate has built the queue.
            requestQueue = Volley.newRequestQueue(this)
        }
        return requestQueue
    }

    protected open fun createComponent(): CompareScope? {
        return null
    }

    companion object {
        private var instance: BaseApplication? = null

        @JvmStatic
        fun getInstance(): BaseApplication {
            // This throws before onCreate has run and after onTerminate.
            if (null == instance) {
                throw NullPointerException("Application is not running.")
            }
            return instance!!
        }

        /**
         * This is set only in onCreate and stays null unless a subclass overrides createComponent.
         */
        var component: CompareScope? = null
            private set
    }
}
