/*
 * Routes view model creation by class. Classes present in keys go to a kind-0 HiltViewModelFactory
 * built from the given components, and other classes go to the delegate factory. The static
 * creator key is the extras key that this factory reads a creation callback from.
 */
package app.viewmodel;

import androidx.compose.foundation.lazy.layout.N_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.keys.ExtrasKey;
import app.viewmodel2.CreationExtras;
import app.viewmodel2.ViewModelExtras;

public final class MapViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;
    public final dagger.internal.LazyClassKeyMap.of keys;
    public static final ExtrasKey creator = new ExtrasKey(2);
    public final HiltViewModelFactory assistedFactory;

    public MapViewModelFactory(dagger.internal.LazyClassKeyMap.of keys, ViewModelProvider.Factory delegate, N_2 components) {
        this.keys = keys;
        this.delegate = delegate;
        this.assistedFactory = new HiltViewModelFactory(components, 0);
    }

    @Override
    public final ViewModel a(Class cls) {
        // Keyed classes need extras, so the class-only call rejects them rather than passing them
        // to the delegate.
        if (this.keys.containsKey(cls)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
        return this.delegate.a(cls);
    }

    @Override
    public final ViewModel b(Class cls, CreationExtras creationExtras) {
        if (this.keys.containsKey(cls)) {
            return this.assistedFactory.b(cls, creationExtras);
        }
        return this.delegate.b(cls, creationExtras);
    }

    @Override
    public final ViewModel c(kotlin.reflect.d_2 kClass, ViewModelExtras extras) {
        // Kotlin-class requests are passed through a_2.a together with this factory.
        return androidx.fragment.app.a_2.a(this, kClass, extras);
    }
}
