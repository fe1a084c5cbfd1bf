package image.keys;

import coil3.request.m_2;

/**
 * Implementations turn an image request's data and options into a key string.
 */
public interface ImageKeyer {
   String keyFor(Object data, m_2 options);
}
