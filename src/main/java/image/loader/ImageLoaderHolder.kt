/*
 * Lazily builds one shared image loader and returns the same instance on every later call. The
 * first call sets up a builder with empty interceptor, mapper, keyer and decoder lists and a
 * single fetcher factory for network loading over a new OkHttp client. It adds a deferred memory
 * cache, builds the loader and stores it in the volatile field.
 */
package image.loader

import imageloading.ViewModelLazy
import android.content.Context
import androidx.compose.runtime.x0_2
import app.home.model2.DispatchingSupplier
import app.ui.decor.LazyViewProvider
import coil3.ImageLoader
import coil3.q_2
import coil3.util.f_2
import coil3.w_2
import okhttp3.OkHttpClient

object ImageLoaderHolder {

    @Volatile
    @JvmField
    var imageLoader: q_2? = null

    @Synchronized
    fun getImageLoader(context: Context): ImageLoader {
        // The method is synchronized, so concurrent first calls cannot each build a loader, and
        // the volatile field makes the stored loader visible to other threads.
        var imageLoader = imageLoader
        if (imageLoader == null) {
            val builder = ViewModelLazy(context)
            val interceptors = ArrayList<Any>()
            val mappers = ArrayList<Any>()
            val keyers = ArrayList<Any>()
            val fetcherFactories = ArrayList<Any>()
            val decoderFactories = ArrayList<Any>()
            val client = OkHttpClient()
            val networkFetcherFactory = coil3.network.i_2(DispatchingSupplier(client, 18))
            val dataType = w_2::class
            // network fetching backed by the shared OkHttp client
            fetcherFactories.add(x0_2(networkFetcherFactory, 3, dataType))
            builder.components = coil3.d_2(
                f_2.j(interceptors),
                f_2.j(mappers),
                f_2.j(keyers),
                f_2.j(fetcherFactories),
                f_2.j(decoderFactories)
            )
            // lazy defers creating the memory cache until the loader first needs it.
            builder.memoryCacheLazy = lazy(LazyViewProvider(context, 8))
            imageLoader = builder.build()
            this.imageLoader = imageLoader
        }
        return imageLoader
    }
}
