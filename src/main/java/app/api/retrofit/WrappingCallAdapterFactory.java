/*
 * Adapts another i_2 factory: b hands the delegate a ParameterizedTypeImpl over the requested
 * type, then returns the delegate's j_2 result inside a ConfigProvider that also holds this
 * factory. The annotations and the Retrofit instance pass through unchanged.
 */
package app.api.retrofit;

import app.api.adapter.ConfigProvider;
import kotlin.jvm.functions.Function1;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.i_2;
import retrofit2.j_2;

public final class WrappingCallAdapterFactory extends i_2 {
    public final Class rawClass;
    public final Function1 scope;
    public final i_2 delegate;

    public WrappingCallAdapterFactory(Class cls, Function1 oneArgFunction, i_2 delegate) {
        this.rawClass = cls;
        this.scope = oneArgFunction;
        this.delegate = delegate;
    }

    @Override
    public final j_2 b(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The requested type is wrapped in rawClass before asking the delegate
        return new ConfigProvider(this, 9, this.delegate.b(new ParameterizedTypeImpl(this, type), annotations, retrofit));
    }
}
