/*
 * Answers every partial-image decode error with false, so ImageDecoder aborts and throws that
 * DecodeException.
 */
package app.image2;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
