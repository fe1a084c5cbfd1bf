package app.loader;

/**
 * Glide's ModelCache: an LRU cache of models by (model, width, height), of the given size.
 */
public class ModelCache extends com.bumptech.glide.load.model.ModelCache<Object, Object> {

    public ModelCache(long size) {
        super(size);
    }
}
