package image.options;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's type and orientation from either a ByteBuffer or an InputStream.
 */
public interface ImageTypeParser
{

    /**
     * Returns the type of the image being decoded.
     *
     * @param byteBuffer the resource to search through.
     */
    ImageHeaderParser.ImageType getImageType(ByteBuffer byteBuffer) throws IOException;

    /**
     * Returns the orientation of the image.
     *
     * @param byteBuffer  the resource to search through.
     * @param byteArrayPool the pool used while reading.
     */
    int getOrientation(ByteBuffer byteBuffer, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException;

    /**
     * Returns the type of the image being decoded.
     *
     * @param inputStream the resource to search through.
     */
    ImageHeaderParser.ImageType getImageType(InputStream inputStream) throws IOException;

    /**
     * Returns the orientation of the image.
     *
     * @param is          the resource to search through.
     * @param byteArrayPool the pool used while reading.
     */
    int getOrientation(InputStream is, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException;
}
