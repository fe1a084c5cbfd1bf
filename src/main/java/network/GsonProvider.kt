package network

import com.google.gson.Gson

/** The Gson instance the API converters share, made on first use. */
object GsonProvider {
    @JvmField
    val gson: Lazy<Gson> = lazy { Gson() }
}
