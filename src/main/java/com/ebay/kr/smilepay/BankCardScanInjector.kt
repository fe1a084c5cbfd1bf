package com.ebay.kr.smilepay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ebay.kr.smilepay.viewmodel.BankCardScanViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * dagger-android's injection of the card scan screen ([BankCardScanActivity], a dagger-android screen the program's
 * Hilt components do not cover), written out as its generated injector would be. Registered on the application, it
 * fills the screen's @Inject fields when the screen is created, before its onCreate reads them: the view model its
 * activity keeps ([BankCardScanViewModel] over the application context) and the injector for its fragments (none
 * are bound). Other activities pass through untouched.
 */
object BankCardScanInjector : Application.ActivityLifecycleCallbacks {

    private val activityInjector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
            BankCardScanActivity::class.java to Provider {
                AndroidInjector.Factory<BankCardScanActivity> { AndroidInjector { inject(it) } }
            }
        ),
        emptyMap(),
    )

    private fun inject(activity: BankCardScanActivity) {
        activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
        activity.viewModel = ViewModelProvider(activity, viewModelFactory {
            initializer { BankCardScanViewModel(activity.applicationContext) }
        })[BankCardScanViewModel::class.java]
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityInjector.maybeInject(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
