package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a bitmap on the calling thread: a URL is fetched, anything else is read as a file path.
 * Returns null when the path is empty or the image cannot be loaded.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(String path) {
        if (TextUtils.isEmpty(path)) return null;
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                try (InputStream in = new URL(path).openStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }
}
