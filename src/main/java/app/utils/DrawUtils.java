/*
 * Trims Android paths to a fraction of their length and offers small drawing helpers. trimPath
 * reuses a PathMeasure and two Path objects from per-thread slots filled by ThreadLocalFactory
 * kinds 0 to 2. After each thread's first call, repeated trims need no new scratch objects, and no
 * two threads share them.
 */
package app.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.c_2;

import java.io.Closeable;

public abstract class DrawUtils {
    public static final Matrix scratchMatrix = new Matrix();
    public static final ThreadLocalFactory threadPathMeasure = new ThreadLocalFactory(0);
    public static final ThreadLocalFactory threadPath = new ThreadLocalFactory(1);
    public static final ThreadLocalFactory threadSegmentPath = new ThreadLocalFactory(2);
    public static final ThreadLocalFactory threadFloatArray = new ThreadLocalFactory(3);
    /**
     * Half the square root of two, about 0.7071.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0) / 2.0);

    public static void trimPath(Path path, float sweepAngle, float rotation, float offset) {
        AsyncUpdates asyncUpdates = c_2.a;
        PathMeasure pathMeasure = (PathMeasure) threadPathMeasure.get();
        Path trimmedPath = (Path) threadPath.get();

        Path extraPath = (Path) threadSegmentPath.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Arguments 1 and 0 leave the path untouched, as does a path shorter than 1 or an end
        // about one full length past the start.
        if (sweepAngle != 1.0f || rotation != 0.0f) {
            if (((double) length) < 1.0d || Math.abs((rotation - sweepAngle) - 1.0f) < 0.01d) {
                return;
            }

            // Example: length 100, fractions 0.2 and 0.5, offset 0.7 give start 90 and end 120;
            // getSegment yields 90 to 100, and the branch below appends 0 to 20.
            float startLength = sweepAngle * length;
            float endLength = rotation * length;
            float minLength = Math.min(startLength, endLength);
            float maxLength = Math.max(startLength, endLength);

            float offsetLength = length * offset;
            float end = maxLength + offsetLength;
            float start = minLength + offsetLength;
            // wrap both ends back into [0, length)
            if (start >= length && end >= length) {
                start = MathHelper.floorMod(start, length);
                end = MathHelper.floorMod(end, length);
            }

            if (start < 0.0f) {
                start = MathHelper.floorMod(start, length);
            }

            if (end < 0.0f) {
                end = MathHelper.floorMod(end, length);
            }

            // Equal ends after wrapping mean nothing is visible, so the path is emptied.
            if (start == end) {
                path.reset();
                return;
            }

            // A start past the end, such as 90 and 10 after wrapping, becomes -10, so the piece
            // from 0 to 10 is taken next and the branch below adds 90 to 100.
            if (start >= end) {
                start -= length;
            }

            trimmedPath.reset();
            pathMeasure.getSegment(start, end, trimmedPath, true);

            if (end > length) {
                extraPath.reset();
                pathMeasure.getSegment(0.0f, end % length, extraPath, true);
                trimmedPath.addPath(extraPath);
            } else if (start < 0.0f) {
                extraPath.reset();
                pathMeasure.getSegment(start + length, length, extraPath, true);
                trimmedPath.addPath(extraPath);
            }

            path.set(trimmedPath);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // Unchecked exceptions, including the NullPointerException from a null closeable, are
        // rethrown; only checked ones from close are dropped.
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static float getSystemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // When the size differs the input is recycled, so callers must use only the returned
        // bitmap; a same-size input comes back unchanged.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            bitmap.recycle();
            bitmap = scaledBitmap;
        }
        return bitmap;
    }

    public static void saveLayer(Canvas canvas, Paint paint, RectF rectF) {
        AsyncUpdates asyncUpdates = c_2.a;
        canvas.saveLayer(rectF, paint);
    }
}
