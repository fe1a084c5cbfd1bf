/*
 * Handles a capture saved to a known file: it clears earlier captures on the activity, logs the
 * saved image's pixel size, then shows the file as the selected image.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.camera.core.B_2;

import java.io.File;

import log.LogDispatcher;

public final class CapturedImageCallback implements B_2 {
    public final SearchImageActivity activity;
    public final File imageFile;

    public CapturedImageCallback(SearchImageActivity activity, File file) {
        this.activity = activity;
        this.imageFile = file;
    }

    @Override
    public final void g() {
        activity.clearPreviousCaptures(imageFile);
        // Reads only the image bounds, without decoding the pixels
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.imageFile.getAbsolutePath(), options);
        // The size is only logged and does not affect what is shown next.
        LogDispatcher.instance.logInfo("[DEV] captured resolution: " + options.outWidth + "x" + options.outHeight);
        activity.showSelectedImage(Uri.fromFile(this.imageFile));
    }
}
