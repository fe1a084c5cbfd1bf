package app.loader;

import java.io.File;

/**
 * glide's FileLoader over a LoaderPool's opener (app.adapter.MultiTypeAdapter type 9's build): a
 * local file loads as the data the opener gives. The kind is the merged loader's number (1).
 */
public class PooledLoader extends com.bumptech.glide.load.model.FileLoader<Object> implements Loader<File, Object> {
    public final int kind;

    public PooledLoader(LoaderPool pool, int kind) {
        super(pool);
        this.kind = kind;
    }
}
