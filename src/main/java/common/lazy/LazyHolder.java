/*
 * Holds an orientation provider and two Kotlin lazies. Each lazy runs its ServiceFactory at most
 * once, on first access, and the default lazy mode synchronizes that first access.
 */
package common.lazy;

import orientation.OrientationProvider;

import factory.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final OrientationProvider repository;
    public final Lazy lazyPrimary;
    public final Lazy lazySecondary;

    public LazyHolder(OrientationProvider repository) {
        this.repository = repository;
        lazyPrimary = LazyKt.lazy(new ServiceFactory(14));
        lazySecondary = LazyKt.lazy(new ServiceFactory(15));
    }
}
