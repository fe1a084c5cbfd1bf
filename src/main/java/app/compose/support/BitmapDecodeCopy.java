package app.compose.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.media3.common.ParserException;

import exif.ExifReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stays out of the build (README, "Files that stay out of the build"): the part of the merged
 * {@code AppHelper} that copies media3-datasource's BitmapUtil.decode (ExifReader is exifinterface's
 * ExifInterface, readInt its getAttributeInt), moved here unchanged. Nothing in the project calls it;
 * the library holds its own.
 */
public abstract class BitmapDecodeCopy {

    /**
     * Only the first length bytes of data are decoded. A maxDimension of -1 decodes at full size.
     */
    public static Bitmap decodeSampledBitmap(int length, byte[] data, int maxDimension) throws IOException {
        int rotationDegrees = 0;
        BitmapFactory.Options thumbnailBitmapOptions;
        if (maxDimension != -1) {
            thumbnailBitmapOptions = new BitmapFactory.Options();
            // This first pass reads only the image size; with inJustDecodeBounds set, no pixels
            // are allocated.
            thumbnailBitmapOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, length, thumbnailBitmapOptions);
            int originalMaxDimension = Math.max(thumbnailBitmapOptions.outWidth, thumbnailBitmapOptions.outHeight);
            thumbnailBitmapOptions.inJustDecodeBounds = false;
            thumbnailBitmapOptions.inSampleSize = 1;
            // inSampleSize doubles until the larger side fits within maxDimension. Example: a 4000
            // px side with a limit of 1000 halves to 2000 and then 1000, so inSampleSize ends at
            // 4.
            for (; originalMaxDimension > maxDimension; originalMaxDimension /= 2) {
                thumbnailBitmapOptions.inSampleSize *= 2;
            }
        } else {
            thumbnailBitmapOptions = null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, thumbnailBitmapOptions);
        if (thumbnailBitmapOptions != null) {
            thumbnailBitmapOptions.inSampleSize = 1;
        }
        // A null bitmap means the bytes could not be decoded, and it is reported as a malformed
        // container.
        if (bitmap == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        ExifReader exifReader;
        try (InputStream inputStream = new ByteArrayInputStream(data)) {
            exifReader = new ExifReader(inputStream);
        }
        // EXIF orientation values 3 and 4 rotate by 180, 5 and 8 by 270, and 6 and 7 by 90. Any
        // other value leaves the bitmap as decoded.
        switch (exifReader.readInt(1, "Orientation")) {
            case 3:
            case 4:
                rotationDegrees = 180;
                break;
            case 5:
            case 8:
                rotationDegrees = 270;
                break;
            case 6:
            case 7:
                rotationDegrees = 90;
                break;
            default:
                break;
        }
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }
}
