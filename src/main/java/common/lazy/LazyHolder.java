package common.lazy;

import data.Repository;

import factory.ServiceFactory;

import kotlin.d_2;
import kotlin.f_2;

public final class LazyHolder {
    public final Repository repository;
    public final d_2 lazyPrimary;
    public final d_2 lazySecondary;

    /**
     * Only stores the repository; each field gets its own ServiceFactory instance.
     */
    public LazyHolder(Repository repository) {
        this.repository = repository;
        lazyPrimary = f_2.b(new ServiceFactory(14));
        lazySecondary = f_2.b(new ServiceFactory(15));
    }
}
