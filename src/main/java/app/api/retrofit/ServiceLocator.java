/*
 * Keeps two values built lazily from ServiceFactory instances. getService returns the second one
 * cast to a Retrofit Converter.Factory, creating it on the first call.
 */
package app.api.retrofit;

import factory.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import retrofit2.Converter;

public abstract class ServiceLocator {
    public static final Lazy apiServiceLazy = LazyKt.lazy(new ServiceFactory(22));
    public static final Lazy defaultServiceLazy = LazyKt.lazy(new ServiceFactory(23));

    public static Converter.Factory getService() {
        return (Converter.Factory) defaultServiceLazy.getValue();
    }
}
