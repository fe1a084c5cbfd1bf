/*
 * Gives the alarm-agree dialog fragment Hilt component handling: a lazily built
 * FragmentComponentManager, a wrapped context for the fragment and its inflater, a Hilt view-model
 * factory, and one-time field injection. Both attach callbacks set up the context wrapper and then
 * call inject. inject builds an AlarmAgreementApi for the primary Stargate endpoint and stores a
 * HomeShoppingAlarmAgreeRepository on the SyroTroAlarmAgreeDialogFragment subclass.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.a_2
import androidx.lifecycle.ViewModelProvider
import app.adapter.DispatchAdapter
import app.adapter.MultiTypeAdapter
import app.config.AlarmAgreementApi
import app.config.StargateEndpoints
import app.api.retrofit.RequestConfig
import app.api.result.StarGateApiResult
import dagger.hilt.internal.Preconditions
import com.ebay.kr.ralmelix.apps.FragmentInjector
import com.ebay.kr.ralmelix.common.LogKeys
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ralmelix.elbenix.impl.im.accs.checkProvidesNotNull
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.device.CommonUtils
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import di.provider.SharedProviderModule
import retrofit2.Retrofit.Builder as S_2
import com.ebay.kr.homeshopping.corner.repository.HomeShoppingAlarmAgreeRepository

public abstract class Hilt_SyroTroAlarmAgreeDialogFragment : DialogFragment(), GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation under componentManagerLock publishes a single manager
   * to every thread.
   */
  @Volatile var componentManager: FragmentComponentManager? = null

  var fragmentContextWrapper: ContextWrapper? = null

  /**
   * Comes from CommonUtils.isFragmentGetContextFixDisabled; when true, getContext keeps returning
   * the wrapper after the base context is gone.
   */
  var contextHasParent: Boolean = false

  /**
   * Both onAttach overloads call inject, so this flag keeps the repository from being built twice.
   */
  var injectionStarted: Boolean = false

  val componentManagerLock: Any = Any()

  /**
   * The outer null check skips locking once the manager exists; the inner check stops two racing
   * threads from each creating one.
   */
  public override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  /** The fragment's component manager (GeneratedComponentManagerHolder), created as generatedComponent does. */
  public override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = FragmentComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
      initializeComponentContext()
      inject()
  }

  /**
   * Returns null only while the fragment has no base context and contextHasParent is false;
   * otherwise it returns the wrapper, creating it if needed.
   */
  public override fun getContext(): Context? = if (super.getContext() == null && !contextHasParent) {
      null
  } else {
      initializeComponentContext()
      fragmentContextWrapper
  }

  /**
   * Only the first call builds the wrapper; later calls keep it.
   */
  fun initializeComponentContext() {
    if (fragmentContextWrapper == null) {
      var context = super.getContext()
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this)
      contextHasParent = CommonUtils.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  public override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    var contextWrapper = fragmentContextWrapper
    // A retained fragment re-attached to another activity would keep a wrapper around the old one,
    // so that case fails here.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
      initializeComponentContext()
      inject()
  }

  public override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(bundle)
    // Views inflated for this fragment get the wrapped context rather than the plain activity
    // context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
  }

  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
  }

  fun inject() {
    if (!injectionStarted) {
      injectionStarted = true
      // The cast to the subclass assumes this instance is a SyroTroAlarmAgreeDialogFragment; any
      // other subclass throws ClassCastException.
      val fragmentComponentManager = generatedComponent() as TabFragmentMarker
      val userFragment = this as SyroTroAlarmAgreeDialogFragment
       (fragmentComponentManager as FragmentInjector).parent
      val parserOptions = SharedProviderModule.provide()
      val requestConfig = RequestConfig()
      requestConfig.tag = StargateEndpoints.PRIMARY
      requestConfig.callbacks = parserOptions
      val logKey = LogKeys.nonBodyLogKey
      // The interceptor looked up for the log key is not used afterwards
      val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
          ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
      // StarGateApiResult is neither Unit nor Void, so a missing response parser always fails
      // here.
      if (requestConfig.callbacks.responseParser == null &&
          !StarGateApiResult::class.java.equals(Unit::class.java) &&
          !StarGateApiResult::class.java.equals(Void::class.java)) {
        throw IllegalStateException("responseParser must be set with Envelope")
      }
      // The error message shows the tag stands for the base URL, so a blank tag is refused before
      // the service is built.
      if (requestConfig.tag.isBlank()) {
        throw IllegalStateException("baseUrl must be set")
      }
      val apiService = a_2.n(S_2(), requestConfig.tag, requestConfig, StarGateApiResult::class.java,
          AlarmAgreementApi::class.java) as AlarmAgreementApi
      checkProvidesNotNull(apiService)
      val dispatchAdapter = DispatchAdapter(MultiTypeAdapter(apiService, 1), 2)
      // Storing this repository is the only field injection the fragment receives.
      userFragment.syroTroAlarmAgreeRepository = HomeShoppingAlarmAgreeRepository(apiService)
    }
  }
}
