/*
 * Contract for turning image request data and Coil request options into a string key.
 */
package image.keys;

import coil3.request.Options;

public interface ImageKeyer {
   String keyFor(Object data, Options options);
}
