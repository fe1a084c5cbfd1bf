package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

/**
 * Glide's UriLoader.LocalUriFetcherFactory under the name MultiTypeAdapter implements: its
 * createFetcher(uri) is the factory's build(uri), which a glide UriLoader calls for each Uri.
 */
public interface FetcherFactory extends UriLoader.LocalUriFetcherFactory<Object> {

    DataFetcher createFetcher(Uri uri);

    @Override
    @SuppressWarnings("unchecked")
    default DataFetcher<Object> build(Uri uri) {
        return createFetcher(uri);
    }
}
