package image.options;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local
 * File cache).
 */
public interface EncoderWithStrategy extends FileEncoder {
  /**
   * Returns an {@link EncodeStrategy} enum to determine how the encoder will encode
   * the data.
   *
   * @param options The options that may affect encoding.
   */
  EncodeStrategy getEncodeStrategy(Options options);
}
