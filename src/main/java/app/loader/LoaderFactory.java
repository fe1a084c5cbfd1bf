package app.loader;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a Loader, given the registry of the other loaders it may delegate to: glide's
 * ModelLoaderFactory, whose build(MultiModelLoaderFactory) hands the registry over as a
 * LoaderRegistry. teardown() is empty, as glide's own factories have it.
 */
public interface LoaderFactory extends ModelLoaderFactory<Object, Object> {

    Loader build(LoaderRegistry registry);

    @Override
    @SuppressWarnings("unchecked")
    default ModelLoader<Object, Object> build(MultiModelLoaderFactory multiFactory) {
        return (ModelLoader<Object, Object>) (ModelLoader<?, ?>) build(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
