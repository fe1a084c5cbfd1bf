package androidx.fragment.app;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.api.retrofit.OkHttpOptions;
import app.api.retrofit.RequestConfig;
import app.compose.jvm.UpdaterJvm;

import com.ebay.kr.mage.api.ApiOptionsProvider;
import com.ebay.kr.mage.api.ApiServiceOptions;
import com.ebay.kr.mage.mason.Mason;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shrinker's outlined helpers that the decompiled Compose code calls under this name (the
 * project's own code; docs/library-names.tsv names what each stands for): v sets a layout node's
 * composite key hash and reconciles it, as q.l.y does; y closes three groups; j reads a colour
 * resource inside a replace group; a is ViewModelProvider.Factory's create(KClass, extras); n builds
 * an API service as mage's apiService does.
 */
public final class a_2 {
    private a_2() {
    }

    /** Updater.set(composer, keyHash, setCompositeKeyHash), then Updater.reconcile(composer2, block). */
    public static void v(int keyHash, Composer composer, Function2 setCompositeKeyHash, Composer composer2, Function1 block) {
        UpdaterJvm.set(setCompositeKeyHash, composer, keyHash);
        UpdaterJvm.reconcile(block, composer2);
    }

    /** The item card's body spacing (data.getSpacing()), as the item card layout reads it; null when it has none. */
    public static com.ebay.kr.ralmelix.feature.common.itemcard.ItemCardSpacing d(itemcard.ItemCardData data) {
        return data.getSpacing();
    }

    /** For each flag in order, composer.endNode() when true, composer.endReplaceGroup() when false. */
    public static void y(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * The colour resource id's raw colour, read inside a replace group keyed key:
     * composer.startReplaceGroup(key), colorResource(id, composer2, 0), composer.endReplaceGroup().
     * The last argument is the outlined call's unused flag (always false).
     */
    public static long j(Composer composer, int key, int id, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        long color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer2, 0);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * The service that mage's apiService builds, from a request config (the inlined apiService
     * calls of the service providers): the base URL, the config's response parser, request
     * headers, authorization and retry rules on the shared client, and the envelope's converter
     * before Gson's.
     */
    public static Object n(Retrofit.Builder builder, String baseUrl, RequestConfig config, Class envelopeClass, Class serviceClass) {
        ApiServiceOptions options = new ApiServiceOptions();
        options.setBaseUrl(baseUrl);
        ApiOptionsProvider http = options.getHttpOptions();
        http.setResponseParser(config.callbacks.handler);
        OkHttpOptions from = config.callbacks.listeners;
        OkHttpOptions to = http.getOkHttpOptions();
        to.getRequestHeaders().addAll(from.getRequestHeaders());
        to.setAuthorizationBuilder(from.getAuthorizationBuilder());
        to.setRetryBuilder(from.getRetryBuilder());
        return builder.baseUrl(baseUrl)
                .client(options.getClient())
                .addConverterFactory(options.createConverterFactory(envelopeClass))
                .addConverterFactory(GsonConverterFactory.create(Mason.INSTANCE.getGson()))
                .build()
                .create(serviceClass);
    }

    /** ViewModelProvider.Factory's create(KClass, extras): create(the class's Java class, extras). */
    public static ViewModel a(ViewModelProvider.Factory factory, KClass modelClass, CreationExtras extras) {
        return factory.create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
