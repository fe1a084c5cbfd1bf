package app.loader;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * A glide ModelLoader, as LoaderFactory.build returns it.
 */
public interface Loader<Model, Data> extends ModelLoader<Model, Data> {
}
