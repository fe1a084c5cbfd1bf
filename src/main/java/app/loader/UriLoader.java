package app.loader;

import android.net.Uri;

/**
 * Glide's UriLoader over a FetcherFactory (MultiTypeAdapter's default type builds it around
 * itself): a Uri with a local scheme is loaded by the fetcher the factory creates for it.
 */
public class UriLoader extends com.bumptech.glide.load.model.UriLoader<Object> implements Loader<Uri, Object> {

    public UriLoader(FetcherFactory factory) {
        super(factory);
    }
}
