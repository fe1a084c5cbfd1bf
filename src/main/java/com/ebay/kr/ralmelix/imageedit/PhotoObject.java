package com.ebay.kr.ralmelix.imageedit;

import android.content.Context;
import android.graphics.Paint;

/** A photo on the image edit canvas (also the background and frame photos, by type). */
public class PhotoObject extends CanvasObject {
    public PhotoObject(Context context, ImageEditLayout layout, Paint paint) {
        super(context, layout, paint);
        type = 1;
    }
}
