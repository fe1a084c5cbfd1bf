package image.options;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface for decoding resources.
 */
public interface ResourceDecoder {
  /**
   * Returns {@code true} if this decoder can decode the given source.
   *
   * @param source The data to be decoded.
   * @param options Options that may be used by the decoder.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Returns a decoded resource for the given source.
   *
   * @param source The data to decode.
   * @param width The width in pixels of the desired resource.
   * @param height The height in pixels of the desired resource.
   * @param options Options that may optionally be used by the decoder.
   */
  Resource decode(Object source, int width, int height, Options options)
      throws IOException;
}
