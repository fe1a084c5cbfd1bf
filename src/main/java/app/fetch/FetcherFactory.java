/*
 * Builds a Fetchable for given data, request options and image loader.
 */
package app.fetch;

import coil3.ImageLoader;
import coil3.request.Options;

public interface FetcherFactory {

    Fetchable create(Object data, Options options, ImageLoader imageLoader);
}
