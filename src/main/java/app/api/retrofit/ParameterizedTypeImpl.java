/*
 * Describes the generic type rawClass<argumentType>, with exactly one type argument and no owner
 * type. For example, raw class Foo with argument String reads as Foo<String>.
 * WrappingCallAdapterFactory builds it around a requested type.
 */
package app.api.retrofit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final WrappingCallAdapterFactory adapter;
    public final Type argumentType;

    public ParameterizedTypeImpl(WrappingCallAdapterFactory wrappingCallAdapterFactory, Type type) {
        this.adapter = wrappingCallAdapterFactory;
        this.argumentType = type;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{this.argumentType};
    }

    @Override
    public final Type getOwnerType() {
        return null;
    }

    @Override
    public final Type getRawType() {
        return this.adapter.rawClass;
    }
}
