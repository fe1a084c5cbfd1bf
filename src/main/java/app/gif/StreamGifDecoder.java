/*
 * Decodes GIF streams: handles accepts a stream only when animation is not disabled and the header
 * parsers report a GIF. decode reads the whole stream into memory and passes the bytes as a
 * ByteBuffer to the GIF decoder given at construction.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.v_2;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.util3.CommonUtils;
import image.options.Options;
import image.options.ResourceDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final GifDecoder gifDecoderFactory;
    public final ArrayPool bitmapPool;

    public StreamGifDecoder(ArrayList parsers, GifDecoder gifDecoder, ArrayPool bitmapPool) {
        this.parsers = parsers;
        this.gifDecoderFactory = gifDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // The option is checked first, so with animation disabled the stream is never read for its
        // header.
        return !((Boolean) options.getOptionValue(GifOptions.DISABLE_ANIMATION)).booleanValue() && CommonUtils.getImageTypeFromStream(this.parsers, (InputStream) source, this.bitmapPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final v_2 decode(Object source, int width, int height, Options options) {
        InputStream inputStream = (InputStream) source;
        // Copies the stream in 16 KiB chunks until read returns -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // A read failure is logged at warning level when that level is enabled, and it yields
            // null, so nothing is decoded from a partial buffer.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return null;
        }
        return this.gifDecoderFactory.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
