/*
 * Builds one object per call, chosen by index: private preference files, API service clients,
 * plain containers and view pools, device values, and adapters with a single registry entry.
 * Container, pool and adapter branches create a fresh object on every call, so callers that need
 * sharing must keep the result. The return type is Any?, so each caller must know which type its
 * index yields and cast it. Indexes 0 to 28 are matched explicitly; any other value, negative ones
 * included, yields an exposure tracker with tracking turned off.
 */
package com.ebay.kr.ralmelix.common

import com.ebay.kr.ralmelix.apps.RalmelixApplication

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import androidx.fragment.app.a_2
import androidx.recyclerview.widget.RecyclerView
import app.api.result.StarGateApiResult
import app.api.retrofit.RequestConfig
import app.auth.api.AuthApi
import app.diff2.AbstractItemDelegate
import app.diff2.CallbackPair
import app.diff2.GroupedAdapter
import app.diff2.ItemRegistry
import app.dispatch.BannerViewHolder
import app.dispatch.ShopItemViewHolder
import app.gnb2.GnbRviService
import app.hermes.headers.HermesTokenConfig
import app.home.section2.LandingBannerViewHolder
import app.tracking3.UtExposureTracker
import com.ebay.kr.gmarketui.activity.cart.CartService
import com.ebay.kr.gmarketui.common.header.manager.CartCountApi
import com.ebay.kr.syrotro.player.fragment.PlayerItemViewFactory
import com.ebay.kr.main.domain.home.content.section.composable.v2module.V2ModuleConstants
import com.ebay.kr.main.domain.home.content.section.viewholder.ContentViewHolderFactory
import com.ebay.kr.main.domain.home.content.section.viewholder.common.PlaceholderViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TabViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.common.TrackedItemViewHolder
import com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel.BrandVideoPlayerView
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.compose.arch.compose.ComposeConstants
import fcm.push.FcmTokenService
import retrofit2.Retrofit.Builder as S_2
import java.util.WeakHashMap

/**
 * index is fixed at construction, so each instance always produces the same kind of object.
 */
class ServiceProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // The platform hands back the same SharedPreferences object for a given name
                // within a process, so repeated calls share one file-backed store.
                return RalmelixApplication.getInstance().getSharedPreferences("MyPrefsFileTest", Context.MODE_PRIVATE)
            }
            1 -> {
                // Each service branch follows the same order: set the base URL in tag and the
                // token-request callbacks, check both, then build the typed client and cast it to
                // its interface.
                val config = RequestConfig()
                FcmTokenService.Companion
                config.tag = "https://gateway.example/hermes/flux/v1/push/"
                config.callbacks = HermesTokenConfig.getAccessTokenRequest()
                // Looks up the configured log interceptor; the result is not applied here.
                val logKey = ApiLogConfig.logInterceptorKey
                val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                    ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
                // StarGateApiResult is neither Unit nor Void, so the last two tests always hold,
                // and this throws exactly when the callbacks carry no responseParser.
                if (config.callbacks.responseParser == null &&
                    !StarGateApiResult::class.java.equals(Unit::class.java) &&
                    !StarGateApiResult::class.java.equals(Void::class.java)
                ) {
                    throw IllegalStateException("responseParser must be set with Envelope")
                }
                // isBlank rejects empty and whitespace-only values alike, so a base URL made only
                // of spaces also throws.
                if (config.tag.isBlank()) {
                    throw IllegalStateException("baseUrl must be set")
                }
                val n = a_2.n(
                    S_2(),
                    config.tag,
                    config,
                    StarGateApiResult::class.java,
                    FcmTokenService::class.java,
                )
                // A null result passes the nullable cast as null, while an object of another type
                // throws ClassCastException.
                return n as FcmTokenService?
            }
            2 -> return Rect()
            // Same flow as index 1, using the gateway root as base URL and without the
            // log-interceptor lookup.
            3 -> {
                val config = RequestConfig()
                AuthApi.Companion
                config.tag = "https://gateway.example"
                config.callbacks = HermesTokenConfig.getAccessTokenRequest()
                if (config.callbacks.responseParser == null &&
                    !StarGateApiResult::class.java.equals(Unit::class.java) &&
                    !StarGateApiResult::class.java.equals(Void::class.java)
                ) {
                    throw IllegalStateException("responseParser must be set with Envelope")
                }
                if (config.tag.isBlank()) {
                    throw IllegalStateException("baseUrl must be set")
                }
                val n = a_2.n(
                    S_2(),
                    config.tag,
                    config,
                    StarGateApiResult::class.java,
                    AuthApi::class.java,
                )
                return n as AuthApi?
            }
            4 -> {
                // A second private preference file, separate from index 0's; both come from the
                // application instance, so no activity context is needed.
                return RalmelixApplication.getInstance().getSharedPreferences("gmkt_common", Context.MODE_PRIVATE)
            }
            // Same flow against the gateway root, building the GnbRviService client.
            5 -> {
                val config = RequestConfig()
                GnbRviService.Companion
                config.tag = "https://gateway.example"
                config.callbacks = HermesTokenConfig.getAccessTokenRequest()
                if (config.callbacks.responseParser == null &&
                    !StarGateApiResult::class.java.equals(Unit::class.java) &&
                    !StarGateApiResult::class.java.equals(Void::class.java)
                ) {
                    throw IllegalStateException("responseParser must be set with Envelope")
                }
                if (config.tag.isBlank()) {
                    throw IllegalStateException("baseUrl must be set")
                }
                val n = a_2.n(
                    S_2(),
                    config.tag,
                    config,
                    StarGateApiResult::class.java,
                    GnbRviService::class.java,
                )
                return n as GnbRviService?
            }

            // Same flow as index 1, including the interceptor lookup, with a longer base path and
            // CartService as the built type.
            6 -> {
                val config = RequestConfig()
                CartService.Companion
                config.tag = "https://gateway.example/hermes/"
                config.callbacks = HermesTokenConfig.getAccessTokenRequest()
                // Looks up the configured log interceptor; the result is not applied here.
                val logKey = ApiLogConfig.logInterceptorKey
                val logInterceptor = ApiServiceOptions.ApiLogInterceptor.values().firstOrNull { it.key == logKey }
                    ?: ApiServiceOptions.ApiLogInterceptor.MAGE_LOG_NON_BODY
                if (config.callbacks.responseParser == null &&
                    !StarGateApiResult::class.java.equals(Unit::class.java) &&
                    !StarGateApiResult::class.java.equals(Void::class.java)
                ) {
                    throw IllegalStateException("responseParser must be set with Envelope")
                }
                if (config.tag.isBlank()) {
                    throw IllegalStateException("baseUrl must be set")
                }
                val n = a_2.n(
                    S_2(),
                    config.tag,
                    config,
                    StarGateApiResult::class.java,
                    CartService::class.java,
                )
                return n as CartService?
            }

            // Same flow against the gateway root; the built and returned type is CartCountApi.
            7 -> {
                val config = RequestConfig()
                AuthApi.Companion
                config.tag = "https://gateway.example"
                config.callbacks = HermesTokenConfig.getAccessTokenRequest()
                if (config.callbacks.responseParser == null &&
                    !StarGateApiResult::class.java.equals(Unit::class.java) &&
                    !StarGateApiResult::class.java.equals(Void::class.java)
                ) {
                    throw IllegalStateException("responseParser must be set with Envelope")
                }
                if (config.tag.isBlank()) {
                    throw IllegalStateException("baseUrl must be set")
                }
                val n = a_2.n(
                    S_2(),
                    config.tag,
                    config,
                    StarGateApiResult::class.java,
                    CartCountApi::class.java,
                )
                return n as CartCountApi?
            }

            // Weak keys: an entry disappears once its key is no longer strongly reachable
            // elsewhere.
            8 -> return WeakHashMap<Any?, Any?>()
            // The fallback covers a null model field.
            9 -> return Build.MODEL ?: "UNKNOWN"
            // The running device's API level, boxed as an Int because invoke returns Any?.
            10 -> return Build.VERSION.SDK_INT
            // Reading the object's INSTANCE initializes that class; the value is discarded and
            // null is returned.
            11 -> {
                ComposeConstants.INSTANCE
                return null
            }
            // Indexes 12, 13 and 14 each return a new empty mutable list, never shared between
            // calls or indexes.
            12 -> return ArrayList<Any?>()
            13 -> return ArrayList<Any?>()
            14 -> return ArrayList<Any?>()
            // Indexes 15 to 17 each create a separate RecycledViewPool, so RecyclerViews share
            // recycled views only if they are given the same returned pool.
            15 -> return RecyclerView.RecycledViewPool()
            16 -> return RecyclerView.RecycledViewPool()
            17 -> return RecyclerView.RecycledViewPool()
            // Four density-independent pixels in physical pixels, truncated by toInt, e.g. density
            // 2.75 gives 11.0 and so 11, while density 1.5 gives 6.
            18 -> return (4 * Resources.getSystem().displayMetrics.density).toInt()
            19 -> return Int.MAX_VALUE
            // Reads V2ModuleConstants.spacing and discards it; the caller gets Unit, which, unlike
            // index 11's null, is a non-null value.
            20 -> {
                V2ModuleConstants.spacing
                return Unit
            }
            // Indexes 21 to 27 share one shape: a new ItemRegistry with one CallbackPair of two
            // factories built with consecutive integer arguments, wrapped in a GroupedAdapter with
            // no extra delegates. Only the factory class and its arguments differ.
            21 -> {
                val registry = ItemRegistry()
                TabViewHolder::class
                registry.addEntry(CallbackPair(PlayerItemViewFactory(12), PlayerItemViewFactory(13)))
                return GroupedAdapter(registry, *emptyArray<AbstractItemDelegate>())
            }
            22 -> {
                val registry = ItemRegistry()
                BannerViewHolder::class
                registry.addEntry(CallbackPair(PlayerItemViewFactory(10), PlayerItemViewFactory(11)))
                return GroupedAdapter(registry, *emptyArray<AbstractItemDelegate>())
            }
            23 -> {
                val registry = ItemRegistry()
                ShopItemViewHolder::class
                registry.addEntry(CallbackPair(PlayerItemViewFactory(14), PlayerItemViewFactory(15)))
                return GroupedAdapter(registry, *emptyArray<AbstractItemDelegate>())
            }
            // From index 24 on, the pair uses ContentViewHolderFactory instead of
            // PlayerItemViewFactory.
            24 -> {
                val registry = ItemRegistry()
                TabViewHolder::class
                registry.addEntry(CallbackPair(ContentViewHolderFactory(11), ContentViewHolderFactory(12)))
                return GroupedAdapter(registry, *emptyArray<AbstractItemDelegate>())
            }
            25 -> {
                val registry = ItemRegistry()
                PlaceholderViewHolder::class
                registry.addEntry(CallbackPair(ContentViewHolderFactory(9), ContentViewHolderFactory(10)))
                return GroupedAdapter(registry, *emptyArray<AbstractItemDelegate>())
            }
            26 -> {
                val registry = ItemRegistry()
                TrackedItemViewHolder::class
                registry.addEntry(CallbackPair(ContentViewHolderFactory(13), ContentViewHolderFactory(14)))
                return GroupedAdapter(registry, *emptyArray<AbstractItemDelegate>())
            }
            27 -> {
                val registry = ItemRegistry()
                LandingBannerViewHolder::class
                registry.addEntry(CallbackPair(ContentViewHolderFactory(20), ContentViewHolderFactory(21)))
                return GroupedAdapter(registry, *emptyArray<AbstractItemDelegate>())
            }
            // Like index 20, reads a value, discards it and returns Unit.
            28 -> {
                BrandVideoPlayerView.DEFAULT_STATE
                return Unit
            }
            else -> {
                // Fallback for every index not matched above; enabled is set to false before the
                // tracker is returned, so it starts disabled.
                ContentViewModel.cache
                return UtExposureTracker().apply {
                    enabled = false
                }
            }
        }
    }
}
